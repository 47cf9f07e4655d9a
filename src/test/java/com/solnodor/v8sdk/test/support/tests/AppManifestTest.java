package com.solnodor.v8sdk.test.support.tests;

import android.app.Application;
import android.appwidget.AppWidgetProvider;
import android.content.BroadcastReceiver;
import android.content.Intent;

import com.solnodor.v8sdk.test.support.runner.ModifiedManifestTestRunner;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.manifest.AndroidManifest;
import org.robolectric.manifest.BroadcastReceiverData;
import java.nio.file.Paths;

import static org.hamcrest.MatcherAssert.assertThat;
import static org.hamcrest.Matchers.is;
import static org.hamcrest.collection.IsMapContaining.hasKey;
import static org.hamcrest.core.IsCollectionContaining.hasItems;
import static org.hamcrest.core.IsNull.notNullValue;

/**
 * Base test class for testing an Android app's manifest. Useful for testing standalone library
 * projects. Note: This class is abstract so it will be ignored by Robolectric, subclasses can
 * implement tests and choose the manifest's flavor in {@link #getFlavor()}.
 */

@RunWith(ModifiedManifestTestRunner.class)
@Config(manifest = Config.NONE, sdk = 21)
public abstract class AppManifestTest {

    /**
     * Rebuilt before each test from the merged manifest file, not from Robolectric's own manifest,
     * which Config.NONE turns off.
     */
    AndroidManifest manifest;
    private static final String METADATA_NAME_PROVIDER_XML = "android.appwidget.provider";
    private static final String ACTION_APPWIDGET_UPDATE = "android.appwidget.action.APPWIDGET_UPDATE";
    private static final String DEFAULT_MERGED_MANIFEST_OPENING_PATH = "build/intermediates/manifests/full/";
    private static final String DEFAULT_MERGED_MANIFEST_ENDING_PATH = "debug/AndroidManifest.xml";

    /**
     * Null or empty means no flavor. Override this to read a flavor's merged manifest.
     */
    public String getFlavor() {
        return "";
    }

    @Before
    public void setUp() throws Exception {
        // The path is relative to the working directory and points into build output, so the
        // manifest merge must have run first. No flavor gives
        // "build/intermediates/manifests/full/debug/AndroidManifest.xml"; flavor "free" gives
        // "build/intermediates/manifests/full/free/debug/AndroidManifest.xml".
        String flavor = getFlavor();
        String path;
        if (flavor == null || flavor.isEmpty()) {
            path = DEFAULT_MERGED_MANIFEST_OPENING_PATH + DEFAULT_MERGED_MANIFEST_ENDING_PATH;
        } else {
            path = DEFAULT_MERGED_MANIFEST_OPENING_PATH + flavor + "/" + DEFAULT_MERGED_MANIFEST_ENDING_PATH;
        }
        manifest = new AndroidManifest(Paths.get(path), null,
                null);
    }

    @Test public void testCorrectPermissionsDeclared() throws Exception {
        List<String> declaredPermissions = manifest.getUsedPermissions();
        // hasItems lets extra permissions pass and ignores order.
        assertThat(declaredPermissions, hasItems(getExpectedPermissions()));
    }

    @Test public void testApplicationClassDeclared() throws Exception {
        String appName = manifest.getApplicationName();
        assertThat(appName, notNullValue());
        // The expected value is getName(), the fully qualified class name, compared as a plain
        // string.
        assertThat(appName, is(getApplicationClass().getName()));
    }

    @Test public void testLocaleBroadcastReceiverSetup() throws Exception {
        String reason =
                "A broadcast receiver that receives broadcasts when the locale is changed should be declared in your manifest so localized content can be available when the user switches locale.";
        testBroadcastReceiverSetup(reason, getLocaleBroadcastReceiverClass(),
                Intent.ACTION_LOCALE_CHANGED);
    }

    /**
     * Checks whether or not the broadcast receiver is declared as expected in the manifest.
     *
     * @param reasonShouldBeEnabled A text description of what the broadcast receiver should be
     * used for, to be used in the assertion message. This should be formatted so that it is
     * usable in the context of: "The broadcast receiver ____ should be enabled because
     * ([reasonShouldBeEnabled])
     * @param broadcastReceiverClass The class to check for, the assertion will fail if this class
     * is not declared in the manifest
     * @param expectedActions The actions that this broadcast receiver should receive
     */
    protected void testBroadcastReceiverSetup(String reasonShouldBeEnabled,
            Class<? extends BroadcastReceiver> broadcastReceiverClass,
            String... expectedActions) {
        BroadcastReceiverData broadcastReceiverData =
                getBroadcastRecieverDataForClass(broadcastReceiverClass);
        String assertMessage = reasonShouldBeEnabled
                + "\nBroadcast receiver with class " + broadcastReceiverClass.getName()
                + " not declared in manifest.";
        // This null check has to come first, because the intent filter check below dereferences
        // the data.
        assertThat(assertMessage, broadcastReceiverData, notNullValue());

        String intentFilterAssertMessage = broadcastReceiverData.getName()
                + " should have an intent filter for these expected actions";
        // Only the expected actions must be present; extra actions pass.
        assertThat(intentFilterAssertMessage, broadcastReceiverData.getActions(),
                hasItems(expectedActions));
    }

    /**
     * Checks whether or not the app widget provider is declared as expected in the manifest.
     *
     * @param reasonShouldBeEnabled A text description of what the app widget provider should be
     * used for, to be used in the assertion message. This should be formatted so that it is
     * usable in the context of: "The app widget provider ____ should be enabled because
     * ([reasonShouldBeEnabled])
     * @param broadcastReceiverClass The class to check for, the assertion will fail if this class
     * is not declared in the manifest
     * @param expectedAppWidgetProviderXmlName The name of the appwidget provider xml file. This
     * should not include @xml/, that will be prepended. This should not include the .xml
     * extension either.
     */
    protected void testAppWidgetProviderSetup(String reasonShouldBeEnabled,
        Class<? extends AppWidgetProvider> broadcastReceiverClass,
        String expectedAppWidgetProviderXmlName) {
        // Runs first so a missing receiver fails with its own message. It also guarantees the
        // lookup below is not null.
        testBroadcastReceiverSetup(reasonShouldBeEnabled, broadcastReceiverClass,
            ACTION_APPWIDGET_UPDATE);
        BroadcastReceiverData appWidgetProvider =
            getBroadcastRecieverDataForClass(broadcastReceiverClass);
        // Checked before getValueMap() is called on the metadata.
        assertThat(reasonShouldBeEnabled, appWidgetProvider.getMetaData(), notNullValue());
        Map<String, Object> metaDataValues = appWidgetProvider.getMetaData().getValueMap();
        String metaDataAssertMessage = reasonShouldBeEnabled
                + "\nBroadcast receiver should declare metadata that points "
                + "to a widget provider XML file named "
                +  expectedAppWidgetProviderXmlName;
        assertThat(metaDataAssertMessage, metaDataValues, notNullValue());
        assertThat(metaDataAssertMessage, metaDataValues, hasKey(METADATA_NAME_PROVIDER_XML));
        // The value must be the literal reference: name "widget_info" expects "@xml/widget_info".
        // A value that is not a String fails with ClassCastException rather than an assertion
        // error.
        assertThat(metaDataAssertMessage, (String) metaDataValues.get(METADATA_NAME_PROVIDER_XML),
                is("@xml/" + expectedAppWidgetProviderXmlName));
    }

    /**
     * @return The broadcast receiver data for the broadcast receiver with the given class name,
     * or null if there is no broadcast reciever with the given class name
     */
    protected BroadcastReceiverData getBroadcastRecieverDataForClass(
            Class<? extends BroadcastReceiver> broadcastReceiverClass) {
        // Exact match on the fully qualified name; the first match wins.
        List<BroadcastReceiverData> broadcastReceivers = manifest.getBroadcastReceivers();
        for (BroadcastReceiverData broadcastReceiver : broadcastReceivers) {
            if (broadcastReceiver.getName().equals(broadcastReceiverClass.getName())) {
                return broadcastReceiver;
            }
        }
        return null;
    }

    /**
     * @return An array of the permissions expected to be in the manifest. Any extra permissions
     * declared are ok.
     */
    protected abstract String[] getExpectedPermissions();

    /**
     * @return The class of the application class that should be declared in the manifest
     */
    protected abstract Class<? extends Application> getApplicationClass();

    /**
     * @return The class of the broadcast reciever that handles locale changes. If locale changes
     * are handled differently, you should override {@link #testLocaleBroadcastReceiverSetup()}
     */
    protected abstract Class<? extends BroadcastReceiver> getLocaleBroadcastReceiverClass();
}
