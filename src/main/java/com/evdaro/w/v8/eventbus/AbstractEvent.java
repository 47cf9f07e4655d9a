package com.evdaro.w.v8.eventbus;

/**
 * Base class for events posted through {@link EventBusManager} on the greenrobot EventBus.
 */
public abstract class AbstractEvent {

}
