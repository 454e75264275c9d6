/*
 * Routes broadcasts to one of several handlers, chosen by an integer kind fixed at construction.
 * Each branch casts the stored target to the type it expects, so kind and target must match. Some
 * branches forward the intent or call a method on the target. One fans a broadcast out to
 * registered receivers whose filters have its action. One turns the active network into a numeric
 * code and reports it through zr0.e, and the default branch handles the measurement trigger
 * action.
 */
package app.callbacks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.telephony.TelephonyManager;

import androidx.activity.j_2;

import com.google.android.gms.internal.ads.fb_2;
import com.google.android.gms.internal.ads.vq0;
import com.google.android.gms.internal.ads.w9_2;
import com.google.android.gms.internal.ads.ww0;
import com.google.android.gms.internal.ads.zr0;
import com.google.android.gms.internal.measurement.ca_2;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import constraints.BroadcastReceiverConstraintTracker;
import app.callbacks.d0_2;
import i1.g_2;
import m6.j2_2;
import m6.o2_2;
import m6.t1_2;
import m6.u_2;

public final class MultiplexReceiver extends BroadcastReceiver {

    /**
     * Selects the branch in onReceive, and being final it never changes for an instance. Values 0,
     * 1 and 3 to 7 have their own cases. Every other value, including 2 and 8, reaches the default
     * branch.
     */
    public final int kind;
    /**
     * Object the selected branch acts on. It is stored untyped and cast in onReceive to the type
     * its kind requires.
     */
    public final Object target;

    public MultiplexReceiver(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    /**
     * Gives the same result as the (int, Object) constructor, with the arguments in the other
     * order.
     */
    public MultiplexReceiver(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    /**
     * Sets kind to 8, which has no case of its own, so every broadcast reaches the default branch.
     */
    public MultiplexReceiver(o2_2 service) {
        kind = 8;
        this.target = service;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {

        switch (kind) {

            case 0:
                ((d0_2) target).h();
                break;

            case 1:
                // A null intent is dropped here and never reaches the tracker.
                if (intent != null) {
                    ((BroadcastReceiverConstraintTracker) target).onBroadcastReceived(intent);
                }

                break;

            case 3:

                g_2 registry = (g_2) this.target;
                synchronized (registry) {
                    int i = 0;
                    ArrayList arrayList = new ArrayList();
                    // Matching and dispatch both run while holding the registry's lock. Receivers
                    // whose filter has the broadcast's action are gathered first. Each is then
                    // called in turn with the same context and intent, in the order the map yields
                    // them.
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) registry.z).entrySet()) {
                        IntentFilter intentFilter = (IntentFilter) entry.getValue();
                        if (intentFilter.hasAction(intent.getAction())) {
                            arrayList.add((BroadcastReceiver) entry.getKey());
                        }
                    }
                    int size = arrayList.size();
                    while (i < size) {
                        Object obj = arrayList.get(i);
                        i++;
                        ((BroadcastReceiver) obj).onReceive(context, intent);
                    }
                }
                break;

            case 4:
                // USER_PRESENT sets e to true and SCREEN_OFF sets it to false. Any other action
                // leaves it unchanged.
                if ("android.intent.action.USER_PRESENT".equals(intent.getAction())) {
                    ((k5.o0_2) target).e = true;
                } else if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
                    ((k5.o0_2) target).e = false;
                }
                break;


            case 5:
                w9_2 monitor = (w9_2) this.target;
                Handler handler = w9_2.H;
                monitor.d();
                break;

            case 6:
                fb_2 tracker = (fb_2) target;
                int k = fb_2.K;

                tracker.c(3);
                break;
            case 7:
                // classify the active network and report its type
                int x;
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connectivityManager != null) {
                    try {
                        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                        // No active network, or one that is not connected, gives code 1. A missing
                        // ConnectivityManager or a SecurityException while reading the network
                        // gives 0.
                        if (networkInfo == null || !networkInfo.isConnected()) {

                            x = 1;
                        } else {
                            int type = networkInfo.getType();
                            // For example, type 0 with subtype 13 gives 5, type 1 gives 2 and type
                            // 9 gives 7. A type matched by no branch, such as 3, gives 8.
                            if (type == 0 || type == 4 || type == 5) {
                                // mobile connections are classified by their subtype
                                switch (networkInfo.getSubtype()) {
                                    case 1:
                                    case 2:
                                        x = 3;
                                        break;
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 14:
                                    case 15:
                                    case 17:
                                        x = 4;
                                        break;
                                    case 13:
                                        x = 5;
                                        break;
                                    case 18:
                                        x = 2;
                                        break;
                                    case 20:
                                        // Subtype 20 gives 9 only when ww0.a is at least 29, and 0
                                        // otherwise.
                                        x = ww0.a >= 29 ? 9 : 0;
                                        break;
                                    default:
                                        // Subtypes not listed, such as 0 or 16, give 6.
                                        x = 6;
                                        break;
                                }
                            } else if (type == 1) {
                                x = 2;
                            } else if (type != 6) {
                                x = type != 9 ? 8 : 7;
                            } else {
                                x = 5;
                            }
                        }
                    } catch (SecurityException e) {
                        x = 0;
                    }
                } else {
                    x = 0;
                }
                // When ww0.a is at least 31 and the code is 5, a vq0 wrapping the target is
                // registered on the main executor and unregistered at once. The method then
                // returns without calling zr0.e itself. If either step throws a RuntimeException,
                // code 5 is reported directly instead.
                if (ww0.a >= 31 && x == 5) {
                    zr0 observer = (zr0) target;
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                        vq0 callback = new vq0(observer);
                        telephonyManager.registerTelephonyCallback(context.getMainExecutor(), callback);
                        telephonyManager.unregisterTelephonyCallback(callback);
                        return;
                    } catch (RuntimeException e2) {
                        zr0.e(5, observer);
                        return;
                    }
                }
                // All other outcomes report the computed code together with the target.
                zr0.e(x, (zr0) target);
                break;

            default:
                o2_2 service = (o2_2) target;
                // Null intents, null actions and any action other than the trigger action are only
                // logged through the service's logger. Each branch calls o2_2.e on the component
                // before using it.
                if (intent == null) {
                    t1_2 logger = service.D;
                    o2_2.e(logger);
                    logger.E.c("App receiver called with null intent");
                } else {
                    String action = intent.getAction();
                    if (action == null) {
                        t1_2 logger = service.D;
                        o2_2.e(logger);
                        logger.E.c("App receiver called with null action");
                    } else if (!action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                        t1_2 logger = service.D;
                        o2_2.e(logger);
                        logger.E.c("App receiver called with unknown action");
                    } else {
                        // The trigger action schedules work only when service.B.A(null, u_2.C0) is
                        // true. Otherwise nothing happens beyond the ca_2.a() call.
                        ca_2.a();
                        if (service.B.A(null, u_2.C0)) {
                            t1_2 logger = service.D;
                            o2_2.e(logger);
                            logger.J.c("App receiver notified triggers are available");
                            j2_2 scheduler = service.E;
                            o2_2.e(scheduler);
                            // The j_2 task, built with 25 and the service, is handed to the
                            // scheduler rather than run inside onReceive.
                            scheduler.y(new j_2(25, service));
                        }
                    }
                }
                break;
        }

    }
}
