/*
 * Supplies NotificationManagerCompat by fetching the Context from its provider and handing it to
 * provideNotificationManagerCompat on every get(). Nothing is cached here, so each request runs
 * NotificationManagerCompat.from again.
 */
package com.solnodor.v8sdk.common.internal.di;

import android.content.Context;
import android.support.v4.app.NotificationManagerCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class V8CommonModule_ProvideNotificationManagerCompatFactory
    implements Factory<NotificationManagerCompat> {
  private final V8CommonModule module;

  private final Provider<Context> contextProvider;

  /**
   * Both arguments are required; create() forwards here, so the same non-null rule holds on either
   * path, though it is checked only when assertions are enabled.
   */
  public V8CommonModule_ProvideNotificationManagerCompatFactory(
      V8CommonModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManagerCompat get() {
    return Preconditions.checkNotNull(
        module.provideNotificationManagerCompat(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationManagerCompat> create(
      V8CommonModule module, Provider<Context> contextProvider) {
    return new V8CommonModule_ProvideNotificationManagerCompatFactory(module, contextProvider);
  }
}
