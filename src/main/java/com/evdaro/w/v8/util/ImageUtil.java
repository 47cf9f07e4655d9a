/*
 * Produces a blurred, downscaled copy of a bitmap. blur first draws the source into a smaller
 * ARGB_8888 bitmap, then passes that bitmap to the RenderScript helper, which blurs it in place
 * and returns nothing.
 */
package com.evdaro.w.v8.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v8.renderscript.Allocation;
import android.support.v8.renderscript.Element;
import android.support.v8.renderscript.RenderScript;
import android.support.v8.renderscript.ScriptIntrinsicBlur;

public class ImageUtil {
  // Blurs the given bitmap in place with RenderScript.
  private static void initializeScriptIntrinsicBlur(Bitmap image, float blurRadius, Context context) {
    RenderScript rs = RenderScript.create(context);
    Allocation input =
        Allocation.createFromBitmap(rs,
            image, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
    // The output allocation copies the input's type so that copyTo can write the blurred pixels
    // straight back over the downscaled bitmap.
    Allocation output = Allocation.createTyped(rs, input.getType());
    ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
    script.setInput(input);
    script.setRadius(blurRadius);
    script.forEach(output);
    output.copyTo(image);
    // A new RenderScript context is created and destroyed on every blur call.
    rs.destroy();
  }

  public static Bitmap blur(Bitmap bitmap, int blurRadius, float scaleFactor, Context context) {
    // Dividing by scaleFactor shrinks the result. For example, a 400x200 source with scaleFactor 4
    // gives 100x50, and the canvas scale of 1/4 maps the whole source onto it.
    int width = Math.round(bitmap.getWidth() / scaleFactor);
    int height = Math.round(bitmap.getHeight() / scaleFactor);
    Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    output.setHasAlpha(true);
    Canvas canvas = new Canvas(output);
    canvas.scale(1 / scaleFactor, 1 / scaleFactor);
    Paint paint = new Paint();
    paint.setFlags(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    canvas.drawBitmap(bitmap, 0, 0, paint);
    initializeScriptIntrinsicBlur(output, blurRadius, context);
    return output;
  }
}
