/*
 * Checks the More list and the About screen: each row's icon and label, and the intent or dialog
 * that each row or view produces. extraOn turns on the config's extra flag and clears the
 * analytics events before each test, and the back test relies on that to find its event. Share
 * actions are checked by assertShareChooser and link actions by assertView.
 */
package com.ixvoro.speed.ui.more;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.AboutBaseBinding;
import app.binding.ListBaseBinding;
import app.startup.AppConfigStore;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixvoro.speed.AppTestCase;
import com.stablespeed.testapp.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class MoreAboutTest extends AppTestCase {
    static final String STORE = "https://play.google.com/store/apps/details?id=";

    @Before
    public void extraOn() {
        AppConfigStore.appConfig.setOpenExtra(true);
        FirebaseAnalytics.getInstance(null).a.events.clear();
    }

    static void assertShareChooser(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share is wrapped in a chooser, so the send intent is read from its EXTRA_INTENT; its
        // text is the store page followed by the package name.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(STORE + RuntimeEnvironment.getApplication().getPackageName(), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    static void assertView(String url, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    @Test
    public void moreRowsShowIconAndTextAndEachDoesItsAction() {
        MoreActivity a = launch(MoreActivity.class);
        // The rows are the children of the list view's first child: four of them, in the order
        // about, share, rate, privacy.
        ViewGroup rows = (ViewGroup) ((ListBaseBinding) a.getBinding()).listView.getChildAt(0);
        assertEquals(4, rows.getChildCount());
        int[] icons = {R.drawable.more_about, R.drawable.more_share, R.drawable.more_rate, R.drawable.more_privacy};
        for (int i = 0; i < 4; i++) {
            ImageView icon = rows.getChildAt(i).findViewById(R.id.iv_icon);
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        // texts keeps only shown, non-empty labels, so index 0 is the row's label.
        assertEquals("About", texts(rows.getChildAt(0)).get(0));
        assertEquals("Share", texts(rows.getChildAt(1)).get(0));
        assertEquals("Rate us", texts(rows.getChildAt(2)).get(0));
        assertEquals("Privacy policy", texts(rows.getChildAt(3)).get(0));

        rows.getChildAt(0).performClick();
        assertEquals(AboutActivity.class.getName(), nextStartedClass());
        rows.getChildAt(1).performClick();
        assertShareChooser(nextStartedActivity());
        rows.getChildAt(2).performClick();
        // Rate opens a dialog rather than an activity, so it is read as the latest dialog and
        // dismissed before the next row is clicked.
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        assertEquals(a.getString(R.string.rate_message), ((TextView) rate.findViewById(R.id.tv_message)).getText().toString());
        rate.dismiss();
        rows.getChildAt(3).performClick();
        assertView("https://vendor-site.example/privacy", nextStartedActivity());
    }

    @Test
    public void moreBackViewGoesBackThenAsksForExtraAd() {
        MoreActivity a = launch(MoreActivity.class);
        ((ListBaseBinding) a.getBinding()).logoImage.performClick();
        // The back view finishes the screen and, with the extra flag that extraOn set, logs an
        // event whose text contains addition_74show.
        assertTrue(a.isFinishing());
        assertTrue(FirebaseAnalytics.getInstance(null).a.events.toString().contains("addition_74show"));
    }

    @Test
    public void aboutShowsTextsAndItsViewsShareOpenSiteAndGoBack() {
        AboutActivity a = launch(AboutActivity.class);
        AboutBaseBinding b = (AboutBaseBinding) a.getBinding();
        // containsAll ignores the order of the texts and any other texts on the screen.
        assertTrue(texts(b.getRoot()).containsAll(Arrays.asList("Version:1.0.5", "contact@app.example", "https://www.app.example/")));
        b.emailText.performClick();
        // The email view opens the same store share chooser as the More list's share row.
        assertShareChooser(nextStartedActivity());
        b.websiteText.performClick();
        assertView("https://app-home.example/", nextStartedActivity());
        // The screen is still running after the link intents; only the back image finishes it.
        assertFalse(a.isFinishing());
        b.backImage.performClick();
        assertTrue(a.isFinishing());
    }
}
