/*
 * Parcelable preview item handed to the gallery library through IThumbViewInfo, wrapping a
 * MsgExtensionImg together with the on-screen bounds, a user name, an optional video URL, a
 * message id and two display strings. The constructors cover an existing extension, an extension
 * with a message id, a bare object name, and a thumbnail URL with a video; the library can swap
 * the extension later through refreshExtension. Instances are passed on by parcelling, so every
 * field written must be read back in the same order.
 */
package com.alveren.module.message.widget.imagePreview;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.alveren.service.message.core.model.MsgExtensionImg;
import com.previewlibrary.enitity.IThumbViewInfo;

public class ThumbViewInfo implements IThumbViewInfo {

    private MsgExtensionImg msgExtensionImg;
    private Rect mBounds;
    /**
     * Defaults to empty, so getUser returns null only if setUser is given null.
     */
    private String user = "";


    private String videoUrl;
    private long msgId;

    private String display;

    private String toUserId;

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or reordering a field in
     * one place without the other shifts and corrupts every later value.
     */
    protected ThumbViewInfo(Parcel in) {
        msgExtensionImg = in.readParcelable(MsgExtensionImg.class.getClassLoader());
        mBounds = in.readParcelable(Rect.class.getClassLoader());
        user = in.readString();
        videoUrl = in.readString();
        msgId = in.readLong();
        display = in.readString();
        toUserId = in.readString();
    }

    public static final Parcelable.Creator<ThumbViewInfo> CREATOR = new Parcelable.Creator<ThumbViewInfo>() {
        @Override
        public ThumbViewInfo createFromParcel(Parcel in) {
            return new ThumbViewInfo(in);
        }

        @Override
        public ThumbViewInfo[] newArray(int size) {
            return new ThumbViewInfo[size];
        }
    };

    public ThumbViewInfo(MsgExtensionImg ext) {
        msgExtensionImg = ext;
    }

    public ThumbViewInfo(MsgExtensionImg ext,long msgId){
        msgExtensionImg = ext;
        this.msgId = msgId;
    }

    public ThumbViewInfo(String objName) {
        msgExtensionImg = new MsgExtensionImg();
        msgExtensionImg.setObjName(objName);
    }

    public ThumbViewInfo(String smallImgUrl, String videoUrl) {
        msgExtensionImg = new MsgExtensionImg();
        msgExtensionImg.setSmallImgUrl(smallImgUrl);
        this.videoUrl = videoUrl;
    }

    @Override
    public void refreshExtension(MsgExtensionImg extensionImg) {
        this.msgExtensionImg = extensionImg;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    /**
     * Returns the extension's image file value, not a separate small-image URL field.
     */
    public String getSmallImgUrl() {
        return msgExtensionImg.getImgFile();
    }

    @Override
    public MsgExtensionImg getMsgExtensionImg() {
        return msgExtensionImg;
    }

    public void setMsgExtensionImg(MsgExtensionImg ext) {
        this.msgExtensionImg = ext;
    }

    @Override
    public Rect getBounds() {
        return mBounds;
    }

    @Override
    public String getVideoUrl() {
        return videoUrl;
    }

    public void setBounds(Rect mBounds) {
        this.mBounds = mBounds;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    @Override
    public String getDisplay() {
        return display == null ? "" : display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    @Override
    public String getToUserId() {
        return toUserId == null ? "" : toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the contract for the Parcel constructor: extension, bounds, user, video URL,
     * message id, display, target user id.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(msgExtensionImg, flags);
        dest.writeParcelable(mBounds, flags);
        dest.writeString(user);
        dest.writeString(videoUrl);
        dest.writeLong(msgId);
        dest.writeString(display);
        dest.writeString(toUserId);
    }
}
