/*
 * Fronts the feed data layer: it fetches the feed through the request manager, writes its parts to
 * feed preferences and the feed database, and serves reads and per-item state changes back from
 * those stores. updateFeed drives the update path: choose a segment, request the feed with the
 * cached revision, record the update time, stop when the revision is unchanged, otherwise save
 * config, theme, app update, slots, prepared features, the new revision and the has-feed flag.
 * updateFeedInBackground runs that same path off the main thread and posts the outcome back to it.
 * Most other methods delegate directly to FeedDatabase or FeedPreferences.
 */
package com.solnodor.v8sdk.data;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.solnodor.v8sdk.common.R;
import com.solnodor.v8sdk.common.environment.EnvironmentOptions;
import com.solnodor.v8sdk.common.exception.NoInternetException;
import com.solnodor.v8sdk.common.executor.AsyncExecutor;
import com.solnodor.v8sdk.common.time.Clock;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.data.local.db.FeedDatabase;
import com.solnodor.v8sdk.data.local.pref.FeedPreferences;
import com.solnodor.v8sdk.data.local.pref.TargetedFeedPreferences;
import com.solnodor.v8sdk.data.model.domain.AppUpdate;
import com.solnodor.v8sdk.data.model.domain.FeaturedItem;
import com.solnodor.v8sdk.data.model.domain.FeedResponse;
import com.solnodor.v8sdk.data.model.domain.FeedRevision;
import com.solnodor.v8sdk.data.model.domain.Slot;
import com.solnodor.v8sdk.data.model.domain.WidgetConfig;
import com.solnodor.v8sdk.data.model.domain.WidgetTheme;
import com.solnodor.v8sdk.data.model.mapper.FeedItemsTransformer;
import com.solnodor.v8sdk.data.model.mapper.FeedMapper;
import com.solnodor.v8sdk.data.model.network.Feature;
import com.solnodor.v8sdk.data.model.network.Feed;
import com.solnodor.v8sdk.data.remote.RequestManager;
import com.solnodor.v8sdk.exception.FeedNotFoundException;
import com.solnodor.v8sdk.exception.FeedResponseException;
import com.solnodor.v8sdk.util.PackageInfoUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

public class DataManager {
    private static final String TAG = "DataManager";

    private final FeedDatabase feedDatabase;
    private final FeedPreferences feedPrefs;
    private final TargetedFeedPreferences targetedFeedPrefs;
    private final V8SdkLogger logger;
    private final PackageInfoUtils packageInfoUtils;
    private final RequestManager requestManager;
    private final Clock clock;
    private final FeedMapper feedMapper;
    private final FeedItemsTransformer feedItemsTransformer;

    /**
     * Receives the outcome of updateFeedInBackground on the main thread: onComplete with
     * updateFeed's result, or onError with any Exception it threw.
     */
    public interface UpdateInBackgroundCallback {
        void onComplete(boolean newFeedFound);
        void onError(Exception e);
    }

    public DataManager(
            RequestManager requestManager,
            FeedPreferences feedPrefs,
            FeedDatabase feedDatabase,
            TargetedFeedPreferences targetedFeedPrefs,
            V8SdkLogger logger,
            FeedMapper feedMapper,
            PackageInfoUtils packageInfoUtils,
            Clock clock,
            FeedItemsTransformer feedItemsTransformer) {
        this.feedDatabase = feedDatabase;
        this.requestManager = requestManager;
        this.feedPrefs = feedPrefs;
        this.targetedFeedPrefs = targetedFeedPrefs;
        this.logger = logger;
        this.feedMapper = feedMapper;
        this.packageInfoUtils = packageInfoUtils;
        this.clock = clock;
        this.feedItemsTransformer = feedItemsTransformer;
    }

    /**
     * Empties the database and both preference stores that the update path writes to; the request
     * manager's environment is left as it is.
     */
    public void clear() {
        feedDatabase.clear();
        feedPrefs.clearFeedPreferences();
        targetedFeedPrefs.clearTargetedFeedPreferences();
    }

    /**
     * Written by updateFeed on every non-null server response, including ones whose content was
     * unchanged, using the injected clock's milliseconds.
     */
    public long getLastUpdateTimeMillis() {
        return feedPrefs.getLastFeedUpdate();
    }

    /** Call the expensive method in the background, and then return to the UI thread. */
    public void updateFeedInBackground(final boolean ignoreCache, final UpdateInBackgroundCallback callback) {
        // Perform network logic without freezing the UI thread.
        final AsyncExecutor executor = AsyncExecutor.create();
        // The callback is not null-checked; a null callback fails only later, on the main thread.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Bound to the main looper, so both posted runnables run on the main thread
                // whichever thread the executor uses.
                final Handler mainLooperHandler = new Handler(Looper.getMainLooper());
                try {
                    // Any Exception, checked or runtime, goes to the catch below; Errors are not
                    // caught, so then neither callback method is called.
                    final boolean hasNewContent = DataManager.this.updateFeed(ignoreCache);
                    mainLooperHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // return to Main thread
                            callback.onComplete(hasNewContent);
                        }
                    });
                } catch (final Exception e) {
                    // e is final so the anonymous Runnable can capture it and deliver it on the
                    // main thread.
                    mainLooperHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // return to Main thread
                            callback.onError(e);
                        }
                    });
                }
            }
        });
    }

    /**
     * Perform all the synchronous network logic to update the data. Expensive operations. Must be run in background!
     * @param ignoreCache - if true, then never re-apply cache revision, but always fetch new data
     * @return - return true if a fresh new feed is fetched and saved
     */
    public boolean updateFeed(boolean ignoreCache) throws InterruptedException, NoInternetException, SQLException, ExecutionException, FeedNotFoundException, FeedResponseException {
        // Example: ignoreCache true sends an empty revision, which never matches a non-empty
        // response revision, so any returned feed is saved and true is returned.
        if (ignoreCache) {
            return updateFeed( "" );
        } else {
            // Without a stored revision this falls back to the same empty revision as ignoreCache,
            // so the update also saves any returned feed.
            FeedRevision cachedRevision = feedPrefs.getFeedRevision();
            return updateFeed(cachedRevision != null ? cachedRevision.getRevision() : "");
        }
    }

    private boolean updateFeed(@NonNull String localRevision) throws InterruptedException, NoInternetException, ExecutionException, SQLException, FeedNotFoundException, FeedResponseException {
        // get feed from server or cache
        String segment = isNewUser() ? "NEW_USER" : feedPrefs.getSegmentExperience().toString();
        FeedResponse feedResponse = requestManager.getFeed(segment, null, localRevision);
        if(feedResponse == null){
            throw new FeedResponseException("Feed response was null.");
        }
        // Recorded before the revision check, so an unchanged response still updates
        // getLastUpdateTimeMillis; a null response, or an exception from the request, leaves the
        // time unchanged.
        setLastFeedUpdateTime();
        // Unchanged means a non-empty response revision equal to the one sent. Example: local "r5"
        // and response "r5" return false and save nothing; response "r6" or an empty response
        // revision goes on to save.
        if(!TextUtils.isEmpty(feedResponse.getRevision()) && TextUtils.equals(feedResponse.getRevision(), localRevision)){
            logger.v(TAG, "Attempted to update feed, but feed content has not changed.");
            return false;
        }
        // Checked only after the revision test, so an unchanged response without a feed body is
        // not treated as an error.
        if (feedResponse.getFeed() == null) {
            throw new FeedNotFoundException("Feed was null. Status code: " + feedResponse.getStatusCode());
        }
        logger.v(TAG, "Attempted to update feed and received new content.");
        // The revision is stored at the end of saveFeed and the has-feed flag only after that, so
        // if an earlier save throws, the old revision stays and isNewUser can still return true.
        saveFeed(feedResponse.getFeed(), feedResponse.getRevision());
        setHasFeed();
        return true;
    }

    @NonNull
    public AppUpdate getAppUpdate(Context context) {
        // The stored app update is returned only when the host package name equals the SDK's
        // application id string resource; any other host gets the default.
        return TextUtils.equals(context.getPackageName(), context.getString(R.string.v8sdk_application_id))
                ? feedPrefs.getAppUpdate() : AppUpdate.getDefault();
    }

    @NonNull
    public WidgetConfig getWidgetConfig() {
        return feedPrefs.getWidgetConfig();
    }

    @NonNull
    public Slot getSlot(int slotNumber) {
        return feedPrefs.getSlot(slotNumber);
    }

    public WidgetTheme getWidgetTheme() {
        return feedPrefs.getWidgetTheme();
    }

    public void setEnvironment(EnvironmentOptions.Environment environment) {
        requestManager.setEnvironment(environment);
    }

    public void setSegmentExperience(WidgetConfig.SegmentExperience experience) {
        feedPrefs.setSegmentExperience(experience);
    }

    /**
     * The next updateFeed without ignoreCache sends this value, and a response carrying the same
     * revision then returns false without saving anything.
     */
    public void setFeedRevision(String feedRevision) {
        feedPrefs.saveFeedRevision(new FeedRevision(feedRevision));
    }

    private void saveFeed(Feed feed, String revision) {
        saveToFeedPrefs(feed);
        // Features are optional; when a feed has none, the database keeps its earlier items while
        // the revision below is still replaced.
        if (feed.getFeatures() != null) {
            List<Feature> preparedItems = feedItemsTransformer.prepareInstalledFeatures(feed.getFeatures());
            feedDatabase.saveFeaturedItems(preparedItems);
        }
        // Saved last, so if saving the content throws, the previous revision stays and the next
        // update is not treated as unchanged against the partly saved feed.
        feedPrefs.saveFeedRevision(new FeedRevision(revision));
    }

    private void setLastFeedUpdateTime() {
        // Reads time through the injected Clock rather than the system clock directly.
        feedPrefs.saveLastFeedUpdate(clock.getCurrentTimeMillis());
    }

    private void setHasFeed() {
        // Checked first so the flag is written only on the first saved feed; later saves skip the
        // preference write.
        if (!targetedFeedPrefs.hasFeed()) {
            targetedFeedPrefs.setHasFeed();
        }
    }

    private void saveToFeedPrefs(Feed feed) {
        // Each section is written only when present, so a partial feed leaves the earlier stored
        // values for missing sections in place.
        if (feed.getWidgetConfig() != null) {
            feedPrefs.saveWidgetConfig(feedMapper.map(feed.getWidgetConfig()));
        }
        if (feed.getTheme() != null) {
            feedPrefs.saveWidgetTheme(feedMapper.map(feed.getTheme()));
        }
        if (feed.getUpdateApk() != null) {
            feedPrefs.saveAppUpdate(feedMapper.map(feed.getUpdateApk()));
        }
        if (feed.getSlots() != null) {
            feedPrefs.saveSlotMap(feedMapper.map(feed.getSlots()));
        }
    }

    private boolean isNewUser() {
        // Both conditions are required: a just-installed app that has already saved a feed no
        // longer counts as new.
        return !targetedFeedPrefs.hasFeed() && packageInfoUtils.isJustInstalled();
    }

    public ArrayList<FeaturedItem> getFeaturedItems(int max, boolean alwaysFillList, boolean resetExpiredItems){
        logger.d(TAG, "getFeaturedItems( " + max + "," + alwaysFillList + "," + resetExpiredItems+" )");
        // When a reset is requested, every slot number the database knows is reset one by one
        // before the cross-slot query runs.
        if (resetExpiredItems) {
            List<Integer> slots = feedDatabase.getAllSlotNumbers();
            for (int slot : slots) {
                feedDatabase.resetExpiredItemsIfNecessary(slot);
            }
        }
        // max and alwaysFillList are passed through unchanged; their handling lies entirely in
        // FeedDatabase.
        return feedDatabase.getFeaturedItemsFromDb(max, alwaysFillList);
    }

    public ArrayList<FeaturedItem> getFeaturedItemsBySlot(int slotNumber, int max, boolean alwaysFillList, boolean resetExpiredItems){
        logger.d(TAG, "getFeaturedItemsBySlot( " + slotNumber + "," + max + "," + alwaysFillList + "," + resetExpiredItems+" )");
        if (resetExpiredItems) {
            // Only the requested slot is reset here, unlike getFeaturedItems, which resets every
            // slot.
            feedDatabase.resetExpiredItemsIfNecessary(slotNumber);
        }
        return feedDatabase.getFeaturedItemsFromDbBySlot(slotNumber, max, alwaysFillList);
    }

    public ArrayList<FeaturedItem> getAllFeaturedItems() {
        return feedDatabase.getAllItems();
    }

    public List<Feature> getAvailableItems(int limit){
        return feedDatabase.getAvailableItems(limit);
    }

    public FeaturedItem getFeaturedItem(String packageName){
        return feedDatabase.getFeaturedItem(packageName);
    }

    /**
     * From here on, the per-item methods forward straight to FeedDatabase keyed by package name
     * and return its results as they are.
     */
    public boolean updateItemDisplayed(String packageName){
        return feedDatabase.updateItemDisplayed(packageName);
    }

    public long getFeaturedItemDisplayedTimestamp(String packageName){
        return feedDatabase.getFeaturedItemDisplayedTimestamp(packageName);
    }

    public boolean updateItemDisplayExpired(String packageName){
        return feedDatabase.updateItemDisplayExpired(packageName);
    }

    public void updateItemExpirationScheduled(String packageName, boolean scheduled){
        feedDatabase.updateItemExpirationScheduled(packageName, scheduled);
    }

    public boolean setAppInstalled(String packageName, boolean installed) {
        return feedDatabase.setAppInstalled(packageName, installed);
    }

    public void setFeaturedItemExcluded(String packageName, boolean exclude) {
        feedDatabase.setFeaturedItemExcluded(packageName, exclude);
    }

    public void setNoFeaturedItemsExcluded() {
        feedDatabase.setNoFeaturedItemsExcluded();
    }

    public boolean isDisplayExpirationScheduled(String packageName) {
        return feedDatabase.isDisplayExpirationScheduled(packageName);
    }

    public Map<FeaturedItem, Long> getAllItemsWithDisplayExpiredSet() {
        return feedDatabase.getAllItemsWithDisplayExpiredSet();
    }
}
