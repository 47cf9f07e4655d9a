/*
 * Wraps a single Gson instance to turn objects into JSON and back, optionally with a custom
 * adapter per listed class. Each read method rethrows any parse failure as a generic Exception
 * naming the target type and the raw JSON. The Intent readers pull a string extra, pass it to
 * those readers and rewrap any failure as MalformedIntentException carrying the Intent's URI.
 */
package com.solnodor.v8sdk.common.gson;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solnodor.v8sdk.common.exception.MalformedIntentException;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.List;

public class GsonHelper {

    private Gson gson;

    public GsonHelper() {
        gson = new GsonBuilder().create();
    }

    /**
     * registerTypeAdapter matches only the exact class given, not its subclasses, and each listed
     * class gets its own GeneralTypeAdapter instance.
     */
    public GsonHelper(Collection<Class> classNames) {
        GsonBuilder builder = new GsonBuilder();
        for (Class className : classNames) {
            builder.registerTypeAdapter(className, new GeneralTypeAdapter());
        }
        gson = builder.create();
    }

    public String writeJson(Object object) {
        return gson.toJson(object);
    }

    /**
     * Serializes using the given class instead of the object's runtime class, so fields declared
     * only on a subclass are left out.
     */
    public String writeJson(Object object, Class clazz) {
        return gson.toJson(object, clazz);
    }

    public <T> T readJson(@NonNull String json, Class<T> classType) throws Exception {
        T item;

        try {
            item = gson.fromJson(json, classType);
        } catch (Exception e) {
            // The raw JSON is appended to the message so the failing input travels with the error,
            // and the original exception is kept as the cause.
            throw new Exception("Failed to convert the json to " + classType + "\njson: " + json, e);
        }

        return item;
    }

    public <T> T fromJson(@NonNull String json, Type typeOfT) throws Exception {
        T item;

        try {
            item = gson.fromJson(json, typeOfT);
        } catch (Exception e) {
            throw new Exception("Failed to convert the json to " + typeOfT + "\njson: " + json, e);
        }

        return item;
    }

    public <T>List<T> readJsonAsList(@NonNull String json, Type listType) throws Exception {
        List<T> items;

        try {
            items = gson.fromJson(json, listType);
        } catch (Exception e) {
            throw new Exception("Failed to convert the json to " + listType + "\njson: " + json, e);
        }

        return items;
    }

    public <T>T readJsonFromIntent(@NonNull Intent intentToRead, String extraKey, Class<T> classType) throws MalformedIntentException {
        T item;
        // The extra is read as a String, and if it is absent the value passed on to readJson is
        // null.
        String itemJson = intentToRead.getStringExtra(extraKey);

        try {
            item = readJson(itemJson, classType);
        } catch (Exception e) {
            // toUri(0) renders the whole Intent, extras included, into the message.
            throw new MalformedIntentException("Could not read json from Intent: "+ intentToRead.toUri(0), e);
        }
        return item;
    }

    public <T> List<T> readJsonFromIntent(@NonNull Intent intentToRead, String extraKey, Type listType) throws MalformedIntentException {
        List<T> items;
        String itemsJson = intentToRead.getStringExtra(extraKey);

        try {
            items = readJsonAsList(itemsJson, listType);
        } catch (Exception e) {
            throw new MalformedIntentException(
                    "Could not read json from Intent: "+ intentToRead.toUri(0), e);
        }
        return items;
    }

}
