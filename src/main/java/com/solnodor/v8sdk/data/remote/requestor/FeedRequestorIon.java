package com.solnodor.v8sdk.data.remote.requestor;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.koushikdutta.ion.Response;
import com.solnodor.v8sdk.data.model.domain.FeedResponse;
import com.solnodor.v8sdk.data.model.network.Feed;
import com.solnodor.v8sdk.data.remote.Headers;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

/**
 * Encapsulates the call to the Feed Endpoint and wraps the status code,
 * ETag and parsed feed into a FeedResponse.
*/
public class FeedRequestorIon extends RequestorIon {
    public FeedRequestorIon(String name, Context context) {
        super(name, context);
    }

    /**
     * Gets the feed as a POJO together with the status code and ETag.
     */
    @Nullable
    public FeedResponse getFeed(String uri, Map<String, List<String>> headers, Map<String, List<String>> queries, Handler handler) throws ExecutionException, InterruptedException {
        // A null user agent makes getResponse skip setting one.
        Response<Feed> response =    super.getResponse(uri, null, headers, queries, handler, Feed.class);
        // The status code is kept so callers can tell replies apart, e.g. a 304 after
        // If-None-Match. Arguments go in the order code, ETag, parsed feed.
        return (response != null && response.getHeaders() != null) ? new FeedResponse(response.getHeaders().code(),readEtag(response),response.getResult()) : null;
    }

    /*
     * Just pull the etag from the header
     */
    private String readEtag(@NonNull Response<?> response) {
        // Stays null when headers are absent or the lookup throws, so a missing ETag never fails
        // the fetch.
        String etag = null;
        if (response.getHeaders() != null && response.getHeaders().getHeaders() != null ) {
            try {
                etag = response.getHeaders().getHeaders().get(Headers.NAME_ETAG);
            } catch (Exception ex) {
                //ignore for now
            }
        }
        return etag;
    }
}
