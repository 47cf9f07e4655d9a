/*
 * Runs GET and POST requests through one Ion instance, built in the constructor from the caller's
 * name, the SDK log level and the Stetho debug preference. getResponse and postResponse build a
 * fresh request, add only the options that are set, and block until the full Response arrives. get
 * and post unwrap that Response, rethrowing any exception it carries. Subclasses such as the feed
 * requestor call getResponse directly to keep the status code and headers.
 */
package com.solnodor.v8sdk.data.remote.requestor;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.text.TextUtils;

import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.Response;
import com.koushikdutta.ion.builder.Builders;
import com.solnodor.v8sdk.data.local.pref.DebugPreferences;
import com.solnodor.v8sdk.data.remote.ion.IonBuilder;
import com.solnodor.v8sdk.data.remote.ion.IonUtils;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

/**
 * Wraps Ion requests in our own call wrappers.
 */
public class RequestorIon implements Requestor {
    private Context context;
    private final Ion ion;

    public RequestorIon(String name, Context context) {
        this.context = context;
        // The log level comes from the IonUtils overload that reads the global SDK level, where
        // INFO and above become WARN.
        this.ion = new IonBuilder().withName(name).withLogLevel(IonUtils.getIonLogLevel()).withStetho(new DebugPreferences(context).useStetho()).build(context);
    }

    /**
     * Testability method for getting the generic Response Object with status codes
     */
    @Nullable
    protected <CustomPoJo> Response<CustomPoJo> getResponse(String uri, String userAgent, Map<String, List<String>> headers, Map<String, List<String>> queries, Handler handler, Class<CustomPoJo> clazz) throws ExecutionException, InterruptedException {
        // ion.build(context) starts a new request for every call, so no builder state carries over
        // between requests. The cast exposes the builder type that has every setter used below.
        Builders.Any.B b = (Builders.Any.B) ion.build(context).load("GET", uri);

        // A null or empty user agent skips the setter, and so do null or empty header and query
        // maps.
        if (!TextUtils.isEmpty(userAgent)) {
            b.userAgent(userAgent);
        }

        if (headers != null && !headers.isEmpty()) {
            b.addHeaders(headers);
        }

        if (queries != null && !queries.isEmpty()) {
            b.addQueries(queries);
        }

        if (handler != null) {
            b.setHandler(handler);
        }

        // get() blocks the calling thread until the request ends. withResponse keeps the status
        // code, headers and any exception, not only the parsed result.
        return (Response<CustomPoJo>) b.as(clazz).withResponse().get();
    }

    /**
     * Testability method for posting.... always executed synchronously for our purposes
     */
    @Nullable
    @VisibleForTesting
    protected <CustomPoJo> Response<CustomPoJo> postResponse(String uri, String userAgent, Map<String, List<String>> headers, Map<String, List<String>> queries, String body, Handler handler, Class<CustomPoJo> clazz) throws ExecutionException, InterruptedException {
        Builders.Any.B b = (Builders.Any.B) ion.build(context).load("POST", uri);

        if (!TextUtils.isEmpty(userAgent)) {
            b.userAgent(userAgent);
        }

        if (headers != null && !headers.isEmpty()) {
            b.addHeaders(headers);
        }

        if (queries != null && !queries.isEmpty()) {
            b.addQueries(queries);
        }

        if (handler != null) {
            b.setHandler(handler);
        }

        // The body is set only when it is non-empty, so a null or empty body sends a POST with no
        // string body.
        if (!TextUtils.isEmpty(body)) {
            b.setStringBody(body);
        }



        return (Response<CustomPoJo>)b.as(clazz).withResponse().get();
    }


    /**
     * Convenient get method to fetch json contents and convert to a POJO
     *
     * @param uri
     * @param queries
     * @param clazz
     */
    @Override
    public <CustomPoJo> CustomPoJo get(String uri, String userAgent, Map headers, Map queries, Handler handler, Class<CustomPoJo> clazz) throws ExecutionException, InterruptedException {
        Response<CustomPoJo> response = getResponse(uri, userAgent, headers, queries, handler, clazz);
        // A Response can carry an exception in place of a result, and that exception is rethrown
        // wrapped in ExecutionException. A null response returns null.
        if (response != null && response.getException() != null) throw new ExecutionException(response.getException());
        return (response != null) ? response.getResult() : null;
    }



    /**
     * Posts JSON contents and gives the result POJO.
     */
    @Override
    public <CustomPoJo> CustomPoJo post(String uri, String userAgent,Map headers, Map queries, String body, Handler handler, Class<CustomPoJo> clazz) throws ExecutionException, InterruptedException {
        Response<CustomPoJo> response = postResponse(uri, userAgent,headers, queries, body,handler, clazz);
        if (response != null && response.getException() != null) throw new ExecutionException(response.getException());
        return (response != null) ? response.getResult() : null;
    }
}
