/*
 * Forwards ConnectivityManager network events to one target, chosen by kind. Kind 0 treats the
 * target as a NetworkConstraintTracker and pushes a freshly read state when capabilities change or
 * the network is lost. Kind 1 writes the latest capabilities, or null on loss, into the target
 * while holding a class-wide lock. Kind 2 sets the target's flag to true when a network becomes
 * available. Any kind other than 0 or 1 sets that flag to false on loss.
 */
package constraints;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.google.android.gms.internal.ads.j9_2;
import com.google.android.gms.internal.ads.ks;

import logging.Logger;

// kind selects which target this callback reports to.
public final class NetworkCallbackAdapter extends ConnectivityManager.NetworkCallback {

    public final int kind;
    public final Object target;

    public NetworkCallbackAdapter(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAvailable(Network network) {
        switch (this.kind) {
            case 2:
                ((ks) this.target).o.set(true);
                break;
            default:
                super.onAvailable(network);
        }
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities caps) {
        switch (this.kind) {
            case 1:
                // Locks on the target's class, so every instance of that class shares this one
                // lock for the write.
                synchronized (j9_2.class) {
                    ((j9_2) this.target).b = caps;
                }
                break;

            case 0:
                Logger.get().log(NetworkConstraintTracker.TAG,
                        String.format("Network capabilities changed: %s", caps),
                        new Throwable[0]);

                NetworkConstraintTracker tracker = (NetworkConstraintTracker) this.target;
                // The state is read again rather than taken from caps, and setState drops the
                // update when it equals the current state.
                tracker.setState(tracker.readState());
                break;
            default:
                super.onCapabilitiesChanged(network, caps);
        }
    }

    @Override
    public final void onLost(Network network) {
        switch (this.kind) {
            case 0:
                Logger.get().log(NetworkConstraintTracker.TAG,
                        "Network connection lost",
                        new Throwable[0]);

                NetworkConstraintTracker tracker = (NetworkConstraintTracker) this.target;
                tracker.setState(tracker.readState());
                break;
            case 1:
                synchronized (j9_2.class) {
                    ((j9_2) this.target).b = null;
                }
                break;
            // Every kind except 0 and 1 lands here, so those targets must have the same type that
            // kind 2 uses in onAvailable, or the cast throws ClassCastException.
            default:
                ((ks) this.target).o.set(false);
        }
    }
}
