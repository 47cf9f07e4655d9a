/*
 * Chooses the pre-launch handler, the post-launch handler and the click-params extractor that fit
 * the runtime type of the launched item, and wraps them in LaunchHandlers. The injected reporter,
 * tracker and FCM helper are passed on to the post-launch handler. The logger records which branch
 * ran and any failed action lookup. For notifications it also resolves which action, if any, was
 * clicked from the position in the click data, and gives that same action to both handlers.
 */
package com.solnodor.v8sdk.launcher.mvp.helper.handler;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.data.model.domain.FeaturedItem;
import com.solnodor.v8sdk.data.model.domain.LaunchableItem;
import com.solnodor.v8sdk.fcm.V8Fcm;
import com.solnodor.v8sdk.fcm.domain.V8Notification;
import com.solnodor.v8sdk.launcher.conversion.ConversionTracker;
import com.solnodor.v8sdk.launcher.conversion.click.ClickData;
import com.solnodor.v8sdk.launcher.conversion.click.params.ClickParameter;
import com.solnodor.v8sdk.launcher.mvp.helper.LauncherMetricsReporter;
import com.solnodor.v8sdk.launcher.mvp.helper.extractor.DefaultClickParamsExtractor;
import com.solnodor.v8sdk.launcher.mvp.helper.extractor.FeaturedItemClickParamsExtractor;
import com.solnodor.v8sdk.launcher.mvp.helper.extractor.V8NotificationClickParamsExtractor;
import com.solnodor.v8sdk.launcher.mvp.helper.handler.post.DefaultPostLaunchHandler;
import com.solnodor.v8sdk.launcher.mvp.helper.handler.post.FeaturedItemPostLaunchHandler;
import com.solnodor.v8sdk.launcher.mvp.helper.handler.post.PostLaunchHandler;
import com.solnodor.v8sdk.launcher.mvp.helper.handler.post.V8NotificationPostLaunchHandler;
import com.solnodor.v8sdk.launcher.mvp.helper.handler.pre.DefaultPreLaunchHandler;
import com.solnodor.v8sdk.launcher.mvp.helper.handler.pre.PreLaunchHandler;
import com.solnodor.v8sdk.launcher.mvp.helper.handler.pre.V8NotificationPreLaunchHandler;

import javax.inject.Inject;

public class LaunchHandlersCreator {

    private static final String TAG = "LaunchHandlersCreator";

    private final LauncherMetricsReporter metricsReporter;
    private final ConversionTracker conversionTracker;
    private final V8SdkLogger logger;
    private final V8Fcm v8Fcm;

    @Inject
    public LaunchHandlersCreator(final LauncherMetricsReporter metricsReporter,
                                 final ConversionTracker conversionTracker,
                                 final V8SdkLogger logger,
                                 final V8Fcm v8Fcm) {
        this.metricsReporter = metricsReporter;
        this.conversionTracker = conversionTracker;
        this.logger = logger;
        this.v8Fcm = v8Fcm;
    }

    /**
     * Branches are tested in order, FeaturedItem before V8Notification; a null item fails both
     * instanceof tests and falls to the default branch.
     */
    public LaunchHandlers create(final LaunchableItem item, final ClickData clickData) {
        PreLaunchHandler preLaunchHandler;
        PostLaunchHandler postLaunchHandler;

        if (item instanceof FeaturedItem) {
            logger.d(TAG, "Creating launch handlers for FeaturedItem");
            FeaturedItem featuredItem = (FeaturedItem) item;
            // Featured items still use the default pre-launch handler; only the post-launch side
            // is specific to them.
            preLaunchHandler = new DefaultPreLaunchHandler(featuredItem);
            postLaunchHandler = new FeaturedItemPostLaunchHandler(
                    featuredItem, clickData,
                    metricsReporter,
                    conversionTracker, new FeaturedItemClickParamsExtractor());
        } else if (item instanceof V8Notification) {
            logger.d(TAG, "Creating launch handlers for V8Notification");

            V8Notification notification = (V8Notification) item;
            V8Notification.Action callToAction = null;

            ClickParameter positionParam = clickData.getPositionClickParameter();
            if (positionParam != null) {
                // A non-numeric value makes Integer.valueOf throw NumberFormatException out of
                // this method, while -1 means no action was picked. For example, "1" looks up the
                // second entry of the actions list, and "-1" skips the lookup and leaves
                // callToAction null.
                int callToActionPosition = Integer.valueOf(positionParam.getValue());
                if (callToActionPosition != -1) {
                    callToAction = getAction(notification, callToActionPosition);
                }
            }

            // callToAction is null here when there was no position parameter, the position was -1,
            // or the lookup failed.
            preLaunchHandler = new V8NotificationPreLaunchHandler(notification, callToAction);
            postLaunchHandler = new V8NotificationPostLaunchHandler(notification, callToAction, clickData,
                            v8Fcm, metricsReporter, conversionTracker, new V8NotificationClickParamsExtractor());
        } else {
            logger.d(TAG, "Creating default launch handlers for LaunchableItem");
            preLaunchHandler = new DefaultPreLaunchHandler(item);
            postLaunchHandler = new DefaultPostLaunchHandler(
                    item, clickData,
                    metricsReporter,
                    conversionTracker, new DefaultClickParamsExtractor());
        }

        return new LaunchHandlers(preLaunchHandler, postLaunchHandler);
    }

    /**
     * Returns the action at the given zero-based index, or null when the lookup throws, as with an
     * index past the end, a negative index other than -1, or a null list. The exception is logged,
     * not propagated.
     */
    private V8Notification.Action getAction(V8Notification v8Notification, int position) {
        V8Notification.Action action;

        try {
            action = v8Notification.getActions().get(position);
        } catch (Exception e) {
            logger.e(TAG, e);
            action = null;
        }

        return action;
    }
}
