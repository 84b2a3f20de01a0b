/*
 * Data holder extending BaseReq pairing a group id with a group space string; both stay null until
 * their setters run.
 */
package com.alveren.service.message.cmimlib.bean.server;

public class GroupSpaceReq extends BaseReq{
    private String groupId;
    /**
     * Same String form as the groupSpace field of GroupInfoResult.
     */
    private String groupSpace;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupSpace() {
        return groupSpace;
    }

    public void setGroupSpace(String groupSpace) {
        this.groupSpace = groupSpace;
    }
}
