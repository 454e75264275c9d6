/*
 * Keeps a list of the process's live activities, newest created first. Only the create and destroy
 * callbacks change it, and the other lifecycle callbacks do nothing. contains looks an activity up
 * by exact class, while getActivities returns the live list itself rather than a copy.
 */
package stack;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;
import java.util.List;

/**
 * The live activities of the process, newest first. Fed by the activity lifecycle callbacks it is
 * registered for in AppApplication.
 */
public final class ActivityStack implements Application.ActivityLifecycleCallbacks {
    public static final ActivityStack instance = new ActivityStack();
    private final LinkedList<Activity> activities = new LinkedList<>();

    public final List<Activity> getActivities() {
        return this.activities;
    }

    /**
     * Uses equals on the class, so an instance of a subclass of cls is not matched. The scan
     * always reads the shared instance.
     */
    public static boolean contains(Class<?> cls) {
        for (Activity activity : instance.activities) {
            if (cls.equals(activity.getClass())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Removing before adding leaves one entry per activity even if the callback arrives twice
        // for the same object.
        this.activities.remove(activity);
        this.activities.addFirst(activity);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Works at any position; an activity that is not in the list leaves it unchanged.
        this.activities.remove(activity);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }
}
