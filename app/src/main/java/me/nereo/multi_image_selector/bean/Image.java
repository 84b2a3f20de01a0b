/*
 * Image describes one picked picture or video and moves between screens as a Parcelable. Identity
 * rests on absolutePath alone: equals and hashCode both read only that field, so list and set
 * lookups match items by path. writeToParcel and the Parcel constructor must handle the fields in
 * the same order.
 */
package me.nereo.multi_image_selector.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * A picture or video found on the device. Two items are the same item when their paths are.
 */
public class Image implements Parcelable {
    public static final int MEDIA_TYPE_IMG = 1;
    public static final int MEDIA_TYPE_VIDEO = 3;

    public String absolutePath;
    /** Set once the picture has been edited; the edited copy is sent instead. */
    public String fileEditPath;
    public String name;
    public String uri;
    private int mediaType;
    public long size;

    public Image(String absolutePath, String name, String uri, int mediaType, long size) {
        this.absolutePath = absolutePath;
        this.name = name;
        this.uri = uri;
        this.mediaType = mediaType;
        this.size = size;
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them. A field added to one method
     * but not the other, or at a different position, shifts every later read.
     */
    protected Image(Parcel in) {
        absolutePath = in.readString();
        fileEditPath = in.readString();
        name = in.readString();
        uri = in.readString();
        mediaType = in.readInt();
        size = in.readLong();
    }

    public String getAbsolutePath() {
        return absolutePath;
    }

    public String getFileEditPath() {
        return fileEditPath;
    }

    public int getMediaType() {
        return mediaType;
    }

    public long getSize() {
        return size;
    }

    public void setFileEditPath(String fileEditPath) {
        this.fileEditPath = fileEditPath;
    }

    @Override
    public boolean equals(Object o) {
        // TextUtils.equals counts two null paths as equal. Name, uri, size, media type and
        // fileEditPath are ignored, so an edited item still equals its unedited original.
        return o instanceof Image && TextUtils.equals(absolutePath, ((Image) o).absolutePath);
    }

    @Override
    public int hashCode() {
        // Stays consistent with equals: a null path hashes to 0, and items with null paths are
        // equal to each other.
        return absolutePath == null ? 0 : absolutePath.hashCode();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(absolutePath);
        dest.writeString(fileEditPath);
        dest.writeString(name);
        dest.writeString(uri);
        dest.writeInt(mediaType);
        dest.writeLong(size);
    }

    @Override
    public int describeContents() {
        // The parcel holds only strings and numbers and no file descriptors, so no content flags
        // are set.
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild Image objects and arrays from a Parcel, for
     * example when they are read back from an Intent or Bundle.
     */
    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
}
