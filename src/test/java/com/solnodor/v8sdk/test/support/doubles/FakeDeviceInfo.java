/*
 * DeviceInfo test double in which each overridden getter returns a local field set through a
 * chained setter. Unset fields read as null. The superclass is constructed with seven null
 * arguments, and none of these getters read superclass state.
 */
package com.solnodor.v8sdk.test.support.doubles;

import com.solnodor.v8sdk.common.info.DeviceInfo;

/**
 * Test double that allows configurable definitions for all {@link DeviceInfo} values.
 */
public class FakeDeviceInfo extends DeviceInfo {

    /**
     * Each field backs exactly one getter and stays null until its setter runs.
     */
    private String manufacturer;
    private String model;
    private String androidId;
    private String googleAdId;
    private String carrierName;
    private String mdnEncoded;
    private String mdnRaw;
    private String zoneToken;
    private String zoneToken2;
    private String solnodorId;

    public FakeDeviceInfo() {
        // All seven superclass arguments are null; the overrides below ignore whatever the
        // superclass stores.
        super(null, null, null, null, null, null, null);
    }

    @Override
    public String getManufacturer() {
        return manufacturer;
    }

    /**
     * Each setter returns this, so a test can build the fake in one expression, e.g. new
     * FakeDeviceInfo().setManufacturer("m").setModel("x").
     */
    public FakeDeviceInfo setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
        return this;
    }

    @Override
    public String getModel() {
        return model;
    }

    public FakeDeviceInfo setModel(String model) {
        this.model = model;
        return this;
    }

    @Override
    public String getAndroidId() {
        return androidId;
    }

    public FakeDeviceInfo setAndroidId(String androidId) {
        this.androidId = androidId;
        return this;
    }

    @Override
    public String getGoogleAdId() {
        return googleAdId;
    }

    public FakeDeviceInfo setGoogleAdId(String googleAdId) {
        this.googleAdId = googleAdId;
        return this;
    }

    @Override
    public String getCarrierName() {
        return carrierName;
    }

    public FakeDeviceInfo setCarrierName(String carrierName) {
        this.carrierName = carrierName;
        return this;
    }

    @Override
    public String getSolnodorId() {
        return solnodorId;
    }

    public FakeDeviceInfo setSolnodorId(String solnodorId) {
        this.solnodorId = solnodorId;
        return this;
    }

    @Override
    public String getZoneToken() {
        return zoneToken;
    }

    public FakeDeviceInfo setZoneToken(String zoneToken) {
        this.zoneToken = zoneToken;
        return this;
    }

    /**
     * Independent of zoneToken; setting one never fills the other.
     */
    @Override
    public String getZoneToken2() {
        return zoneToken2;
    }

    public FakeDeviceInfo setZoneToken2(String zoneToken2) {
        this.zoneToken2 = zoneToken2;
        return this;
    }

    /**
     * The encoded and raw MDN values are separate fields; setting one does not derive the other.
     */
    @Override
    public String getMdnEncoded() {
        return mdnEncoded;
    }

    public FakeDeviceInfo setMdnEncoded(String mdnEncoded) {
        this.mdnEncoded = mdnEncoded;
        return this;
    }

    @Override
    public String getMdnRaw() {
        return mdnRaw;
    }

    public FakeDeviceInfo setMdnRaw(String mdnRaw) {
        this.mdnRaw = mdnRaw;
        return this;
    }
}
