/*
 * Reads the identifiers that SprintTelecomHandler saved in SprintFrameworkPrefs; each getter
 * passes on the empty-string default when nothing is stored under its key.
 */
package com.solnodor.v8sdk.common.carrier;

import android.support.annotation.NonNull;

import javax.inject.Inject;

public class SprintFramework {
    private SprintFrameworkPrefs sprintFrameworkPrefs;

    @Inject
    public SprintFramework(SprintFrameworkPrefs sprintFrameworkPrefs) {
        this.sprintFrameworkPrefs = sprintFrameworkPrefs;
    }

    @NonNull
    public String getMdn() {
        return this.sprintFrameworkPrefs.getMdn();
    }

    @NonNull
    public String getNai() {
        return this.sprintFrameworkPrefs.getNai();
    }

    @NonNull
    public String getMeid() {
        return this.sprintFrameworkPrefs.getMeid();
    }
}
