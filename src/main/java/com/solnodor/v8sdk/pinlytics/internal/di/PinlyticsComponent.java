/*
 * Declares the Pinlytics dependency component: it extends the shared library component, hands out
 * ScheduledRetryJob instances, and fills injectable members of an existing RequestManager or
 * Pinlytics.
 */
package com.solnodor.v8sdk.pinlytics.internal.di;

import com.solnodor.v8sdk.common.dagger.LibraryComponent;
import com.solnodor.v8sdk.pinlytics.Pinlytics;
import com.solnodor.v8sdk.pinlytics.network.RequestManager;
import com.solnodor.v8sdk.pinlytics.schedule.ScheduledRetryJob;

public interface PinlyticsComponent extends LibraryComponent {

    ScheduledRetryJob scheduledRetryJob();

    void inject(RequestManager requestManager);

    void inject(Pinlytics pinlytics);
}
