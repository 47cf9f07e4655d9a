/*
 * Screen shown while an item launches. It injects its dependencies, builds the views, attaches
 * itself to the presenter and forwards both the starting intent and any later intent to it. The
 * presenter answers through the LauncherView methods: set a loading message and icon, hide them,
 * show a blocking error dialog that finishes the activity, or finish directly. Orientation is
 * locked while the activity is visible. On destroy the presenter cancels any pending launch before
 * the view detaches.
 */
package com.solnodor.v8sdk.launcher.mvp.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solnodor.v8sdk.common.exception.NoInternetException;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.data.model.domain.LaunchableItem;
import com.solnodor.v8sdk.launcher.R;
import com.solnodor.v8sdk.launcher.internal.di.ComponentRetriever;
import com.solnodor.v8sdk.launcher.mvp.presenter.LauncherPresenter;
import com.solnodor.v8sdk.launcher.util.OrientationUtils;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class LauncherActivity extends Activity implements LauncherView {

    private static final String TAG = "LauncherActivity";

    @Inject V8SdkLogger logger;
    @Inject LauncherPresenter launcherPresenter;
    @Inject Picasso picasso;

    private RelativeLayout container;
    private TextView message;
    private ImageView itemIcon;

    private String loadingMessagePrefix;
    private String defaultErrorMessage;
    private String noConnectionErrorMessage;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, since logger and launcherPresenter are used right below.
        ComponentRetriever.get(this).inject(this);
        logger.d(TAG, "onCreate()");
        // initUi runs before initPresenter because forwarding the intent can call showLoading at
        // once, and showLoading writes to the views assigned here.
        initUi();
        initPresenter();
    }

    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        logger.d(TAG, "onNewIntent()");
        // An intent delivered to the running activity starts a new launch; the presenter cancels
        // any launch still in progress first.
        launcherPresenter.onIntentReceived(intent);
    }

    @Override protected void onStart() {
        super.onStart();
        OrientationUtils.lockOrientation(this);
    }

    @Override protected void onStop() {
        super.onStop();
        logger.d(TAG, "onStop()");
        OrientationUtils.unlockOrientation(this);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        logger.d(TAG, "onDestroy()");
        // The presenter cancels any running launch before it is detached from this view.
        launcherPresenter.onViewDestroyed();
        launcherPresenter.detachView();
    }

    private void initPresenter() {
        launcherPresenter.attachView(this);
        launcherPresenter.onViewCreated();
        launcherPresenter.onIntentReceived(getIntent());
    }

    private void initUi() {
        setContentView(R.layout.activity_launcher);
        container = (RelativeLayout) findViewById(R.id.body);
        message = (TextView) findViewById(R.id.message);
        itemIcon = (ImageView) findViewById(R.id.item_icon);

        Resources resources = getResources();
        loadingMessagePrefix = resources.getString(R.string.loading);
        defaultErrorMessage = resources.getString(R.string.redirect_error);
        noConnectionErrorMessage = resources.getString(R.string.no_internet);
    }

    private String getLoadingMessagePrefix() {
        return loadingMessagePrefix;
    }

    private String getDefaultErrorMessage() {
        return defaultErrorMessage;
    }

    private String getNoConnectionErrorMessage() {
        return noConnectionErrorMessage;
    }

    /**
     * The dialog cannot be cancelled or dismissed by touching outside it, so the only way out is
     * the OK button, which also finishes the activity.
     */
    private void showErrorDialog(String errorMessage) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(errorMessage);
        builder.setNegativeButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });

        Dialog errorDialog = builder.create();
        errorDialog.setCancelable(false);
        errorDialog.setCanceledOnTouchOutside(false);
        errorDialog.show();
    }

    // Launcher View

    @Override public void showLoading(LaunchableItem itemBeingLaunched) {
        logger.d(TAG, "showLoading(): " + itemBeingLaunched.getId());
        String loadingText = getLoadingMessagePrefix();
        // For example, a prefix "Loading" and title "Maps" give "Loading\nMaps...".
        loadingText += "\n" + itemBeingLaunched.getTitle() + "...";
        message.setText(loadingText);
        // Without an icon URI the image view is left as it was.
        if (itemBeingLaunched.hasIconUri()) {
            picasso.load(itemBeingLaunched.getIconUri()).into(itemIcon);
        }
        container.setVisibility(View.VISIBLE);
    }

    @Override public void hideLoading() {
        logger.d(TAG, "hideLoading()");
        container.setVisibility(View.INVISIBLE);
    }

    @Override public void showError(Throwable error) {
        logger.e(TAG, "showError(): " + error.toString());
        String errorMessage;
        // NoInternetException gets its own message, and every other error shares the default one.
        // The loading panel is hidden before the dialog appears.
        if (error instanceof NoInternetException) {
            errorMessage = getNoConnectionErrorMessage();
        } else {
            errorMessage = getDefaultErrorMessage();
        }
        hideLoading();
        showErrorDialog(errorMessage);
    }

    @Override public void close() {
        logger.d(TAG, "close()");
        finish();
    }
}
