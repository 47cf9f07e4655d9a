/*
 * Checks two home-screen helpers in Utilities. isSolnodorContainer is true for a widget info whose
 * provider is WidgetProvider, and false both for another app's widget and for a plain ItemInfo.
 * logWidgetMoved must write a log entry, read back through Robolectric's ShadowLog, that names the
 * event and WidgetProvider's class.
 */
package com.solnodor.launcher3;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;

import com.android.launcher3.ItemInfo;
import com.android.launcher3.LauncherAppWidgetInfo;
import com.evdaro.w.v8.provider.WidgetProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The home screen's helpers: which widgets are this SDK's containers, and events reported
 * through the application.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {

    @Test
    public void topAppsWidgetIsASolnodorContainerAndAMoveIsReported() {
        Context context = RuntimeEnvironment.getApplication();
        LauncherAppWidgetInfo topApps = new LauncherAppWidgetInfo(new ComponentName(context, WidgetProvider.class));
        assertTrue(Utilities.isSolnodorContainer(topApps));
        // Same widget type, different provider, so the answer depends on the provider component
        // and not only on the type.
        assertFalse(Utilities.isSolnodorContainer(new LauncherAppWidgetInfo(new ComponentName("com.example", "com.example.Clock"))));
        assertFalse(Utilities.isSolnodorContainer(new ItemInfo()));

        // The report is read back from ShadowLog under the tag below, not from a mocked reporter.
        Utilities.logWidgetMoved(context, topApps);
        boolean reported = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Flurry")) {
            // The |= keeps the flag true once any entry matches, so one matching line among many
            // is enough.
            reported |= item.msg.contains("WIDGET_MOVED") && item.msg.contains(WidgetProvider.class.getName());
        }
        assertTrue(reported);
    }
}
