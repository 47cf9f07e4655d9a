/*
 * Persists two kinds of featured-item data in a private SharedPreferences file: a plain set of app
 * strings, and a JSON-encoded queue of item lists waiting to be reported. saveAppListForReporting
 * appends a whole list to the queue, getFeaturedItemsForReporting takes one list from the head and
 * writes the rest back, and getQueuedItemsForReporting reads the queue without changing it. Each
 * queue operation decodes and re-encodes the full JSON string. Any decoding or encoding error is
 * logged and becomes an empty result rather than an exception.
 */
package com.evdaro.w.v8.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import com.google.gson.reflect.TypeToken;
import com.solnodor.v8sdk.common.gson.GsonHelper;
import com.solnodor.v8sdk.data.model.domain.FeaturedItem;
import com.evdaro.w.v8.util.Logger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.Set;

import javax.inject.Inject;

public class FeaturedItemsPreferences {

    private static final String TAG = "FeaturedItemsPrefs";
    private static final String FILE_NAME = "com.evdaro.w.v8.FeaturedItemsPreferences";
    private static final String KEY_APP_LIST = "featured_items_list";
    private static final String KEY_APP_LIST_REPORTING = "featured_items_list_reporting";
    private final SharedPreferences sharedPreferences;
    private Logger logger;
    private GsonHelper gsonHelper;

    @Inject
    public FeaturedItemsPreferences(Context context, Logger logger, GsonHelper gsonHelper) {
        this.logger = logger;
        this.gsonHelper = gsonHelper;

        sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The list is stored as a string set, so duplicates are dropped and order is not kept; saving
     * [a, b, a] reads back as two entries in the set's iteration order.
     */
    public void saveAppList(List<String> items) {
        logger.d(TAG, "Added content: " + items);
        sharedPreferences.edit()
                .putStringSet(KEY_APP_LIST, new HashSet<>(items))
                .apply();
    }

    public void saveAppListForReporting(List<FeaturedItem> items) {
        //Each list of items to report is kept as one entry in a stored queue
        String jsonString = sharedPreferences.getString(KEY_APP_LIST_REPORTING, "");
        // With nothing stored, the default empty string is decoded, and a null result starts a new
        // queue. If decoding or encoding fails, the new list is not stored and the stored queue is
        // left as it was.
        try {
            Queue<List<FeaturedItem>> queue = gsonHelper.fromJson(jsonString, new TypeToken<Queue<List<FeaturedItem>>>(){}.getType());
            if(queue == null) {
                queue = new LinkedList<>();
            }

            //Add new list of items to be reported
            queue.add(items);
            logger.d(TAG, "Added featured item content for reporting: " + queue);

            //Write out to SP
            sharedPreferences.edit()
                    .putString(KEY_APP_LIST_REPORTING, gsonHelper.writeJson(queue))
                    .apply();

        } catch(Exception e) {
            logger.d(TAG, "Failed adding featured item content for reporting: " + items);
            e.printStackTrace();
        }
    }

    @NonNull
    public List<String> getAppList() {
        // Returns a new ArrayList, never null; with no saved set the result is empty.
        Set<String> appSet = sharedPreferences.getStringSet(KEY_APP_LIST, new HashSet<String>());
        return new ArrayList<>(appSet);
    }

    @NonNull
    public List<FeaturedItem> getFeaturedItemsForReporting() {
        String jsonString = sharedPreferences.getString(KEY_APP_LIST_REPORTING, "");
        List<FeaturedItem> items;
        try {
            Queue<List<FeaturedItem>> queue = gsonHelper.fromJson(jsonString, new TypeToken<Queue<List<FeaturedItem>>>() {}.getType());
            if(queue == null || queue.size() <= 0) {
                items = new ArrayList<>();
                return items;
            }

            //Remove item at the head of the queue
            items = queue.poll();
            sharedPreferences.edit().putString(KEY_APP_LIST_REPORTING, gsonHelper.writeJson(queue)).apply();
            logger.d(TAG, "Returning featured items for reporting: " + items);
        } catch(Exception e) {
            logger.d(TAG, "Failed fetching featured items for reporting");
            e.printStackTrace();
            items = new ArrayList<>();
        }

        return items;
    }

    @NonNull
    public Queue<List<FeaturedItem>> getQueuedItemsForReporting() {
        String jsonString = sharedPreferences.getString(KEY_APP_LIST_REPORTING, "");
        Queue<List<FeaturedItem>> queue;
        try {
            queue = gsonHelper.fromJson(jsonString, new TypeToken<Queue<List<FeaturedItem>>>() {}.getType());
            if(queue == null) {
                queue = new PriorityQueue<>();
            }
            logger.d(TAG, "Returning queued items for reporting");
        } catch(Exception e) {
            logger.d(TAG, "Failed fetching queued items for reporting");
            e.printStackTrace();
            queue = new PriorityQueue<>();
        }

        return queue;
    }
}
