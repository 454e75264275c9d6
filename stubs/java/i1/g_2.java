// Stand-in for LocalBroadcastManager's registry: z maps each receiver to its filter.
package i1;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import java.util.HashMap;

public final class g_2 {
    public final HashMap<BroadcastReceiver, IntentFilter> z = new HashMap<>();
}
