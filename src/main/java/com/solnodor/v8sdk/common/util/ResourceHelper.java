/*
 * Looks up the host app's resources by name at run time and turns any failure into a
 * Resources.NotFoundException whose message hints at where to declare the resource. String and
 * bool lookups build a fully qualified name from the context's package; drawable lookups pass type
 * and package separately. All three use getIdentifier, where 0 means not found. The two-argument
 * string form returns a default instead of throwing, and the deprecated static forms wrap a new
 * instance per call.
 */
package com.solnodor.v8sdk.common.util;

import android.content.Context;
import android.content.res.Resources;

import javax.inject.Inject;

public class ResourceHelper {

    private static final String ERROR_DRAWABLE_RESOURCE_NOT_FOUND_PREFIX = "Couldn't find drawable resource. Expected drawable name: ";

    private static final String ERROR_STRING_RESOURCE_NOT_FOUND_PREFIX = "Couldn't find string. Is it declared in your strings.xml? Expected string resource name: ";

    private static final String ERROR_BOOLEAN_RESOURCE_NOT_FOUND_PREFIX = "Couldn't find boolean. Is it declared in your string.xml or build.gradle (resValue)? Expected boolean resource name: ";

    private final Context context;

    @Inject
    public ResourceHelper(Context context) {
        this.context = context;
    }

    public String getStringFromResourceName(String resourceName) {
        String stringValue;
        try {
            // Example: package com.example.app and name api_key give
            // com.example.app:string/api_key. getIdentifier is called with a null type and
            // package, so it parses both from this full form.
            String fullName = context.getPackageName() + ":string/" + resourceName;
            int id = context.getResources().getIdentifier(fullName, null, null);

            if (id != 0) {
                stringValue = context.getString(id);
            } else {
                throw new Resources.NotFoundException(ERROR_STRING_RESOURCE_NOT_FOUND_PREFIX + resourceName);
            }
        } catch (Exception e) {
            throw new Resources.NotFoundException(ERROR_STRING_RESOURCE_NOT_FOUND_PREFIX + resourceName);
        }

        return stringValue;
    }

    /**
     * The string resource of this name, or the default when the app has none.
     */
    public String getStringFromResourceName(String resourceName, String defaultValue) {
        try {
            // Only NotFoundException is caught here. Since the one-argument lookup converts every
            // failure into that type, any failure returns the default.
            return getStringFromResourceName(resourceName);
        } catch (Resources.NotFoundException notFound) {
            return defaultValue;
        }
    }

    public boolean getBoolFromResourceName(String resourceName) {
        boolean boolValue;
        try {
            String fullName = context.getPackageName() + ":bool/" + resourceName;
            int id = context.getResources().getIdentifier(fullName, null, null);
            // As with strings, 0 means no bool of that name exists in the app's package. Any other
            // failure is rewrapped by the catch below.
            if (id != 0) {
                boolValue = context.getResources().getBoolean(id);
            } else {
                throw new Resources.NotFoundException(ERROR_BOOLEAN_RESOURCE_NOT_FOUND_PREFIX + resourceName);
            }
        } catch (Exception e) {
            throw new Resources.NotFoundException(ERROR_BOOLEAN_RESOURCE_NOT_FOUND_PREFIX + resourceName);
        }
        return boolValue;
    }

    public int getDrawableFromResourceName(String resourceName) {
        int id;
        try {
            id = context.getResources()
                    .getIdentifier(resourceName, "drawable", context.getPackageName());

            // Valid resource ids are never 0, so a 0 from getIdentifier means no drawable of that
            // name exists in the app's package.
            if (id == 0) {
                throw new Resources.NotFoundException(ERROR_DRAWABLE_RESOURCE_NOT_FOUND_PREFIX + resourceName);
            }
        } catch (Exception e) {
            throw new Resources.NotFoundException(ERROR_DRAWABLE_RESOURCE_NOT_FOUND_PREFIX + resourceName);
        }
        return id;
    }

    /**
     * @deprecated Use an instance of {@link ResourceHelper} instead.
     */
    @Deprecated
    public static String getStringFromResourceName(Context context, String resourceName) {
        return new ResourceHelper(context).getStringFromResourceName(resourceName);
    }

    /**
     * @deprecated Use an instance of {@link ResourceHelper} instead.
     */
    @Deprecated
    public static boolean getBoolFromResourceName(Context context, String resourceName) {
        return new ResourceHelper(context).getBoolFromResourceName(resourceName);
    }

    /**
     * @deprecated Use an instance of {@link ResourceHelper} instead.
     */
    @Deprecated
    public static int getDrawableFromResourceName(Context context, String resourceName) {
        return new ResourceHelper(context).getDrawableFromResourceName(resourceName);
    }
}
