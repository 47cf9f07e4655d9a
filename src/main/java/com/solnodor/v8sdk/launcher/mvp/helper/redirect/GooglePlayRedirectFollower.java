/*
 * Resolves a URL to its final endpoint by sending GET requests one hop at a time, with automatic
 * redirects off, and reading only each hop's response headers. Each hop first adds the click
 * parameters to the URL. A 2XX ends the chain at that URL, a 3XX moves on to the Location header,
 * a 5XX retries, and any other status fails. Every outcome reaches the RedirectListener through
 * onEndpointFound. All requests share one Ion instance and one cancel group, so cancelRedirects
 * stops whichever hop is in flight.
 */
package com.solnodor.v8sdk.launcher.mvp.helper.redirect;

import android.content.Context;
import android.net.Uri;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.HeadersCallback;
import com.koushikdutta.ion.HeadersResponse;
import com.koushikdutta.ion.Ion;
import com.solnodor.v8sdk.common.exception.NoInternetException;
import com.solnodor.v8sdk.common.util.ConnectionDetector;
import com.solnodor.v8sdk.common.util.V8Log;
import com.solnodor.v8sdk.data.local.pref.DebugPreferences;
import com.solnodor.v8sdk.data.remote.ion.IonBuilder;
import com.solnodor.v8sdk.data.remote.ion.IonUtils;
import com.solnodor.v8sdk.launcher.conversion.click.params.ClickParameter;
import com.solnodor.v8sdk.launcher.exception.MaxRedirectsException;
import com.solnodor.v8sdk.launcher.exception.RedirectError;
import com.solnodor.v8sdk.launcher.util.UriUpdater;
import com.solnodor.v8sdk.launcher.util.UserAgentReader;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collection;
import java.util.Locale;
import java.util.concurrent.CancellationException;

import javax.inject.Inject;

/**
 * A {@link RedirectFollower} implemented to follow redirects for Google Play URIs.
 */
public class GooglePlayRedirectFollower implements RedirectFollower {

    private static final String TAG = "RedirectFollower";
    /**
     * Budget shared by redirects and 5XX retries: requests run with 10 down to 1 left and a call
     * with 0 left fails, so a chain of at most nine redirects can resolve.
     */
    private static final int MAX_REDIRECTS = 10;

    private final Context context;
    private final Ion mRedirectHandler;
    /**
     * Group tag put on every request so that cancelRedirects can cancel them together; each
     * request is also tagged with its own headers callback.
     */
    private final Object mRedirectGroup = new Object();
    private final UserAgentReader userAgentReader;

    @Inject
    public GooglePlayRedirectFollower(Context context, UserAgentReader userAgentReader) {
        this.context = context;
        // One Ion instance is built per follower and reused for every hop, with its name, log
        // level and Stetho flag fixed at construction.
        this.mRedirectHandler = new IonBuilder()
                .withName(TAG)
                .withLogLevel(IonUtils.getIonLogLevel())
                .withStetho(new DebugPreferences(context).useStetho())
                .build(this.context);
        this.userAgentReader = userAgentReader;
    }

    @Override
    public void followRedirects(
            final String url,
            final Collection<ClickParameter> clickParameters,
            final RedirectListener callback) {
        followUrl(url, clickParameters, MAX_REDIRECTS, callback);
    }

    @Override
    public void cancelRedirects() {
        mRedirectHandler.cancelAll(mRedirectGroup);
    }

    private void followUrl(
            final String url,
            final Collection<ClickParameter> clickParameters,
            final int redirectsLeft,
            final RedirectListener callback) {

        // Checked before any network work, so an exhausted budget reports MaxRedirectsException
        // instead of making another request.
        if(redirectsLeft == 0) {
            callback.onEndpointFound(null, new MaxRedirectsException());
            return;
        }

        // Connectivity is checked again on every hop and retry, so losing the connection partway
        // ends the chain with NoInternetException.
        if (!ConnectionDetector.isConnected(context)) {
            callback.onEndpointFound(null, new NoInternetException());
            return;
        }

        V8Log.d(TAG, "About to follow pre-populated URL " + url);
        Uri uri = Uri.parse(url);
        // Click parameters are applied on every hop, including redirect targets, so each requested
        // URL carries them.
        final Uri updatedUri = UriUpdater.updateUri(uri, clickParameters);
        final String updatedUriToFollow = updatedUri.toString();

        V8Log.d(TAG, "Following populated URL " + updatedUriToFollow);

        HeadersCallback cb = new HeadersCallback() {
            @Override
            public void onHeaders(HeadersResponse response) {
                // Cancelling the request tagged with this callback stops the body download once
                // the status and headers are known; the resulting CancellationException is ignored
                // in onCompleted.
                mRedirectHandler.cancelAll(this);   // Once headers have been received, cancel this request

                // Get HTTP response status code
                int status = response.code();

                // 200–299 ends the chain, 300–399 redirects and 500 and above retries, so 1XX and
                // 4XX fall through to the final error branch.
                if (status >= HttpURLConnection.HTTP_OK && status < HttpURLConnection.HTTP_MULT_CHOICE) {
                    // URL returned 2XX code, so this is our final endpoint
                    callback.onEndpointFound(updatedUriToFollow, null);
                } else if (status >= HttpURLConnection.HTTP_MULT_CHOICE && status < HttpURLConnection.HTTP_BAD_REQUEST) {
                    // URL returned 3XX code, so there's another endpoint
                    // An http(s) Location is followed; any other Location is used as the endpoint.
                    String newUrl = response.getHeaders().get("Location");
                    if (newUrl != null) {
                        Uri uri = Uri.parse(newUrl);
                        // A relative Location is resolved against the URL of this hop
                        if (uri.getScheme() == null) {
                            try {
                                newUrl = new URL(new URL(updatedUriToFollow), newUrl).toString();
                                uri = Uri.parse(newUrl);
                            } catch (MalformedURLException e) {
                                // Left as it is
                            }
                        }

                        // If URI is an http(s) URL, follow it
                        if (uri.getScheme() != null && uri.getScheme().startsWith("http")) {
                            // Each followed redirect spends one hop, and the next call adds the
                            // click parameters to the resolved URL.
                            followUrl(newUrl, clickParameters, redirectsLeft-1, callback);
                        } else {
                            // A non-http Location, such as a market: URI, is returned as the
                            // endpoint without being requested.
                            callback.onEndpointFound(newUrl, null);
                        }
                    } else {
                        // A 304 without a Location means the original URL is the endpoint
                        if (status == HttpURLConnection.HTTP_NOT_MODIFIED) {
                            // Reports the URL as it was passed in, before click parameters were
                            // added, whereas the 2XX branch reports the updated URL.
                            callback.onEndpointFound(url, null);
                        } else {
                            String message = "No Location found for " + url;
                            callback.onEndpointFound(null, new RedirectError(message));
                        }
                    }
                } else if (status >= HttpURLConnection.HTTP_INTERNAL_ERROR) {
                    // 5XX is treated with retry
                    followUrl(url, clickParameters, redirectsLeft-1, callback);
                } else {
                    // All other statuses are reported as errors
                    String message = String.format(Locale.US, "Got status %d on %s", status, url);
                    callback.onEndpointFound(null, new RedirectError(message));
                }


            }
        };

        // Sends each request with the User-Agent from UserAgentReader and a 30000 ms timeout, and
        // uses followRedirect(false) so that each 3XX reaches onHeaders instead of being followed
        // by Ion.
        mRedirectHandler.build(context)
                .load("GET", updatedUriToFollow)
                .setHeader("User-Agent", userAgentReader.getUserAgentString())
                .followRedirect(false)
                .setTimeout(30000)
                .onHeaders(cb)  // When we get headers, do some follow-up work before continuing
                .group(mRedirectGroup).group(cb)
                .asInputStream()
                .setCallback(new FutureCallback<InputStream>() {
                    @Override
                    public void onCompleted(Exception e, InputStream result) {
                        // Cancellation happens once headers are handled, so it is not reported
                        if (e != null && !(e instanceof CancellationException)) {
                            // Any other failure, such as a timeout, ends the chain with that
                            // exception.
                            callback.onEndpointFound(null, e);
                        }
                    }
                });
    }

}
