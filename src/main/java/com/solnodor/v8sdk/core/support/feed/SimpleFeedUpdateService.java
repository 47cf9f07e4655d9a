package com.solnodor.v8sdk.core.support.feed;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.JobIntentService;

import com.solnodor.v8sdk.common.util.IntentVerifier;
import com.solnodor.v8sdk.common.util.log.Logger;

/**
 * Handles feed update requests by passing them to a {@link FeedUpdater}
 * and logging the result.
 */
public abstract class SimpleFeedUpdateService extends JobIntentService {
  /**
   * Returns quietly, without invoking the updater, when the action is wrong or the request extra
   * is missing.
   */
  @Override
  protected void onHandleWork(@NonNull Intent intent) {
    // Logs the full intent URI for tracing. The guard keeps toUri from being called on null.
    if (intent != null) {
      getLogger().d(getTag(), intent.toUri(0));
    }

    IntentVerifier intentVerifier = new IntentVerifier();
    if (!intentVerifier.intentHasValidAction(intent, "com.solnodor.v8sdk.ACTION_UPDATE_FEED")) {
      getLogger().d(getTag(), "Invalid intent used to call the service. Aborting.");
      return;
    }

    // The extra is read only after the action check passes, so other intents never have their
    // extras unparcelled.
    FeedUpdateRequest feedUpdateRequest = intent.getParcelableExtra(
        "com.solnodor.v8sdk.EXTRA_FEED_UPDATE_REQUEST");
    if (feedUpdateRequest == null) {
      getLogger().d(getTag(),
          "FeedUpdateService was called without a FeedUpdateRequest. Aborting.");
      return;
    }

    int result = getFeedUpdater().update(feedUpdateRequest);
    handleResult(result);
  }

  @Override
  public boolean onStopCurrentWork() {
    // Interrupted work is not rescheduled.
    return false;
  }

  /**
   * Log the result of executing this service.
   * @param result the result code returned by {@link FeedUpdater#update}
   */
  private void handleResult(int result) {
    // Result codes are -1 failure, 0 ignored, 1 no new content and 2 new content. Only 2 calls
    // onNewContentAvailable, and any other value is dropped.
    switch (result) {
      case -1:
        getLogger().d(getTag(), "Update failed.");
        break;
      case 1:
        getLogger().d(getTag(), "Update succeeded, but no new content available.");
        break;
      case 2:
        getLogger().d(getTag(), "Update succeeded, and new content available.");
        onNewContentAvailable();
        break;
      case 0:
        getLogger().d(getTag(), "Update ignored.");
        break;
      default:
        // Nothing to do for an unknown result.
        break;
    }
  }

  @NonNull
  protected abstract FeedUpdater getFeedUpdater(
  );

  @NonNull
  protected abstract Logger getLogger(
  );

  @NonNull
  protected abstract String getTag(
  );

  /**
   * Triggered when the FeedUpdater has successfully fetched a new copy of the feed data.
   */
  protected abstract void onNewContentAvailable(
  );
}
