package com.alveren.module.message.model;

import com.alveren.service.message.core.model.MsgExtensionObject;

import java.util.List;

/**
 * One group of the chat album: the pictures and videos sent in one time span, and the time of
 * the group's last item.
 */
public class AlbumBean {

    public long time;
    private int type;
    private List<MsgExtensionObject> imgs;

    public void setTime(long time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<MsgExtensionObject> getImgs() {
        return imgs;
    }

    public void setImgs(List<MsgExtensionObject> imgs) {
        this.imgs = imgs;
    }
}
