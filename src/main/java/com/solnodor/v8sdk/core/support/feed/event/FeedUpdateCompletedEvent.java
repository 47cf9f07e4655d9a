package com.solnodor.v8sdk.core.support.feed.event;

/**
 * Signals the completion of a feed update attempt.
 */
public class FeedUpdateCompletedEvent {
  /**
   * Pass 'true' if the feed was updated successfully.
   * Otherwise pass 'false'.
   */
  public FeedUpdateCompletedEvent(boolean updateSucceeded) {
    successful = updateSucceeded;
  }

  /**
   * Fixed at construction and read directly by subscribers.
   */
  public final boolean successful;
}
