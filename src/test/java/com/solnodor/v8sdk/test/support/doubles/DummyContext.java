package com.solnodor.v8sdk.test.support.doubles;

import android.content.Context;

import org.mockito.Mockito;

/**
 * Vends mock {@link Context}s for testing.
 */
public class DummyContext {

    /**
     * Returns a mock Context object.
     * @return mock Context object
     */
    public static Context dummyContext() {
        // This is an unstubbed mock, so its methods return defaults such as null, 0 or false.
        return Mockito.mock(Context.class);
    }
}
