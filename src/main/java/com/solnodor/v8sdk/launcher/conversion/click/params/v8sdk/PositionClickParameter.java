/*
 * Builds a click parameter from an integer position, turned into decimal text, so 3 becomes "3",
 * under the name Position.
 */
package com.solnodor.v8sdk.launcher.conversion.click.params.v8sdk;

import com.solnodor.v8sdk.launcher.conversion.click.params.ClickParameter;

public class PositionClickParameter extends ClickParameter {

  public PositionClickParameter(int position) {
    // The name is "Position" in mixed case while the token is {POSITION} in capitals.
    super("Position", String.valueOf(position), "{POSITION}");
  }

}
