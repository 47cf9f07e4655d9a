/*
 * Reads the app's version code and name from string resources through a Context. The injected
 * no-argument form takes that Context on each call, while the deprecated constructor stores one.
 * The deprecated getters first check that a Context was stored, throw IllegalArgumentException if
 * not, and then delegate to the per-call methods. The static helpers build a throwaway instance
 * and pass their Context through.
 */
package com.solnodor.v8sdk.common.info;

import android.content.Context;

import com.solnodor.v8sdk.common.R;

import javax.inject.Inject;

public class AppVersionInfo {

    // deprecated
    @Deprecated
    private final Context context;

    // deprecated
    @Deprecated
    public static int selfVersionCode(Context context) {
        return new AppVersionInfo().getSelfVersionCode(context);
    }

    // deprecated
    @Deprecated
    public static String selfVersionName(Context context) {
        return new AppVersionInfo().getSelfVersionName(context);
    }

    @Inject
    public AppVersionInfo() {
        // Leaves the final context null, so the deprecated Context-free getters fail fast in
        // assertDeprecatedConstructorUsed.
        context = null;
    }

    public int getSelfVersionCode(Context context) {
        int versionCode = 0;

        // A null context makes getVersionCode throw NullPointerException, which is caught here so
        // the method returns 0.
        try {
            versionCode = getVersionCode(context);

        } catch (NullPointerException ignore) {
            // handled by returning 0 at the end of method
        }

        return versionCode;
    }

    public String getSelfVersionName(Context context) {
        return getVersionName(context);
    }

    private int getVersionCode(Context context) {
        int versionCode = 0;

        try {
            // The code is stored as a string resource and parsed. Non-numeric text such as "1.2"
            // throws NumberFormatException and leaves the result at 0.
            versionCode = Integer.parseInt(context.getResources().getString(R.string.v8sdk_common_app_version_code));
        } catch (NumberFormatException ignore) {
        }

        return versionCode;
    }

    private String getVersionName(Context context) {
        return context.getResources().getString(R.string.v8sdk_common_app_version_name);
    }

    @Deprecated
    public AppVersionInfo(Context context) {
        this.context = context;
    }

    @Deprecated
    public int getSelfVersionCode() {
        assertDeprecatedConstructorUsed();
        return getSelfVersionCode(context);
    }

    @Deprecated
    public String getSelfVersionName() {
        assertDeprecatedConstructorUsed();
        return getSelfVersionName(context);
    }

    @Deprecated
    public int getVersionCode(String packageName) {
        assertDeprecatedConstructorUsed();
        return getVersionCode(context);
    }

    @Deprecated
    public String getVersionName(String packageName) {
        assertDeprecatedConstructorUsed();
        return getVersionName(context);
    }

    private void assertDeprecatedConstructorUsed() {
        if (context == null) {
            throw new IllegalArgumentException("Attempted to use deprecated getSelfVersionCode() method, but didn't use " +
                    "the associated deprecated constructor. No Context is available to use.");
        }
    }

}
