/*
 * Contract for the main widget view. Most methods return a TopAppsView so that calls can be
 * chained, while getState, isIntroShowing, apply and destroy end a chain.
 */
package com.evdaro.w.v8.presentation.view;

import android.support.annotation.IntDef;

import com.solnodor.v8sdk.data.model.domain.FeaturedItem;
import com.solnodor.v8sdk.data.model.domain.WidgetTheme;
import com.evdaro.w.v8.model.BundledFeaturedItem;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public interface TopAppsView {
  /**
   * The two sizes are distinct ints, 4 and 8, checked at compile time through TopAppsSize;
   * ThemeApplicator picks the small title bar only for SIZE_4x1.
   */
  int SIZE_4x1 = 4;
  int SIZE_4x2 = 8;

  @IntDef({ SIZE_4x1, SIZE_4x2 })
  @Retention(RetentionPolicy.SOURCE)
  @interface TopAppsSize {
  }

  TopAppsViewState getState();

  TopAppsView restoreState();

  void apply();

  TopAppsView showIntro();

  TopAppsView advanceIntro();

  TopAppsView hideIntro();

  boolean isIntroShowing();

  TopAppsView showUpdateMessage();

  TopAppsView hideUpdateMessage();

  TopAppsView setItems(final List<FeaturedItem> items);

  TopAppsView setBundledItems(final List<BundledFeaturedItem> bundledItems);

  TopAppsView setTheme(final WidgetTheme theme);

  TopAppsView setSize(@TopAppsSize final int size);

  void destroy();
}
