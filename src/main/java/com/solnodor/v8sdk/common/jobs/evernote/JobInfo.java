package com.solnodor.v8sdk.common.jobs.evernote;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobRequest;

/**
 * Helper for including a tag associated with a Job.
 */
public abstract class JobInfo<T extends Job> {
    /**
     * @return The tag to identify this job
     */
    @NonNull
    public abstract String getTag();

    /**
     * @return A new Job instance that can be started
     */
    @NonNull
    public abstract T createJob(Context context);

    /**
     * @return An array of job requests with what the first run of this job looks like
     *         or null if the Job does not need to run for this app's first time.
     */
    @Nullable
    public abstract JobRequest[] buildFirstRunJobRequests(Context context);

    @Override
    public String toString() {
        // Only the tag is shown, which is what identifies the job in logs.
        return "JobInfo{" + getTag() +"}";
    }

    /**
     * Hash and equality depend only on the tag. Two JobInfos with the same tag are equal even if
     * they build different jobs. final stops subclasses from breaking that rule.
     */
    @Override
    public final int hashCode() {
        return getTag().hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof JobInfo) {
            return getTag().equals(((JobInfo) o).getTag());
        }

        return false;
    }
}
