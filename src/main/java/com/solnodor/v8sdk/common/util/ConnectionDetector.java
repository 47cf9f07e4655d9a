/*
 * Reports whether the device currently has a connected active network by asking the
 * ConnectivityManager obtained from the injected context. The deprecated static form wraps a new
 * instance on each call.
 */
package com.solnodor.v8sdk.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import javax.inject.Inject;

public class ConnectionDetector {

    private final Context context;

    /**
     * @deprecated Use {@link ConnectionDetector#isConnected()} instead.
     */
    @Deprecated
    public static boolean isConnected(Context context) {
        return new ConnectionDetector(context).isConnected();
    }

    @Inject
    public ConnectionDetector(Context context) {
        this.context = context;
    }

    public boolean isConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // With no active network, getActiveNetworkInfo returns null, which counts as not
        // connected.
        if(networkInfo != null) {
            return networkInfo.isConnected();
        }
        return false;
    }
}
