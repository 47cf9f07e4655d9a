/*
 * A concrete click data generator that adds nothing to its base; its no-argument constructor pulls
 * dependencies from the app component.
 */
package com.evdaro.w.v8.click;

import com.solnodor.v8sdk.core.V8Core;
import com.evdaro.w.v8.preference.WidgetPreferences;

public class ClickDataGenerator extends BaseClickDataGenerator {

    public ClickDataGenerator(){
        super();
    }

    public ClickDataGenerator(V8Core core, WidgetPreferences widgetPreferences) {
        super(core, widgetPreferences);
    }
}
