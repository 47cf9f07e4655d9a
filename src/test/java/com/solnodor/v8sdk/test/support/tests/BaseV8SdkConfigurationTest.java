/*
 * Checks that the default zone ID and Flurry key string resources resolve to carrier-specific
 * values under each of five mobile country and network code qualifiers. Each test sets its
 * resource qualifiers through @Config and passes the same code string to
 * assertCorrectConfigValuesForOperatorCode. That method asks the subclass for the expected pair
 * and compares it with the strings looked up by resource name in the Robolectric application.
 * Subclasses key their expectations on the qualifier string, for example "mcc310-mnc120".
 */
package com.solnodor.v8sdk.test.support.tests;

import android.content.Context;

import com.solnodor.v8sdk.common.util.ResourceHelper;
import com.solnodor.v8sdk.test.support.runner.ModifiedManifestTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.hamcrest.MatcherAssert.assertThat;
import static org.hamcrest.Matchers.is;

/**
 * Base test class for testing the default configuration values of the given V8 SDK artifact. Useful
 * for testing the defaults for different carrier artifacts of one V8 SDK library. Note: This class
 * is abstract so it will be ignored by Robolectric, subclasses can implement tests.
 */

@RunWith(ModifiedManifestTestRunner.class)
@Config(sdk = 21)
public abstract class BaseV8SdkConfigurationTest {

    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.application;
    }

    @Config(qualifiers = "mcc310-mnc120") @Test
    public void testCorrectV8SdkConfigWithSprintOperatorCode() throws Exception {
        assertCorrectConfigValuesForOperatorCode("mcc310-mnc120");
    }

    @Config(qualifiers = "mcc312-mnc530") @Test
    public void testCorrectV8SdkConfigWithSprintPrepaidOperatorCode() throws Exception {
        assertCorrectConfigValuesForOperatorCode("mcc312-mnc530");
    }

    @Config(qualifiers = "mcc311-mnc870") @Test
    public void testCorrectV8SdkConfigWithBoostOperatorCode() {
        assertCorrectConfigValuesForOperatorCode("mcc311-mnc870");
    }

    @Config(qualifiers = "mcc311-mnc490") @Test
    public void testCorrectV8SdkConfigWithVirginOperatorCode() {
        assertCorrectConfigValuesForOperatorCode("mcc311-mnc490");
    }

    @Config(qualifiers = "mcc440-mnc020") @Test
    public void testCorrectV8SdkConfigWithSoftbankOperatorCode() {
        assertCorrectConfigValuesForOperatorCode("mcc440-mnc020");
    }

    private void assertCorrectConfigValuesForOperatorCode (String operatorCode) {
        assertCorrectConfigValues(getExpectedZoneIdForOperatorCode(operatorCode),
                getExpectedDefaultFlurryKeyForOperatorCode(operatorCode));
    }

    /**
     * The zone ID is asserted first, so when both values differ only the zone ID mismatch is
     * reported.
     */
    private void assertCorrectConfigValues(String expectedZoneId, String expectedFlurryKey) {
        String zoneId = ResourceHelper.getStringFromResourceName(context, "v8sdk_default_zone_id");
        String flurryKey = ResourceHelper.getStringFromResourceName(context, "v8sdk_default_flurry_key");
        assertThat(zoneId, is(expectedZoneId));
        assertThat(flurryKey, is(expectedFlurryKey));
    }

    /**
     * Receives exactly the running test's qualifier string, such as "mcc311-mnc870", and must
     * return the zone ID expected under it.
     */
    protected abstract String getExpectedZoneIdForOperatorCode (String operatorCode);

    protected abstract String getExpectedDefaultFlurryKeyForOperatorCode (String operatorCode);

}
