/*
 * Gives a group info store that keeps nothing: both updateGroupInfo overloads, put and remove
 * return without effect. getGroupList and findLimit return a new empty ArrayList, while find
 * returns null for the same kind of query. Single-group reads return null.
 */
package com.alveren.service.message.cmimlib.orm.empty;

import com.alveren.service.message.cmimlib.orm.dao.IGroupInfoOperation;
import com.alveren.service.message.core.model.GroupInfo;

import java.util.ArrayList;
import java.util.List;

public class GroupInfoOperation implements IGroupInfoOperation {
    /**
     * Returns null for any group id, including ids passed to updateGroupInfo before.
     */
    @Override
    public GroupInfo getGroupInfo(String groupId) {
        return null;
    }

    @Override
    public List<GroupInfo> getGroupList() {
        return new ArrayList<>();
    }

    @Override
    public void updateGroupInfo(List<GroupInfo> groupList) {

    }

    @Override
    public void updateGroupInfo(GroupInfo info) {

    }

    @Override
    public void put(GroupInfo object) {

    }

    @Override
    public void remove(GroupInfo object) {

    }

    @Override
    public GroupInfo findFirst(Object query) {
        return null;
    }

    /**
     * Returns null here, whereas findLimit below returns an empty list, so callers of find must
     * null-check.
     */
    @Override
    public List<GroupInfo> find(Object query) {
        return null;
    }

    @Override
    public List<GroupInfo> findLimit(Object query, long num) {
        return new ArrayList<>();
    }

    @Override
    public void put(List<GroupInfo> object) {

    }

    @Override
    public void remove(List<GroupInfo> object) {

    }
}
