/*
 * Concrete subclass adding nothing; all receive behavior comes from the base receiver.
 */
package com.evdaro.w.v8.v8sdk;

public class V8ForceRefreshReceiver extends BaseV8ForceRefreshReceiver {
}
