/*
 * Carries an endpoint string, a header map and a body object, and can only be created through the
 * nested Builder. The Builder collects values through chained setters. build() then rejects an
 * empty endpoint and fills in defaults for headers and body, so the getters marked non-null hold
 * for every built instance. This class sets the fields once, in its private constructor, and never
 * changes them afterwards.
 */
package com.solnodor.v8sdk.launcher.conversion.click.params;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class DataAllocationParams {
    private String endPoint;
    private Map<String, String> headers;
    private Object body;

    /**
     * Private, so every instance comes from Builder.build(), which supplies the non-null values
     * the getters promise.
     */
    private DataAllocationParams(String endPoint, Map<String, String> headers, Object body) {
        this.endPoint = endPoint;
        this.headers = headers;
        this.body = body;
    }

    @Override
    public String toString() {
        return "DataAllocationParams{" +
                "endPoint='" + endPoint + '\'' +
                ", headers=" + headers +
                ", body=" + body +
                '}';
    }

    @NonNull
    public String getEndPoint() {
        return endPoint;
    }

    @NonNull
    public Map<String, String> getHeaders() {
        // Returns the same map object that was handed to the Builder, not a copy, so a caller who
        // changes either one sees the change in the other.
        return headers;
    }

    @NonNull
    public Object getBody() {
        return body;
    }

    public static class Builder {

        private String endPoint;
        private Object body;
        /**
         * Starts as an empty map, so build() yields empty headers when headers() is never called.
         */
        private Map<String, String> headers = new HashMap<>();

        public Builder() {
        }


        public Builder endPoint(String endPoint) {
            this.endPoint = endPoint;
            return this;
        }

        public Builder body(Object body) {
            this.body = body;
            return this;
        }

        public Builder headers(Map<String, String> headers) {
            this.headers = headers;
            return this;
        }

        public DataAllocationParams build() {

            // TextUtils.isEmpty is true for null and for a zero-length string, so both throw; a
            // string made only of spaces passes this check.
            if (TextUtils.isEmpty(this.endPoint)) {
                throw new IllegalArgumentException("Must have an Endpoint");
            }

            // Needed because headers(null) overwrites the initial empty map; the field on the
            // Builder itself is reset, not only the built object's value.
            if (this.headers == null) {
                this.headers = new HashMap<>();
            }

            // A missing body becomes the literal string {}, so in that case getBody() returns a
            // String rather than a caller-supplied object.
            if (this.body == null) {
                this.body = "{}";
            }
            return new DataAllocationParams(endPoint, headers, body);


        }
    }

}
