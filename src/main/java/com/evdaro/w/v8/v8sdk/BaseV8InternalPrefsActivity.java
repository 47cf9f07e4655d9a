/*
 * Internal preferences screen that adds one extra entry, under the "Actions" group, whose click
 * forces an immediate app-usage report. Injection happens inside getCustomInternalPrefs, so
 * v8AppUsage is set only once that method has run.
 */
package com.evdaro.w.v8.v8sdk;

import android.preference.Preference;

import com.solnodor.v8sdk.prefs.BaseInternalPrefsActivity;
import com.solnodor.v8sdk.prefs.InternalPref;
import com.solnodor.v8sdk.usage.V8AppUsage;
import com.evdaro.w.v8.BaseV8App;
import com.evdaro.w.v8.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BaseV8InternalPrefsActivity extends BaseInternalPrefsActivity {

    @Inject V8AppUsage v8AppUsage;

    @Override
    public List<InternalPref> getCustomInternalPrefs() {
        // Injecting here fills v8AppUsage before the click listener built below can read it.
        BaseV8App.getComponent().inject(this);
        List<InternalPref> customPrefs = new ArrayList<>();
        customPrefs.add(new InternalPref(getSendAppUsagePreference(), "Actions"));
        return customPrefs;
    }

    private Preference getSendAppUsagePreference() {
        Preference sendAppUsagePreference = new Preference(this);
        sendAppUsagePreference.setTitle(R.string.preference_title_send_app_usage);
        sendAppUsagePreference.setOnPreferenceClickListener(
                new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        v8AppUsage.forceReport();
                        // Returning true marks the click as handled.
                        return true;
                    }
                }
        );
        return sendAppUsagePreference;
    }
}
