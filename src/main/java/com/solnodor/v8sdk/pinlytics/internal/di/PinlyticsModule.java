package com.solnodor.v8sdk.pinlytics.internal.di;

import com.solnodor.v8sdk.common.util.log.LogLevel;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.pinlytics.network.PinlyticsApiService;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

@Module
public class PinlyticsModule {

    private static final String TAG = "Pinlytics";

    @LogLevel
    private final int logLevel;

    public PinlyticsModule(@LogLevel int logLevel) {
        this.logLevel = logLevel;
    }

    /**
     * Events are posted to a full URL, so the base URL is never used.
     */
    @Provides
    @Singleton
    @Named("pinlytics")
    Retrofit provideRetrofit() {
        final V8SdkLogger logger = new V8SdkLogger(logLevel);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    okhttp3.Response response = chain.proceed(chain.request());
                    logger.v(TAG, chain.request().method() + " " + chain.request().url() + " -> " + response.code());
                    return response;
                })
                .build();
        return new Retrofit.Builder().baseUrl("http://localhost/").client(client).build();
    }

    @Provides
    @Singleton
    PinlyticsApiService provideApiService(@Named("pinlytics") Retrofit retrofit) {
        return retrofit.create(PinlyticsApiService.class);
    }
}
