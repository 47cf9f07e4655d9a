/*
 * Builds a click parameter for a zone ID, passing the name ZONE_ID, the caller's value and the
 * token {ZONE_ID} to ClickParameter.
 */
package com.solnodor.v8sdk.launcher.conversion.click.params.v8sdk;

import com.solnodor.v8sdk.launcher.conversion.click.params.ClickParameter;

public class ZoneIdClickParameter extends ClickParameter {
  public ZoneIdClickParameter(String zoneId) {
    super("ZONE_ID", zoneId, "{ZONE_ID}");
  }
}
