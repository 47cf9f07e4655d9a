package com.solnodor.v8sdk.common.preferences;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A basic interface to store and retrieve objects using SharedPreferences.
 * First, the object is serialized to a Json String using Gson and then that
 * result is saved as persistent data.
 *
 * Any class that you would like to store using this class must be compatible with
 * serialization using GSON.
 */
public class BasicGsonPreferences<T> extends GsonPreferences {

    /**
     * Passed to getTag(), used as the log tag when stored JSON fails to parse.
     */
    private final String tag;

    /**
     * Basic JSON SharedPreferences based on a objects class type
     * @param context context to construct a SharedPreferenes object
     * @param tag tag that the implementing class needs
     */
    public BasicGsonPreferences(Context context, String tag) {
        super(context);

        this.tag = tag;
    }

    /**
     * Uses the named private preference file instead of the app's default shared preferences.
     */
    public BasicGsonPreferences(Context context, String preferenceFileName, String tag) {
        super(context, preferenceFileName);

        this.tag = tag;
    }

    @Override
    protected String getTag() {
        return tag;
    }

    /**
     * Stored as a Gson JSON string under key, replacing any earlier value.
     */
    public void save(String key, T objectToSave) {
        saveAsJson(key, objectToSave);
    }

    /**
     * Null when the key is missing or the stored text fails to parse.
     */
    public T read(String key, Class<T> classToRead) {
        return readFromJson(key, classToRead);
    }

    public void delete(String key) {
        remove(key);
    }

    /**
     *  Check if the preference is persisted
     *
     * @param key key to be looked up
     * @return  returns true if the preference exists
     */
    public boolean has(String key) {
        return contains(key);
    }

    /**
     * Returns a list of the objects stored as the type of the saved object
     *
     * @param classToRead class each stored entry is deserialized as
     * @return the deserialized objects, one per stored key
     */
    public List<T> getAll(Class<T> classToRead) {
        // Every key in the file is read as classToRead, so the file is meant to hold only T
        // values. Each missing or unparseable entry adds null, keeping one element per key.
        Map<String, ?> prefs = this.getPreferences().getAll();
        List<T> deserializedObjects = new ArrayList<>();
        Iterator it = prefs.keySet().iterator();

        while (it.hasNext()) {
            String string = (String) it.next();
            T temp = read(string, classToRead);
            deserializedObjects.add(temp);
        }
        return deserializedObjects;
    }
}
