package com.milelix.activetel;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.JobIntentService;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;

import com.evdaro.w.v8.provider.WidgetProvider;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobProxy;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.util.JobCat;
import com.evernote.android.job.v21.PlatformJobService;
import com.solnodor.v8sdk.common.environment.EnvironmentOptions;
import com.solnodor.v8sdk.core.V8Core;
import com.solnodor.v8sdk.data.local.pref.V8Configuration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowJobScheduler;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * The part of the Android system and a home screen that the app needs: it places the Top Apps
 * widget and delivers the widget broadcasts, and it runs the work that the app queues for its
 * JobIntentServices, as the system's job scheduler would. Its shadows are named in
 * robolectric.properties, so every test and the start driver run on this host.
 */
public final class Host {

    private static final Deque<Intent> queuedWork = new ArrayDeque<>();
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(work -> {
        Thread thread = new Thread(work, "queued work");
        thread.setDaemon(true);
        return thread;
    });

    private Host() {
    }

    /** Keeps the work items that JobScheduler drops under Robolectric. */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    public static class RecordingJobScheduler extends ShadowJobScheduler.ShadowJobSchedulerImpl {
        @Implementation
        @Override
        public int enqueue(JobInfo job, JobWorkItem work) {
            queuedWork.add(new Intent(work.getIntent()).setComponent(job.getService()));
            return super.enqueue(job, work);
        }
    }

    /** Applies partial widget updates to the view that the home screen shows, as a host does. */
    @Implements(AppWidgetManager.class)
    public static class PartialUpdatingAppWidgetManager extends ShadowAppWidgetManager {
        @Implementation
        protected void partiallyUpdateAppWidget(int appWidgetId, RemoteViews views) {
            views.reapply(app(), getViewFor(appWidgetId));
        }
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Runs the services that were started and the queued work, and the work that it queues in
     * turn, until none is left.
     */
    public static void runQueuedWork() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        runStartedServices();
        while (!queuedWork.isEmpty()) {
            Intent work = queuedWork.poll();
            Class<?> type = Class.forName(work.getComponent().getClassName());
            JobIntentService service = (JobIntentService) Robolectric.buildService(type.asSubclass(JobIntentService.class), work).create().get();
            Method onHandleWork = JobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
            onHandleWork.setAccessible(true);
            runOffMainThread(() -> onHandleWork.invoke(service, work));
            runStartedServices();
        }
    }

    /** Starts the services that the app started, as the system does; Robolectric only records them. */
    private static void runStartedServices() throws Exception {
        for (Intent start; (start = shadowOf(app()).getNextStartedService()) != null; ) {
            ResolveInfo resolved = app().getPackageManager().resolveService(start, 0);
            Class<?> type = Class.forName(resolved.serviceInfo.name);
            Robolectric.buildService(type.asSubclass(Service.class), start).create().startCommand(0, 1);
        }
    }

    /**
     * Runs the android-job jobs of this tag that are due or waiting, as the platform's job service
     * would, then the work they queue.
     */
    public static void runJobs(String tag) throws Exception {
        runJobs(JobManager.instance().getAllJobRequestsForTag(tag));
    }

    /** Runs the one-off android-job jobs that wait, as the platform's job service does once their windows open. */
    public static void runWaitingJobs() throws Exception {
        Set<JobRequest> oneOff = JobManager.instance().getAllJobRequests();
        oneOff.removeIf(JobRequest::isPeriodic);
        runJobs(oneOff);
    }

    private static void runJobs(Set<JobRequest> requests) throws Exception {
        for (JobRequest request : requests) {
            PlatformJobService service = Robolectric.buildService(PlatformJobService.class).create().get();
            JobProxy.Common common = new JobProxy.Common(service, new JobCat("Host"), request.getJobId());
            JobRequest pending = common.getPendingRequest(true, true);
            if (pending != null) {
                common.markStarting(pending);
                runOffMainThread(() -> common.executeJobRequest(pending, null));
            }
        }
        runQueuedWork();
    }

    /**
     * Lets the main thread run while work goes on in the background, until the condition holds or
     * about four seconds have passed; tells whether it held.
     */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(10);
        }
        return false;
    }

    /** The system runs jobs off the main thread, while the main thread goes on. */
    private static void runOffMainThread(Callable<?> work) throws Exception {
        Future<?> done = WORKER.submit(work);
        while (!done.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        done.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Places a Top Apps widget of the given rows (1 for 4x1, 2 for 4x2) and returns its id. */
    public static int addWidget(int rows) throws Exception {
        AppWidgetManager manager = AppWidgetManager.getInstance(app());
        ComponentName provider = new ComponentName(app(), WidgetProvider.class);
        boolean first = manager.getAppWidgetIds(provider).length == 0;
        int id = 1 + placedWidgets().keySet().stream().max(Integer::compare).orElse(0);
        shadowOf(manager).setAlwaysRecreateViewsDuringUpdate(true);
        shadowOf(manager).bindAppWidgetId(id, provider);
        Bundle options = new Bundle();
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 250);
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 320);
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, rows == 1 ? 40 : 110);
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, rows == 1 ? 74 : 180);
        manager.updateAppWidgetOptions(id, options);
        if (first) {
            sendToWidget(new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED));
        }
        sendToWidget(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
        return id;
    }

    /** Removes a widget as the home screen does: APPWIDGET_DELETED, then DISABLED after the last. */
    public static void removeWidget(int id) throws Exception {
        AppWidgetManager manager = AppWidgetManager.getInstance(app());
        placedWidgets().remove(id);
        sendToWidget(new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
        if (manager.getAppWidgetIds(new ComponentName(app(), WidgetProvider.class)).length == 0) {
            sendToWidget(new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED));
        }
    }

    private static Map<Integer, ?> placedWidgets() {
        return ReflectionHelpers.getField(shadowOf(AppWidgetManager.getInstance(app())), "widgetInfos");
    }

    /** Delivers a broadcast to WidgetProvider and runs the work it queues. */
    public static void sendToWidget(Intent intent) throws Exception {
        app().sendBroadcast(intent.setComponent(new ComponentName(app(), WidgetProvider.class)));
        runQueuedWork();
    }

    /**
     * Points the feed at the stand-in server, as the internal-prefs screen does: the DEV
     * environment, whose base_feed_dev is this machine.
     */
    public static void useStandInServer() {
        // Each test is a new app process; the SDK objects that an earlier one left in static
        // fields are gone on a device.
        Map<?, V8Core> cores = ReflectionHelpers.getStaticField(V8Core.class, "sInstances");
        if (cores != null) {
            cores.values().removeIf(core -> ReflectionHelpers.getField(core, "context") != app());
        }
        V8Configuration.get(app()).setEnvironment(EnvironmentOptions.Environment.DEV);
        V8Core.executeOnAllV8Cores(app(), core -> core.setEnvironmentOptions(
                new EnvironmentOptions(EnvironmentOptions.Environment.DEV)));
    }

    /** The titles of the items in a row of the widget, in order, separated by spaces. */
    public static String titles(int widgetId, int rowId) {
        ViewGroup row = widgetView(widgetId).findViewById(rowId);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < row.getChildCount(); i++) {
            titles.append(i == 0 ? "" : " ").append(row.getChildAt(i).getContentDescription());
        }
        return titles.toString();
    }

    /** Taps the widget's item with this title, as a user would, and returns what it started. */
    public static Intent tapItem(int widgetId, String title) {
        View item = findByDescription(widgetView(widgetId), title);
        if (item == null) {
            throw new IllegalArgumentException("The widget shows no item " + title);
        }
        item.performClick();
        return shadowOf(app()).getNextStartedActivity();
    }

    private static View findByDescription(View view, String description) {
        if (description.contentEquals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findByDescription(((ViewGroup) view).getChildAt(i), description);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Fires every alarm the app has set, then runs the work they queue. */
    public static void fireAlarms() throws Exception {
        AlarmManager alarms = (AlarmManager) app().getSystemService(Context.ALARM_SERVICE);
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            if (alarm.operation != null) {
                alarm.operation.send();
            }
        }
        runQueuedWork();
    }

    /** What the home screen shows for the widget. */
    public static View widgetView(int id) {
        return shadowOf(AppWidgetManager.getInstance(app())).getViewFor(id);
    }
}
