/*
 * Callbacks separating a failed portrait upload from success or failure of the portrait update.
 */
package com.alveren.module.message.presenter.iview;

public interface IUpdatePortraitView {
    void onUploadFailed(String msg);
    void onUpdateSuccess();
    void onUpdateFailed(String msg);
}
