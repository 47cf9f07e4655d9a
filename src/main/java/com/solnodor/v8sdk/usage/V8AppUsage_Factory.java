package com.solnodor.v8sdk.usage;

import android.content.Context;
import com.solnodor.v8sdk.common.jobs.evernote.V8SdkJobManager;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.usage.report.job.ReportScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class V8AppUsage_Factory implements Factory<V8AppUsage> {
  private final Provider<V8SdkLogger> loggerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<V8SdkJobManager> jobManagerProvider;

  private final Provider<ReportScheduler> reportSchedulerProvider;

  public V8AppUsage_Factory(
      Provider<V8SdkLogger> loggerProvider,
      Provider<Context> contextProvider,
      Provider<V8SdkJobManager> jobManagerProvider,
      Provider<ReportScheduler> reportSchedulerProvider) {
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert jobManagerProvider != null;
    this.jobManagerProvider = jobManagerProvider;
    assert reportSchedulerProvider != null;
    this.reportSchedulerProvider = reportSchedulerProvider;
  }

  @Override
  public V8AppUsage get() {
    return new V8AppUsage(loggerProvider.get(), contextProvider.get(), jobManagerProvider.get(), reportSchedulerProvider.get());
  }

  public static Factory<V8AppUsage> create(
      Provider<V8SdkLogger> loggerProvider,
      Provider<Context> contextProvider,
      Provider<V8SdkJobManager> jobManagerProvider,
      Provider<ReportScheduler> reportSchedulerProvider) {
    return new V8AppUsage_Factory(loggerProvider, contextProvider, jobManagerProvider, reportSchedulerProvider);
  }
}
