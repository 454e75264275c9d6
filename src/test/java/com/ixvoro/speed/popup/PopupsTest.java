/*
 * Drives each popup of the app as a dialog under Robolectric and checks which buttons, taps and
 * back presses close it, and what each one starts or calls back. Each test shows a popup through
 * show, which finds its window as the latest shadowed dialog. It then acts on it with click, tap
 * or a back press and asserts the dialog's state, the next started activity or service, or the
 * calls list. Callbacks built by call and result append to calls, which belongs to the test
 * instance, so the order of its entries records the order in which the popup ran them.
 */
package com.ixvoro.speed.popup;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.binding.MainBinding;

import com.ixvoro.speed.AppTestCase;
import com.ixvoro.speed.ui.main.MainActivity;
import com.ixvoro.speed.ui.more.MoreActivity;
import com.stablespeed.testapp.R;

import de.blinkt.openvpn.activities.DisconnectVPN;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class PopupsTest extends AppTestCase {
    final List<Object> calls = new ArrayList<>();

    /** Shows the popup the way its callers do, and returns its window. */
    static Dialog show(CommonPopupWindow popup) {
        // dismissSilently is the call that puts the popup on screen here; the asserts below
        // require its dialog to be showing and to be the latest one Robolectric recorded, so a
        // dialog opened in between would be returned instead.
        popup.dismissSilently();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertTrue(popup.isShowing());
        return d;
    }

    static void click(Dialog d, int id) {
        d.findViewById(id).performClick();
        // Idling runs what the click posted to the main looper, so dismissals and started intents
        // are visible to the next assert.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** A tap on the popup's window: above the card, or on its middle. */
    static void tap(CommonPopupWindow popup, boolean onCard) {
        // The looper runs first so the card has been laid out before its bounds are read.
        runMainLooper(40);
        View root = (View) popup.contentView.getParent();
        View card = popup.contentView;
        // Example: a card laid out from 200 to 600 gets y = 400 when onCard is set, otherwise y =
        // 1, which the next assert keeps above the card's top edge so the tap lands outside it.
        float y = onCard ? (card.getTop() + card.getBottom()) / 2f : 1;
        assertTrue(card.getTop() > 1);
        long t = SystemClock.uptimeMillis();
        // Down and up share one time and one point, so the root sees a single tap at x = 1; the
        // last argument of obtain is the meta state.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, y, 0));
    }

    static String message(Dialog d) {
        return ((TextView) d.findViewById(R.id.tv_message)).getText().toString();
    }

    Function0 call(String name) {
        // Returns Unit either way; the ternary only keeps the boolean from calls.add from becoming
        // the lambda's value.
        return () -> calls.add(name) ? Unit.INSTANCE : Unit.INSTANCE;
    }

    Function1 result() {
        // Appends whatever value the popup passes, so in the tests below each close adds one entry
        // such as true or false.
        return v -> calls.add(v) ? Unit.INSTANCE : Unit.INSTANCE;
    }

    static boolean vpnStopped() {
        // Drains the started-service queue, so a call also discards services left by earlier
        // steps; it returns true as soon as a DisconnectVPN start is found, leaving any later
        // entries queued.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (i.getComponent().getClassName().equals(DisconnectVPN.class.getName())) return true;
        }
        return false;
    }

    @Test
    public void rateUsCloseRateAndReviewCloseAndOpenTheStore() {
        MoreActivity a = launch(MoreActivity.class);
        String id = a.getPackageName();
        Dialog d = show(new RateUsPopup(a));
        // The close icon dismisses without starting any activity.
        click(d, R.id.iv_close);
        assertFalse(d.isShowing());
        assertNull(nextStartedActivity());

        int[] buttons = {R.id.tv_yes, R.id.tv_no};
        // Index i pairs the yes button with the market link and the no button with the store web
        // page; both buttons close the popup and open a view intent.
        String[] pages = {"market://details?id=" + id, "https://play.google.com/store/apps/details?id=" + id};
        for (int i = 0; i < 2; i++) {
            d = show(new RateUsPopup(a));
            click(d, buttons[i]);
            assertFalse(d.isShowing());
            Intent store = nextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals(pages[i], store.getDataString());
        }
    }

    @Test
    public void userLimitStaysOnOutsideTouchBackAndCardTapButItsButtonCloses() {
        MainActivity main = launch(MainActivity.class);
        UserLimitPopup popup = (UserLimitPopup) main.userLimitPopup.getValue();
        Dialog d = show(popup);
        // None of these three, an outside tap, a back press and a click on the binding root, may
        // close this popup, as the assert after them checks.
        tap(popup, false);
        d.onBackPressed();
        popup.binding.getRoot().performClick();
        assertTrue(d.isShowing());
        assertEquals(main.getString(R.string.limit_message), message(d));

        // performLongClick returns true only when a long-click handler took the event, and this
        // one also closes the dialog.
        assertTrue(d.findViewById(R.id.tv_ok).performLongClick());
        assertFalse(d.isShowing());
        // selectedItem is set to 5 before the second show so the final assert proves the OK click
        // resets it to 0.
        popup.selectedItem = 5;
        d = show(popup);
        click(d, R.id.tv_ok);
        assertFalse(d.isShowing());
        assertEquals(0, popup.selectedItem);
    }

    @Test
    public void otherPopupsCloseOnOutsideTouchAndBack() {
        MainActivity main = launch(MainActivity.class);
        NetworkErrorPopup popup = new NetworkErrorPopup(main);
        Dialog d = show(popup);
        // A tap on the card's middle keeps the popup; only the tap at y = 1, above the card,
        // closes it.
        tap(popup, true);
        assertTrue(d.isShowing());
        tap(popup, false);
        assertFalse(d.isShowing());
        d = show(popup);
        d.onBackPressed();
        assertFalse(d.isShowing());
    }

    @Test
    public void networkErrorFromConnectButtonCloseCancelAndRetry() {
        MainActivity main = launch(MainActivity.class);
        View connect = ((MainBinding) main.getBinding()).btnConnect;
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network each connect click opens the network error popup instead of
        // connecting.
        shadowOf(cm).setActiveNetworkInfo(null);
        for (int button : new int[]{R.id.iv_close, R.id.tv_no}) {
            connect.performClick();
            Dialog d = ShadowDialog.getLatestDialog();
            assertEquals(main.getString(R.string.network_error_message), message(d));
            click(d, button);
            assertFalse(d.isShowing());
            // Close and cancel open no new dialog, so the latest dialog is still the one just
            // dismissed.
            assertSame(d, ShadowDialog.getLatestDialog());
        }
        connect.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        click(d, R.id.tv_yes);
        assertFalse(d.isShowing());
        // Retry runs the connect click again: still offline, so the error shows anew.
        Dialog again = ShadowDialog.getLatestDialog();
        assertNotSame(d, again);
        assertTrue(again.isShowing());
        assertEquals(main.getString(R.string.network_error_message), message(again));
    }

    @Test
    public void disconnectCloseAndCancelKeepVpnConfirmStopsIt() {
        MainActivity main = launch(MainActivity.class);
        // Called once to discard services started during launch, so each loop step sees only what
        // its own button started.
        vpnStopped();
        for (int button : new int[]{R.id.iv_close, R.id.tv_no, R.id.tv_yes}) {
            Dialog d = show(new DisconnectPopup(main));
            assertEquals(main.getString(R.string.disconnect_message), message(d));
            click(d, button);
            assertFalse(d.isShowing());
            // Only the yes button starts DisconnectVPN; close and no leave the VPN running.
            assertEquals(button == R.id.tv_yes, vpnStopped());
        }
    }

    @Test
    public void vpnCompleteConfirmCancelCloseRunTheirCallbacks() {
        MainActivity main = launch(MainActivity.class);
        for (int button : new int[]{R.id.tv_ok, R.id.tv_location, R.id.iv_close}) {
            VpnCompletePopup popup = new VpnCompletePopup(main);
            popup.positiveCallback = call("positive");
            popup.negativeCallback = call("negative");
            popup.dismissListener = result();
            Dialog d = show(popup);
            click(d, button);
            assertFalse(d.isShowing());
        }
        // Five entries for three clicks: ok runs positive and then reports true, location runs
        // negative and then reports true, and close only reports false.
        assertEquals(java.util.Arrays.asList("positive", true, "negative", true, false), calls);
    }

    @Test
    public void locationTipConfirmRunsCallbackAndReportsGranted() {
        MainActivity main = launch(MainActivity.class);
        for (int button : new int[]{R.id.tv_ok, R.id.iv_close}) {
            LocationTipPopup popup = new LocationTipPopup(main);
            popup.callback = call("confirm");
            popup.dismissListener = result();
            Dialog d = show(popup);
            assertEquals(main.getString(R.string.location_tip_message), message(d));
            click(d, button);
            assertFalse(d.isShowing());
        }
        // Confirm runs the callback and then reports true; close reports false without running it.
        assertEquals(java.util.Arrays.asList("confirm", true, false), calls);
    }
}
