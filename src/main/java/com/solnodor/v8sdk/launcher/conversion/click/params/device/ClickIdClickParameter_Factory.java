/*
 * Factory for ClickIdClickParameter that needs no dependencies. get() calls the no-argument
 * constructor, then runs the members injector on the new object and returns the result.
 */
package com.solnodor.v8sdk.launcher.conversion.click.params.device;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ClickIdClickParameter_Factory implements Factory<ClickIdClickParameter> {
  private final MembersInjector<ClickIdClickParameter> clickIdClickParameterMembersInjector;

  public ClickIdClickParameter_Factory(
      MembersInjector<ClickIdClickParameter> clickIdClickParameterMembersInjector) {
    // Checked only when assertions are enabled.
    assert clickIdClickParameterMembersInjector != null;
    this.clickIdClickParameterMembersInjector = clickIdClickParameterMembersInjector;
  }

  @Override
  public ClickIdClickParameter get() {
    // Each call constructs a new instance, so two calls yield two different random click IDs.
    return MembersInjectors.injectMembers(
        clickIdClickParameterMembersInjector, new ClickIdClickParameter());
  }

  public static Factory<ClickIdClickParameter> create(
      MembersInjector<ClickIdClickParameter> clickIdClickParameterMembersInjector) {
    return new ClickIdClickParameter_Factory(clickIdClickParameterMembersInjector);
  }
}
