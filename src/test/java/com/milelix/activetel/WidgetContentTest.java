/*
 * Runs the widget end to end under Robolectric against a local FeedServer built with two JSON
 * fragments, and checks how the one-row grid changes. An item whose display timer has run out
 * moves from the front of the row to its end. A boot broadcast re-arms the expiry and update
 * alarms after every alarm is cancelled. An item that DisplayedItemsProvider reports as shown by
 * the other app also moves to the end. DisplayedItemsProvider.DISPLAYED is static state shared by
 * the tests, so it is cleared after each one.
 */
package com.milelix.activetel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.evdaro.w.v8.R;
import com.evdaro.w.v8.receiver.DWDisplayUpdatedReceiver;
import com.solnodor.v8sdk.common.alarms.persistent.PersistentAlarmReceiver;
import com.solnodor.v8sdk.receiver.DisplayExpiredReceiver;
import com.solnodor.v8sdk.receiver.V8BootReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.Collections;

/**
 * What the widget shows as items expire or show elsewhere on the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetContentTest {

    /** News is shown for 1 ms at the most. */
    @Rule
    public final LocalServer local = new LocalServer(new FeedServer(
            "\"rating\": 4.5, \"displayTimerMs\": 0", "\"rating\": 4.5, \"displayTimerMs\": 1"));

    @Before
    public void setUp() throws Exception {
        Host.useStandInServer();
    }

    @After
    public void tearDown() {
        // DISPLAYED is static, so an entry added by one test would otherwise stay in the exclusion
        // set for the next test.
        DisplayedItemsProvider.DISPLAYED.clear();
    }

    @Test
    public void expiredItemLeavesItsSlot() throws Exception {
        // A one-row widget, so all three feed items share row_1 and their order is the whole
        // result.
        int widget = Host.addWidget(1);
        assertEquals("News Maps Games", Host.titles(widget, R.id.row_1));

        // Sleeping 5 ms outlasts the 1 ms timer, so the first item has expired by the time the
        // alarms fire.
        Thread.sleep(5);
        Host.fireAlarms();

        // The next item takes its slot; with fewer items than cells, the expired one fills in last.
        assertEquals("Maps Games News", Host.titles(widget, R.id.row_1));
    }

    /**
     * Collects the class names of the components targeted by each scheduled alarm, so tests check
     * which receivers are armed without depending on trigger times or order.
     */
    private static Set<String> alarmTargets(AlarmManager manager) {
        Set<String> targets = new HashSet<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(manager).getScheduledAlarms()) {
            // An alarm set with a listener instead of a PendingIntent has no operation and so no
            // saved intent to read.
            if (alarm.operation != null) {
                targets.add(shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
            }
        }
        return targets;
    }

    @Test
    public void bootReschedulesTheExpiryAndTheNextUpdate() throws Exception {
        // Adding the widget must arm both receivers first; otherwise the rescheduling check below
        // would prove nothing.
        Host.addWidget(1);
        AlarmManager manager = (AlarmManager) Host.app().getSystemService(Context.ALARM_SERVICE);
        Set<String> scheduled = alarmTargets(manager);
        assertTrue(scheduled.contains(DisplayExpiredReceiver.class.getName()));
        assertTrue(scheduled.contains(PersistentAlarmReceiver.class.getName()));

        // Cancelling every alarm leaves none, so anything found afterwards was armed by the boot
        // handling.
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(manager).getScheduledAlarms()) {
            manager.cancel(alarm.operation);
        }
        // Each boot intent names its receiver explicitly, so each receiver gets the broadcast on
        // its own; between them they must restore both alarms.
        for (Class<?> receiver : new Class<?>[]{V8BootReceiver.class, PersistentAlarmReceiver.class}) {
            Host.app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED)
                    .setComponent(new ComponentName(Host.app(), receiver)));
        }
        // Lets the work queued by the receivers run before the alarms are read again.
        Host.runQueuedWork();

        // containsAll allows extra alarms; only these two targets are required.
        assertTrue(alarmTargets(manager).containsAll(Arrays.asList(
                DisplayExpiredReceiver.class.getName(), PersistentAlarmReceiver.class.getName())));
    }

    @Test
    public void itemsShownByTheOtherAppLeaveTheWidget() throws Exception {
        // Registers DisplayedItemsProvider under the com.solnodor.dw authority, so the widget's
        // queries to that authority read the DISPLAYED set filled in next.
        Robolectric.setupContentProvider(DisplayedItemsProvider.class, "com.solnodor.dw");
        int widget = Host.addWidget(1);
        DisplayedItemsProvider.DISPLAYED.add("com.example.maps");

        // The broadcast carries the same package that DISPLAYED holds, in the list extra
        // DWDisplayUpdatedReceiver reads.
        Host.app().sendBroadcast(new Intent("com.solnodor.dw.DISPLAY_UPDATED")
                .setComponent(new ComponentName(Host.app(), DWDisplayUpdatedReceiver.class))
                .putStringArrayListExtra("DW_DISPLAY_UPDATE_LIST", new ArrayList<>(Collections.singletonList("com.example.maps"))));
        // Runs the receiver's main-thread work so the preference is written before the assertion
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
        // The list left after the exclusion waits for the widget's next display report.
        assertTrue(Host.app().getSharedPreferences("com.evdaro.w.v8.FeaturedItemsPreferences", Context.MODE_PRIVATE)
                .getString("featured_items_list_reporting", "").contains("com.example.games"));
        // Lets the queued widget update run, so the row is redrawn from the list left after the
        // exclusion.
        Host.runQueuedWork();

        // With fewer items than cells, the excluded item only fills in last.
        assertEquals("News Games Maps", Host.titles(widget, R.id.row_1));
    }
}
