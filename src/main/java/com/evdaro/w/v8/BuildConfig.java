package com.evdaro.w.v8;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.evdaro.w.v8";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 205020;
  public static final String VERSION_NAME = "2.5.2.002";
  // Fields from build type: release
  public static final boolean ENABLE_DEBUG_OPTIONS = false;
}
