package com.solnodor.v8sdk.launcher.request.pre;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * An android retrofit interface to make data allocation requests with
 */
public interface DataAllocationService {

    /**
     * An absolute url overrides the Retrofit base URL; each map entry becomes a request header.
     */
    @POST
    Call<DataAllocation> allocate(@Url String url,
                                  @HeaderMap Map<String, String> headersMap,
                                  @Body Object param);
}
