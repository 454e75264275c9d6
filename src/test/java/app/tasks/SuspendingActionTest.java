/*
 * Runs SuspendingAction's body under runBlocking and checks that it hands its request to the
 * owner's target client and returns that client's result, here an empty topic list.
 */
package app.tasks;

import com.ixvoro.speed.AppTestCase;

import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

import static org.junit.Assert.*;

public class SuspendingActionTest extends AppTestCase {
    @Test
    public void handsItsRequestToTheTopicsClient() throws Exception {
        ActionOwner owner = new ActionOwner();
        f1.a_2 request = new f1.a_2();
        SuspendingAction action = new SuspendingAction(owner, request);
        Object topics = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> action.invokeSuspend(c));
        assertEquals(Collections.emptyList(), topics);
        assertSame(request, owner.target.requests.get(0));
    }
}
