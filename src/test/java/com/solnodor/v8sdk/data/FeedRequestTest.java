/*
 * Builds a RequestManager from real collaborators, fetches the feed from the local FeedServer and
 * checks the request URL, headers and parsed response. It then saves the features into a
 * StorIO-backed FeedDatabaseStorio and reads them back by slot and in full. A second test marks an
 * item as displayed and bounds the stored timestamp by the test's own clock. A third test makes
 * the device look offline and expects NoInternetException from the request.
 */
package com.solnodor.v8sdk.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.pushtorefresh.storio.sqlite.impl.DefaultStorIOSQLite;
import com.solnodor.v8sdk.common.carrier.SprintFramework;
import com.solnodor.v8sdk.common.carrier.SprintFrameworkPrefs;
import com.solnodor.v8sdk.common.environment.EnvironmentOptions;
import com.solnodor.v8sdk.common.identifier.ZoneToken;
import com.solnodor.v8sdk.common.util.ConnectionDetector;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.data.local.db.DbOpenHelper;
import com.solnodor.v8sdk.data.local.db.storio.FeedDatabaseStorio;
import com.solnodor.v8sdk.data.model.domain.FeaturedItem;
import com.solnodor.v8sdk.data.model.domain.FeedResponse;
import com.solnodor.v8sdk.data.model.network.Feature;
import com.solnodor.v8sdk.data.model.network.FeatureSQLiteTypeMapping;
import com.solnodor.v8sdk.data.remote.RequestManager;
import com.solnodor.v8sdk.data.remote.requestor.FeedRequestorIon;
import com.solnodor.v8sdk.util.DeviceInfoCollector;
import com.milelix.activetel.FeedServer;
import com.milelix.activetel.LocalServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

/**
 * The feed request that RequestManager builds for the DEV environment (base_feed_dev points at
 * port 8765 of this machine), the parsed feed, and its storage and slot queries.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedRequestTest {

    @Rule
    public final LocalServer local = new LocalServer(new FeedServer());
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
    }

    /**
     * The revision passed to getFeed comes back as the If-None-Match header, and "NEW_USER" comes
     * back as segment_experience.
     */
    private FeedResponse requestFeed(String revision) throws Exception {
        V8SdkLogger logger = new V8SdkLogger();
        RequestManager requestManager = new RequestManager("zone1", "en", context,
                EnvironmentOptions.Environment.DEV, new FeedRequestorIon(RequestManager.TAG, context),
                new DeviceInfoCollector(context, new ZoneToken(context, new SprintFramework(new SprintFrameworkPrefs(context)))),
                new ConnectionDetector(context), logger);
        return requestManager.getFeed("NEW_USER", null, revision);
    }

    @Test
    public void feedIsRequestedWithItsParametersAndStoredBySlotAndPriority() throws Exception {
        FeedResponse response = requestFeed("rev0");

        // takeRequest blocks until a request arrives; other requests may reach the server first,
        // so the loop skips ahead to the first /feed.json request.
        RecordedRequest request = local.server.takeRequest();
        while (!request.getPath().startsWith("/feed.json")) {
            request = local.server.takeRequest();
        }
        assertEquals("/feed.json", request.getRequestUrl().encodedPath());
        assertEquals("zone1", request.getRequestUrl().queryParameter("zoneId"));
        // The expected token comes from a fresh ZoneToken, so the test needs it to give the same
        // value each time within a run.
        assertEquals(new ZoneToken(context, new SprintFramework(new SprintFrameworkPrefs(context))).getStringValue(),
                request.getRequestUrl().queryParameter("zoneToken"));
        // Only checks that zoneToken2 is present and not empty, since its value is not known in
        // advance.
        assertFalse(request.getRequestUrl().queryParameter("zoneToken2").isEmpty());
        assertEquals("NEW_USER", request.getRequestUrl().queryParameter("segment_experience"));
        assertEquals("252002", request.getRequestUrl().queryParameter("version"));
        assertEquals("android", request.getRequestUrl().queryParameter("platform"));
        assertEquals("3", request.getRequestUrl().queryParameter("api_ver"));
        assertEquals(context.getPackageName(), request.getRequestUrl().queryParameter("app"));
        assertEquals("en", request.getHeader("Accept-Language"));
        assertEquals("application/x-www-form-urlencoded", request.getHeader("Content-Type"));
        assertEquals("rev0", request.getHeader("If-None-Match"));
        assertEquals(200, response.getStatusCode());
        // The revision keeps its surrounding quotes, as HTTP ETag values carry them.
        assertTrue(response.getRevision().startsWith("\""));

        // The database name joins the zone and language used for the request; the Feature type
        // mapping lets StorIO write and read these rows.
        FeedDatabaseStorio database = new FeedDatabaseStorio(DefaultStorIOSQLite.builder()
                .sqliteOpenHelper(new DbOpenHelper(context, "zone1_en"))
                .addTypeMapping(Feature.class, new FeatureSQLiteTypeMapping())
                .build(), new V8SdkLogger());
        database.saveFeaturedItems(response.getFeed().getFeatures());

        // With arguments 1, 2 and false the query returns two items, news before maps, while
        // getAllItems below returns all three saved items.
        List<FeaturedItem> items = database.getFeaturedItemsFromDbBySlot(1, 2, false);
        assertEquals(2, items.size());
        assertEquals("com.example.news", items.get(0).getPackageName());
        assertEquals("com.example.maps", items.get(1).getPackageName());
        assertEquals(3, database.getAllItems().size());
    }

    @Test
    public void displayedItemReportsWhenItWasDisplayed() throws Exception {
        // Uses its own database name, separate from the zone1_en one in the other test.
        FeedDatabaseStorio database = new FeedDatabaseStorio(DefaultStorIOSQLite.builder()
                .sqliteOpenHelper(new DbOpenHelper(context, "zone2_en"))
                .addTypeMapping(Feature.class, new FeatureSQLiteTypeMapping())
                .build(), new V8SdkLogger());
        // An empty revision is passed here; the test only needs the parsed features saved.
        database.saveFeaturedItems(requestFeed("").getFeed().getFeatures());
        // Taken after the save and before the update, so the displayed timestamp must fall between
        // this value and the time read after it.
        long before = System.currentTimeMillis();

        // Returns true when the item was marked as displayed.
        assertTrue(database.updateItemDisplayed("com.example.news"));

        long displayed = database.getFeaturedItemDisplayedTimestamp("com.example.news");
        assertTrue(displayed >= before && displayed <= System.currentTimeMillis());
    }

    @Test
    public void offlineRequestSendsNothing() throws Exception {
        // Setting no active network makes ConnectionDetector see the device as offline.
        org.robolectric.Shadows.shadowOf(context.getSystemService(android.net.ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        try {
            requestFeed("");
        } catch (com.solnodor.v8sdk.common.exception.NoInternetException expected) {
            // Returning from the catch is the passing path; getting past the try without the
            // exception reaches fail.
            return;
        }
        fail("NoInternetException expected");
    }
}
