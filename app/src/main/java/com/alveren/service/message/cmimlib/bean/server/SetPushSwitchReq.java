/*
 * Request extending BaseReq that carries one push-switch value, held as a String.
 */
package com.alveren.service.message.cmimlib.bean.server;

public class SetPushSwitchReq extends BaseReq {
    String pushSwitch;

    public String getPushSwitch() {
        return pushSwitch;
    }

    public void setPushSwitch(String pushSwitch) {
        this.pushSwitch = pushSwitch;
    }
}
