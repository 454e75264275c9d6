// Stand-in for Play services' GoogleApiAvailability: d(context) is 0 (SUCCESS) when the Play
// services package is installed on the device and 1 (SERVICE_MISSING) when it is not.
package v5;

import android.content.Context;
import android.content.pm.PackageManager;

public final class d_2 {
    public static final d_2 d = new d_2();

    public final int d(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return 0;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }
}
