/*
 * Builds the three attribution coroutines over one AdRepository and runs each under runBlocking.
 * The click coroutine records the motion event with its source, the open coroutine records the URI
 * as a trigger, and the refresh coroutine returns a status that is expected to be 1.
 */
package app.tracking;

import android.net.Uri;
import android.view.MotionEvent;

import com.ixvoro.speed.AppTestCase;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

import static org.junit.Assert.*;

public class AttributionCoroutinesTest extends AppTestCase {
    @Test
    public void eachCoroutineRegistersWhenInvoked() throws Exception {
        AdRepository repository = new AdRepository();
        Uri uri = Uri.parse("https://ads.example/source");
        MotionEvent click = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0);
        ClickTrackCoroutine track = new ClickTrackCoroutine(repository, uri, click);
        OpenUriCoroutine open = new OpenUriCoroutine(repository, uri);
        // Nothing is recorded when the coroutines are built; recording happens only when they are
        // invoked.
        assertTrue(repository.mainThreads.sources.isEmpty());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> track.invoke(c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> open.invoke(c));
        Object status = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new RefreshCoroutine(repository).invoke(c));
        assertSame(click, repository.mainThreads.sources.get(0).getSecond());
        assertSame(uri, repository.mainThreads.triggers.get(0));
        assertEquals(1, status);
    }
}
