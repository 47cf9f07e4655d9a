package com.solnodor.v8sdk.common.images;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * ImageGetter does the work of downloading/caching images from URLs.
 */
public interface ImageGetter {

    /**
     * Synchronously gets a bitmap. Beware that this method needs to be called on a non-UI thread.
     *
     * @param url The URL of the image
     * @return a valid bitmap if available, otherwise null
     */
    @Nullable
    Bitmap getBitmap(@NonNull String url);

    /**
     * Asynchronously gets a bitmap, then notifies the listener.
     *
     * @param url      The URL of the image
     * @param listener Listener with callbacks for the download.
     */
    void getAsyncBitmap(@NonNull String url, @NonNull Listener listener);

    /**
     * Callbacks for getAsyncBitmap. onSuccess may receive a null bitmap, while onFailure always
     * gets a non-null exception describing what failed.
     */
    interface Listener {
        void onSuccess(@Nullable Bitmap bitmap);

        void onFailure(@NonNull Exception e);
    }
}
