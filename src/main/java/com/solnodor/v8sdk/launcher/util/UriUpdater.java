/*
 * Rebuilds a URI with macros in its query replaced by URL-encoded click-parameter values, copying
 * scheme, authority, path and fragment unchanged in their encoded form. Only the query changes,
 * and a parameter whose macro is empty or absent from the query, or whose encoded value is empty,
 * leaves the query as it was.
 */
package com.solnodor.v8sdk.launcher.util;

import android.net.Uri;
import android.text.TextUtils;

import com.solnodor.v8sdk.launcher.conversion.click.params.ClickParameter;

import java.util.Collection;

public class UriUpdater {

    public static Uri updateUri(Uri uri, Collection<ClickParameter> clickParameters) {
        // Encoded getters and setters are used so that existing percent-escapes pass through
        // without being decoded or encoded a second time.
        return new Uri.Builder()
                .scheme(uri.getScheme())
                .encodedAuthority(uri.getEncodedAuthority())
                .encodedPath(uri.getEncodedPath())
                .encodedQuery(updateUriQuery(uri.getEncodedQuery(), clickParameters))
                .encodedFragment(uri.getEncodedFragment())
                .build();
    }

    private static String updateUriQuery(String uriEncodedQuery, Collection<ClickParameter> clickParameters) {
        String finalQuery = uriEncodedQuery;
        // A null or empty query is returned as is, so a URI without a query gets no macro
        // processing.
        if (!TextUtils.isEmpty(finalQuery)) {
            if (clickParameters != null) {
                // Replacements run in the collection's iteration order, so text inserted for one
                // parameter can be matched by a later parameter's macro.
                for (ClickParameter clickParameter : clickParameters) {
                    finalQuery = updateMacro(finalQuery, clickParameter);
                }
            }

            // Inserted values are already percent-encoded, so spaces left at this point come from
            // the original query; each one becomes '+'.
            if (finalQuery.contains(" ")) {
                finalQuery = finalQuery.replace(" ", "+");
            }
        }

        return finalQuery;
    }

    private static String updateMacro(String finalQuery, ClickParameter clickParameter) {
        if (clickParameter != null) {
            String macro = clickParameter.getMacro();
            if (!TextUtils.isEmpty(macro)) {
                if (finalQuery.contains(macro)) {
                    // Uri.encode percent-escapes the value, and every occurrence of the macro is
                    // replaced; for example macro {id} with value "a b" turns id={id} into
                    // id=a%20b.
                    String encodedValue = Uri.encode(clickParameter.getValue());
                    if (!TextUtils.isEmpty(encodedValue)) {
                        finalQuery = finalQuery.replace(macro, encodedValue);
                    }
                }
            }
        }

        return finalQuery;
    }
}
