// Stand-in for the app-events SDK's session analytics: keeps the sessions it is asked to send in
// memory (sentSessions) instead of sending them.
package analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class Analytics {
    public static final Analytics instance = new Analytics();
    public static final Session session = new Session();
    public static final AtomicBoolean enabled = new AtomicBoolean(false);
    public static final List<Session> sentSessions = Collections.synchronizedList(new ArrayList<>());

    public void sendSession(Session current) {
        Session copy = new Session();
        copy.active = current.active;
        copy.startTime = current.startTime;
        sentSessions.add(copy);
    }

    /** Drops the current session without sending it. */
    public void clearSession() {
        session.active = null;
        session.startTime = 0L;
    }

    public static final class Session {
        public Boolean active;
        public long startTime;
    }
}
