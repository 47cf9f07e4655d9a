/*
 * Click parameter keyed CLICK_ID with macro {CLICK_ID}, whose value is a new random UUID passed
 * through UUIDUtility.toBase64URIString, so each instance carries its own ID.
 */
package com.solnodor.v8sdk.launcher.conversion.click.params.device;

import com.solnodor.v8sdk.launcher.conversion.click.params.ClickParameter;
import com.solnodor.v8sdk.launcher.util.UUIDUtility;

import java.util.UUID;

import javax.inject.Inject;

public class ClickIdClickParameter extends ClickParameter {

    @Inject
    public ClickIdClickParameter() {
        super("CLICK_ID", UUIDUtility.toBase64URIString(UUID.randomUUID()), "{CLICK_ID}");
    }

}
