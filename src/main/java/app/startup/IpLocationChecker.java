/*
 * Decides whether the app may be used from the device's current network location. fetchIpInfo
 * makes one blocking HTTP request, decodes the JSON reply into an IPAddressResponse and turns
 * every failure into null. IpLocationCoroutine then compares the returned country code with
 * allowedCountryCodes and writes the result to the shared canUseApp flag.
 * SPUtils.sharedPreferences must be set before this class loads, because the static block builds a
 * preference on it.
 */
package app.startup;

import android.content.SharedPreferences;
import android.util.Log;

import com.ixvoro.speed.network.response.IPAddressResponse;
import com.google.android.gms.internal.ads.sx0;
import com.squareup.moshi.Moshi;

import java.nio.charset.Charset;
import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlin.text.Charsets;

import o3.BooleanPreference;

import sa.a0_2;
import sa.h0_2;
import sa.t_2;
import sa.x_2;
import sa.y_2;

import prefs.SPUtils;

public final class IpLocationChecker {
    public static final KProperty[] properties;
    public static final IpLocationChecker INSTANCE;
    public static final BooleanPreference canUseAppPref;
    /**
     * Starts as true, so the app stays usable until a country code has been fetched and found
     * outside the list; a failed lookup never clears it.
     */
    public static boolean canUseApp;
    public static final ArrayList allowedCountryCodes;

    static {
        MutablePropertyReference1Impl mutablePropertyReference1Impl = new MutablePropertyReference1Impl(IpLocationChecker.class, "canUseApp", "getCanUseApp()Z", 0);
        properties = new KProperty[]{mutablePropertyReference1Impl};
        IpLocationChecker ipLocationChecker = new IpLocationChecker();
        INSTANCE = ipLocationChecker;
        SharedPreferences sharedPreferences = SPUtils.sharedPreferences;
        // Without preferences, class initialization throws here, and the class then cannot be used
        // at all.
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        // Stored under "is_can_use_app", with false as the default.
        canUseAppPref = new BooleanPreference(sharedPreferences, "is_can_use_app", Boolean.FALSE, 0);
        canUseApp = true;
        // The codes are upper case, which is why the caller upper-cases the fetched code before
        // calling contains().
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
                    // Takes the charset from the response's media type and falls back to UTF-8
                    // when there is no media type or it names no charset.
                    Charset charset = mediaType != null ? mediaType.a(Charsets.UTF_8) : null;
                    if (charset == null) {
                        charset = Charsets.UTF_8;
                    }
                    str = source.H(ta.b_2.r(source, charset));
                } catch (Throwable e) {
                    // The source is closed on both the failure path and the success path; on
                    // failure, any close error is attached to the original error.
                    CloseableKt.closeFinally(source, e);
                    throw e;
                }
                CloseableKt.closeFinally(source, null);
            }
            // A missing body leaves str null, and String.valueOf turns it into the text "null"
            // before parsing.
            Object fromJson = new Moshi.Builder().build().adapter(IPAddressResponse.class).fromJson(String.valueOf(str));
            Log.d("ip_location", String.valueOf((IPAddressResponse) fromJson));
            return (IPAddressResponse) fromJson;
        } catch (Throwable e) {
            th = e;
        }
        // Any throwable from building, sending, reading or parsing ends up here: its stack trace
        // is printed and the caller gets null instead of an exception.
        Throwable th2 = sx0.a(ResultKt.createFailure(th));
        if (th2 != null) {
            th2.printStackTrace();
        }
        return null;
    }
}
