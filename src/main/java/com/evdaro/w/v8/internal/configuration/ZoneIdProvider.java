/*
 * Implements AbstractZoneIdProvider by passing the default zone ID lookup straight to
 * CarrierSpecificZoneIdProvider, so the carrier-based choice made there decides the result.
 */
package com.evdaro.w.v8.internal.configuration;

import android.content.Context;

import javax.inject.Inject;

public class ZoneIdProvider implements AbstractZoneIdProvider{

	private CarrierSpecificZoneIdProvider carrierSpecificZoneIdProvider;

    @Inject
	public ZoneIdProvider(CarrierSpecificZoneIdProvider carrierSpecificZoneIdProvider) {
    	this.carrierSpecificZoneIdProvider = carrierSpecificZoneIdProvider;
	}

    @Override
    public String getDefaultZoneId(Context context) {
        return this.carrierSpecificZoneIdProvider.getCarrierSpecificZoneId(context);
    }
}
