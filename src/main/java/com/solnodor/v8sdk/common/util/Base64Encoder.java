package com.solnodor.v8sdk.common.util;

import android.support.annotation.Nullable;
import android.util.Base64;

import javax.inject.Inject;

public class Base64Encoder {

    @Inject
    public Base64Encoder() {
    }

    /**
     * Encodes a string into Base64 using URL-safe encoding without padding or wrapping
     *
     * @return The string, Base64 encoded, or null if data not available
     */
    @Nullable
    public String encode(final String stringToEncode) {
        String result;
        // Null and empty strings both give null, never an empty encoding. Bytes use the platform
        // default charset.
        if (stringToEncode != null && !stringToEncode.isEmpty()) {
            result = encode(stringToEncode.getBytes());
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Encodes a byte array into Base64 using URL-safe encoding without padding or wrapping
     *
     * @return The byte array, Base64 encoded, or null if data not available
     */
    @Nullable
    public String encode(final byte[] arrayToEncode) {
        String result;
        if (arrayToEncode != null && arrayToEncode.length != 0) {
            // Uses the URL-safe alphabet with no padding or line breaks, so 5 bytes encode to 7
            // characters rather than 8.
            result = Base64.encodeToString(arrayToEncode, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Decodes a previously Base64 encoded string into the unencoded <code>byte[]</code> using URL-safe
     * and without padding
     *
     * @return The <code>byte[]</code> decoded or null if not available or was an empty string
     */
    @Nullable
    public byte[] decode(final String stringToDecode) {
        byte[] result;
        if (stringToDecode != null && stringToDecode.length() != 0) {
            // Needs the same flags encode uses. Empty or null input gives null rather than an
            // empty array.
            result = Base64.decode(stringToDecode, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
        } else {
            result = null;
        }
        return result;
    }
}
