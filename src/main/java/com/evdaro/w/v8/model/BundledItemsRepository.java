/*
 * Loads the bundled featured items: the default_items raw resource is read into one string, Gson
 * parses it into a DefaultBundledItems, and that holder's list is returned. Read failures and a
 * missing resource are logged and replaced by an empty list, so callers get a list instead of an
 * exception in those cases.
 */
package com.evdaro.w.v8.model;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.evdaro.w.v8.R;
import com.evdaro.w.v8.util.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BundledItemsRepository {
    private static final String TAG = "BundledItemsRepo";
    private final Context context;
    private final Logger logger;

    @Inject
    public BundledItemsRepository(Context context, Logger logger) {
        this.context = context;
        this.logger = logger;
    }

    @NonNull
    public List<BundledFeaturedItem> getItems() {
        List<BundledFeaturedItem> items;
        try {
            String defaultItemsJson = convertDefaultItemsFileToString(context);
            // Gson fills DefaultBundledItems.items from the JSON key that matches the field name,
            // and turns each element of that array into a BundledFeaturedItem.
            DefaultBundledItems defaultItems = new Gson().fromJson(defaultItemsJson, DefaultBundledItems.class);
            items = defaultItems.getItems();
            // A document with no items list leaves the field null, which falls through to the
            // empty list below and keeps the @NonNull promise.
            if (items != null) {
                return items;
            }
        } catch (IOException e) {
            logger.e(TAG, "Failed to read default items", e);
        } catch (Resources.NotFoundException e) {
            logger.e(TAG, "Couldn't find the default items resource", e);
        }
        items = new ArrayList<BundledFeaturedItem>();
        return items;
    }

    /**
     * Returns the contents of the default_items raw resource as a string.
     */
    private String convertDefaultItemsFileToString(Context context) throws IOException {
        Resources res = context.getResources();
        InputStream file = res.openRawResource(R.raw.default_items);

        return inputStreamToString(file);
    }

    private String inputStreamToString(InputStream is) throws IOException {

        BufferedReader br = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String nextLine;
        boolean done = false;
        while (!done) {
            nextLine = br.readLine();
            done = (nextLine == null);
            if (nextLine != null) {
                // readLine drops line terminators, so the lines are joined with nothing between
                // them; this is harmless for JSON, where newlines are only whitespace.
                sb.append(nextLine);
            }
        }
        br.close();
        is.close();
        return sb.toString();
    }
}
