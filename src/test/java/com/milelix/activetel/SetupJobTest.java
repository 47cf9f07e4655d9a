package com.milelix.activetel;

import static org.junit.Assert.assertEquals;

import android.appwidget.AppWidgetManager;
import android.provider.Settings;
import android.widget.TextView;

import com.solnodor.launcher3.setup.SetupActivity;
import com.solnodor.launcher3.setup.StartSetupWidgetProvider;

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

    @Test
    public void setupWidgetOpensTheSetup() {
        AppWidgetManager manager = AppWidgetManager.getInstance(Host.app());
        int id = shadowOf(manager).createWidget(StartSetupWidgetProvider.class,
                com.android.launcher3.R.layout.start_setup_widget_layout);

        shadowOf(manager).getViewFor(id).findViewById(com.android.launcher3.R.id.ssw_main).performClick();

        assertEquals(SetupActivity.class.getName(),
                shadowOf(Host.app()).getNextStartedActivity().getComponent().getClassName());
    }

    private static String text(SetupActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
