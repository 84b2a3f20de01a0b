package com.alveren.modimbase;

/**
 * Base of the IM presenters: holds the view given at construction until detachView drops it.
 * Callbacks that arrive after detachView find view null and must skip it.
 */
public class BasePresenter<V> {

    protected V view;

    public BasePresenter(V view) {
        this.view = view;
    }

    /**
     * Called from the view's release/onDestroy; subclasses that registered listeners unregister
     * them in their override and call super.
     */
    public void detachView() {
        view = null;
    }
}
