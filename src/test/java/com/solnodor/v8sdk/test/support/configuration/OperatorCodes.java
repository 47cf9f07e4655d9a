/*
 * Source-retention annotation used only as a holder of operator code strings; the annotation
 * itself is dropped at compile time, but its constants stay usable.
 */
package com.solnodor.v8sdk.test.support.configuration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface OperatorCodes {
    String SPRINT = "mcc310-mnc120";
    String SPRINT_PREPAID = "mcc312-mnc530";
    String VIRGIN = "mcc311-mnc490";
    String BOOST = "mcc311-mnc870";
    String SOFTBANK = "mcc440-mnc020";
}
