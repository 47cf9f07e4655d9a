package com.solnodor.v8sdk.launcher.internal.di;

import com.solnodor.v8sdk.common.gson.GsonHelper;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.data.model.domain.LaunchableItem;
import com.solnodor.v8sdk.data.remote.LoggingHttpClient;
import com.solnodor.v8sdk.launcher.request.post.PostBackService;
import com.solnodor.v8sdk.launcher.request.pre.DataAllocationService;

import java.util.Collections;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class V8LauncherModule {

    private static final String TAG = "V8Launcher";

    public V8LauncherModule() {
    }

    /**
     * Keeps the runtime class of a LaunchableItem, so that a FeaturedItem or a V8Notification
     * read back from a launch intent is still one.
     */
    @Provides
    @Named("v8sdk-launcher")
    GsonHelper provideGsonHelper() {
        return new GsonHelper(Collections.<Class>singletonList(LaunchableItem.class));
    }

    /**
     * Every call names its full URL, so the base URL is never used.
     */
    @Provides
    @Singleton
    @Named("v8sdk-launcher")
    Retrofit provideRetrofit(final V8SdkLogger logger) {
        return new Retrofit.Builder()
                .baseUrl("http://localhost/")
                .client(LoggingHttpClient.create(logger, TAG))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    DataAllocationService provideDataAllocationService(@Named("v8sdk-launcher") Retrofit retrofit) {
        return retrofit.create(DataAllocationService.class);
    }

    @Provides
    @Singleton
    PostBackService providePostBackService(@Named("v8sdk-launcher") Retrofit retrofit) {
        return retrofit.create(PostBackService.class);
    }
}
