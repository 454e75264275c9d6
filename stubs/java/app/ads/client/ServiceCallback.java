// Stand-in for the Mobile Ads SDK's rewarded-ad server-side-verification callback binder
// interface (a type only here).
package app.ads.client;

import android.os.IInterface;

public interface ServiceCallback extends IInterface {
}
