// Stand-in for the measurement SDK's log: E the warning channel, J the debug channel.
package m6;

import android.util.Log;

public final class t1_2 {
    public final Channel E = new Channel(Log.WARN);
    public final Channel J = new Channel(Log.DEBUG);

    /** One log level; c(message) writes a line at that level. */
    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public final void c(String message) {
            Log.println(priority, "FA", message);
        }
    }
}
