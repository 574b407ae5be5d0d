/*
 * Books one JobScheduler job per backend and priority pair for JobInfoSchedulerService, carrying
 * backend name, priority code and attempt number in the job's extras.
 */
package scheduling;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import priority.PriorityCodes;
import runtime.TransportTarget;

/** Books the upload job of a transport context with the system's JobScheduler. */
public class WorkScheduler {
    public final Context context;

    public WorkScheduler(Context context) {
        this.context = context;
    }

    /** One job per context; an already booked job stays unless force is set. */
    public void schedule(TransportTarget target, int attemptNumber, boolean force) {
        JobScheduler jobScheduler = context.getSystemService(JobScheduler.class);
        // The id hashes the backend name joined with the priority code, such as "b" and 2 giving
        // "b2".hashCode(), so the same pair always maps to the same job; two pairs whose strings
        // hash alike would share one.
        int jobId = (target.backendName + PriorityCodes.toInt(target.priority)).hashCode();
        // Without force a pending job keeps its booking and its attempt number; with force,
        // scheduling under the same id replaces the pending job.
        if (!force && jobScheduler.getPendingJob(jobId) != null) {
            return;
        }
        PersistableBundle extras = new PersistableBundle();
        extras.putString("backendName", target.backendName);
        extras.putInt("priority", PriorityCodes.toInt(target.priority));
        extras.putInt("attemptNumber", attemptNumber);
        // NETWORK_TYPE_ANY holds the job until some network connection is up.
        jobScheduler.schedule(new JobInfo.Builder(jobId, new ComponentName(context, JobInfoSchedulerService.class))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setExtras(extras)
                .build());
    }
}
