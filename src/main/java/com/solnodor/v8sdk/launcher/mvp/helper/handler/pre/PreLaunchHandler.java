package com.solnodor.v8sdk.launcher.mvp.helper.handler.pre;

import com.solnodor.v8sdk.data.model.domain.LaunchableItem;

/**
 * Defines the behavior required for the MVP Launcher to correctly handle launching {@link LaunchableItem} items
 */
public interface PreLaunchHandler {

    /**
     * Returns the item the launcher should actually start.
     */
    LaunchableItem itemToLaunch();

}
