/*
 * Drives the two-page intro overlay of a home-screen widget through RemoteViews. show rebuilds the
 * flipper under first_use_flipper for the requested page and orientation, draws each text line
 * into a bitmap and wires click intents from the presenter intent provider, then makes the overlay
 * container visible. advance flips to the next child, and hide takes the container out of the
 * layout. updateBackground snapshots the widget with the overlay hidden and sets a blurred copy as
 * the overlay background. Every change goes to whichever RemoteViews rootView holds at the time of
 * the call, and callers can swap it with setRootView.
 */
package com.evdaro.w.v8.presentation.view;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.solnodor.v8sdk.data.model.domain.WidgetTheme;
import com.evdaro.w.v8.BaseV8App;
import com.evdaro.w.v8.R;
import com.evdaro.w.v8.presentation.presenter.TopAppsPresenterIntentProvider;
import com.evdaro.w.v8.util.ImageUtil;
import com.evdaro.w.v8.util.Utils;

import javax.inject.Inject;

/**
 * The Intro View, which uses widgets.
 */
public class IntroViewWidget implements IntroView {

  /**
   * Widget whose size is looked up for snapshots and which is passed to the intent provider, so
   * each click intent targets this widget.
   */
  private final int appWidgetId;

  private RemoteViews rootView;

  /**
   * Package-private rather than private because the members injector assigns these three fields
   * directly.
   */
  @Inject
  Context context;
  @Inject
  RemoteViewsSnapshotCreator snapshotCreator;
  @Inject
  TopAppsPresenterIntentProvider presenterIntentProvider;

  /**
   * Opaque white text over an opaque black shadow, in ARGB form.
   */
  private static final @ColorInt int TEXT_COLOR = 0xFFFFFFFF;
  private static final @ColorInt int TEXT_SHADOW_COLOR = 0xFF000000;

  public IntroViewWidget(final int appWidgetId, final RemoteViews rootView) {
    // Injection runs first so that context and the other injected fields are set before any method
    // reads them.
    BaseV8App.getComponent().inject(this);
    this.appWidgetId = appWidgetId;
    this.rootView = rootView;
  }

  @Override public void show(@Nullable final WidgetTheme theme, final int page,
      final int orientation) {
    resetLayout(theme, page, orientation);
    resetVisibility(true);
  }

  @Override public void advance() {
    // After show with PAGE_1 the flipper holds page 1 then page 2, so one call moves to page 2;
    // after show with PAGE_2 only page 2 is present.
    rootView.showNext(R.id.first_use_flipper);
  }

  @Override public void hide() {
    // GONE rather than INVISIBLE, so the hidden overlay takes no space in the widget layout.
    resetVisibility(false);
  }

  /**
   * Must be called whenever the host builds a fresh RemoteViews, or later show, advance and hide
   * calls keep changing the older instance.
   */
  void setRootView(final RemoteViews currentRootView) {
    this.rootView = currentRootView;
  }

  public void updateBackground(final RemoteViews rootView) {
    // INVISIBLE keeps the layout the same size while leaving the overlay out of the snapshot, so
    // the blur shows only what lies beneath it.
    rootView.setViewVisibility(R.id.first_use_container, View.INVISIBLE);
    final Bitmap underlyingSnapshot = snapshotCreator.createSnapshot(rootView, appWidgetId);
    // A null snapshot or a null blur leaves the previous background in place; the container is
    // made visible again on both paths.
    if (underlyingSnapshot != null) {
      final Bitmap blurredSnapshot = ImageUtil.blur(underlyingSnapshot, 20, 2.0F, context);
      if (blurredSnapshot != null) {
        this.rootView.setImageViewBitmap(R.id.first_use_background, blurredSnapshot);
      }
    }
    rootView.setViewVisibility(R.id.first_use_container, View.VISIBLE);
  }

  private void resetLayout(final WidgetTheme theme, final int currentPage, final int orientation) {
    // Clearing first means each call replaces the pages instead of appending to those from an
    // earlier call.
    this.rootView.removeAllViews(R.id.first_use_flipper);
    final String packageName = context.getPackageName();
    final float fontSize;
    // Any orientation other than ORIENTATION_HORIZONTAL, including an unlisted value, takes the
    // 4x2 font size and the vertical layouts.
    if (orientation == ORIENTATION_HORIZONTAL) {
      fontSize = context.getResources().getDimension(R.dimen.intro_text_4x1);
    } else {
      fontSize = context.getResources().getDimension(R.dimen.intro_text_4x2);
    }
    // For PAGE_2 the first page is skipped entirely, so the flipper holds one child; page 2 is
    // added in both cases and always after page 1.
    if (currentPage == PAGE_1) {
      final RemoteViews page1 = getPage1ForOrientation(packageName, orientation);
      this.rootView.addView(R.id.first_use_flipper, page1);

      final String title;
      // Falls back to the app's widget title when the theme is null or its title is null or empty.
      if (theme != null && !TextUtils.isEmpty(theme.title)) {
        title = theme.title;
      } else {
        title = context.getString(R.string.title_widget);
      }

      setupPage1(title, fontSize);
    }
    final RemoteViews page2 = getPage2ForOrientation(packageName, orientation);
    this.rootView.addView(R.id.first_use_flipper, page2);
    setupPage2(fontSize);
  }

  private void resetVisibility(final boolean isShowing) {
    if (isShowing) {
      this.rootView.setViewVisibility(R.id.first_use_container, View.VISIBLE);
    } else {
      this.rootView.setViewVisibility(R.id.first_use_container, View.GONE);
    }
  }

  private RemoteViews getPage1ForOrientation(final String packageName, final int orientation) {
    return (orientation == ORIENTATION_HORIZONTAL) ?
        new RemoteViews(packageName, R.layout.intro_page_1_horizontal) :
        new RemoteViews(packageName, R.layout.intro_page_1_vertical);
  }

  private RemoteViews getPage2ForOrientation(final String packageName, final int orientation) {
    return (orientation == ORIENTATION_HORIZONTAL) ?
        new RemoteViews(packageName, R.layout.intro_page_2_horizontal) :
        new RemoteViews(packageName, R.layout.intro_page_2_vertical);
  }

  private void setupPage1(final String topAppsTitle, final float fontSize) {
    setIntroTextPage1(topAppsTitle, fontSize);
    setPage1Click();
  }

  private void setupPage2(final float fontSize) {
    setIntroTextPage2(fontSize);
    setPage2Click();
  }

  private void setIntroTextPage1(final String topAppsTitle, final float fontSize) {
    final String introTextLine1 =
        context.getString(R.string.intro_page_1_text_line_1) + " " + topAppsTitle + ",";
    final String introTextLine2 = context.getString(R.string.intro_page_1_text_line_2);

    // Each line is drawn into its own bitmap with the shared font size, text colour and shadow
    // colour, then set on an image view.
    Bitmap introTextLine1Image =
        Utils.getFontBitmap(context, introTextLine1, TEXT_COLOR, fontSize, Integer.MAX_VALUE,
            TEXT_SHADOW_COLOR);
    Bitmap introTextLine2Image =
        Utils.getFontBitmap(context, introTextLine2, TEXT_COLOR, fontSize, Integer.MAX_VALUE,
            TEXT_SHADOW_COLOR);

    rootView.setImageViewBitmap(R.id.intro_page_1_text_line_1, introTextLine1Image);
    rootView.setImageViewBitmap(R.id.intro_page_1_text_line_2, introTextLine2Image);
  }

  private void setIntroTextPage2(final float fontSize) {
    final String introTextLine1 = context.getString(R.string.intro_page_2_text_line_1);
    final String introTextLine2 = context.getString(R.string.intro_page_2_text_line_2);

    final Bitmap introTextLine1Image =
        Utils.getFontBitmap(context, introTextLine1, TEXT_COLOR, fontSize, Integer.MAX_VALUE,
            TEXT_SHADOW_COLOR);
    final Bitmap introTextLine2Image =
        Utils.getFontBitmap(context, introTextLine2, TEXT_COLOR, fontSize, Integer.MAX_VALUE,
            TEXT_SHADOW_COLOR);

    rootView.setImageViewBitmap(R.id.intro_page_2_text_line_1, introTextLine1Image);
    rootView.setImageViewBitmap(R.id.intro_page_2_text_line_2, introTextLine2Image);
  }

  private void setPage1Click() {
    // The same intent is set on the button and on the whole page container, so a tap anywhere on
    // page 1 advances the intro.
    final PendingIntent clickIntent = presenterIntentProvider.onIntroAdvanced(appWidgetId);
    this.rootView.setOnClickPendingIntent(R.id.intro_page_1_advance_button, clickIntent);
    this.rootView.setOnClickPendingIntent(R.id.intro_page_1_container, clickIntent);
  }

  private void setPage2Click() {
    // Likewise, a tap anywhere on page 2 dismisses the intro.
    final PendingIntent clickIntent = presenterIntentProvider.onIntroDismissed(appWidgetId);
    this.rootView.setOnClickPendingIntent(R.id.intro_page_2_dismiss_button, clickIntent);
    this.rootView.setOnClickPendingIntent(R.id.intro_page_2_container, clickIntent);
  }
}
