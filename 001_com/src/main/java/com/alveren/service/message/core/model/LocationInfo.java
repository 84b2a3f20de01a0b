package com.alveren.service.message.core.model;

/**
 * A place shared in a geo message (its JSON content).
 */
public class LocationInfo {

    private String name;
    private String address;
    private double latitude;
    private double longitude;
    private String locationImgPath;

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
}
