// Stand-in for WorkManager's SystemJobService, the JobService its scheduled jobs run in. This app
// enqueues no work through it, so a started job has nothing to do and finishes at once.
package androidx.work.impl.background.systemjob;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class SystemJobService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
