package com.solnodor.v8sdk.launcher.mvp.helper.redirect;

import android.net.Uri;

import javax.inject.Inject;

/**
 * Identifies endpoint URIs that are Google Play in nature, and also includes some utility for parsing and converting those URIs
 */
public class GooglePlayUriParser {

    private static final String HTTP = "http";
    private static final String HTTPS = "https";
    private static final String PLAY_WEB_HOST = "play.google.com";
    private static final String PLAY_NATIVE_SCHEME = "market";
    private static final String PLAY_NATIVE_HOST = "details";

    @Inject
    public GooglePlayUriParser() {
        // No-op
    }

    /**
     * Checks if the HTTP URI is a Google Play Web URI.
     * This can be used to determine if the URI provided deep-links to market
     * e.g. https://play.google.com/store/apps/details?id=com.example.app&hl=en
     */
    public boolean isWebPlayUri(Uri uri) {
        return uri.getScheme() != null && (uri.getScheme().equals(HTTP) || uri.getScheme().equals(HTTPS))
                && uri.getHost() != null && uri.getHost().equals(PLAY_WEB_HOST);
    }

    /**
     * Checks if the URI is a Google Play Native URI.
     * This can be used to determine if the URI provided can launch the Google Play app
     * e.g. market://details?id=com.example.app
     */
    public boolean isNativePlayUri(Uri uri) {
        // Only the scheme is checked, so any market URI counts, whatever its host.
        return uri.getScheme() != null && uri.getScheme().equals(PLAY_NATIVE_SCHEME);
    }

    /**
     * Converts a Google Play 'Web' style uri to a native one.
     * Will return the original URI if it is not a Google Play web URI
     * e.g. (https://play.google.com/store/apps/details?id=com.example.app) -> (market://details?id=com.example.app)
     */
    public Uri convertWebPlayUriToNative(Uri uri) {
        return isWebPlayUri(uri) ? uri.buildUpon()
                .scheme(PLAY_NATIVE_SCHEME)
                .authority(PLAY_NATIVE_HOST)
                .path("")   // the native URI has no path, unlike the web URI
                .build()
                : uri;
    }

}
