package com.solnodor.v8sdk.launcher.exception;

/**
 * Thrown when the max number of redirects has been reached.
 */
public final class MaxRedirectsException extends Exception {

  private static final long serialVersionUID = 5161395886462960217L;

  /**
   * Takes no arguments, so the message never says which redirect limit was hit.
   */
  public MaxRedirectsException() {
    super("max number of redirects has been reached");
  }
}
