/*
 * Presenter tied to one view type, attached and later detached.
 */
package com.solnodor.v8sdk.common.mvp;

public interface Presenter<V extends MvpView> {

    void attachView(V view);

    void detachView();
}
