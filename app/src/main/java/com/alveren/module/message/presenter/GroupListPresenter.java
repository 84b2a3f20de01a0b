/*
 * Loads the current user's groups for a list screen and passes group-change events from the SDK's
 * group manager on to the view. getGroups runs on a cached pool thread. It reads the full group
 * list, keeps either the groups the user created or the ones the user joined, and drops repeated
 * group ids. It then splits pinned groups from the rest, sorts each part by its sort key, and
 * hands back pinned groups first through SafeCall. The constructor registers this presenter as a
 * groups-change listener and detachView removes it, so detachView must run to stop the callbacks.
 */
package com.alveren.module.message.presenter;

import android.text.TextUtils;

import com.alveren.modimbase.BasePresenter;
import com.alveren.module.message.model.ResendSelectInfo;
import com.alveren.module.message.presenter.iview.IGroupListView;
import com.alveren.service.message.core.fun.chat.ChatManager;
import com.alveren.service.message.core.fun.group.GroupManager;
import com.alveren.service.message.core.fun.group.IGroupsChangeListener;
import com.alveren.service.message.core.listener.ICallListener;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.GroupInfo;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.util.SafeCall;
import com.fenlelia.androidcommonutils.ThreadPollUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 群列表,包括加入的群、创建的群
 *
 */
public class GroupListPresenter extends BasePresenter<IGroupListView> implements IGroupsChangeListener {

    /**
     * Group manager fetched once from the SDK at construction; used both for the group list and
     * for adding and removing the change listener.
     */
    GroupManager groupMgr;

    public GroupListPresenter(IGroupListView view) {
        super(view);
        groupMgr = CocoSDK.get().groupManager();
        groupMgr.addGroupsChangeListener(this);
    }

    // 获取我加入的群 或者 我创建的群
    public void getGroups(final boolean isJoin, final IResultListener<List<GroupInfo>> listener) {
        // With no listener the result would have nowhere to go, so no work is started.
        if (listener == null)
            return;

        // Filtering and sorting happen on a pool thread, and the listener is called from inside
        // this task rather than from the caller's thread.
        ThreadPollUtils.executeOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                String userId = CocoSDK.get().getUserInfo().getUid();

                ChatManager chatManager = CocoSDK.get().chatManager();

                List<GroupInfo> temp = groupMgr.getGroupList();
                List<GroupInfo> tempTop = new ArrayList<>();
                List<GroupInfo> targetTemp = new ArrayList<>();

                Set<String> duplicateGroupIds = new HashSet<>();
                for (GroupInfo group : temp) {
                    // XOR against isJoin chooses the side. With isJoin false, only groups whose
                    // creator equals the user pass (true ^ false). With isJoin true, only groups
                    // created by someone else pass: for a group the user created, true ^ true is
                    // false, so it is skipped.
                    if (TextUtils.equals(group.creator, userId) ^ isJoin) {
                        // Only the first entry for each groupId is kept, and the check runs before
                        // the pin test, so a repeated group can't land in both lists.
                        if(duplicateGroupIds.contains(group.groupId)){
                            continue;
                        } else {
                            duplicateGroupIds.add(group.groupId);
                        }
                        if (chatManager.isTop(group.groupId)) {
                            tempTop.add(group);
                        } else {
                            targetTemp.add(group);
                        }
                    }
                }
                // Each part is sorted on its own, so pinned groups stay ahead of the others
                // whatever their names.
                sortList(tempTop);
                sortList(targetTemp);
                // tempTop becomes the returned list: pinned groups followed by unpinned ones.
                tempTop.addAll(targetTemp);
                duplicateGroupIds.clear();
                SafeCall.callSuccess(listener, tempTop, 1);
            }
        });

    }

    /**
     * Sorts in place, ascending by getGroupNameSort. compareTo is called on o1's key, so every
     * group must carry a non-null key when sorted. Afterwards the key is set to null on each item,
     * so groups returned by getGroups no longer hold it.
     */
    private void sortList(List<GroupInfo> list) {
        Collections.sort(list, new Comparator<GroupInfo>() {
            @Override
            public int compare(GroupInfo o1, GroupInfo o2) {
                return o1.getGroupNameSort().compareTo(o2.getGroupNameSort());
            }
        });
        for (GroupInfo item : list) {
            item.setGroupNameSort(null);
        }
    }

    // 请求群列表
    public void requestGroup(final ICallListener callback) {
        // Delegates to the group manager with false and the caller's callback unchanged.
        groupMgr.requestGroupList(false, callback);
    }

    @Override
    public void onGroupsChange() {
        // Forwards only while a view is attached.
        if (view != null)
            view.onGroupsChange();
    }

    @Override
    public void detachView() {
        super.detachView();
        // Unregisters after the base detach so the group manager stops calling onGroupsChange on
        // this presenter.
        groupMgr.delGroupsChangeListener(this);
    }

    // 获取当前被选中的会话ID(用户ID或群号)
    public Set<String> getSelectedGroupId(List<ResendSelectInfo.SelectedConversationsBean> selectedConversations) {
        // Builds one id per selected conversation: the userId when it is non-empty, otherwise the
        // groupId. For example, userId "" with groupId "g1" adds "g1". Null entries and entries
        // with null data are skipped, and the set merges repeats. The list itself must be
        // non-null.
        Set<String> groups = new HashSet<>();
        for(ResendSelectInfo.SelectedConversationsBean selectedConversationsBean:selectedConversations){
            if(selectedConversationsBean!=null && selectedConversationsBean.getData()!=null){
                groups.add(!TextUtils.isEmpty(selectedConversationsBean.getData().getUserId())?selectedConversationsBean.getData().getUserId():selectedConversationsBean.getData().getGroupId());
            }
        }
        return groups;
    }
}
