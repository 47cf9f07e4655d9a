/*
 * Runs Robolectric tests against the app manifest after removing the broadcast receivers whose
 * class names start with either of two listed package prefixes. getAppManifest builds the manifest
 * Robolectric would use for the given config and collects the matching receivers into a separate
 * list. It then removes them from the list returned by getBroadcastReceivers before returning the
 * manifest, so tests see the remaining receivers only.
 */
package com.solnodor.v8sdk.test.support.runner;

import java.util.ArrayList;
import java.util.List;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.manifest.AndroidManifest;
import org.robolectric.manifest.BroadcastReceiverData;

public class ModifiedManifestTestRunner extends RobolectricTestRunner {

    /**
     * Package prefixes: a receiver whose class name starts with any of these is dropped from the
     * manifest.
     */
    private static final String[] REMOVEABLE_BROADCAST_RECEIVERS_PACKAGE_NAMES = new String[]{"com.smithmicro.p2m",
            "com.evdaro.ms.smf"};

    public ModifiedManifestTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    protected AndroidManifest getAppManifest(Config config) {
        AndroidManifest manifest = createAndroidManifest(getManifestFactory(config).identify(config));
        List<BroadcastReceiverData> broadcastRecievers = manifest.getBroadcastReceivers();
        // Matches are gathered here and removed after the loop, because removing during the
        // for-each would throw ConcurrentModificationException.
        List<BroadcastReceiverData> removeList = new ArrayList<>();
        for (BroadcastReceiverData broadcastReceiver : broadcastRecievers) {
            if (shouldRemoveClassFromManifest(broadcastReceiver.getName())) {
                removeList.add(broadcastReceiver);
            }
        }
        broadcastRecievers.removeAll(removeList);
        return manifest;
    }

    /**
     * This is a plain prefix match, so "com.evdaro.ms.smfx.Receiver" would match too.
     */
    private boolean shouldRemoveClassFromManifest(String className) {
        // Stays false unless some prefix matches, and the loop stops at the first match, so a name
        // matching neither prefix keeps its receiver.
        boolean shouldRemove = false;
        for (String removeablePackageNames : REMOVEABLE_BROADCAST_RECEIVERS_PACKAGE_NAMES) {
            if (className.startsWith(removeablePackageNames)) {
                shouldRemove = true;
                break;
            }
        }
        return shouldRemove;
    }
}
