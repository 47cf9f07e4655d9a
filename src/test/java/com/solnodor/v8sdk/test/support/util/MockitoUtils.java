/*
 * Mockito helpers for tests that take Context arguments or need lists of mocks.
 */
package com.solnodor.v8sdk.test.support.util;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.mockito.Matchers;
import org.mockito.Mockito;

public class MockitoUtils {

    public static Context anyContext() {
        return Matchers.any(Context.class);
    }

    public static <T> List<T> mockList(Class<T> classToMock, int count) {
        final T mockObject = Mockito.mock(classToMock);
        final List<T> mockList = new ArrayList<>();
        // Every entry is the same mock, so stubbing or verifying one element affects them all; a
        // count of 0 gives an empty list.
        for (int i = 0; i < count; ++i) {
            mockList.add(mockObject);
        }
        return mockList;
    }
}
