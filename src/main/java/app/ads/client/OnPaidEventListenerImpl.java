/*
 * Receives paid-ad events over Binder under the IOnPaidEventListener descriptor. Transaction 1
 * unparcels a PaidValueParcel and runs onPaidEvent, and transaction 2 reports whether the handler
 * is absent. onPaidEvent turns micros into currency units and sends an ad-revenue record to
 * Adjust. It then adds the revenue to a running total kept in SPUtils.sharedPreferences, fires
 * tiered events based on that total, and finally launches a PaidEventReport coroutine on the IO
 * dispatcher. asInterface returns the binder's same-process listener when one exists and a
 * PaidEventListenerProxy otherwise.
 */
package app.ads.client;

import android.content.SharedPreferences;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.adjust.sdk.AdjustEvent;
import com.google.android.gms.internal.ads.xa_2;
import com.google.android.gms.internal.ads.ya_2;

import adapi.PaidEventHandler;
import adapi.PaidValue;
import ads.AdEventParams;
import ads.PaidEventReport;
import events.EventTracker;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import prefs.SPUtils;

public final class OnPaidEventListenerImpl extends xa_2 implements PaidEventListener {

    /**
     * May be null; in that case onPaidEvent does nothing and isDetached returns true.
     */
    public final PaidEventHandler listener;

    public OnPaidEventListenerImpl(PaidEventHandler listener2) {
        super("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
        this.listener = listener2;
    }

    /**
     * A null binder gives null. A binder whose local interface for this descriptor is a
     * PaidEventListener is returned as is; any other binder is wrapped in a
     * PaidEventListenerProxy.
     */
    public static PaidEventListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
        if (queryLocalInterface instanceof PaidEventListener) {
            return (PaidEventListener) queryLocalInterface;
        }
        return new PaidEventListenerProxy(binder);
    }

    @Override
    public final boolean b4(int i, Parcel parcel, Parcel parcel2) {
        if (i == 1) {
            PaidValueParcel parcelValue = (PaidValueParcel) ya_2.a(parcel, PaidValueParcel.CREATOR);
            ya_2.b(parcel);
            onPaidEvent(parcelValue);
            parcel2.writeNoException();
        } else if (i != 2) {
            return false;
        } else {
            boolean isDetached = isDetached();
            // The reply holds the no-exception marker followed by the flag as an int, 1 when
            // detached and 0 otherwise, so the reader must read them in that order.
            parcel2.writeNoException();
            ClassLoader classLoader = ya_2.a;
            parcel2.writeInt(isDetached ? 1 : 0);
        }
        return true;
    }
    @Override
    public final void onPaidEvent(PaidValueParcel parcelValue) {
        String str;
        PaidEventHandler handler = this.listener;
        // With no handler the event is dropped: nothing is reported, stored or launched.
        if (handler != null ) {

            int i = parcelValue.precision;
            PaidValue paidValue = new PaidValue(i, parcelValue.valueMicros, parcelValue.currencyCode);
            // The handler must be an AdEventParams; any other PaidEventHandler throws
            // ClassCastException here, before anything is reported.
            AdEventParams adParams = (AdEventParams) handler;
            long micros = paidValue.valueMicros;
            String str1 = (String) paidValue.currencyCode;
            // A null currency code throws at this point, so no revenue record or event is sent for
            // it.
            Intrinsics.checkNotNullExpressionValue(str1, "getCurrencyCode(...)");

            // Dividing by one million converts micros to currency units; for example, 25000 micros
            // gives 0.025.
            double revenue = (double) micros / 1000000.0d;

            String str2 = adParams.adType;
            // The case labels are the String hash codes of "int", "nav" and "open", and equals
            // confirms the match; any other ad type, including a hash collision, gets an empty
            // tag.
            switch (str2.hashCode()) {
                case 104431:
                    if (str2.equals("int")) {
                        str = "intrapid";
                        break;
                    }
                    str = "";
                    break;
                case 108835:
                    if (str2.equals("nav")) {
                        str = "navrapid";
                        break;
                    }
                    str = "";
                    break;
                case 3417674:
                    if (str2.equals("open")) {
                        str = "openrapid";
                        break;
                    }
                    str = "";
                    break;
                default:
                    str = "";
                    break;
            }

            AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("admob_sdk");
            adjustAdRevenue.setRevenue(revenue, str1);
            adjustAdRevenue.setAdRevenueNetwork(adParams.network);
            adjustAdRevenue.setAdRevenuePlacement(adParams.placement);
            adjustAdRevenue.setAdRevenueUnit(adParams.adUnit);
            // The tag found above travels as the callback parameter adtype74rapid, and it is empty
            // for unrecognised ad types.
            adjustAdRevenue.addCallbackParameter("adtype74rapid", str);

            StringBuilder message = new StringBuilder("adapterClassName:");
            message.append(adParams.network);
            message.append(",place:");
            message.append(adParams.placement);
            message.append(",adUnit:");
            message.append(adParams.adUnit);
            message.append(",revenue:");
            message.append(revenue);
            String sb2 = message.toString();
            Log.d("adjust_report", sb2);
            Adjust.trackAdRevenue(adjustAdRevenue);


            // Integer division truncates, so j > 30 means at least 31000 micros (revenue 0.031 or
            // more); 30999 micros gives j = 30, and x25ot9 is not sent.
            long j = micros / ((long) 1000);

            if (j > 30) {
                Adjust.trackEvent(new AdjustEvent("x25ot9"));
                Log.d("adjust_report", "x25ot9");
            }

            SharedPreferences sharedPreferences = SPUtils.sharedPreferences;
            // If SPUtils.sharedPreferences has not been set, this throws. By then Adjust has
            // already received the revenue record, but the total, the tier events and
            // PaidEventReport are all skipped.
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;
            }

            // The total is stored as a float, so it is widened, increased by this event's revenue,
            // stored narrowed again, and the tiers are compared against the double d2. For
            // example, a stored 0.05 plus revenue 0.02 gives about 0.07, so only 4qoy3w is sent.
            double d2 = ((double) sharedPreferences.getFloat("user_ad_value", 0.0f)) + revenue;
            float f3 = (float) d2;
            SharedPreferences sharedPreferences2 = SPUtils.sharedPreferences;
            if (sharedPreferences2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;
            }

            sharedPreferences2.edit().putFloat("user_ad_value", f3).apply();
            // Tiers are checked from the highest down, and only the first match runs, with strict
            // comparisons, so a total of 0.06 or less sends nothing. The same tier events are sent
            // again on every later paid event while the total stays in that tier. Above 0.12 they
            // go through EventTracker.track; between 0.06 and 0.12 they go through
            // Adjust.trackEvent with a debug log.
            if (d2 > 0.14d) {
                EventTracker.track("4qoy3w");
                EventTracker.track("k6idg1");
                EventTracker.track("advb8e");
                EventTracker.track("uizrne");
                EventTracker.track("aq8x7d");
            } else if (d2 > 0.12d) {
                EventTracker.track("4qoy3w");
                EventTracker.track("k6idg1");
                EventTracker.track("advb8e");
                EventTracker.track("uizrne");
            } else if (d2 > 0.1d) {
                Adjust.trackEvent(new AdjustEvent("4qoy3w"));
                Log.d("adjust_report", "4qoy3w");
                Adjust.trackEvent(new AdjustEvent("k6idg1"));
                Log.d("adjust_report", "k6idg1");
                Adjust.trackEvent(new AdjustEvent("advb8e"));
                Log.d("adjust_report", "advb8e");
            } else if (d2 > 0.08d) {
                Adjust.trackEvent(new AdjustEvent("4qoy3w"));
                Log.d("adjust_report", "4qoy3w");
                Adjust.trackEvent(new AdjustEvent("k6idg1"));
                Log.d("adjust_report", "k6idg1");
            } else if (d2 > 0.06d) {
                Adjust.trackEvent(new AdjustEvent("4qoy3w"));
                Log.d("adjust_report", "4qoy3w");
            }

            // Runs last, in a new scope on Dispatchers.IO, so onPaidEvent returns without waiting
            // for PaidEventReport; the scope is not kept, so nothing here can cancel the job.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PaidEventReport(adParams, str1, paidValue, micros, null));
        }
    }

    /**
     * True only when no handler was given at construction.
     */
    @Override
    public final boolean isDetached() {
        return this.listener == null;
    }
}
