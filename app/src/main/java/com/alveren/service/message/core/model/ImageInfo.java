/*
 * Holds image data exchanged between client and server: server ids and download URLs for the
 * small, normal and original sizes, local file paths, dimensions, the original file size, file
 * name and extra information. getImageInfo builds it from JSON through Gson. As a Parcelable it
 * passes between Android components, with writeToParcel and the Parcel constructor moving the same
 * fields in the same order. All fields are public, so the getters and setters are not the only way
 * to change them.
 */
package com.alveren.service.message.core.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fenlelia.androidcommonutils.LogUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * 客户端与服务端交互的图片信息
 */
public class ImageInfo implements Parcelable {

    /**
     * Prints the fields as name=value pairs; strings other than fileName are wrapped in single
     * quotes, so a null shows as 'null'.
     */
    @Override
    public String toString() {
        return "ImageInfo{" +
                ", fileName=" + (fileName) + "" +
                "smallImgId='" + smallImgId + '\'' +
                ", normalImgId='" + normalImgId + '\'' +
                ", originalImgId='" + originalImgId + '\'' +
                ", smallImgFile='" + smallImgFile + '\'' +
                ", normalImgFile='" + normalImgFile + '\'' +
                ", originImgFile='" + originImgFile + '\'' +
                ", normalImgW=" + normalImgW +
                ", normalImgH=" + normalImgH +
                ", originalImgW=" + originalImgW +
                ", originalImgH=" + originalImgH +
                ", originalImgSize=" + originalImgSize +
                ", smallImgUrl='" + smallImgUrl + '\'' +
                ", normalImgUrl='" + normalImgUrl + '\'' +
                ", originalImgUrl='" + originalImgUrl + '\'' +
                ", extraInfo='" + extraInfo + '\'' +
                '}';
    }

    /**
     * Android uses CREATOR to rebuild objects from a Parcel; createFromParcel calls the protected
     * Parcel constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<ImageInfo> CREATOR = new Creator<ImageInfo>() {
        @Override
        public ImageInfo createFromParcel(Parcel source) {
            return new ImageInfo(source);
        }

        @Override
        public ImageInfo[] newArray(int size) {
            return new ImageInfo[size];
        }
    };

    /**
     * 服务端返回的小图 id
     */
    public String smallImgId;
    /**
     * 服务端返回的普通图 id
     */
    public String normalImgId;
    /**
     * 服务端返回的原图 id
     */
    public String originalImgId;
    /**
     * 压缩的小图路径
     */
    public String smallImgFile;
    /**
     * 压缩的普通图路径
     */
    public String normalImgFile;
    /**
     * 原图路径
     */
    public String originImgFile;

    /**
     * 普通图的宽度
     */
    public int normalImgW;
    /**
     * 普通图的高度
     */
    public int normalImgH;
    /**
     * 原图的宽度
     */
    public int originalImgW;
    /**
     * 原图的高度
     */
    public int originalImgH;
    /**
     * 原图文件的大小
     */
    public long originalImgSize;
    /**
     * 服务端下载小图的链接
     */
    public String smallImgUrl;

    /**
     * 服务端下载普通图的链接
     */
    public String normalImgUrl;
    /**
     * 服务端下载原图的链接
     */
    public String originalImgUrl;

    /**
     * 源图片文件名
     */
    public String fileName;
    /**
     * 在发送图片消息中，如果将其他人的模态框等转发给好友，需要保留的一些额外信息
     */
    public String extraInfo;

    /**
     * New objects start with null strings and zero numbers, which Gson or the setters fill in
     * afterwards.
     */
    public ImageInfo() {
        super();
    }

    /**
     * The accessors read and write the public fields directly with no checks, so null and any int
     * or long value are accepted.
     */
    public String getSmallImgId() {
        return smallImgId;
    }

    public void setSmallImgId(String smallImgId) {
        this.smallImgId = smallImgId;
    }

    public String getNormalImgId() {
        return normalImgId;
    }

    public void setNormalImgId(String normalImgId) {
        this.normalImgId = normalImgId;
    }

    public String getOriginalImgId() {
        return originalImgId;
    }

    public void setOriginalImgId(String originalImgId) {
        this.originalImgId = originalImgId;
    }

    public int getNormalImgW() {
        return normalImgW;
    }

    public void setNormalImgW(int normalImgW) {
        this.normalImgW = normalImgW;
    }

    public int getNormalImgH() {
        return normalImgH;
    }

    public void setNormalImgH(int normalImgH) {
        this.normalImgH = normalImgH;
    }

    public int getOriginalImgW() {
        return originalImgW;
    }

    public void setOriginalImgW(int originalImgW) {
        this.originalImgW = originalImgW;
    }

    public int getOriginalImgH() {
        return originalImgH;
    }

    public void setOriginalImgH(int originalImgH) {
        this.originalImgH = originalImgH;
    }

    public long getOriginalImgSize() {
        return originalImgSize;
    }

    public void setOriginalImgSize(long originalImgSize) {
        this.originalImgSize = originalImgSize;
    }

    public String getSmallImgFile() {
        return smallImgFile;
    }

    public void setSmallImgFile(String smallImgFile) {
        this.smallImgFile = smallImgFile;
    }

    public String getNormalImgFile() {
        return normalImgFile;
    }

    public void setNormalImgFile(String normalImgFile) {
        this.normalImgFile = normalImgFile;
    }

    public String getOriginImgFile() {
        return originImgFile;
    }

    public void setOriginImgFile(String originImgFile) {
        this.originImgFile = originImgFile;
    }

    public String getSmallImgUrl() {
        return smallImgUrl;
    }

    public void setSmallImgUrl(String smallImgUrl) {
        this.smallImgUrl = smallImgUrl;
    }

    public String getNormalImgUrl() {
        return normalImgUrl;
    }

    public void setNormalImgUrl(String normalImgUrl) {
        this.normalImgUrl = normalImgUrl;
    }

    public String getOriginalImgUrl() {
        return originalImgUrl;
    }

    public void setOriginalImgUrl(String originalImgUrl) {
        this.originalImgUrl = originalImgUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }


    /**
     * Returns null when the text is null or empty, and also when Gson throws, in which case only
     * the exception message is logged. JSON keys are matched to field names, and keys missing from
     * the JSON leave the matching field at null or 0.
     */
    public static ImageInfo getImageInfo(String JsonContent) {
        ImageInfo imageInfo = null;
        if (!TextUtils.isEmpty(JsonContent)) {
            try {
                // A new Gson is built on each call, so no parser instance is shared between
                // callers.
                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                imageInfo = gson.fromJson(JsonContent, ImageInfo.class);
            } catch (Exception e) {
                LogUtil.e("image_send    handlerImgMsg  ", e.getMessage());
            }
        }
        return imageInfo;
    }


    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the contract with the Parcel constructor: ids, file paths, the four int
        // sizes, the long file size, the URLs, then extraInfo before fileName. Any field added or
        // moved must change both places the same way, or later reads shift into the wrong fields.
        dest.writeString(this.smallImgId);
        dest.writeString(this.normalImgId);
        dest.writeString(this.originalImgId);
        dest.writeString(this.smallImgFile);
        dest.writeString(this.normalImgFile);
        dest.writeString(this.originImgFile);
        dest.writeInt(this.normalImgW);
        dest.writeInt(this.normalImgH);
        dest.writeInt(this.originalImgW);
        dest.writeInt(this.originalImgH);
        // The size is written as a long and read back with readLong; a mismatch in width here
        // would misalign every field read after it.
        dest.writeLong(this.originalImgSize);
        dest.writeString(this.smallImgUrl);
        dest.writeString(this.normalImgUrl);
        dest.writeString(this.originalImgUrl);
        dest.writeString(this.extraInfo);
        dest.writeString(this.fileName);
    }

    /**
     * Reads in exactly the order writeToParcel writes and is reached only through CREATOR.
     */
    protected ImageInfo(Parcel in) {
        this.smallImgId = in.readString();
        this.normalImgId = in.readString();
        this.originalImgId = in.readString();
        this.smallImgFile = in.readString();
        this.normalImgFile = in.readString();
        this.originImgFile = in.readString();
        this.normalImgW = in.readInt();
        this.normalImgH = in.readInt();
        this.originalImgW = in.readInt();
        this.originalImgH = in.readInt();
        this.originalImgSize = in.readLong();
        this.smallImgUrl = in.readString();
        this.normalImgUrl = in.readString();
        this.originalImgUrl = in.readString();
        this.extraInfo = in.readString();
        this.fileName = in.readString();
    }


}
