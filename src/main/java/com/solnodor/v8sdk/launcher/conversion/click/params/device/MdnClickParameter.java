/*
 * Click parameter keyed MDN_ENC with macro {MDN_ENC}, whose value is whatever
 * DeviceInfo.getMdnEncrypted() returns when the constructor runs.
 */
package com.solnodor.v8sdk.launcher.conversion.click.params.device;

import com.solnodor.v8sdk.common.info.DeviceInfo;
import com.solnodor.v8sdk.launcher.conversion.click.params.ClickParameter;

import javax.inject.Inject;

public class MdnClickParameter extends ClickParameter {
    @Inject
    public MdnClickParameter(DeviceInfo deviceInfo) {
        super("MDN_ENC", deviceInfo.getMdnEncrypted(), "{MDN_ENC}");
    }
}
