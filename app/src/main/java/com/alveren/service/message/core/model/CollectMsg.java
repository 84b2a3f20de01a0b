/*
 * Wraps a favourited message resource with its owner, creation and modification metadata, and
 * turns it into two display strings for a list row. getFormatTime measures the age of modifiedTime
 * against the device clock and picks either a relative label or a calendar date. getDisplayContent
 * inspects the runtime type of the inherited content and builds a one-line summary. Both read
 * strings from the app resources through ApplicationUtils, so resource access must be available
 * before either is called.
 */
package com.alveren.service.message.core.model;

import com.alveren.service.message.cmimlib.R;
import com.alveren.service.message.core.protocol.BaseResource;
import com.alveren.service.message.core.protocol.ContextContent;
import com.alveren.service.message.core.protocol.FileContent;
import com.alveren.service.message.core.protocol.LightAppContent;
import com.alveren.service.message.core.protocol.LinkContent;
import com.alveren.service.message.core.protocol.RichTextContent;
import com.alveren.service.message.core.protocol.TextContent;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.DateUtil;

/**
 * 收藏的消息类型实体类
 */
public class CollectMsg<T> extends BaseResource<T> {

    /**
     * Durations in milliseconds, matching System.currentTimeMillis: one minute, one hour and one
     * day.
     */
    private static final long SECOND_60 = 60 * 1000;
    private static final long MINUTE_60 = SECOND_60 * 60;
    private static final long HOUR_24 = MINUTE_60 * 24;

    /**
     * 唯一标识
     */
    private String id;
    /**
     * 用户
     */
    private String uid;
    /**
     * 创建用户
     */
    private String createdUser;
    /**
     * 创建时间
     */
    private long createdTime;
    /**
     * 修改用户
     */
    private String modifiedUser;
    /**
     * 修改时间
     */
    private long modifiedTime;
    /**
     * 收藏文件的本地缓存名
     */
    private String collectionKey;

    /**
     * The message type is handed unchanged to BaseResource.
     */
    public CollectMsg(int type) {
        super(type);
    }

    public String getCollectionKey() {
        return collectionKey;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCreatedUser() {
        return createdUser;
    }

    public void setCreatedUser(String createdUser) {
        this.createdUser = createdUser;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public String getModifiedUser() {
        return modifiedUser;
    }

    public void setModifiedUser(String modifiedUser) {
        this.modifiedUser = modifiedUser;
    }

    public long getModifiedTime() {
        return modifiedTime;
    }

    public void setModifiedTime(long modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    /**
     * 转化为易读的时间
     *
     * @return 时间的字符串
     */
    public String getFormatTime() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = currentTimeMillis - modifiedTime;
        // A missing timestamp (zero or below) or an age under one minute shows just now; a
        // modifiedTime in the future also lands here because elapsed is negative.
        if (modifiedTime <= 0 || elapsed < SECOND_60) {
            return ApplicationUtils.getResources().getString(R.string.just_now);
        } else if (elapsed < MINUTE_60) {
            // Integer division truncates, so an age of 150000 ms gives 150000 / 60000 = 2 minutes.
            return String.format(ApplicationUtils.getResources().getString(R.string.minute_ago), elapsed / SECOND_60);
        } else if (elapsed < HOUR_24) {
            // For example, 5400000 ms (90 minutes) gives 1 hour after truncation.
            return String.format(ApplicationUtils.getResources().getString(R.string.hour_ago), elapsed / MINUTE_60);
        } else {
            // A day or older shows the absolute date instead of a relative count.
            return DateUtil.getDateFormat(modifiedTime, "yyyy/MM/dd");
        }
    }

    /**
     * 获取显示的内容
     *
     * @return 内容文字
     */
    public String getDisplayContent() {
        // The first matching type wins; null content matches none of the checks and falls through
        // to the empty string.
        if (getContent() instanceof TextContent) {
            return ((TextContent) getContent()).getText();
        } else if (getContent() instanceof RichTextContent) {
            return ((RichTextContent) getContent()).getText();
        } else if (getContent() instanceof FileContent) {
            // File, link, light app and context messages fill a resource format string with their
            // file name, URL, app name and title, or title.
            return ApplicationUtils.getResources().getString(R.string.file_name, ((FileContent) getContent()).getFileName());
        } else if (getContent() instanceof LinkContent) {
            return ApplicationUtils.getResources().getString(R.string.link_name, ((LinkContent) getContent()).getLinkUrl());
        } else if (getContent() instanceof LightAppContent) {
            return ApplicationUtils.getResources().getString(R.string.light_app_name, ((LightAppContent) getContent()).getAppName(), ((LightAppContent) getContent()).getTitle());
        } else if (getContent() instanceof ContextContent) {
            return ApplicationUtils.getResources().getString(R.string.context_msg_name, ((ContextContent) getContent()).getTitle());
        } else {
            return "";
        }
    }
}
