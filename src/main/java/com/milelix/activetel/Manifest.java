/*
 * Constants for permission name strings, grouped in a nested class. Some names use this app's
 * package. Others name permissions under other package prefixes, such as the platform launcher's
 * shortcut install permission.
 */
package com.milelix.activetel;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.milelix.activetel.permission.C2D_MESSAGE";
        public static final String INSTALL_APK="com.solnodor.installer.permission.INSTALL_APK";
        public static final String READ_SETTINGS = "com.milelix.launcher3.permission.READ_SETTINGS";
        public static final String WRITE_SETTINGS = "com.milelix.launcher3.permission.WRITE_SETTINGS";
        public static final String INSTALL_SHORTCUT="com.android.launcher.permission.INSTALL_SHORTCUT";
        public static final String RECEIVE_DISPLAY_UPDATES = "com.solnodor.dw.permission.RECEIVE_DISPLAY_UPDATES";
    }
}
