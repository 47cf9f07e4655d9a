/*
 * Sends package broadcasts through PackageBroadcastReceiverDelegate and checks which of three
 * mocked parties AppEventHandler notifies. A fresh install reaches V8Core, V8Launcher and the
 * listener. A removal reaches V8Core and the listener, and the launcher's onAppInstalled is not
 * called. An ADDED or REMOVED intent flagged as replacing, which is how an update arrives, reaches
 * none of them. The logger and IntentVerifier are real objects, so the intent passes the same
 * checks as in the app.
 */
package com.solnodor.v8sdk.app.support.content;

import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.verifyNoInteractions;

import android.content.Intent;
import android.net.Uri;

import com.solnodor.v8sdk.app.support.report.AppSupportMetricsReporter;
import com.solnodor.v8sdk.common.util.IntentVerifier;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.core.V8Core;
import com.solnodor.v8sdk.launcher.V8Launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PackageEventsTest {

    private final V8Core v8Core = mock(V8Core.class);
    private final V8Launcher launcher = mock(V8Launcher.class);
    private final AppEventHandler.AppInstallActionListener listener = mock(AppEventHandler.AppInstallActionListener.class);
    /**
     * A real AppEventHandler sits between the delegate and the mocks, so each test covers the
     * whole route from intent to callback.
     */
    private final PackageBroadcastReceiverDelegate delegate = new PackageBroadcastReceiverDelegate(new V8SdkLogger(),
            new IntentVerifier(), new AppEventHandler(v8Core, launcher, new V8SdkLogger(), listener),
            mock(AppSupportMetricsReporter.class));

    /**
     * The data URI "package:com.example.news" carries the package name, which the handlers receive
     * without the scheme, as the verifications show.
     */
    private void deliver(String action, boolean replacing) {
        delegate.onReceive(RuntimeEnvironment.getApplication(), new Intent(action, Uri.parse("package:com.example.news"))
                .putExtra(Intent.EXTRA_REPLACING, replacing));
    }

    @Test
    public void installReachesFeedLauncherAndListener() {
        deliver(Intent.ACTION_PACKAGE_ADDED, false);
        verify(v8Core).onAppInstalled("com.example.news");
        verify(launcher).onAppInstalled("com.example.news");
        verify(listener).onAppInstalled("com.example.news");
    }

    @Test
    public void removalReachesFeedAndListenerButNotTheLauncher() {
        deliver(Intent.ACTION_PACKAGE_REMOVED, false);
        verify(v8Core).onAppUninstalled("com.example.news");
        verify(listener).onAppUninstalled("com.example.news");
        // Checks only onAppInstalled, so a removal must not look like an install to the launcher.
        verify(launcher, never()).onAppInstalled(anyString());
    }

    @Test
    public void updateOfAnInstalledAppIsNeither() {
        // EXTRA_REPLACING set to true marks both halves of an update; neither half may reach any
        // of the three mocks.
        deliver(Intent.ACTION_PACKAGE_ADDED, true);
        deliver(Intent.ACTION_PACKAGE_REMOVED, true);
        verifyNoInteractions(v8Core, launcher, listener);
    }
}
