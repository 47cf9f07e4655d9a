/*
 * Reads device identifier strings through reflection on a system class that exists only on some
 * firmware. The constructor resolves the class, its getString(int) method and a Context
 * constructor. Each getter then invokes getString with a fixed numeric id. isAvailable runs the
 * same lookups without keeping the result, so callers can probe before constructing. Failures
 * surface as exceptions from the constructor or getters, or as false from isAvailable.
 */
package com.solnodor.v8sdk.common.carrier;

import android.content.Context;

import com.solnodor.v8sdk.common.util.V8Log;

import java.lang.reflect.Method;

/**
 * Obtains Sprint identifiers by using their proprietary OS Framework through reflection.
 * Deprecated; {@link SprintFramework} should be used instead.
 */
@Deprecated
public final class SprintProperties {
    private static final String TAG = "SprintProperties";

    private static final String CLASS_NAME_SPRINT_INTERNAL_SYSTEM_PROPERTIES = "com.evdaro.internal.SystemProperties";
    private static final String ERROR_QUESTION_SPRINT_FIRMWARE = "Does the Sprint firmware exist on this device?";

    /**
     * The reflected instance and its getString method are both resolved once in the constructor
     * and reused by every getter.
     */
    private final Object mSystemProperties;
    private final Method mGetStringMethod;

    private static final int SYSPROPS_MDN = 1;
    private static final int SYSPROPS_NAI = 2;
    private static final int SYSPROPS_UAPROF = 14;
    private static final int SYSPROPS_MEID = 30;
    private static final int SYSPROPS_RESELLER = 420;

    public SprintProperties(Context context) throws Exception {
        Class<?> systemPropertiesClass = Class.forName(CLASS_NAME_SPRINT_INTERNAL_SYSTEM_PROPERTIES);

        mGetStringMethod = systemPropertiesClass.getMethod("getString", Integer.TYPE);
        // The instance is created with the application context, while isAvailable passes the given
        // context as it is.
        mSystemProperties = systemPropertiesClass
                .getConstructor(Context.class).newInstance(context.getApplicationContext());
    }

    /**
     * Returns true if Sprint Framework appears to exist on this system.
     */
    public static boolean isAvailable(Context context) {
        try {
            Class<?> systemPropertiesClass = Class.forName(CLASS_NAME_SPRINT_INTERNAL_SYSTEM_PROPERTIES);
            systemPropertiesClass.getMethod("getString", Integer.TYPE);
            systemPropertiesClass
                    .getConstructor(Context.class).newInstance(context);
        } catch (Exception e) {
            // Every failure here (missing class, missing method or constructor, or a constructor
            // that throws) is reported as a warning and gives false.
            UnsupportedOperationException outputError = new UnsupportedOperationException("Could not access " + CLASS_NAME_SPRINT_INTERNAL_SYSTEM_PROPERTIES + ". " + ERROR_QUESTION_SPRINT_FIRMWARE, e);
            V8Log.w(TAG, "Couldn't obtain Sprint properties. Reason: " + outputError.getMessage());
            return false;
        }
        return true;
    }

    public String getMdn() throws Exception {
        return getStringProperty(SYSPROPS_MDN, "MDN");
    }

    public String getNai() throws Exception {
        return getStringProperty(SYSPROPS_NAI, "NAI");
    }

    public String getUaProf() throws Exception {
        return getStringProperty(SYSPROPS_UAPROF, "UAPROF");
    }

    public String getMeid() throws Exception {
        return getStringProperty(SYSPROPS_MEID, "MEID");
    }

    public String getReseller() throws Exception {
        return getStringProperty(SYSPROPS_RESELLER, "Reseller");
    }

    private String getStringProperty(int property, String propertyName) throws Exception {
        try {
            // A null result is returned as it is. A non-String result fails the cast inside the
            // try, and that and any invocation failure are rethrown as
            // UnsupportedOperationException naming the property.
            return (String) mGetStringMethod.invoke(mSystemProperties, property);
        } catch (Exception e) {
            throw new UnsupportedOperationException("Could not retrieve " + propertyName + ". " + ERROR_QUESTION_SPRINT_FIRMWARE, e);
        }
    }
}
