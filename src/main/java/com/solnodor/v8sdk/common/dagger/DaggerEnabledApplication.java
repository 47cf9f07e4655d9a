package com.solnodor.v8sdk.common.dagger;

/**
 * Implemented by the object that owns the app's component, so that ComponentRetriever can find it.
 */
public interface DaggerEnabledApplication {

    LibraryComponent component();
}
