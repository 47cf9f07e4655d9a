/*
 * Builds a click parameter for a segment experience, passing SEGMENT_EXPERIENCE, the caller's
 * value and the token {SEGMENT} to ClickParameter.
 */
package com.solnodor.v8sdk.launcher.conversion.click.params.v8sdk;

import com.solnodor.v8sdk.launcher.conversion.click.params.ClickParameter;

public class SegmentExpClickParameter extends ClickParameter {

  public SegmentExpClickParameter(String segmentExp) {
    super("SEGMENT_EXPERIENCE", segmentExp, "{SEGMENT}");
  }

}
