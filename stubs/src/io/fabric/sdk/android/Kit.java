/*
 * Stand-in for Fabric's SDK (crash reporting), which no registry serves: a kit that Fabric starts.
 */
package io.fabric.sdk.android;

public abstract class Kit {
}
