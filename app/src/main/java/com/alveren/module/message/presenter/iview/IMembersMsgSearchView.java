/*
 * Callbacks signalling that the initial load and each load-more step have finished.
 */
package com.alveren.module.message.presenter.iview;

public interface IMembersMsgSearchView {
    public void initFinsh();

    public void getMoreFinish();
}
