// Stand-in for Lottie's asynchronous-updates setting: ENABLED redraws on each frame instead of
// reporting the progress.
package com.airbnb.lottie;

public enum AsyncUpdates {
    ENABLED,
    DISABLED
}
