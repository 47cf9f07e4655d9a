package com.milelix.activetel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import com.evdaro.w.v8.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.MockWebServer;

/**
 * The Top Apps widget as the home screen shows it, with the feed served by a local server.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetJobTest {

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new FeedServer("\"DEFAULT\"", "\"FIRST_USE\""));
        server.start(8765);
        Host.useStandInServer();
    }

    @After
    public void tearDown() {
        try {
            server.shutdown();
        } catch (java.io.IOException keepAliveConnectionsOfTheApp) {
            // The port is closed first; only the wait for the app's open connections gave up.
        }
    }

    private static void tap(int widgetId, int viewId) throws Exception {
        Host.widgetView(widgetId).findViewById(viewId).performClick();
        Host.runQueuedWork();
    }

    private static int visibility(int widgetId, int viewId) {
        return Host.widgetView(widgetId).findViewById(viewId).getVisibility();
    }

    private static String titles(int widgetId, int rowId) {
        ViewGroup row = Host.widgetView(widgetId).findViewById(rowId);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < row.getChildCount(); i++) {
            titles.append(i == 0 ? "" : " ").append(row.getChildAt(i).getContentDescription());
        }
        return titles.toString();
    }

    @Test
    public void introLeadsToTheFeedsItemsInEachSize() throws Exception {
        int id = Host.addWidget(2);
        assertEquals(View.VISIBLE, visibility(id, R.id.first_use_container));
        assertEquals(View.VISIBLE, visibility(id, R.id.intro_page_1_container));

        tap(id, R.id.intro_page_1_advance_button);
        assertEquals(View.VISIBLE, visibility(id, R.id.intro_page_2_container));

        tap(id, R.id.intro_page_2_dismiss_button);
        assertEquals(View.GONE, visibility(id, R.id.first_use_container));
        assertEquals(View.VISIBLE, visibility(id, R.id.grid_container));
        assertEquals("News Maps", titles(id, R.id.row_1));
        assertEquals("Games", titles(id, R.id.row_2));

        int oneRow = Host.addWidget(1);
        assertEquals("News Maps Games", titles(oneRow, R.id.row_1));
        assertEquals(View.GONE, visibility(oneRow, R.id.row_2));

        String key = "com.evdaro.w.v8.view_" + oneRow;
        assertTrue(PreferenceManager.getDefaultSharedPreferences(Host.app()).contains(key));
        Host.removeWidget(oneRow);
        assertFalse(PreferenceManager.getDefaultSharedPreferences(Host.app()).contains(key));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(Host.app()).contains("com.evdaro.w.v8.view_" + id));
    }
}
