package com.alveren.service.message.cmimlib.bean.server;

/**
 * Data holder extending BaseReq with one boolean flag, which is false until setAlwaysPush(true) is
 * called.
 */
public class MsgPushReq extends BaseReq {
    /**
     * 是否一定推送
     */
    private boolean alwaysPush;

    public boolean isAlwaysPush() {
        return alwaysPush;
    }

    public void setAlwaysPush(boolean alwaysPush) {
        this.alwaysPush = alwaysPush;
    }
}
