/*
 * Dagger factory that assembles an FcmMessageHandler from five stored providers covering logging,
 * the Android Context, metrics, and notification and feed-update dispatching. The providers are
 * only stored at construction and are not asked for anything until get runs. At that point each is
 * queried once and its result goes straight into the handler's constructor. Nothing is cached, so
 * each get call builds a new handler, while whether the dependencies inside it are shared is left
 * to the providers.
 */
package com.solnodor.v8sdk.fcm;

import android.content.Context;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.core.support.feed.FeedUpdateRequestDispatcher;
import com.solnodor.v8sdk.fcm.metrics.FcmMetricsReporter;
import com.solnodor.v8sdk.fcm.service.NotificationServiceDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FcmMessageHandler_Factory implements Factory<FcmMessageHandler> {
  private final Provider<V8SdkLogger> loggerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FcmMetricsReporter> metricsReporterProvider;

  private final Provider<NotificationServiceDispatcher> notificationServiceDispatcherProvider;

  private final Provider<FeedUpdateRequestDispatcher> feedUpdateRequestDispatcherProvider;

  public FcmMessageHandler_Factory(
      Provider<V8SdkLogger> loggerProvider,
      Provider<Context> contextProvider,
      Provider<FcmMetricsReporter> metricsReporterProvider,
      Provider<NotificationServiceDispatcher> notificationServiceDispatcherProvider,
      Provider<FeedUpdateRequestDispatcher> feedUpdateRequestDispatcherProvider) {
    // These checks take effect only with assertions enabled; without them a null provider is
    // accepted here and shows up as a NullPointerException on the first get.
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert metricsReporterProvider != null;
    this.metricsReporterProvider = metricsReporterProvider;
    assert notificationServiceDispatcherProvider != null;
    this.notificationServiceDispatcherProvider = notificationServiceDispatcherProvider;
    assert feedUpdateRequestDispatcherProvider != null;
    this.feedUpdateRequestDispatcherProvider = feedUpdateRequestDispatcherProvider;
  }

  @Override
  public FcmMessageHandler get() {
    // Java evaluates arguments left to right, so the providers are queried in this order on every
    // call, which matters only if a provider has side effects.
    return new FcmMessageHandler(
        loggerProvider.get(),
        contextProvider.get(),
        metricsReporterProvider.get(),
        notificationServiceDispatcherProvider.get(),
        feedUpdateRequestDispatcherProvider.get());
  }

  /**
   * Static equivalent of the constructor; returning the Factory interface keeps callers
   * independent of this concrete class.
   */
  public static Factory<FcmMessageHandler> create(
      Provider<V8SdkLogger> loggerProvider,
      Provider<Context> contextProvider,
      Provider<FcmMetricsReporter> metricsReporterProvider,
      Provider<NotificationServiceDispatcher> notificationServiceDispatcherProvider,
      Provider<FeedUpdateRequestDispatcher> feedUpdateRequestDispatcherProvider) {
    return new FcmMessageHandler_Factory(
        loggerProvider,
        contextProvider,
        metricsReporterProvider,
        notificationServiceDispatcherProvider,
        feedUpdateRequestDispatcherProvider);
  }
}
