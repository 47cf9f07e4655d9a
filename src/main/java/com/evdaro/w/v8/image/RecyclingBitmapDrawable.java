/*
 * Wraps a bitmap as a drawable, then asks the app-wide component to fill the injected logger field
 * once the base drawable is built.
 */
package com.evdaro.w.v8.image;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.evdaro.w.v8.BaseV8App;
import com.evdaro.w.v8.util.Logger;

import javax.inject.Inject;

/**
 * A bitmap held by the ImageCache.
 */
public class RecyclingBitmapDrawable extends BitmapDrawable {

    @Inject
    Logger logger;

    public RecyclingBitmapDrawable(Resources res, Bitmap bitmap) {
        super(res, bitmap);
        BaseV8App.getComponent().inject(this);
    }
}
