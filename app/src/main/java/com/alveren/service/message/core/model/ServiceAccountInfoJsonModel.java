/*
 * Read-only model of a service account's details. It has only getters, so its fields are filled by
 * deserialization, and any field the reply omits keeps null, 0 or false.
 */
package com.alveren.service.message.core.model;

/**
 * A service (official) account as gm-coco-admin get_account_info returns it.
 */
public class ServiceAccountInfoJsonModel {

    private String appId;
    /**
     * The two head icons are separate fields, one large and one small, and each may be null on its
     * own.
     */
    private String bigHeadIcon;
    private String minHeadIcon;
    private String id;
    private String introduction;
    /**
     * This is held as a long and is 0 when the reply leaves it out.
     */
    private long modifyTime;
    private String name;
    private boolean newRecord;
    private String rightId;
    /**
     * The status, type and position ints each default to 0 when absent, so 0 cannot be told apart
     * from a missing value.
     */
    private int status;
    private int type;
    private int position;
    private String positionName;
    private String positionMessage;

    public String getAppId() {
        return appId;
    }

    public String getBigHeadIcon() {
        return bigHeadIcon;
    }

    public String getMinHeadIcon() {
        return minHeadIcon;
    }

    public String getId() {
        return id;
    }

    public String getIntroduction() {
        return introduction;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public String getName() {
        return name;
    }

    public boolean isNewRecord() {
        return newRecord;
    }

    public String getRightId() {
        return rightId;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getPositionMessage() {
        return positionMessage;
    }
}
