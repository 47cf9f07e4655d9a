package com.milelix.activetel;

import static org.junit.Assert.assertEquals;

import android.provider.Settings;
import android.widget.TextView;

import com.solnodor.launcher3.setup.SetupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * The home-screen setup tells whether this app is the default home and leads the user on.
 */
@RunWith(RobolectricTestRunner.class)
public class SetupJobTest {

    @Test
    public void setupWalksTheUserToTheHomeSettings() {
        SetupActivity activity = Robolectric.buildActivity(SetupActivity.class).setup().get();
        assertEquals("Set up ActiveTel Home", text(activity, com.android.launcher3.R.id.setup_title));
        assertEquals(activity.getString(com.android.launcher3.R.string.setup_fragment_instructions2b),
                text(activity, com.android.launcher3.R.id.setup_instructions_2));

        activity.findViewById(com.android.launcher3.R.id.setup_next_button).performClick();

        assertEquals(Settings.ACTION_HOME_SETTINGS, shadowOf(Host.app()).getNextStartedActivity().getAction());
    }

    private static String text(SetupActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
