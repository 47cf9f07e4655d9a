/*
 * Supplies V8Core mocks for tests. defaultV8Core stubs the widget config and segment experience
 * with their default values, and every other method keeps Mockito's default answers.
 */
package com.solnodor.v8sdk.test.support.mothers;

import com.solnodor.v8sdk.core.V8Core;
import com.solnodor.v8sdk.data.model.domain.WidgetConfig;

import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

public class MockV8CoreMother {

  private static V8Core mockV8Core() {
    return mock(V8Core.class);
  }

  public static V8Core defaultV8Core() {
    V8Core mockV8Core = mockV8Core();
    when(mockV8Core.getWidgetConfig()).thenReturn(WidgetConfig.getDefault());
    when(mockV8Core.getSegmentExperience()).thenReturn(WidgetConfig.SegmentExperience.DEFAULT);
    return mockV8Core;
  }
}
