/*
 * Dagger module that supplies the core FeedRequestorIon, built with the fixed name "CoreRequests"
 * and the injected Context.
 */
package com.solnodor.v8sdk.internal.di;

import android.content.Context;

import com.solnodor.v8sdk.data.remote.requestor.FeedRequestorIon;

import dagger.Provides;

@dagger.Module
public class V8CoreModule {

    @Provides
    FeedRequestorIon provideFeedIonRequestor(Context context) {
        return new FeedRequestorIon("CoreRequests", context);
    }
}
