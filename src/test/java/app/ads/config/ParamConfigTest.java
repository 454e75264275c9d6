/*
 * Covers two SDK-side pieces. The first loads event parameter and filter configs from fetched app
 * settings and then filters a bundle with them. The second is a registry of key managers and
 * parsers, probed with hand-built AES-CMAC key protos.
 */
package app.ads.config;

import android.os.Bundle;

import app.startup.StartupTask;
import com.google.android.gms.internal.ads.ProtoBytes;
import com.google.android.gms.internal.ads.e71;
import com.google.android.gms.internal.ads.f71;
import com.google.android.gms.internal.ads.ja1;
import com.ixvoro.speed.AppTestCase;
import internal.SettingsManager;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

import static org.junit.Assert.*;

public class ParamConfigTest extends AppTestCase {
    private static final String CMAC = "type.googleapis.com/google.crypto.tink.AesCmacKey";

    @Test
    public void sdkLoadsParameterConfigsFromItsSettings() {
        setSdkAppId("1234");
        // Settings load asynchronously; the poll waits until settings for app id 1234 are cached
        // before the startup kinds read them.
        SettingsManager.loadAsync();
        assertTrue(waitFor(5000, () -> SettingsManager.getAppSettings("1234", false) != null));
        for (int kind : new int[]{15, 18, 19}) {
            new StartupTask(kind).applyFlag(true);
        }
        assertEquals(set("AdImpression", "fb_mobile_purchase"), EventParamConfig.paramsByKey.keySet());
        assertEquals(set("ad_type", "placement"), EventParamConfig.paramsByKey.get("AdImpression"));
        assertEquals(set("email"), ParamFilterConfig.defaultParams);
        assertEquals(set("AdImpression"), ParamFilterConfig.paramsByKey.keySet());
        assertTrue(EventParamConfig.enabled && ParamFilterConfig.enabled);
        Bundle params = new Bundle();
        params.putString("fb_currency", "USD");
        params.putString("email", "a@b.example");
        // email is a default filtered parameter, so it is dropped, and the filter adds a pm entry.
        RestrictedParams.filterParameters(params);
        assertEquals(set("fb_currency", "pm"), params.keySet());
        RestrictedParams.enabled = false;
        params.putString("email", "a@b.example");
        // With RestrictedParams disabled, the bundle passes through untouched.
        RestrictedParams.filterParameters(params);
        assertTrue(params.containsKey("email"));
        setSdkAppId(null);
        // Loading again with no app id leaves the two previously loaded keys in place.
        EventParamConfig.instance.loadEventParams();
        assertEquals(2, EventParamConfig.paramsByKey.size());
    }

    @Test
    public void sdkRegistryParsesKeysAndBuildsObjects() throws Exception {
        assertNotSame(SdkRegistry.primary.b(null, null)[0], SdkRegistry.nonary.b(null, null)[0]);
        assertFalse(SdkRegistry.tertiary.detectIntegrityIssue("hello"));
        try {
            // A key with empty key bytes must be rejected with IllegalArgumentException.
            SdkRegistry.quaternary.e(new f71(new ja1(CMAC, ProtoBytes.EMPTY, 1)));
            fail();
        } catch (IllegalArgumentException expected) {
        }
        // The id requirement 7 given alongside a version-0 key must come back on the parsed
        // result.
        assertEquals(Integer.valueOf(7), SdkRegistry.quinary.g(new e71(CMAC, cmacKey(0), 1, 7)).idRequirement);
        try {
            // The same proto with version 1 instead of 0 must be refused with
            // GeneralSecurityException.
            SdkRegistry.quinary.g(new e71(CMAC, cmacKey(1), 1, 7));
            fail();
        } catch (GeneralSecurityException expected) {
        }
    }

    /** An AesCmacKey proto: version, a 32-byte key value and params with a 16-byte tag. */
    private static ProtoBytes cmacKey(int version) {
        byte[] bytes = new byte[40];
        System.arraycopy(new byte[]{8, (byte) version, 0x12, 32}, 0, bytes, 0, 4);
        System.arraycopy(new byte[]{0x1a, 2, 8, 16}, 0, bytes, 36, 4);
        return new ProtoBytes(bytes);
    }

    private static HashSet<String> set(String... values) {
        return new HashSet<>(Arrays.asList(values));
    }
}
