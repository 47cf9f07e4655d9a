/*
 * Contract for fetching a URI by GET or POST and getting the body back converted into the given
 * class, with optional user agent, headers, queries and handler.
 */
package com.solnodor.v8sdk.data.remote.requestor;

import android.os.Handler;

import java.util.Map;
import java.util.concurrent.ExecutionException;

public interface Requestor {

    <CustomPoJo> CustomPoJo get(String uri, String userAgent, Map headers, Map queries, Handler handler, Class<CustomPoJo> clazz) throws ExecutionException, InterruptedException;
    <CustomPoJo> CustomPoJo post(String uri,String userAgent, Map headers, Map queries, String body, Handler handler, Class<CustomPoJo> clazz) throws ExecutionException, InterruptedException;
}
