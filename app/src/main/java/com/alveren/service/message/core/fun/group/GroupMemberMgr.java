/*
 * Keeps one group's GroupInfo in step with server requests, incoming change events, the database
 * and the group manager's LRU cache. User-facing methods call the SDK request layer with the
 * server group id that the constructor derives once. On success they either write the changed
 * field into info and persist it, or hand the caller's listener to a full group refetch.
 * Package-private update methods apply changes under one static lock, then write info to the group
 * table or re-register this manager in the LRU cache. Member-list replacement goes through
 * setMembers, which first evicts the group from that cache, so member edits end with
 * updateGroupInfo2Lru to put it back.
 */
package com.alveren.service.message.core.fun.group;

import android.text.TextUtils;

import cn.hutool.core.collection.CollUtil;

import com.alveren.service.message.cmimlib.CoThrowable;
import com.alveren.service.message.cmimlib.R;
import com.alveren.service.message.cmimlib.ThrowableHandle;
import com.alveren.service.message.cmimlib.bean.file.FileUploadV2Res;
import com.alveren.service.message.cmimlib.bean.server.HttpResult;
import com.alveren.service.message.cmimlib.bean.server.InviteGroupMembersResult;
import com.alveren.service.message.cmimlib.http.NetHelper;
import com.alveren.service.message.cmimlib.http.file.FileUpload;
import com.alveren.service.message.cmimlib.orm.dao.IGroupInfoOperation;
import com.alveren.service.message.core.listener.ICallListener;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.GroupInfo;
import com.alveren.service.message.core.model.GroupMemberInfo;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.util.SafeCall;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ThreadPollUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 群信息管理者
 */
public class GroupMemberMgr {

    /**
     * Static, so a single monitor is shared by every instance: updates to different groups
     * serialize against each other. Some readers and network callbacks below touch info without
     * taking it.
     */
    private static final Object LOCK_INFO = new Object();

    /**
     * Live group model that every getter and update reads and mutates in place; invalidGroup
     * reassigns it under the lock.
     */
    private GroupInfo info;
    /**
     * Derived once from info.groupId in the constructor and sent with every request; it is not
     * recomputed if groupId changes later.
     */
    private String serverGroupId;
    private CocoSDK client;

    public GroupMemberMgr(CocoSDK client, GroupInfo info) {
        this.client = client;
        this.info = info;
        // Creator and managers are stamped onto each member here because member-level checks such
        // as isGroupOwner and isGroupManager, used when ordering members, read them from the
        // member rather than the group.
        serverGroupId = GroupManager.localIdToServerId(info.groupId);
        if (info.getMembers() != null) {
            for (GroupMemberInfo memberInfo : info.getMembers()) {
                memberInfo.setGroupCreater(info.creator);
                memberInfo.setManagers(info.managers);
            }
        }
    }

    public GroupInfo getGroupInfo() {
        return info;
    }

    /**
     * Updates every member with this id, since the loop does not break, and re-stamps managers.
     * The database write is queued on the fixed pool, so it runs after this method returns and
     * saves whatever info holds at that time.
     */
    public void updateGroupMemberInfo(String memberId, String nickName, String photoUrl) {
        synchronized (LOCK_INFO) {
            for (GroupMemberInfo memberInfo : info.getMembers()) {
                if (memberInfo.getMemberId().equals(memberId)) {
                    memberInfo.setNickname(nickName);
                    memberInfo.setPortraitUrl(photoUrl);
                    memberInfo.setManagers(info.managers);
                }
            }
            ThreadPollUtils.executeOnFixedThreadPool(new Runnable() {
                @Override
                public void run() {
                    updateGroupInfo2Db();
                }
            });
        }
    }

    /**
     * Merges a batch asynchronously on the fixed pool. Each incoming member replaces the first
     * existing entry with the same id, and the whole batch is appended at the end. Example:
     * existing [a, b] and incoming [b', c] give [a] after removal, then [a, b', c]. Only the LRU
     * cache is refreshed; nothing is written to the database here.
     */
    void updateGroupMembers(final List<GroupMemberInfo> memberInfos) {

        ThreadPollUtils.executeOnFixedThreadPool(new Runnable() {
            @Override
            public void run() {
                synchronized (LOCK_INFO) {
                    for (GroupMemberInfo member : memberInfos) {
                        List<GroupMemberInfo> members = info.getMembers();
                        for (GroupMemberInfo tmp : members) {
                            if (member.getMemberId().equals(tmp.getMemberId())) {
                                // The break right after remove is what keeps the enhanced for loop
                                // from continuing over a list it has just modified.
                                members.remove(tmp);
                                // Each setMembers call evicts the group from the LRU cache; the
                                // updateGroupInfo2Lru call at the end puts it back.
                                setMembers(members);
                                break;
                            }
                        }
                        member.setGroupCreater(info.creator);
                        member.setManagers(info.managers);
                    }
                    List<GroupMemberInfo> members = info.getMembers();
                    members.addAll(memberInfos);
                    setMembers(members);
                    updateGroupInfo2Lru();
                }
            }
        });

    }

    void updateGroupName(String groupName) {
        // TextUtils.isEmpty already covers null, so null and empty names are both ignored and the
        // stored name is kept.
        if (groupName == null || TextUtils.isEmpty(groupName)) {
            return;
        }
        synchronized (LOCK_INFO) {
            info.groupName = groupName;
            updateGroupInfo2Db();
        }
    }

    /**
     * Unlike the other setters, this one accepts null or empty values, so it can clear the pinned
     * message; it is persisted to the database.
     */
    void updateGroupTopMsg(String topMsg, String topMsgUid) {
        synchronized (LOCK_INFO) {
            info.groupTopMsg = topMsg;
            info.groupTopMsgUid = topMsgUid;
            updateGroupInfo2Db();
        }
    }

    void updateGroupValid(String value) {
        if (value == null || TextUtils.isEmpty(value)) {
            return;
        }
        synchronized (LOCK_INFO) {
            info.valid = value;
            updateGroupInfo2Db();
        }
    }

    /**
     * Ignores empty values; the new portrait is persisted to the database.
     */
    void updateGroupPortrait(String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        } else {
            synchronized (LOCK_INFO) {
                info.portrait = value;
                updateGroupInfo2Db();
            }
        }
    }

    void updateDescription(String value) {
        if (value == null || TextUtils.isEmpty(value)) {
            return;
        }
        synchronized (LOCK_INFO) {
            info.description = value;
            updateGroupInfo2Db();
        }
    }

    /**
     * Changes the creator on the group and on every member. Inside the loop body the loop variable
     * named info shadows the field, but the getMembers() call in the loop header still reads the
     * field.
     */
    void updateGroupAuthor(String value) {
        if (value == null || TextUtils.isEmpty(value)) {
            return;
        }
        synchronized (LOCK_INFO) {
            info.creator = value;
            for (GroupMemberInfo info : info.getMembers()
            ) {
                info.setGroupCreater(value);
            }
            updateGroupInfo2Db();
        }
    }

    /**
     * This and the three permission-flag setters below refresh only the LRU entry, not the
     * database, unlike name, description and portrait.
     */
    void updateGroupEnableAnyoneAtAll(String value) {
        if (value == null || TextUtils.isEmpty(value)) {
            return;
        }
        synchronized (LOCK_INFO) {
            info.enableAnyoneAtAll = value;
            updateGroupInfo2Lru();
        }
    }

    void updateGroupEnableAnyoneUpdateGroupName(String value) {
        if (value == null || TextUtils.isEmpty(value)) {
            return;
        }
        synchronized (LOCK_INFO) {
            info.enableAnyoneUpdateGroupName = value;
            updateGroupInfo2Lru();
        }
    }

    void updateGroupEnableAnyoneUpdateDescription(String value) {
        if (value == null || TextUtils.isEmpty(value)) {
            return;
        }
        synchronized (LOCK_INFO) {
            info.enableAnyoneUpdateDescription = value;
            updateGroupInfo2Lru();

        }
    }

    void updateGroupEnableAnyoneUpdateGroupTopMsg(String value) {
        if (value == null || TextUtils.isEmpty(value)) {
            return;
        }
        synchronized (LOCK_INFO) {
            info.enableAnyoneUpdateGroupTopMsg = value;
            updateGroupInfo2Lru();
        }
    }

    /**
     * Creates the managers list when it is null and adds only ids not already present. Example:
     * managers [u1] plus value [u1, u2] gives [u1, u2]. The same list is then handed to every
     * member.
     */
    void updateAddGroupManagers(List<String> value) {
        if (value == null || value.size() <= 0) {
            return;
        }
        synchronized (LOCK_INFO) {
            if (info.managers == null) {
                info.managers = new ArrayList<>();
            }
            for (String managerId : value) {
                if (!info.managers.contains(managerId)) {
                    info.managers.add(managerId);
                }
            }
            for (GroupMemberInfo item : info.getMembers()
            ) {
                item.setManagers(info.managers);
            }
            updateGroupInfo2Lru();
        }
    }

    /**
     * Does nothing when the group has no managers list. remove(Object) drops one occurrence per
     * id, which is enough because the add path never inserts duplicates.
     */
    void updateRemoveGroupManagers(List<String> value) {
        if (value == null || value.size() <= 0) {
            return;
        }
        synchronized (LOCK_INFO) {
            if (info.managers == null) {
                return;
            }
            for (String managerId : value) {
                info.managers.remove(managerId);
            }
            for (GroupMemberInfo item : info.getMembers()
            ) {
                item.setManagers(info.managers);
            }
            updateGroupInfo2Lru();
        }

    }

    /**
     * 获取群成员列表，按拼音排序
     * @return 排序后的成员列表
     */
    public List<GroupMemberInfo> getMemberList() {
        ArrayList<GroupMemberInfo> groupMemberInfos;
        synchronized (LOCK_INFO) {
            // The copy is taken under the lock so the sort below reorders only the snapshot, not
            // info's own list, and can run outside the lock.
            groupMemberInfos = new ArrayList<>(info.getMembers());
        }
        if (groupMemberInfos.size() == 0) {
            return new ArrayList<>();
        }
        if (groupMemberInfos.get(0) != null) {
            // The first member's nickname is the only test for whether member details were loaded;
            // when it is empty, a refresh from the server is requested.
            if (TextUtils.isEmpty(groupMemberInfos.get(0).getNickname())) {
                forceUpdateGroupMemberInfoFromNet(info, true);
            }
        }
        Collections.sort(groupMemberInfos, new Comparator<GroupMemberInfo>() {
            @Override
            public int compare(GroupMemberInfo o1, GroupMemberInfo o2) {
                // Compares upper-cased pinyin, so ordering ignores case. Example: "li" and "Zhang"
                // compare as "LI" < "ZHANG". A member with null pinyin makes this throw.
                return (o1.getPinyin().toUpperCase()
                        .compareTo(o2.getPinyin().toUpperCase()));
            }
        });
        return groupMemberInfos;
    }

    /**
     * 强制更新群信息
     *
     * @param groupInfo
     * @param checkMemberNickname
     */
    public void forceUpdateGroupMemberInfoFromNet(GroupInfo groupInfo, boolean checkMemberNickname) {
        LogUtil.d("groupId: " + groupInfo.groupId);
        // The refresh uses this manager's own info and always passes true. The groupInfo argument
        // only feeds the log line above, and checkMemberNickname is not used.
        client.groupManager().getGroupMemberInfoFromNet(info, true);
    }

    public boolean isGroupAuthor() {
        String mainId = client != null ? client.getUserInfo().getUid() : null;
        // True only while valid is "Y". After invalidGroup sets it to "T" or "N", this check and
        // isGroupManager both return false.
        return "Y".equals(info.valid) && TextUtils.equals(info.creator, mainId);
    }

    public String groupAuthor() {
        synchronized (LOCK_INFO) {
            return info.creator;
        }
    }

    public boolean isGroupManager() {
        String mainId = client != null ? client.getUserInfo().getUid() : null;
        LogUtil.d("mainId=" + mainId + "managers=" + info.managers);
        // A null or empty managers list means no one is a manager.
        if (CollUtil.isEmpty(info.managers)) {
            return false;
        }
        return "Y".equals(info.valid) && info.managers.contains(mainId);
    }

    public List<String> getGroupManagers() {
        synchronized (LOCK_INFO) {
            // Returns the live list, not a copy. The lock covers only reading the reference, so
            // callers that mutate the list change info directly.
            return info.managers;
        }
    }

    //@所有人是否开启
    public boolean isEnableAnyoneAtAll() {
        synchronized (LOCK_INFO) {
            // Flags are strings: only an exact "Y" counts, so null, "N" or any other value reads
            // as disabled. The same rule applies to the flag getters below.
            return TextUtils.equals(info.enableAnyoneAtAll, "Y");
        }
    }

    //是否开启群空间 Y开启，N 关闭
    public boolean isEnableGroupSpace() {
        synchronized (LOCK_INFO) {
            return TextUtils.equals(info.groupSpace, "Y");
        }
    }

    //任何人是否可以修改群名称
    public boolean isEnableAnyoneUpdateGroupName() {
        synchronized (LOCK_INFO) {
            return TextUtils.equals(info.enableAnyoneUpdateGroupName, "Y");
        }
    }

    //任何人是否可以修改群置顶消息
    public boolean isEnableAnyoneUpdateGroupTopMsg() {
        synchronized (LOCK_INFO) {
            return TextUtils.equals(info.enableAnyoneUpdateGroupTopMsg, "Y");
        }
    }

    //任何人是否可以修改群公告
    public boolean isEnableAnyoneUpdateDescription() {
        synchronized (LOCK_INFO) {
            return TextUtils.equals(info.enableAnyoneUpdateDescription, "Y");
        }
    }

    /**
     * 根据用户id获取用户信息
     *
     * @param userId 用户id
     * @return GroupMemberInfo 用户信息
     */
    public GroupMemberInfo getMemberInfo(String userId) {
        synchronized (LOCK_INFO) {
            // Returns null when there is no group or no members. Otherwise it returns the first
            // member whose id matches, or null if none does.
            if (info == null || info.getMembers() == null || info.getMembers().size() <= 0) {
                return null;
            }
            for (GroupMemberInfo member : info.getMembers()) {
                if (member.getMemberId().equals(userId)) {
                    return member;
                }
            }
            return null;
        }
    }


    /**
     * 获取群组成员的名字
     *
     * @return 名字列表
     */
    public List<String> getNameList() {
        // Starts from the name list cached on info and copies it, so the returned list is
        // independent of that cache.
        ArrayList<String> nicknamesByCoco = new ArrayList<>();
        if (!CollUtil.isEmpty(info.getGroupMemberNameList())) {
            nicknamesByCoco = new ArrayList<>(info.getGroupMemberNameList());
        }

        // 如果缓存为空或者现有成员多于缓存时，重新获取成员名字
        if (nicknamesByCoco.size() <= 0 || nicknamesByCoco.size() < getMemberList().size()) {
            // The cache is rebuilt when it is empty or has fewer names than there are members.
            // Example: 3 cached names and 5 members trigger a rebuild. A cache longer than the
            // member list, as after removals, is kept. Rebuilt names follow getMemberList's pinyin
            // order.
            nicknamesByCoco = new ArrayList<>();
            List<GroupMemberInfo> memberList = getMemberList();
            for (GroupMemberInfo memberInfo : memberList) {
                nicknamesByCoco.add(memberInfo.getNickname());
            }
            info.setGroupMemberNameList(nicknamesByCoco);
            updateGroupInfo2Lru();
        }
        return nicknamesByCoco;
    }

    /**
     * Removes the first member with this id. info.setMembers is called directly rather than
     * setMembers, so there is no cache eviction first. The group is re-cached even when the id was
     * absent and the list is unchanged.
     */
    void removeMembers(String memberId) {
        synchronized (LOCK_INFO) {
            boolean isHasMember = false;
            List<GroupMemberInfo> groupMemberList = info.getMembers();
            // The default of 0 is only used when isHasMember is true, so index 0 is never removed
            // by mistake.
            int removeIndex = 0;
            for (int i = 0; i < groupMemberList.size(); i++) {
                GroupMemberInfo groupMemberInfo = groupMemberList.get(i);
                if (memberId.equals(groupMemberInfo.getMemberId())) {
                    isHasMember = true;
                    removeIndex = i;
                    break;
                }
            }
            if (isHasMember) {
                groupMemberList.remove(removeIndex);
            }
            info.setMembers(groupMemberList);
            updateGroupInfo2Lru();
        }
    }

    /**
     * 添加成员
     *
     * @param users    被添加用户的用户id
     * @param listener 添加成员结果监听
     */
    public void addMembers(List<String> users, final IResultListener<String> listener) {
        // 调用接口，邀请用户进群
        client.imRequest().addGroupMember(serverGroupId, users, new IResultListener<InviteGroupMembersResult>() {
            @Override
            public void onSuccess(InviteGroupMembersResult groupVersionResult) {
                // No local member edit happens here. The group is refetched, and the caller's
                // listener is handed to that refresh instead of being called directly.
                client.groupManager().updateGroupInfo(getGroupInfo().groupId, listener);
            }

            @Override
            public void onError(int code, String err) {
                SafeCall.callError(listener, code, err, 1);
            }

        });
    }

    /**
     * 踢出群成员
     *
     * @param users    被踢用户的用户id
     * @param listener kickMembers接口的监听
     */
    public void kickMembers(final List<String> users, final IResultListener<String> listener) {
        // 调用接口，移除群成员
        client.imRequest().kickGroupMember(serverGroupId, users, new ICallListener() {
            @Override
            public void onSuccess() {
                LogUtil.d("KickMember success members = " + users + "serverGroupId = " + serverGroupId);
                // As with adding members, local state is refreshed by refetching the group, not by
                // removing the ids locally.
                client.groupManager().updateGroupInfo(getGroupInfo().groupId, listener);
            }

            @Override
            public void onError(int code, String err) {
                LogUtil.d("KickMember error members = " + users + "serverGroupId = " + serverGroupId);
                SafeCall.callError(listener, code, err, 1);
            }
        });


    }

    /**
     * 返回群成员个数
     *
     * @return 群成员总数
     */
    public int getMemberSize() {
        // Counts the raw member list; this read takes no lock.
        return info.getMembers().size();
    }

    public String getGroupName() {
        return this.info.groupName;
    }

    /**
     * 修改群名
     *
     * @param groupName 群名
     * @param listener     监听回调
     */
    public void modifyGroupName(final String groupName, final IResultListener<String> listener) {
        // 调用接口，修改群名称
        client.imRequest().updateGroupName(serverGroupId, groupName, new ICallListener() {
            @Override
            public void onSuccess() {

                // The local name changes and is persisted only after the server accepts the
                // change. On error, info keeps the old name.
                info.groupName = groupName;
                updateGroupInfo2Db();
                SafeCall.callSuccess(listener, null, 1);
            }

            @Override
            public void onError(int code, String err) {
                SafeCall.callError(listener, code, err, 1);
            }
        });
    }

    /**
     * 修改群置顶消息
     *
     * @param msgId       消息Id
     * @param groupTopMsg 置顶消息
     */
    public void updateGroupTopMsg(final String msgId, final String groupTopMsg, final IResultListener<String> listener) {
        // Only the server is updated here: the local groupTopMsg fields are set through the
        // package-private overload that takes the message and its uid.
        client.imRequest().updateGroupTopMsg(serverGroupId, msgId, groupTopMsg, new IResultListener<Object>() {
            @Override
            public void onSuccess(Object o) {
                SafeCall.callSuccess(listener, null, 1);
            }

            @Override
            public void onError(int code, String err) {
                SafeCall.callError(listener, code, err, 1);
            }
        });

    }

    /**
     * 删除群置顶消息
     *
     * @param msgId       消息Id
     * @param groupTopMsg 置顶消息
     */
    public void delGroupTopMsg(final String msgId, final String groupTopMsg, final IResultListener<String> listener) {
        client.imRequest().delGroupTopMsg(msgId, serverGroupId, groupTopMsg, new IResultListener<Object>() {
            @Override
            public void onSuccess(Object o) {
                // The pinned message is cleared locally to empty strings, not null, and only after
                // the server confirms.
                info.groupTopMsg = "";
                info.groupTopMsgUid = "";
                updateGroupInfo2Db();
                SafeCall.callSuccess(listener, null, 1);
            }

            @Override
            public void onError(int code, String err) {
                SafeCall.callError(listener, code, err, 1);
            }
        });
    }

    /**
     * 修改群公告
     *
     * @param announcement 公告内容
     * @param listener
     */
    public void modifyGroupAnnouncement(final String announcement, final IResultListener<String> listener) {
        // 调用接口，修改群描述
        client.imRequest().updateGroupDescription(serverGroupId, announcement, new ICallListener() {
            @Override
            public void onSuccess() {
                // The description is stored and persisted only after the server accepts it.
                info.description = announcement;
                updateGroupInfo2Db();
                SafeCall.callSuccess(listener, null, 1);
            }

            @Override
            public void onError(int code, String err) {
                SafeCall.callError(listener, code, err, 1);
            }
        });
    }


    /**
     * 修改头像
     *
     * @param localPortraitUrl 本地路径
     * @param callBack
     */
    public void modifyPortrait(String localPortraitUrl, final ICallListener callBack) {
        // The file is checked before any upload. A missing file is reported synchronously by
        // calling callBack directly rather than through SafeCall, so callBack must not be null
        // here.
        if (!new File(localPortraitUrl).exists()) {
            callBack.onError(827, ApplicationUtils.getApplicationContext().getString(R.string.file_not_exist));
            return;
        }
        FileUpload.uploadPortrait(localPortraitUrl, new FileUpload.FileUploadCallback<HttpResult<FileUploadV2Res>>() {
            @Override
            public void onSuccess(Call<HttpResult<FileUploadV2Res>> call, Response<HttpResult<FileUploadV2Res>> response) {
                if (response.body() != null && response.body().getBody() != null) {
                    // A two-step update: the uploaded resource URL has its host rewritten, then it
                    // is sent to the server through modifyGroupInfo. The portrait is saved locally
                    // only when that second call succeeds.
                    final String url = NetHelper.replaceUrlHost(response.body().getBody().getResourceUrl(), "cdn.example");
                    modifyGroupInfo(url, callBack);
                } else {
                    // A response with no body, or no inner body, is reported as an error with an
                    // empty message.
                    SafeCall.callError(callBack, 938, "", 1);
                }
            }

            @Override
            public void onLoading(long total, long current) {

            }

            @Override
            public void onFailure(Call<HttpResult<FileUploadV2Res>> call, Throwable t) {
                // The throwable is converted into a code and message so that callers get the same
                // error shape as other failures.
                CoThrowable exception = ThrowableHandle.handleException(t);
                SafeCall.callError(callBack, exception.getCode(), exception.getMessage(), 1);
            }

            @Override
            public void returnCall(Call<HttpResult<FileUploadV2Res>> call) {

            }
        }, false);
    }

    /**
     * 修改群信息
     *
     * @param remotePortraitUrl 服务器的路径
     * @param callBack
     */
    public void modifyGroupInfo(final String remotePortraitUrl, final ICallListener callBack) {
        client.imRequest().modifyGroupInfo(serverGroupId, remotePortraitUrl, new ICallListener() {
            @Override
            public void onSuccess() {
                // Only the remote URL is stored, never the local file path.
                info.portrait = remotePortraitUrl;
                updateGroupInfo2Db();
                SafeCall.callSuccess(callBack, 1);
            }

            @Override
            public void onError(int errorCode, String error) {
                SafeCall.callError(callBack, errorCode, error, 1);
            }
        });
    }

    /**
     * 更新群空间配置设置
     *
     * @param groupEnable true开启，false关闭群空间
     * @param callBack
     */
    public void updateGroupSpace(final boolean groupEnable, final ICallListener callBack) {
        // 更新群空间配置接口
        client.imRequest().updateGroupSpace(serverGroupId, groupEnable, new ICallListener() {
            @Override
            public void onSuccess() {
                // The boolean is mapped to the same "Y"/"N" strings that isEnableGroupSpace
                // checks.
                info.groupSpace = groupEnable ? "Y" : "N";
                updateGroupInfo2Db();
                SafeCall.callSuccess(callBack, 1);
            }

            @Override
            public void onError(int errorCode, String error) {
                SafeCall.callError(callBack, errorCode, error, 1);
            }
        });
    }

    /**
     * 获取群成员信息，群主和管理员排在前面，最多返回maxSize个
     * @param maxSize
     * @param listener
     */
    public void getMembers(final int maxSize, final IResultListener<List<GroupMemberInfo>> listener){

        // Runs on the cached pool, and the listener is invoked on that pool thread while LOCK_INFO
        // is still held.
        ThreadPollUtils.executeOnCacheThreadPool(
                new Runnable() {
                    @Override
                    public void run() {
                        synchronized (LOCK_INFO) {
                            LogUtil.d("getMembers ", "start getMembers()");
                            GroupInfo groupInfo = getGroupInfo();
                            List<GroupMemberInfo> memberInfos = new ArrayList<>();
                            if(groupInfo == null){
                                LogUtil.d("GroupInfo is null ");
                                // A missing group yields an empty list through onSuccess, not an
                                // error.
                                onSuccess(listener, memberInfos);
                                return;
                            }
                            memberInfos.addAll(getGroupInfo().getMembers());
                            // This reorders the copy. When a swap happens, setMembers installs the
                            // copy as info's member list, so the owner-first order becomes the
                            // stored order too.
                            setPositionForOwnerAndManagers(memberInfos);
                            updateGroupInfo2Lru();
                            List<GroupMemberInfo> resultList = new ArrayList<>();
                            // Keeps the first maxSize entries after reordering. Example: maxSize
                            // 20 with 50 members returns the owner, then managers, then others, up
                            // to 20 in total. A negative maxSize makes subList throw.
                            if(memberInfos.size() > maxSize) {
                                resultList.addAll(memberInfos.subList(0, maxSize));
                            }else {
                                resultList.addAll(memberInfos);
                            }
                            LogUtil.d("getMembers ", "end getMembers()");
                            onSuccess(listener, resultList);
                        }
                    }
                });
    }

    /**
     * Tolerates a null listener, so getMembers can be called without one.
     */
    private void onSuccess(IResultListener<List<GroupMemberInfo>> listener, List<GroupMemberInfo> result){
        if(listener != null) {
            listener.onSuccess(result);
        }
    }



    /**
     * 对memberInfoList的群主与管理员位置进行排序
     *
     * @param memberInfoList 成员列表
     */
    void setPositionForOwnerAndManagers(List<GroupMemberInfo> memberInfoList) {
        // 提取群主信息
        for(int i=0;i<memberInfoList.size();i++){
            // Swaps the first member that reports itself as owner into index 0. If no owner is
            // found, index 0 keeps whatever member was there.
            GroupMemberInfo ownerInfo = memberInfoList.get(i);
            if(ownerInfo.isGroupOwner() && i != 0) {
                GroupMemberInfo zeroItem = memberInfoList.get(0);
                memberInfoList.set(0, ownerInfo);
                memberInfoList.set(i, zeroItem);
                setMembers(memberInfoList);
                break;
            }
        }

        // 提取管理员信息
        int count = 1;
        // Managers are swapped into slots 1 and up, never index 0. count caps these slots at the
        // size of the group's managers list. Example: [m, a, owner, mgr] with managers [mgr]
        // becomes [owner, a, m, mgr], then [owner, mgr, m, a], and the loop stops once count
        // reaches 2.
        if(!CollUtil.isEmpty(getGroupInfo().managers)){
            for(int i=1;i<memberInfoList.size();i++){
                GroupMemberInfo ownerInfo = memberInfoList.get(i);
                if(ownerInfo.isGroupManager()){
                    if(count <= getGroupInfo().managers.size()){
                        GroupMemberInfo zeroItem = memberInfoList.get(count);
                        memberInfoList.set(count, ownerInfo);
                        memberInfoList.set(i, zeroItem);
                        count++;
                        setMembers(memberInfoList);
                        if(count > getGroupInfo().managers.size()){
                            break;
                        }
                    }
                }
            }
        }
    }


    /**
     * 群组失效处理：invalid_type为1时从成员中移除该用户，有效群置为T；为2时有效群置为N
     *
     * @param loginUid     被移除用户的uid
     * @param invalid_type 失效原因
     */
    void invalidGroup(String loginUid, int invalid_type) {

        synchronized (LOCK_INFO) {
            GroupInfo tmpGroupInfo = getGroupInfo();
            info = tmpGroupInfo;
            // Type 1 removes the given uid from the member list; no other type touches members.
            if (invalid_type == 1 && tmpGroupInfo != null) {
                List<GroupMemberInfo> groupMemberList = tmpGroupInfo.getMembers();
                for (int i = 0; i < groupMemberList.size(); i++) {
                    GroupMemberInfo groupMemberInfo = groupMemberList.get(i);
                    if (TextUtils.equals(groupMemberInfo.getMemberId(), loginUid)) {
                        groupMemberList.remove(groupMemberInfo);
                        setMembers(groupMemberList);
                        break;
                    }
                }
            }

            // valid changes only from "Y": type 1 sets "T" and type 2 sets "N". A group that is
            // already "T" or "N" keeps its value, and other types change nothing.
            boolean isValid = info != null && "Y".equals(info.valid);
            if (isValid) {
                if (invalid_type == 1) {
                    info.valid = "T";
                } else if (invalid_type == 2) {
                    info.valid = "N";
                }
            }
            // The group is re-cached and written to the database in every case, even when nothing
            // changed. This database write goes directly to the group table without the null check
            // used by updateGroupInfo2Db.
            updateGroupInfo2Lru();
            client.imOrmMgr().getGroupInfoOperation().updateGroupInfo(info);
        }
    }


    /*********************** private方法 ****************************************/

    /**
     * 更新群信息到数据库
     */
    private void updateGroupInfo2Db() {
        // Skips the write silently when no group table is available. It takes no lock itself; most
        // callers already hold LOCK_INFO, but the network callbacks do not.
        IGroupInfoOperation groupTable = client.imOrmMgr().getGroupInfoOperation();
        if (groupTable != null) {
            groupTable.updateGroupInfo(info);
        }
    }


    private void updateGroupInfo2Lru() {
        // Registers this manager, not just info, under the local group id.
        client.groupManager().updateLruCache(info.groupId, this);

    }

    private void removeFromLru(String localGroupId) {
        client.groupManager().removeFromLruCache(localGroupId);
    }

    private void setMembers(List<GroupMemberInfo> members) {
        // The lock is re-entrant, so callers that already hold LOCK_INFO can call this method.
        // Eviction happens before the new list is set.
        synchronized (LOCK_INFO) {
            removeFromLru(info.groupId);
            info.setMembers(members);
        }
    }


}
