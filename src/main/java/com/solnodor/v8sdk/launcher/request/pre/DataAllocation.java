package com.solnodor.v8sdk.launcher.request.pre;

import com.google.gson.annotations.SerializedName;

/**
 * class to parse json as follows(it should return something similar if this call has succeeded):
 * {
 * "Status": "OK"
 * }
 */
public class DataAllocation {

    // "OK" is the expected value for status on a succeess call
    @SerializedName("Status")
    private String status;

    /**
     * No-argument constructor for Gson; status stays null when the JSON has no "Status" key.
     */
    public DataAllocation() {
    }

    public DataAllocation(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "DataAllocation{" +
                "status='" + status + '\'' +
                '}';
    }
}
