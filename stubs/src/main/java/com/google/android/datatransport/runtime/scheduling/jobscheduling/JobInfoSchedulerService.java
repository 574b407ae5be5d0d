// Stand-in for the event transport's JobInfoSchedulerService (datatransport runtime internals): the
// job the work scheduler books. The upload backend can't be had here, so a job logs its transport
// and finishes.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.util.Log;

public class JobInfoSchedulerService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        Log.i("JobInfoScheduler", "upload job for " + params.getExtras().getString("backendName"));
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
