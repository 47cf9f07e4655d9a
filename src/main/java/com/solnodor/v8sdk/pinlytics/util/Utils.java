/*
 * Formats the current time as a UTC timestamp string. A new SimpleDateFormat is made on each call
 * because that class keeps mutable state while it formats. Locale.US keeps the digits ASCII, and a
 * four-digit year gives 24 characters.
 */
package com.solnodor.v8sdk.pinlytics.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class Utils {

    private Utils() {
    }

    /**
     * The current time in ISO-8601 with milliseconds, in UTC.
     */
    public static String getNowTimestamp() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }
}
