package com.solnodor.launcher3;

import android.annotation.SuppressLint;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.android.launcher3.ItemInfo;
import com.android.launcher3.LauncherAppWidgetInfo;
import com.solnodor.launcher3.setup.StartSetupWidgetProvider;
import com.solnodor.v8sdk.metrics.Event;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Static helpers for finding the configuration APK, reading launcher preferences, checking widget
 * providers and reporting metrics events.
 */
public final class Utilities {
    private static final String TAG = "Utilities";
    private static final String V8_APP_PACKAGE_NAME = "com.evdaro.w.v8";
    private static final String V1_APP_PACKAGE_NAME = "com.solnodor.v1";
    private static final String DW_APP_PACKAGE_NAME = "com.solnodor.dw";
    private static final String SOLNODOR_SHARED_PREFERENCES_KEY = "com.solnodor.launcher3.prefs";
    private static final String HAS_NO_CUSTOM_WORKSPACE = "has_no_custom_workspace";
    private static final String DASH = "-";
    private static final String DOT = ".";
    private static final String FILE_EXTENSION = "apk";
    private static final String INTERNAL_PREFS_ACTIIVITY = "v8sdk.V8InternalPrefsActivity";

    /**
     * Retrieves the package name of the configuration APK we may or may not have filesystem access
     * to and a Resources instance used to access resources contained within the APK.
     * <p>
     * Since we can't access the package or app resources and the Resources instance provided
     * by the system to us is just for Launcher, we need to use reflection to grab the AssetManager
     * for the APK and use that to create a Resources instance. We need this so we can actually
     * read the contents of the APK at the provided path.
     *
     * @param context
     * @return package name and Resources of the APK, or null if it can't be read
     */
    public static Pair<String, Resources> findCustomWorkspaceFile(@NonNull Context context) {
        Pair<String, Resources> ret = null;
        String path = getLocalFilePath(context);
        PackageManager pm = context.getPackageManager();
        // getPackageArchiveInfo returns null both when the file is absent and when it cannot be
        // parsed, so both cases end up here.
        PackageInfo info = pm.getPackageArchiveInfo(path, 0);

        if (info == null) {
            Log.e(TAG, "PackageParserException");
        } else {
            String packageName = info.applicationInfo.packageName;
            AssetManager assetManager;
            try {
                // Create a new AssetManager but don't touch the one Launcher has open
                assetManager = AssetManager.class.newInstance();
                // Access addAssetPath(String) hidden method
                Method addAssetPath = assetManager.getClass().getMethod("addAssetPath", String.class);
                // A cookie of 0 means the path was not added, so Resources built on this
                // AssetManager would find nothing from the APK.
                int cookie = (int) addAssetPath.invoke(assetManager, path);
                if (cookie == 0) {
                    Log.e(TAG, "Exception trying to reflect addAssetPath");
                    return ret;
                }
            } catch (Exception e) {
                Log.e(TAG, "Exception trying to reflect addAssetPath", e);
                return ret;
            }
            Resources launcherResources = context.getResources();
            // Launcher's display metrics and configuration are reused so density and locale
            // qualifiers in the APK resolve as they do for the launcher.
            Resources packageResources = new Resources(assetManager, launcherResources.getDisplayMetrics(),
                    launcherResources.getConfiguration());
            ret = new Pair<>(packageName, packageResources);
        }
        return ret;
    }

    /**
     * Get the full path/file name for where we are expecting to locate the configuration APK.
     *
     * @param context
     * @return absolute path and file name of the configuration APK
     */
    @NonNull
    public static String getLocalFilePath(@NonNull Context context) {
        // The APK is looked for only in this app's private files directory, under the
        // device-specific name from getCustomWorkspaceFileName.
        return context.getFilesDir().getAbsolutePath() + File.separator + getCustomWorkspaceFileName();
    }

    /**
     * Returns the lowercased network operator name. It returns "android" when there is no
     * telephony service or the name is empty.
     */
    @NonNull
    public static String getCarrierName(@NonNull Context context) {
        String name = null;
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (null != manager) {
            name = manager.getNetworkOperatorName().toLowerCase();
        }
        return TextUtils.isEmpty(name) ? "android" : name;
    }

    /**
     * Get the custom workspace file name and format it properly.
     *
     * @return formatted file name for the custom workspace APK
     */
    @NonNull
    public static String getCustomWorkspaceFileName() {
        // Spaces are replaced after concatenation and the result is lowercased, e.g. MANUFACTURER
        // "Maker" and MODEL "Phone X 2" give "maker-phone-x-2.apk".
        return (Build.MANUFACTURER + DASH + Build.MODEL + DOT + FILE_EXTENSION).replace(" ", DASH).toLowerCase();
    }

    /**
     * Get internal preferences for launcher.
     *
     * @param context
     * @return shared preferences instance
     */
    public static SharedPreferences getPrefs(@NonNull Context context) {
        return context.getSharedPreferences(SOLNODOR_SHARED_PREFERENCES_KEY, Context.MODE_PRIVATE);
    }

    /**
     * Check if we have the configuration APK
     *
     * @return true if we can see it
     */
    public static boolean haveCustomWorkspaceApk(@NonNull Context context) {
        File file = new File(getLocalFilePath(context));
        // Only checks that the file is present; it may still fail to parse in
        // findCustomWorkspaceFile.
        return file.exists();
    }

    /**
     * Set a flag indicating we don't have a separate custom workspace because we don't recognize
     * the device as part of the config APK (using the device manufacturer and model to filter).
     *
     * @param context
     */
    @SuppressLint("ApplySharedPref")
    public static void setHasNoCustomWorkspace(@NonNull Context context) {
        // commit() writes synchronously, so the flag is on disk before setup moves on; this is why
        // the lint warning is suppressed. Nothing here ever clears the flag.
        getPrefs(context).edit().putBoolean(HAS_NO_CUSTOM_WORKSPACE, true).commit();
    }

    /**
     * Check the shared preference flag for if we have no custom workspace.
     *
     * @param context
     * @return true if we have no custom workspace
     */
    public static boolean hasNoCustomWorkspace(@NonNull Context context) {
        // Defaults to false until setHasNoCustomWorkspace has run.
        return getPrefs(context).getBoolean(HAS_NO_CUSTOM_WORKSPACE, false);
    }

    /**
     * True only for app-widget items whose provider matches the overload below. Null info and any
     * other item type give false.
     */
    public static boolean isSolnodorContainer(@Nullable ItemInfo info) {
        boolean ret = false;
        if (null != info) {
            if (info instanceof LauncherAppWidgetInfo) {
                LauncherAppWidgetInfo awInfo = (LauncherAppWidgetInfo) info;
                ret = isSolnodorContainer(awInfo.providerName);
            }
        }
        return ret;
    }

    /**
     * Matches on the fully qualified class name, not getPackageName(). A plain prefix match means
     * classes in subpackages also count.
     */
    public static boolean isSolnodorContainer(@Nullable ComponentName provider) {
        return null != provider && (provider.getClassName().startsWith(V1_APP_PACKAGE_NAME)
                || provider.getClassName().startsWith(V8_APP_PACKAGE_NAME)
                || provider.getClassName().startsWith(DW_APP_PACKAGE_NAME));
    }

    /**
     * Defaults to true for null info, for non-widget items and when AppWidgetManager throws.
     * Otherwise it is true only when exactly one id is bound to that provider; zero ids give
     * false.
     */
    public static boolean isOnlyActiveWidget(@NonNull Context context, @Nullable ItemInfo info) {
        boolean ret = true;
        if (null != info) {
            if (info instanceof LauncherAppWidgetInfo) {
                LauncherAppWidgetInfo awInfo = (LauncherAppWidgetInfo) info;
                AppWidgetManager manager = AppWidgetManager.getInstance(context);
                try {
                    ret = manager.getAppWidgetIds(awInfo.providerName).length == 1;
                } catch (Exception e) {
                    // Keep treating it as the only active widget
                }
            }
        }
        return ret;
    }

    public static boolean isSolnodorStartSetupWidget(@Nullable ComponentName provider) {
        // Exact match on the class name only; the provider's package is not compared.
        return null != provider && TextUtils.equals(provider.getClassName(), StartSetupWidgetProvider.class.getName());
    }

    public static void logEvent(@NonNull Context context, @NonNull Event event) {
        // The cast requires the application to be LauncherApplication; any other Application class
        // throws ClassCastException.
        LauncherApplication app = (LauncherApplication) context.getApplicationContext();
        app.reportEvent(event);
        Log.v(TAG, " Log Event " + event.getName());
    }

    /**
     * Logs ACTIVITY_STARTED only for intents with an explicit component. Launches of this app's
     * own internal prefs activity are left out.
     */
    public static void logStartActivityEvent(@NonNull Context context, @NonNull ItemInfo itemInfo) {
        ComponentName cn = itemInfo.getIntent().getComponent();
        if (null != cn) {
            String packageName = cn.getPackageName();
            String className = cn.getClassName();

            boolean isSolnodorInternalActivity = TextUtils.equals(context.getPackageName(), packageName)
                    && className.endsWith(INTERNAL_PREFS_ACTIIVITY);
            if (!isSolnodorInternalActivity) {
                Map<String, String> params = new HashMap<>();
                params.put("PACKAGE_NAME", packageName);
                params.put("CLASS_NAME", className);
                logEvent(context, new Event("ACTIVITY_STARTED", params));
            }
        }
    }

    /**
     * Reports the widget's provider, screen, span and cell position as strings. Items that are not
     * app widgets are ignored.
     */
    public static void logWidgetMoved(@NonNull Context context, @Nullable ItemInfo info) {
        if (null != info) {
            if (info instanceof LauncherAppWidgetInfo) {
                LauncherAppWidgetInfo awInfo = (LauncherAppWidgetInfo) info;
                String packageName = awInfo.providerName.getPackageName();
                String className = awInfo.providerName.getClassName();
                Map<String, String> params = new HashMap<>();
                params.put("PACKAGE_NAME", packageName);
                params.put("CLASS_NAME", className);
                params.put("SCREEN", "" + awInfo.screenId);
                params.put("SPAN_X", "" + awInfo.spanX);
                params.put("SPAN_Y", "" + awInfo.spanY);
                params.put("X", "" + awInfo.cellX);
                params.put("Y", "" + awInfo.cellY);
                logEvent(context, new Event("WIDGET_MOVED", params));
            }
        }
    }
}
