/*
 * Runs a manual walk-through of the app, printing and saving what it shows at each step. start
 * opens the package's launcher activity and calls Host.useStandInServer. It then runs the queued
 * work and waiting jobs, prints the carrier identifiers saved, and places a size-2 widget. After
 * that, the tap, screen, job and trigger system properties each add one step, always in that
 * order. show and print serve every step: print walks the view tree, and show lays the view out at
 * a fixed size and draws it to a PNG.
 */
package com.milelix.activetel;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdaro.w.v8.provider.WidgetProvider;
import com.evdaro.w.v8.receiver.LocaleReceiver;
import com.evdaro.w.v8.v8sdk.V8ForceRefreshReceiver;
import com.solnodor.v8sdk.common.alarms.persistent.PersistentAlarmReceiver;
import com.solnodor.v8sdk.common.carrier.SprintFrameworkPrefs;
import com.solnodor.v8sdk.core.support.poll.android.PeriodicPollJob;
import com.solnodor.v8sdk.launcher.mvp.view.LauncherActivity;
import com.solnodor.v8sdk.prefs.CatalogViewActivity;
import com.evdaro.w.v8.v8sdk.V8InternalPrefsActivity;
import com.solnodor.launcher3.setup.SetupActivity;
import com.solnodor.v8sdk.receiver.V8BootReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in its host, Robolectric, doing the part of the Android system and a home screen
 * (through Host): the application is created from the manifest, the launcher activity is opened,
 * the Top Apps widget is placed on the home screen, the work the app queues is run, and what the
 * screen and the widget show is printed and saved as target/start/*.png. With the stand-in server
 * running on port 8765, the feed comes from it. Run with {@code mvn -Pstart test}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartDriver {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        System.out.println("application: " + context.getClass().getName());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // The first launcher activity found for this package; get(0) throws if the manifest
        // declares none.
        ResolveInfo info = context.getPackageManager().queryIntentActivities(launch, 0).get(0);
        launch.setClassName(context, info.activityInfo.name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        // Rendered before any server or queued work, so this is the screen as first opened.
        show("main", activity.getWindow().getDecorView(), 800);

        Host.useStandInServer();
        Host.runQueuedWork();
        Host.runWaitingJobs();
        // Read back after the work ran, to show which identifiers the start saved.
        SprintFrameworkPrefs carrier = new SprintFrameworkPrefs(context);
        System.out.println("carrier identifiers saved: meid=" + carrier.getMeid() + " nai=" + carrier.getNai()
                + " mdn=" + carrier.getMdn());
        int widget = Host.addWidget(2);
        show("widget", Host.widgetView(widget), 300);

        String tap = System.getProperty("tap");
        // Each property left unset skips its step.
        if (tap != null) {
            tap(widget, tap);
        }

        String screen = System.getProperty("screen");
        if (screen != null) {
            // prefs gives the internal prefs screen, catalog gives the catalog view, and any other
            // value gives the setup screen; the PNG is named after the value.
            Class<? extends Activity> screenType = screen.equals("prefs") ? V8InternalPrefsActivity.class
                    : screen.equals("catalog") ? CatalogViewActivity.class : SetupActivity.class;
            show(screen, Robolectric.buildActivity(screenType).setup().get().getWindow().getDecorView(), 800);
        }

        String job = System.getProperty("job");
        if (job != null) {
            Host.runJobs(job);
            System.out.println("ran the " + job + " jobs; the stand-in server prints what they sent");
        }

        String trigger = System.getProperty("trigger");
        if (trigger != null) {
            deliver(trigger);
            // Saved as widget-after-NAME so it can be compared with the widget PNG saved before
            // the trigger.
            show("widget-after-" + trigger, Host.widgetView(widget), 300);
        }
    }

    /** Taps the widget cell with this title (-Dtap=TITLE) and prints what the app then starts. */
    private static void tap(int widget, String title) throws Exception {
        Intent launch = Host.tapItem(widget, title);
        System.out.println("tap " + title + " started " + launch);
        Activity screen = Robolectric.buildActivity(LauncherActivity.class, launch).setup().get();
        show("launcher", screen.getWindow().getDecorView(), 800);
        // Unlike the launch tests, only a started activity ends the wait; if none came, the next
        // line prints null.
        Host.waitFor(() -> shadowOf(Host.app()).peekNextStartedActivity() != null);
        System.out.println("the launcher started " + shadowOf(Host.app()).getNextStartedActivity());
    }

    /** Delivers a feed-update trigger as the system would (mvn -Pstart test -Dtrigger=NAME). */
    private static void deliver(String trigger) throws Exception {
        Context app = Host.app();
        // Each case sends what the system sends for that event to its receiver, or else runs the
        // job or alarms directly.
        switch (trigger) {
            case "force-refresh":
                send(new Intent("com.solnodor.v8sdk.ACTION_FORCE_REFRESH_CONTENT"), V8ForceRefreshReceiver.class);
                break;
            case "user-refresh":
                send(new Intent(WidgetProvider.ACTION_USER_REFRESH_NO_CONNECTION), WidgetProvider.class);
                break;
            case "locale":
                // Set before the broadcast so the receiver sees Spanish (US); the default stays
                // changed for the rest of the run.
                java.util.Locale.setDefault(new java.util.Locale("es", "US"));
                send(new Intent(Intent.ACTION_LOCALE_CHANGED), LocaleReceiver.class);
                break;
            case "poll":
                Host.runJobs(PeriodicPollJob.TAG);
                break;
            case "alarms":
                Host.fireAlarms();
                break;
            case "boot":
                send(new Intent(Intent.ACTION_BOOT_COMPLETED), V8BootReceiver.class);
                // Boot goes to both receivers that listen for it.
                send(new Intent(Intent.ACTION_BOOT_COMPLETED), PersistentAlarmReceiver.class);
                break;
            default:
                throw new IllegalArgumentException("Unknown trigger " + trigger);
        }
        // Runs what the trigger queued before the widget is shown again.
        Host.runQueuedWork();
        System.out.println("delivered " + trigger);
    }

    private static void send(Intent intent, Class<?> receiver) {
        // An explicit component, so only this receiver gets the broadcast.
        Host.app().sendBroadcast(intent.setComponent(new ComponentName(Host.app(), receiver)));
    }

    /** Prints the views with an id or a text, and saves the screen as a PNG. */
    static void show(String name, View root, int height) throws Exception {
        System.out.println("== " + name);
        print(root, "");
        // A fixed 480 px width with EXACTLY specs makes every saved screen the same width; the
        // height comes from the caller, 800 for screens and 300 for the widget.
        int width = 480;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/start/" + name + ".png");
        // Creates target/start on first use.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }

    static void print(View view, String indent) {
        // For example, a TextView with no id and text News prints as TextView "News", and an
        // ImageView with id icon holding a 48x48 drawable prints as ImageView #icon image 48x48.
        String id = view.getId() == View.NO_ID ? "" : " #" + idName(view);
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        if (view instanceof android.widget.ImageView && ((android.widget.ImageView) view).getDrawable() != null) {
            android.graphics.drawable.Drawable image = ((android.widget.ImageView) view).getDrawable();
            text += " image " + image.getIntrinsicWidth() + "x" + image.getIntrinsicHeight();
        }
        if (view.getContentDescription() != null) {
            text += " [" + view.getContentDescription() + "]";
        }
        if (view.getVisibility() != View.VISIBLE) {
            text += view.getVisibility() == View.GONE ? " (gone)" : " (invisible)";
        }
        // Views with neither an id nor any text are not printed, but their children are still
        // walked.
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + id + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each level adds two spaces of indent.
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private static String idName(View view) {
        try {
            // An id that is not in the app's resources, such as a generated one, makes this throw,
            // and the number is printed instead.
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return String.valueOf(view.getId());
        }
    }
}
