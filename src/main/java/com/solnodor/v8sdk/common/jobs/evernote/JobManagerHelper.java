/*
 * Wraps tag-based queries and cancellation against the job manager, fetching the manager through
 * jobManager() on every call instead of holding one. Null sets from the library become empty
 * results, so getJobRequests never returns null.
 */
package com.solnodor.v8sdk.common.jobs.evernote;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;

import java.util.Collections;
import java.util.Set;

import javax.inject.Inject;

/**
 * Some helper methods around Evernote's JobManager.
 */
public class JobManagerHelper {
    private final Context context;

    @Inject
    public JobManagerHelper(Context context) {
        this.context = context;
    }

    public boolean areAnyJobsScheduled() {
        Set<JobRequest> requests = jobManager().getAllJobRequests();
        // A null set counts the same as an empty one.
        return requests != null && !requests.isEmpty();
    }

    public boolean isJobScheduled(String tag) {
        return !getJobRequests(tag).isEmpty();
    }

    @NonNull
    public Set<JobRequest> getJobRequests(String tag) {
        Set<JobRequest> requests = jobManager().getAllJobRequestsForTag(tag);
        return requests == null ? Collections.<JobRequest>emptySet() : requests;
    }

    @Nullable
    public JobRequest getFirstJobRequestForTag(String tag) {
        Set<JobRequest> jobRequests = getJobRequests(tag);
        // Which request counts as first follows the set's iteration order; with no requests for
        // the tag the result is null.
        return jobRequests.iterator().hasNext() ? jobRequests.iterator().next() : null;
    }

    public void cancelAllForTag(String tag) {
        jobManager().cancelAllForTag(tag);
    }

    public JobManager jobManager() {
        return JobManager.create(context);
    }
}
