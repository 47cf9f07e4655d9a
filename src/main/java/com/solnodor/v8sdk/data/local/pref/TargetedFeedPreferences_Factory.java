/*
 * Dagger factory that makes a new TargetedFeedPreferences on every get() call, passing it the
 * Context from its provider and then running the members injector on it. create() wraps both
 * dependencies in a factory; the constructor's null checks are Java assertions and only take
 * effect when assertions are enabled.
 */
package com.solnodor.v8sdk.data.local.pref;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TargetedFeedPreferences_Factory implements Factory<TargetedFeedPreferences> {
  private final MembersInjector<TargetedFeedPreferences>
      targetedFeedPreferencesMembersInjector;
  private final Provider<Context> contextProvider;

  public TargetedFeedPreferences_Factory(
      MembersInjector<TargetedFeedPreferences> targetedFeedPreferencesMembersInjector,
      Provider<Context> contextProvider) {
    assert targetedFeedPreferencesMembersInjector != null;
    this.targetedFeedPreferencesMembersInjector = targetedFeedPreferencesMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public TargetedFeedPreferences get() {
    // The instance is built before injection and the same instance is returned after members are
    // injected.
    return MembersInjectors.injectMembers(
        targetedFeedPreferencesMembersInjector,
        new TargetedFeedPreferences(contextProvider.get()));
  }

  public static Factory<TargetedFeedPreferences> create(
      MembersInjector<TargetedFeedPreferences> targetedFeedPreferencesMembersInjector,
      Provider<Context> contextProvider) {
    return new TargetedFeedPreferences_Factory(
        targetedFeedPreferencesMembersInjector, contextProvider);
  }
}
