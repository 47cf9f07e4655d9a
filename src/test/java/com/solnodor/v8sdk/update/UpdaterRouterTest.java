/*
 * Covers how updates are routed and retried. UpdaterRouter is built from the Robolectric
 * application, a mocked WorkEnqueuer and a real UpdaterAvailabilityChecker. The chosen updater
 * therefore depends only on what the shadow application grants, and the mock shows whether work
 * was enqueued. FailedUpdateHandler is tested on its own with a mocked retry scheduler, to see
 * which failures lead to a retry.
 */
package com.solnodor.v8sdk.update;

import static org.junit.Assert.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.anyLong;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.verifyNoInteractions;

import android.app.Application;
import android.content.Intent;

import com.solnodor.v8sdk.common.gson.GsonHelper;
import com.solnodor.v8sdk.common.info.AppVersionInfo;
import com.solnodor.v8sdk.common.jobs.WorkEnqueuer;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.data.model.domain.AppUpdate;
import com.solnodor.v8sdk.update.failure.FailedUpdateHandler;
import com.solnodor.v8sdk.update.failure.UpdateRetryScheduler;
import com.solnodor.v8sdk.update.privileged.PrivilegedUpdaterService;
import com.solnodor.v8sdk.update.report.UpdateMetricsReporter;
import com.solnodor.v8sdk.update.util.AppUpdateValidator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UpdaterRouterTest {

    /**
     * JUnit makes a new instance for each test and Robolectric resets the application between
     * tests, so these fields and any granted permission start fresh each time.
     */
    private final Application context = RuntimeEnvironment.getApplication();
    private final WorkEnqueuer enqueuer = mock(WorkEnqueuer.class);
    private final UpdaterRouter router = new UpdaterRouter(context, new GsonHelper(), enqueuer,
            new UpdaterAvailabilityChecker(context));
    private final AppUpdate update = new AppUpdate("http://127.0.0.1:8765/app.apk", 1000, 999999);

    @Test
    public void privilegedUpdaterIsChosenWhenTheAppMayInstallPackages() {
        // With INSTALL_PACKAGES granted, the router picks the privileged updater and hands
        // PrivilegedUpdaterService to the enqueuer; the request code and intent contents are left
        // unchecked.
        shadowOf(context).grantPermissions("android.permission.INSTALL_PACKAGES");

        assertEquals(UpdaterRouter.Updater.PRIVILEGED, router.updateWithBestUpdaterAvailable(update));
        verify(enqueuer).enqueueWork(eq(PrivilegedUpdaterService.class), anyInt(), any(Intent.class));
    }

    @Test
    public void noUpdaterOnAPlainDevice() {
        // No permission is granted here, so no updater is available and nothing may be enqueued.
        assertEquals(UpdaterRouter.Updater.NONE, router.updateWithBestUpdaterAvailable(update));
        verifyNoInteractions(enqueuer);
    }

    @Test
    public void failedUpdateIsRetriedOnlyWhenValid() {
        UpdateRetryScheduler scheduler = mock(UpdateRetryScheduler.class);
        FailedUpdateHandler handler = new FailedUpdateHandler(new V8SdkLogger(), mock(UpdateMetricsReporter.class),
                new AppUpdateValidator(context, new AppVersionInfo()), scheduler);

        // An update with an empty URL and zero values is expected to fail validation, so no retry
        // is scheduled; the same true flag is passed both times, so only the update differs.
        handler.onUpdateFailed(new AppUpdate("", 0, 0), new Exception("bad"), true);
        verify(scheduler, never()).schedule(any(AppUpdate.class), anyLong());
        handler.onUpdateFailed(update, new Exception("download failed"), true);
        verify(scheduler).schedule(eq(update), anyLong());
    }
}
