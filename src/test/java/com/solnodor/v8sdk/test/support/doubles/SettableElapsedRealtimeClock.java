/*
 * ElapsedRealtimeClock subclass whose reading is a settable field starting at 0, so tests control
 * exactly what it reports.
 */
package com.solnodor.v8sdk.test.support.doubles;

import com.solnodor.v8sdk.common.time.ElapsedRealtimeClock;

public class SettableElapsedRealtimeClock extends ElapsedRealtimeClock implements SettableClock {

    private long currentTimeMillis;

    @Override
    public long getCurrentTimeMillis() {
        return currentTimeMillis;
    }

    @Override
    public void setCurrentTimeMillis(long providedCurrentTimeMillis) {
        this.currentTimeMillis = providedCurrentTimeMillis;
    }
}
