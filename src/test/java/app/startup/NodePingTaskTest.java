package app.startup;

import com.ixvoro.speed.AppTestCase;
import com.ixvoro.speed.data.model.ServeNodeInfo;

import org.junit.Test;

import java.net.UnknownHostException;

import static org.junit.Assert.*;

public class NodePingTaskTest extends AppTestCase {
    static ServeNodeInfo ping(String host) {
        ServeNodeInfo node = new ServeNodeInfo(-1, "US", "", "", "", "", host, "");
        new NodePingTask(node, null).n(kotlin.Unit.INSTANCE);
        return node;
    }

    @Test
    public void reachableGetsElapsedMsElseTheTimeout() {
        int ms = ping("127.0.0.1").getMs();
        assertTrue("ms " + ms, ms >= 0 && ms < 1000);
        // 0.0.0.0/8 is never routed, so no answer comes.
        assertEquals(1000, ping("0.0.0.1").getMs());
    }

    @Test
    public void lookupErrorPropagatesAndKeepsTheOldValue() {
        ServeNodeInfo node = new ServeNodeInfo(-1, "US", "", "", "", "", "node.invalid", "");
        try {
            new NodePingTask(node, null).n(kotlin.Unit.INSTANCE);
            fail();
        } catch (Throwable e) {
            assertTrue(e instanceof UnknownHostException);
        }
        assertEquals(-1, node.getMs());
    }
}
