/*
 * Drives the setup screen and its start widget in two situations: another app's activity
 * registered as the default home, and none. In the first, the screen shows the instructions for
 * changing the home app, and Next opens the home settings. In the second, Next downloads the
 * customization in the background behind a progress dialog, and shows a failure dialog when the
 * server refuses it. On a second try it records the customization and opens the launcher. next
 * checks the dialog sequence that each Next tap produces.
 */
package com.milelix.activetel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.launcher3.Launcher;
import com.solnodor.launcher3.Utilities;
import com.solnodor.launcher3.setup.SetupActivity;
import com.solnodor.launcher3.setup.StartSetupWidgetProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import static org.robolectric.Shadows.shadowOf;

/**
 * The home-screen setup tells whether this app is the default home and leads the user on: to the
 * home settings, or to the download of the customization APK.
 */
@RunWith(RobolectricTestRunner.class)
public class SetupJobTest {

    /**
     * There is no setUp here; the rule alone starts the local server for each test.
     */
    @Rule
    public final LocalServer local = new LocalServer(new FeedServer());

    @Test
    public void setupWalksTheUserToTheHomeSettingsWhileAnotherHomeIsDefault() {
        ComponentName otherHome = new ComponentName("com.example.home", "com.example.home.Home");
        ShadowPackageManager packages = shadowOf(Host.app().getPackageManager());
        packages.addActivityIfNotPresent(otherHome);
        IntentFilter home = new IntentFilter(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.addCategory(Intent.CATEGORY_DEFAULT);
        // Registering another home activity makes setup show instructions 2b, the ones for a
        // default home other than this app.
        packages.addIntentFilterForActivity(otherHome, home);

        SetupActivity activity = Robolectric.buildActivity(SetupActivity.class).setup().get();
        assertEquals("Set up ActiveTel Home", text(activity, com.android.launcher3.R.id.setup_title));
        assertEquals(activity.getString(com.android.launcher3.R.string.setup_fragment_instructions2b),
                text(activity, com.android.launcher3.R.id.setup_instructions_2));

        // Turned, the screen still holds one setup.
        activity = Robolectric.buildActivity(SetupActivity.class).setup().recreate().get();
        // Recreation must not add a second setup view to the container.
        assertEquals(1, ((ViewGroup) activity.findViewById(com.android.launcher3.R.id.setup_container)).getChildCount());
        activity.findViewById(com.android.launcher3.R.id.setup_next_button).performClick();

        // Next leads to the system home settings.
        assertEquals(Settings.ACTION_HOME_SETTINGS, shadowOf(Host.app()).getNextStartedActivity().getAction());
    }

    @Test
    public void asTheDefaultHomeSetupDownloadsTheCustomizationThenOpensTheLauncher() throws Exception {
        // Allows the app to bind widgets without asking.
        shadowOf(AppWidgetManager.getInstance(Host.app())).setAllowedToBindAppWidgets(true);
        SetupActivity activity = Robolectric.buildActivity(SetupActivity.class).setup().get();
        // No other home is registered here, so the screen shows instructions 2d.
        assertEquals(activity.getString(com.android.launcher3.R.string.setup_fragment_instructions2d),
                text(activity, com.android.launcher3.R.id.setup_instructions_2));

        local.feed.refused = "/customization";
        // With the customization refused, the last dialog after the progress dialog is the failure
        // alert.
        AlertDialog failed = (AlertDialog) next(activity);
        assertEquals(activity.getString(com.android.launcher3.R.string.setup_activity_download_failed_message),
                shadowOf(failed).getMessage().toString());

        local.feed.refused = "/none";
        failed.dismiss();
        next(activity);

        // The customization found belongs to this app's own package.
        assertEquals(Host.app().getPackageName(), Utilities.findCustomWorkspaceFile(Host.app()).first);
        assertEquals(Launcher.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Setup finishes once the launcher starts.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void setupWidgetOpensTheSetup() {
        AppWidgetManager manager = AppWidgetManager.getInstance(Host.app());
        // Places the start widget with its own layout so its click target can be found.
        int id = shadowOf(manager).createWidget(StartSetupWidgetProvider.class,
                com.android.launcher3.R.layout.start_setup_widget_layout);

        shadowOf(manager).getViewFor(id).findViewById(com.android.launcher3.R.id.ssw_main).performClick();

        assertEquals(SetupActivity.class.getName(),
                shadowOf(Host.app()).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Taps Next, checks that the progress dialog shows while the download runs in the background,
     * and returns the dialog shown last once it is gone.
     */
    private static Dialog next(SetupActivity activity) throws InterruptedException {
        // Counts the dialogs shown so far; the progress dialog from this tap is the next one, at
        // this index.
        int shown = ShadowDialog.getShownDialogs().size();
        activity.findViewById(com.android.launcher3.R.id.setup_next_button).performClick();
        // Runs the click's main-thread work so the progress dialog is shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog progress = ShadowDialog.getShownDialogs().get(shown);
        assertEquals(activity.getString(com.android.launcher3.R.string.setup_dialog_fragment_message),
                shadowOf((ProgressDialog) progress).getMessage().toString());
        // Polls until the background download ends and the progress dialog is hidden.
        Host.waitFor(() -> !progress.isShowing());
        // This is the failure alert if one followed, otherwise the progress dialog itself.
        return ShadowDialog.getLatestDialog();
    }

    private static String text(SetupActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
