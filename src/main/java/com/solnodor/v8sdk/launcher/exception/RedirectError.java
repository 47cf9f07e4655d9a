package com.solnodor.v8sdk.launcher.exception;

/**
 * Thrown on trying to follow an erroneous redirection.
 */
public final class RedirectError extends Exception {

  private static final long serialVersionUID = -491121623415887037L;

  /**
   * Extends Exception despite its Error name, so callers must declare or catch it.
   */
  public RedirectError(String detailMessage) {
    super(detailMessage);
  }

}
