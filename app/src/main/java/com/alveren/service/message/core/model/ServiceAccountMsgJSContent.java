/*
 * Extends the base service account card content with a forwardStatus number, parses such cards
 * from JSON with Gson, and prints every field for logging.
 */
package com.alveren.service.message.core.model;

import com.google.gson.GsonBuilder;

/**
 * 描述：表示公共账号推送消息体
 */

public class ServiceAccountMsgJSContent extends BaseServiceAccountMsgJSContent {


    /**
     * 是否允许转发
     */
    private int  forwardStatus;

    public int getForwardStatus() {
        return forwardStatus;
    }

    public void setForwardStatus(int forwardStatus) {
        this.forwardStatus = forwardStatus;
    }

    /**
     * Parses a card from its JSON text; null when the text is not a card.
     */
    public static ServiceAccountMsgJSContent getContent(String json) {
        try {
            // Builds a new Gson on each call with HTML escaping turned off; any exception, such as
            // malformed JSON or a type mismatch, is caught and becomes null, so callers check for
            // null instead of catching.
            return new GsonBuilder().disableHtmlEscaping().create().fromJson(json, ServiceAccountMsgJSContent.class);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String toString() {
        // Lists the fields inherited from BaseServiceAccountMsgJSContent through their getters and
        // puts forwardStatus last.
        return "ServiceAccountMsgJSContent{" +
                "img='" + getImg() + '\'' +
                ", recordType='" + getRecordType() + '\'' +
                ", fromName='" + getFromName() + '\'' +
                ", name='" + getName() + '\'' +
                ", fromIcon='" + getFromIcon() + '\'' +
                ", title='" + getTitle() + '\'' +
                ", version=" + getVersion() +
                ", url='" + getUrl() + '\'' +
                ", desc='" + getDesc() + '\'' +
                ", from='" + getFrom() + '\'' +
                ", id='" + getId() + '\'' +
                ", urlImg='" + getUrlImg() + '\'' +
                ", serviceMsgId='" + getServiceMsgId() + '\'' +
                ", linkPath='" + getLinkPath() + '\'' +
                ", linkType='" + getLinkType() + '\'' +
                ", lappContent='" + getLappContent() + '\'' +
                ", forwardStatus=" + forwardStatus +
                '}';
    }
}
