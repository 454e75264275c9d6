/*
 * Coroutine body that measures the reachability latency of one server node and writes it into that
 * node's ms field. It resolves the node's web address and tries to reach it within 1000 ms. The
 * elapsed time or the cap of 1000 is stored, then logged.
 */
package app.startup;

import android.util.Log;

import com.ixvoro.speed.data.model.ServeNodeInfo;

import java.net.InetAddress;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NodePingTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The node object is shared and changed in place through setMs, so every holder of it sees the
     * new latency.
     */
    public final ServeNodeInfo node;

    public NodePingTask(ServeNodeInfo serveNodeInfo, Continuation completion) {
        super(2, completion);
        node = serveNodeInfo;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each launch gets a new instance that carries the same node reference.
        return new NodePingTask(node, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((NodePingTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            long start = System.currentTimeMillis();
            // Name resolution or network errors thrown here are passed on through rethrow, and in
            // that case no ms is set.
            if (InetAddress.getByName(node.getIpWeb()).isReachable(1000)) {
                // For example, a reply after 120 ms stores 120.
                node.setMs((int) (System.currentTimeMillis() - start));
            } else {
                // An unreachable node gets 1000, the same as the timeout, so it ranks like the
                // slowest possible reply.
                node.setMs(1000);
            }
            Log.i("ping_tag", "ip: " + node.getIpWeb() + ", ms: " + node.getMs());
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
