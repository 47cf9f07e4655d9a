/*
 * Checked exception that carries only a caller-supplied detail message and no cause.
 */
package com.solnodor.v8sdk.launcher.exception;

public class UnexpectedStatusException extends Exception {

  public UnexpectedStatusException(String detailMessage) {
    super(detailMessage);
  }

}
