/*
 * Renders the Top Apps widget through Host against a local FeedServer and walks the first-use
 * flow. It taps the first intro page's advance button, then the second page's dismiss button, and
 * then checks that the grid lays the three feed items out by widget height. It also checks that
 * each widget keeps its own default-preference entry, and that removing a widget deletes only that
 * widget's entry. Each tap drains queued work, so the views read afterwards show the result of the
 * click.
 */
package com.milelix.activetel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.view.View;

import com.evdaro.w.v8.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Top Apps widget as the home screen shows it, with the feed served by a local server.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetJobTest {

    @Rule
    public final LocalServer local = new LocalServer(new FeedServer("\"DEFAULT\"", "\"FIRST_USE\""));

    @Before
    public void setUp() throws Exception {
        Host.useStandInServer();
    }

    /**
     * Clicks the view, then runs the queued work so that the re-rendered widget reflects the click
     * before the caller inspects it.
     */
    private static void tap(int widgetId, int viewId) throws Exception {
        Host.widgetView(widgetId).findViewById(viewId).performClick();
        Host.runQueuedWork();
    }

    private static int visibility(int widgetId, int viewId) {
        return Host.widgetView(widgetId).findViewById(viewId).getVisibility();
    }

    @Test
    public void introLeadsToTheFeedsItemsInEachSize() throws Exception {
        // A two-row widget opens on the first-use container, showing intro page 1.
        int id = Host.addWidget(2);
        assertEquals(View.VISIBLE, visibility(id, R.id.first_use_container));
        assertEquals(View.VISIBLE, visibility(id, R.id.intro_page_1_container));

        tap(id, R.id.intro_page_1_advance_button);
        assertEquals(View.VISIBLE, visibility(id, R.id.intro_page_2_container));

        tap(id, R.id.intro_page_2_dismiss_button);
        assertEquals(View.GONE, visibility(id, R.id.first_use_container));
        assertEquals(View.VISIBLE, visibility(id, R.id.grid_container));
        // With two rows the three items split two and one: "News Maps" in row_1, "Games" in row_2.
        assertEquals("News Maps", Host.titles(id, R.id.row_1));
        assertEquals("Games", Host.titles(id, R.id.row_2));

        int oneRow = Host.addWidget(1);
        // With one row all three items go into row_1 and row_2 is hidden.
        assertEquals("News Maps Games", Host.titles(oneRow, R.id.row_1));
        assertEquals(View.GONE, visibility(oneRow, R.id.row_2));

        // The key ends in the widget id, so each widget has its own entry.
        String key = "com.evdaro.w.v8.view_" + oneRow;
        assertTrue(PreferenceManager.getDefaultSharedPreferences(Host.app()).contains(key));
        // Removing the one-row widget deletes only its own key; the two-row widget's key stays.
        Host.removeWidget(oneRow);
        assertFalse(PreferenceManager.getDefaultSharedPreferences(Host.app()).contains(key));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(Host.app()).contains("com.evdaro.w.v8.view_" + id));
    }
}
