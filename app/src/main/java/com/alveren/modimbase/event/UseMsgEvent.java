/*
 * Event carrying the ICMessage in use plus an optional quote text. The message comes from the
 * constructor, while quoteContent stays null until setQuoteContent is called.
 */
package com.alveren.modimbase.event;

import com.alveren.service.message.core.model.ICMessage;

/**
 * Describe   正在使用的ICMessage对象
 */

public class UseMsgEvent {

    public UseMsgEvent(ICMessage text) {
        msg = text;
    }

    private  ICMessage msg;

    public ICMessage getMsg() {
        return msg;
    }

    public void setMsg(ICMessage msg) {
        this.msg = msg;
    }
    //表示引用文本
    private String quoteContent;
    public String getQuoteContent() {
        return quoteContent;
    }
    public void setQuoteContent(String quoteContent) {
        this.quoteContent = quoteContent;
    }

}
