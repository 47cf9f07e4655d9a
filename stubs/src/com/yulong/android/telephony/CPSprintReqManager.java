/*
 * Stand-in for a device maker's telephony API, which no registry serves. Its mobile IP profile
 * holds the NAI that the host gives the device (system property carrier.nai); with none given, it
 * answers as a device without it: reading a mobile IP profile fails.
 */
package com.yulong.android.telephony;

public class CPSprintReqManager {

    public static CPSprintReqManager getDefault() {
        return new CPSprintReqManager();
    }

    public String[] mobileIpProfileRead(int profile) {
        String nai = System.getProperty("carrier.nai");
        if (nai == null) {
            throw new UnsupportedOperationException("No mobile IP profile on this device");
        }
        return new String[]{nai};
    }
}
