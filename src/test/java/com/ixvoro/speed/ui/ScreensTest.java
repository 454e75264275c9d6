/*
 * Opens each app screen and each popup in turn and checks that it ends up shown with content.
 * Screens are launched through AppTestCase.launch and given 100 ms of looper time before their
 * binding is checked. Popups are built from the main activity, put on screen with dismissSilently
 * and read back as the latest shadowed dialog. Each loop step dismisses its dialog so the next one
 * finds its own.
 */
package com.ixvoro.speed.ui;

import android.app.Activity;
import android.app.Dialog;

import ads.BaseAdActivity;

import com.ixvoro.speed.AppTestCase;
import com.ixvoro.speed.popup.CommonPopupWindow;
import com.ixvoro.speed.popup.DisconnectPopup;
import com.ixvoro.speed.popup.LocationTipPopup;
import com.ixvoro.speed.popup.NetworkErrorPopup;
import com.ixvoro.speed.popup.RateUsPopup;
import com.ixvoro.speed.popup.UserLimitPopup;
import com.ixvoro.speed.popup.VpnCompletePopup;
import com.ixvoro.speed.ui.main.MainActivity;
import com.ixvoro.speed.ui.more.AboutActivity;
import com.ixvoro.speed.ui.more.MoreActivity;
import com.ixvoro.speed.ui.open.PrivacyActivity;
import com.ixvoro.speed.ui.open.SplashActivity;
import com.ixvoro.speed.ui.server.ServerListActivity;
import com.ixvoro.speed.ui.speed.LocationActivity;
import com.ixvoro.speed.ui.speed.LocationTestingActivity;
import com.ixvoro.speed.ui.speed.SpeedTestCompleteActivity;
import com.ixvoro.speed.ui.speed.SpeedTestingActivity;
import com.ixvoro.speed.ui.vpn.VpnCompleteActivity;
import com.ixvoro.speed.ui.vpn.VpnConnectingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Every screen and popup opens under the host and shows its bound views. */
public class ScreensTest extends AppTestCase {

    @Test
    public void everyScreenOpensWithItsBoundViews() {
        List<Class<? extends BaseAdActivity>> screens = Arrays.asList(PrivacyActivity.class, SplashActivity.class,
                MainActivity.class, MoreActivity.class, AboutActivity.class, ServerListActivity.class,
                LocationTestingActivity.class, LocationActivity.class, SpeedTestingActivity.class,
                SpeedTestCompleteActivity.class, VpnConnectingActivity.class, VpnCompleteActivity.class);
        // The screen's simple name is the assert message, so a failure names the screen;
        // activities are launched but not destroyed between steps.
        for (Class<? extends BaseAdActivity> type : screens) {
            BaseAdActivity activity = launch(type);
            runMainLooper(100);
            assertNotNull(type.getSimpleName(), activity.getBinding());
            assertTrue(type.getSimpleName(), activity.getBinding().getRoot().isShown());
        }
    }

    @Test
    public void everyPopupShowsItsButtons() {
        MainActivity main = launch(MainActivity.class);
        // The last entry takes the popup held in the activity's disconnectPopup rather than
        // building a new one, so that instance is checked as well as each constructor.
        List<Function<MainActivity, CommonPopupWindow>> popups = Arrays.asList(DisconnectPopup::new,
                LocationTipPopup::new, NetworkErrorPopup::new, RateUsPopup::new, UserLimitPopup::new,
                VpnCompletePopup::new, m -> (CommonPopupWindow) m.disconnectPopup.getValue());
        for (Function<MainActivity, CommonPopupWindow> make : popups) {
            CommonPopupWindow popup = make.apply(main);
            // As in PopupsTest.show, dismissSilently is the call that displays the popup; the 50
            // ms of looper time lets its window lay out before its texts are read.
            popup.dismissSilently();
            runMainLooper(50);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(popup.getClass().getSimpleName(), dialog.isShowing());
            // texts keeps only shown TextViews with text, so an empty list means the dialog has no
            // visible text at all.
            assertFalse(popup.getClass().getSimpleName(), texts(dialog.getWindow().getDecorView()).isEmpty());
            // Each dialog is closed before the next popup is shown, so no two stay open on the
            // same activity.
            dialog.dismiss();
        }
    }
}
