/*
 * ConnectionDetector double whose connected state is a plain settable flag; the superclass gets a
 * Mockito mock Context.
 */
package com.solnodor.v8sdk.test.support.doubles;

import com.solnodor.v8sdk.common.util.ConnectionDetector;

public class FakeConnectionDetector extends ConnectionDetector {
    private boolean isConnected;

    /**
     * Reports disconnected until setIsConnected(true) is called, since the field starts false.
     */
    public FakeConnectionDetector() {
        super(DummyContext.dummyContext());
    }

    public FakeConnectionDetector(boolean isConnected) {
        super(DummyContext.dummyContext());
        this.isConnected = isConnected;
    }

    @Override
    public boolean isConnected() {
        return isConnected;
    }

    public void setIsConnected(boolean isConnected) {
        this.isConnected = isConnected;
    }
}
