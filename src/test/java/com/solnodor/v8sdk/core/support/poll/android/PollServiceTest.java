/*
 * Checks that PollService sends each action it receives to SmartPollManager. @Config swaps in App
 * as the application. Its mocked component fills PollService's logger and manager fields when
 * inject is called, so the started service calls the shared static MANAGER. A boot action must
 * call only onBootCompleted, and a user-present action must then call onUserPresent.
 */
package com.solnodor.v8sdk.core.support.poll.android;

import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.solnodor.v8sdk.common.dagger.DaggerEnabledApplication;
import com.solnodor.v8sdk.common.dagger.LibraryComponent;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.core.support.internal.di.V8CoreSupportComponent;
import com.solnodor.v8sdk.core.support.poll.SmartPollManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * PollService acts on the actions that PollServiceStarter sends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PollServiceTest.App.class)
public class PollServiceTest {

    /**
     * Static because Robolectric, not the test, creates App, and the test has no other way to
     * reach the instance App injects.
     */
    static final SmartPollManager MANAGER = mock(SmartPollManager.class);

    public static class App extends Application implements DaggerEnabledApplication {
        private final V8CoreSupportComponent component = mock(V8CoreSupportComponent.class);

        public App() {
            // The mocked inject sets the service's fields by hand, putting a real logger and
            // MANAGER into them.
            doAnswer(invocation -> {
                PollService service = invocation.getArgument(0);
                service.log = new V8SdkLogger();
                service.smartPollManager = MANAGER;
                return null;
            }).when(component).inject(org.mockito.ArgumentMatchers.any(PollService.class));
        }

        @Override
        public LibraryComponent component() {
            return component;
        }
    }

    private void start(Intent intent) {
        // create() followed by startCommand(0, 1) delivers the intent to onStartCommand, with no
        // flags and start id 1.
        Robolectric.buildService(PollService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void starterActionsReachTheirHandlers() {
        Context context = RuntimeEnvironment.getApplication();
        start(new Intent(context, PollService.class).setAction("com.solnodor.v8sdk.ACTION_BOOT_COMPLETED"));
        verify(MANAGER).onBootCompleted();
        // After the boot action alone, the user-present handler must not have run.
        verify(MANAGER, never()).onUserPresent();

        start(new Intent(context, PollService.class).setAction("com.solnodor.v8sdk.ACTION_USER_PRESENT"));
        verify(MANAGER).onUserPresent();
    }
}
