/*
 * Hosts the internal-prefs screen. onCreate places an InternalPrefsFragment in the activity's
 * content view. Through CustomPreferenceProvider, the fragment can ask this activity for extra
 * entries, and the base class supplies none.
 */
package com.solnodor.v8sdk.prefs;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows InternalPrefsFragment. A host app adds its own entries by overriding
 * getCustomInternalPrefs.
 */
public class BaseInternalPrefsActivity extends Activity implements InternalPrefsFragment.CustomPreferenceProvider {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start: after recreation the fragment manager restores the fragment
        // itself, and adding another would stack a second copy.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new InternalPrefsFragment())
                    .commit();
        }
    }

    @Override
    public List<InternalPref> getCustomInternalPrefs() {
        // A new empty list on each call, so a caller may add to it.
        return new ArrayList<>();
    }
}
