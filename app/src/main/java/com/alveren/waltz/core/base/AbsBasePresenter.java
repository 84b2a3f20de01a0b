/*
 * Holds the view from attachView until detachView sets it back to null, so mView is null outside
 * that span.
 */
package com.alveren.waltz.core.base;

public abstract class AbsBasePresenter<T extends BaseView> implements BasePresenter {

    protected T mView;

    public void attachView(T view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
    }
}
