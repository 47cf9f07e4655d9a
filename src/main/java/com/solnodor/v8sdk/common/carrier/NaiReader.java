/*
 * Reads the NAI string from a primary source and, when that gives null or empty, from a device
 * telephony call in getNaiCoolpad. The constructor used decides the primary source: getNAI reads
 * the injected SprintFramework, and the deprecated getNai reads SprintProperties.
 */
package com.solnodor.v8sdk.common.carrier;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.solnodor.v8sdk.common.util.V8Log;
import com.yulong.android.telephony.CPSprintReqManager;

import javax.inject.Inject;

public class NaiReader {
    private static final String TAG = "NaiReader";

    /**
     * Only one of these two fields is set, by whichever constructor ran; getNAI needs
     * sprintFramework, while getNai falls back when sprintProperties is null.
     */
    private SprintFramework sprintFramework;
    private SprintProperties sprintProperties;

    @Deprecated
    public NaiReader() {
        this.sprintProperties = null;
    }

    @Deprecated
    public NaiReader(SprintProperties sprintProperties) {
        this.sprintProperties = sprintProperties;
    }

    @Inject
    public NaiReader(SprintFramework sprintFramework) {
        this.sprintFramework = sprintFramework;
    }

    @Deprecated
    public String getNai() {
        String nai = getNaiSprint();
        if (nai == null || nai.isEmpty()) {
            nai = getNaiCoolpad();
        }
        return nai;
    }

    @NonNull
    public String getNAI() {
        String nai = sprintFramework.getNai();
        if (TextUtils.isEmpty(nai)) {
            nai = getNaiCoolpad();
        }

        return nai;
    }

    private String getNaiSprint() {
        String nai = null;
        if (this.sprintProperties != null) {
            try {
                nai = this.sprintProperties.getNai();
            } catch (Exception e) {
                V8Log.e(TAG, e);
            }
        }
        return nai;
    }

    @NonNull
    private String getNaiCoolpad() {
        String nai = "";
        try {
            // Any Error, such as the class being absent at runtime, and any Exception are logged
            // and leave the empty-string default; a null or empty array also gives an empty
            // string.
            String[] readValue = CPSprintReqManager.getDefault().mobileIpProfileRead(1);
            if (readValue != null && readValue.length > 0) {
                nai = readValue[0];
            }
        } catch (Error e) {
            String msg = e.getMessage();
            if (msg == null) {
                msg = "Unknown error occurred while attempting to read NAI.";
            }
            V8Log.e(TAG, msg);
        } catch (Exception e) {
            V8Log.e(TAG, e);
        }

        return nai;
    }
}
