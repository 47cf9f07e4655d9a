/*
 * Returns the device's default WebView user agent. It uses the static WebSettings lookup on
 * JELLY_BEAN_MR1 and later, and builds a temporary WebView on older releases. The version check is
 * delegated to OsVersionInfo.
 */
package com.solnodor.v8sdk.launcher.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.solnodor.v8sdk.common.info.OsVersionInfo;

import javax.inject.Inject;

public class UserAgentReader {

    private final Context context;
    private final OsVersionInfo osVersionInfo;

    @Inject
    public UserAgentReader(Context context, OsVersionInfo osVersionInfo) {
        this.context = context;
        this.osVersionInfo = osVersionInfo;
    }

    public String getUserAgentString() {
        String userAgentString;
        // The branch keeps the API 17 call from running on older devices, where
        // WebSettings.getDefaultUserAgent does not exist.
        if (osVersionInfo.hasJellyBeanMr1()) {
            userAgentString = getUaStringJellyBeanMr1();
        } else {
            userAgentString = getUaStringDeprecated();
        }
        return userAgentString;
    }

    /**
     * Reads the default user agent, available from {@link Build.VERSION_CODES#JELLY_BEAN_MR1} on
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private String getUaStringJellyBeanMr1() {
        return WebSettings.getDefaultUserAgent(context);
    }

    /**
     * Reads the user agent from a new WebView, for APIs below {@link Build.VERSION_CODES#JELLY_BEAN_MR1}
     */
    @SuppressWarnings("deprecation")
    private String getUaStringDeprecated() {
        // Creating a WebView starts the WebView engine and is meant to happen on the UI thread, so
        // this path is heavier than the static lookup.
        return new WebView(context).getSettings().getUserAgentString();
    }
}
