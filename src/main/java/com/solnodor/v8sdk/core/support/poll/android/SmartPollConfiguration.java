/*
 * Switches polling on and off according to the OS level. On Oreo and later it delegates to
 * PeriodPollConfiguration. Before Oreo it enables or disables the manifest components
 * PollInitializationReceiver and PollService through PackageManager, and starts the service
 * through PollServiceStarter when enabling. isSmartPollEnabled reads back from the same source the
 * setters write to, so both sides must keep the same version split.
 */
package com.solnodor.v8sdk.core.support.poll.android;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.solnodor.v8sdk.common.info.OsVersionInfo;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;

import javax.inject.Inject;

public class SmartPollConfiguration {
	private static final String TAG = "SmartPollConfig";

	private final V8SdkLogger log;
	private final Context context;
	private final OsVersionInfo osVersionInfo;
	private final PeriodPollConfiguration periodPollConfiguration;
	private final PollService.PollServiceStarter pollServiceStarter;

	@Inject
	public SmartPollConfiguration(V8SdkLogger log,
								  Context context,
								  OsVersionInfo osVersionInfo,
								  PeriodPollConfiguration periodPollConfiguration,
								  PollService.PollServiceStarter pollServiceStarter) {
		this.log = log;
		this.context = context;
		this.osVersionInfo = osVersionInfo;
		this.periodPollConfiguration = periodPollConfiguration;
		this.pollServiceStarter = pollServiceStarter;
	}

	/**
	 * On Oreo and later, disables the polling components and initializes periodic polling instead.
	 */
	public void initialize() {
		if (osVersionInfo.hasOreo()) {
			// Components are switched off first, which also stops a running PollService, so the
			// component-based mechanism does not run alongside periodic polling.
			setPollingComponentsEnabled(false);
			periodPollConfiguration.initialize();
		}
	}

	public void enableSmartPoll() {
		setSmartPollEnabled(true);
	}

	public void disableSmartPoll() {
		setSmartPollEnabled(false);
	}

	private void setSmartPollEnabled(boolean isEnabled) {
		if (osVersionInfo.hasOreo()) {
			periodPollConfiguration.setPollEnabled(isEnabled);
		} else {
			// if requested state is already set, only log
			if (arePollingComponentsEnabled() != isEnabled) {
				log.d(TAG, "Setting polling enabled: " + isEnabled);
				setPollingComponentsEnabled(isEnabled);

				if (isEnabled) {
					// The service is started only after its component is enabled, since a disabled
					// component cannot be started.
					pollServiceStarter.startInternal();
				}
			} else {
				log.v(TAG, "Polling already " + (isEnabled? "enabled" : "disabled"));
			}
		}
	}

	public boolean isSmartPollEnabled() {
		return osVersionInfo.hasOreo() ? periodPollConfiguration.isPollJobScheduled() : arePollingComponentsEnabled();
	}

	private boolean arePollingComponentsEnabled() {
		// Starts true and drops to false at the first component not explicitly ENABLED. The
		// DEFAULT state counts as disabled: with the receiver ENABLED and the service DEFAULT, the
		// result is false, and enableSmartPoll would then write both states and start the service.
		boolean result = true;

		PackageManager packageManager = context.getPackageManager();
		ComponentName[] components = getPollingComponents();

		for (ComponentName component : components) {

			int state = packageManager.getComponentEnabledSetting(component);
			if (state != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
				result = false;
				break;
			}
		}

		return result;
	}

	private void setPollingComponentsEnabled(boolean enabled) {
		setComponentsEnabled(enabled, getPollingComponents());
	}

	private ComponentName[] getPollingComponents() {
		String packageName = context.getPackageName();
		return new ComponentName[] {
				new ComponentName(packageName, PollInitializationReceiver.class.getName()),
				new ComponentName(packageName, PollService.CLASS_NAME) };
	}

	private void setComponentsEnabled(boolean enabled, ComponentName... components) {
		PackageManager packageManager = context.getPackageManager();

		int state = enabled ?
				PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;

		for(ComponentName component: components) {
			// PollService is stopped before its component is disabled. Stopping runs its
			// onDestroy, which stops the manager and unregisters the screen receiver.
			if(!enabled && TextUtils.equals(component.getClassName(), PollService.class.getName())) {
				context.stopService(new Intent(context, PollService.class));
			}

			// DONT_KILL_APP keeps the app process running while the component state changes.
			packageManager.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP);
		}
	}
}
