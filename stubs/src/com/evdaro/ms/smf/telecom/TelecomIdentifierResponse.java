/*
 * Stand-in for the carrier's telecom SDK, which no registry serves: the identifiers that its
 * TelecomManager answers with.
 */
package com.evdaro.ms.smf.telecom;

public class TelecomIdentifierResponse {

    private final String meid;
    private final String cdmaNai;
    private final String cdmaMdn;

    public TelecomIdentifierResponse(String meid, String cdmaNai, String cdmaMdn) {
        this.meid = meid;
        this.cdmaNai = cdmaNai;
        this.cdmaMdn = cdmaMdn;
    }

    public String getMeid() {
        return meid;
    }

    public String getCdmaNai() {
        return cdmaNai;
    }

    public String getCdmaMdn() {
        return cdmaMdn;
    }

    @Override
    public String toString() {
        return "meid=" + meid + ", nai=" + cdmaNai + ", mdn=" + cdmaMdn;
    }
}
