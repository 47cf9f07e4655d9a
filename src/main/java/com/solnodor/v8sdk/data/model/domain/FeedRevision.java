/*
 * Wraps a single revision string, which has no setter and stays as constructed.
 */
package com.solnodor.v8sdk.data.model.domain;

public class FeedRevision {
    private String revision;

    public FeedRevision(String revision) {
        this.revision = revision;
    }

    public String getRevision() {
        return revision;
    }
}
