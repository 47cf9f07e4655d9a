/*
 * Builds a click parameter for a source, passing the name SOURCE, the caller's value and the token
 * {SOURCE} to ClickParameter.
 */
package com.solnodor.v8sdk.launcher.conversion.click.params.v8sdk;

import com.solnodor.v8sdk.launcher.conversion.click.params.ClickParameter;

public class SourceClickParameter extends ClickParameter {

  public SourceClickParameter(String source) {
    super("SOURCE", source, "{SOURCE}");
  }

}
