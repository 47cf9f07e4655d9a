/*
 * Describes a notification to show, on top of the launch data kept by LaunchableItem, with a list
 * of nested Action items that each carry their own launch uri. Both constructors of each class
 * pass LaunchType.UNKNOWN to the parent, and the no-argument constructors leave every field null
 * or false. The classes only expose getters, but the fields are package-private, so code in this
 * package can also write them.
 */
package com.solnodor.v8sdk.fcm.domain;

import com.solnodor.v8sdk.data.model.domain.LaunchableItem;

import java.util.List;

public class V8Notification extends LaunchableItem {
    String alternateId;
    String message;
    String bigText;
    String bigImage;
    boolean forced;
    boolean isReengagement;
    List<Action> actions;

    public V8Notification() {

    }

    public V8Notification(String packageName, String uri, String title, String iconUri,
                          String alternateId, String message, String bigText, String bigImage,
                          boolean forced, boolean isReengagement, List<Action> actions) {
        // The package name goes to the parent, and getPackageName reads it back through getId().
        super(LaunchType.UNKNOWN, packageName, uri, title, iconUri);
        this.alternateId = alternateId;
        this.message = message;
        this.bigText = bigText;
        this.bigImage = bigImage;
        this.forced = forced;
        this.isReengagement = isReengagement;
        // The list is kept as passed in, so later changes the caller makes to it show through
        // getActions.
        this.actions = actions;
    }

    public String getPackageName() {
        return getId();
    }

    public String getAlternateId() {
        return this.alternateId;
    }

    public String getMessage() {
        return this.message;
    }

    public String getBigText() {
        return bigText;
    }

    public String getBigImage() {
        return bigImage;
    }

    public boolean isForced() {
        return forced;
    }

    public boolean isReengagement() {
        return isReengagement;
    }

    public List<Action> getActions() {
        return actions;
    }

    public static class Action extends LaunchableItem {
        String actionTitle;
        String actionIconUri;

        public Action() {

        }

        public Action(String packageName, String notificationTitle, String notificationIconUri, String actionUri,
                      String actionTitle, String actionIconUri) {
            // The parent receives this action's own uri, but the notification's title and icon.
            // The action's own title and icon live only in the two fields below.
            super(LaunchType.UNKNOWN, packageName, actionUri, notificationTitle, notificationIconUri);
            this.actionTitle = actionTitle;
            this.actionIconUri = actionIconUri;
        }

        public String getActionTitle() {
            return this.actionTitle;
        }

        public String getActionIconUri() {
            return this.actionIconUri;
        }
    }
}
