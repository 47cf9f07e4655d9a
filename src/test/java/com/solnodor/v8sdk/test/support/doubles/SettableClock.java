/*
 * A Clock that tests can also set to a chosen current time.
 */
package com.solnodor.v8sdk.test.support.doubles;

import com.solnodor.v8sdk.common.time.Clock;

public interface SettableClock extends Clock {
    void setCurrentTimeMillis(long providedCurrentTimeMillis);
}
