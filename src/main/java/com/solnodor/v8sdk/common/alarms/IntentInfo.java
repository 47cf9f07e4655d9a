/*
 * Captures an Intent's action, component, data URI and extras as plain values, so intents can be
 * compared by content and an equivalent Intent rebuilt later. The constructor flattens the
 * component to a string and sorts each extra into a map by its runtime type, storing
 * JsonParcelable extras as JSON text plus class name. toIntent reverses the process, decoding JSON
 * extras with Gson. equals and hashCode use the action, component, data string and the string,
 * integer, boolean and long maps.
 */
package com.solnodor.v8sdk.common.alarms;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * IntentInfo holds all the data necessary to recreate an {@link Intent}.
 * <p>
 * It is used primarily for checking {@link Intent} equality.
 */
public class IntentInfo {
    private String action;
    private String component;
    private String dataString;
    private Map<String, String> stringExtras;
    private Map<String, Integer> integerExtras;
    private Map<String, Boolean> booleanExtras;
    private Map<String, Long> longExtras;
    /**
     * Filled together under the same key as jsonClasses: this map holds the JSON text, that one
     * the class name used to rebuild the object.
     */
    private Map<String, String> jsonExtras;
    private Map<String, String> jsonClasses;

    public IntentInfo(Intent sourceIntent) {
        action = sourceIntent.getAction();

        ComponentName componentName = sourceIntent.getComponent();
        if (componentName != null) {
            // Flattened to a string so it can be compared with equals and restored in toIntent
            // with ComponentName.unflattenFromString.
            component = componentName.flattenToString();
        } else {
            component = null;
        }

        dataString = sourceIntent.getDataString();

        stringExtras = new HashMap<>();
        integerExtras = new HashMap<>();
        booleanExtras = new HashMap<>();
        longExtras = new HashMap<>();
        jsonExtras = new HashMap<>();
        jsonClasses = new HashMap<>();
        // The maps must exist before this call because it writes into them; a null Bundle leaves
        // them empty rather than null.
        populateExtrasMaps(sourceIntent.getExtras());
    }

    private void populateExtrasMaps(Bundle extras) {
        if (extras != null) {
            Set<String> keySet = extras.keySet();
            for (String bundleKey : keySet) {
                Object bundleObject = extras.get(bundleKey);
                // Keys whose value is null are skipped, so they are missing from the copy and from
                // the rebuilt Intent.
                if (bundleObject != null) {
                    // Example: extras {count=5, name="a"} put 5 into integerExtras and "a" into
                    // stringExtras; a boxed type not listed here, such as Double, reaches the
                    // exception and aborts construction.
                    if (bundleObject instanceof Integer) {
                        integerExtras.put(bundleKey, (Integer) bundleObject);
                    } else if (bundleObject instanceof Long) {
                        longExtras.put(bundleKey, (Long) bundleObject);
                    } else if (bundleObject instanceof Boolean) {
                        booleanExtras.put(bundleKey, (Boolean) bundleObject);
                    } else if (bundleObject instanceof String) {
                        stringExtras.put(bundleKey, (String) bundleObject);
                    } else if (bundleObject instanceof JsonParcelable) {
                        jsonExtras.put(bundleKey, ((JsonParcelable) bundleObject).toJson());
                        jsonClasses.put(bundleKey, bundleObject.getClass().getName());
                    } else {
                        throw new IllegalArgumentException(
                                "IntentInfo can only handle primitive extras, String extras, and Parcelable extras that implement JsonParcelable! " +
                                "Illegal object type: " + bundleObject.getClass().getName());
                    }
                }

            }
        }
    }

    public Intent toIntent() {
        Intent intent = new Intent();

        if (action != null) {
            intent.setAction(action);
        }

        // isEmpty rejects both null and an empty string, so a component is set only when one was
        // captured.
        if (!TextUtils.isEmpty(component)) {
            intent.setComponent(ComponentName.unflattenFromString(component));
        }

        if (!TextUtils.isEmpty(dataString)) {
            intent.setData(Uri.parse(dataString));
        }

        // A Bundle is always attached, so the rebuilt Intent carries an extras Bundle even when
        // none were captured.
        Bundle extras = new Bundle();
        putExtrasMapsToBundle(extras);
        intent.putExtras(extras);

        return intent;
    }

    private void putExtrasMapsToBundle(Bundle destinationBundle) {
        // We have to put our maps into the Bundle in a specific order.
        // The ordering only matters if the same key exists in multiple maps (weird edge case).

        Set<Map.Entry<String,String>> stringsEntries = stringExtras.entrySet();
        for (Map.Entry<String,String> stringsEntry : stringsEntries) {
            destinationBundle.putString(stringsEntry.getKey(), stringsEntry.getValue());
        }

        Set<Map.Entry<String,Integer>> integersEntries = integerExtras.entrySet();
        for (Map.Entry<String,Integer> integersEntry : integersEntries) {
            destinationBundle.putInt(integersEntry.getKey(), integersEntry.getValue());
        }

        Set<Map.Entry<String,Boolean>> booleansEntries = booleanExtras.entrySet();
        for (Map.Entry<String,Boolean> booleansEntry : booleansEntries) {
            destinationBundle.putBoolean(booleansEntry.getKey(), booleansEntry.getValue());
        }

        Set<Map.Entry<String,Long>> longsEntries = longExtras.entrySet();
        for (Map.Entry<String,Long> longsEntry : longsEntries) {
            destinationBundle.putLong(longsEntry.getKey(), longsEntry.getValue());
        }

        // JSON text and class name are paired by position: the i-th entry of each list is used
        // together, with the key taken from the JSON list.
        List<Map.Entry<String, String>> jsonExtrasEntries = new ArrayList<>(jsonExtras.entrySet());
        List<Map.Entry<String, String>> jsonClassesEntries = new ArrayList<>(jsonClasses.entrySet());
        for (int i = 0; i < jsonExtrasEntries.size(); i++) {
            String json = jsonExtrasEntries.get(i).getValue();
            String jsonClass = jsonClassesEntries.get(i).getValue();
            try {
                // Class.forName loads the recorded class, Gson builds an instance of it from the
                // JSON, and the result is cast to Parcelable.
                Class realClass = Class.forName(jsonClass);
                Object realObject = new Gson().fromJson(json, realClass);
                destinationBundle.putParcelable(jsonExtrasEntries.get(i).getKey(), (Parcelable) realObject);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    public String getAction() {
        return action;
    }

    public String getComponent() {
        return component;
    }

    public String getDataString() {
        return dataString;
    }

    /**
     * These getters return the internal maps themselves, so changes made through them alter this
     * object's equality and hash.
     */
    public Map<String, String> getStringExtras() {
        return stringExtras;
    }

    public Map<String, Integer> getIntegerExtras() {
        return integerExtras;
    }

    public Map<String, Boolean> getBooleanExtras() {
        return booleanExtras;
    }

    public Map<String, Long> getLongExtras() {
        return longExtras;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        IntentInfo that = (IntentInfo) o;

        // Parcelable extras held as JSON take no part here, so intents differing only in those
        // extras compare equal.
        return (action != null ? action.equals(that.action) : that.action == null) &&

               (component != null ? component.equals(that.component) : that.component == null) &&

               (dataString != null ? dataString.equals(that.dataString) : that.dataString == null) &&
               stringExtras.equals(that.stringExtras) &&
               integerExtras.equals(that.integerExtras) &&
               booleanExtras.equals(that.booleanExtras) &&
               longExtras.equals(that.longExtras);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals with the usual 31 multiplier; when every field is null or
        // empty each term is 0, so the hash is 0.
        int result = action != null ? action.hashCode() : 0;
        result = 31 * result + (component != null ? component.hashCode() : 0);
        result = 31 * result + (dataString != null ? dataString.hashCode() : 0);
        result = 31 * result + stringExtras.hashCode();
        result = 31 * result + integerExtras.hashCode();
        result = 31 * result + booleanExtras.hashCode();
        result = 31 * result + longExtras.hashCode();
        return result;
    }
}
