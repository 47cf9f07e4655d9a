/*
 * An AppWidgetProviderInfo whose minimum and minimum-resize sizes are all zero, used by
 * AppWidgetMeasurer when the manager returns no provider info.
 */
package com.evdaro.w.v8.appwidget;

import android.appwidget.AppWidgetProviderInfo;
import android.os.Parcel;
import android.os.Parcelable;

public class StubAppWidgetProviderInfo extends AppWidgetProviderInfo {

	@SuppressWarnings("hiding")
	public static final Parcelable.Creator<StubAppWidgetProviderInfo> CREATOR = new Parcelable.Creator<StubAppWidgetProviderInfo>() {

		@Override
		public StubAppWidgetProviderInfo createFromParcel(Parcel parcel) {
			// The parcel's contents are ignored, so any values set on the instance that was
			// written are lost when it is read back.
			return new StubAppWidgetProviderInfo();
		}

		@Override
		public StubAppWidgetProviderInfo[] newArray(int size) {
			return new StubAppWidgetProviderInfo[size];
		}

	};

    public StubAppWidgetProviderInfo() {
        super();
        this.minHeight = 0;
        this.minResizeHeight = 0;
        this.minWidth = 0;
        this.minResizeWidth = 0;
    }
}
