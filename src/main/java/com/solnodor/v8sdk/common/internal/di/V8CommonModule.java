/*
 * Supplies the platform services and shared helpers that the common component hands to library
 * modules, building each from the Context the graph already holds. Only Picasso is marked
 * @Singleton, so ImageGetter, which depends on it, reuses that one instance within the component.
 * Every other method runs again on each request, so callers get a fresh GsonHelper, AsyncExecutor
 * or SprintTelecomHandler each time.
 */
package com.solnodor.v8sdk.common.internal.di;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.NotificationManagerCompat;

import com.solnodor.v8sdk.common.carrier.SprintFrameworkPrefs;
import com.solnodor.v8sdk.common.carrier.SprintTelecomHandler;
import com.solnodor.v8sdk.common.executor.AsyncExecutor;
import com.solnodor.v8sdk.common.gson.GsonHelper;
import com.solnodor.v8sdk.common.images.ImageGetter;
import com.solnodor.v8sdk.common.images.ImageGetterImpl;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.squareup.picasso.Picasso;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class V8CommonModule {

    @Provides
    public PackageManager providePackageManager(Context context) {
        return context.getPackageManager();
    }

    @Provides
    @Singleton
    Picasso providePicasso(Context context) {
        // Builds from the application context so the process-wide singleton does not hold on to a
        // shorter-lived Activity or Service passed in as the Context.
        return Picasso.with(context.getApplicationContext());
    }

    @Provides
    public GsonHelper provideDefaultGsonHelper() {
        return new GsonHelper();
    }

    @Provides
    public NotificationManagerCompat provideNotificationManagerCompat(Context context) {
        return NotificationManagerCompat.from(context);
    }

    @Provides
    public NotificationManager provideNotificationManager(Context context) {
        // getSystemService returns Object, hence the cast; this binding gives the platform
        // manager, while provideNotificationManagerCompat wraps the same Context in the
        // support-library API.
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Provides
    public ImageGetter provideImageGetter(Picasso picasso) {
        return new ImageGetterImpl(picasso);
    }

    @Provides
    public AsyncExecutor provideAsyncExecutor() {
        return AsyncExecutor.create();
    }

    @Provides
    public SprintTelecomHandler provideSprintTelecomHandler(Context context, SprintFrameworkPrefs sprintFrameworkPrefs, V8SdkLogger v8sdkLogger){
        return new SprintTelecomHandler(context, sprintFrameworkPrefs, v8sdkLogger);
    }

}
