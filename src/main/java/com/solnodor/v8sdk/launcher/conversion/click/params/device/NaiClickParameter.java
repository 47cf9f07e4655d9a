/*
 * Click parameter keyed NAI_ENC with macro {NAI_ENC}, whose value is whatever
 * DeviceInfo.getNaiEncrypted() returns when the constructor runs.
 */
package com.solnodor.v8sdk.launcher.conversion.click.params.device;

import com.solnodor.v8sdk.common.info.DeviceInfo;
import com.solnodor.v8sdk.launcher.conversion.click.params.ClickParameter;

import javax.inject.Inject;

public class NaiClickParameter extends ClickParameter {
    @Inject
    public NaiClickParameter(DeviceInfo deviceInfo) {
        super("NAI_ENC", deviceInfo.getNaiEncrypted(), "{NAI_ENC}");
    }
}
