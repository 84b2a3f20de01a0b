/*
 * Contract for setting a user's push switch and detaching the view.
 */
package com.alveren.module.message.chat.presenter;

public interface ISetPushSwitchPresenter {
    void setPushSwitch(String uid, String status);
    void detachView();
}
