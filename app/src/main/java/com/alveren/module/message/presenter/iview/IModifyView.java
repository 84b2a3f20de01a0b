/*
 * Callbacks reporting whether a modification succeeded, or failed with a message.
 */
package com.alveren.module.message.presenter.iview;

public interface IModifyView {
    void onModifySuccess();
    void onModifyFailed(String message);
}
