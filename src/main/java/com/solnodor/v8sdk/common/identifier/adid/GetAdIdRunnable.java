/*
 * Looks up the advertising ID info on whatever thread runs it and reports exactly one outcome to
 * the listener: the ID with its limit-tracking flag, or an error.
 */
package com.solnodor.v8sdk.common.identifier.adid;

import android.content.Context;

class GetAdIdRunnable implements Runnable {

    private final Context mContext;
    private final GetAdIdListener mCallback;

    GetAdIdRunnable(Context context, GetAdIdListener callback) {
        mContext = context;
        mCallback = callback;
    }

    @Override
    public void run() {
        try {
            AdvertisingIdClient.AdInfo info = AdvertisingIdClient.getAdvertisingIdInfo(mContext);
            if (info != null) {
                mCallback.onAdIdObtained(info.getId(), info.isLimitAdTrackingEnabled());
            } else {
                mCallback.onError(new Exception("An unknown error occurred. AdInfo was null."));
            }
        } catch (Exception e) {
            mCallback.onError(e);
        }
    }
}
