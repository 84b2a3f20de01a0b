/*
 * Holds one service-account card as plain fields. Most values only have getters, while img,
 * fromName, fromIcon, title, version, url, desc and linkPath can also be set, and isLightApp works
 * out the open mode from linkType alone.
 */
package com.alveren.service.message.core.model;

/**
 * Card content of a service (official) account message. linkType 2 opens the light app in
 * lappContent; any other value opens url in the browser.
 */
public class BaseServiceAccountMsgJSContent {

    private String img;
    private String recordType;
    private String fromName;
    private String name;
    private String fromIcon;
    private String title;
    /**
     * Primitive, so it reads 0 when never set.
     */
    private int version;
    private String url;
    private String desc;
    private String from;
    private String id;
    private String urlImg;
    private String serviceMsgId;
    private String linkPath;
    /**
     * Primitive int, so a card without a linkType reads 0 and isLightApp returns false for it.
     */
    private int linkType;
    /**
     * There is no setter here: the field keeps the value it was filled with, null by default, and
     * getLappContent hands out that same object rather than a copy.
     */
    private LightAppMsgBean.LappContent lappContent;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getRecordType() {
        return recordType;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public String getName() {
        return name;
    }

    public String getFromIcon() {
        return fromIcon;
    }

    public void setFromIcon(String fromIcon) {
        this.fromIcon = fromIcon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getFrom() {
        return from;
    }

    public String getId() {
        return id;
    }

    public String getUrlImg() {
        return urlImg;
    }

    public String getServiceMsgId() {
        return serviceMsgId;
    }

    public String getLinkPath() {
        return linkPath;
    }

    public void setLinkPath(String linkPath) {
        this.linkPath = linkPath;
    }

    public int getLinkType() {
        return linkType;
    }

    public LightAppMsgBean.LappContent getLappContent() {
        return lappContent;
    }

    /**
     * Only the exact value 2 counts: linkType 2 gives true, while 0, 1 or 3 give false.
     */
    public boolean isLightApp() {
        return linkType == 2;
    }
}
