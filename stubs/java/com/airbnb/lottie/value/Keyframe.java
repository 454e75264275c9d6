// Stand-in for Lottie's Keyframe: one value of the animation
// at a frame.
package com.airbnb.lottie.value;

public final class Keyframe {
}
