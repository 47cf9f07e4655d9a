/*
 * Looks up the V8CoreSupportComponent for a Context by delegating to the common ComponentRetriever
 * with this interface's class as the key type.
 */
package com.solnodor.v8sdk.core.support.internal.di;

import android.content.Context;

/**
 * Provides access to a {@link V8CoreSupportComponent}.
 */
public class ComponentRetriever {

  public static V8CoreSupportComponent get(Context anyContext) {
    return com.solnodor.v8sdk.common.dagger.ComponentRetriever.getComponent(anyContext,
        V8CoreSupportComponent.class);
  }
}
