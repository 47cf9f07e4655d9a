package com.solnodor.v8sdk.prefs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;

import com.solnodor.v8sdk.common.identifier.ZoneToken;
import com.solnodor.v8sdk.common.util.V8Log;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.prefs.internal.di.ComponentRetriever;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Debug preference screen. Its values live in a temporary preferences file, and its sections are
 * built from the InternalPref category strings.
 */
public class InternalPrefsFragment extends PreferenceFragment {

    private static final String TEMP_PREFS_FILENAME = "com.solnodor.v8sdk.temp_prefs";
    private static final String TAG = "InternalPrefsFrag";

    // Allow other modules to add prefs
    public interface CustomPreferenceProvider {
        List<InternalPref> getCustomInternalPrefs();
    }

    private CustomPreferenceProvider mCustomPreferenceProvider;

    @Inject
    V8SdkLogger logger;

    @Inject
    ZoneToken mZoneToken;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This may run from both onAttach overloads; it only reassigns the provider field, so a
        // second run changes nothing.
        setupCustomPreferenceProvider();
    }

    // For api < 23
    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        setupCustomPreferenceProvider();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Activity activity = getActivity();
        final PreferenceManager prefManager = getPreferenceManager();
        // Injection must come before setupPreferenceScreen, which passes logger and mZoneToken to
        // V8Preferences.
        ComponentRetriever.get(activity).inject(this);

        // Use a temporary preferences file; it is cleared in onDestroy.
        prefManager.setSharedPreferencesName(TEMP_PREFS_FILENAME);

        // The file name must be set before the preferences are created, so their values are stored
        // in the temporary file rather than the app's default one.
        setupPreferenceScreen(prefManager, activity);
    }

    @Override
    public void onDestroy() {
        // apply writes asynchronously, so the clear may finish after the fragment is gone.
        getPreferenceManager().getSharedPreferences().edit().clear().apply();
        super.onDestroy();
    }

    private void setupCustomPreferenceProvider() {
        try {
            // If the host activity does not implement CustomPreferenceProvider, the cast fails and
            // is only logged. The provider stays unset and no custom preferences are added.
            mCustomPreferenceProvider = (CustomPreferenceProvider) getActivity();
        } catch (ClassCastException e) {
            V8Log.e(TAG, e);
        }
    }

    private void setupPreferenceScreen(PreferenceManager preferenceManager,
                                       Activity parentActivity) {

        PreferenceScreen preferenceScreen =
                preferenceManager.createPreferenceScreen(parentActivity);

        final List<InternalPref> currentPrefs =
                new V8Preferences(logger, parentActivity, mZoneToken).getDefaultInternalPrefs();

        // Custom preferences are appended after the defaults. The default list therefore has to be
        // mutable, and default categories come first on screen.
        addCustomPrefsIfAvailable(currentPrefs);

        final List<PreferenceCategory> preferenceCategories =
                generatePreferenceCategories(currentPrefs, parentActivity);

        // Add categories to main category.
        for (PreferenceCategory category : preferenceCategories) {
            // Categories are attached to the screen before any preference is added to them, so
            // each preference joins a group already in the hierarchy.
            preferenceScreen.addPreference(category);
        }

        addPrefsToCategories(currentPrefs, preferenceCategories, parentActivity);

        setPreferenceScreen(preferenceScreen);
    }

    /**
     * Adds custom preferences if there are {@link #mCustomPreferenceProvider} provided.
     *
     * @param currentPrefs list of current available {@link InternalPref}.s
     */
    private void addCustomPrefsIfAvailable(List<InternalPref> currentPrefs) {
        if (mCustomPreferenceProvider != null) {
            List<InternalPref> customPrefs =
                    mCustomPreferenceProvider.getCustomInternalPrefs();
            if (customPrefs != null) {
                currentPrefs.addAll(customPrefs);
            }
        }
    }

    /**
     * Builds and returns {@link PreferenceCategory}.
     *
     * Categories are created first, one per distinct {@link InternalPref#category}, before any
     * preference is added to them.
     *
     * @param prefs list of {@link InternalPref}.s including common and custom.
     * @param activity parent activity.
     *
     * @return a list of generated {@link PreferenceCategory}.s
     */
    private List<PreferenceCategory> generatePreferenceCategories(final List<InternalPref> prefs,
                                                                  final Activity activity) {
        // Categories appear in the order their titles are first seen. For example, prefs in About,
        // Other, About give two categories, About then Other.
        final List<PreferenceCategory> prefCategories = new ArrayList<>();

        for (InternalPref pref : prefs) {
            boolean exists = false;

            // Determine if category already exists
            for (final PreferenceCategory category : prefCategories) {
                // The title was set from a String, so equals compares it with the category name as
                // a String.
                if (category.getTitle().equals(pref.category)) {
                    exists = true;
                    break;
                }
            }

            // Add category to list
            if (!exists) {
                final PreferenceCategory category = new PreferenceCategory(activity);
                category.setTitle(pref.category);
                prefCategories.add(category);
            }
        }
        return prefCategories;
    }

    /**
     * Checks existence of category and add prefs when {@link PreferenceCategory} available.
     * Otherwise, creates new {@link PreferenceCategory} with provided name and add pref.
     *
     * @param prefs list of {@link InternalPref}.s including common and custom.
     * @param categories list of generated {@link PreferenceCategory}.s
     * @param activity parent activity.
     *
     */
    private void addPrefsToCategories(final List<InternalPref> prefs,
                                      final List<PreferenceCategory> categories,
                                      final Activity activity) {
        // Preferences keep list order within their category.
        for (InternalPref pref : prefs) {
            final boolean validCategory = addPrefToCategoryIfExists(pref, categories);
            if (!validCategory) {
                // This shouldn't happen since the categories were already created above
                final PreferenceCategory newCategory = new PreferenceCategory(activity);
                newCategory.setTitle(pref.category);
                newCategory.addPreference(pref.preference);
                categories.add(newCategory);
            }
        }
    }

    /**
     * Adds {@link InternalPref#preference} when {@link InternalPref#category} available.
     *
     * @param prefToAdd pref which will be added to category.
     * @param existingCategories list of generated {@link PreferenceCategory}.s
     *
     * @return true when category found otherwise false.
     */
    private boolean addPrefToCategoryIfExists(InternalPref prefToAdd,
                                              List<PreferenceCategory> existingCategories) {
        String categoryTitle = prefToAdd.category;
        // The first category whose title matches receives the preference.
        for (PreferenceCategory category : existingCategories) {
            if (category.getTitle().equals(categoryTitle)) {
                category.addPreference(prefToAdd.preference);
                return true;
            }
        }
        return false;
    }

}
