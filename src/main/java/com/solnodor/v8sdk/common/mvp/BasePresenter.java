/*
 * Keeps a single view reference between attachView and detachView. A null reference means no view
 * is attached.
 */
package com.solnodor.v8sdk.common.mvp;

/**
 * Holds the attached view. Subclasses call checkViewAttached() before they use it.
 */
public class BasePresenter<T extends MvpView> implements Presenter<T> {

    private T mvpView;

    @Override
    public void attachView(T view) {
        mvpView = view;
    }

    @Override
    public void detachView() {
        mvpView = null;
    }

    public boolean isViewAttached() {
        return mvpView != null;
    }

    /**
     * Returns null after detachView or before any attach. Callers can call checkViewAttached first
     * to fail early instead.
     */
    public T getMvpView() {
        return mvpView;
    }

    public void checkViewAttached() {
        if (!isViewAttached()) {
            throw new IllegalStateException("Call Presenter.attachView(MvpView) before asking for data");
        }
    }
}
