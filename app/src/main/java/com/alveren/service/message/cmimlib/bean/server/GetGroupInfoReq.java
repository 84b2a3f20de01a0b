/*
 * Data holder extending BaseReq that pairs a group id with a long update time; the time stays 0
 * and the id stays null until their setters run.
 */
package com.alveren.service.message.cmimlib.bean.server;

public class GetGroupInfoReq extends BaseReq {

    private String groupId;
    private long updateTime;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
