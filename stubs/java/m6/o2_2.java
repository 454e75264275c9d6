// Stand-in for the measurement SDK's service: D its log, B its flag config, E its scheduler;
// e(part) fails when a part has not been made.
package m6;

public final class o2_2 {
    public final t1_2 D = new t1_2();
    public final Config B = new Config();
    public final j2_2 E = new j2_2();

    public static void e(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** Flag values; no server config reaches this stand-in, so every flag has its default. */
    public static final class Config {
        public final boolean A(String appId, u_2 flag) {
            return flag.defaultValue;
        }
    }
}
