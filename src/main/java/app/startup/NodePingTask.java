package app.startup;

import android.util.Log;

import com.ixvoro.speed.data.model.ServeNodeInfo;

import java.net.InetAddress;

public final class NodePingTask extends u9.f_2 implements z9.p_2 {
    public final ServeNodeInfo node;

    public NodePingTask(ServeNodeInfo serveNodeInfo, s9.f_2 completion) {
        super(2, completion);
        node = serveNodeInfo;
    }

    @Override
    public final s9.f_2 a(Object value, s9.f_2 completion) {
        return new NodePingTask(node, completion);
    }

    @Override
    public final Object f(Object scope, Object completion) {
        return ((NodePingTask) a((ja.u_2) scope, (s9.f_2) completion)).n(p9.i_2.a);
    }

    @Override
    public final Object n(Object result) {
        try {
            t9.a_2 suspended = t9.a_2.COROUTINE_SUSPENDED;
            w8.a_2.z(result);
            qa.d_2 lock = NodeSelector.lock;
            long start = System.currentTimeMillis();
            // The timer starts before the host name lookup, so a reachable node can report more
            // than 1000 ms.
            if (InetAddress.getByName(node.getIpWeb()).isReachable(1000)) {
                node.setMs((int) (System.currentTimeMillis() - start));
            } else {
                // An unreachable node gets the 1000 ms timeout value, so it ranks no better than a
                // reachable node that is this slow.
                node.setMs(1000);
            }
            Log.i("ping_tag", "ip: " + node.getIpWeb() + ", ms: " + node.getMs());
            return p9.i_2.a;
        } catch (Throwable thrown) {
            // Lookup and network errors propagate unchanged and leave the node's earlier ms value
            // in place.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
