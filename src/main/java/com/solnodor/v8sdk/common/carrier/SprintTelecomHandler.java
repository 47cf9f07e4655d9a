/*
 * Asks the telecom library for the device identifiers by a direct call and writes the MEID, NAI
 * and MDN from the response into SprintFrameworkPrefs, where SprintFramework reads them.
 * SprintIdentifierResponseRunnable is the caller shown. The failures handled here are logged
 * through V8SdkLogger rather than thrown.
 */
package com.solnodor.v8sdk.common.carrier;

import android.content.Context;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.evdaro.ms.smf.telecom.TelecomIdentifierResponse;
import com.evdaro.ms.smf.telecom.TelecomManager;

public class SprintTelecomHandler {

    private static final String TAG = "SprintTelecomHandler";

    private final Context context;
    private final SprintFrameworkPrefs sprintFrameworkPrefs;
    private final V8SdkLogger logger;

    public SprintTelecomHandler(Context context, SprintFrameworkPrefs sprintFrameworkPrefs,
                                V8SdkLogger logger) {
        this.context = context;
        this.sprintFrameworkPrefs = sprintFrameworkPrefs;
        this.logger = logger;
    }


    /**
     * Try to fetch NAI, MEID and MDN via the Sprint TelecomManager and save them.
     * If the TelecomManager failed to obtain a TelecomIdentifierResponse, log the error.
     */
    public void fetchTelecomIdentifiers() {
        TelecomManager telecomManager;
        try {
            // If the library is absent at runtime, resolving TelecomManager throws
            // NoClassDefFoundError; a short warning and a debug entry with the stack trace are
            // logged, and nothing is saved.
            telecomManager = TelecomManager.get(context);
        } catch (NoClassDefFoundError e) {
            this.logger.w(TAG, "Unable to obtain TelecomManager.");
            this.logger.d(TAG, "Unable to obtain TelecomManager.", e);
            return;
        }

        try {
            TelecomIdentifierResponse identifierResponse;
            identifierResponse = telecomManager.getTelecomIdentifiers(null, 517);

            // If saving throws part way, the identifiers already written stay saved; a null
            // response fails in saveIdentifiers and is logged as a failed response.
            saveIdentifiers(identifierResponse);
            logIdentifiers(identifierResponse, null);
        } catch (Exception e) {
            logIdentifiers(null, e);
        }
    }

    private void saveIdentifiers(TelecomIdentifierResponse identifierResponse) {
        sprintFrameworkPrefs.saveMeid(identifierResponse.getMeid());
        sprintFrameworkPrefs.saveNai(identifierResponse.getCdmaNai());
        sprintFrameworkPrefs.saveMdn(identifierResponse.getCdmaMdn());
    }

    /**
     * Either argument may be null; each is checked separately, so passing only one logs only that
     * case.
     */
    private void logIdentifiers(TelecomIdentifierResponse identifierResponse, Exception exception) {
        if (exception != null) {
            this.logger.e(TAG, "Sprint Framework IdentifierResponse failed to get a response:", exception);
        }

        if (identifierResponse != null) {
            this.logger.d(TAG, "Sprint Framework IdentifierResponse received:\n" + identifierResponse.toString());
        }
    }
}
