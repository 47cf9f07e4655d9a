/*
 * Wraps the static JobIntentService.enqueueWork calls with a Context fixed at construction, so
 * callers pass only the service target, a job id and the Intent.
 */
package com.solnodor.v8sdk.common.jobs;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.JobIntentService;

import javax.inject.Inject;

/** This convenience class is meant to be injected with Dagger to access JobIntentService. */
public class WorkEnqueuer {

    private final Context context;

    @Inject
    public WorkEnqueuer(Context context) {
        this.context = context;
    }

    /**
     * The id must be the same for all work enqueued to the same service class.
     */
    public void enqueueWork(Class<? extends JobIntentService> service, int id, Intent intent) {
        JobIntentService.enqueueWork(context, service, id, intent);

    }

    public void enqueueWork(ComponentName component, int id, Intent intent) {
        JobIntentService.enqueueWork(context, component, id, intent);
    }

}
