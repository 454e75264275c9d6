// Stand-in for Lottie's asynchronous-updates setting: ENABLED redraws on each frame instead of
// reporting the progress.
package app.ui.animation;

public enum AutoSwitchState {
    ENABLED,
    DISABLED
}
