/*
 * Adds the device's previous MDN and NAI hashes, read from DeviceInfo, as event parameters, but
 * only for events whose name is exactly WIDGET_INSTALL_NEW; every other event passes through
 * unchanged.
 */
package com.solnodor.v8sdk.metrics.util;

import com.solnodor.v8sdk.common.info.DeviceInfo;
import com.solnodor.v8sdk.metrics.Event;

import javax.inject.Inject;

public class PrevHashIdInjector {
    private static final String PREV_HASH_MDN_PARAM_NAME = "pre_mdn_hash";
    private static final String PREV_HASH_NAI_PARAM_NAME = "pre_nai_hash";
    private DeviceInfo deviceInfo;

    @Inject
    public PrevHashIdInjector(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void injectIfNeeded(Event event) {
        // Case-sensitive match on the full name.
        if(event.getName().equals("WIDGET_INSTALL_NEW")) {
            event.addParameter(PREV_HASH_MDN_PARAM_NAME, deviceInfo.getPreviousMdnHash())
                    .addParameter(PREV_HASH_NAI_PARAM_NAME, deviceInfo.getPreviousNaiHash());
        }
    }
}
