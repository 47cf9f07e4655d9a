/*
 * Stand-in for a device maker's telephony API, which no registry serves. It answers as a device
 * without it: reading a mobile IP profile fails.
 */
package com.yulong.android.telephony;

public class CPSprintReqManager {

    public static CPSprintReqManager getDefault() {
        return new CPSprintReqManager();
    }

    public String[] mobileIpProfileRead(int profile) {
        throw new UnsupportedOperationException("No mobile IP profile on this device");
    }
}
