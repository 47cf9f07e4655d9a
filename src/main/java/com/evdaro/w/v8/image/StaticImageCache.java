/*
 * Keeps one process-wide ImageCache, built on the first request as a memory-only cache of PNG
 * bitmaps at compress quality 100, with a memory-cache size fraction of 0.7.
 */
package com.evdaro.w.v8.image;

import android.content.Context;
import android.graphics.Bitmap;

import com.solnodor.v8sdk.common.info.OsVersionInfo;
import com.evdaro.w.v8.util.Logger;

public final class StaticImageCache {

  private static volatile ImageCache sImageCache;

  private StaticImageCache() { }

  /**
   * Synchronized so that concurrent first calls build a single cache; once the cache exists, the
   * context and logger passed on later calls are ignored.
   */
  public synchronized static ImageCache getInstance(Context context, Logger logger) {
    if (sImageCache == null) {
      ImageCache.ImageCacheParams params = new ImageCache.ImageCacheParams(context, "imagescache", new OsVersionInfo());
      params.compressQuality = 100;
      params.setMemCacheSizePercent(0.7f);
      params.diskCacheEnabled = false;
      params.memoryCacheEnabled = true;
      params.compressFormat = Bitmap.CompressFormat.PNG;

      sImageCache = ImageCache.getInstance(null, params, logger);
    }
    return sImageCache;
  }
}
