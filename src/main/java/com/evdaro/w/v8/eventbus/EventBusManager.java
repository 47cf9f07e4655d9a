/*
 * Wraps one lazily built greenrobot EventBus behind static methods, so callers can post, keep
 * sticky events and subscribe without holding the bus. The bus is built on first use with
 * no-subscriber events turned off, so a post that nobody listens to does not raise an extra event.
 * Register and unregister check the current registration first, so a repeated call does nothing.
 */
package com.evdaro.w.v8.eventbus;

import de.greenrobot.event.EventBus;

public class EventBusManager {
	  private static EventBus sEventBus;

	  private static EventBus getEventBus() {
	    if (sEventBus == null) {
	      sEventBus = EventBus.builder().sendNoSubscriberEvent(false).build();
	    }
	    return sEventBus;
	  }

	  public static void post(AbstractEvent event) {
	    getEventBus().post(event);
	  }

	  public static void postSticky(AbstractEvent event) {
	    getEventBus().postSticky(event);
	  }

	  public static void removeSticky(Class<? extends AbstractEvent> event) {
	    getEventBus().removeStickyEvent(event);
	  }

	  public static boolean hasSticky(Class<? extends AbstractEvent> event) {
	    boolean found;

	    try {
	      found = getEventBus().getStickyEvent(event) != null;
	    } catch(Exception e) {
	      found = false; // a failed lookup counts as no sticky event
	    }

	    return found;
	  }

	  public static void register(Object subscriber) {
	    // EventBus throws if the same subscriber is registered twice, so this check turns a repeat
	    // call into a no-op.
	    if (!getEventBus().isRegistered(subscriber)) {
	      getEventBus().register(subscriber);
	    }
	  }

	  public static void registerSticky(Object subscriber) {
	    if (!getEventBus().isRegistered(subscriber)) {
	      getEventBus().registerSticky(subscriber);
	    }
	  }

	  public static void unregister(Object subscriber) {
	    if (getEventBus().isRegistered(subscriber)) {
	      getEventBus().unregister(subscriber);
	    }
	  }
	}
