/*
 * Binder interface that delivers each app event as a pair of strings.
 */
package app.ads.client;

import android.os.IInterface;

public interface AppEventListener extends IInterface {
    void onAppEvent(String str, String str2);
}
