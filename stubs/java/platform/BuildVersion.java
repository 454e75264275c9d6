// Stand-in for kotlin's platform SDK-level probe: android.os.Build.VERSION.SDK_INT read by
// reflection, or null where there is no Android (or no positive level).
package platform;

public final class BuildVersion {
    public static final Integer sdkInt = readSdkInt();

    private BuildVersion() {
    }

    private static Integer readSdkInt() {
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return value instanceof Integer && (Integer) value > 0 ? (Integer) value : null;
        } catch (Throwable e) {
            return null;
        }
    }
}
