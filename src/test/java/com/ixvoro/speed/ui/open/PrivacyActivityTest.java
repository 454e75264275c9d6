/*
 * Tests the launcher screen in its two cases, chosen by the first_open preference. freshInstall
 * clears all preferences and sets the VPN state to not connected before each test, so without the
 * flag the policy page, the checkbox and the agreement text are shown. The second test stores
 * first_open as false and expects an immediate hand-off to the splash screen. Meanwhile the
 * start-up work still fetches the config, the consent, the server list and the start place status,
 * which waitFor polls.
 */
package com.ixvoro.speed.ui.open;

import android.text.Spanned;

import app.ads.AdManager;
import app.binding.WebBaseBinding;
import app.startup.AdSdkConfig;
import app.startup.AppConfigStore;
import app.startup.ServeConfigStore;
import app.startup.VpnManager;

import com.ixvoro.speed.AppTestCase;
import com.ixvoro.speed.data.model.ServeConfig;
import com.stablespeed.testapp.R;

import de.blinkt.openvpn.core.ConnectionStatus;

import k6.v0_2;

import org.junit.Before;
import org.junit.Test;

import prefs.SPUtils;

import screens.PolicyLinkSpan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher screen: the privacy page on first launch, the start-up work on every launch. */
public class PrivacyActivityTest extends AppTestCase {

    @Before
    public void freshInstall() {
        SPUtils.sharedPreferences.edit().clear().commit();
        VpnManager.vpnStateFlow.setValue(ConnectionStatus.LEVEL_NOTCONNECTED);
    }

    static int icon(WebBaseBinding b) {
        // Reads which mipmap the checkbox drawable was created from, so the checked state is
        // compared by resource id.
        return shadowOf(b.iconView.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void firstLaunchShowsPolicyAndAgreementThenAgreeGoesToSplash() {
        PrivacyActivity a = launch(PrivacyActivity.class);
        WebBaseBinding b = PrivacyActivity.bindingOf(a);
        assertEquals(PolicyLinkSpan.POLICY_URL, shadowOf(b.webView).getLastLoadedUrl());
        Spanned text = (Spanned) b.continueText.getText();
        PolicyLinkSpan[] links = text.getSpans(0, text.length(), PolicyLinkSpan.class);
        assertEquals(2, links.length);
        assertEquals("Privacy Policy", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        assertEquals("Terms of service", text.subSequence(text.getSpanStart(links[1]), text.getSpanEnd(links[1])).toString());
        // The web view is moved away first so that the link click reloading the policy URL can be
        // seen.
        b.webView.loadUrl("about:blank");
        // The second link, the terms of service, loads the policy URL as well.
        links[1].onClick(b.continueText);
        assertEquals(PolicyLinkSpan.POLICY_URL, shadowOf(b.webView).getLastLoadedUrl());

        assertEquals(R.mipmap.icon_select, icon(b));
        b.iconView.performClick();
        assertFalse(a.agreed);
        assertEquals(R.mipmap.icon_unselect, icon(b));
        // With the box unchecked, continuing shows a prompt and starts nothing.
        b.lineText.performClick();
        runMainLooper(50);
        assertTrue(texts(a.getWindow().getDecorView()).contains("Please allow Privacy Policy and Terms of service."));
        assertNull(nextStartedActivity());

        // A click on the agreement text checks the box again.
        b.continueText.performClick();
        assertEquals(R.mipmap.icon_select, icon(b));
        b.lineText.performClick();
        // Agreeing stores first_open as false, which makes later launches skip this page.
        assertFalse(SPUtils.sharedPreferences.getBoolean("first_open", true));
        assertEquals(SplashActivity.class.getName(), nextStartedClass());
        assertTrue(a.isFinishing());
    }

    @Test
    public void everyLaunchFetchesConfigConsentServersAndAdsAndLaterLaunchesGoToSplash() {
        SPUtils.sharedPreferences.edit().putBoolean("first_open", false).commit();
        v0_2 consent = (v0_2) AdSdkConfig.adsSdk.getValue();
        consent.setConsentStatus(v0_2.STATUS_UNKNOWN);
        ServeConfigStore.serveConfig = new ServeConfig();
        VpnManager.vpnStateFlow.setValue(ConnectionStatus.LEVEL_CONNECTED);
        // Every ad place status is set to 0, so a start status of 2 must come from this launch.
        AdManager.placeStatus.replaceAll((k, v) -> 0);

        PrivacyActivity a = launch(PrivacyActivity.class);
        assertEquals(SplashActivity.class.getName(), nextStartedClass());
        assertTrue(a.isFinishing());
        // No page was loaded, since a later launch leaves before showing the policy.
        assertNull(shadowOf(PrivacyActivity.bindingOf(a).webView).getLastLoadedUrl());
        // The stored config is a JSON string; the regex waits until its maxWaitTime field reads
        // 30, matching across line breaks.
        assertTrue(waitFor(10000, () -> SPUtils.getString("local_app_config").matches("(?s).*\"maxWaitTime\":\\s*30.*")));
        assertEquals(30, AppConfigStore.appConfig.getMaxWaitTime());
        // The server list was emptied above, so four nodes here must come from this launch's
        // fetch.
        assertTrue(waitFor(10000, () -> consent.a() && ServeConfigStore.serveConfig.getNodeList().size() == 4
                && AdManager.placeStatus.get("start") == 2));
    }
}
