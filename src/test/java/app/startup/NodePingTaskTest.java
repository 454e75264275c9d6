/*
 * Runs NodePingTask's body directly on the test thread and then reads the node's ms: a reachable
 * host gets a measured time, and a failed name lookup throws out of invokeSuspend.
 */
package app.startup;

import com.ixvoro.speed.AppTestCase;
import com.ixvoro.speed.data.model.ServeNodeInfo;

import org.junit.Test;

import java.net.UnknownHostException;

import static org.junit.Assert.*;

public class NodePingTaskTest extends AppTestCase {
    static ServeNodeInfo ping(String host) {
        // -1 is the starting ms, so the test can tell when it is left unchanged.
        ServeNodeInfo node = new ServeNodeInfo(-1, "US", "", "", "", "", host, "");
        new NodePingTask(node, null).invokeSuspend(kotlin.Unit.INSTANCE);
        return node;
    }

    @Test
    public void reachableGetsElapsedMs() {
        // Only loopback is probed: any other address would send traffic off this machine.
        int ms = ping("127.0.0.1").getMs();
        assertTrue("ms " + ms, ms >= 0 && ms < 1000);
    }

    @Test
    public void lookupErrorPropagatesAndKeepsTheOldValue() {
        // The .invalid top-level domain never resolves, so the lookup fails without reaching any
        // network.
        ServeNodeInfo node = new ServeNodeInfo(-1, "US", "", "", "", "", "node.invalid", "");
        try {
            new NodePingTask(node, null).invokeSuspend(kotlin.Unit.INSTANCE);
            fail();
        } catch (Throwable e) {
            assertTrue(e instanceof UnknownHostException);
        }
        // The failure must leave the earlier -1 in place and not overwrite it with a partial
        // value.
        assertEquals(-1, node.getMs());
    }
}
