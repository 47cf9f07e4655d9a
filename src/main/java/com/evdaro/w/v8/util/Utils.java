/*
 * Static helpers for the widget: checking that the more_uri link has a handler, rendering text and
 * drop-shadowed images into bitmaps, and reading device details. Most helpers swallow exceptions
 * and fall back to false, null or PHONE_TYPE_NONE. getWifiMAC and isWidgetOnDesktop also log the
 * error. The Roboto typeface is loaded lazily into a shared field on first text render.
 */
package com.evdaro.w.v8.util;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.net.Uri;
import android.support.annotation.ColorInt;
import android.telephony.TelephonyManager;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import com.evdaro.w.v8.BaseV8App;
import com.evdaro.w.v8.R;
import com.evdaro.w.v8.provider.WidgetProvider;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;

public class Utils {

  private static final String TAG = "Utils";

  /**
   * Filled on first use by getFontBitmap; two threads racing may both load the same asset, and the
   * later write is kept.
   */
  private static volatile Typeface sRobotoRegular;

  public static boolean canHandleMore(Context context) {
    boolean canHandleGp = false;
    PackageManager pm = context.getPackageManager();
    String gpuri = context.getString(R.string.more_uri);

    if (gpuri != null) {
      try {
        Intent mIntent = new Intent(Intent.ACTION_VIEW);
        mIntent.setData(Uri.parse(gpuri));
        // Result is true only if at least one activity resolves ACTION_VIEW for the URI; a null
        // list, an empty list or any exception gives false.
        List<ResolveInfo> list = pm.queryIntentActivities(mIntent, 0);
        if (list != null && list.size() != 0) {
          canHandleGp = true;
        }
      } catch (Exception e) {
      }
    }

    return canHandleGp;
  }

  public static Bitmap addShadow(Bitmap bm, int dstHeight, int dstWidth, @ColorInt int color, float size, float dx, float dy) {
    Bitmap mask =
        Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.ALPHA_8);
    Matrix scaleToFit = new Matrix();
    RectF src = new RectF(0, 0, bm.getWidth(), bm.getHeight());
    // The target rect is shrunk by the offset so the shifted copy still fits. For example, 100x100
    // with dx=dy=4 centers the image in 96x96, and the shadow copy lands 4px right and down.
    RectF dst = new RectF(0, 0, dstWidth - dx, dstHeight - dy);
    scaleToFit.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
    Matrix dropShadow = new Matrix(scaleToFit);
    dropShadow.postTranslate(dx, dy);
    Canvas maskCanvas = new Canvas(mask);
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    maskCanvas.drawBitmap(bm, scaleToFit, paint);
    // SRC_OUT keeps the shifted copy only where the first draw left the mask empty, so the mask
    // holds just the part of the shadow not covered by the image.
    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
    maskCanvas.drawBitmap(bm, dropShadow, paint);
    BlurMaskFilter filter = new BlurMaskFilter(size, BlurMaskFilter.Blur.NORMAL);
    paint.reset();
    paint.setAntiAlias(true);
    paint.setColor(color);
    paint.setMaskFilter(filter);
    paint.setFilterBitmap(true);
    Bitmap ret = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.ARGB_8888);
    Canvas retCanvas = new Canvas(ret);
    // The mask is painted in the shadow color and blurred by size, then the image is drawn on top
    // with the same fit matrix.
    retCanvas.drawBitmap(mask, 0, 0, paint);
    paint.reset();
    paint.setAntiAlias(true);
    retCanvas.drawBitmap(bm, scaleToFit, paint);
    mask.recycle();
    return ret;
  }

  public static Bitmap getFontBitmap(Context context, String text, int color, float fontSizePX, int width, int shadow) {
    try {
      if (sRobotoRegular == null) {
        sRobotoRegular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
      }

      Paint paint = new Paint();
      paint.setAntiAlias(true);
      paint.setTypeface(sRobotoRegular);
      paint.setShadowLayer(1f, 0f, 2f, shadow);
      paint.setTextSize(fontSizePX);
      paint.setTextAlign(Paint.Align.LEFT);
      paint.setTextScaleX(0.9f);
      paint.setColor(color);

      // cutoff is the ellipsize width, 5px inside the requested width. Width 100 with text
      // measuring 80 shrinks the bitmap to 83 but ellipsizes at 95. Width 0 makes both values the
      // measured width plus 3.
      int cutoff = width - 5;

      float textWidth = paint.measureText(text);
      if (width <= 0 || textWidth < width) {
        width = (int) (textWidth + 3); // just a bit of padding
      }

      if (cutoff <= 0) {
        cutoff = width;
      }
      TextPaint tp = new TextPaint(paint);
      CharSequence cutofftext = TextUtils.ellipsize(text, tp, cutoff, TextUtils.TruncateAt.END);
      Layout layout = new StaticLayout(cutofftext, 0, cutofftext.length(), tp, width, Layout.Alignment.ALIGN_NORMAL, 1.2F, 0F, false, TextUtils.TruncateAt.END, cutoff);

      // Height is fixed at the font size plus 15px, whatever height the layout needs.
      Bitmap bitmap = Bitmap.createBitmap(width, (int) fontSizePX + 15, Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      layout.draw(canvas);
      return bitmap;
    } catch (Exception e) {
    }
    // Any failure, such as a missing font asset, yields null, so callers must handle a null
    // bitmap.
    return null;
  }

  public static int getPhoneType(Context context) {
    int phoneType = TelephonyManager.PHONE_TYPE_NONE;
    try {
      TelephonyManager tMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
      phoneType = tMgr.getPhoneType();
    } catch (Exception e) {
    }
    return phoneType;
  }

  public static final String getWifiMAC() {
    String s = null;
    File f = new File("/sys/class/net/wlan0/address");

    if (f.exists()) {
      try {
        FileInputStream in = new FileInputStream(f);
        // Reads at most 17 bytes, the length of a colon-separated MAC string, decoded with the
        // platform charset. The result is null if the file is absent or the read fails.
        byte[] data = new byte[17];
        in.read(data, 0, data.length);
        in.close();
        s = new String(data);
      } catch (Exception e) {
        BaseV8App.getComponent().logger().e(TAG,e);
      }
    }
    return s;
  }

  public static boolean isWidgetOnDesktop(Context context) {
    boolean isWidgetOnDesktop = false;
    AppWidgetManager awm = AppWidgetManager.getInstance(context);
    try {
      int[] ids = awm.getAppWidgetIds(new ComponentName(context, WidgetProvider.class));
      // True only when at least one WidgetProvider instance is placed; null ids or an exception
      // give false.
      isWidgetOnDesktop = (ids != null && ids.length > 0);
    } catch (Exception e) {
      BaseV8App.getComponent().logger().e(TAG,e);
    }
    return isWidgetOnDesktop;
  }
}
