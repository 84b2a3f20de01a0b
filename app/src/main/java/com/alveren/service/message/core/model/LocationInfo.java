/*
 * Carries one chosen place (name, address, coordinates and an optional snapshot path) through
 * Android's Parcel, so it can travel in an Intent or Bundle. writeToParcel and the Parcel
 * constructor write and read the five fields in the same order, and CREATOR is what the framework
 * calls to rebuild an instance.
 */
package com.alveren.service.message.core.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A place shared in a geo message (its JSON content). Parcelable: the location picker returns it
 * as an Intent extra.
 */
public class LocationInfo implements Parcelable {

    private String name;
    private String address;
    private double latitude;
    private double longitude;
    /**
     * The public constructor does not set this, so it stays null until setLocationImgPath is
     * called; writeString and readString carry a null value through the Parcel as null.
     */
    private String locationImgPath;

    public LocationInfo(String name, String address, double latitude, double longitude) {
        this.name = name;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Reads name, address, latitude, longitude, then the image path. Adding or reordering a field
     * here without the same change in writeToParcel shifts every later read.
     */
    protected LocationInfo(Parcel in) {
        name = in.readString();
        address = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        locationImgPath = in.readString();
    }

    public static final Creator<LocationInfo> CREATOR = new Creator<LocationInfo>() {
        @Override
        public LocationInfo createFromParcel(Parcel in) {
            return new LocationInfo(in);
        }

        @Override
        public LocationInfo[] newArray(int size) {
            return new LocationInfo[size];
        }
    };

    /**
     * The map snapshot file of the place.
     */
    public void setLocationImgPath(String locationImgPath) {
        this.locationImgPath = locationImgPath;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getLocationImgPath() {
        return locationImgPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(address);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(locationImgPath);
    }
}
