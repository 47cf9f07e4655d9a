package com.solnodor.v8sdk.metrics;

/**
 * Class that helps build error objects and report them.
 */
public class ErrorReportBuilder {

  private final V8Metrics v8Metrics;
  private Throwable throwable;
  private String message;
  private String name;

  ErrorReportBuilder(V8Metrics v8Metrics) {
    this.v8Metrics = v8Metrics;
  }

  /**
   * @see Error#getName()
   */
  public ErrorReportBuilder withName(String name) {
    this.name = name;
    return this;
  }


  /**
   * See {@link Error#getMessage()}.
   */
  public ErrorReportBuilder withMessage(String message) {
    this.message = message;
    return this;
  }

  /**
   * See {@link Error#getThrowable()}.
   */
  public ErrorReportBuilder withThrowable(Throwable throwable) {
    this.throwable = throwable;
    return this;
  }

  /**
   * Reports the built Error through {@link V8Metrics}.
   */
  public void report() {
    // An unset name or message becomes an empty string. If withThrowable was never called, the
    // Error constructor throws IllegalArgumentException here and nothing is reported.
    v8Metrics.reportError(new Error(name, message, throwable));
  }
}
