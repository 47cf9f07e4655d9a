package com.solnodor.v8sdk.launcher.request.post;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * A post back service to inform of an install
 */
public interface PostBackService {

    /**
     * To postback.
     *
     * @param url         the url from resource
     * @param campaignUid the value sent as the package_name query parameter
     */
    @GET
    Call<Object> to(@Url String url, @Query("package_name") String campaignUid);
}
