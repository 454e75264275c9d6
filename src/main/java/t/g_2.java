package t;

import com.ixvoro.speed.data.model.ServeNodeInfo;

import java.util.Comparator;

/**
 * Orders nodes by latency, fastest first. A latency of 0 means not measured yet, so those nodes
 * come last.
 */
public final class g_2 implements Comparator {
    public final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        int firstMs = ((ServeNodeInfo) first).getMs();
        int secondMs = ((ServeNodeInfo) second).getMs();
        if (firstMs == 0 || secondMs == 0) {
            return Boolean.compare(firstMs == 0, secondMs == 0);
        }
        return Integer.compare(firstMs, secondMs);
    }
}
