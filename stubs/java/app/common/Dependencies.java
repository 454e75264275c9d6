// Stand-in for the measurement SDK's dependency holder; callers only check it is there.
package app.common;

public final class Dependencies {
}
