// Stand-in for the measurement SDK's logger: its error channel writes to logcat and keeps the messages.
package app.measurement;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Logger {
    public final Channel errors = new Channel();

    public static final class Channel {
        public final List<String> messages = Collections.synchronizedList(new ArrayList<>());

        public void log(String message) {
            messages.add(message);
            Log.e("FA", message);
        }

        public void logWithValue(String message, Object value) {
            log(message + ": " + value);
        }
    }
}
