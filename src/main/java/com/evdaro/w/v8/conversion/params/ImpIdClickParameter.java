/*
 * Builds a click parameter that carries an impression ID, paired with the IMP_ID name and its
 * matching macro.
 */
package com.evdaro.w.v8.conversion.params;

import com.solnodor.v8sdk.launcher.conversion.click.params.ClickParameter;
import com.evdaro.w.v8.conversion.Constants;

public class ImpIdClickParameter extends ClickParameter {

  public ImpIdClickParameter(final String impId) {
    super(Constants.Parameters.IMP_ID, impId, Constants.Macros.IMP_ID);
  }
}
