package com.solnodor.v8sdk.launcher.mvp.helper.handler.pre;

import com.solnodor.v8sdk.data.model.domain.LaunchableItem;

/**
 * Defines the behavior required for the MVP Launcher to correctly handle Default {@link com.solnodor.v8sdk.data.model.domain.LaunchableItem} items.
 */
public class DefaultPreLaunchHandler implements PreLaunchHandler {

    private final LaunchableItem item;

    public DefaultPreLaunchHandler(LaunchableItem item) {
        this.item = item;
    }

    /**
     * The item is launched as given, with no substitution.
     */
    @Override
    public LaunchableItem itemToLaunch() {
        return item;
    }

}
