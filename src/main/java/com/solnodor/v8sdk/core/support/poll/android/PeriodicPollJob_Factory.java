/*
 * Dagger factory for PeriodicPollJob. Each get call builds a new job from a logger and a poll
 * manager taken from their providers, then passes that job through the members injector before
 * returning it. Construction and member injection therefore always happen in that order. The
 * static create method wraps the constructor.
 */
package com.solnodor.v8sdk.core.support.poll.android;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.core.support.poll.PeriodicPollManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PeriodicPollJob_Factory
        implements Factory<PeriodicPollJob> {
    private final MembersInjector<PeriodicPollJob> periodicPollJobMembersInjector;

    private final Provider<V8SdkLogger> loggerProvider;

    private final Provider<PeriodicPollManager> periodicPollManagerProvider;

    public PeriodicPollJob_Factory(
            MembersInjector<PeriodicPollJob> periodicPollJobMembersInjector,
            Provider<V8SdkLogger> loggerProvider,
            Provider<PeriodicPollManager> periodicPollManagerProvider) {
        // The asserts check for null providers and injectors only when Java assertions are
        // enabled.
        assert periodicPollJobMembersInjector != null;
        this.periodicPollJobMembersInjector = periodicPollJobMembersInjector;
        assert loggerProvider != null;
        this.loggerProvider = loggerProvider;
        assert periodicPollManagerProvider != null;
        this.periodicPollManagerProvider = periodicPollManagerProvider;
    }

    @Override
    public PeriodicPollJob get() {
        // Constructor injection happens first; the members injector then runs on the fully built
        // job.
        return MembersInjectors.injectMembers(
                periodicPollJobMembersInjector,
                new PeriodicPollJob(loggerProvider.get(), periodicPollManagerProvider.get()));
    }

    public static Factory<PeriodicPollJob> create(
            MembersInjector<PeriodicPollJob> periodicPollJobMembersInjector,
            Provider<V8SdkLogger> loggerProvider,
            Provider<PeriodicPollManager> periodicPollManagerProvider) {
        return new PeriodicPollJob_Factory(
                periodicPollJobMembersInjector, loggerProvider, periodicPollManagerProvider);
    }
}
