/*
 * Deprecated holder of key-name string constants; V1_SOLNODOR and V1_BOOST are deprecated on their
 * own too, while their 2 variants are not.
 */
package com.solnodor.v8sdk.test.support.configuration;

@Deprecated
public interface FlurryKeys {
    /*--------------------------------
        V1 Keys
     *-------------------------------- */

    @Deprecated
    String V1_SOLNODOR = "FLURRY_API_KEY_V1_SOLNODOR";

    String V1_SOLNODOR2 = "FLURRY_API_KEY_V1_SOLNODOR2";

    @Deprecated
    String V1_BOOST = "FLURRY_API_KEY_V1_BOOST";

    String V1_BOOST2 = "FLURRY_API_KEY_V1_BOOST2";
}
