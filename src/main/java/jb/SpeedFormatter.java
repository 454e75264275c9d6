package jb;

import java.util.Locale;

import o3.SpeedValue;

public final class SpeedFormatter {
    private static final String[] UNITS = {"B", "KB", "MB", "GB"};

    /**
     * Scales a byte rate by 1024 until it fits its unit. Bytes are shown whole, larger units with
     * two decimals; for example 1536 gives "1.50" "KB".
     */
    public static SpeedValue formatSpeed(long bytesPerSec) {
        if (bytesPerSec < 1024) {
            return new SpeedValue(String.valueOf(bytesPerSec), UNITS[0]);
        }
        double scaled = bytesPerSec;
        int unit = 0;
        while (scaled >= 1024 && unit < UNITS.length - 1) {
            scaled /= 1024;
            unit++;
        }
        return new SpeedValue(String.format(Locale.US, "%.2f", scaled), UNITS[unit]);
    }
}
