/*
 * AppVersionInfo test double whose version code and name come from fields set by its constructors
 * or chained setters; the Context arguments are ignored.
 */
package com.solnodor.v8sdk.test.support.doubles;

import android.content.Context;

import com.solnodor.v8sdk.common.info.AppVersionInfo;

/**
 * Test double that allows configurable definitions for {@link #getSelfVersionName(Context)} and
 * {@link #getSelfVersionCode(Context)}.
 */
public class FakeAppVersionInfo extends AppVersionInfo {

    private String versionName;
    private int versionCode;

    /**
     * Leaves the code at 0 and the name null until the setters are called.
     */
    public FakeAppVersionInfo() {
    }

    public FakeAppVersionInfo(int versionCode) {
        this.versionCode = versionCode;
        // The name mirrors the code, so new FakeAppVersionInfo(42) reports code 42 and name "42".
        this.versionName = String.valueOf(versionCode);
    }

    public FakeAppVersionInfo(int versionCode, String versionName) {
        this.versionCode = versionCode;
        this.versionName = versionName;
    }

    @Override
    public int getSelfVersionCode(Context anyContext) {
        return versionCode;
    }

    @Override
    public String getSelfVersionName(Context anyContext) {
        return versionName;
    }

    /**
     * Returns this so calls chain, e.g. new
     * FakeAppVersionInfo().setVersionCode(3).setVersionName("1.0").
     */
    public FakeAppVersionInfo setVersionCode(int versionCode) {
        this.versionCode = versionCode;
        return this;
    }

    public FakeAppVersionInfo setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }
}
