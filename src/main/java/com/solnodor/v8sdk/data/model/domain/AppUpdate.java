/*
 * Immutable value object describing an available app update: a download URL, a size and a version
 * number. Instances compare by value, so two objects built from the same feed entry are equal.
 */
package com.solnodor.v8sdk.data.model.domain;

public class AppUpdate {
    public final String url;
    public final int size;
    public final int version;

    /**
     * Placeholder with an empty URL and a size and version of zero. Each call returns a new
     * instance, and it is equal to every other default.
     */
    public static AppUpdate getDefault() {
        return new AppUpdate("", 0, 0);
    }

    public AppUpdate(String url, int size, int version) {
        this.url = url;
        this.size = size;
        this.version = version;
    }

    @Override
    public String toString() {
        return "AppUpdate{" +
                "url='" + url + '\'' +
                ", size=" + size +
                ", version=" + version +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AppUpdate appUpdate = (AppUpdate) o;
        return (size == appUpdate.size)
                && (version == appUpdate.version)
                && (url != null ? url.equals(appUpdate.url) : appUpdate.url == null);
    }

    @Override
    public int hashCode() {
        // A null URL counts as 0, and then size and version are mixed in. For example, a null URL,
        // size 2 and version 3 give 31*(31*0+2)+3 = 65.
        int result = url != null ? url.hashCode() : 0;
        result = 31 * result + size;
        result = 31 * result + version;
        return result;
    }
}
