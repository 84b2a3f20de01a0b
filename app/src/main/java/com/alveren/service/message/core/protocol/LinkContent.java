/*
 * Serializable payload for a link message such as a public-account article, carrying the link,
 * title, summary, image and the source's name and icon. Converter builds it from a
 * ServiceAccountMsgJSContent, and getJsonContent maps the same fields back into that model and
 * serializes it with the shared Gson instance, so the two directions must stay field-for-field in
 * step.
 */
package com.alveren.service.message.core.protocol;

import com.alveren.service.message.core.model.ServiceAccountMsgJSContent;
import com.alveren.service.message.core.util.GsonUtils;

import java.io.Serializable;

/**
 * 链接(公众号文章)的消息内容
 */
public class LinkContent implements Serializable {

    private String linkUrl;
    private String title;           //标题
    private String desc;            //摘要
    private String imgUrl;         //图片
    /**
     * The empty-string defaults apply only until the constructor runs, and the constructor always
     * overwrites them, so a null argument leaves null here.
     */
    private String fromIconUrl = ""; //来源头像Url
    private String fromName = "";    //来源名字

    public LinkContent(String linkUrl, String title, String desc, String imgUrl, String fromIconUrl, String fromName) {
        this.linkUrl = linkUrl;
        this.title = title;
        this.desc = desc;
        this.imgUrl = imgUrl;
        this.fromIconUrl = fromIconUrl;
        this.fromName = fromName;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getFromIconUrl() {
        return fromIconUrl;
    }

    public void setFromIconUrl(String fromIconUrl) {
        this.fromIconUrl = fromIconUrl;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public String getJsonContent() {
        ServiceAccountMsgJSContent jsContent = new ServiceAccountMsgJSContent();
        jsContent.setUrl(linkUrl);
        jsContent.setTitle(title);
        jsContent.setDesc(desc);
        jsContent.setImg(imgUrl);
        jsContent.setFromIcon(fromIconUrl);
        jsContent.setFromName(fromName);

        // Fields of ServiceAccountMsgJSContent not set above keep whatever defaults that class
        // gives them.
        return GsonUtils.getGson().toJson(jsContent);
    }
}
