/*
 * Snapshots device, OS and app identity values into fields and exposes them through getters.
 * collect reads the Build constants, the app's version code, two zone token strings and the
 * package name. The getters return whatever the last collect stored, so the values stay fixed
 * until collect runs again.
 */
package com.solnodor.v8sdk.util;

import android.content.Context;
import android.os.Build;

import com.solnodor.v8sdk.common.identifier.ZoneToken;
import com.solnodor.v8sdk.common.identifier.ZoneToken2;
import com.solnodor.v8sdk.common.info.AppVersionInfo;

import javax.inject.Inject;

public class DeviceInfoCollector {
    private String make;
    private String model;
    private int osVersion;
    private int appVersionCode;
    private String zoneToken;
    private String zoneToken2;
    private String packageName;
    private Context context;
    private ZoneToken mZoneToken;

    @Inject
    public DeviceInfoCollector(Context context, ZoneToken token) {
        this.mZoneToken = token;
        this.context = context;
        // Because collect runs in the constructor, the fields are filled before any getter can be
        // called.
        collect();
    }

    /**
     * Public so callers can refresh the snapshot. Each call overwrites all seven value fields.
     */
    public void collect() {
        make = Build.MANUFACTURER;
        model = Build.MODEL;
        osVersion = Build.VERSION.SDK_INT;
        appVersionCode = AppVersionInfo.selfVersionCode(context);
        // The first token comes from the injected ZoneToken object. The second is read statically
        // using the context.
        zoneToken = mZoneToken.getStringValue();
        zoneToken2 = ZoneToken2.getValue(context);
        packageName = context.getPackageName();
    }

    public String getMake() {
        return make;
    }

    public String getModel() {
        return model;
    }

    public int getOsVersion() {
        return osVersion;
    }

    public int getAppVersionCode() {
        return appVersionCode;
    }

    public String getZoneToken() {
        return zoneToken;
    }

    public String getZoneToken2() {
        return zoneToken2;
    }

    public String getPackageName() {
        return packageName;
    }
}
