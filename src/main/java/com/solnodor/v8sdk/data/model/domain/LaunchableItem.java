/*
 * Base item that can be launched, holding its launch type, id, launch URI, title and icon URI. The
 * fields are package-visible, so subclasses in this package can set them directly.
 */
package com.solnodor.v8sdk.data.model.domain;

public class LaunchableItem {
    LaunchType launchType;
    String id;
    String launchUri;
    String title;
    String iconUri;

    public LaunchableItem() {
    }

    public LaunchableItem(LaunchType launchType, String id, String launchUri, String title, String iconUri) {
        this.launchType = launchType;
        this.id = id;
        this.launchUri = launchUri;
        this.title = title;
        this.iconUri = iconUri;
    }

    /**
     * Leaves the launch type UNKNOWN and iconUri null, so hasIconUri returns false for items built
     * this way.
     */
    public LaunchableItem(String id, String launchUri, String title) {
        this.launchType = LaunchType.UNKNOWN;
        this.id = id;
        this.launchUri = launchUri;
        this.title = title;
    }

    public LaunchType getLaunchType() {
        return launchType;
    }

    public String getId() {
        return id;
    }

    public String getLaunchUri() {
        return launchUri;
    }

    public String getTitle() {
        return title;
    }

    public String getIconUri() {
        return iconUri;
    }

    public boolean hasIconUri() {
        // True only for a non-null, non-empty URI; both null and "" count as having no icon.
        return iconUri != null && !iconUri.isEmpty();
    }

    public enum LaunchType {
        APP,
        WEB,
        UNKNOWN
    }
}
