package com.solnodor.v8sdk.test.support.doubles;

import com.solnodor.v8sdk.core.V8Core;

import org.mockito.Mockito;

/**
 * Vends mock {@link V8Core}s for testing.
 */
public class DummyV8Core {

    /**
     * Returns a mock V8Core object.
     * @return mock V8Core object
     */
    public static V8Core dummyV8Core() {
        // This is an unstubbed mock, so its methods return defaults such as null, 0 or false.
        return Mockito.mock(V8Core.class);
    }
}
