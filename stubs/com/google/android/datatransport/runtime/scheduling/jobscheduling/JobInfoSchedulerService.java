// Stand-in for datatransport-runtime's JobInfoSchedulerService (not served here) that the library
// branch of the merged class com.applovin.exoplayer2.m.t_2 finishes; it runs no jobs.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobInfoSchedulerService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
