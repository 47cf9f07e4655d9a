/*
 * Builds the SDK's rows for the internal-prefs screen as a list of InternalPref, most of them
 * tagged with a category. The constructor injects v8Fcm through ComponentRetriever, and this must
 * happen before getDefaultInternalPrefs reads the registration state. Each call to
 * getDefaultInternalPrefs creates new Preference objects bound to the activity and reads current
 * values from V8Configuration and DebugPreferences; the change listeners write back to those same
 * stores. The private helpers copyable and action build the tappable rows.
 */
package com.solnodor.v8sdk.prefs;

import android.app.Activity;
import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;

import com.solnodor.v8sdk.common.environment.EnvironmentOptions;
import com.solnodor.v8sdk.common.identifier.ZoneToken;
import com.solnodor.v8sdk.common.info.AppVersionInfo;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.core.V8Core;
import com.solnodor.v8sdk.data.local.pref.DebugPreferences;
import com.solnodor.v8sdk.data.local.pref.V8Configuration;
import com.solnodor.v8sdk.fcm.V8Fcm;
import com.solnodor.v8sdk.prefs.internal.di.ComponentRetriever;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The SDK's own entries of the internal-prefs screen: what this install is, the server
 * environment and zone id of the next feed request, a forced feed update, the stored catalog and
 * the debug switches. A value that is shown can be copied by tapping it.
 */
public class V8Preferences {

    private static final String TAG = "V8Preferences";

    /**
     * Filled by the inject call in the constructor rather than passed in like the other
     * dependencies.
     */
    @Inject
    V8Fcm v8Fcm;

    private final V8SdkLogger logger;
    private final Activity activity;
    private final ZoneToken zoneToken;

    public V8Preferences(V8SdkLogger logger, Activity activity, ZoneToken zoneToken) {
        this.logger = logger;
        this.activity = activity;
        this.zoneToken = zoneToken;
        ComponentRetriever.get(activity).inject(this);
    }

    public List<InternalPref> getDefaultInternalPrefs() {
        // Both stores are captured by the listeners below, so later edits go to these same
        // instances.
        final V8Configuration configuration = V8Configuration.get(activity);
        final DebugPreferences debugPreferences = new DebugPreferences(activity);
        List<InternalPref> prefs = new ArrayList<>();

        // Three read-only rows, each showing its value as the summary; tapping one copies that
        // value.
        prefs.add(new InternalPref(copyable("Version", AppVersionInfo.selfVersionName(activity)), InternalPref.CATEGORY_ABOUT));
        prefs.add(new InternalPref(copyable("Zone token", zoneToken.getStringValue()), InternalPref.CATEGORY_ABOUT));
        // Shown as "true" or "false", computed once when the list is built and not refreshed
        // afterwards.
        prefs.add(new InternalPref(copyable("FCM registered", String.valueOf(v8Fcm.isFcmRegistered())), InternalPref.CATEGORY_ABOUT));

        ListPreference environment = new ListPreference(activity);
        // Filling the array by ordinal keeps the entries in enum declaration order. Using the
        // names as both labels and values lets valueOf below turn a selection straight back into
        // the enum.
        String[] names = new String[EnvironmentOptions.Environment.values().length];
        for (EnvironmentOptions.Environment value : EnvironmentOptions.Environment.values()) {
            names[value.ordinal()] = value.name();
        }
        environment.setTitle("Environment");
        environment.setEntries(names);
        environment.setEntryValues(names);
        environment.setValue(configuration.getEnvironment().name());
        environment.setSummary(configuration.getEnvironment().name());
        environment.setOnPreferenceChangeListener((preference, newValue) -> {
            // The choice is saved in the configuration, pushed to all V8Cores as new
            // EnvironmentOptions, and shown as the summary. Returning true lets the ListPreference
            // keep the new value.
            EnvironmentOptions.Environment chosen = EnvironmentOptions.Environment.valueOf((String) newValue);
            configuration.setEnvironment(chosen);
            V8Core.executeOnAllV8Cores(activity, core -> core.setEnvironmentOptions(new EnvironmentOptions(chosen)));
            preference.setSummary((String) newValue);
            logger.d(TAG, "Environment set to " + newValue);
            return true;
        });
        prefs.add(new InternalPref(environment, InternalPref.CATEGORY_ENVIRONMENT));

        EditTextPreference zoneId = new EditTextPreference(activity);
        zoneId.setTitle("Zone id");
        zoneId.setText(configuration.getPrimaryZoneId());
        zoneId.setSummary(configuration.getPrimaryZoneId());
        zoneId.setOnPreferenceChangeListener((preference, newValue) -> {
            // An empty zone id is refused, as ContentConfiguration refuses it; the zone stays.
            if (((String) newValue).isEmpty()) {
                return false;
            }
            // The app's feed is the primary zone's; the new zone takes the old one's place.
            configuration.unregisterZoneId(configuration.getPrimaryZoneId());
            configuration.registerZoneId((String) newValue, true);
            preference.setSummary((String) newValue);
            return true;
        });
        prefs.add(new InternalPref(zoneId, InternalPref.CATEGORY_ENVIRONMENT));

        // Setting the package limits the broadcast to receivers inside this app.
        prefs.add(new InternalPref(action("Force refresh", () -> activity.sendBroadcast(
                new Intent(V8InternalPrefs.ACTION_FORCE_REFRESH_CONTENT).setPackage(activity.getPackageName())))
                , InternalPref.CATEGORY_ACTIONS));
        // Started by class name inside this app's package, resolved when the row is tapped.
        prefs.add(new InternalPref(action("Catalog", () -> activity.startActivity(
                new Intent().setClassName(activity, CatalogViewActivity.CLASS_NAME))), InternalPref.CATEGORY_ACTIONS));

        CheckBoxPreference verbose = new CheckBoxPreference(activity);
        verbose.setTitle("Verbose logging");
        verbose.setChecked(debugPreferences.isVerboseLoggingEnabled(false));
        verbose.setOnPreferenceChangeListener((preference, newValue) -> {
            // Saved as soon as the box is toggled; returning true lets the checkbox show its new
            // state.
            debugPreferences.setVerboseLoggingEnabled((Boolean) newValue);
            return true;
        });
        // The only entry added without a category.
        prefs.add(new InternalPref(verbose));
        return prefs;
    }

    private Preference copyable(final String title, final String value) {
        // The value is captured when the row is built, so a tap copies what the summary shows even
        // if the source has changed since.
        Preference preference = action(title, () -> ClipBoard.addPlainText(activity, value));
        preference.setSummary(value);
        return preference;
    }

    private Preference action(String title, final Runnable onClick) {
        Preference preference = new Preference(activity);
        preference.setTitle(title);
        // Returning true marks the click as handled once the action has run.
        preference.setOnPreferenceClickListener(clicked -> {
            onClick.run();
            return true;
        });
        return preference;
    }
}
