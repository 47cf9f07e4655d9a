/*
 * Serves bitmaps by URL, with a PNG disk cache in front of ImageGetter. Each lookup tries the
 * cache first; on a miss it downloads, then stores and flushes the result before handing it back.
 * getBitmap(String) works on the calling thread and returns null on any failure, while
 * getBitmap(String, listener) reports through BitmapRequestListener and downloads with
 * getAsyncBitmap.
 */
package com.evdaro.w.v8.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.annotation.Nullable;

import com.solnodor.v8sdk.common.images.ImageGetter;
import com.solnodor.v8sdk.common.info.OsVersionInfo;
import com.evdaro.w.v8.image.ImageCache;
import com.evdaro.w.v8.image.RecyclingBitmapDrawable;
import com.evdaro.w.v8.util.Logger;

import javax.inject.Inject;

/**
 * Fetches images and acts as a disk caching tier for them.
 */
public class RequestManager {
    private static final String TAG = "V8Requests";
    private static final String IMAGE_TAG = "ImageRequests";
    private final Logger logger;
    private final Context context;
    private final ImageCache imageCache;
    private final ImageGetter imageGetter;

    @Inject
    public RequestManager(Context context, final Logger logger, ImageGetter imageGetter) {
        this.logger = logger;
        this.context = context;
        this.imageGetter = imageGetter;

        // Images are kept only on disk: lossless PNG at quality 100, with the memory cache turned
        // off.
        ImageCache.ImageCacheParams cacheParams = new ImageCache.ImageCacheParams(context, "imagescache", new OsVersionInfo());
        cacheParams.compressQuality = 100;
        cacheParams.memoryCacheEnabled = false;
        cacheParams.compressFormat = Bitmap.CompressFormat.PNG;
        imageCache = ImageCache.getInstance(null, cacheParams, logger);


        // Disk cache initialization must not block the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // On the main thread the init runs on a new thread that is never joined, so the
            // constructor can return before the disk cache is ready.
            Thread t = new Thread(new Runnable(){
                @Override
                public void run() {
                    logger.d(TAG, "spinning up new thread to init imageCache.");
                    imageCache.initDiskCache();
                }
            });
            t.start();
        } else {
            logger.d(TAG, "initDiskCache");
            imageCache.initDiskCache();
        }
    }

    /**
     * Does the same disk lookup that getBitmap does and discards the result; it never downloads.
     */
    public boolean hasBitmapCache(String url) {
        return imageCache.getBitmapFromDiskCache(url) != null;
    }

    @Nullable
    public Bitmap getBitmap(String url) {
        Bitmap bm = null;
        try {
            bm = imageCache.getBitmapFromDiskCache(url);
            if (bm != null) {
                logger.d(TAG, "found bitmap in disk cache - url: " + url);
            } else {
                logger.d(TAG, "bitmap not found in disk cache. downloading it now.");
                bm = imageGetter.getBitmap(url);
                if (bm != null) {
                    // The bitmap is wrapped as a RecyclingBitmapDrawable for the cache, and
                    // flush() runs right after each add.
                    imageCache.addBitmapToCache(url,
                            new RecyclingBitmapDrawable(context.getResources(), bm));
                    imageCache.flush();
                }
            }
        } catch (Exception e) {
            logger.e(TAG, e);
            // Any exception from the cache or the download yields null, the same result as a
            // download that returned nothing.
            bm = null;
        }
        return bm;
    }

    /**
     * Receives the result of a bitmap request.
     */
    public interface BitmapRequestListener {
        public void onBitmapLoaded(String url, Bitmap bm, Exception errorOrNull);
    }

    /**
     * Listener base whose equality depends only on the concrete class and on path, so two
     * listeners of the same subclass for the same path count as duplicates in sets and maps.
     */
    public static abstract class AbstractBitmapRequestListener implements BitmapRequestListener {
        public final String path;

        public AbstractBitmapRequestListener(String path) {
            this.path = path;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            AbstractBitmapRequestListener that = (AbstractBitmapRequestListener) o;

            // True when both paths are null or both are equal strings.
            return !(path != null ? !path.equals(that.path) : that.path != null);

        }

        @Override
        public int hashCode() {
            // A null path hashes to 0, which matches equals treating two null paths as equal.
            return path != null ? path.hashCode() : 0;
        }
    }

    /**
     * On a cache hit or a thrown exception, the callback runs on the calling thread before this
     * method returns; after a miss it runs whenever ImageGetter calls back.
     */
    public void getBitmap(final String url, final BitmapRequestListener callback) {
        if (url == null) {
            Exception e = new NullPointerException();
            logger.d(TAG, "aborting image base null");
            // A null URL is reported as a NullPointerException with a null url, and the cache is
            // never touched.
            callback.onBitmapLoaded(null, null, e);
        } else {
            try {
                Bitmap bm = imageCache.getBitmapFromDiskCache(url);
                if (bm != null) {
                    callback.onBitmapLoaded(url, bm, null);
                } else {
                    imageGetter.getAsyncBitmap(url, new ImageGetter.Listener() {
                        @Override
                        public void onSuccess(Bitmap bitmap) {
                            if (bitmap != null) {
                                imageCache.addBitmapToCache(url,
                                        new RecyclingBitmapDrawable(context.getResources(), bitmap));
                                imageCache.flush();
                            }
                            // A null bitmap from a successful fetch is not cached, but it is still
                            // reported, with no error.
                            callback.onBitmapLoaded(url, bitmap, null);
                        }
                        @Override
                        public void onFailure(Exception e) {
                            callback.onBitmapLoaded(url, null, e);
                        }
                    });
                }
            } catch (Exception e) {
                callback.onBitmapLoaded(url, null, e);
            }
        }
    }
}
