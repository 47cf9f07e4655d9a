package com.evdaro.w.v8.internal.configuration;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.solnodor.v8sdk.common.carrier.NaiReader;
import com.solnodor.v8sdk.common.carrier.SprintFramework;
import com.solnodor.v8sdk.common.carrier.SprintFrameworkPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The default zone id follows the carrier that the saved carrier identifiers name.
 */
@RunWith(RobolectricTestRunner.class)
public class CarrierZoneIdTest {

    @Test
    public void zoneIdFollowsTheCarrier() {
        Context context = RuntimeEnvironment.getApplication();
        SprintFrameworkPrefs prefs = new SprintFrameworkPrefs(context);
        CarrierSpecificZoneIdProvider provider =
                new CarrierSpecificZoneIdProvider(new NaiReader(new SprintFramework(prefs)));

        assertEquals("activetel_topapps", provider.getCarrierSpecificZoneId(context));
        // Nothing saved yet: the device's mobile IP profile gives the NAI.
        System.setProperty("carrier.nai", "user@mvno184.carrier.example");
        assertEquals("activetel_topapps_vmuc", provider.getCarrierSpecificZoneId(context));
        // A saved NAI comes first.
        prefs.saveNai("user@mobile.carrier.example");
        assertEquals("activetel_topapps_iwireless", provider.getCarrierSpecificZoneId(context));
        System.clearProperty("carrier.nai");
    }
}
