package com.solnodor.v8sdk.data.remote;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;

import okhttp3.OkHttpClient;

/**
 * The HTTP client of the SDK's Retrofit services: it logs each call and its status at verbose
 * level.
 */
public final class LoggingHttpClient {

    private LoggingHttpClient() {
    }

    public static OkHttpClient create(final V8SdkLogger logger, final String tag) {
        return new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    okhttp3.Response response = chain.proceed(chain.request());
                    logger.v(tag, chain.request().method() + " " + chain.request().url() + " -> " + response.code());
                    return response;
                })
                .build();
    }
}
