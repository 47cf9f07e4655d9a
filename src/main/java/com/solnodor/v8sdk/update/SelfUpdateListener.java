package com.solnodor.v8sdk.update;

public interface SelfUpdateListener {

    /**
     * Callback invoked upon app version change.
     *
     * @param formerVersion
     * @param newVersion
     */
    void onUpdated(int formerVersion, int newVersion);
}
