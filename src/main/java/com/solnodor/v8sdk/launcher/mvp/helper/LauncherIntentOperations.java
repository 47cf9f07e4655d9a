package com.solnodor.v8sdk.launcher.mvp.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.solnodor.v8sdk.common.exception.MalformedIntentException;
import com.solnodor.v8sdk.common.gson.GsonHelper;
import com.solnodor.v8sdk.data.model.domain.LaunchableItem;
import com.solnodor.v8sdk.launcher.conversion.click.ClickData;
import com.solnodor.v8sdk.launcher.conversion.click.ClickIdGenerator;
import com.solnodor.v8sdk.launcher.mvp.view.LauncherActivity;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Packs a launch into an Intent for LauncherActivity and reads it back. Both sides must agree on
 * the extra keys and the JSON types.
 */
public class LauncherIntentOperations {

  private static final String URI_AUTHORITY = "com.solnodor.v8sdk.launcher";
  private static final String URI_SCHEME = "v8sdk";
  private static final String URI_QUERY_OPEN_IF_INSTALLED = "open_if_installed";

  private static final String EXTRA_ITEM = "com.solnodor.v8sdk.EXTRA_ITEM";
  private static final String EXTRA_CLICK_DATA = "com.solnodor.v8sdk.EXTRA_CLICK_DATA";
  private static final String EXTRA_OPEN_IF_INSTALLED = "com.solnodor.v8sdk.EXTRA_OPEN_IF_INSTALLED";

  private final ClickIdGenerator clickIdGenerator;
  private final GsonHelper gsonHelper;

  @Inject
  public LauncherIntentOperations(ClickIdGenerator clickIdGenerator,
      @Named("v8sdk-launcher") GsonHelper gsonHelper) {
    this.clickIdGenerator = clickIdGenerator;
    this.gsonHelper = gsonHelper;
  }

  /**
   * Create an intent to launch the given item, tracking it
   *
   * @param context       android.content.Context.
   * @param itemToLaunch  item to launch.
   * @param clickData     contain data (params, if any) that are needed for postbacks.
   * @param openIfInstalled if true, the intent will try to launch the app before falling back to the internet.
   */
  public Intent createIntent(Context context, LaunchableItem itemToLaunch, ClickData clickData, boolean openIfInstalled) {
    // The item is written with LaunchableItem as its declared type, matching the type
    // readLaunchParameters reads back.
    String itemJson = gsonHelper.writeJson(itemToLaunch, LaunchableItem.class);
    String clickDataJson = gsonHelper.writeJson(clickData);

    Uri uri = new Uri.Builder()
        .scheme(URI_SCHEME)
        .authority(URI_AUTHORITY)
        .path(String.valueOf(clickIdGenerator.generateClickId(itemToLaunch)))
        .appendQueryParameter(URI_QUERY_OPEN_IF_INSTALLED, String.valueOf(openIfInstalled))
        .build();

    // setFlags replaces any earlier flags; NEW_TASK lets a non-Activity context start this.
    // openIfInstalled is stored both in the URI and as an extra, but only the extra is read back.
    return new Intent(context, LauncherActivity.class)
        .setData(uri)
        .putExtra(EXTRA_ITEM, itemJson)
        .putExtra(EXTRA_CLICK_DATA, clickDataJson)
        .putExtra(EXTRA_OPEN_IF_INSTALLED, openIfInstalled)
        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
  }

  /**
   * @param intentToRead intent that supposedly was created using
   * {@link #createIntent(Context, LaunchableItem, ClickData, boolean)}.
   * @throws MalformedIntentException if the intent has {@link #EXTRA_ITEM}
   * and {@link #EXTRA_CLICK_DATA} that don't match the library expectations.
   * @return Encapsulated Launch Parameters from the intent
   */
  public LaunchParameters readLaunchParameters(Intent intentToRead) throws IllegalArgumentException, MalformedIntentException {
    LaunchableItem itemToLaunch;
    ClickData clickData;
    boolean openIfInstalled;

    // Either read may throw MalformedIntentException, and the click data is not read once the item
    // fails.
    itemToLaunch = gsonHelper.readJsonFromIntent(intentToRead, EXTRA_ITEM, LaunchableItem.class);
    clickData = gsonHelper.readJsonFromIntent(intentToRead, EXTRA_CLICK_DATA, ClickData.class);

    // A missing flag defaults to true, so such intents try the installed app first.
    openIfInstalled = intentToRead.getBooleanExtra(EXTRA_OPEN_IF_INSTALLED, true);

    return new LaunchParameters(itemToLaunch, clickData, openIfInstalled);
  }

  /**
   * Holds what one launch intent carried. The fields are final, but the constructor stores the
   * given objects without copying them.
   */
  public static class LaunchParameters {
    public final LaunchableItem itemToLaunch;
    public final ClickData clickData;
    public final boolean openIfInstalled;

    public LaunchParameters(LaunchableItem itemToLaunch, ClickData clickData, boolean openIfInstalled) {
      this.itemToLaunch = itemToLaunch;
      this.clickData = clickData;
      this.openIfInstalled = openIfInstalled;
    }
  }
}
