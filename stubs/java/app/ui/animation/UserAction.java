// Stand-in for Lottie's record of what the user asked of an animation view before it was ready.
package app.ui.animation;

public enum UserAction {
    PLAY_OPTION
}
