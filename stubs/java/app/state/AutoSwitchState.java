// Stand-in for Lottie's Keyframe as the keyframe animations name it: one value of the animation
// at a frame.
package app.state;

public final class AutoSwitchState {
}
