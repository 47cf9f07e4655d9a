/*
 * Supplies CustomConversionProcessor instances for dependency injection. Each get call reads the
 * postback requestor and resource retriever from their providers and builds a new processor with
 * them.
 */
package com.solnodor.v8sdk.launcher.conversion;

import com.solnodor.v8sdk.launcher.request.post.PostBackRequestor;
import com.solnodor.v8sdk.launcher.util.ResRetriever;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomConversionProcessor_Factory implements Factory<CustomConversionProcessor> {
  private final Provider<PostBackRequestor> postBackRequestorProvider;

  private final Provider<ResRetriever> resRetrieverProvider;

  public CustomConversionProcessor_Factory(
      Provider<PostBackRequestor> postBackRequestorProvider,
      Provider<ResRetriever> resRetrieverProvider) {
    // Checked only when JVM assertions are enabled; otherwise a null provider fails at the first
    // get.
    assert postBackRequestorProvider != null;
    this.postBackRequestorProvider = postBackRequestorProvider;
    assert resRetrieverProvider != null;
    this.resRetrieverProvider = resRetrieverProvider;
  }

  @Override
  public CustomConversionProcessor get() {
    return new CustomConversionProcessor(
        postBackRequestorProvider.get(), resRetrieverProvider.get());
  }

  /**
   * Static shortcut that wraps the two providers in a new factory.
   */
  public static Factory<CustomConversionProcessor> create(
      Provider<PostBackRequestor> postBackRequestorProvider,
      Provider<ResRetriever> resRetrieverProvider) {
    return new CustomConversionProcessor_Factory(postBackRequestorProvider, resRetrieverProvider);
  }
}
