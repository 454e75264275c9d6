/*
 * measure resets the speed state, waits until the average is no longer "-1", and returns the
 * average, maximum and minimum as "value unit" strings. The first run points the redirect property
 * at a local HttpServer. The second runs after that server is stopped while the property still
 * points at it. The After hook restores the shared server.
 */
package app.startup;

import com.ixvoro.speed.AppTestCase;
import com.sun.net.httpserver.HttpServer;

import o3.SpeedValue;

import org.junit.After;
import org.junit.Test;

import java.net.InetSocketAddress;

import replacement.ReplacementServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SpeedTestCoroutineTest extends AppTestCase {

    @After
    public void backToTheSharedServer() {
        System.setProperty(ReplacementServer.REDIRECT_PROPERTY, server.url());
    }

    private static String[] measure() {
        SpeedTestState.resetSpeedState();
        // "-1" marks a measurement still in progress; the wait allows 8 s because the average
        // spans three seconds.
        assertTrue(waitFor(8000, () -> !"-1".equals(((SpeedValue) SpeedTestState.avgSpeed.getValue()).value)));
        String[] out = new String[3];
        int i = 0;
        for (Object v : new Object[]{SpeedTestState.avgSpeed.getValue(), SpeedTestState.maxSpeed.getValue(), SpeedTestState.minSpeed.getValue()}) {
            out[i++] = ((SpeedValue) v).value + " " + ((SpeedValue) v).unit;
        }
        return out;
    }

    @Test
    public void averageIsTheTotalOverThreeSecondsAndNoSampleOrNoServerGivesZero() throws Exception {
        // 3072 bytes arrive in one read, well inside the first 200 ms: no sample is taken
        HttpServer download = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        download.createContext("/", ex -> {
            ex.sendResponseHeaders(200, 3072);
            ex.getResponseBody().write(new byte[3072]);
            ex.close();
        });
        download.start();
        String url = "http://127.0.0.1:" + download.getAddress().getPort();
        System.setProperty(ReplacementServer.REDIRECT_PROPERTY, url);
        try {
            // 3072 bytes over three seconds is 1024 bytes per second, shown as 1.00 KB. No 200 ms
            // sample was taken, so max and min stay 0 B.
            assertEquals("1.00 KB|0 B|0 B", String.join("|", measure()));
        } finally {
            download.stop(0);
        }
        // The connection fails, so no bytes arrive and all three values read 0 B.
        assertEquals("0 B|0 B|0 B", String.join("|", measure()));
    }
}
