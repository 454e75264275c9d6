// Stand-in for the Facebook SDK's exception analyzer switch (merged under this short name):
// y() turns the analyzer on once.
package androidx.lifecycle;

public final class s0_2 {
    public static volatile boolean enabled;

    public static void y() {
        enabled = true;
    }
}
