/*
 * Builds a click parameter from an integer slot, turned into decimal text, so 7 becomes "7", under
 * the name Slot#.
 */
package com.solnodor.v8sdk.launcher.conversion.click.params.v8sdk;

import com.solnodor.v8sdk.launcher.conversion.click.params.ClickParameter;

public class SlotClickParameter extends ClickParameter {

  public SlotClickParameter(int slot) {
    super("Slot#", String.valueOf(slot), "{SLOT}");
  }

}
