package com.solnodor.v8sdk.app.support.content;

import com.solnodor.v8sdk.common.util.IntentVerifier;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.core.support.feed.FeedUpdateRequestDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new LocaleBroadcastReceiverDelegate on each get(), pulling its logger,
 * FeedUpdateRequestDispatcher and IntentVerifier from providers supplied at construction. Nothing
 * is resolved in the constructor, so these lookups happen only when a delegate is requested.
 */
public final class LocaleBroadcastReceiverDelegate_Factory implements Factory<LocaleBroadcastReceiverDelegate> {
  private final Provider<V8SdkLogger> loggerProvider;

  private final Provider<FeedUpdateRequestDispatcher> feedUpdateRequestDispatcherProvider;

  private final Provider<IntentVerifier> intentVerifierProvider;

  public LocaleBroadcastReceiverDelegate_Factory(
      Provider<V8SdkLogger> loggerProvider,
      Provider<FeedUpdateRequestDispatcher> feedUpdateRequestDispatcherProvider,
      Provider<IntentVerifier> intentVerifierProvider) {
    // The asserts reject null providers only when assertions are enabled; otherwise the failure
    // shows up in get().
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert feedUpdateRequestDispatcherProvider != null;
    this.feedUpdateRequestDispatcherProvider = feedUpdateRequestDispatcherProvider;
    assert intentVerifierProvider != null;
    this.intentVerifierProvider = intentVerifierProvider;
  }

  @Override
  public LocaleBroadcastReceiverDelegate get() {
    // Arguments go in constructor order: logger, dispatcher, verifier. The result comes straight
    // from new, so no null check is needed.
    return new LocaleBroadcastReceiverDelegate(loggerProvider.get(), feedUpdateRequestDispatcherProvider.get(), intentVerifierProvider.get());
  }

  public static Factory<LocaleBroadcastReceiverDelegate> create(
      Provider<V8SdkLogger> loggerProvider,
      Provider<FeedUpdateRequestDispatcher> feedUpdateRequestDispatcherProvider,
      Provider<IntentVerifier> intentVerifierProvider) {
    return new LocaleBroadcastReceiverDelegate_Factory(loggerProvider, feedUpdateRequestDispatcherProvider, intentVerifierProvider);
  }
}
