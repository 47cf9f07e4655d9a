/*
 * Callback that receives one V8Core, as executeOnAllV8Cores passes each zone's instance.
 */
package com.solnodor.v8sdk.core;

public interface V8CoreAction {
    void execute(V8Core core);
}
