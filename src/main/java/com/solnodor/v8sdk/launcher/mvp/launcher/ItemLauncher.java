package com.solnodor.v8sdk.launcher.mvp.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.solnodor.v8sdk.common.util.InstallChecker;
import com.solnodor.v8sdk.common.util.V8Log;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.data.model.domain.LaunchableItem;
import com.solnodor.v8sdk.launcher.conversion.click.ClickData;
import com.solnodor.v8sdk.launcher.conversion.click.params.ClickParameter;
import com.solnodor.v8sdk.launcher.conversion.click.params.device.DeviceClickParams;
import com.solnodor.v8sdk.launcher.mvp.helper.redirect.GooglePlayRedirectFollower;
import com.solnodor.v8sdk.launcher.mvp.helper.redirect.GooglePlayUriParser;
import com.solnodor.v8sdk.launcher.mvp.helper.redirect.RedirectFollower;
import com.solnodor.v8sdk.launcher.request.pre.DataAllocation;
import com.solnodor.v8sdk.launcher.request.pre.DataAllocatorRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

/**
 * Opens a LaunchableItem as the installed app, a Play Store page, an intent URI, or a web URI
 * reached after following redirects. Redirect results arrive later through onEndpointFound, so the
 * launch state must outlive launchItemFinal.
 */
public class ItemLauncher implements RedirectFollower.RedirectListener {

    private static final String TAG = "ItemLauncher";

    private final Context context;
    private final DeviceClickParams internalClickParameters;
    private final DataAllocatorRequest dataAllocatorRequest;
    private RedirectFollower redirectFollower;
    private final GooglePlayUriParser googlePlayUriParser;
    private final PackageManager packageManager;
    private final InstallChecker installChecker;
    private final V8SdkLogger logger;

    // State of the most recent launch; only one launch is tracked at a time.
    private LaunchState currentLaunchState;

    /**
     * Static inner class that manages state necessary to launch an item. This is
     * required for asynchronous operations such as redirect following.
     */
    private static class LaunchState {
        private final LaunchableItem item;
        private final ClickData clickData;
        private final boolean openIfInstalled;
        private final LaunchListener callback;
        /**
         * Captured once when the launch starts. Later installed-app checks reuse this value
         * instead of querying again.
         */
        private final boolean isAlreadyInstalled;
        /**
         * Set when the redirect follower reports back. After that, cancelLaunch leaves the
         * follower alone.
         */
        private boolean endPointFound;

        public LaunchState(LaunchableItem item, ClickData clickData, boolean openIfInstalled, LaunchListener callback,
                boolean isAlreadyInstalled) {
            this.item = item;
            this.clickData = clickData;
            this.openIfInstalled = openIfInstalled;
            this.callback = callback;
            this.isAlreadyInstalled = isAlreadyInstalled;
        }

    }

    @Inject
    public ItemLauncher(V8SdkLogger logger, Context context, PackageManager packageManager,
                        GooglePlayRedirectFollower redirectFollower, GooglePlayUriParser googlePlayUriParser,
                        InstallChecker installChecker, DeviceClickParams internalClickParameters,
            DataAllocatorRequest dataAllocatorRequest) {
        this.logger = logger;
        this.context = context;
        this.redirectFollower = redirectFollower;
        this.googlePlayUriParser = googlePlayUriParser;
        this.installChecker = installChecker;
        this.packageManager = packageManager;
        this.internalClickParameters = internalClickParameters;
        this.dataAllocatorRequest = dataAllocatorRequest;
    }

    /**
     * Both helpers report to the callback stored by the latest launch. A newer launch replaces it.
     */
    private void onSuccess() {
        currentLaunchState.callback.onSuccess(currentLaunchState.isAlreadyInstalled);
    }

    private void onError(Throwable e) {
        currentLaunchState.callback.onError(e);
    }

    /**
     * @param itemToLaunch The item to launch.
     * @param clickData The ClickData object containing integration-specific data for this click.
     * @param openIfInstalled If true, and the item is installed, open it.
     * @param callback Callback to indicate success or failure of launch.
     */
    public void launchItem(LaunchableItem itemToLaunch, ClickData clickData,
            boolean openIfInstalled, LaunchListener callback) {

        // When allocation params are present, data allocation runs first. The launch goes ahead on
        // both success and failure; a failure is only logged.
        if (clickData.getDataAllocationParams() != null) {
            dataAllocatorRequest.allocateData(clickData.getDataAllocationParams()



                    , new DataAllocatorRequest.DataAllocatorRequestCallback() {

                        @Override
                        public void onSuccess(DataAllocation response) {
                            logger.d(TAG, "onSuccess");
                            launchItemFinal(itemToLaunch, clickData, openIfInstalled, callback);
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            logger.e(TAG, throwable);
                            launchItemFinal(itemToLaunch, clickData, openIfInstalled, callback);
                        }
                    });
        } else {
            launchItemFinal(itemToLaunch, clickData, openIfInstalled, callback);
        }


    }

    public void launchItemFinal(LaunchableItem itemToLaunch, ClickData clickData,
                           boolean openIfInstalled, LaunchListener callback) {
        // Any earlier launch's state is dropped here. From now on, results go to this launch's
        // callback.
        currentLaunchState = new LaunchState(itemToLaunch, clickData, openIfInstalled,
                callback, installChecker.isAppInstalled(itemToLaunch.getId()));


        LaunchableItem item = currentLaunchState.item;

        if (item == null || TextUtils.isEmpty(item.getLaunchUri())) {
            // If item is null, or uri is null, then there's no way to proceed.
            onError(new NullPointerException("Uri was null"));
            return;
        }

        logger.d(TAG, "Launching " + item.getId());

        //    if pkgIsInstalled and we want to open it
        //        start that app's intent and fire the callback
        if (currentLaunchState.isAlreadyInstalled && currentLaunchState.openIfInstalled) {
            // A null fallback means that, if the package has no launch intent, its Play Store
            // details page is shown.
            handleInstalledItem(null);
        }
        //    else we are in not installed and booting case, or installed, or unknown app state
        else {

            switch (item.getLaunchType()) {
                case APP:
                    logger.v(TAG, "Handle app launch");
                    handleAppLaunch();
                    break;
                case WEB:
                    logger.v(TAG, "Handle web launch");
                    handleWebLaunch();
                    break;
                case UNKNOWN:
                    logger.v(TAG, "Unknown launch type. Handling as web.");
                    logger.v(TAG, "Handle web launch");
                    handleWebLaunch();
                    break;
                // Reached only for launch types not listed above.
                default:
                    onError(new IllegalArgumentException("Invalid action: " + item.getLaunchType()));
                    break;
            }

        }
    }

    /**
     * Receives the final URL after redirects, or null with an optional exception. Play URIs, web
     * or native, go through the installed-app check. Anything else is viewed directly.
     */
    @Override
    public void onEndpointFound(String url, Exception exception) {
        logger.v(TAG, "onEndpointFound: " + url);
        currentLaunchState.endPointFound = true;
        if (url != null) {
            Uri uri = Uri.parse(url);
            if (googlePlayUriParser.isWebPlayUri(uri) || googlePlayUriParser.isNativePlayUri(uri)) {
                if (googlePlayUriParser.isWebPlayUri(uri)) {
                    logger.d(TAG, "Attempting to convert web Play URI to native URI");
                    uri = googlePlayUriParser.convertWebPlayUriToNative(uri);
                }
                handlePlayStoreUri(uri);
            }

            else {
                viewURI(uri);
            }
        } else {
            if (exception != null) {
                onError(exception);
            } else {
                onError(new Exception("An unknown error occurred"));
            }
        }

    }

    public void cancelLaunch() {
        logger.d(TAG, "Launch was canceled for " + currentLaunchState.item.getId());
        // Cancelling is needed only while redirects are still being followed. Once an endpoint was
        // reported, the launch has already gone ahead.
        if (!currentLaunchState.endPointFound) {
            redirectFollower.cancelRedirects();
        }
    }

    /**
     * @param previousUri This is the URI that was requested. If the app
     *                    no longer exists after attempting to launch the app
     *                    directly (e.g., it was uninstalled), then this uri
     *                    can be used as a fallback.
     */
    private void handleInstalledItem(@Nullable Uri previousUri) {
        String packageName = currentLaunchState.item.getId();
        // A null intent means the package has no launchable activity or is not installed. The
        // caller's URI is used first, then the Play Store details page.
        Intent intent = packageManager.getLaunchIntentForPackage(packageName);
        if (intent != null) {
            // NEW_TASK is required to start an activity from a non-Activity context. CLEAR_TASK
            // replaces any existing task of the target app.
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
            onSuccess();
        } else {
            if (previousUri != null) {
                viewURI(previousUri);
            } else {
                viewURI(Uri.parse("market://details?id=" + packageName));
            }
        }
    }

    private void handleAppLaunch() {
        String launchUri = currentLaunchState.item.getLaunchUri();
        Uri uri = Uri.parse(launchUri);
        // If no scheme, assume it's a package name.
        if (uri.getScheme() == null) {
            uri = Uri.parse("market://details?id=" + launchUri);
        }
        handleUri(uri);
    }

    private void handleWebLaunch() {
        String launchUri = currentLaunchState.item.getLaunchUri();
        Uri uri = Uri.parse(launchUri);
        // If scheme is null, then assume http.
        if (uri.getScheme() == null) {
            uri = Uri.parse("http://" + launchUri);
        }

        // A web launch needs a host.
        if (uri.getHost() == null) {
            onError(new IllegalArgumentException("Host for uri " + uri.toString() + " was null."));
        } else {
            handleUri(uri);
        }
    }

    private void handleUri(Uri uri) {
        // Order matters: Play URIs are caught before the generic http branch, so web Play links
        // skip redirect following.
        if (googlePlayUriParser.isNativePlayUri(uri)) {
            handlePlayStoreUri(uri);
        }
        else if (googlePlayUriParser.isWebPlayUri(uri)) {
            V8Log.d(TAG, "Attempting to convert web Play URI to native URI");
            handlePlayStoreUri(googlePlayUriParser.convertWebPlayUriToNative(uri));
        }
        else if (uri.getScheme() != null && uri.getScheme().startsWith("http")) {
            logger.v(TAG, "Preparing to follow redirects at uri " + uri);
            // Integration click params come first, then device params. Duplicates are kept.
            Collection<ClickParameter> allClickParameters = new ArrayList<>();
            allClickParameters.addAll(currentLaunchState.clickData.getAllClickParams());
            allClickParameters.addAll(internalClickParameters.getAllClickParams());
            // The result arrives asynchronously in onEndpointFound.
            redirectFollower.followRedirects(uri.toString(), allClickParameters, this);
        }
        else if (uri.getScheme() != null && uri.getScheme().equals("intent")) {
                try {
                    Intent intent = Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME);
                    // BROWSABLE, together with the cleared component and selector, limits the
                    // parsed intent to activities that accept browsable intents. It also drops any
                    // explicit target named in the URI.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    onSuccess();
                } catch (Exception e) {
                    logger.e(TAG, e);
                    onError(e);
                }
        }
        else {
            viewURI(uri);
        }
    }

    private void handlePlayStoreUri(Uri uri) {

        // A Play store uri for the already installed app opens the app itself.
        if (isPlayStoreUriForInstalledApp(uri, currentLaunchState.item.getId())) {
            handleInstalledItem(uri);
        } else {
            viewURI(uri);
        }
    }

    /**
     * Returns true if this url is a Play store uri for the same app that was requested to be
     * launched.
     * @param uri The uri to check.
     * @param appId The package name of the requested app.
     * @return true if the uri is a Play uri for the requested app.
     */
    private boolean isPlayStoreUriForInstalledApp(Uri uri, String appId) {
        boolean toReturn = false;
        if (currentLaunchState.isAlreadyInstalled) {
            String id = uri.getQueryParameter("id");
            if (!TextUtils.isEmpty(id)) {
                toReturn = id.equals(appId);
            }
        }
        return toReturn;
    }

    private void viewURI(Uri uri) {
        logger.d(TAG, "Viewing URI " + uri.toString());
        // All final views end here, and success or failure is reported exactly once from this
        // method.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        try {
            // To avoid the chooser dialog from showing whenever there are
            // multiple apps that can handle an intent, set the package name of
            // the preferred handler ourselves. Chrome is preferred when present.
            List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent,
                    PackageManager.MATCH_DEFAULT_ONLY);
            // A component is needed only when two or more handlers match. With one or none, the
            // intent starts as is, and a missing handler throws from startActivity.
            if (resolveInfos != null && resolveInfos.size() > 1) {
                ActivityInfo selectedInfo = null;
                for (ResolveInfo info : resolveInfos) {
                    // TODO - do we need to check if app is enabled?
                    if (info.activityInfo != null) {
                        // The first usable handler is kept unless a Chrome handler appears
                        // anywhere in the list.
                        if (selectedInfo == null) {
                            selectedInfo = info.activityInfo;
                        } else if (info.activityInfo.applicationInfo.packageName
                                .equals("com.android.chrome")) {
                            selectedInfo = info.activityInfo;
                        }
                    }
                }

                if (selectedInfo != null) {
                    intent.setComponent(new ComponentName(selectedInfo.packageName,
                            selectedInfo.name));
                }
            }

            context.startActivity(intent);
            onSuccess();
        } catch (Exception e) {
            logger.e(TAG, e);
            onError(e);
        }
    }
}
