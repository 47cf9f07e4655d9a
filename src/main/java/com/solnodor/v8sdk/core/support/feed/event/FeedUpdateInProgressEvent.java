package com.solnodor.v8sdk.core.support.feed.event;

/**
 * Signals that a feed update is in progress.
 */
public class FeedUpdateInProgressEvent {
}
