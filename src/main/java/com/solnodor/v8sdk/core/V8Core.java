package com.solnodor.v8sdk.core;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.Size;

import com.solnodor.v8sdk.common.environment.EnvironmentOptions;
import com.solnodor.v8sdk.common.exception.NoInternetException;
import com.solnodor.v8sdk.common.time.SystemClock;
import com.solnodor.v8sdk.common.util.ConnectionDetector;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.data.DataManager;
import com.solnodor.v8sdk.data.local.db.DbOpenHelper;
import com.solnodor.v8sdk.data.local.db.storio.FeedDatabaseStorio;
import com.solnodor.v8sdk.data.local.pref.FeedPreferences;
import com.solnodor.v8sdk.data.local.pref.TargetedFeedPreferences;
import com.solnodor.v8sdk.data.local.pref.V8Configuration;
import com.solnodor.v8sdk.data.model.domain.AppUpdate;
import com.solnodor.v8sdk.data.model.domain.FeaturedItem;
import com.solnodor.v8sdk.data.model.domain.Slot;
import com.solnodor.v8sdk.data.model.domain.WidgetConfig;
import com.solnodor.v8sdk.data.model.domain.WidgetTheme;
import com.solnodor.v8sdk.data.model.mapper.FeedItemsTransformer;
import com.solnodor.v8sdk.data.model.mapper.FeedMapper;
import com.solnodor.v8sdk.data.model.network.Feature;
import com.solnodor.v8sdk.data.model.network.FeatureSQLiteTypeMapping;
import com.solnodor.v8sdk.data.remote.RequestManager;
import com.solnodor.v8sdk.data.remote.requestor.FeedRequestorIon;
import com.solnodor.v8sdk.exception.FeedNotFoundException;
import com.solnodor.v8sdk.exception.FeedResponseException;
import com.solnodor.v8sdk.internal.di.ComponentRetriever;
import com.solnodor.v8sdk.receiver.DisplayExpiredReceiver;
import com.solnodor.v8sdk.util.DeviceInfoCollector;
import com.solnodor.v8sdk.util.LocaleUtils;
import com.solnodor.v8sdk.util.PackageInfoUtils;
import com.pushtorefresh.storio.sqlite.impl.DefaultStorIOSQLite;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

/**
 * Domain entry point, which also serves as a Facade for this SDK.
 */
public class V8Core {
    private static final String TAG = "V8Core";
    
    /**
     * A broadcast action denoting that the specified {@link FeaturedItem} has expired.
     *
     * <p>An extra called EXTRA_PACKAGE_NAME gives the package name of the item. An extra
     * called EXTRA_ZONE_ID gives the zone id for which the FeaturedItem is configured. An extra
     * called EXTRA_LOCALE gives the locale for which the FeaturedItem is configured.</p>
     */
    public static final String ACTION_FEATURED_ITEM_EXPIRED = "com.solnodor.v8sdk.ACTION_FEATURED_ITEM_EXPIRED";

    /**
     * Used to include the package name of the {@link FeaturedItem} of interest. This is used in
     * intents sent to {@link DisplayExpiredReceiver}. String.
     */
    public static final String EXTRA_PACKAGE_NAME = "com.solnodor.v8sdk.EXTRA_PACKAGE_NAME";

    /**
     * Used to include the zone id for which the specified {@link FeaturedItem} is configured.
     * This is used in intents sent to {@link DisplayExpiredReceiver}. String.
     */
    public static final String EXTRA_ZONE_ID = "com.solnodor.v8sdk.EXTRA_ZONE_ID";

    /**
     * Used to include the locale for which the specified {@link FeaturedItem} is configured.
     * This is used in intents sent to {@link DisplayExpiredReceiver}.
     */
    public static final String EXTRA_LOCALE = "com.solnodor.v8sdk.EXTRA_LOCALE";

    /**
     * Map to store V8Core instances
     */
    public static Map<ContentConfiguration, V8Core> sInstances = null;

    /**
     * Built at the end of the constructor; null only on the test constructor.
     */
    private DataManager dataManager;
    /**
     * The injected fields are filled by ComponentRetriever in the private constructor, before any
     * of them is used.
     */
    @Inject
    DeviceInfoCollector deviceInfoCollector;
    @Inject
    FeedRequestorIon feedRequestorIon;
    @Inject
    ConnectionDetector connectionDetector;
    @Inject
    V8SdkLogger logger;
    @Inject
    FeedMapper feedMapper;
    @Inject
    FeedItemsTransformer feedItemsTransformer;
    @Inject
    PackageInfoUtils packageInfoUtils;
    @Inject
    SystemClock systemClock;
    @Inject
    TargetedFeedPreferences targetedFeedPrefs;

    /**
     * Holds the application context, never an Activity, when built through getInstance.
     */
    private final Context context;
    private final ContentConfiguration contentConfig;
    /**
     * Read from V8Configuration at construction; replaced only by setEnvironmentOptions.
     */
    private EnvironmentOptions environmentOptions;

    /**
     * Get a V8Core object.
     *
     * @param context The application's context.
     * @return the appropriate instance for the default Zone ID and Locale.
     */
    public static V8Core getDefault(@NonNull Context context) {
        // Zone comes from the configured primary zone id; locale from the device, via the
        // two-argument overload.
        String zoneId = V8Configuration.get(context).getPrimaryZoneId();
        return getInstance(context, zoneId);
    }

    /**
     * Get a V8Core object.
     *
     * @param context The application's context.
     * @param zoneId  the zone id that the feed will represent.
     * @return the appropriate instance for the passed zone id. For locale, will use the
     * phone's default - see {@link LocaleUtils#getV8SupportedLocale()} for specifics.
     * @throws NullPointerException     in the case of a null zone id.
     * @throws IllegalArgumentException in the case of a blank zone id.
     */
    public static V8Core getInstance(@NonNull Context context, @NonNull String zoneId) {
        // The locale is read on every call, so a changed device locale maps to a different
        // instance with separate storage.
        String locale = LocaleUtils.getV8SupportedLocale();
        return getInstance(context, zoneId, locale);
    }

    /**
     * Get a V8Core object.
     *
     * @param context The application's context.
     * @param zoneId  the zone id that the feed will represent.
     * @param locale  the locale for the feed.
     * @return the appropriate instance for the passed zone id.
     * @throws NullPointerException     in the case of a null zone id.
     * @throws IllegalArgumentException in the case of a blank zone id.
     */
    public static V8Core getInstance(@NonNull Context context, @NonNull String zoneId,
                                     @NonNull String locale) {
        // ContentConfiguration throws NullPointerException or IllegalArgumentException for a null
        // or empty zone id or locale.
        return getInstance(context, new ContentConfiguration(zoneId, locale));
    }

    /**
     * Static accessor for {@link ContentConfiguration} based singleton instance.
     *
     * @param context The V8 context.
     * @param config  the specified {@link ContentConfiguration} object.
     * @return the {@link ContentConfiguration} based singleton.
     */
    private static V8Core getInstance(@NonNull Context context,
                                      @NonNull ContentConfiguration config) {
        // The map is created on first use.
        if (sInstances == null) {
            sInstances = new WeakHashMap<>();
        }

        // Lookup is by value equality, so a fresh ContentConfiguration with the same zone and
        // locale returns the cached instance.
        V8Core instance = sInstances.get(config);
        if (instance == null) {
            // Storing the application context keeps a passed-in Activity from being held by the
            // cached instance.
            instance = new V8Core(context.getApplicationContext(), config);
            sInstances.put(config, instance);
        }

        return instance;
    }

    /**
     * For test mocking use.
     */
    protected V8Core() {
        // No injection happens here. Methods that use context, contentConfig, dataManager or the
        // injected fields fail unless overridden.
        context = null;
        contentConfig = null;
    }

    @SuppressWarnings("ConstantConditions")
    private V8Core(@NonNull Context context, @NonNull ContentConfiguration config) {
        this.context = context;
        this.contentConfig = config;

        // Must run first: the logger, requestor and other injected fields are used below.
        ComponentRetriever.get(this.context).inject(this);

        V8Configuration v8Config = V8Configuration.get(context);
        v8Config.registerZoneId(contentConfig.getZoneId(), false);
        environmentOptions = v8Config.getEnvironmentOptions();

        // Gives each zone/locale pair its own preferences file and database, e.g. "abc_en".
        final String storagePrefix = contentConfig.getUniqueKey();

        logger.v(TAG, String.format("creating V8Core[%s]", storagePrefix));

        FeedPreferences feedPrefs = new FeedPreferences(context, storagePrefix);
        RequestManager requestManager = new RequestManager(contentConfig.getZoneId(), contentConfig.getLocale(), this.context,
                environmentOptions.getEnvironment(), feedRequestorIon, deviceInfoCollector, connectionDetector, logger);

        // The Feature type mapping is registered so this StorIO instance can map Feature rows.
        FeedDatabaseStorio feedDatabaseStorio = new FeedDatabaseStorio(
                DefaultStorIOSQLite.builder()
                        .sqliteOpenHelper(new DbOpenHelper(context, storagePrefix))
                        .addTypeMapping(Feature.class, new FeatureSQLiteTypeMapping())
                        .build(),
                logger);

        dataManager = new DataManager(requestManager, feedPrefs, feedDatabaseStorio, targetedFeedPrefs, logger,
                feedMapper, packageInfoUtils, systemClock, feedItemsTransformer);
    }

    /**
     * Each zone is paired with the current device locale, so instances created for other locales
     * are not visited. Missing instances are created. The task runs synchronously, in list order.
     */
    public static void executeOnAllV8Cores(Context context, V8CoreAction task) {
        V8Configuration v8config = V8Configuration.get(context);
        List<String> availableZoneIds = v8config.getAllZoneIds();

        for (String zoneId : availableZoneIds) {
            V8Core core = V8Core.getInstance(context, zoneId);
            task.execute(core);
        }
    }

    public void onBoot() {
        // Alarms set through AlarmManager do not survive a reboot, so they are set again from
        // stored data.
        rescheduleAllDisplayExpirations();
    }

    public void setEnvironmentOptions(EnvironmentOptions environmentOptions) {
        this.environmentOptions = environmentOptions;
        // The new environment is passed on so later DataManager requests use it.
        dataManager.setEnvironment(environmentOptions.getEnvironment());
    }

    public EnvironmentOptions getEnvironmentOptions() {
        return this.environmentOptions;
    }

    public String getZoneId() {
        return contentConfig.getZoneId();
    }

    /**
     * Retrieves the {@link FeaturedItem} objects defined in the list based on the specified zone ID,
     * without resetting expired items.
     *
     * @param requestedSize   the size of the list to retrieve.
     * @param alwaysFillList if true, the list is filled up to the requested size where possible.
     * @return an {@link ArrayList} of {@link FeaturedItem}. Never {@code null}.
     * @see #getFeaturedItems(int, boolean, boolean)
     */
    @SuppressWarnings("JavaDoc")
    @NonNull
    @Size(min = 0)
    public ArrayList<FeaturedItem> getFeaturedItems(final int requestedSize, boolean alwaysFillList) {
        // Passes false, so expired items are left as they are.
        return dataManager.getFeaturedItems(requestedSize, alwaysFillList, false);
    }

    /**
     * Returns a list of {@link FeaturedItem}.
     *
     * @param requestedSize         The requested size, ie. the number of items you want in the resulting list.
     * @param alwaysFillList        If true, the list is filled up to the requested size where possible.
     * @param resetExpiredItems     Whether expired items should be reset.
     * @return A list of {@link FeaturedItem}. Never {@code null}.
     */
    @NonNull
    @Size(min = 0)
    public ArrayList<FeaturedItem> getFeaturedItems(final int requestedSize, boolean alwaysFillList, boolean resetExpiredItems) {
        return dataManager.getFeaturedItems(requestedSize, alwaysFillList, resetExpiredItems);
    }

    /**
     * Retrieves the {@link FeaturedItem} objects defined in the specified slot, without
     * resetting expired items.
     *
     * @param slotNo         the slot to retrieve.
     * @param requestedSize  the size of the list to retrieve.
     * @param alwaysFillList if true, the list is filled up to the requested size where possible.
     * @return an {@link ArrayList} of {@link FeaturedItem}. Never {@code null}.
     * @see #getFeaturedItemsBySlot(int, int, boolean, boolean)
     */
    @SuppressWarnings("JavaDoc")
    @NonNull
    @Size(min = 0)
    public ArrayList<FeaturedItem> getFeaturedItemsBySlot(final int slotNo, final int requestedSize, final boolean alwaysFillList) {
        // Passes false, so expired items are left as they are.
        return dataManager.getFeaturedItemsBySlot(slotNo, requestedSize, alwaysFillList, false);
    }

    /**
     * Returns a list of {@link FeaturedItem}.
     *
     * @param slotNo         The target merchandising slot.
     * @param requestedSize         The requested size, ie. the number of items you want in the resulting list.
     * @param alwaysFillList        If true, the list is filled up to the requested size where possible.
     * @param resetExpiredItems     Whether expired items should be reset.
     * @return A list of {@link FeaturedItem}. Never {@code null}.
     */
    @NonNull
    @Size(min = 0)
    public ArrayList<FeaturedItem> getFeaturedItemsBySlot(final int slotNo,
                                                          final int requestedSize,
                                                          final boolean alwaysFillList,
                                                          final boolean resetExpiredItems) {
        return dataManager.getFeaturedItemsBySlot(slotNo, requestedSize, alwaysFillList, resetExpiredItems);
    }

    /**
     * Retrieves all {@link FeaturedItem} objects defined in the feed.
     *
     * @return an {@link ArrayList} containing every instance of {@link FeaturedItem} defined
     * in the feed. Never {@code null}.
     */
    @NonNull
    @Size(min = 0)
    public ArrayList<FeaturedItem> getAllFeaturedItems() {
        return dataManager.getAllFeaturedItems();
    }

    /** Retrieves {@link Feature} objects defined in the feed.
     *
     * @param maxItems The maximum number of features to be fetched. The function
     *                 may return fewer features.
     * @return an {@link List} containing up-to {@code maxItems} instances of
     * {@link Feature}. Never {@code null}.
     */
    @SuppressWarnings("JavaDoc")
    @NonNull
    @Size(min = 0)
    public List<Feature> getAvailableItems(final int maxItems) {
        return dataManager.getAvailableItems(maxItems);
    }

    /**
     * Retrieves a {@link FeaturedItem} that matches the provided {@code packageName},
     * if it exists.
     *
     * @param packageName the package name of interest.
     * @return {@code null} if a matching {@link FeaturedItem} object could not be found,
     * otherwise it returns the desired {@link FeaturedItem} object.
     */
    @SuppressWarnings("JavaDoc")
    @Nullable
    public FeaturedItem getFeaturedItem(@NonNull final String packageName) {
        return dataManager.getFeaturedItem(packageName);
    }

    /**
     * Returns the {@link WidgetConfig}.
     *
     * @return the {@link WidgetConfig}. Never {@code null}.
     */
    @NonNull
    public WidgetConfig getWidgetConfig() {
        return dataManager.getWidgetConfig();
    }

    /**
     * Gets the current {@link WidgetConfig.SegmentExperience} value that determines the
     * tracking behavior for this object.
     *
     * @return the segment experience. Never {@code null}.
     */
    @NonNull
    public WidgetConfig.SegmentExperience getSegmentExperience() {
        return getWidgetConfig().getSegmentExperience();
    }

    /**
     * Retrieves the {@link Slot} for the specified index.
     *
     * @param slotNo the slot index to retrieve.
     * @return the desired Slot. Never {@code null}.
     */
    @NonNull
    public Slot getSlot(int slotNo) {
        return dataManager.getSlot(slotNo);
    }

    /**
     * @return the last known {@link AppUpdate}. Never {@code null}.
     */
    @SuppressWarnings("JavaDoc")
    @NonNull
    public AppUpdate getAppUpdate() {
        return dataManager.getAppUpdate(context);
    }



    public WidgetTheme getWidgetTheme() {
        return dataManager.getWidgetTheme();
    }


    /**
     * Sets the {@link WidgetConfig.SegmentExperience} for this {@link V8Core}.
     *
     * @param experience the desired segment experience to use.
     */
    public void setSegmentExperience(@SuppressWarnings("SameParameterValue") @NonNull WidgetConfig.SegmentExperience experience) {
        dataManager.setSegmentExperience(experience);
    }


    /**
     * Sets the current feed revision.
     *
     * @param feedRevision the current feed revision.
     */
    @SuppressWarnings("JavaDoc")
    public void setFeedRevision(@NonNull String feedRevision) {
        dataManager.setFeedRevision(feedRevision);
    }

    public void updateFeedInBackground(@Nullable final DataManager.UpdateInBackgroundCallback callback) {
        dataManager.updateFeedInBackground(false, callback);
    }

    public void updateFeedInBackground(boolean ignoreCache, @Nullable final DataManager.UpdateInBackgroundCallback callback) {
        dataManager.updateFeedInBackground(ignoreCache, callback);
    }

    public boolean updateFeed() throws InterruptedException, NoInternetException,
            SQLException, java.util.concurrent.ExecutionException, FeedNotFoundException,
            FeedResponseException {
        return dataManager.updateFeed(false);
    }

    public boolean updateFeed(boolean ignoreCache) throws InterruptedException, NoInternetException,
            SQLException, java.util.concurrent.ExecutionException, FeedNotFoundException,
            FeedResponseException {
        return dataManager.updateFeed(ignoreCache);
    }

    public boolean isFeedUpdateDue() {

        long lastUpdateTime = dataManager.getLastUpdateTimeMillis();
        WidgetConfig widgetConfig = dataManager.getWidgetConfig();
        long contentUpdateInterval = widgetConfig.getContentUpdateIntervalMillis();

        // True once now reaches last update plus interval. Example: last update 1,000,000 and
        // interval 3,600,000 make it due from 4,600,000.
        return System.currentTimeMillis() >= lastUpdateTime + contentUpdateInterval;
    }

    /**
     * Returns the app-local time in milliseconds at which next feed update is due.
     * Can be used by apps to determine when to call {@link #updateFeed()} or {@link #updateFeedInBackground(DataManager.UpdateInBackgroundCallback)}.
     *
     * @return long value specifying time in milliseconds at which next feed update is due.
     */
    public long getNextFeedUpdateTime() {

        long lastUpdateTime = dataManager.getLastUpdateTimeMillis();
        WidgetConfig widgetConfig = dataManager.getWidgetConfig();
        long contentUpdateInterval = widgetConfig.getContentUpdateIntervalMillis();

        // The same sum as isFeedUpdateDue, so the two agree.
        return lastUpdateTime + contentUpdateInterval;
    }

    public long getLastFeedUpdateTime() {
        return dataManager.getLastUpdateTimeMillis();
    }

    public void clearCache() {
        dataManager.clear();
    }


    /**
     * Informs the SDK that the specified {@link FeaturedItem} has been displayed, marking it
     * as displayed.
     *
     * @param packageName the package name of the item that has been displayed.
     * @return {@code true} if this {@link FeaturedItem} has never been marked as
     * displayed, {@code false} otherwise.
     */
    public boolean updateItemDisplayed(@NonNull String packageName) {
        // True only the first time, which onFeaturedItemDisplayed relies on to choose its branch.
        return dataManager.updateItemDisplayed(packageName);
    }

    /**
     * Informs the SDK that the specified {@link FeaturedItem} has been presented to the end-user.
     *
     * <p>This method handles bookkeeping of this occurrence inside this method. For example,
     * if the item is being displayed for the very first time, or hasn't been displayed according
     * to the database, a display expiration will be scheduled if the item has a non-zero display
     * timer value.</p>
     *
     * @param item the presented {@link FeaturedItem}.
     */
    public void onFeaturedItemDisplayed(final FeaturedItem item) {
        final String packageName = item.getPackageName();
        // The display is recorded before the timer check, so it is stored even when no expiration
        // gets scheduled.
        final boolean firstDisplayEvent = dataManager.updateItemDisplayed(packageName);

        if (firstDisplayEvent) {
            // A timer of 0 or less never schedules an alarm.
            if (item.getDisplayTimerMillis() > 0) {
                logger.d(TAG, packageName + " is being displayed for the first time." +
                        " Scheduling a display expiration in " + item.getDisplayTimerMillis() +
                        " milliseconds.");
                scheduleDisplayExpirationFromNow(item);
            } else {
                logger.d(TAG, "First display of " + packageName + ", but it has a display" +
                        " timer value of 0. No need to schedule a display expiration.");
            }
        } else { // Non-first display
            if (item.getDisplayTimerMillis() > 0) {
                // onFeaturedItemDisplayExpired clears the scheduled flag, so after an expiry
                // fires, the next display of the same item schedules a new one.
                if (!isDisplayExpirationScheduled(packageName)) {
                    logger.d(TAG, packageName + " has already been displayed, but no display" +
                            " expiration has been scheduled. Scheduling a display expiration in " +
                            " " + item.getDisplayTimerMillis() + " milliseconds");
                    scheduleDisplayExpirationFromNow(item);
                } else {
                    logger.d(TAG, packageName + " already has a display expiration scheduled.");
                }
            } else {
                logger.d(TAG, packageName + " has already been displayed and has a display"
                        + " timer value of 0. Not scheduling a display expiration.");
            }
        }
    }

    public long getFeaturedItemDisplayedTimestamp(String packageName) {
        return dataManager.getFeaturedItemDisplayedTimestamp(packageName);
    }

    /**
     * Informs the SDK that the specified {@link FeaturedItem} has been expired by the expiration time.
     *
     * <p>This marks the item's display as expired and resets its expiration scheduled status in the
     * database.</p>
     *
     * @param packageName the {@link FeaturedItem#getPackageName()}.
     */
    public void onFeaturedItemDisplayExpired(String packageName) {
        // Marks the item expired, then clears its scheduled flag so a later display can schedule
        // again.
        dataManager.updateItemDisplayExpired(packageName);
        dataManager.updateItemExpirationScheduled(packageName, false);
    }

    /**
     * Informs the SDK that the specified package name has been installed on the device.
     *
     * <p>Calling this adjusts the {@link FeaturedItem} representing the package name.
     * Its 'installed' property will be adjusted.</p>
     *
     * @param packageName the package name of interest.
     * @return {@code true} if this package name exists within the feed and this method was able
     * to update its installed status. {@code false} otherwise.
     * @see #onAppUninstalled(String)
     */
    public boolean onAppInstalled(@SuppressWarnings("SameParameterValue") @NonNull String packageName) {
        return dataManager.setAppInstalled(packageName, true);
    }

    /**
     * Informs the SDK that the specified package name has been uninstalled on the device.
     *
     * <p>Calling this adjusts the {@link FeaturedItem} representing the package name.
     * Its 'installed' property will be adjusted.</p>
     *
     * @param packageName the package name of interest.
     * @return {@code true} if this package name exists within the feed and this method was able
     * to update its installed status. {@code false} otherwise.
     * @see #onAppInstalled(String)
     */
    public boolean onAppUninstalled(@SuppressWarnings("SameParameterValue") @NonNull String packageName) {
        return dataManager.setAppInstalled(packageName, false);
    }

    /**
     * Exclude or include {@link FeaturedItem FeaturedItems} with the given {@code packageName}
     * from the get featured list result.
     *
     * @param packageName the package name of the {@link FeaturedItem(s)} to set as excluded or included.
     *                    Cannot be {@code null}
     * @param isExcluded  if {@code true}, all {@link FeaturedItem FeaturedItems} with
     *                    {@code packageName} shall be excluded from the get featured list result.
     *                    if {@code false}, the {@link FeaturedItem FeaturedItems} with {@code packageName}
     *                    will not be excluded.
     *                    Passing this flag will overwrite previously supplied value.
     */
    public void setFeaturedItemExcluded(@NonNull String packageName, @SuppressWarnings("SameParameterValue") boolean isExcluded) {
        dataManager.setFeaturedItemExcluded(packageName, isExcluded);
    }

    /**
     * Reset all {@link FeaturedItem FeaturedItems} to not be excluded from the get featured list result.
     * Note: calling this method will reset any previous exclusions set for individual packages.
     */
    public void setNoFeaturedItemsExcluded() {
        dataManager.setNoFeaturedItemsExcluded();
    }

    /**
     * <p>Schedules an event to be delivered to {@link DisplayExpiredReceiver} upon the
     * expiration of this {@link FeaturedItem FeaturedItem's} display timer.</p>
     *
     * <p>If {@code packageName} already has a display expiration scheduled, calling this
     * method will override the alarm that was originally set, and to replace it with the
     * new alarm set by this method.</p>
     *
     * @param packageName         the package name associated with the {@link FeaturedItem}.
     * @param whenToExpireMillis the time in milliseconds by which an intent will be broadcast.
     */
    public void scheduleDisplayExpiration(@NonNull String packageName,
                                          @SuppressWarnings("SameParameterValue") final long whenToExpireMillis) {
        // Used only to format the log line.
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss dd/MM/yyyy");
        logger.d(TAG, "Scheduling a display expiration for " + packageName + " at "
                + sdf.format(new Date(whenToExpireMillis)));
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC does not wake the device; a due alarm is delivered at the next wake. The same
        // package reuses a matching PendingIntent, so a new call replaces the earlier alarm.
        am.set(AlarmManager.RTC, whenToExpireMillis,
                getDisplayExpirationPendingIntent(packageName, PendingIntent.FLAG_UPDATE_CURRENT));

        // Record that a display expiration was scheduled
        dataManager.updateItemExpirationScheduled(packageName, true);
    }

    /**
     * Cancels any display expiration alarms that were set by
     * {@link #scheduleDisplayExpiration(String, long)}.
     *
     * @param packageName the package name of the FeaturedItem.
     */
    public void cancelDisplayExpiration(@SuppressWarnings("SameParameterValue") String packageName) {
        logger.d(TAG, "Canceling display expiration for " + packageName);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // This PendingIntent matches the scheduled one by receiver and request code, which is
        // enough for AlarmManager to cancel it.
        alarmManager.cancel(getDisplayExpirationPendingIntent(packageName, PendingIntent.FLAG_CANCEL_CURRENT));

        // Record that the display timer was cancelled
        dataManager.updateItemExpirationScheduled(packageName, false);
    }

    /**
     * Determines whether or not a display expiration has been scheduled.
     *
     * @param packageName the package name of the {@link FeaturedItem} of interest.
     * @return {@code true} if a display expiration has been scheduled for this item,
     * {@code false} if this item does not have a display timer or a display timer
     * hasn't been set.
     */
    public boolean isDisplayExpirationScheduled(String packageName) {
        return dataManager.isDisplayExpirationScheduled(packageName);
    }

    //region Private helper methods

    /**
     * Reschedules all display expiration alarms.
     *
     * <p>This method is used to reschedule any display expiration alarms that were wiped
     * out as a result of a reboot.</p>
     */
    private void rescheduleAllDisplayExpirations() {
        // Find FeaturedItems that have display expirations scheduled
        Map<FeaturedItem, Long> itemMap = dataManager.getAllItemsWithDisplayExpiredSet();

        // Reschedule the display expirations for each item that was set
        for (Map.Entry<FeaturedItem, Long> entry : itemMap.entrySet()) {
            FeaturedItem item = entry.getKey();
            // Example: stored value 1,000,000 and timer 30,000 schedule for 1,030,000.
            // AlarmManager delivers a time already past right away.
            long whenToExpire = entry.getValue() + item.getDisplayTimerMillis();
            // This also marks the item as scheduled again.
            scheduleDisplayExpiration(item.getPackageName(), whenToExpire);
        }
    }

    /**
     * Helper for creating a {@link PendingIntent} for display expiration.
     *
     * @param packageName the package name associated with this display expiration.
     * @param flags       the flags to send to {@link PendingIntent#getBroadcast(Context, int, Intent, int)}.
     * @return the desired {@link PendingIntent}.
     */
    private PendingIntent getDisplayExpirationPendingIntent(final String packageName, final int flags) {
        // Extras do not count when Android matches PendingIntents. Identity comes from the
        // receiver class and the hash of this instance's unique key and package name, used as
        // request code.
        Intent intentForAlarm = new Intent(context, DisplayExpiredReceiver.class);
        intentForAlarm.putExtra(V8Core.EXTRA_PACKAGE_NAME, packageName);
        intentForAlarm.putExtra(V8Core.EXTRA_ZONE_ID, contentConfig.getZoneId());
        intentForAlarm.putExtra(V8Core.EXTRA_LOCALE, contentConfig.getLocale());

        // The hash code of the zone/locale key and package name serves as the request code
        return PendingIntent.getBroadcast(context,
                (contentConfig.getUniqueKey() + ":" + packageName).hashCode(), intentForAlarm, flags);
    }

    /**
     * Schedules a display expiration based on the {@link FeaturedItem#getDisplayTimerMillis()}
     * safely.
     *
     * <p>This is in contrast to the public {@link #scheduleDisplayExpiration(String, long)} method
     * which requires an absolute time in milliseconds to be set.</p>
     *
     * @param item the desired {@link FeaturedItem}. This cannot be {@code null}.
     */
    private void scheduleDisplayExpirationFromNow(final FeaturedItem item) {
        // Example: now 5,000,000 with timer 60,000 expires at 5,060,000.
        scheduleDisplayExpiration(item.getPackageName(), System.currentTimeMillis()
                + item.getDisplayTimerMillis());
    }

    //endregion
}
