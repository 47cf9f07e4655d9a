/*
 * Marker type with no members that presenters take as their view.
 */
package com.solnodor.v8sdk.common.mvp;

public interface MvpView {}
