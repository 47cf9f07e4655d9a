/*
 * Keeps three identifier strings in SimplePreferences under fixed keys.
 * SprintTelecomHandler.saveIdentifiers writes them and SprintFramework reads them back.
 */
package com.solnodor.v8sdk.common.carrier;

import android.content.Context;

import com.solnodor.v8sdk.common.preferences.SimplePreferences;

import javax.inject.Inject;

public class SprintFrameworkPrefs extends SimplePreferences {
    private static final String SMF_MDN_KEY = "v8_sdk_nai";
    private static final String SMF_NAI_KEY = "v8_sdk_mdn";
    private static final String SMF_MEID_KEY = "v8_sdk_meid";

    @Inject
    public SprintFrameworkPrefs(Context context) {
        super(context);
    }

    public void saveMdn(String mdn) {
        this.save(SMF_MDN_KEY, mdn);
    }

    public void saveNai(String nai) {
        this.save(SMF_NAI_KEY, nai);
    }

    public void saveMeid(String meid) {
        this.save(SMF_MEID_KEY, meid);
    }

    public String getMdn() {
        // The empty string is the default passed for a missing key, which is what the NonNull
        // getters in SprintFramework rely on.
        return this.read(SMF_MDN_KEY, "");
    }

    public String getNai() {
        return this.read(SMF_NAI_KEY, "");
    }

    public String getMeid() {
        return this.read(SMF_MEID_KEY, "");
    }
}
