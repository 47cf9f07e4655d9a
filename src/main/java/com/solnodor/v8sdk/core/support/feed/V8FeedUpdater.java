package com.solnodor.v8sdk.core.support.feed;

/**
 * Presents a distilled interface for initiating feed updates.
 */
public class V8FeedUpdater {
  /**
   * Dispatches a scheduled feed update request.
   */
  public static void init(
      FeedUpdateRequestDispatcher feedUpdateRequestDispatcher
  ) {
    // Each call submits one new scheduled request; repeated calls are not merged here.
    feedUpdateRequestDispatcher.execute(FeedUpdateRequest.scheduledFeedUpdate());
  }
}
