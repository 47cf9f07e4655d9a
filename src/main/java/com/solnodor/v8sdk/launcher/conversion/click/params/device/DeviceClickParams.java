/*
 * Groups the seven device click parameters into two lists. The trackable list holds ANDROID_ID and
 * GOOGLE_ADID, and the normal list holds the other five. getAllClickParams() joins both lists into
 * a new list with the normal ones first, while getTrackableClickParams() returns the stored list
 * itself. Both lists are filled only in the constructor.
 */
package com.solnodor.v8sdk.launcher.conversion.click.params.device;

import com.solnodor.v8sdk.launcher.conversion.click.params.ClickParameter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import javax.inject.Inject;

public class DeviceClickParams {

    /**
     * Package-private and mutable. The getter returns this same list, so anything a caller adds to
     * it also appears in later results from getAllClickParams().
     */
    Collection<ClickParameter> trackableClickParams;
    Collection<ClickParameter> normalClickParams;

    @Inject
    public DeviceClickParams(
            AndroidIdClickParameter androidIdClickParameter,
            CarrierNameClickParameter carrierNameClickParameter,
            ClickIdClickParameter clickIdClickParameter,
            GoogleAdIdClickParameter googleAdIdClickParameter,
            MdnClickParameter mdnClickParameter,
            SolnodorIdClickParameter solnodorIdClickParameter,
            NaiClickParameter naiClickParameter) {

        //ANDROID_ID and GOOGLE_ADID are trackable params
        this.trackableClickParams = new ArrayList<>();
        this.trackableClickParams.addAll(
                Arrays.asList(
                        androidIdClickParameter,
                        googleAdIdClickParameter));

        this.normalClickParams = new ArrayList<>();
        // The order differs from the constructor's argument order: SOLNODOR_ID comes before
        // MDN_ENC.
        this.normalClickParams.addAll(
                Arrays.asList(
                        carrierNameClickParameter,
                        clickIdClickParameter,
                        solnodorIdClickParameter,
                        mdnClickParameter,
                        naiClickParameter));
    }

    public Collection<ClickParameter> getTrackableClickParams() {
        return this.trackableClickParams;
    }

    /**
     * Copies into a new ArrayList on every call, so changing the result leaves the stored lists
     * untouched. The order is CARRIER_NAME, CLICK_ID, SOLNODOR_ID, MDN_ENC, NAI_ENC, then
     * ANDROID_ID and GOOGLE_ADID.
     */
    public Collection<ClickParameter> getAllClickParams() {
        Collection<ClickParameter> allParameters = new ArrayList<>();
        allParameters.addAll(this.normalClickParams);
        allParameters.addAll(this.trackableClickParams);
        return allParameters;
    }


}
