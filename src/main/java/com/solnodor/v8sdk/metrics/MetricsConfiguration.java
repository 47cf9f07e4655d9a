package com.solnodor.v8sdk.metrics;

import android.content.Context;
import android.text.TextUtils;

import com.solnodor.v8sdk.common.environment.EnvironmentOptions;
import com.solnodor.v8sdk.common.util.ResourceHelper;
import com.solnodor.v8sdk.core.V8Core;
import com.solnodor.v8sdk.data.local.pref.V8Configuration;
import com.solnodor.v8sdk.data.model.domain.WidgetConfig;

import javax.inject.Inject;

/**
 * Provides configuration information needed by the metrics package.
 * This provides a way to abstract out PINlytics/Flurry settings that may be different
 * from regular configurations.
 */
public class MetricsConfiguration {

  private static final String PROD_PINLYTICS_APP_ID = "v8";

  private static final String STAGING_PINLYTICS_APP_ID = "v8-qa";

  private static final String PROD_PINLYTICS_APP_KEY = "v8-prod";

  private static final String STAGING_PINLYTICS_APP_KEY = "v8-qa";

  // If a flurry key is not provided in the configuration, then a V8 default key
  // will be used as a default.
  private static final String RESOURCE_NAME_DEFAULT_FLURRY_KEY = "v8sdk_default_flurry_key";

  private final V8Configuration v8Configuration;
  private final V8Core v8Core;
  private final Context context;

  @Inject
  public MetricsConfiguration(Context context, V8Configuration v8Configuration, V8Core v8Core) {
    this.context = context;
    this.v8Configuration = v8Configuration;
    this.v8Core = v8Core;
  }

  /**
   * Uses the widget config's key when it is non-empty. A null or empty key falls back to the
   * string resource named v8sdk_default_flurry_key.
   */
  public String getFlurryKey() {
    WidgetConfig widgetConfig = v8Core.getWidgetConfig();
    if (!TextUtils.isEmpty(widgetConfig.getFlurryKey())) {
      return widgetConfig.getFlurryKey();
    } else {
      return ResourceHelper.getStringFromResourceName(context, RESOURCE_NAME_DEFAULT_FLURRY_KEY);
    }
  }

  /**
   * Any environment other than PROD, including null, gets the staging id.
   */
  public String getPinlyticsAppId() {
    return v8Configuration.getEnvironment() == EnvironmentOptions.Environment.PROD
        ? PROD_PINLYTICS_APP_ID : STAGING_PINLYTICS_APP_ID;
  }

  /**
   * Follows the same rule as getPinlyticsAppId: only PROD gets the production key.
   */
  public String getPinlyticsAppKey() {
    return v8Configuration.getEnvironment() == EnvironmentOptions.Environment.PROD
        ? PROD_PINLYTICS_APP_KEY : STAGING_PINLYTICS_APP_KEY;
  }
}
