/*
 * Supplies InstallerHelper to the graph, making a new one on each call from the injected Context
 * and the log level fixed when the module was constructed.
 */
package com.solnodor.v8sdk.update.internal.di;

import android.content.Context;

import com.solnodor.v8sdk.common.util.log.LogLevel;
import com.solnodor.v8sdk.update.sprint.InstallerHelper;

import dagger.Module;
import dagger.Provides;

@Module
public class V8SelfUpdaterModule {

  @LogLevel
  private final int logLevel;

  public V8SelfUpdaterModule(@LogLevel int logLevel) {
    this.logLevel = logLevel;
  }

  @Provides
  InstallerHelper provideInstaller(Context context){
    return new InstallerHelper(context, logLevel);
  }
}
