/*
 * Tests the internal-prefs screen. First, its activity component is enabled only by a broadcast to
 * InternalPrefsReceiver that carries the access-string extra. Then the screen is driven by calling
 * its preferences' listeners directly, not by clicking views. The second test switches the
 * environment to PROD and refreshes, then back to DEV with a new zone id and refreshes again. It
 * checks that only the last refresh reached the local server and carried that zone id. It then
 * opens the catalog and copies the version to the clipboard.
 */
package com.milelix.activetel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceGroup;
import android.widget.ListView;

import com.evdaro.w.v8.v8sdk.V8InternalPrefsActivity;
import com.solnodor.v8sdk.prefs.CatalogViewActivity;
import com.solnodor.v8sdk.prefs.InternalPrefsReceiver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The internal-prefs screen: enabled by its secure broadcast, then used to change the server
 * environment, refresh the feed, look at the catalog and copy values.
 */
@RunWith(RobolectricTestRunner.class)
public class InternalPrefsJobTest {

    @Rule
    public final LocalServer local = new LocalServer(new FeedServer());
    private final FeedServer feed = local.feed;
    /**
     * The component is checked under this name, not under the class imported below.
     */
    private final ComponentName screen = new ComponentName(Host.app(),
            "com.milelix.activetel.v8sdk.V8InternalPrefsActivity");

    private void enable(Intent intent) {
        Host.app().sendBroadcast(intent.setComponent(new ComponentName(Host.app(), InternalPrefsReceiver.class)));
        // Idling the main looper lets the receiver run before the caller reads the component
        // state.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Searches depth-first through nested groups and returns the first leaf whose title matches,
     * or null if none does.
     */
    private static Preference find(PreferenceGroup group, String title) {
        for (int i = 0; i < group.getPreferenceCount(); i++) {
            Preference preference = group.getPreference(i);
            // A group itself never matches, only its leaves. String.valueOf turns a null title
            // into "null", so comparing it does not throw.
            Preference found = preference instanceof PreferenceGroup ? find((PreferenceGroup) preference, title)
                    : title.contentEquals(String.valueOf(preference.getTitle())) ? preference : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void onlyTheBroadcastWithItsAccessStringEnablesTheScreen() {
        PackageManager packages = Host.app().getPackageManager();
        enable(new Intent("com.solnodor.v8sdk.ENABLE_DEBUG_OPTIONS"));
        // Without the extra, the state stays at DEFAULT and is never set.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, packages.getComponentEnabledSetting(screen));

        enable(new Intent("com.solnodor.v8sdk.ENABLE_DEBUG_OPTIONS")
                .putExtra("com.solnodor.v8sdk.EXTRA_ACCESS_STRING", "ACCESS_STRING_PLACEHOLDER"));
        // With the extra, the receiver enables the component.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, packages.getComponentEnabledSetting(screen));
    }

    @Test
    public void screenSwitchesTheFeedToTheDevServerAndRefreshesIt() throws Exception {
        // Drains the start-up fetch first, so that it is not counted in before.
        Host.runQueuedWork();
        V8InternalPrefsActivity activity = Robolectric.buildActivity(V8InternalPrefsActivity.class).setup().get();
        // The preference fragment is placed in the activity's content container.
        PreferenceFragment fragment = (PreferenceFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
        assertNotNull(find(fragment.getPreferenceScreen(), "Send app usage"));

        ListPreference environment = (ListPreference) find(fragment.getPreferenceScreen(), "Environment");
        Preference refresh = find(fragment.getPreferenceScreen(), "Force refresh");
        environment.getOnPreferenceChangeListener().onPreferenceChange(environment, "PROD");
        refresh.getOnPreferenceClickListener().onPreferenceClick(refresh);
        // The refresh is drained while on PROD, before before is read, so that requests made on
        // PROD are not counted.
        Host.runQueuedWork();
        int before = feed.feedRequests.size();
        environment.getOnPreferenceChangeListener().onPreferenceChange(environment, "DEV");
        Preference zoneId = find(fragment.getPreferenceScreen(), "Zone id");
        zoneId.getOnPreferenceChangeListener().onPreferenceChange(zoneId, "activetel_test");
        // The listener returns false for an empty zone id, which rejects it and keeps
        // "activetel_test".
        assertFalse(zoneId.getOnPreferenceChangeListener().onPreferenceChange(zoneId, ""));
        refresh.getOnPreferenceClickListener().onPreferenceClick(refresh);
        Host.runQueuedWork();

        // The DEV refresh makes exactly one request to the local server.
        assertEquals(before + 1, feed.feedRequests.size());
        // The request at index before is the first one made after the switch, and it must carry
        // the new zone id.
        assertEquals("activetel_test", feed.feedRequests.get(before).getRequestUrl().queryParameter("zoneId"));
        Preference catalog = find(fragment.getPreferenceScreen(), "Catalog");
        catalog.getOnPreferenceClickListener().onPreferenceClick(catalog);
        Intent started = shadowOf(Host.app()).getNextStartedActivity();
        // The catalog preference starts CatalogViewActivity, which is then built from the same
        // intent.
        assertEquals(CatalogViewActivity.class.getName(), started.getComponent().getClassName());
        ListView list = Robolectric.buildActivity(CatalogViewActivity.class, started).setup().get()
                .findViewById(com.solnodor.v8sdk.prefs.R.id.catalog_list_view);
        // The catalog list must hold exactly 3 entries.
        assertEquals(3, list.getAdapter().getCount());

        Preference version = find(fragment.getPreferenceScreen(), "Version");
        version.getOnPreferenceClickListener().onPreferenceClick(version);
        ClipboardManager clipboard = (ClipboardManager) Host.app().getSystemService(Context.CLIPBOARD_SERVICE);
        // Clicking the version preference copies the version text to the clipboard as its first
        // item.
        assertEquals("2.5.2.002", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
