/*
 * Sends an install postback as an asynchronous GET through the injected PostBackService and only
 * logs the outcome; nothing is returned or reported back to the caller. The call is queued with
 * Retrofit's enqueue, so execute returns at once and one of the callback methods runs later.
 */
package com.solnodor.v8sdk.launcher.request.post;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A class that makes the post back request
 */
public class PostBackRequestor {

    /**
     * Tag passed with every log message from this class; it is protected, so subclasses and
     * classes in this package can reference it.
     */
    protected static final String TAG = "PostBackRequestor";

    private final V8SdkLogger logger;
    private final PostBackService postBackService;

    /**
     *  @param logger         A V8SdkLogger to use for debug message.
     * @param postBackService A PostBackService instant to do the actual call
     */
    @Inject
    public PostBackRequestor(V8SdkLogger logger,
                             PostBackService postBackService) {
        this.logger = logger;
        this.postBackService = postBackService;
    }

    /**
     * Builds the call from the postback URL and the campaign ID, which the service sends as the
     * package_name query parameter, then queues it without waiting for a reply.
     */
    public void execute(String postbackUrl, String campaignID) {
        logger.d(TAG, "execute a postback to " + postbackUrl + " for " + campaignID);
        Call<Object> call = postBackService.to(postbackUrl, campaignID);
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                logger.d(TAG, "onResponse. Response: " + response.body());
                // Non-2xx HTTP responses arrive here rather than in onFailure; the error body is
                // read only to log the server's raw reply, and a failure to read it is logged
                // instead of thrown.
                if (!response.isSuccessful()) {
                    logger.e(TAG, "Unsuccessful request. HTTP status: " + response.code());
                    try {
                        String rawResponse = response.errorBody().string();
                        logger.e(TAG, "Raw response " + rawResponse);
                    } catch (IOException e) {
                        logger.e(TAG, "Couldn't get raw response", e);
                    }
                } else {
                    logger.d(TAG, "postback was sent successfully!");
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // Reached for transport-level failures such as no connection; the throwable is
                // only logged and no retry is made.
                logger.e(TAG, "onFailure", t);
            }
        });
    }

}
