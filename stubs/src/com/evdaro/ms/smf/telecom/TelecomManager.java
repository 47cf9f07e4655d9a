/*
 * Stand-in for the carrier's telecom SDK, which no registry serves. It answers as a device without
 * the carrier's identifier service: every request fails.
 */
package com.evdaro.ms.smf.telecom;

import android.content.Context;

public class TelecomManager {

    public static TelecomManager get(Context context) {
        return new TelecomManager();
    }

    public TelecomIdentifierResponse getTelecomIdentifiers(Object callback, int flags) throws Exception {
        throw new UnsupportedOperationException("No carrier identifier service on this device");
    }
}
