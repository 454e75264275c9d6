// Stand-in for a merged runnable class under this short name; kind selects the action.
// 11: return from the server list to the main screen. 16 (the lightweight ad service's load
// failure) and 25 (the measurement service's trigger poll) belong to SDK plumbing that is not
// rebuilt here, so they do nothing.
package androidx.activity;

import android.app.Activity;

import app.home.MainLauncher;

public final class j_2 implements Runnable {
    private final int kind;
    private final Object target;

    public j_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 11:
                MainLauncher.start((Activity) target);
                return;
            case 16:
            case 25:
                return;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
