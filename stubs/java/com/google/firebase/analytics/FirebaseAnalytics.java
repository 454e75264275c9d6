// Stand-in for Firebase Analytics: keeps every logged event in memory (a.events) instead of
// sending it, so callers and tests can read back what was logged.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    /** The event recorder behind logEvent; its h() is the SDK's internal form of logEvent. */
    public final Recorder a = new Recorder();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        a.h(null, name, params, false);
    }

    public static final class Recorder {
        public final List<Event> events = Collections.synchronizedList(new ArrayList<>());

        public void h(String origin, String name, Bundle params, boolean fromInternal) {
            events.add(new Event(origin == null ? "app" : origin, name, params == null ? new Bundle() : new Bundle(params)));
        }
    }

    public static final class Event {
        public final String origin;
        public final String name;
        public final Bundle params;

        Event(String origin, String name, Bundle params) {
            this.origin = origin;
            this.name = name;
            this.params = params;
        }

        @Override
        public String toString() {
            return name + params;
        }
    }
}
