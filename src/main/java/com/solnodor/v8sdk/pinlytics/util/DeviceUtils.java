package com.solnodor.v8sdk.pinlytics.util;

import android.os.Build;

/**
 * Static getters that report the device's manufacturer, its Build.DEVICE value, the OS release
 * string and the fixed platform name "Android".
 */
public class DeviceUtils {
    private static final String PLATFORM = "Android";

    public static String getDeviceMake() {
        return Build.MANUFACTURER;
    }

    public static String getDeviceModel() {
        return Build.DEVICE;
    }

    public static String getPlatform() {
        return PLATFORM;
    }

    public static String getPlatformVersion() {
        return Build.VERSION.RELEASE;
    }
}
