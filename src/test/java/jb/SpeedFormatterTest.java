/*
 * Checks the value and unit of SpeedFormatter.formatSpeed, joined by a space.
 */
package jb;

import o3.SpeedValue;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class SpeedFormatterTest {

    private static String f(long bytesPerSec) {
        SpeedValue v = SpeedFormatter.formatSpeed(bytesPerSec);
        return v.value + " " + v.unit;
    }

    @Test
    public void scalesBy1024WithTwoRoundedDecimalsUpToGigabytes() {
        assertEquals("0 B", f(0));
        assertEquals("1023 B", f(1023));
        assertEquals("1.00 KB", f(1024));
        // 1030 / 1024 = 1.0059, rounded to 1.01.
        assertEquals("1.01 KB", f(1030));
        assertEquals("2.50 MB", f(5L << 19));
        assertEquals("3.00 GB", f(3L << 30));
        // 2 << 40 is 2 TiB, but GB is the top unit, so the result is 2048.00.
        assertEquals("2048.00 GB", f(2L << 40));
    }
}
