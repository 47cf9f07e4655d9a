package com.solnodor.v8sdk.data.remote;

/**
 * Constants for Query parameters added to the request body
 */
public interface Params {
    /**
     * The zone ID of the app
     */
    String NAME_ZONE_ID = "zoneId";

    /**
     * Zone token used for targeting
     */
    String NAME_ZONE_TOKEN = "zoneToken";

    /**
     * Second zone token used for targeting
     */
    String NAME_ZONE_TOKEN_2 = "zoneToken2";

    /**
     * Segment Experience flag
     */
    String NAME_SEGMENT_EXPERIENCE = "segment_experience";

    /**
     * The package name of the app needed by the Targeting system
     */
    String NAME_APP = "app";

    /**
     * The app version needed by the Targeting system
     */
    String NAME_VERSION = "version";

    /**
     * Device manufacturer needed by the Targeting system
     */
    String NAME_MAKE = "make";

    /**
     * Device model needed  by the Targeting system
     */
    String NAME_MODEL = "model";

     /**
     * Platform, will always be Android
     */
    String NAME_PLATFORM = "platform";

    /**
     * The only platform value RequestManager ever sends. Like every parameter value it is
     * URL-encoded as UTF-8 before it is added, and plain lowercase ASCII like this passes through
     * unchanged.
     */
    String VALUE_PLATFORM_ANDROID = "android";

    /**
     * The device's OS version
     */
    String NAME_OS_VER = "osVer";

    /**
     * The version of the feed format
     */
    String NAME_API_VER = "api_ver";
}
