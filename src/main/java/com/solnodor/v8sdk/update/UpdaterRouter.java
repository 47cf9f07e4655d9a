/*
 * Picks which updater service should install an AppUpdate and queues it as background work.
 * updateWithBestUpdaterAvailable walks the Updater kinds in a fixed priority order through
 * UpdaterAvailabilityChecker. updateManually goes straight to the manual updater. Both end in
 * startUpdater, which writes the update as JSON into an intent extra and hands the intent to
 * WorkEnqueuer.
 */
package com.solnodor.v8sdk.update;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.JobIntentService;

import com.solnodor.v8sdk.common.gson.GsonHelper;
import com.solnodor.v8sdk.common.jobs.WorkEnqueuer;
import com.solnodor.v8sdk.data.model.domain.AppUpdate;
import com.solnodor.v8sdk.update.manual.ManualUpdater;
import com.solnodor.v8sdk.update.solnodor.SolnodorUpdater;
import com.solnodor.v8sdk.update.privileged.PrivilegedUpdaterService;
import com.solnodor.v8sdk.update.sprint.IDUpdater;
import com.solnodor.v8sdk.update.sprint.SprintUpdater;

import javax.inject.Inject;

public class UpdaterRouter {

    /**
     * Each kind carries the JobIntentService class that does the work; NONE has no class and
     * serves only as the result when nothing is available.
     */
    public enum Updater {
        PRIVILEGED(PrivilegedUpdaterService.class),
        SPRINT(SprintUpdater.class),
        ID(IDUpdater.class),
        SOLNODOR(SolnodorUpdater.class),
        MANUAL(ManualUpdater.class),
        NONE(null);

        private Class<? extends JobIntentService> updaterClass;

        Updater(Class<? extends JobIntentService> updaterClass) {
            this.updaterClass = updaterClass;
        }

        public Class<? extends JobIntentService> getUpdaterClass() {
            return updaterClass;
        }
    }

    private final Context context;
    private final GsonHelper gsonHelper;
    private final WorkEnqueuer workEnqueuer;
    private final UpdaterAvailabilityChecker updaterChecker;

    @Inject
    public UpdaterRouter(
            Context context,
            GsonHelper gsonHelper,
            WorkEnqueuer workEnqueuer,
            UpdaterAvailabilityChecker updaterChecker) {
        this.context = context;
        this.gsonHelper = gsonHelper;
        this.workEnqueuer = workEnqueuer;
        this.updaterChecker = updaterChecker;
    }

    /**
     * Selects the best updater available and triggers it.
     *
     * @param appUpdate The {@link AppUpdate} to use in the updater.
     * @return The {@link Updater} that was used.
     */
    public Updater updateWithBestUpdaterAvailable(AppUpdate appUpdate) {
        Updater updater;

        // The first available kind wins, so PRIVILEGED is preferred over SPRINT, then ID, then
        // SOLNODOR; MANUAL is never chosen here.
        if (updaterChecker.isAvailable(Updater.PRIVILEGED)) {
            updater = Updater.PRIVILEGED;
        } else if (updaterChecker.isAvailable(Updater.SPRINT)) {
            updater = Updater.SPRINT;
        } else if (updaterChecker.isAvailable(Updater.ID)) {
            updater = Updater.ID;
        } else if (updaterChecker.isAvailable(Updater.SOLNODOR)) {
            updater = Updater.SOLNODOR;
        } else {
            // Returning before startUpdater means nothing is queued, and NONE's null class is
            // never used to build an intent.
            return Updater.NONE;
        }

        startUpdater(updater, appUpdate);
        return updater;
    }

    /**
     * Starts the update via {@link ManualUpdater}.
     *
     * @param appUpdate The {@link AppUpdate} to use in the updater.
     */
    public void updateManually(AppUpdate appUpdate) {
        startUpdater(Updater.MANUAL, appUpdate);
    }

    private void startUpdater(Updater updater, AppUpdate appUpdate) {
        final Class<? extends JobIntentService> updaterServiceClass = updater.getUpdaterClass();
        // The job id comes from the constant's name, so every request for the same kind reuses one
        // fixed id, and String.hashCode gives the same value on every run.
        final int jobId = updater.name().hashCode();

        final Intent startIntent = new Intent(context, updaterServiceClass);
        startIntent.putExtra(UpdaterConstants.EXTRA_APP_UPDATE_JSON, gsonHelper.writeJson(appUpdate));

        workEnqueuer.enqueueWork(updaterServiceClass, jobId, startIntent);
    }
}
