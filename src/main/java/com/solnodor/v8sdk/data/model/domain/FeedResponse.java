/*
 * Holds the result of a feed request: the status code, the revision string and the parsed feed.
 * All three are set once in the constructor and exposed through read-only getters.
 */
package com.solnodor.v8sdk.data.model.domain;

import com.solnodor.v8sdk.data.model.network.Feed;

public class FeedResponse {
    private final int statusCode;
    private final String revision;
    private final Feed feed;

    public FeedResponse(int statusCode, String revision, Feed feed) {
        this.statusCode = statusCode;
        this.revision = revision;
        this.feed = feed;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getRevision() {
        return revision;
    }

    public Feed getFeed() {
        return feed;
    }
}
