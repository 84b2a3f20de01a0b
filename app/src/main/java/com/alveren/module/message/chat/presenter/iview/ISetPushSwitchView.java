/*
 * Reports the result of changing one client's push mute setting.
 */
package com.alveren.module.message.chat.presenter.iview;

public interface ISetPushSwitchView {
    void onSetPushSwitchResult(String clientId, boolean optInMute);
}
