package com.solnodor.v8sdk.prefs;

import android.preference.Preference;

/**
 * Contains list of {@link android.preference.Preference} according to category.
 *
 * In case of common {@link android.preference.Preference}(Environment/Debugs/..etc),
 * {@link V8Preferences#getDefaultInternalPrefs()} added to start of {@link InternalPrefsFragment}
 * list of preferences.
 *
 * In case of custom {@link android.preference.Preference}
 * {@link InternalPrefsFragment.CustomPreferenceProvider} added to end of
 * {@link InternalPrefsFragment} list of preferences.
 *
 *
 * @see V8Preferences#getDefaultInternalPrefs()
 * @see InternalPrefsFragment.CustomPreferenceProvider#getCustomInternalPrefs()
 *
 */
public class InternalPref {

    // Common preferences (refer above).
    public static final String CATEGORY_ABOUT = "About";
    public static final String CATEGORY_ENVIRONMENT = "Environment";
    public static final String CATEGORY_ACTIONS = "Actions";
    public static final String CATEGORY_OTHER = "Other";

    /**
     * The category string decides which section the preference appears in. Matching is exact and
     * case-sensitive, and a null category breaks the title comparison when the screen is built.
     */
    public final Preference preference;
    public final String category;

    public InternalPref(final Preference preference, String category) {
        this.preference = preference;
        this.category = category;
    }

    /**
     * Creates a {@link InternalPref} with a {@link #CATEGORY_OTHER}. It is more preferable to use
     * {@link #InternalPref(Preference, String)} with another category.
     *
     * @param preference added preference.
     */
    public InternalPref(final Preference preference) {
        // Preferences made this way are grouped under the "Other" section.
        this.preference = preference;
        this.category = CATEGORY_OTHER;
    }
}
