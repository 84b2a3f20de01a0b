/*
 * Callbacks reporting whether a search succeeded, or failed with a message.
 */
package com.alveren.module.message.presenter.iview;

public interface ICocoSearchView {
    void onSearchSuccess();
    void onSearchFail(String msg);
}
