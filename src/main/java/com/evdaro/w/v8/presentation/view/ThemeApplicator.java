/*
 * Applies a WidgetTheme to a widget's RemoteViews. It swaps in a title bar sized for the widget,
 * then sets the background image, title icon, title text and "more" link from the theme. Images
 * are fetched through RequestManager, and text is drawn into bitmaps with the theme colours. If
 * any of the four steps fails, the whole widget is redrawn with the built-in branding, so a theme
 * is shown only when all four of its parts apply.
 */
package com.evdaro.w.v8.presentation.view;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;

import com.solnodor.v8sdk.data.model.domain.WidgetTheme;
import com.evdaro.w.v8.R;
import com.evdaro.w.v8.network.RequestManager;
import com.evdaro.w.v8.util.Logger;
import com.evdaro.w.v8.util.Utils;

import javax.inject.Inject;

public class ThemeApplicator {

  private static final String TAG = "ThemeApplicator";

  private final Context context;
  private final RequestManager requestManager;
  private final Logger logger;

  /**
   * Builds a theme whose two leading arguments are null, whose four colour arguments alternate
   * white and black, and which carries the given title.
   */
  public static WidgetTheme getDefaultTheme(String title) {
    return new WidgetTheme(null, null, Color.WHITE,
        Color.BLACK, Color.WHITE, Color.BLACK, title);
  }

  @Inject
  public ThemeApplicator(Context context, RequestManager requestManager, Logger logger) {
    this.context = context;
    this.requestManager = requestManager;
    this.logger = logger;
  }

  public void applyTheme(final RemoteViews rootView, final int size, final WidgetTheme theme) {
    // Clearing first stops repeated calls from stacking title bars in rl_title_bar.
    rootView.removeAllViews(R.id.rl_title_bar);
    rootView.addView(R.id.rl_title_bar, getTitleViewForSize(size));

    // Each step runs even after an earlier one fails, because results are stored rather than
    // short-circuited, so later image fetches still happen.
    boolean backgroundSucceeded = setBackground(rootView, theme);
    boolean iconSucceeded = setTitleIcon(rootView, theme);
    boolean textSucceeded = setTitleText(rootView, theme);
    boolean moreSucceeded = setMoreText(rootView, theme);

    // Example: a theme with a valid background URI but an empty icon URI gets its background set,
    // then setTitleIcon returns false and the default theme overwrites the background, icon, title
    // and more text.
    if (!backgroundSucceeded ||
        !iconSucceeded ||
        !textSucceeded ||
        !moreSucceeded) {
      logger.d(TAG, "Failed to apply theme. Reverting to default theme.");
      applyDefaultTheme(rootView);
    }
  }

  /**
   * Sets the brand colour for the more link, white title text with a black shadow, the brand icon
   * and the stock background; all four views are set whichever step failed.
   */
  private void applyDefaultTheme(final RemoteViews rootView) {
    String moreLinkText = context.getString(R.string.more);
    rootView.setImageViewBitmap(R.id.ivMore,
        Utils.getFontBitmap(context,
            moreLinkText,
            context.getResources().getColor(R.color.brand_color),
            context.getResources().getDimension(R.dimen.widget_more_text),
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Color.BLACK));

    String title = context.getString(R.string.title_widget);

    rootView.setImageViewBitmap(R.id.ivTextTitle,
        Utils.getFontBitmap(context,
            title,
            Color.WHITE,
            context.getResources().getDimension(R.dimen.widget_title_text),
            ViewGroup.LayoutParams.WRAP_CONTENT, Color.BLACK));
    rootView.setImageViewResource(R.id.ivTitle, R.drawable.ic_brand);
    rootView.setImageViewResource(R.id.ivBackground, R.drawable.widget_background);
  }

  private boolean setBackground(final RemoteViews rootView, final WidgetTheme theme) {
    // Fails when the URI is null or empty, or when RequestManager returns no bitmap.
    if (!TextUtils.isEmpty(theme.backgroundImageUri)) {
      Bitmap background = requestManager.getBitmap(theme.backgroundImageUri);
      if (background != null) {
        rootView.setImageViewBitmap(R.id.ivBackground, background);
        return true;
      }
    }
    return false;
  }

  private boolean setTitleIcon(final RemoteViews rootView, final WidgetTheme theme) {
    if (!TextUtils.isEmpty(theme.titleIconUri)) {
      Bitmap icon = requestManager.getBitmap(theme.titleIconUri);
      if (icon != null) {
        rootView.setImageViewBitmap(R.id.ivTitle, icon);
        return true;
      }
    }
    return false;
  }

  private boolean setTitleText(final RemoteViews rootView, final WidgetTheme theme) {
    // A colour value of 0 is treated as unset, so a fully transparent colour also fails this
    // check.
    if (!TextUtils.isEmpty(theme.title) &&
        theme.titleShadowColor != 0 &&
        theme.titleColor != 0) {
      String title = theme.title;
      rootView.setImageViewBitmap(R.id.ivTextTitle, Utils.getFontBitmap(context,
          title,
          theme.titleColor,
          context.getResources().getDimension(R.dimen.widget_title_text),
          ViewGroup.LayoutParams.WRAP_CONTENT, theme.titleShadowColor));
      return true;
    }
    return false;
  }

  private boolean setMoreText(final RemoteViews rootView, final WidgetTheme theme) {
    // Unlike the title text, the more text needs only the two colours, not a title.
    if (theme.titleShadowColor != 0 &&
        theme.titleColor != 0) {
      String moreLinkText = context.getString(R.string.more);
      rootView.setImageViewBitmap(R.id.ivMore,
          Utils.getFontBitmap(context,
              moreLinkText,
              theme.titleColor,
              context.getResources().getDimension(R.dimen.widget_more_text),
              ViewGroup.LayoutParams.WRAP_CONTENT,
              theme.titleShadowColor));
      return true;
    }
    return false;
  }

  private RemoteViews getTitleViewForSize(int size) {
    RemoteViews titleBar;
    // Only SIZE_4x1 gets the small bar; SIZE_4x2 and any other value get the medium one.
    if (size == TopAppsView.SIZE_4x1) {
      titleBar = new RemoteViews(context.getPackageName(), R.layout.widget_titlebar_small);
    } else {
      titleBar = new RemoteViews(context.getPackageName(), R.layout.widget_titlebar_medium);
    }
    updateMoreVisibility(titleBar);
    return titleBar;
  }

  private void updateMoreVisibility(final RemoteViews titleBar) {
    // When canHandleMore returns false, the view is taken out of the layout and no click intent is
    // set.
    if (Utils.canHandleMore(context)) {
      titleBar.setViewVisibility(R.id.ivMore, View.VISIBLE);
      final Intent searchIntent = new Intent(Intent.ACTION_VIEW);
      searchIntent.setData(Uri.parse(context.getString(R.string.more_uri)));
      // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for this intent and
      // refreshes its extras on each call.
      final PendingIntent pendingIntent =
          PendingIntent.getActivity(context, 0, searchIntent, PendingIntent.FLAG_UPDATE_CURRENT);
      titleBar.setOnClickPendingIntent(R.id.ivMore, pendingIntent);
    } else {
      titleBar.setViewVisibility(R.id.ivMore, View.GONE);
    }
  }
}
