/*
 * Picks a zone ID string resource by matching the NAI read through NaiReader against two carrier
 * patterns, falling back to the SDK default zone ID.
 */
package com.evdaro.w.v8.internal.configuration;

import android.content.Context;

import com.solnodor.v8sdk.common.carrier.NaiReader;
import com.evdaro.w.v8.R;

import javax.inject.Inject;

public class CarrierSpecificZoneIdProvider {

  private final NaiReader naiReader;

  @Inject
  public CarrierSpecificZoneIdProvider(NaiReader naiReader) {
    this.naiReader = naiReader;
  }

  public String getCarrierSpecificZoneId(Context context) {
    String nai = naiReader.getNAI();
    // Checks run in order, so an NAI that matches both patterns gets the first resource, and a
    // null NAI always goes to the default.
    if (nai != null && nai.contains("mvno184")) {
      return context.getString(R.string.vmuc_zoneId);
    } else if (nai != null && nai.endsWith("@mobile.carrier.example")) {
      return context.getString(R.string.iwireless_zoneId);
    } else {
      return context.getString(R.string.v8sdk_default_zone_id);
    }
  }
}
