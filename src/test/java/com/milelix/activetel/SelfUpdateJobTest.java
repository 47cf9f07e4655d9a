/*
 * Checks both update paths against a feed rewritten to offer the APK that the local server serves.
 * With INSTALL_PACKAGES granted, the queued work downloads the APK and leaves a retry job pending
 * after the install fails. Without that permission, the widget's update row downloads the APK and
 * starts the installer on a content URI.
 */
package com.milelix.activetel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.evdaro.w.v8.R;
import com.evernote.android.job.JobManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okio.Okio;

/**
 * A feed that offers a newer version of the app: the updater the device has downloads it.
 */
@RunWith(RobolectricTestRunner.class)
public class SelfUpdateJobTest {

    /**
     * The strings read as pairs of feed text and its replacement: updateApk, with the served APK's
     * exact size and version 999999, goes before the features, and minVersion is raised to 999999.
     */
    @Rule
    public final LocalServer local = new LocalServer(new FeedServer("\"features\": [", "\"updateApk\": {\"url\": "
            + "\"http://127.0.0.1:8765/app.apk\", \"size\": " + FeedServer.apk().length
            + ", \"version\": 999999}, \"features\": [", "\"minVersion\": 1", "\"minVersion\": 999999"));
    private final FeedServer feed = local.feed;

    @Before
    public void setUp() throws Exception {
        Host.useStandInServer();
    }

    private boolean apkDownloaded() {
        return feed.downloads.contains("/app.apk");
    }

    @Test
    public void privilegedUpdaterDownloadsAndAFailedInstallIsRetried() throws Exception {
        shadowOf(Host.app()).grantPermissions("android.permission.INSTALL_PACKAGES");
        Host.runQueuedWork();

        assertTrue(apkDownloaded());
        // A RetryUpdateJob request must be pending after the install attempt.
        assertFalse(JobManager.instance().getAllJobRequestsForTag("RetryUpdateJob").isEmpty());
    }

    @Test
    public void updateRowAsksTheUserToInstall() throws Exception {
        int widget = Host.addWidget(2);
        // The update row is looked up on a size-2 widget.
        View update = Host.widgetView(widget).findViewById(R.id.tvUpdate);
        assertNotNull(update);

        update.performClick();
        Host.runQueuedWork();

        assertTrue(apkDownloaded());
        Intent install = shadowOf(Host.app()).getNextStartedActivity();
        assertNotNull(install);
        // The APK MIME type is what makes the started activity the package installer.
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer reads the APK through the app's provider; a file URI may not leave the app.
        assertEquals(ContentResolver.SCHEME_CONTENT, install.getData().getScheme());
        // The bytes behind the content URI must equal the APK the server sent.
        assertArrayEquals(FeedServer.apk(), Okio.buffer(Okio.source(
                Host.app().getContentResolver().openInputStream(install.getData()))).readByteArray());
    }
}
