// Stand-in for Play services' AdvertisingIdClient: the device's advertising id, made once (a random
// UUID) and kept in the app's preferences.
package com.google.android.gms.ads.identifier;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.UUID;

public final class AdvertisingIdClient {
    private AdvertisingIdClient() {
    }

    /** Call off the main thread, as with Play services. */
    public static synchronized Info getAdvertisingIdInfo(Context context) throws IOException {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences("adid_settings", Context.MODE_PRIVATE);
        String id = preferences.getString("adid", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("adid", id).apply();
        }
        return new Info(id);
    }

    public static final class Info {
        private final String id;

        public Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
