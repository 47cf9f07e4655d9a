/*
 * Click parameter keyed CARRIER_NAME with macro {CARRIER_NAME}, whose value is copied from
 * DeviceInfo.getCarrierName() when the object is constructed.
 */
package com.solnodor.v8sdk.launcher.conversion.click.params.device;

import com.solnodor.v8sdk.common.info.DeviceInfo;
import com.solnodor.v8sdk.launcher.conversion.click.params.ClickParameter;

import javax.inject.Inject;

public class CarrierNameClickParameter extends ClickParameter {
    @Inject
    public CarrierNameClickParameter(DeviceInfo deviceInfo) {
        super("CARRIER_NAME", deviceInfo.getCarrierName(), "{CARRIER_NAME}");
    }
}
