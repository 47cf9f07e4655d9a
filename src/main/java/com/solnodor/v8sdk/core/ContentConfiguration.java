package com.solnodor.v8sdk.core;

import android.support.annotation.NonNull;

/**
 * Holds the zone ID and locale that identify a feed.
 */
public class ContentConfiguration {
    /**
     * Both fields are non-null and non-empty once built, so equals, hashCode and getUniqueKey need
     * no null checks.
     */
    private final String zoneId;
    private final String locale;

    public ContentConfiguration(@NonNull String zoneId, @NonNull String locale) {
        assertStringField("Zone ID", zoneId);
        assertStringField("Locale", locale);

        this.zoneId = zoneId;
        this.locale = locale;
    }

    public String getZoneId() {
        return zoneId;
    }

    public String getLocale() {
        return locale;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ContentConfiguration that = (ContentConfiguration) o;
        // Equality and hash both cover zone and locale, which lets this key V8Core's instance map.
        return getZoneId().equals(that.getZoneId())
                && getLocale().equals(that.getLocale());
    }

    @Override
    public int hashCode() {
        int result = getZoneId().hashCode();
        result = 31 * result + getLocale().hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "[Zone ID: " + getZoneId() + "; Locale: " + getLocale() + "]";
    }

    public String getUniqueKey() {
        // Example: zone "abc" and locale "en" give "abc_en". V8Core uses this to name each feed's
        // preferences and database.
        return getZoneId() + "_" + getLocale();
    }

    /**
     * Ensures that the value for the given field name is valid.
     * @param fieldName The name of the field to test.
     * @param value The value of the field.
     * @throws NullPointerException in the case of null.
     * @throws IllegalArgumentException in the case of a blank value.
     */
    private void assertStringField(@NonNull String fieldName, @NonNull String value){
        if(value == null){
            throw new NullPointerException(fieldName + " cannot be null.");
        }

        // Only length 0 is rejected; whitespace-only values pass.
        if(value.length() == 0){
            throw new IllegalArgumentException(fieldName + " cannot be empty.");
        }
    }
}
