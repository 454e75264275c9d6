/*
 * Holds the advertising id as a static string that starts empty. Loading the class launches
 * AdvertisingIdLoader on the IO dispatcher, which fills it in the background, so early readers may
 * still see empty.
 */
package app.startup;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public abstract class AdvertisingIdStore {
    public static String advertisingId = "";

    static {
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdvertisingIdLoader(null));
    }
}
