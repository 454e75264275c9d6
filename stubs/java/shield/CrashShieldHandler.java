// Stand-in for the app-events SDK's crash shield: a class or object whose SDK code threw is marked
// as crashing and is skipped from then on.
package shield;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class CrashShieldHandler {
    private static final Set<Object> crashing = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public static boolean isObjectCrashing(Object o) {
        return crashing.contains(o);
    }

    public static void handleThrowable(Object o, Throwable e) {
        crashing.add(o);
        Log.e("CrashShield", "SDK code of " + o + " failed and is now disabled", e);
    }
}
