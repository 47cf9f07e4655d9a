/*
 * Chooses what the launcher should launch for a notification: the given action when there is one,
 * otherwise the notification itself.
 */
package com.solnodor.v8sdk.launcher.mvp.helper.handler.pre;

import com.solnodor.v8sdk.data.model.domain.LaunchableItem;
import com.solnodor.v8sdk.fcm.domain.V8Notification;

/**
 * Defines the behavior required for the MVP Launcher to correctly handle {@link V8Notification} items.
 */
public class V8NotificationPreLaunchHandler implements PreLaunchHandler {

    private final V8Notification notifToLaunch;
    private final V8Notification.Action actionToLaunch;

    public V8NotificationPreLaunchHandler(
            V8Notification notifToLaunch, V8Notification.Action actionToLaunch) {
        this.notifToLaunch = notifToLaunch;
        this.actionToLaunch = actionToLaunch;
    }

    @Override
    public LaunchableItem itemToLaunch() {
        // With a null action, the notification, which is itself a LaunchableItem, is returned.
        return actionToLaunch == null ? notifToLaunch : actionToLaunch;
    }

}
