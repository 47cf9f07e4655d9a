/*
 * Builds a click parameter for widget size, turning the int size into a name through
 * TopAppsSizeNameConverter and pairing it with the WIDGET_SIZE name and macro.
 */
package com.evdaro.w.v8.conversion.params;

import com.solnodor.v8sdk.launcher.conversion.click.params.ClickParameter;
import com.evdaro.w.v8.conversion.Constants;
import com.evdaro.w.v8.util.TopAppsSizeNameConverter;

public class WidgetSizeClickParameter extends ClickParameter {

	public WidgetSizeClickParameter(int widgetSize) {
		super(Constants.Parameters.WIDGET_SIZE, TopAppsSizeNameConverter.getName(widgetSize), Constants.Macros.WIDGET_SIZE);
	}
}
