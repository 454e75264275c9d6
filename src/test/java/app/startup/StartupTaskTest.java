/*
 * StartupTask is one class switched on an integer kind. Each test builds it with a kind, calls
 * create, apply or applyFlag, and then checks static state in the libraries it touches. Before
 * each test the SDK app id is set to 1234, the crash handler and ANR flag are cleared, and the
 * report folder is looked up. The After hook restores the default uncaught exception handler,
 * because the crash kinds replace it.
 */
package app.startup;

import android.database.sqlite.SQLiteDatabase;

import androidx.appcompat.widget.b4_2;

import anr.AnrReporter;
import appevents.SettingsListener;
import cloudbridge.CloudBridgeSettings;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.ixvoro.speed.AppTestCase;
import components.Qualified;
import crash.CrashHandler;
import filters.EventSetConfig;
import filters.ParamRulesConfig;
import internal.SettingsManager;
import platform.LibraryVersion;
import platform.LibraryVersionRegistrar;
import platform.UserAgentPublisher;
import reports.InstrumentUtility;
import reports.ReportCollector;
import storage.StoreTimeoutException;
import transport.TransportContext;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.*;

public class StartupTaskTest extends AppTestCase {
    /**
     * Captured when the test instance is built, before any kind replaces the default handler.
     */
    private final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
    private File dir;

    @Before
    public void setUp() {
        setSdkAppId("1234");
        // Reset so that kind 3 makes a new handler and the test can see the ANR watcher start.
        CrashHandler.instance = null;
        AnrReporter.started.set(false);
        dir = InstrumentUtility.getReportDir();
    }

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(previous);
    }

    @Test
    public void componentFactoriesBuildFromTheContainer() {
        b4_2 container = new b4_2();
        container.provide(Qualified.unqualified(LibraryVersion.class), new LibraryVersion("fire-core", "21.0"));
        // Clearing the registrar lets the first kind-7 create build a new one from the container;
        // the test then adds a second version to it.
        LibraryVersionRegistrar.instance = null;
        new StartupTask(7).create(container);
        LibraryVersionRegistrar.instance.versions.add(new LibraryVersion("kotlin", "2.2"));
        // The user agent joins name and version with a slash and entries with a space, in
        // insertion order: fire-core/21.0, then kotlin/2.2.
        assertEquals("fire-core/21.0 kotlin/2.2", ((UserAgentPublisher) new StartupTask(7).create(container)).userAgent);
        String parts = "";
        // Kinds 8 to 13 each give a registrar whose kind letter is appended; the expected order is
        // e, b, d, f, c, a.
        for (int kind = 8; kind <= 13; kind++) {
            parts += ((FirebaseSessionsRegistrar) new StartupTask(kind).create(container)).kind;
        }
        assertEquals("ebdfca", parts);
    }

    @Test
    public void eventStoreFunctionsRunOnTheDatabase() {
        // A null path gives an in-memory database; the tables have only the columns the kinds
        // query.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, extras BLOB)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER)");
        db.execSQL("INSERT INTO transport_contexts VALUES (1, 'cct', 0, NULL), (2, 'fcm', 2, NULL)");
        db.execSQL("INSERT INTO events (context_id) VALUES (2), (2)");
        // The expected result is only fcm, the one context with events and a non-zero priority.
        List<TransportContext> contexts = (List<TransportContext>) new StartupTask(26).apply(db);
        assertEquals(1, contexts.size());
        assertEquals("fcm", contexts.get(0).backendName);
        // Kind 28 reads a cursor's first column as a long: a count of 2 here, and 0 when the
        // cursor has no rows.
        assertEquals(2L, new StartupTask(28).apply(db.rawQuery("SELECT count(*) FROM events", null)));
        assertEquals(0L, new StartupTask(28).apply(db.rawQuery("SELECT _id FROM events WHERE _id < 0", null)));
        IOException cause = new IOException("locked");
        // Kinds 27 and 0 both wrap the failure in StoreTimeoutException with it as the cause; only
        // the message endings differ.
        for (int kind : new int[]{27, 0}) {
            try {
                new StartupTask(kind).apply(cause);
                fail();
            } catch (StoreTimeoutException e) {
                assertTrue(e.getCause() == cause && e.getMessage().endsWith(kind == 27 ? "open db." : "the lock."));
            }
        }
    }

    @Test
    public void crashFeatureInstallsHandlerUploadsReportsAndStartsAnrWatcher() throws IOException {
        // One well-formed and one incomplete report of each type, plus a second well-formed error:
        // shield_2 has no reason and error_3 has no message.
        write("shield_1.json", "{\"reason\":\"boom\",\"timestamp\":1}");
        write("shield_2.json", "{}");
        write("error_1.json", "{\"message\":\"m5\",\"timestamp\":5}");
        write("error_2.json", "{\"message\":\"m9\",\"timestamp\":9}");
        write("error_3.json", "{\"timestamp\":7}");
        // The count taken first lets the test look only at bodies posted during this run.
        int before = server.received("/1234/instruments").size();
        new StartupTask(3).applyFlag(true);
        CrashHandler handler = CrashHandler.instance;
        new StartupTask(21).applyFlag(true);
        // Kind 21 must leave the kind-3 handler as the default and start the ANR watcher.
        assertSame(handler, Thread.getDefaultUncaughtExceptionHandler());
        assertTrue(AnrReporter.started.get());
        assertTrue(waitFor(5000, () -> !new File(dir, "shield_1.json").exists() && !new File(dir, "error_2.json").exists()));
        List<String> sent = server.received("/1234/instruments");
        String bodies = String.join("\n", sent.subList(before, sent.size()));
        // m9 is expected before m5, so errors are sent newest timestamp first.
        assertTrue(bodies.contains("boom") && bodies.indexOf("m9") < bodies.indexOf("m5"));
        // Incomplete reports are not sent and stay on disk.
        assertTrue(new File(dir, "shield_2.json").exists() && new File(dir, "error_3.json").exists());
    }

    @Test
    public void reportFolderThatCannotBeListedCountsAsEmpty() throws IOException {
        // The report folder is replaced with a plain file, so listing it returns null; kinds 21
        // and 22 must treat that as no reports and not throw.
        for (File file : dir.listFiles()) {
            file.delete();
        }
        dir.delete();
        assertTrue(dir.createNewFile());
        new StartupTask(21).applyFlag(true);
        new StartupTask(22).applyFlag(true);
        dir.delete();
    }

    @Test
    public void featureCallbacksLoadSettingsAndStartFeatures() throws Exception {
        // Kind 4 is expected to add exactly one listener, found at the old count's index.
        int listeners = SettingsManager.listeners.size();
        new StartupTask(4).applyFlag(true);
        SettingsListener listener = (SettingsListener) SettingsManager.listeners.get(listeners);
        assertTrue(waitFor(5000, () -> listener.settings != null));
        // Cleared so the wait below shows that one of the kinds filled it again.
        CloudBridgeSettings.settings = null;
        // These kinds turn on the parameter rules, event set, cloud bridge settings and report
        // collector; the test checks each outcome, not which kind caused it.
        for (int kind : new int[]{10, 16, 17, 20}) {
            new StartupTask(kind).applyFlag(true);
        }
        assertEquals("fb_currency", ParamRulesConfig.rules.getJSONObject(0).getString("key"));
        assertTrue(EventSetConfig.eventNames.contains("AdImpression") && ParamRulesConfig.enabled && EventSetConfig.enabled);
        assertTrue(waitFor(5000, () -> CloudBridgeSettings.settings != null) && ReportCollector.enabled.get());
        // A false flag for kind 20 turns the report collector off again.
        new StartupTask(20).applyFlag(false);
        assertFalse(ReportCollector.enabled.get());
    }

    private void write(String name, String json) throws IOException {
        Files.write(new File(dir, name).toPath(), json.getBytes());
    }
}
