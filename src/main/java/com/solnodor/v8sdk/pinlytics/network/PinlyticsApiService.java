/*
 * Retrofit interface for the upload: @Url takes the full endpoint on each call, and Call<Void>
 * discards any response body.
 */
package com.solnodor.v8sdk.pinlytics.network;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface PinlyticsApiService {

    @POST
    Call<Void> sendEvent(@Url String url, @Body RequestBody body);
}
