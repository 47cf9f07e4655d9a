/*
 * Core library component; its one method field-injects an existing V8Core instance.
 */
package com.solnodor.v8sdk.internal.di;

import com.solnodor.v8sdk.common.dagger.LibraryComponent;
import com.solnodor.v8sdk.core.V8Core;

public interface V8CoreComponent extends LibraryComponent{
    void inject(V8Core core);
}
