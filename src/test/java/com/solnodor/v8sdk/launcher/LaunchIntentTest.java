/*
 * Checks two launcher paths. One is a FeaturedItem packed into a launch intent with click data and
 * read back through LauncherIntentOperations. The other is ConversionTracker pairing an install
 * with the click recorded for the same package. Both tests share one GsonHelper taken from the
 * launcher's module, so they serialize the way the launcher does.
 */
package com.solnodor.v8sdk.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.solnodor.v8sdk.common.gson.GsonHelper;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.data.model.domain.FeaturedItem;
import com.solnodor.v8sdk.data.model.domain.LaunchableItem;
import com.solnodor.v8sdk.launcher.conversion.ConversionTracker;
import com.solnodor.v8sdk.launcher.conversion.click.ClickData;
import com.solnodor.v8sdk.launcher.conversion.click.ClickIdGenerator;
import com.solnodor.v8sdk.launcher.internal.di.V8LauncherModule;
import com.solnodor.v8sdk.launcher.internal.di.V8LauncherModule_ProvideGsonHelperFactory;
import com.solnodor.v8sdk.launcher.mvp.helper.LauncherIntentOperations;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * The launch intent carries the item through the launcher's GsonHelper as the class it was, and
 * the click it records is matched by the install that follows.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchIntentTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Taken through the module's provider factory rather than built directly, so whatever the
     * module sets on it applies here too.
     */
    private final GsonHelper gsonHelper = V8LauncherModule_ProvideGsonHelperFactory.create(new V8LauncherModule()).get();

    @Test
    public void featuredItemSurvivesTheLaunchIntent() throws Exception {
        // 5000 is read back at the end as the display timer in milliseconds; the other values only
        // need to survive the round trip for equals to hold.
        FeaturedItem item = new FeaturedItem(LaunchableItem.LaunchType.APP, "com.example.news", "", "News",
                "market://details?id=com.example.news", "http://127.0.0.1/icon.png", "", 5000, "News", "Daily", 4.5f);
        LauncherIntentOperations operations = new LauncherIntentOperations(new ClickIdGenerator(), gsonHelper);

        // The click data carries source widget, zone1, the default segment experience and position
        // 2; the trailing false is expected back as openIfInstalled.
        Intent intent = operations.createIntent(context, item, new ClickData.Builder().source("widget").zoneId("zone1")
                .segmentExp(com.solnodor.v8sdk.data.model.domain.WidgetConfig.SegmentExperience.DEFAULT).position(2).build(), false);
        LauncherIntentOperations.LaunchParameters parameters = operations.readLaunchParameters(intent);

        // An equal object is not enough: the item must come back as the subclass, which the cast
        // in the timer check relies on.
        assertTrue(parameters.itemToLaunch instanceof FeaturedItem);
        assertEquals(item, parameters.itemToLaunch);
        assertEquals(5000, ((FeaturedItem) parameters.itemToLaunch).getDisplayTimerMillis());
        assertFalse(parameters.openIfInstalled);
        assertEquals("widget", parameters.clickData.getSourceClickParameter().getValue());
    }

    @Test
    public void installMatchesOnlyARecordedClick() {
        ConversionTracker tracker = new ConversionTracker(context, gsonHelper, new V8SdkLogger());
        tracker.onClicked("com.example.news", Collections.singletonMap("CLICK_ID", "7"));

        // The install of the clicked package returns the stored parameters, so CLICK_ID reads 7; a
        // package with no recorded click gives null rather than an empty match.
        assertEquals("7", tracker.onAppInstalled("com.example.news").getParams().get("CLICK_ID"));
        assertNull(tracker.onAppInstalled("com.example.maps"));
    }
}
