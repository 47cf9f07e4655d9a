/*
 * Turns widget lifecycle and intro events into work items for TopAppsPresenterService. Each call
 * builds an intent whose action names the event, adds the event's extras, and enqueues one copy
 * per widget id through WorkEnqueuer. onContentUpdatedAllWidgets expands to every widget id
 * currently registered for WidgetProvider.
 */
package com.evdaro.w.v8.presentation.presenter;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.solnodor.v8sdk.common.jobs.WorkEnqueuer;
import com.evdaro.w.v8.provider.WidgetProvider;

import javax.inject.Inject;

public class TopAppsPresenterDispatcher {

	private final Context context;
	private WorkEnqueuer workEnqueuer;

	@Inject
	public TopAppsPresenterDispatcher(Context context, WorkEnqueuer workEnqueuer) {
		this.context = context;
		this.workEnqueuer = workEnqueuer;
	}

	public void onAdded(boolean firstWidget, int startingSize, int appWidgetId) {
		Intent intent = getBaseIntent(context, "added");
		intent.putExtra("firstwidget", firstWidget);
		intent.putExtra("size", startingSize);
		executeIntentForIds(intent, new int[] {appWidgetId} );
	}

	public void onResized(int widgetSize, int appWidgetId) {
		Intent intent = getBaseIntent(context, "resized");
		intent.putExtra("size", widgetSize);
		executeIntentForIds(intent, new int[] {appWidgetId} );
	}

	public void onRemoved(boolean lastWidget, int[] widgetIds) {
		Intent intent = getBaseIntent(context, "removed");
		intent.putExtra("lastwidget", lastWidget);
		executeIntentForIds(intent, widgetIds);
	}

	public void onContentUpdated(int[] widgetIds) {
		Intent intent = getBaseIntent(context, "updated");
		executeIntentForIds(intent, widgetIds);
	}

	public void onRestored(int[] widgetIds) {
		Intent intent = getBaseIntent(context, "restored");
		executeIntentForIds(intent, widgetIds);
	}

	/**
	 * An intro tap or the intro's expiry, which reach WidgetProvider as broadcasts.
	 */
	public void onIntroAction(String action, int appWidgetId) {
		executeIntentForIds(getBaseIntent(context, action), new int[] {appWidgetId});
	}

	public void onContentUpdatedAllWidgets() {
		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
		// The ids come from AppWidgetManager, so only widgets currently bound to WidgetProvider
		// are updated.
		int[] widgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, WidgetProvider.class));
		onContentUpdated(widgetIds);
	}

	private void executeIntentForIds(Intent intent, int[] widgetIds) {
		// An empty id array enqueues nothing.
		for (int appWidgetId : widgetIds) {
			// Each id gets its own clone, so appwidget_id is set on a separate intent per id
			// instead of overwriting one shared intent.
			Intent i = (Intent) intent.clone();
			i.putExtra("appwidget_id", appWidgetId);
			// Every work item uses the same job id, 123456, whatever the event or widget.
			workEnqueuer.enqueueWork(TopAppsPresenterService.class,
					123456,
					i);
		}
	}

	private static Intent getBaseIntent(Context context, String action) {
		// The explicit component targets TopAppsPresenterService, and the action string is what
		// tells the events apart.
		return new Intent(context, TopAppsPresenterService.class).setAction(action);
	}
}
