package com.solnodor.v8sdk.core.support.feed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A feed update result.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface FeedUpdateResult {
    /**
     * Feed update was ignored, because it wasn't due yet, and wasn't forced.
     */
    int UPDATE_IGNORED = 0;

    /**
     * Feed update was successful and no new content was available.
     */
    int UPDATE_SUCCEEDED_NO_NEW_CONTENT = 1;

    /**
     * Feed update was successful and new content was available.
     */
    int UPDATE_SUCCEEDED_NEW_CONTENT = 2;

    /**
     * An error occurred during the feed update.
     */
    int UPDATE_FAILED = -1;
}
