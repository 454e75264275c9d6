// Stand-in for the analytics SDK's default set of event parameters allowed when the server sends
// no list: starts empty, so filtering then keeps only the "pm" marker.
package app.ads.callback;

import kotlin.jvm.functions.Function0;

import java.util.HashSet;

public final class AdEventType {
    public static final Function0<HashSet<String>> DEFAULT_PARAMS = HashSet::new;

    private AdEventType() {
    }
}
