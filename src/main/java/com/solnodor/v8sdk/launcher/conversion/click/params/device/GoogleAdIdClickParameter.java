/*
 * Click parameter keyed GOOGLE_ADID with macro {GOOGLE_ADID}, whose value is taken from
 * DeviceInfo.getGoogleAdId() at construction and stored.
 */
package com.solnodor.v8sdk.launcher.conversion.click.params.device;

import com.solnodor.v8sdk.common.info.DeviceInfo;
import com.solnodor.v8sdk.launcher.conversion.click.params.ClickParameter;

import javax.inject.Inject;

public class GoogleAdIdClickParameter extends ClickParameter {

    @Inject
    public GoogleAdIdClickParameter(DeviceInfo deviceInfo) {
        super("GOOGLE_ADID", deviceInfo.getGoogleAdId(), "{GOOGLE_ADID}");
    }

}
