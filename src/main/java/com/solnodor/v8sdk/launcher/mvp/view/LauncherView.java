/*
 * Calls the presenter makes on its screen: show or hide launch progress, report an error, close.
 */
package com.solnodor.v8sdk.launcher.mvp.view;

import com.solnodor.v8sdk.common.mvp.MvpView;
import com.solnodor.v8sdk.data.model.domain.LaunchableItem;

public interface LauncherView extends MvpView {
  void showLoading(LaunchableItem itemBeingLaunched);

  void hideLoading();

  void showError(Throwable t);

  void close();
}
