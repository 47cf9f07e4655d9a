/*
 * Supplies the Dagger bindings for Pinlytics networking. The first is one Retrofit whose OkHttp
 * client logs each call through a V8SdkLogger at the log level passed to the constructor. The
 * second is the PinlyticsApiService built from that Retrofit. Both are scoped @Singleton, and the
 * Retrofit binding carries the "pinlytics" name to keep it apart from other Retrofit bindings.
 */
package com.solnodor.v8sdk.pinlytics.internal.di;

import com.solnodor.v8sdk.common.util.log.LogLevel;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.data.remote.LoggingHttpClient;
import com.solnodor.v8sdk.pinlytics.network.PinlyticsApiService;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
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
        // No converter factory is added, so the service's methods can only use types that Retrofit
        // handles without one, such as OkHttp's RequestBody and ResponseBody.
        return new Retrofit.Builder().baseUrl("http://localhost/")
                .client(LoggingHttpClient.create(new V8SdkLogger(logLevel), TAG)).build();
    }

    @Provides
    @Singleton
    PinlyticsApiService provideApiService(@Named("pinlytics") Retrofit retrofit) {
        return retrofit.create(PinlyticsApiService.class);
    }
}
