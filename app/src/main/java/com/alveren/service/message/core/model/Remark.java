/*
 * Carries a conversation remark together with the send time and the id of that conversation's
 * latest message, and can pass between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor have to use the same field order, and CREATOR is the object Android uses to
 * rebuild instances.
 */
package com.alveren.service.message.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlelia.androidcommonutils.CodeUtil;

/**
 * 描述：备注
 */
public class Remark implements Parcelable {

    /**
     * 备注
     */
    String remark;
    /**
     * 备注消息所在conversation最新消息发送时间
     */
    long msgTime;
    /**
     * 备注消息所在conversation最新消息id
     */
    String entireMsgId;

    public Remark(String remark, long msgTime, String entireMsgId) {
        this.remark = remark;
        this.msgTime = msgTime;
        this.entireMsgId = entireMsgId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public String getEntireMsgId() {
        return entireMsgId;
    }

    public void setEntireMsgId(String entireMsgId) {
        this.entireMsgId = entireMsgId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes msgTime, then remark, then entireMsgId; the Parcel constructor reads in this same
        // order, so changing one side alone scrambles the fields.
        dest.writeLong(this.msgTime);
        dest.writeString(this.remark);
        dest.writeString(this.entireMsgId);
    }


    /**
     * Only CREATOR and subclasses can rebuild a Remark from a Parcel; a null string that was
     * written comes back as null.
     */
    protected Remark(Parcel in) {
        this.msgTime = in.readLong();
        this.remark = in.readString();
        this.entireMsgId = in.readString();
    }


    public static final Creator<Remark> CREATOR = new Creator<Remark>() {
        @Override
        public Remark createFromParcel(Parcel source) {
            return new Remark(source);
        }

        @Override
        public Remark[] newArray(int size) {
            return new Remark[size];
        }
    };

    @Override
    public String toString() {
        // The remark text goes through CodeUtil.getLogStringMD5 instead of being printed raw,
        // while the time and the id are printed as they are.
        return  "Remark{" +
                ", remark='" +CodeUtil.getLogStringMD5(remark) + '\'' +
                ", msgTime=" + msgTime +
                ", entireMsgId='" + entireMsgId + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns zero because the fields are one long and two strings, with no file descriptors
        // to flag.
        return 0;
    }
}
