/*
 * Deprecated holder of zone id strings: a group of V8 ids and a group of V1 ids. In the V1 group,
 * V1_SOLNODOR and V1_BOOST are deprecated individually; their 2 variants are not.
 */
package com.solnodor.v8sdk.test.support.configuration;

@Deprecated
public interface ZoneIds {
    String V8_BOOST = "v8boost";

    String V8_SOFTBANK = "v8softbank";
    String V8_SPRINT = "v8sprint";
    String V8_VIRGIN = "v8virgin";
    String V8_VMUC = "v8vmuc";
    String V8_IWIRELESS = "v8iwireless";

    /*--------------------------------
        V1 Zone Ids
     *-------------------------------- */

    @Deprecated
    String V1_SOLNODOR = "v1pinsight";
    String V1_SOLNODOR2 = "v1pinsight2";
    @Deprecated
    String V1_BOOST = "v1boost";
    String V1_BOOST2 = "v1boost2";
}
