package app.startup;

import android.content.SharedPreferences;
import android.util.Log;

import com.ixvoro.speed.network.response.IPAddressResponse;
import com.google.android.gms.internal.ads.sx0;

import java.nio.charset.Charset;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import o3.BooleanPreference;

import sa.a0_2;
import sa.h0_2;
import sa.t_2;
import sa.x_2;
import sa.y_2;

import prefs.SPUtils;

public final class IpLocationChecker {
    public static final fa.f_2[] properties;
    public static final IpLocationChecker INSTANCE;
    public static final BooleanPreference canUseAppPref;
    public static boolean canUseApp;
    public static final ArrayList allowedCountryCodes;

    static {
        aa.j_2 mutablePropertyReference1Impl = new aa.j_2(IpLocationChecker.class, "canUseApp", "getCanUseApp()Z");
        aa.r_2.a.getClass();
        properties = new fa.f_2[]{mutablePropertyReference1Impl};
        IpLocationChecker ipLocationChecker = new IpLocationChecker();
        INSTANCE = ipLocationChecker;
        // AppStateHolder.sharedPreferences must be set before this class is first touched, or
        // class initialization fails.
        SharedPreferences sharedPreferences = SPUtils.sharedPreferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        canUseAppPref = new BooleanPreference(sharedPreferences, "is_can_use_app", Boolean.FALSE, 0);
        // Defaults to usable until a lookup returns a country outside the list.
        canUseApp = true;
        // Codes are upper-case two-letter country codes, compared against the upper-cased lookup
        // result.
        allowedCountryCodes = CollectionsKt.arrayListOf(new String[]{"US", "AE", "SA", "QA", "KW", "SG"});
    }

    // Looks up the location of the current IP address; returns null on any failure.
    public static IPAddressResponse fetchIpInfo() {
        Throwable th;
        try {
            a0_2 requestBuilder = new a0_2();
            requestBuilder.f("http://ip-api.com/json");
            h8.b_2 build = requestBuilder.a();
            x_2 httpClientBuilder = new x_2();
            eb.b_2 withStackTrace = new eb.b_2();
            q2.e_2.f("level", 4);
            withStackTrace.c = 4;
            httpClientBuilder.c.add(withStackTrace);
            h0_2 body = new wa.h_2(new y_2(httpClientBuilder), build, false).f().B;
            String str = null;
            if (body != null) {
                fb.h_2 source = body.j();
                try {
                    t_2 mediaType = body.b();
                    // Uses the charset from the response Content-Type when present, otherwise the
                    // default charset.
                    Charset charset = mediaType != null ? mediaType.a(ha.a_2.a) : null;
                    if (charset == null) {
                        charset = ha.a_2.a;
                    }
                    str = source.H(ta.b_2.r(source, charset));
                } catch (Throwable e) {
                    ja.v_2.j(source, e);
                    throw e;
                }
                ja.v_2.j(source, null);
            }
            Object fromJson = new j9.h0_2(new e8.n()).a(IPAddressResponse.class).fromJson(String.valueOf(str));
            Log.d("ip_location", String.valueOf((IPAddressResponse) fromJson));
            return (IPAddressResponse) fromJson;
        } catch (Throwable e) {
            th = e;
        }
        Throwable th2 = sx0.a(w8.a_2.f(th));
        if (th2 != null) {
            th2.printStackTrace();
        }
        return null;
    }
}
