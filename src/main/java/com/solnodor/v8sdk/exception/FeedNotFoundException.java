/*
 * Checked exception whose message always begins with a fixed not-found prefix.
 */
package com.solnodor.v8sdk.exception;

public class FeedNotFoundException extends Exception {

	private static final long serialVersionUID = -7479631282018736482L;
	private static final String FEED_NOT_FOUND_MESSAGE = "Feed was not found in response";
	
	public FeedNotFoundException(String detailMessage) {
		// For example, the detail "items" gives "Feed was not found in response: items", and a
		// null detail gives the text "null" after the colon.
		super(FEED_NOT_FOUND_MESSAGE + ": " +detailMessage);
	}
}
