/*
 * Drives one item launch for each received intent: it reads launch parameters from the intent,
 * builds pre- and post-launch handlers for them, shows a loading state and hands the item to the
 * launcher with itself as the callback. The launcher reports back through onSuccess or onError.
 * These pass the outcome to the post-launch handler, clear the per-launch state, then close the
 * view or show the error. A new intent or the view's destruction cancels any launch still in
 * progress first. Every call on the view is guarded by isViewAttached.
 */
package com.solnodor.v8sdk.launcher.mvp.presenter;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.solnodor.v8sdk.common.exception.MalformedIntentException;
import com.solnodor.v8sdk.common.mvp.BasePresenter;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.launcher.mvp.helper.LauncherIntentOperations;
import com.solnodor.v8sdk.launcher.mvp.helper.LauncherMetricsReporter;
import com.solnodor.v8sdk.launcher.mvp.helper.handler.LaunchHandlers;
import com.solnodor.v8sdk.launcher.mvp.helper.handler.LaunchHandlersCreator;
import com.solnodor.v8sdk.launcher.mvp.helper.handler.post.PostLaunchHandler;
import com.solnodor.v8sdk.launcher.mvp.helper.handler.pre.PreLaunchHandler;
import com.solnodor.v8sdk.launcher.mvp.launcher.ItemLauncher;
import com.solnodor.v8sdk.launcher.mvp.launcher.LaunchListener;
import com.solnodor.v8sdk.launcher.mvp.view.LauncherView;

import javax.inject.Inject;

public class LauncherPresenter extends BasePresenter<LauncherView> implements LaunchListener {

  private static final String TAG = "LaunchPresenter";

  private ItemLauncher launcher;
  private LauncherIntentOperations intentOperations;
  private LauncherMetricsReporter metricsReporter;
  private V8SdkLogger logger;

  private LaunchHandlersCreator launchHandlersCreator;
  private PreLaunchHandler preLaunchHandler;
  private PostLaunchHandler postLaunchHandler;
  /**
   * Set by initState and cleared by resetState; only while it is set do a new intent or view
   * destruction call cancelLaunch.
   */
  private boolean isLaunchingItem;

  @Inject public LauncherPresenter(V8SdkLogger logger, LauncherMetricsReporter metricsReporter,
      LauncherIntentOperations intentOperations, ItemLauncher launcher,
      LaunchHandlersCreator launchHandlersCreator) {
    this.logger = logger;
    this.metricsReporter = metricsReporter;
    this.intentOperations = intentOperations;
    this.launcher = launcher;
    this.launchHandlersCreator = launchHandlersCreator;
    isLaunchingItem = false;
  }

  protected void setIsLaunching(boolean isLaunchingItem) {
    this.isLaunchingItem = isLaunchingItem;
  }

  public void onViewCreated() {
    logger.d(TAG, "onViewCreated()");
    checkViewAttached();
  }

  /**
   * A null intent is only reported as a pre-launch error metric; no launch starts and the view is
   * not told, so it keeps whatever it shows.
   */
  public void onIntentReceived(Intent receivedIntent) {
    logger.d(TAG, "onIntentReceived() " + receivedIntent);
    if (receivedIntent == null) {
      metricsReporter.onLaunchError("ERROR_PRE_LAUNCH_ITEM",
          new IllegalArgumentException("Intent was null."));
    } else {
      attemptItemLaunch(receivedIntent);
    }
  }

  /**
   * Cancels a running launch and clears state but makes no view call, since the view is going
   * away; when idle it does nothing.
   */
  public void onViewDestroyed() {
    logger.d(TAG, "onViewDestroyed()");
    if (isLaunchingItem) {
      launcher.cancelLaunch();
      resetState();
    }
  }

  /**
   * This order allows at most one launch at a time: the old one is cancelled and its loading
   * indicator hidden before the new one starts. If the intent is malformed, the error is reported
   * and shown, and the old launch stays cancelled.
   */
  private void attemptItemLaunch(@NonNull Intent launchIntent) {
    // Abort previous launch if one is currently in progress
    if (isLaunchingItem) {
      launcher.cancelLaunch();
      resetState();
      if (isViewAttached()) {
        getMvpView().hideLoading();
      }
    }
    // Attempt the new launch
    try {
      launchItem(launchIntent);
    } catch (MalformedIntentException e) {
      metricsReporter.onLaunchError("ERROR_PRE_LAUNCH_ITEM", e);
      if (isViewAttached()) {
        getMvpView().showError(e);
      }
    }
  }

  /**
   * initState must run before showLoading, because the item shown comes from the pre-launch
   * handler that initState creates. The item launched is likewise the pre-launch handler's item,
   * not the one read from the intent. Passing this makes the launcher call back onSuccess or
   * onError.
   */
  private void launchItem(@NonNull Intent launchIntent) throws MalformedIntentException {
    LauncherIntentOperations.LaunchParameters launchParameters =
        intentOperations.readLaunchParameters(launchIntent);
    initState(launchParameters);
    if (isViewAttached()) {
      getMvpView().showLoading(preLaunchHandler.itemToLaunch());
    }
    launcher.launchItem(preLaunchHandler.itemToLaunch(), launchParameters.clickData,
        launchParameters.openIfInstalled, this);
  }

  private void initState(LauncherIntentOperations.LaunchParameters launchParameters) {
    isLaunchingItem = true;
    LaunchHandlers launchHandlers =
        launchHandlersCreator.create(launchParameters.itemToLaunch, launchParameters.clickData);
    preLaunchHandler = launchHandlers.getPreLaunchHandler();
    postLaunchHandler = launchHandlers.getPostLaunchHandler();
  }

  /**
   * Nulling the handlers makes any later callback skip handler work through the null checks in
   * onSuccess and onError.
   */
  private void resetState() {
    isLaunchingItem = false;
    preLaunchHandler = null;
    postLaunchHandler = null;
  }

  // Launch Callback

  @Override public void onSuccess(boolean itemAlreadyInstalled) {
    // The guards cover callbacks that arrive after resetState has run. Post-launch handling
    // happens before the state is cleared, and the view closes only after that.
    if (preLaunchHandler != null && preLaunchHandler.itemToLaunch() != null) {
      logger.d(TAG, "Successfully launched " + preLaunchHandler.itemToLaunch().getId());
    }
    if (postLaunchHandler != null) {
      postLaunchHandler.handleSuccess(itemAlreadyInstalled);
    }
    resetState();
    if (isViewAttached()) {
      getMvpView().close();
    }
  }

  @Override public void onError(Throwable e) {
    if (preLaunchHandler != null && preLaunchHandler.itemToLaunch() != null) {
      logger.e(TAG, "Failed to launch " + preLaunchHandler.itemToLaunch().getId(), e);
    }
    if (postLaunchHandler != null) {
      postLaunchHandler.handleError(e);
    } else {
      // Without a post-launch handler the error is still recorded, with a snapshot of the
      // presenter's state attached to the metric.
      String metric = "Could not handle error with a null postLaunchHandler \n"
          + " isViewAttached: " + (isViewAttached() ? "true" : "false") + " \n"
          + " State of isLaunchingItem - " + isLaunchingItem + " \n"
          + " State of preLaunchHandler - " + preLaunchHandler + " \n"
          + " State of postLaunchHandler - " + postLaunchHandler + " \n ";
      metricsReporter.onLaunchError("ERROR_LAUNCH_ITEM", metric, e);
    }
    resetState();
    if (isViewAttached()) {
      getMvpView().showError(e);
    }
  }
}
