/*
 * Implements ImageGetter on top of an injected Picasso instance. getBitmap blocks on Picasso's
 * synchronous get. getAsyncBitmap hands Picasso a Target whose callbacks forward to the caller's
 * Listener. Both methods start a fresh load request for the URL on the shared Picasso instance, so
 * caching and threading follow that instance's configuration.
 */
package com.solnodor.v8sdk.common.images;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.IOException;

import javax.inject.Inject;

public class ImageGetterImpl implements ImageGetter {
    private Picasso picasso;

    @Inject
    public ImageGetterImpl(Picasso picasso) {
        this.picasso = picasso;
    }

    @Nullable
    @Override
    public Bitmap getBitmap(@NonNull final String url) {
        Bitmap bitmap = null;
        // A load that throws IOException leaves bitmap null, and callers receive that null.
        try {
            bitmap = picasso.load(url).get();
        } catch (IOException e) {
            // handled by returning a null value
        }
        return bitmap;
    }

    @Override
    public void getAsyncBitmap(@NonNull final String url, @NonNull final Listener listener) {
        // The anonymous Target's onPrepareLoad is empty, so the listener never hears about a
        // placeholder.
        picasso.load(url).into(new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                listener.onSuccess(bitmap);
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
                // Picasso's failure callback carries no exception, so one is built here with the
                // URL in its message.
                listener.onFailure(new Exception("Picasso failed to load bitmap for url: " + url));
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        });
    }
}
