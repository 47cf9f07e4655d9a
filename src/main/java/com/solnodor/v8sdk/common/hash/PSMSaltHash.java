package com.solnodor.v8sdk.common.hash;

import android.support.annotation.Nullable;

/**
 * Salted SHA-1 of a carrier identifier (NAI or MDN). The previous salt stays so that the server can
 * match values hashed before the salt was rotated.
 */
public class PSMSaltHash {

    private static final String SALT_CURRENT = "v8sdk.psm.salt.2";
    private static final String SALT_PREVIOUS = "v8sdk.psm.salt.1";

    public enum HashState {
        CURRENT, PREVIOUS
    }

    public PSMSaltHash() {
    }

    @Nullable
    public String getSaltHashString(String value, HashState state) {
        if (value == null) {
            return null;
        }
        return Hasher.sha1((state == HashState.CURRENT ? SALT_CURRENT : SALT_PREVIOUS) + value);
    }
}
