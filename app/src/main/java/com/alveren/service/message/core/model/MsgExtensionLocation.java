/*
 * Holds the extension data of a location message and fills in the MsgExtensionObject contract for
 * a message with nothing to upload or download. Validity comes only from the text fields:
 * isExtensionObjValid defers to isTaskOk, which needs a non-empty name or address. The status,
 * send-failure and finish checks return false, and the transfer hooks do nothing. The fields
 * travel by Parcel in the order id, name, address, latitude, longitude, image path.
 */
package com.alveren.service.message.core.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import retrofit2.Call;

/**
 * Extension of a geo (location) message: the place name, address, coordinates and the local path
 * of its map snapshot. It has no file to transfer, so the task hooks are empty and download
 * returns null.
 */
public class MsgExtensionLocation extends MsgExtensionObject {

    /**
     * These fields are package-private, so code in this package can set them without the setters;
     * id is exposed through the overridden getId.
     */
    long id;
    String name;
    String address;
    double latitude;
    double longitude;
    String locationImgPath;

    @Override
    public long getId() {
        return id;
    }

    @Override
    public boolean isExtensionObjValid() {
        // Uses the same rule as isTaskOk, so a location that has coordinates but no name or
        // address counts as invalid.
        return isTaskOk();
    }

    /**
     * A location has no file to transfer: it is complete once it names a place or an address.
     */
    @Override
    public boolean isTaskOk() {
        // For example, a null name with address "Main St" gives true, while a name and address
        // that are both null or empty give false, whatever the coordinates.
        return !TextUtils.isEmpty(name) || !TextUtils.isEmpty(address);
    }

    @Override
    protected boolean isStatusError() {
        return false;
    }

    @Override
    public boolean isMsgSendFailed() {
        return false;
    }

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getLocationImgPath() {
        return locationImgPath;
    }

    public void setLocationImgPath(String locationImgPath) {
        this.locationImgPath = locationImgPath;
    }
    @Override
    public void resetTaskState() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must match the Parcel constructor. Base-class fields are not parcelled.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeString(this.address);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeString(this.locationImgPath);
    }

    /**
     * The strings start null and the numbers 0, so isTaskOk stays false until a name or address is
     * set.
     */
    public MsgExtensionLocation() {
    }

    public MsgExtensionLocation(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.address = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.locationImgPath = in.readString();
    }

    public static final Parcelable.Creator<MsgExtensionLocation> CREATOR = new Parcelable.Creator<MsgExtensionLocation>() {
        @Override
        public MsgExtensionLocation createFromParcel(Parcel source) {
            return new MsgExtensionLocation(source);
        }

        @Override
        public MsgExtensionLocation[] newArray(int size) {
            return new MsgExtensionLocation[size];
        }
    };

    @Override
    public Call download() {
        // Nothing is fetched for a location, so callers get no Call to enqueue or cancel and must
        // handle null.
        return null;
    }

    @Override
    public int getDirection() {
        // This is 0 for every instance, and setDirection below ignores its argument, so the value
        // never changes.
        return 0;
    }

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
