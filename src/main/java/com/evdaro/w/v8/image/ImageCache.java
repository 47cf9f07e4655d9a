package com.evdaro.w.v8.image;

import android.app.FragmentManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.LruCache;

import com.solnodor.v8sdk.common.hash.Hasher;
import com.solnodor.v8sdk.common.info.OsVersionInfo;
import com.evdaro.w.v8.util.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Bitmaps by key, in memory (an LRU cache sized as a share of the app's memory) and on disk (one
 * file per key in the cache folder named by the params). Each instance has its own settings.
 */
public class ImageCache {

    private static final String TAG = "ImageCache";

    private final ImageCacheParams params;
    private final Logger logger;
    private LruCache<String, BitmapDrawable> memoryCache;
    private File diskCacheDir;

    /**
     * @param fragmentManager where a retained instance would be kept; no instance is retained, so
     *                        each call returns a new cache with the given params.
     */
    public static ImageCache getInstance(FragmentManager fragmentManager, ImageCacheParams params, Logger logger) {
        return new ImageCache(params, logger);
    }

    private ImageCache(ImageCacheParams params, Logger logger) {
        this.params = params;
        this.logger = logger;
        if (params.memoryCacheEnabled) {
            memoryCache = new LruCache<String, BitmapDrawable>(params.memCacheSize) {
                @Override
                protected int sizeOf(String key, BitmapDrawable value) {
                    return Math.max(1, value.getBitmap().getByteCount() / 1024);
                }
            };
        }
    }

    /**
     * Prepares the disk cache; disk reads and writes wait for it.
     */
    public synchronized void initDiskCache() {
        if (params.diskCacheEnabled && diskCacheDir == null) {
            File dir = new File(params.context.getCacheDir(), params.dirName);
            if (dir.isDirectory() || dir.mkdirs()) {
                diskCacheDir = dir;
            } else {
                logger.w(TAG, "No disk cache at " + dir);
            }
        }
    }

    public BitmapDrawable getBitmapFromMemCache(String key) {
        return memoryCache == null ? null : memoryCache.get(key);
    }

    public synchronized Bitmap getBitmapFromDiskCache(String key) {
        if (diskCacheDir == null) {
            return null;
        }
        File file = fileFor(key);
        return file.isFile() ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
    }

    public void addBitmapToCache(String key, BitmapDrawable value) {
        if (key == null || value == null) {
            return;
        }
        if (memoryCache != null) {
            memoryCache.put(key, value);
        }
        synchronized (this) {
            if (diskCacheDir != null && !fileFor(key).isFile()) {
                try (OutputStream out = new FileOutputStream(fileFor(key))) {
                    value.getBitmap().compress(params.compressFormat, params.compressQuality, out);
                } catch (IOException e) {
                    logger.e(TAG, "Could not cache " + key, e);
                }
            }
        }
    }

    /**
     * Each bitmap is written when it is added, so there is nothing left to write.
     */
    public void flush() {
    }

    private File fileFor(String key) {
        return new File(diskCacheDir, Hasher.md5(key));
    }

    public static class ImageCacheParams {
        final Context context;
        final String dirName;
        int memCacheSize = 5 * 1024;
        public int compressQuality = 70;
        public boolean memoryCacheEnabled = true;
        public boolean diskCacheEnabled = true;
        public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;

        public ImageCacheParams(Context context, String dirName, OsVersionInfo osVersionInfo) {
            this.context = context.getApplicationContext();
            this.dirName = dirName;
        }

        /**
         * Sizes the memory cache, in kilobytes, as this share (0.01 to 0.8) of the app's memory.
         */
        public void setMemCacheSizePercent(float percent) {
            if (percent < 0.01f || percent > 0.8f) {
                throw new IllegalArgumentException("setMemCacheSizePercent - percent must be between 0.01 and 0.8");
            }
            memCacheSize = Math.round(percent * Runtime.getRuntime().maxMemory() / 1024);
        }
    }
}
