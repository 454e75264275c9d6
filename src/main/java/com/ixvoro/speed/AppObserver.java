/*
 * Reacts to the whole app moving between foreground and background. On start it enables ads and,
 * unless a one-time skip is set, closes any ad screens and launches the splash over the first live
 * tracked activity. On stop it disables ads. Its activity callbacks forward pause and resume to
 * Adjust, and AppApplication registers the same instance for both kinds of events.
 */
package com.ixvoro.speed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;


import app.ads.AdManager;

import com.adjust.sdk.Adjust;
import com.ixvoro.speed.ui.open.PrivacyActivity;
import com.ixvoro.speed.ui.open.SplashActivity;
import com.google.android.gms.ads.AdActivity;

import java.util.Iterator;
import java.util.LinkedList;

import app.threads.MainThreads;

import kotlin.jvm.internal.Intrinsics;

import stack.ActivityStack;

public final class AppObserver implements Application.ActivityLifecycleCallbacks, LifecycleEventObserver {
    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Process ON_START fires when the app as a whole becomes visible, not for each activity.
        if (event == Lifecycle.Event.ON_START) {
            AdManager.enabled = true;
            // Picks the first activity in the stack's iteration order that is non-null, not
            // finishing and not destroyed.
            Iterator it = ActivityStack.instance.getActivities().iterator();
            Activity activity = null;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Activity activity2 = (Activity) it.next();
                if (activity2 != null && !activity2.isFinishing() && !activity2.isDestroyed()) {
                    activity = activity2;
                    break;
                }
            }
            // With no live activity nothing is launched and splashEnabled keeps its value.
            if (activity != null) {
                // A false flag suppresses this one splash and re-arms it for the next foreground.
                if (!AppApplication.splashEnabled) {
                    AppApplication.splashEnabled = true;
                } else {
                    // No splash when the chosen activity is already the privacy or splash screen.
                    if ((activity instanceof PrivacyActivity) || (activity instanceof SplashActivity)) {
                        return;
                    }
                    // Close open ad screens before showing the splash again
                    if (ActivityStack.contains(AdActivity.class)) {
                        // The cast requires getActivities to return a LinkedList; any other type
                        // throws ClassCastException.
                        LinkedList activities = (LinkedList) ActivityStack.instance.getActivities();
                        Iterator it2 = activities.iterator();
                        while (it2.hasNext()) {
                            Activity activity3 = (Activity) it2.next();
                            if (activity3.getClass().equals(AdActivity.class)) {
                                activity3.finish();
                                // Zero for both animations closes the ad screen with no
                                // transition.
                                activity3.overridePendingTransition(0, 0);
                            }
                        }
                    }
                    MainThreads.launch(activity, SplashActivity.class);
                }
            }
        } else if (event == Lifecycle.Event.ON_STOP) {
            // Going to the background turns ads off until the next ON_START.
            AdManager.enabled = false;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Throws NullPointerException on a null activity; this and the other empty callbacks do
        // nothing else.
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Runs on every activity's pause, as the resume call below runs on every resume.
        Adjust.onPause();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Adjust.onResume();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
