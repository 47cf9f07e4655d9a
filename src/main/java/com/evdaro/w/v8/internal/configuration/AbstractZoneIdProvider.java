/*
 * Contract for supplying the default zone ID string for a given Android context.
 */
package com.evdaro.w.v8.internal.configuration;

import android.content.Context;

public interface AbstractZoneIdProvider {

  String getDefaultZoneId(Context Context);
}
