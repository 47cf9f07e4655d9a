/*
 * Contract for an identifier that exposes a non-null string value and tag.
 */
package com.solnodor.v8sdk.common.identifier;

import android.support.annotation.NonNull;

public interface Identifier {

    @NonNull
    String getStringValue();

    @NonNull
    String getTag();
}
