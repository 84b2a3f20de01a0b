/*
 * Syncs group records from a remote list into the GroupInfo box by groupId. The batch update
 * compares each remote group with the stored ones and collects the rows to write, then stores them
 * in one put. The single update and the lookups match groupId case-sensitively, reusing the stored
 * id so a put overwrites the existing row.
 */
package com.alveren.service.message.cmimlib.orm.objectBox;

import android.text.TextUtils;

import cn.hutool.core.collection.CollUtil;

import com.alveren.service.message.cmimlib.orm.dao.IGroupInfoOperation;
import com.alveren.service.message.core.model.GroupInfo;
import com.alveren.service.message.core.model.GroupInfo_;
import com.fenlelia.androidcommonutils.LogUtil;

import io.objectbox.Box;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class GroupInfoOperation extends BaseOperation<GroupInfo> implements IGroupInfoOperation {
    public GroupInfoOperation(Box<GroupInfo> groupInfoBox) {
        super(groupInfoBox);
    }


    @Override
    public void updateGroupInfo(List<GroupInfo> groupList) {
        // A null or empty remote list leaves the store untouched.
        if (CollUtil.isEmpty(groupList)) {
            return;
        }
        List<GroupInfo> groupInfos = find(mBox.query().build());
        boolean isNew = false;
        // The capacity covers the largest possible update set, which is every remote group plus
        // every stored group.
        List<GroupInfo> needUpdate = new ArrayList<>(groupList.size() + groupInfos.size());
        List<GroupInfo> deleteGroupInfo = new ArrayList<>(groupInfos.size());
        deleteGroupInfo.addAll(groupInfos);
        LogUtil.d("oldSize=", groupInfos.size(), ",newSize=", groupList.size());
        for (GroupInfo remoteInfo : groupList) {
            // 本地没有同ID的群时按新群处理
            isNew = true;
            // Outcomes when a stored group has the same groupId: a remote valid of "Y" takes the
            // stored id and is written. If the remote valid is not "Y" but the stored one is, the
            // remote valid is copied onto the stored record, which is written with its other
            // fields unchanged. If neither is "Y", nothing is written. Matching stops at the first
            // stored group found.
            for (int i = 0; i < groupInfos.size(); i++) {
                if (groupInfos.get(i).groupId.equals(remoteInfo.groupId)) {
                    if (TextUtils.equals(remoteInfo.valid, "Y")) {
                        remoteInfo.id = groupInfos.get(i).id;
                        needUpdate.add(remoteInfo);
                        deleteGroupInfo.remove(groupInfos.get(i));
                    } else if (TextUtils.equals(groupInfos.get(i).valid, "Y")) {
                        //更新前的群存在，更新后的群是无效的群，则需要更新无效的群
                        groupInfos.get(i).valid = remoteInfo.valid;
                        needUpdate.add(groupInfos.get(i));
                    }
                    //更新前的群存在，更新后的群存在，但都是无效的群，则不需要更新
                    isNew = false;
                    break;
                }
            }
            // A remote group with no stored match is written as is and gets a new id from the put.
            if (isNew) {
                needUpdate.add(remoteInfo);
            }
            isNew = false;
        }

        LogUtil.d("needUpdate=" + needUpdate);
        // Stored groups that are missing from the remote list are not written here and stay in the
        // box unchanged.
        put(needUpdate);

    }

    @Override
    public void updateGroupInfo(GroupInfo groupInfo) {
        LogUtil.d("updateGroupInfo()" + groupInfo);
        // The first stored row with this groupId supplies the id, so put updates that row instead
        // of inserting a duplicate.
        GroupInfo oldGroup =findFirst( mBox.query().equal(GroupInfo_.groupId,groupInfo.groupId, QueryBuilder.StringOrder.CASE_SENSITIVE).build() );
        if(oldGroup !=null){
            groupInfo.id =oldGroup.id;
        }
        put(groupInfo);
    }

    @Override
    public GroupInfo getGroupInfo(String gid) {
        GroupInfo groupInfo = findFirst(mBox.query().equal(GroupInfo_.groupId, gid, QueryBuilder.StringOrder.CASE_SENSITIVE).build());
        return groupInfo;
    }

    @Override
    public List<GroupInfo> getGroupList() {
        // Returns every stored group, including those whose valid is not "Y".
        List<GroupInfo> groupInfos = find(mBox.query().build());
        return groupInfos;
    }
}
