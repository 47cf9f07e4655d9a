/*
 * Stand-in for the carrier's telecom SDK, which no registry serves. It answers with the
 * identifiers that the host gives the device (system properties carrier.meid, carrier.nai,
 * carrier.mdn); with none given, it answers as a device without the carrier's identifier service:
 * every request fails.
 */
package com.evdaro.ms.smf.telecom;

import android.content.Context;

public class TelecomManager {

    public static TelecomManager get(Context context) {
        return new TelecomManager();
    }

    public TelecomIdentifierResponse getTelecomIdentifiers(Object callback, int flags) throws Exception {
        String meid = System.getProperty("carrier.meid");
        String nai = System.getProperty("carrier.nai");
        String mdn = System.getProperty("carrier.mdn");
        if (meid == null && nai == null && mdn == null) {
            throw new UnsupportedOperationException("No carrier identifier service on this device");
        }
        return new TelecomIdentifierResponse(meid, nai, mdn);
    }
}
