/*
 * Attachment holding a link with a title, an icon URL and a URL, which needs no file transfer. The
 * task hooks return fixed values or do nothing. Only the four fields go into and out of a Parcel.
 * A link is valid once it has a title or an icon URL. getDirection always returns 0 and
 * setDirection ignores its argument, so getRealDirection follows the message's own direction.
 */
package com.alveren.service.message.core.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import retrofit2.Call;

public class MsgExtensionTextUrl extends MsgExtensionObject {

    long id;
    String title;
    String iconUrl;
    String url;

    @Override
    public long getId() {
        return id;
    }

    @Override
    public boolean isExtensionObjValid() {
        return isTaskOk();
    }

    @Override
    public boolean isTaskOk() {
        // The url is not checked. Title "News" with an empty iconUrl and url is valid; an empty
        // title and an empty iconUrl is not. With a valid link, executeTask returns at once
        // because isMsgSendFailed is false.
        return !TextUtils.isEmpty(iconUrl) || !TextUtils.isEmpty(title);
    }

    @Override
    protected boolean isStatusError() {
        return false;
    }

    @Override
    public boolean isMsgSendFailed() {
        return false;
    }

    /**
     * Always false, so the inherited isTaskRunning always reports this attachment as running.
     */
    @Override
    protected boolean isTaskFinished() {
        return false;
    }

    @Override
    protected String getDownloadFileId() {
        return null;
    }

    @Override
    protected String getDownloadFileName() {
        return null;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void resetTaskState() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order must match the Parcel constructor, which reads id, title, iconUrl and url in the
     * same sequence. Base-class state, such as the attached message and status, is not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.title);
        dest.writeString(this.iconUrl);
        dest.writeString(this.url);
    }

    public MsgExtensionTextUrl() {
    }

    public MsgExtensionTextUrl(Parcel in) {
        this.id = in.readLong();
        this.title = in.readString();
        this.iconUrl = in.readString();
        this.url = in.readString();
    }

    public static final Parcelable.Creator<MsgExtensionTextUrl> CREATOR = new Parcelable.Creator<MsgExtensionTextUrl>() {
        @Override
        public MsgExtensionTextUrl createFromParcel(Parcel source) {
            return new MsgExtensionTextUrl(source);
        }

        @Override
        public MsgExtensionTextUrl[] newArray(int size) {
            return new MsgExtensionTextUrl[size];
        }
    };

    @Override
    public String toString() {
        return "MsgExtensionFile{" +
                "id=" + id +
                ", title=" + title +
                ", iconUrl=" + iconUrl +
                ", url=" + url +
                "}";
    }

    /**
     * Returns null, so executeRecvTask stores a null downloadCall.
     */
    @Override
    public Call download() {
        return null;
    }

    @Override
    public int getDirection() {
        return 0;
    }

    /**
     * Ignores the value, so Builder.setDirection has no effect on this type.
     */
    @Override
    public void setDirection(int direction) {

    }
    @Override
    protected String getUpLoadFileName() {
        return null;
    }

    @Override
    public void upload(final String recType, final String receiver) {

    }

    @Override
    public void waitForTaskExit() {

    }
}
