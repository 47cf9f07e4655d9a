/*
 * Starts Fabric with the Crashlytics kit using an injected Context; initializeIfNeeded does
 * nothing when Fabric is already initialized, so every logger may call it.
 */
package com.solnodor.v8sdk.metrics.util;

import android.content.Context;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;

import javax.inject.Inject;

public class FabricInitializer {
  private final Context context;

  @Inject
  public FabricInitializer(Context context) {
    this.context = context;
  }

  public void initializeIfNeeded() {
    if(!Fabric.isInitialized()) {
      Fabric.with(context, new Crashlytics());
    }
  }
}
