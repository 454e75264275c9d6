// Stand-in for WorkManager's Logger: makeTag prefixes a tag with "WM-" and keeps it within the
// 23 characters a log tag may have.
package work;

public final class WorkLogger {
    private static final int MAX_TAG_LENGTH = 23;
    private static final String TAG_PREFIX = "WM-";

    private WorkLogger() {
    }

    public static String makeTag(String tag) {
        StringBuilder builder = new StringBuilder(MAX_TAG_LENGTH);
        builder.append(TAG_PREFIX);
        int room = MAX_TAG_LENGTH - TAG_PREFIX.length();
        builder.append(tag.length() > room ? tag.substring(0, room) : tag);
        return builder.toString();
    }
}
