package com.solnodor.v8sdk.update;

public interface UpdaterConstants {

    /**
     * For sending {@link com.solnodor.v8sdk.data.model.domain.AppUpdate} to an updater. The
     * extra should be added to the intent, serialized to/from an AppUpdate JSON string.
     */
    String EXTRA_APP_UPDATE_JSON =
            "com.solnodor.v8sdk.update.EXTRA_APP_UPDATE_JSON";
}
