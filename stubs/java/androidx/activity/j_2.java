// Stand-in for a merged runnable class under this short name; kind selects the action.
// 11: return from the server list to the main screen. 16: tells the lightweight ad service's load
// callback that no ad can be loaded (internal error, 0). 25 (the measurement service's trigger
// poll) belongs to SDK plumbing that is not rebuilt here, so it does nothing.
package androidx.activity;

import android.app.Activity;

import app.home.MainLauncher;

import com.google.android.gms.internal.ads.qq;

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
                ((qq) target).onRewardedAdFailedToLoad(0);
                return;
            case 25:
                return;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
