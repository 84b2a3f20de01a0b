/*
 * Group info store with a full list read, a lookup by sessionTo, and updates for one group or a
 * batch.
 */
package com.alveren.service.message.cmimlib.orm.dao;

import com.alveren.service.message.core.model.GroupInfo;

import java.util.List;

/**
 * consult {@link IBaseOperation}
 */
public interface IGroupInfoOperation extends IBaseOperation<GroupInfo> {

    List<GroupInfo> getGroupList();

    GroupInfo getGroupInfo(String sessionTo);

    void updateGroupInfo(GroupInfo groupInfo);

    void updateGroupInfo(List<GroupInfo> groupInfos);
}
