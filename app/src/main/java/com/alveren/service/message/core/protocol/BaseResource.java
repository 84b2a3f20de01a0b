package com.alveren.service.message.core.protocol;

import java.io.Serializable;

/**
 * 收藏资源: a collected item as the collection service stores it. type tells the content kind
 * (1 text, 2 image, 3 audio, 4 video, 5 file, 14 light app, 16 link, 17 rich text, 23 chat
 * record); display is the message text shown for it.
 */
public class BaseResource<T> implements Serializable {

    private int type;
    private T content;
    private String display;

    public BaseResource(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public T getContent() {
        return content;
    }

    public void setContent(T content) {
        this.content = content;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }
}
