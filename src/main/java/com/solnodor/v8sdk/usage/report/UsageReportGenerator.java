package com.solnodor.v8sdk.usage.report;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import com.solnodor.v8sdk.common.identifier.adid.GoogleAdId;
import com.solnodor.v8sdk.common.info.AppVersionInfo;
import com.solnodor.v8sdk.common.info.DeviceInfo;
import com.solnodor.v8sdk.common.time.SystemClock;
import com.solnodor.v8sdk.fcm.V8Fcm;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * Builds the usage report: the device's ids, this app, the installed packages and the packages
 * uninstalled since the last report that was sent.
 */
public class UsageReportGenerator {

    private static final String PREFS = "com.solnodor.v8sdk.usage";
    private static final String KEY_UNINSTALLS = "uninstalls";
    static final String UNINSTALLS = "uninstalls";

    private final SystemClock clock;
    private final Context context;
    private final DeviceInfo deviceInfo;
    private final V8Fcm v8Fcm;
    private final GoogleAdId googleAdId;

    @Inject
    public UsageReportGenerator(SystemClock clock, Context context, DeviceInfo deviceInfo, V8Fcm v8Fcm, GoogleAdId googleAdId) {
        this.clock = clock;
        this.context = context;
        this.deviceInfo = deviceInfo;
        this.v8Fcm = v8Fcm;
        this.googleAdId = googleAdId;
    }

    public static void addUninstall(Context context, String packageName) {
        Set<String> uninstalls = uninstalls(context);
        uninstalls.add(packageName);
        prefs(context).edit().putStringSet(KEY_UNINSTALLS, uninstalls).apply();
    }

    public Map<String, Object> generate() {
        Map<String, Object> report = new LinkedHashMap<>();
        report.put("timestamp", clock.getCurrentTimeMillis());
        report.put("app", context.getPackageName());
        report.put("app_version", AppVersionInfo.selfVersionCode(context));
        report.put("android_id", deviceInfo.getAndroidId());
        report.put("ad_id", googleAdId.getStringValue());
        report.put("limit_ad_tracking", googleAdId.isLimitAdTracking());
        report.put("zone_token", deviceInfo.getZoneToken());
        report.put("zone_token2", deviceInfo.getZoneToken2());
        report.put("make", deviceInfo.getManufacturer());
        report.put("model", deviceInfo.getModel());
        report.put("fcm_registered", v8Fcm.isFcmRegistered());
        List<String> installed = new ArrayList<>();
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
            installed.add(info.packageName);
        }
        report.put("installed", installed);
        report.put(UNINSTALLS, new ArrayList<>(uninstalls(context)));
        return report;
    }

    /**
     * Forgets the uninstalls that the sent report carried.
     */
    public void onReportSent(Map<String, Object> report) {
        Set<String> uninstalls = uninstalls(context);
        uninstalls.removeAll((List<?>) report.get(UNINSTALLS));
        prefs(context).edit().putStringSet(KEY_UNINSTALLS, uninstalls).apply();
    }

    /** A copy of the stored uninstalls, which may be changed. */
    private static Set<String> uninstalls(Context context) {
        return new HashSet<>(prefs(context).getStringSet(KEY_UNINSTALLS, new HashSet<String>()));
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
