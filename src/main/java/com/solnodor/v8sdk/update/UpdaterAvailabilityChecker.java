/*
 * Answers whether a given updater kind can run on this device. It delegates to the static
 * isAvailable check of the matching updater class, using the context supplied at construction.
 */
package com.solnodor.v8sdk.update;

import android.content.Context;

import com.solnodor.v8sdk.update.UpdaterRouter.Updater;
import com.solnodor.v8sdk.update.solnodor.SolnodorUpdater;
import com.solnodor.v8sdk.update.privileged.PrivilegedUpdater;
import com.solnodor.v8sdk.update.sprint.IDUpdater;
import com.solnodor.v8sdk.update.sprint.SprintUpdater;

import javax.inject.Inject;

public class UpdaterAvailabilityChecker {

    private final Context context;

    @Inject
    public UpdaterAvailabilityChecker(Context context) {
        this.context = context;
    }

    public boolean isAvailable(Updater updater) {
        // MANUAL and NONE fall to the default branch, so the result stays false for them; only the
        // four named kinds are ever probed.
        boolean updaterAvailability = false;

        switch (updater) {
            case PRIVILEGED:
                updaterAvailability = PrivilegedUpdater.isAvailable(context);
                break;
            case SPRINT:
                updaterAvailability = SprintUpdater.isAvailable(context);
                break;
            case ID:
                updaterAvailability = IDUpdater.isAvailable(context);
                break;
            case SOLNODOR:
                updaterAvailability = SolnodorUpdater.isAvailable(context);
                break;
            default:
                break;
        }

        return updaterAvailability;
    }
}
