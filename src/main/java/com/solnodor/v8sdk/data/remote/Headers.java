package com.solnodor.v8sdk.data.remote;

/**
 * Constants for HTTP headers that will be added when fetching feeds
 */
public interface Headers {

    /**
     * Every header value passes through RequestManager.getList, so it is sent URL-encoded.
     */
    String NAME_CONTENT_TYPE = "Content-Type";
    String VALUE_CONTENT_TYPE_FEED = "application/x-www-form-urlencoded";

    String NAME_ACCEPT_LANGUAGE = "Accept-Language";

    String NAME_IF_NONE_MATCH = "If-None-Match";
    /**
     * Read from responses; the stored value is sent back under If-None-Match on the next fetch.
     */
    String NAME_ETAG = "ETag";


    /**
     * Sent when the configuration asks to force targeted feeds.
     */
    String NAME_FORCE_TARGETED_FEED = "X-Force-Targeted";
    String VALUE_FORCE_TARGETED = "true";

    /**
     * Marks the first feed request.
     */
    String NAME_FIRST_FEED = "X-First-Request";
    String VALUE_FIRST_FEED = "true";
}
