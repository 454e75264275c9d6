package app.startup;

import com.ixvoro.speed.AppApplication;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import kotlin.jvm.internal.Intrinsics;

public final class AdvertisingIdLoader extends u9.f_2 implements z9.p_2 {

    public AdvertisingIdLoader(s9.f_2 completion) {
        super(2, completion);
    }

    @Override
    public final s9.f_2 a(Object value, s9.f_2 completion) {
        return new AdvertisingIdLoader(completion);
    }

    @Override
    public final Object f(Object scope, Object completion) {
        return ((AdvertisingIdLoader) a((ja.u_2) scope, (s9.f_2) completion)).n(p9.i_2.a);
    }

    @Override
    public final Object n(Object result) {
        t9.a_2 suspended = t9.a_2.COROUTINE_SUSPENDED;
        w8.a_2.z(result);
        // An id that is already stored skips the lookup. The store starts empty, so the first run
        // always queries.
        if (AdvertisingIdStore.advertisingId.length() > 0) {
            AdvertisingIdStore.advertisingId.length();
        } else if (v5.d_2.d.d(AppApplication.getContext()) == 0) {
            // Only query the advertising id when Google Play services are available
            try {
                AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(AppApplication.getContext());
                Intrinsics.checkNotNullExpressionValue(info, "getAdvertisingIdInfo(...)");
                String id = info.getId();
                // A null id is stored as empty, so the length check above lets a later run query
                // again.
                if (id == null) {
                    id = "";
                }
                AdvertisingIdStore.advertisingId = id;
                info.getId();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return p9.i_2.a;
    }
}
