package com.solnodor.v8sdk.common.util;

import android.support.annotation.Nullable;

import java.nio.charset.Charset;

import javax.inject.Inject;

public class Utf8Generator {

    /**
     * Using a Charset object avoids the checked UnsupportedEncodingException that the name-based
     * getBytes overload declares.
     */
    private final Charset UTF8 = Charset.forName("UTF-8");

    @Inject
    public Utf8Generator() {
    }

    /**
     * Converts the input to a byte array using UTF-8 charset
     */
    @Nullable
    public byte[] convertToBytes(String input) {
        return input.getBytes(UTF8);
    }
}
