/*
 * Data holder extending BaseReq that carries a group version and a long update time, both left at
 * their defaults until set.
 */
package com.alveren.service.message.cmimlib.bean.server;

public class GetGroupListReq extends BaseReq {

    /**
     * The version is held as text here, while GroupInfoResult and GroupVersionResult carry a group
     * version as an int.
     */
    private String groupVersion;
    private long updateTime;

    public String getGroupVersion() {
        return groupVersion;
    }

    public void setGroupVersion(String groupVersion) {
        this.groupVersion = groupVersion;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
