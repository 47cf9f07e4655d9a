/*
 * Listens for self-update callbacks and acts only when an update crosses
 * VERSION_WITH_V8SDK_SMART_POLL. It then turns smart polling back on, provided a WidgetProvider
 * widget is placed on the home screen.
 */
package com.evdaro.w.v8.update;

import com.solnodor.v8sdk.common.util.WidgetOnDesktopChecker;
import com.solnodor.v8sdk.core.support.poll.android.SmartPollConfiguration;
import com.solnodor.v8sdk.update.SelfUpdateListener;
import com.evdaro.w.v8.provider.WidgetProvider;

import javax.inject.Inject;

/**
 * Class that handles migration logic after updates
 */
public class UpdateMigrationHandler implements SelfUpdateListener {
    private static final int VERSION_WITH_V8SDK_SMART_POLL = 201010;

    private final WidgetOnDesktopChecker widgetOnDesktopChecker;
    private final SmartPollConfiguration smartPollConfiguration;

    @Inject
    public UpdateMigrationHandler(WidgetOnDesktopChecker widgetOnDesktopChecker, SmartPollConfiguration smartPollConfiguration) {
        this.widgetOnDesktopChecker = widgetOnDesktopChecker;
        this.smartPollConfiguration = smartPollConfiguration;
    }

    @Override
    public void onUpdated(int oldVersionCode, int newVersionCode) {
        // Fires only on a crossing. An update from 201009 to 201010 enables polling, while 201010
        // to 201011 or any downgrade does nothing.
        if (oldVersionCode < VERSION_WITH_V8SDK_SMART_POLL && newVersionCode >= VERSION_WITH_V8SDK_SMART_POLL) {
            reenableSmartPoll();
        }
    }

    private void reenableSmartPoll() {
        // When no widget is placed, the polling configuration is left untouched.
        if (widgetOnDesktopChecker.isWidgetOnDesktop(WidgetProvider.class)) {
            smartPollConfiguration.enableSmartPoll();
        }
    }
}
