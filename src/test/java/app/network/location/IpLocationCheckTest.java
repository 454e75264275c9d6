/*
 * Tests the two region checks against an address-lookup server made for each test. callerIn copies
 * the stub data into a temp folder, replaces its address table with one row, starts a server on it
 * and points the redirect property there. The After hook stops that server and points the property
 * back at the shared one. Before each test the stored allowed flag is cleared and the network
 * operator is set to a code that does not block, so the IP country decides unless a test sets the
 * operator itself.
 */
package app.network.location;

import android.content.Context;
import android.telephony.TelephonyManager;

import app.startup.IpLocationChecker;
import app.startup.IpLocationCoroutine;

import com.ixvoro.speed.AppTestCase;
import com.ixvoro.speed.popup.UserLimitPopup;
import com.ixvoro.speed.ui.main.MainActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import replacement.ReplacementServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The region checks: the allow-list lookup at start and the China block on the main screen's resume. */
public class IpLocationCheckTest extends AppTestCase {
    private ReplacementServer elsewhere;

    @Before
    public void notYetAllowed() {
        // 310260 is not a blocking operator code: the US resume in the second test stores the
        // allowed flag with it.
        allowed(false);
        mcc("310260");
    }

    @After
    public void backToTheSharedServer() {
        // Stop the per-test server before restoring the property, so later tests reach the shared
        // server.
        if (elsewhere != null) elsewhere.stop();
        System.setProperty(ReplacementServer.REDIRECT_PROPERTY, server.url());
    }

    /** The caller's address looks up to countryCode (null: no row, the lookup fails). */
    private void callerIn(String countryCode) throws IOException {
        // Only one per-test server is kept running; a second call within a test replaces the
        // first.
        if (elsewhere != null) elsewhere.stop();
        // Only the copy's address table is rewritten, so the stub folder itself stays as it is.
        Path dir = Files.createTempDirectory("t8-data");
        try (DirectoryStream<Path> files = Files.newDirectoryStream(Paths.get("stubs/server/data"))) {
            for (Path f : files) Files.copy(f, dir.resolve(f.getFileName()));
        }
        // An empty table has no row for the caller, so the lookup fails; otherwise one row maps
        // loopback to the given code.
        Files.writeString(dir.resolve("addresses.tsv"), countryCode == null ? ""
                : "127.0.0.1\tSomewhere\t" + countryCode + "\tR\tCity\t1.5\t2.5\n");
        elsewhere = new ReplacementServer(dir);
        System.setProperty(ReplacementServer.REDIRECT_PROPERTY, elsewhere.url());
    }

    private static void mcc(String operator) {
        TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setNetworkOperator(operator);
    }

    private static void allowed(boolean value) {
        // properties[0] is the delegate's property descriptor, so the flag is read and written the
        // same way the checker does it.
        IpLocationChecker.canUseAppPref.setValue(IpLocationChecker.INSTANCE, IpLocationChecker.properties[0], value);
    }

    private static boolean allowed() {
        return (Boolean) IpLocationChecker.canUseAppPref.getValue(IpLocationChecker.INSTANCE, IpLocationChecker.properties[0]);
    }

    private static boolean limitShown(MainActivity a) {
        return ((UserLimitPopup) a.userLimitPopup.getValue()).isShowing();
    }

    @SuppressWarnings("unchecked")
    private static void run(Function2 block) throws InterruptedException {
        // Blocks the test thread until the suspend block finishes; the raw Function2 accepts both
        // the coroutine class and lambdas.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void startLookupSetsCanUseAppFromTheAllowedCodes() throws Exception {
        // Setting it true first shows that the CN lookup turned it off, not a default value.
        IpLocationChecker.canUseApp = true;
        callerIn("CN");
        run(new IpLocationCoroutine(null));
        assertFalse(IpLocationChecker.canUseApp);
        // A failed lookup is also expected to leave the app unusable.
        callerIn(null);
        run(new IpLocationCoroutine(null));
        assertFalse(IpLocationChecker.canUseApp);
        // The test expects lower-case "sg" to count as an allowed code.
        callerIn("sg");
        run(new IpLocationCoroutine(null));
        assertTrue(IpLocationChecker.canUseApp);
    }

    @Test
    public void mainResumeBlocksChinaAndStoresAllowedOnce() throws Exception {
        callerIn("CN");
        // setup runs create, start and resume, and the resume starts the check.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        // The check runs asynchronously, so the test polls up to five seconds for the popup.
        assertTrue(waitFor(5000, () -> limitShown(c.get())));
        assertFalse(allowed());

        ((UserLimitPopup) c.get().userLimitPopup.getValue()).dismiss();
        callerIn("US");
        c.pause().resume();
        assertTrue(waitFor(5000, () -> allowed()));
        // Let queued main-thread work run, so a popup posted late would show before the assertion.
        runMainLooper(100);
        assertFalse(limitShown(c.get()));

        // once allowed, a resume checks no more
        callerIn("CN");
        c.pause().resume();
        // Even with a CN caller nothing shows, because the stored flag skips the check on resume.
        runMainLooper(1500);
        assertFalse(limitShown(c.get()));
    }

    @Test
    public void chinaMobileCodesBlockWhateverTheIpCountry() throws Exception {
        // Set before the activity is built, so its own resume check is skipped and does not race
        // the direct calls below.
        allowed(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        IpLocationCheck check = new IpLocationCheck(main);
        for (String operator : new String[]{"46000", "46101"}) {
            // Each operator code must block on its own: the flag is cleared each time, and each
            // popup is dismissed and the looper run before the next code.
            allowed(false);
            mcc(operator);
            // Calls check directly as a suspend function, passing on the continuation from
            // runBlocking.
            run((scope, cont) -> check.check((kotlin.coroutines.Continuation) cont));
            assertTrue(operator, limitShown(main));
            assertFalse(allowed());
            ((UserLimitPopup) main.userLimitPopup.getValue()).dismiss();
            runMainLooper(50);
        }
        // With no operator code, the check is expected to store the flag and show no popup.
        mcc("");
        run((scope, cont) -> check.check((kotlin.coroutines.Continuation) cont));
        assertTrue(allowed());
        assertFalse(limitShown(main));
    }
}
