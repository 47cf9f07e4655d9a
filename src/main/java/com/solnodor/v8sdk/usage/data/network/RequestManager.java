package com.solnodor.v8sdk.usage.data.network;

import android.content.Context;

import com.google.gson.Gson;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.Response;
import com.solnodor.v8sdk.common.exception.NoInternetException;
import com.solnodor.v8sdk.common.util.ConnectionDetector;
import com.solnodor.v8sdk.common.util.ResourceHelper;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.data.local.pref.DebugPreferences;
import com.solnodor.v8sdk.data.local.pref.V8Configuration;
import com.solnodor.v8sdk.data.remote.ion.IonBuilder;
import com.solnodor.v8sdk.data.remote.ion.IonUtils;

import java.net.HttpURLConnection;
import java.util.Map;

import javax.inject.Inject;

/**
 * Posts usage reports as JSON to the environment's usage endpoint; a string resource of the
 * endpoint's name overrides the built-in address.
 */
public class RequestManager {

    interface Endpoints {
        String RES_BASE_USAGE_PROD = "base_usage_prod";
        String BASE_USAGE_PROD = "https://usage.v8engine.example/";
        String RES_BASE_USAGE_STAGING = "base_usage_staging";
        String BASE_USAGE_STAGING = "https://usage.v8engine-qa.example/";
        String RES_BASE_USAGE_DEV = "base_usage_dev";
        String BASE_USAGE_DEV = "http://usage.v8engine-dev.example/";
    }

    private static final String TAG = "UsageRequests";

    private final Context context;
    private final V8Configuration v8Configuration;
    private final V8SdkLogger logger;
    private final ConnectionDetector connectionDetector;
    private final Ion ion;

    @Inject
    public RequestManager(Context context, V8Configuration v8Configuration, V8SdkLogger logger,
                          DebugPreferences debugPreferences, ConnectionDetector connectionDetector) {
        this.context = context;
        this.v8Configuration = v8Configuration;
        this.logger = logger;
        this.connectionDetector = connectionDetector;
        this.ion = new IonBuilder().withName(TAG).withLogLevel(IonUtils.getIonLogLevel())
                .withStetho(debugPreferences.useStetho()).build(context);
    }

    /**
     * Sends the report and blocks until the server answers.
     *
     * @return true when the server accepted it (a 2xx status).
     */
    public boolean sendReport(Map<String, Object> report) throws Exception {
        if (!connectionDetector.isConnected()) {
            throw new NoInternetException();
        }
        String url = getEndpoint();
        Response<String> response = ion.build(context).load("POST", url)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setStringBody(new Gson().toJson(report))
                .asString().withResponse().get();
        if (response.getException() != null) {
            throw new Exception(response.getException());
        }
        int code = response.getHeaders().code();
        logger.v(TAG, "POST " + url + " -> " + code);
        return code >= HttpURLConnection.HTTP_OK && code < HttpURLConnection.HTTP_MULT_CHOICE;
    }

    private String getEndpoint() {
        ResourceHelper resources = new ResourceHelper(context);
        switch (v8Configuration.getEnvironment()) {
            case DEV:
                return resources.getStringFromResourceName(Endpoints.RES_BASE_USAGE_DEV, Endpoints.BASE_USAGE_DEV);
            case STAGING:
                return resources.getStringFromResourceName(Endpoints.RES_BASE_USAGE_STAGING, Endpoints.BASE_USAGE_STAGING);
            default:
                return resources.getStringFromResourceName(Endpoints.RES_BASE_USAGE_PROD, Endpoints.BASE_USAGE_PROD);
        }
    }
}
