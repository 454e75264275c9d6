package app.startup;

import e4.y_2;

import ja.d0_2;

public abstract class AdvertisingIdStore {
    public static String advertisingId = "";

    static {
        // The first access to this class starts the lookup. Until it finishes, advertisingId reads
        // as empty.
        ja.v_2.G(y_2.a(d0_2.b), null, new AdvertisingIdLoader(null), 3);
    }
}
