/*
 * Callbacks reporting toast messages and whether setPcOnlineNotify succeeded or failed.
 */
package com.alveren.module.message.presenter.iview;

public interface IAppSettingView {
    void toast(String msg);

    void setPcOnlineNotifySuccess();

    void setPcOnlineNotifyFail();
}
