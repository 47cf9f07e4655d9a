/*
 * Renders a RemoteViews tree offscreen into a bitmap sized to a widget's current dimensions.
 * createSnapshot reads the width and height in dp from AppWidgetMeasurer, then inflates, measures,
 * lays out and draws the views, returning null on any failure.
 */
package com.evdaro.w.v8.presentation.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.View;
import android.widget.RemoteViews;

import com.evdaro.w.v8.appwidget.AppWidgetMeasurer;

import javax.inject.Inject;

public class RemoteViewsSnapshotCreator {

  private final Context context;
  private final AppWidgetMeasurer appWidgetMeasurer;

  @Inject
  public RemoteViewsSnapshotCreator(Context context, AppWidgetMeasurer appWidgetMeasurer) {
    this.context = context;
    this.appWidgetMeasurer = appWidgetMeasurer;
  }

  @SuppressWarnings("deprecation")
  public Bitmap createSnapshot(final RemoteViews rootView, final int appWidgetId) {
    final int dpWidth = appWidgetMeasurer.getCurrentWidth(appWidgetId);
    final int dpHeight = appWidgetMeasurer.getCurrentHeight(appWidgetId);

    return getImageOfRemoteViews(context, rootView, dpWidth, dpHeight);
  }

  private Bitmap getImageOfRemoteViews(final Context context, RemoteViews remoteViews,
      final int dpWidth,
      final int dpHeight) {
    try {
      // Inflates with no parent, so the view is detached and must be measured and laid out by hand
      // before it can be drawn.
      View v = remoteViews.apply(context, null);
      Resources r = context.getResources();
      // Scales dp by display density: at density 2.0, 180 dp becomes 360 px, and the int cast
      // below drops any fraction.
      float px_w = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpWidth,
          r.getDisplayMetrics());
      float px_h = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpHeight,
          r.getDisplayMetrics());
      v.measure(View.MeasureSpec.makeMeasureSpec((int) px_w, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec((int) px_h, View.MeasureSpec.EXACTLY));
      v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());

      v.setDrawingCacheEnabled(true);
      v.buildDrawingCache(true);
      Bitmap screenshot = v.getDrawingCache();
      if (null != screenshot) {
        // The copy is needed because the drawing cache belongs to the view and is released when
        // the cache is disabled on the next line.
        Bitmap b = screenshot.copy(Bitmap.Config.ARGB_8888, true);
        v.setDrawingCacheEnabled(false);
        return b;
      }
      return null;
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }
}
