/*
 * Gets the launcher's injection component for a context by asking the shared common retriever for
 * the V8LauncherComponent type.
 */
package com.solnodor.v8sdk.launcher.internal.di;

import android.content.Context;

public class ComponentRetriever {

  public static V8LauncherComponent get(final Context anyContext) {
    return com.solnodor.v8sdk.common.dagger.ComponentRetriever
        .getComponent(anyContext, V8LauncherComponent.class);
  }

}
