/*
 * Dagger factory that asks V8CommonModule for a NotificationManager on every get(), passing the
 * Context the provider gives at that moment.
 */
package com.solnodor.v8sdk.common.internal.di;

import android.content.Context;
import android.app.NotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class V8CommonModule_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
  private final V8CommonModule module;

  private final Provider<Context> contextProvider;

  public V8CommonModule_ProvideNotificationManagerFactory(
      V8CommonModule module, Provider<Context> contextProvider) {
    // These asserts apply only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    // If the module method returns null, this throws a NullPointerException carrying this message,
    // because the provides method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideNotificationManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationManager> create(V8CommonModule module, Provider<Context> contextProvider) {
    return new V8CommonModule_ProvideNotificationManagerFactory(module, contextProvider);
  }
}
