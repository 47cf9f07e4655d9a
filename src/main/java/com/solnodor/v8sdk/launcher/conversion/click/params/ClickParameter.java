/*
 * Holds one immutable click parameter made of a key, a value and a macro string. The device
 * subclasses fill all three in their constructors, with the macro set to the key wrapped in
 * braces.
 */
package com.solnodor.v8sdk.launcher.conversion.click.params;

public class ClickParameter {
    private final String key;
    private final String value;
    private final String macro;

    public ClickParameter(String key, String value, String macro) {

        this.key = key;
        this.value = value;
        this.macro = macro;
    }

    public final String getKey() {
        return key;
    }

    public final String getValue() {
        return value;
    }

    public final String getMacro() {
        return this.macro;
    }
}
