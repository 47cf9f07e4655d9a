/*
 * Looks up this library's V8SelfUpdaterComponent from any Context through the shared common
 * ComponentRetriever, keyed by class.
 */
package com.solnodor.v8sdk.update.internal.di;

import android.content.Context;

public class ComponentRetriever {

  public static V8SelfUpdaterComponent get(Context anyContext) {
    //noinspection ConstantConditions
    return com.solnodor.v8sdk.common.dagger.ComponentRetriever.getComponent(anyContext, V8SelfUpdaterComponent.class);
  }
}
