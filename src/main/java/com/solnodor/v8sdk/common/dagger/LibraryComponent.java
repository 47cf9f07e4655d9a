package com.solnodor.v8sdk.common.dagger;

/**
 * Marker for the components that a DaggerEnabledApplication hands out to the SDK's libraries.
 */
public interface LibraryComponent {
}
