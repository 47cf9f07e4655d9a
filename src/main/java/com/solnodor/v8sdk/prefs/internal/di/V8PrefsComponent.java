/*
 * Dagger component for the prefs module, built on LibraryComponent; its two inject methods supply
 * dependencies to a V8Preferences instance and to the internal preferences fragment.
 */
package com.solnodor.v8sdk.prefs.internal.di;

import com.solnodor.v8sdk.common.dagger.LibraryComponent;
import com.solnodor.v8sdk.prefs.InternalPrefsFragment;
import com.solnodor.v8sdk.prefs.V8Preferences;

public interface V8PrefsComponent extends LibraryComponent {
    void inject(V8Preferences v8Preferences);

    void inject(InternalPrefsFragment prefsFragment);
}
