package com.solnodor.v8sdk.common.internal.di;

import android.content.pm.PackageManager;
import android.support.v4.app.NotificationManagerCompat;

import com.solnodor.v8sdk.common.dagger.LibraryComponent;
import com.solnodor.v8sdk.common.gson.GsonHelper;
import com.solnodor.v8sdk.common.jobs.AsyncJobIntentService;
import com.squareup.picasso.Picasso;

/**
 * For module authors: Basic components for your library get exposed here. The idea is that you 1) create another {@code @Component}
 * interface that inherits V8CommonComponent, and 2) pass a {@code ComponentRetriever#get()} to its create() method to get access to these values.
 */
public interface V8CommonComponent extends LibraryComponent {

    Picasso picasso();

    GsonHelper gsonHelper();

    NotificationManagerCompat notificationManagerCompat();

    PackageManager packageManager();

    /**
     * AsyncJobIntentService.onCreate calls this; its logger field stays null until then.
     */
    void inject(AsyncJobIntentService asyncJobIntentService);
}
