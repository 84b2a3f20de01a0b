/*
 * Request to join a Polycom meeting, holding an app id, a device type, the Polycom room id and a
 * userId; it implements JsonData.
 */
package com.alveren.coco.meetinglib.bean;

public class JoinPolyComMeetReq implements JsonData{
    private String appId;
    /**
     * Fixed at 1 because the constructor does not set it; only setDeviceType changes it.
     */
    private int deviceType = 1;
    private int polycomRoomId;
    private int userId;

    public JoinPolyComMeetReq(String appId,int polycomRoomId, int userId) {
        this.appId = appId;
        this.polycomRoomId = polycomRoomId;
        this.userId = userId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * The accessors spell it PolyComRoomId while the field is polycomRoomId, so field-based and
     * property-based names differ.
     */
    public int getPolyComRoomId() {
        return polycomRoomId;
    }

    public void setPolyComRoomId(int polycomRoomId) {
        this.polycomRoomId = polycomRoomId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
