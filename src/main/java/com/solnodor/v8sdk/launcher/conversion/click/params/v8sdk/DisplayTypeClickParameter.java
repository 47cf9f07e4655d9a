/*
 * Builds a click parameter for a display type, passing the name DISPLAY_TYPE, the caller's value
 * and the token {DISPLAY_TYPE} to ClickParameter.
 */
package com.solnodor.v8sdk.launcher.conversion.click.params.v8sdk;

import com.solnodor.v8sdk.launcher.conversion.click.params.ClickParameter;

public class DisplayTypeClickParameter extends ClickParameter {

    public DisplayTypeClickParameter(String displayType) {
        super("DISPLAY_TYPE", displayType, "{DISPLAY_TYPE}");
    }

}
