/*
 * Builds job-scheduling test fixtures on top of a mocked Android context. jobManagerContext stubs
 * a PackageManager so receiver queries return one empty ResolveInfo and service queries return one
 * service whose permission is BIND_JOB_SERVICE. It puts that PackageManager on a spy of the
 * Robolectric application and wraps the spy in a plain mock whose getApplicationContext returns
 * it. testJobManager and testJobManagerHelper each build a new context, so calls share no stubs.
 */
package com.solnodor.v8sdk.test.support.job;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import com.evernote.android.job.JobManager;
import com.solnodor.v8sdk.common.jobs.evernote.JobManagerHelper;

import java.util.Collections;

import org.robolectric.RuntimeEnvironment;

import static org.mockito.Matchers.any;
import static org.mockito.Matchers.anyInt;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.when;

public class JobManagerProvider {

    public static JobManager testJobManager(){
        return JobManager.create(jobManagerContext());
    }
    public static JobManagerHelper testJobManagerHelper(){
        return new JobManagerHelper(jobManagerContext());
    }

    public static Context jobManagerContext() {
        PackageManager pm = mock(PackageManager.class);
        when(pm.queryBroadcastReceivers(any(Intent.class), anyInt())).thenReturn(Collections.singletonList(new ResolveInfo()));
        ResolveInfo rs = new ResolveInfo();
        rs.serviceInfo = new ServiceInfo();
        rs.serviceInfo.permission = "android.permission.BIND_JOB_SERVICE";
        when(pm.queryIntentServices(any(Intent.class), anyInt())).thenReturn(Collections.singletonList(rs));

        Context context = spy(RuntimeEnvironment.application);
        when(context.getPackageManager()).thenReturn(pm);
        // The spy returns itself as its application context, so code that unwraps the context
        // twice still reaches the stubbed PackageManager.
        when(context.getApplicationContext()).thenReturn(context);

        // Only getApplicationContext is stubbed on this outer mock, and every other call returns
        // Mockito defaults such as null, so consumers must go through the application context.
        Context mockContext = mock(Context.class);

        when(mockContext.getApplicationContext()).thenReturn(context);

        return mockContext;
    }

}
