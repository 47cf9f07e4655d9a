/*
 * String constants naming where a launch came from; LaunchSource has source retention only, so it
 * has no runtime effect.
 */
package com.solnodor.v8sdk.launcher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class LaunchSources {

    public static final String WIDGET = "widget";
    public static final String NOTIFICATION = "notification";
    public static final String APP_WALL = "app_wall";
    public static final String UNKNOWN = "unknown";

    @Retention(RetentionPolicy.SOURCE)
    public @interface LaunchSource {
    }
}
