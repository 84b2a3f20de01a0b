/*
 * Holds a managers-added group notification: the group id, lists of manager ids and names, and who
 * made the change, all read through getters.
 */
package com.alveren.service.message.cmimlib.chat.jsonbean;

import java.util.List;

/**
 * Group notify: managers added (ids in managers, names in nickname), by modifiedUserId.
 */
public class GroupAddManagerBean {

    private String groupId;
    /**
     * Nothing here checks that managers and nickname have equal length, and each stays null when
     * missing.
     */
    private List<String> managers;
    private List<String> nickname;
    private String modifiedUserId;
    private String modifiedUsername;

    public String getGroupId() {
        return groupId;
    }

    public List<String> getManagers() {
        return managers;
    }

    public List<String> getNickname() {
        return nickname;
    }

    public String getModifiedUserId() {
        return modifiedUserId;
    }

    public String getModifiedUsername() {
        return modifiedUsername;
    }
}
