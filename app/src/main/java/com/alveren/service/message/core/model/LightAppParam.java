/*
 * Holds five optional strings and carries them between components as a Parcelable; options can be
 * set but has no getter here.
 */
package com.alveren.service.message.core.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * How a light-app message opens its app on one platform (android, mobile or default): the app
 * id, the service (page), its params and options, and a link path.
 */
public class LightAppParam implements Parcelable {

    private String appId;
    private String service;
    private String params;
    private String options;
    private String linkPath;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public String getLinkPath() {
        return linkPath;
    }

    public void setLinkPath(String linkPath) {
        this.linkPath = linkPath;
    }

    @Override
    public int describeContents() {
        // None of the fields is a file descriptor, so the content flags stay 0.
        return 0;
    }

    /**
     * Write order must match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.appId);
        dest.writeString(this.service);
        dest.writeString(this.params);
        dest.writeString(this.options);
        dest.writeString(this.linkPath);
    }

    public LightAppParam() {
    }

    /**
     * Reads the strings in the order writeToParcel writes them: appId, service, params, options,
     * linkPath. Reordering either side shifts values into the wrong fields without any error.
     */
    protected LightAppParam(Parcel in) {
        this.appId = in.readString();
        this.service = in.readString();
        this.params = in.readString();
        this.options = in.readString();
        this.linkPath = in.readString();
    }

    /**
     * Android finds this public static field by the name CREATOR to rebuild the object from a
     * parcel; without it, unparcelling fails.
     */
    public static final Parcelable.Creator<LightAppParam> CREATOR = new Parcelable.Creator<LightAppParam>() {
        @Override
        public LightAppParam createFromParcel(Parcel source) {
            return new LightAppParam(source);
        }

        @Override
        public LightAppParam[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new LightAppParam[size];
        }
    };
}
