/*
 * Registers this device for pushes. It posts a JSON body with the token, the app's package name
 * and the zone token to the endpoint that FcmConfiguration picks for the current environment. The
 * request goes through an Ion instance built once in the constructor and blocks the calling thread
 * until the answer comes. A transport failure or a status outside the 2xx range ends in an
 * IOException that names the URL.
 */
package com.solnodor.v8sdk.fcm.data.network;

import android.content.Context;

import com.google.gson.JsonObject;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.Response;
import com.solnodor.v8sdk.common.identifier.ZoneToken;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.data.remote.ion.IonBuilder;
import com.solnodor.v8sdk.data.remote.ion.IonUtils;
import com.solnodor.v8sdk.fcm.FcmConfiguration;

import java.io.IOException;
import java.net.HttpURLConnection;

import javax.inject.Inject;

/**
 * Saves this device's push registration on the environment's registration server.
 */
public class RequestManager {

    private static final String TAG = "FcmRequests";

    private final Context context;
    private final V8SdkLogger logger;
    private final ZoneToken zoneToken;
    private final FcmConfiguration fcmConfiguration;
    private final Ion ion;

    @Inject
    public RequestManager(Context context, V8SdkLogger logger, ZoneToken zoneToken, FcmConfiguration fcmConfiguration) {
        this.context = context;
        this.logger = logger;
        this.zoneToken = zoneToken;
        this.fcmConfiguration = fcmConfiguration;
        // Built once per RequestManager and reused for every registration it sends.
        this.ion = new IonBuilder().withName(TAG).withLogLevel(IonUtils.getIonLogLevel()).build(context);
    }

    /**
     * Posts the token and blocks until the server answers.
     *
     * @throws IOException when the server is not reached or does not accept the registration.
     */
    public void saveFcmRegistration(String token) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("token", token);
        body.addProperty("app", context.getPackageName());
        body.addProperty("zone_token", zoneToken.getStringValue());
        // Read on each call, so an environment switched between calls takes effect on the next
        // registration.
        String url = fcmConfiguration.getRegistrationEndpoint();
        Response<String> response = ion.build(context).load("POST", url)
                .setJsonObjectBody(body).asString().withResponse().get();
        // Ion reports a failed exchange through getException rather than by throwing, so this
        // check must come before the headers are read.
        if (response.getException() != null) {
            throw new IOException("Registration not sent to " + url, response.getException());
        }
        int code = response.getHeaders().code();
        logger.v(TAG, "POST " + url + " -> " + code);
        // Accepts 200 through 299: 204 passes, while 199 and 301 both throw.
        if (code < HttpURLConnection.HTTP_OK || code >= HttpURLConnection.HTTP_MULT_CHOICE) {
            throw new IOException("Registration refused by " + url + ": " + code);
        }
    }
}
