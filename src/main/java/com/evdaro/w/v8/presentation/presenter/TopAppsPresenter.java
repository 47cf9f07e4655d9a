/*
 * Drives one TopApps widget instance: lifecycle callbacks update its TopAppsView, store the widget
 * size name and report metrics. Content updates and restores rebuild the whole view through
 * initialize, which sets intro state, size, theme and update banner, then fills the view with
 * featured items or, if none remain, with bundled items. View changes are followed by a call to
 * apply. Initialization is tried at most twice, and failures go to the metrics reporter instead of
 * propagating.
 */
package com.evdaro.w.v8.presentation.presenter;

import android.content.Context;

import com.solnodor.v8sdk.common.info.AppVersionInfo;
import com.solnodor.v8sdk.core.V8Core;
import com.solnodor.v8sdk.data.model.domain.FeaturedItem;
import com.solnodor.v8sdk.data.model.domain.WidgetConfig;
import com.solnodor.v8sdk.data.model.domain.WidgetTheme;
import com.evdaro.w.v8.BaseV8App;
import com.evdaro.w.v8.R;
import com.evdaro.w.v8.appwidget.AppWidgetSizeProvider;
import com.evdaro.w.v8.content.ExclusiveFeaturedItemsRetriever;
import com.evdaro.w.v8.metrics.ImpIdGenerator;
import com.evdaro.w.v8.metrics.TopAppsMetricsReporter;
import com.evdaro.w.v8.model.BundledFeaturedItem;
import com.evdaro.w.v8.model.BundledItemsRepository;
import com.evdaro.w.v8.model.IntroExpirationScheduler;
import com.evdaro.w.v8.preference.WidgetPreferences;
import com.evdaro.w.v8.presentation.view.ThemeApplicator;
import com.evdaro.w.v8.presentation.view.TopAppsView;
import com.evdaro.w.v8.util.TopAppsSizeNameConverter;

import java.util.List;

import javax.inject.Inject;

public class TopAppsPresenter {

    @Inject
    Context context;

    @Inject
    V8Core v8Core;

    @Inject
    BundledItemsRepository bundledItemsRepo;

    @Inject
    WidgetPreferences widgetPrefs;

    @Inject
    IntroExpirationScheduler timeoutScheduler;

    @Inject
    TopAppsMetricsReporter reporter;

    @Inject
    ImpIdGenerator impIdGenerator;

    @Inject
    AppWidgetSizeProvider sizeProvider;

    @Inject
    AppVersionInfo appVersionInfo;

    @Inject
    TopAppsSizeNameConverter topAppsSizeNameConverter;

    @Inject
    ExclusiveFeaturedItemsRetriever exclusiveItemsRetriever;

    /**
     * initialize is attempted at most this many times per update or restore.
     */
    private static final int INIT_MAX_TRIES = 2;

    private final int appWidgetId;
    private final TopAppsView topAppsView;

    /**
     * Fields are filled from the application component, so that component must exist before a
     * presenter is built this way.
     */
    public TopAppsPresenter(int appWidgetId, TopAppsView topAppsView) {
        BaseV8App.getComponent().inject(this);
        this.appWidgetId = appWidgetId;
        this.topAppsView = topAppsView;
    }

    /**
     * Takes every dependency directly, with no component lookup, so the presenter can be built
     * with chosen instances.
     */
    public TopAppsPresenter(Context context, V8Core v8Core, BundledItemsRepository bundledItemsRepo, WidgetPreferences widgetPrefs, int appWidgetId, TopAppsView topAppsView, IntroExpirationScheduler timeoutScheduler, ImpIdGenerator impIdGenerator, TopAppsMetricsReporter reporter, AppWidgetSizeProvider sizeProvider, AppVersionInfo appVersionInfo, TopAppsSizeNameConverter topAppsSizeNameConverter, ExclusiveFeaturedItemsRetriever exclusiveItemsRetriever) {
        this.context = context;
        this.v8Core = v8Core;
        this.bundledItemsRepo = bundledItemsRepo;
        this.widgetPrefs = widgetPrefs;
        this.appWidgetId = appWidgetId;
        this.topAppsView = topAppsView;
        this.timeoutScheduler = timeoutScheduler;
        this.reporter = reporter;
        this.impIdGenerator = impIdGenerator;
        this.sizeProvider = sizeProvider;
        this.appVersionInfo = appVersionInfo;
        this.topAppsSizeNameConverter = topAppsSizeNameConverter;
        this.exclusiveItemsRetriever = exclusiveItemsRetriever;
    }

    /**
     * Only the first instance sets and stores the starting size; later instances do nothing here.
     */
    public void onAdded(boolean isFirstInstance, int startingSize) {
        if (isFirstInstance) {
            topAppsView.setSize(startingSize);
            topAppsView.apply();
            String sizeName = topAppsSizeNameConverter.getTopAppsSizeName(startingSize);
            widgetPrefs.setWidgetSize(sizeName);
        }
    }

    public void onResized(final int size) {
        topAppsView.setSize(size).apply();
        String sizeName = topAppsSizeNameConverter.getTopAppsSizeName(size);
        widgetPrefs.setWidgetSize(sizeName);
    }

    /**
     * The intro flag is cleared only when the last instance is removed, so a newly placed widget
     * can show the intro again.
     */
    public void onRemoved(boolean isLastInstance) {
        if (isLastInstance) {
            widgetPrefs.clearIntroAlreadyShown();
        }

        //Report how long TopApps widget was on the desktop before being removed
        long onDesktopMinutes = widgetPrefs.getHowLongPlacedMinutes();
        reporter.onRemoved(isLastInstance, onDesktopMinutes);

        topAppsView.destroy();
    }

    public void onContentUpdated() {
        initializeSafely();
    }

    public void onRestored() {
        initializeSafely();
    }

    public void onIntroAdvanced() {
        topAppsView.advanceIntro().apply();
        reporter.onIntroAdvanced();
    }

    public void onIntroDismissed() {
        topAppsView.hideIntro().apply();
        reporter.onIntroDismissed();
    }

    public void onIntroExpired() {
        // Hiding and reporting a timeout only while the intro is showing means an expiry that
        // arrives after a dismiss is not reported.
        if (topAppsView.isIntroShowing()) {
            topAppsView.hideIntro().apply();
            reporter.onIntroTimedOut();
        }
    }

    /**
     * Stops at the first successful initialize. Each failure is reported with its attempt index, 0
     * and then 1, and after the second failure nothing more is done. AssertionError is caught as
     * well, because it is an Error and would get past the Exception handlers.
     */
    private void initializeSafely() {
        for (int numTried = 0; numTried < INIT_MAX_TRIES; ++numTried) {
            try {
                initialize();
                break;

            } catch (AssertionError e) {
                reporter.onWidgetInitializeError(e, numTried);

            } catch (RuntimeException e) {
                reporter.onWidgetInitializeError(e, numTried);

            } catch (Exception e) {
                reporter.onWidgetInitializeError(e, numTried);
            }
        }
    }

    /**
     * Intro state, size, theme and update banner are set on the view before the items, and apply
     * is called once, after all view changes.
     */
    void initialize() {
        WidgetConfig.SegmentExperience segmentExperience = getSegmentExperience();
        boolean introEnabled = isIntroEnabled(segmentExperience);
        initializeFirstUse(introEnabled);

        int currentSize = sizeProvider.getAppWidgetSize(appWidgetId);
        topAppsView.setSize(currentSize);

        WidgetTheme theme = v8Core.getWidgetTheme();
        if (theme == null) {
            String defaultTitle = context.getString(R.string.title_widget);
            theme = ThemeApplicator.getDefaultTheme(defaultTitle);
        }
        topAppsView.setTheme(theme);

        WidgetConfig widgetConfig = v8Core.getWidgetConfig();
        if (isMandatoryUpdateAvailable(widgetConfig)) {
            topAppsView.showUpdateMessage();
        } else {
            topAppsView.hideUpdateMessage();
        }

        //Fall back to the bundled items when there are no featured items to show
        List<FeaturedItem> allFeaturedItems = v8Core.getFeaturedItems(8, true, true);
        // From here on the filtered list, not the raw one, decides display, reporting and the
        // per-item notifications.
        List<FeaturedItem> extendedFeaturedItems = exclusiveItemsRetriever.getExclusiveFeaturedItems(allFeaturedItems);

        // When both the featured list and the bundled list are empty, the view gets no items but
        // apply is still called.
        if (extendedFeaturedItems.isEmpty()) {
            List<BundledFeaturedItem> bundledItems = bundledItemsRepo.getItems();
            if (!bundledItems.isEmpty()) {
                topAppsView.setBundledItems(bundledItems);
            }
        } else {
            // A new impression id is generated only when featured items are shown, not for bundled
            // ones.
            impIdGenerator.generateImpId();
            topAppsView.setItems(extendedFeaturedItems);
        }
        topAppsView.apply();

        //Only report on featured items that are not part of the bundle
        if(!extendedFeaturedItems.isEmpty()) {
            reporter.onDisplayUpdate(extendedFeaturedItems);
        }

        //Tell v8core about each featured item that has been shown
        for(FeaturedItem item : extendedFeaturedItems) {
            v8Core.onFeaturedItemDisplayed(item);
        }
    }

    private void initializeFirstUse(boolean introEnabled) {
        boolean introAlreadyShown = widgetPrefs.hasIntroAlreadyShown();
        // don't do anything if intro enabled results are as expected
        if (introEnabled && introAlreadyShown || !introEnabled && !introAlreadyShown) {
            return;
        }

        // enabled but not already shown: show and remember it's shown
        // disabled but already shown: hide
        if (!introEnabled && introAlreadyShown) {
            // The flag stays set, so if the segment later returns to first use the intro is not
            // shown again until the last instance is removed and the flag is cleared.
            topAppsView.hideIntro();
            return;
        }

        if (introEnabled && !introAlreadyShown) {
            topAppsView.showIntro();
            widgetPrefs.setHasIntroAlreadyShown();
            // The timeout is scheduled only when the intro is first shown, and it counts from the
            // current time.
            timeoutScheduler.scheduleTimeoutFromNow(appWidgetId);
        }
    }

    private WidgetConfig.SegmentExperience getSegmentExperience() {
        return v8Core.getSegmentExperience();
    }

    private boolean isIntroEnabled(WidgetConfig.SegmentExperience segmentExperience) {
        // Only the FIRST_USE segment turns the intro on; a null segment counts as disabled.
        return segmentExperience == WidgetConfig.SegmentExperience.FIRST_USE;
    }

    private boolean isMandatoryUpdateAvailable(WidgetConfig widgetConfig) {
        int currentVersion = appVersionInfo.getSelfVersionCode(context);
        // The comparison is strict: a minimum of 120 with 118 installed needs an update, while 118
        // against 118 does not.
        return widgetConfig.getMinVersionCode() > currentVersion;
    }
}
