/*
 * Builds one analytics upload payload. The constructor snapshots ad, identity, carrier, device and
 * app details. setEvents and setCustomFields attach the event batch and any extra keys. toJson
 * renders the request body, writing only @Expose fields with nulls kept and merging custom keys
 * flat into the top-level object.
 */
package com.solnodor.v8sdk.pinlytics;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.solnodor.v8sdk.common.carrier.SprintFramework;
import com.solnodor.v8sdk.common.identifier.adid.GoogleAdId;
import com.solnodor.v8sdk.common.info.AppVersionInfo;
import com.solnodor.v8sdk.common.info.DeviceInfo;
import com.solnodor.v8sdk.pinlytics.util.DeviceUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class PinlyticsEventLog {

    @Expose
    boolean limit_ad_tracking;

    @Expose
    String ad_id;

    @Expose
    String android_id;

    @Expose
    String carrier;

    @Expose
    String mdn;

    @Expose
    String nai;

    @Expose
    String mdn_hash;

    @Expose
    String nai_hash;

    @Expose
    String encryption_algo;

    @Expose
    String device_id;

    @Expose
    String platform;

    @Expose
    String os_version;

    @Expose
    String device_manufacturer;

    @Expose
    String device_model;

    @Expose
    String device_locale;

    @Expose
    String app;

    @Expose
    String app_version;

    @Expose
    String pinlytics_version;

    @Expose
    List<Event> events;

    // Merged into the top level of the JSON output, not serialized as a field
    HashMap<String, String> customFields;

    public PinlyticsEventLog(Context context, DeviceInfo deviceInfo, SprintFramework sprintFramework) {
        // The limit-tracking flag comes from a fresh advertising ID helper built on the context,
        // while the ad ID itself is read from deviceInfo, so the two come from separate sources.
        GoogleAdId googleAdIdEntity = new GoogleAdId(context);

        this.limit_ad_tracking = googleAdIdEntity.isLimitAdTracking();
        this.ad_id = deviceInfo.getGoogleAdId();
        this.android_id = deviceInfo.getAndroidId();
        this.carrier = deviceInfo.getCarrierName();

        this.mdn = deviceInfo.getMdnEncrypted();
        this.nai = deviceInfo.getNaiEncrypted();
        this.mdn_hash = deviceInfo.getCurrentMdnHash();
        this.nai_hash = deviceInfo.getCurrentNaiHash();
        this.encryption_algo = deviceInfo.getEncryptionAlgorithm();

        this.android_id = deviceInfo.getAndroidId();
        this.device_id = sprintFramework.getMeid();

        this.platform = DeviceUtils.getPlatform();
        this.os_version = DeviceUtils.getPlatformVersion();
        this.device_manufacturer = DeviceUtils.getDeviceMake();
        this.device_model = DeviceUtils.getDeviceModel();
        // Rendered in US English whatever the device language, so a French-France default locale
        // is sent as "French (France)".
        this.device_locale = Locale.getDefault().getDisplayName(Locale.US);

        this.app = context.getPackageName();
        this.app_version = new AppVersionInfo(context).getSelfVersionName();
        this.pinlytics_version = "3.3.2.013.SNAPSHOT";
    }

    /**
     * The map is kept by reference, so entries added to it before toJson runs still appear in the
     * output.
     */
    public void setCustomFields(HashMap<String, String> customFields) {
        this.customFields = customFields;
    }

    public HashMap<String, String> getCustomFields() {
        return customFields;
    }

    public void setEvents(List<Event> events) {
        this.events = events;
    }

    public String toJson() {
        // Without @Expose, customFields is skipped here; serializeNulls keeps keys such as ad_id
        // present as null when no value was found.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().serializeNulls().create();
        final String json;

        JsonObject jsonObject = gson.toJsonTree(this).getAsJsonObject();

        // Each custom entry becomes a top-level string property; a key that equals a field name,
        // e.g. "carrier", replaces that field's value.
        if (customFields != null) {
            for (String key : customFields.keySet()) {
                jsonObject.addProperty(key, customFields.get(key));
            }

            json = gson.toJson(jsonObject);
        } else {
            // With no custom map the object is serialized directly, matching what the tree path
            // would give without extra keys.
            json = gson.toJson(this);
        }

        return json;
    }

    @Override
    public String toString() {
        return toJson();
    }
}
