/*
 * Holds a WorkLogger tag and a ComponentName for SystemJobService, built once per converter.
 */
package app.scheduler;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

import work.WorkLogger;

public final class SystemJobInfoConverter {
    public static final String TAG = WorkLogger.makeTag("SystemJobInfoConverter");
    public final ComponentName mWorkServiceComponent;

    public SystemJobInfoConverter(Context context) {
        // Takes the package from the application context, so any Context of this app gives the
        // same component.
        this.mWorkServiceComponent = new ComponentName(context.getApplicationContext(), SystemJobService.class);
    }
}
