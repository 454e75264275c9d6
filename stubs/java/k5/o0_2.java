// Stand-in for the ads SDK's screen state holder: e is true after the user unlocked the screen and
// false after it went off.
package k5;

public final class o0_2 {
    public volatile boolean e;
}
