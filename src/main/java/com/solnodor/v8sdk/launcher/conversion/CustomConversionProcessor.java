/*
 * Sends a postback for an installed package name to the URL supplied by ResRetriever, through
 * PostBackRequestor.
 */
package com.solnodor.v8sdk.launcher.conversion;

import com.solnodor.v8sdk.launcher.request.post.PostBackRequestor;
import com.solnodor.v8sdk.launcher.util.ResRetriever;

import javax.inject.Inject;

public class CustomConversionProcessor {
    private PostBackRequestor postBackRequestor;
    private ResRetriever resRetriever;

    @Inject
    public CustomConversionProcessor(PostBackRequestor postBackRequestor, ResRetriever resRetriever) {
        this.postBackRequestor = postBackRequestor;
        this.resRetriever = resRetriever;
    }

    public void process(String packageName) {
        String postBackUrl = resRetriever.getPostBackUrl();
        // A null or empty URL means no postback is configured, so nothing is sent.
        if (postBackUrl != null && !postBackUrl.isEmpty()) {
            postBackRequestor.execute(postBackUrl, packageName);
        }
    }
}
