/*
 * Click parameter keyed ANDROID_ID with macro {ANDROID_ID}, whose value is read from
 * DeviceInfo.getAndroidId() once, when the constructor runs.
 */
package com.solnodor.v8sdk.launcher.conversion.click.params.device;

import com.solnodor.v8sdk.common.info.DeviceInfo;
import com.solnodor.v8sdk.launcher.conversion.click.params.ClickParameter;

import javax.inject.Inject;

public class AndroidIdClickParameter extends ClickParameter {
    @Inject
    public AndroidIdClickParameter(DeviceInfo deviceInfo) {
        super("ANDROID_ID", deviceInfo.getAndroidId(), "{ANDROID_ID}");
    }

}
