/*
 * Click parameter keyed SOLNODOR_ID with macro {SOLNODOR_ID}, whose value is copied from
 * DeviceInfo.getSolnodorId() when the object is constructed.
 */
package com.solnodor.v8sdk.launcher.conversion.click.params.device;

import com.solnodor.v8sdk.common.info.DeviceInfo;
import com.solnodor.v8sdk.launcher.conversion.click.params.ClickParameter;

import javax.inject.Inject;

public class SolnodorIdClickParameter extends ClickParameter {
    @Inject
    public SolnodorIdClickParameter(DeviceInfo deviceInfo) {
        super("SOLNODOR_ID", deviceInfo.getSolnodorId(), "{SOLNODOR_ID}");
    }
}
