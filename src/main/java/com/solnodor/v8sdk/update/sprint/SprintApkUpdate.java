/*
 * Holds the body that SprintUpdater's local HTTP server returns to the installer: a single Entry
 * wrapped in a Response list. With Gson naming it serializes as
 * {"response":{"entries":[{"url":…,"package":…,"version-code":…}]}}.
 */
package com.solnodor.v8sdk.update.sprint;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SprintApkUpdate {

    final Response response;

    /**
     * Always builds a one-element entries list, and nothing here adds entries after construction.
     */
    public SprintApkUpdate(final String url, final String packageName, final int versionCode) {
        Entry entry = new Entry(url, packageName, versionCode);
        List<Entry> entries = new ArrayList<>();
        entries.add(entry);
        this.response = new Response(entries);
    }

    public class Response {

        final List<Entry> entries;

        Response(List<Entry> entries) {
            this.entries = entries;
        }
    }

    public class Entry {

        public final String url;

        @SerializedName("package")
        public final String packageName;

        @SerializedName("version-code")
        public final int version;

        public Entry(String url, String packageName, int version) {
            this.url = url;
            this.packageName = packageName;
            this.version = version;
        }
    }
}
