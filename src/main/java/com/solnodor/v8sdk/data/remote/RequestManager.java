package com.solnodor.v8sdk.data.remote;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;

import com.solnodor.v8sdk.common.environment.EnvironmentOptions;
import com.solnodor.v8sdk.common.exception.NoInternetException;
import com.solnodor.v8sdk.common.util.ConnectionDetector;
import com.solnodor.v8sdk.common.util.ResourceHelper;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.data.local.pref.V8Configuration;
import com.solnodor.v8sdk.data.model.domain.FeedResponse;
import com.solnodor.v8sdk.data.remote.requestor.FeedRequestorIon;
import com.solnodor.v8sdk.util.DeviceInfoCollector;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

/**
 * Handles HTTP/HTTPS feed requests to the V8 engine server.
 */
public class RequestManager {

    /**
     * Each base URL can be overridden by a string resource with the RES_ key. The constant beside
     * it is used only when that resource is not found.
     */
    protected interface Endpoints {
        String RES_BASE_FEED_PROD = "base_feed_prod";
        String BASE_FEED_PROD = "https://v8engine.example/";
        String RES_BASE_FEED_STAGING = "base_feed_staging";
        String BASE_FEED_STAGING = "https://v8engine-qa.example/";

        String RES_BASE_FEED_DEV = "base_feed_dev";
        String BASE_FEED_DEV = "http://v8engine-dev.example/";
    }

    public static final String TAG = "CoreRequests";
    private final V8SdkLogger logger;

    private final String zoneId;
    private final String locale;
    private final Context context;
    private EnvironmentOptions.Environment environment;
    private FeedRequestorIon requestor;
    private ConnectionDetector connectionDetector;
    private DeviceInfoCollector infoCollector;

    /**
     * Sent as api_ver on every feed request.
     */
    private static final int API_VERSION_3 = 3;


    public RequestManager(String zoneId, String locale, Context context, EnvironmentOptions.Environment environment, FeedRequestorIon requestor, DeviceInfoCollector infoCollector, ConnectionDetector connectionDetector, V8SdkLogger logger) {
        this.zoneId = zoneId;
        this.locale = locale;
        this.environment = environment;
        this.context = context;
        this.requestor = requestor;
        this.connectionDetector = connectionDetector;
        this.infoCollector = infoCollector;
        this.logger = logger;
    }


    /**
     * Fetches the feed synchronously for the current environment.
     *
     * @param segmentExperience segment experience sent with the request
     * @param callback          handler passed on to the request, may be null
     * @param localRevision     ETag of the local feed, sent as If-None-Match when not null
     * @return the feed response, or null if there was none
     */
    public FeedResponse getFeed(String segmentExperience, Handler callback, String localRevision) throws NoInternetException, InterruptedException, ExecutionException {
        // Before doing anything, let's try to see if we have internet connectivity
        if (!connectionDetector.isConnected()) {
            // Thrown before any URL, header or parameter is built, so nothing is sent while
            // offline.
            throw new NoInternetException();
        }
        String url = getFeedUri();
        // A null localRevision leaves out If-None-Match, making the request unconditional.
        Map<String, List<String>> headers = getFeedHeaders(localRevision, locale);
        Map<String, List<String>> params = getBodyParams(zoneId, segmentExperience, API_VERSION_3);
        // Blocks until the reply is parsed and may return null.
        return requestor.getFeed(url, headers, params, callback);
    }

    /**
     * Takes effect on the next getFeed, because getFeedUri reads this field on every call.
     */
    public void setEnvironment(EnvironmentOptions.Environment environment) {
        this.environment = environment;
    }


    private String getFeedUri() {
        logger.v(TAG, "getFeedUri for " + environment.toString());
        // environment must not be null, since the log line above and the switch both dereference
        // it. Any value other than DEV or STAGING gets the production URL.
        switch (environment) {
            case DEV:
                logger.d(TAG, "returned DEV");
                return getEndpoint(Endpoints.RES_BASE_FEED_DEV, Endpoints.BASE_FEED_DEV);
            case STAGING:
                logger.d(TAG, "returned STAGING");
                return getEndpoint(Endpoints.RES_BASE_FEED_STAGING, Endpoints.BASE_FEED_STAGING);
            default:
                logger.d(TAG, "returned PROD");
                return getEndpoint(Endpoints.RES_BASE_FEED_PROD, Endpoints.BASE_FEED_PROD);
        }
    }

    /**
     * Only NotFoundException falls back to the default; any other exception from the lookup
     * propagates.
     */
    private String getEndpoint(String endPointRes, String defaultEndpoint) {
        String endpoint;
        try {
            endpoint = ResourceHelper.getStringFromResourceName(context, endPointRes);
        } catch (Resources.NotFoundException notfound) {
            endpoint = defaultEndpoint;
        }
        return endpoint;
    }

    /**
     * Builds the headers of the feed request. The force targeted header is added when the
     * configuration asks for it, If-None-Match when a local revision is known.
     */
    private Map<String, List<String>> getFeedHeaders(String localRevision, String locale) {
        Map<String, List<String>> headers = new HashMap<>();
        // add header info

        headers.put(Headers.NAME_CONTENT_TYPE, new ArrayList<>(Collections.singletonList(Headers.VALUE_CONTENT_TYPE_FEED)));
        // locale must not be null, because getList passes it to URLEncoder, which rejects null.
        headers.put(Headers.NAME_ACCEPT_LANGUAGE, getList(locale));

        // Read from configuration on each request, so a change applies without a new
        // RequestManager.
        if (V8Configuration.get(context).isForceTargeted()) {
            headers.put(Headers.NAME_FORCE_TARGETED_FEED, getList(Headers.VALUE_FORCE_TARGETED));
        }

        if (localRevision != null) {
            headers.put(Headers.NAME_IF_NONE_MATCH, new ArrayList<>(Collections.singletonList(localRevision)));
        }
        return headers;
    }


    /**
     * Sent in a GET parameter map.
     */
    private Map<String, List<String>> getBodyParams(String zoneId, String segmentExperience, int apiVer) {
        // Each key maps to a one-element list of URL-encoded values. No value may be null, since
        // URLEncoder rejects null.
        Map<String, List<String>> ret = new HashMap<>();

        String make = infoCollector.getMake();
        String model = infoCollector.getModel();
        int osVer = infoCollector.getOsVersion();
        int version = infoCollector.getAppVersionCode();
        String zoneToken = infoCollector.getZoneToken();
        String zoneToken2 = infoCollector.getZoneToken2();
        String app = infoCollector.getPackageName();
        String platform = Params.VALUE_PLATFORM_ANDROID;


        ret.put(Params.NAME_APP, getList(app));
        ret.put(Params.NAME_ZONE_ID, getList(zoneId));
        ret.put(Params.NAME_ZONE_TOKEN, getList(zoneToken));
        ret.put(Params.NAME_ZONE_TOKEN_2, getList(zoneToken2));
        ret.put(Params.NAME_SEGMENT_EXPERIENCE, getList(segmentExperience));
        // Integers become strings before encoding, e.g. version code 42 is sent as "42".
        ret.put(Params.NAME_VERSION, getList(String.valueOf(version)));
        ret.put(Params.NAME_MAKE, getList(make));
        ret.put(Params.NAME_MODEL, getList(model));
        ret.put(Params.NAME_PLATFORM, getList(platform));
        ret.put(Params.NAME_OS_VER, getList(String.valueOf(osVer)));
        ret.put(Params.NAME_API_VER, getList(String.valueOf(apiVer)));


        // Logs the encoded values at verbose level, both zone tokens included.
        logger.v(TAG, ret.toString());

        return ret;
    }


    /**
     * Wraps one value in a one-element list, URL-encoded as UTF-8, e.g. "en US" becomes "en+US".
     * The Accept-Language header value goes through here too.
     */
    private List<String> getList(String value) {

        ArrayList<String> ret = new ArrayList<>();
        try {
            ret.add(URLEncoder.encode(value, "utf-8"));
        } catch (UnsupportedEncodingException unexpected) {
            // Java requires every platform to support UTF-8, so this branch is not expected to
            // run.
            ret.add(value); // keep the value unencoded
        }
        return ret;
    }

}
