/*
 * Switches the internal-prefs and catalog-view debug activities on or off through PackageManager,
 * and builds the component name of the force-refresh receiver.
 */
package com.solnodor.v8sdk.prefs;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * This class is the public API for internal debug preferences.
 *
 */
public class V8InternalPrefs {

    public static final String ACTION_FORCE_REFRESH_CONTENT =
            "com.solnodor.v8sdk.ACTION_FORCE_REFRESH_CONTENT";
    public static final String CLASS_NAME_FORCE_REFRESH_RECEIVER =
            ".v8sdk.V8ForceRefreshReceiver";
    public static final String CLASS_NAME_INTERNAL_PREFS_ACTIVITY =
            ".v8sdk.V8InternalPrefsActivity";

    public static void setInternalPrefsEnabled(Context context, boolean enabled) {
        final PackageManager packageManager = context.getPackageManager();
        // The class name is the v8sdk_application_id string plus a suffix, so an id of
        // com.example.app gives com.example.app.v8sdk.V8InternalPrefsActivity, in the calling
        // context's package.
        final ComponentName activityInternalPrefs = new ComponentName(
                context, context.getString(
                        com.solnodor.v8sdk.common.R.string.v8sdk_application_id)
                        + CLASS_NAME_INTERNAL_PREFS_ACTIVITY);

        final ComponentName activityCatalogView =
                new ComponentName(context, CatalogViewActivity.CLASS_NAME);

        // Turning prefs off sets DISABLED explicitly rather than restoring the manifest default,
        // and DONT_KILL_APP keeps the running process alive after each change.
        int componentState = enabled
                ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;

        packageManager.setComponentEnabledSetting(
                activityInternalPrefs, componentState, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(
                activityCatalogView, componentState, PackageManager.DONT_KILL_APP);
    }

    static ComponentName getForceRefreshComponentName(Context context) {
        String packageName = context.getString(com.solnodor.v8sdk.common.R.string.v8sdk_application_id);
        // Unlike the two activities, this component uses the application id itself as its package,
        // not the context's package.
        return new ComponentName(packageName, packageName + CLASS_NAME_FORCE_REFRESH_RECEIVER);
    }
}
