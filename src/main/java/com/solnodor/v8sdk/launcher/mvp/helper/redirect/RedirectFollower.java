package com.solnodor.v8sdk.launcher.mvp.helper.redirect;

import com.solnodor.v8sdk.launcher.conversion.click.params.ClickParameter;

import java.util.Collection;

/**
 * Defines how a specific App Integration should handle redirect following and end-point identification.
 */
public interface RedirectFollower {

    /**
     * Interface definition for a callback through which to receive information once redirects have been followed.
     */
    interface RedirectListener {

        /**
         * Called when redirect following is complete
         *
         * @param endpointUrl If successful, the found endpoint. If there was an error, null.
         * @param e If there was an error, the cause of the error. If successful, null.
         */
        void onEndpointFound(String endpointUrl, Exception e);

    }

    /**
     * Call this method to request that redirects be followed for the specified URI.
     *
     * @param uri The URI for which to find the endpoint.
     * @param clickParameters The click parameters to pass as query parameters to load
     * the end point.
     * @param callback The {@link RedirectListener} to be notified of the completion
     * of redirect following.
     */
    void followRedirects(String uri, Collection<ClickParameter> clickParameters, RedirectListener callback);

    /**
     * Cancel any pending redirect requests.
     */
    void cancelRedirects();

}
