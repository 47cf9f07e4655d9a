/*
 * Dagger factory for PeriodPollConfiguration. On each get call it asks all three providers for
 * their current dependency and constructs a new configuration from them, so this class caches
 * nothing. The static create method is a shortcut for the constructor that callers can pass around
 * as a Factory.
 */
package com.solnodor.v8sdk.core.support.poll.android;

import com.solnodor.v8sdk.common.jobs.evernote.JobManagerHelper;
import com.solnodor.v8sdk.common.jobs.evernote.V8SdkJobManager;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeriodPollConfiguration_Factory
        implements Factory<PeriodPollConfiguration> {

    private final Provider<V8SdkLogger> loggerProvider;

    private final Provider<JobManagerHelper> jobManagerHelperProvider;

    private final Provider<V8SdkJobManager> v8SdkJobManagerProvider;

    public PeriodPollConfiguration_Factory(
            Provider<V8SdkLogger> loggerProvider,
            Provider<JobManagerHelper> jobManagerHelperProvider,
            Provider<V8SdkJobManager> v8SdkJobManagerProvider) {
        // The asserts reject null providers only when Java assertions are enabled; otherwise a
        // null provider fails later, when get calls it.
        assert loggerProvider != null;
        this.loggerProvider = loggerProvider;
        assert jobManagerHelperProvider != null;
        this.jobManagerHelperProvider = jobManagerHelperProvider;
        assert v8SdkJobManagerProvider != null;
        this.v8SdkJobManagerProvider = v8SdkJobManagerProvider;
    }

    @Override
    public PeriodPollConfiguration get() {
        // The arguments must stay in the constructor's parameter order: logger, job manager
        // helper, then job manager.
        return new PeriodPollConfiguration(
                loggerProvider.get(), jobManagerHelperProvider.get(), v8SdkJobManagerProvider.get());
    }

    public static Factory<PeriodPollConfiguration> create(
            Provider<V8SdkLogger> loggerProvider,
            Provider<JobManagerHelper> jobManagerHelperProvider,
            Provider<V8SdkJobManager> v8SdkJobManagerProvider) {
        return new PeriodPollConfiguration_Factory(
                loggerProvider, jobManagerHelperProvider, v8SdkJobManagerProvider);
    }
}
