/*
 * Keeps the app's local picture of chat groups in step with the server. Group ids are kept in two
 * forms, a server id and a local id ending in @group, and converted at the network boundary. Group
 * rows come from the ORM store and from a GroupInfoCache, and server calls go through
 * cocoSDK.imRequest(). A full refresh runs requestGroupList, then syncGroupList, which rebuilds
 * every GroupInfo, writes them in bulk, clears the cache and updates chat-session flags.
 * Registered IGroupsChangeListener instances hear of changes on the main thread through a
 * debounced handler, and two lock objects keep list syncing and invalidation from interleaving.
 */
package com.alveren.service.message.core.fun.group;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import cn.hutool.core.collection.CollUtil;

import com.alveren.service.message.cmimlib.R;
import com.alveren.service.message.cmimlib.bean.server.CreateGroupResult;
import com.alveren.service.message.cmimlib.bean.server.GroupInfoResult;
import com.alveren.service.message.cmimlib.bean.server.GroupVersionResult;
import com.alveren.service.message.cmimlib.chat.ICGroupNotifySystemMsg;
import com.alveren.service.message.cmimlib.orm.dao.IGroupInfoOperation;
import com.alveren.service.message.core.BaseManager;
import com.alveren.service.message.core.fun.chat.ChatManager;
import com.alveren.service.message.core.fun.chat.ChatSession;
import com.alveren.service.message.core.fun.contact.GroupInfoCache;
import com.alveren.service.message.core.listener.ICallListener;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.ChatSessionEntity;
import com.alveren.service.message.core.model.GroupInfo;
import com.alveren.service.message.core.model.GroupMemberInfo;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.util.SafeCall;
import com.alveren.service.message.core.util.cache.CachePool;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ThreadPollUtils;
import com.fenlelia.androidcommonutils.run.Runnable2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GroupManager implements BaseManager {
    private static final String GROUPSUFFIX = "@group";
    /**
     * Filled only by setGroupMemberList, when a list sync sees a group's valid flag go from "Y" to
     * "N"; writers lock on the list itself, and the getter hands out this same shared instance.
     */
    private static ArrayList<String> localDissolveGroupId = new ArrayList<>(); //仅仅在生命周期范围内有效
    /**
     * Serves as the lock and duplicate check in the three-argument updateGroupInfo: a group id
     * found here is answered with success at once, with no server sync.
     */
    private HashSet<String> updateGroupId = new HashSet(); //仅仅在生命周期范围内有效
    private GroupInfoCache groupInfoCache;
    /**
     * Lock shared by the apply step of syncGroupList and by invalidGroup, so a bulk rewrite of
     * groups and the invalidation of one group never run at the same time.
     */
    private Object synUpdateGroupInfoObj = new Object();
    /**
     * Held by the background thread in requestGroupList, so two group-list requests never issue
     * getGroups at the same time.
     */
    private Object synUpdateGroupInfoObjGroupList = new Object();
    private CocoSDK cocoSDK;
    /**
     * Bound to the main looper, so every onGroupsChange callback posted by notifyGroupChange runs
     * on the UI thread. It is private, so clearing its queue affects only this class's
     * notifications.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Time of the last immediate notification on the elapsedRealtime clock; only the immediate
     * branch of notifyGroupChange moves it.
     */
    private long lastNotifyTime = 0L;
    /**
     * A copy-on-write list, so the notify loop iterates a snapshot even if a listener adds or
     * removes listeners while it is being called back.
     */
    private List<IGroupsChangeListener> groupsChangeListenerList = new CopyOnWriteArrayList<>();

    public GroupManager(CocoSDK cocoSDK) {
        this.cocoSDK = cocoSDK;
        // One GroupMsgHandler is shared by every group notification type code subscribed below.
        GroupMsgHandler groupMsgHandler = new GroupMsgHandler(cocoSDK);
        ICGroupNotifySystemMsg.getInstance().subscribeGroupNotifyMsg("27", groupMsgHandler);
        ICGroupNotifySystemMsg.getInstance().subscribeGroupNotifyMsg("25", groupMsgHandler);
        ICGroupNotifySystemMsg.getInstance().subscribeGroupNotifyMsg("28", groupMsgHandler);
        ICGroupNotifySystemMsg.getInstance().subscribeGroupNotifyMsg("29", groupMsgHandler);
        ICGroupNotifySystemMsg.getInstance().subscribeGroupNotifyMsg("26", groupMsgHandler);
        ICGroupNotifySystemMsg.getInstance().subscribeGroupNotifyMsg("30", groupMsgHandler);
        ICGroupNotifySystemMsg.getInstance().subscribeGroupNotifyMsg("31", groupMsgHandler);
        ICGroupNotifySystemMsg.getInstance().subscribeGroupNotifyMsg("32", groupMsgHandler);
        ICGroupNotifySystemMsg.getInstance().subscribeGroupNotifyMsg("33", groupMsgHandler);
        ICGroupNotifySystemMsg.getInstance().subscribeGroupNotifyMsg("34", groupMsgHandler);
        ICGroupNotifySystemMsg.getInstance().subscribeGroupNotifyMsg("35", groupMsgHandler);
        ICGroupNotifySystemMsg.getInstance().subscribeGroupNotifyMsg("36", groupMsgHandler);
        // At construction the field is still null, so a fresh cache bound to this SDK is always
        // created here.
        if (groupInfoCache == null) {
            groupInfoCache = new GroupInfoCache(cocoSDK);
        }
    }


    /**
     * A null id throws NullPointerException here; any id containing the suffix counts as local.
     */
    public static boolean isLocalGroupId(String groupId) {
        if (groupId.contains(GROUPSUFFIX)) {
            return true;
        }
        return false;
    }


    /**
     * Adds the suffix only when it is missing, so calling this twice is harmless. For example,
     * "123" becomes "123@group", and "123@group" comes back unchanged. A null id turns into the
     * text null followed by the suffix.
     */
    public static String serverIdToLocalId(String groupId) {
        if (!TextUtils.isEmpty(groupId) && groupId.contains(GROUPSUFFIX)) {
            return groupId;
        }
        return groupId + GROUPSUFFIX;
    }

    /**
     * Cuts at the first occurrence of the suffix, so "123@group" gives "123". Null and ids without
     * the suffix are returned unchanged.
     */
    public static String localIdToServerId(String toId) {
        if (toId != null && toId.contains(GROUPSUFFIX)) {
            return toId.substring(0, toId.indexOf(GROUPSUFFIX));
        } else {
            return toId;
        }
    }

    /**
     * Returns the live static list, not a copy; callers that change it should lock on it, as
     * setGroupMemberList does.
     */
    public static ArrayList<String> getLocalDissolveGroupId() {
        return localDissolveGroupId;
    }

    /**
     * Runs the store query on the caller's thread. It returns an empty list when the ORM manager
     * or its group DAO is missing, and keeps only rows whose valid flag is exactly "Y".
     */
    public List<GroupInfo> getGroupList() {
        List<GroupInfo> groupInfos = new ArrayList<>();
        GroupInfo groupinfo;

        if (cocoSDK.imOrmMgr() == null || cocoSDK.imOrmMgr().getGroupInfoOperation() == null) {
            return groupInfos;
        }

        List<GroupInfo> storedGroups = cocoSDK.imOrmMgr().getGroupInfoOperation().getGroupList();
        for (int i = 0, size = storedGroups.size(); i < size; i++) {
            groupinfo = storedGroups.get(i);
            if ("Y".equals(groupinfo.valid)) {
                groupInfos.add(groupinfo);
            }
        }
        return groupInfos;
    }

    /**
     * Same filtering as getGroupList, done on the fixed pool. The callback mode is captured first:
     * 1 when the call comes from the main thread and 0 otherwise. It is handed to SafeCall with
     * the result.
     */
    public void getGroupListCallbackAsync(final IResultListener<List<GroupInfo>> groupListPara) {
        // A one-element array, so the runnable can capture the thread flag set just below.
        final int[] callbackThread = {0};

        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            callbackThread[0] = 1;
        }

        ThreadPollUtils.executeOnFixedThreadPool(new Runnable() {
            @Override
            public void run() {
                List<GroupInfo> groupInfos = new ArrayList<>();
                GroupInfo groupinfo;

                // When the store is unavailable the listener still gets a success, with an empty
                // list, never an error.
                if (cocoSDK.imOrmMgr() == null || cocoSDK.imOrmMgr().getGroupInfoOperation() == null) {
                    SafeCall.callSuccess(groupListPara, groupInfos, callbackThread[0]);
                    return;
                }

                List<GroupInfo> storedGroups = cocoSDK.imOrmMgr().getGroupInfoOperation().getGroupList();
                for (int i = 0, size = storedGroups.size(); i < size; i++) {
                    groupinfo = storedGroups.get(i);
                    if ("Y".equals(groupinfo.valid)) {
                        groupInfos.add(groupinfo);
                    }
                }

                SafeCall.callSuccess(groupListPara, groupInfos, callbackThread[0]);
            }
        }, true);
    }


    /**
     * Like getGroupListCallbackAsync but uses the two-argument SafeCall.callSuccess, so no
     * caller-thread flag is passed along.
     */
    public void getGroupList(final IResultListener<List<GroupInfo>> groupListPara) {
        ThreadPollUtils.executeOnFixedThreadPool(new Runnable() {
            @Override
            public void run() {
                List<GroupInfo> groupInfos = new ArrayList<>();
                GroupInfo groupinfo;

                if (cocoSDK.imOrmMgr() == null || cocoSDK.imOrmMgr().getGroupInfoOperation() == null) {
                    SafeCall.callSuccess(groupListPara, groupInfos);
                    return;
                }

                List<GroupInfo> storedGroups = cocoSDK.imOrmMgr().getGroupInfoOperation().getGroupList();
                for (int i = 0, size = storedGroups.size(); i < size; i++) {
                    groupinfo = storedGroups.get(i);
                    if ("Y".equals(groupinfo.valid)) {
                        groupInfos.add(groupinfo);
                    }
                }

                SafeCall.callSuccess(groupListPara, groupInfos);
            }
        }, true);
    }


    /**
     * Looks up the L2 cache on the fixed pool and reports the result, possibly null, as a success.
     * The main-thread flag is captured the same way as in getGroupListCallbackAsync.
     */
    public void getGroup(final String groupId, final IResultListener<GroupMemberMgr> groupListener) {
        final int[] callbackThread = {0};

        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            callbackThread[0] = 1;
        }

        ThreadPollUtils.executeOnFixedThreadPool(new Runnable() {
            @Override
            public void run() {
                GroupMemberMgr groupMemberMgr = groupInfoCache.getGroupFromL2Cache(groupId);
                SafeCall.callSuccess(groupListener, groupMemberMgr, callbackThread[0]);
            }
        }, true);
    }

    /**
     * Synchronous L2 cache lookup; it returns null when the group is not cached.
     */
    public GroupMemberMgr getGroup(final String groupId) {
        return groupInfoCache.getGroupFromL2Cache(groupId);
    }

    /**
     * Static, so it reaches the manager through the CocoSDK.get() singleton. An uncached group
     * counts as an error, as does one whose valid flag is anything other than "Y", including null.
     */
    public static boolean isGroupError(String groupId) {
        GroupMemberMgr mgr = CocoSDK.get().groupManager().getGroup(groupId);
        // 如果group信息为空 , 提示异常状态
        if (mgr == null || !TextUtils.equals(mgr.getGroupInfo().valid, "Y")) {
            return true;
        }
        return false;
    }

    /**
     * An erroneous group gets onError(-1) called directly on the caller's thread, bypassing
     * SafeCall, and null is returned. Otherwise the cache is asked to load, and the first element
     * of what it returns right away is given back, or null when it returns nothing.
     */
    public GroupMemberMgr getGroupFromL3Cache(final String groupId, final IResultListener<GroupMemberMgr> infoIResultListener) {
        if (isGroupError(groupId)) {
            infoIResultListener.onError(-1, "isGroupError");
            return null;
        }

        List<GroupMemberMgr> mgrList = groupInfoCache.get(true, groupInfoCache.getGroupInfoCacheKey(), new CachePool.OnCacheRequestCallBack() {
            @Override
            public void onCacheRequestFinish(Object... objects) {
                // The groupId and listener passed as trailing arguments to get come back as
                // objects[0] and objects[1].
                String tag = (String) objects[0];
                IResultListener<GroupMemberMgr> listener = (IResultListener) objects[1];
                // With more than two values, objects[2] is the success flag. A failure carries its
                // code and message in objects[3] and objects[4], and these fall back to 0 and ""
                // when missing or of the wrong type.
                if (objects.length > 2) {
                    // callback success
                    if ((boolean) objects[2]) {
                        SafeCall.callSuccess(listener, groupInfoCache.getGroupFromL2Cache(tag), 1);
                    } else {
                        // callback error
                        int code = 0;
                        String msg = "";
                        try {
                            code = (int) objects[3];
                            msg = (String) objects[4];
                        } catch (Exception e) {
                        }
                        SafeCall.callError(listener, code, msg, 1);
                    }
                } else {
                    // With only two values the outcome is read from the L2 cache: an absent entry
                    // becomes error 803 with the localized obtain_failed text.
                    GroupMemberMgr groupMemberMgr = groupInfoCache.getGroupFromL2Cache(tag);
                    if (groupMemberMgr == null) {
                        SafeCall.callError(listener, 803, ApplicationUtils.getApplicationContext().getString(R.string.obtain_failed), 1);
                    } else {
                        SafeCall.callSuccess(listener, groupMemberMgr, 1);
                    }
                }
            }
        }, groupId, infoIResultListener);

        if (!CollUtil.isEmpty(mgrList)) {
            return mgrList.get(0);
        } else {
            return null;
        }
    }

    /**
     * Reflects only the L2 cache, not the database.
     */
    public boolean containGroup(String groupId) {
        return groupInfoCache.getGroupFromL2Cache(groupId) != null;
    }

    /**
     * Logout keeps every cache, listener and the static dissolve list as they are.
     */
    @Override
    public void onLogout() {

    }

    /**
     * Default refresh: a success triggers a debounced notifyGroupChange, and an error is only
     * logged.
     */
    public void updateGroupInfo(final String groupId) {
        LogUtil.d("updateGroupInfo " + groupId);
        updateGroupInfo(groupId,
                new IResultListener<String>() {
                    @Override
                    public void onSuccess(String s) {
                        notifyGroupChange();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtil.d(" groupId:" + groupId + "code = " + code + ",msg " + msg);
                    }
                });
    }

    public void updateGroupInfo(String groupId, IResultListener<String> listener) {
        LogUtil.d(groupId);
        // Groups whose chat session is marked invalid are not synced, and the listener is never
        // called in that case.
        if (cocoSDK.chatManager().getChatSession(groupId).isInvalid()) {
            LogUtil.d("isInvalid groupId:" + groupId);
            return;
        }

        syncServerGroupInfo(groupId, listener);

    }

    /**
     * The duplicate check, the insert and the start of the sync all run while updateGroupId is
     * locked. A group not yet cached is first stored from groupMgr, then its full member info is
     * fetched with block set to true, and then it is synced.
     */
    void updateGroupInfo(String groupId, GroupMemberMgr groupMgr, IResultListener<String> listener) {
        synchronized (updateGroupId) {
            if (updateGroupId.contains(groupId)) {
                LogUtil.d("dump get ", groupId);
                SafeCall.callSuccess(listener, groupId, 1);
                return;
            }
            if (!containGroup(groupId)) {
                insertGroup(groupId, groupMgr);
                getGroupMemberInfoFromNet(groupMgr.getGroupInfo(), true);
            }
            syncServerGroupInfo(groupId, listener);
        }
    }

    /**
     * Returns quietly, without calling the listener, when there is no SDK.
     */
    private void syncServerGroupInfo(final String groupId, final IResultListener<String> listener) {
        if (cocoSDK == null) {
            return;
        }
        // Decided before the sync starts: a group missing from the cache now is written to the
        // store once the sync succeeds.
        final boolean needInsert = !containGroup(groupId);
        LogUtil.d("GroupManager syncServerGroupInfo groupId = " + groupId);
        groupInfoCache.sync(groupInfoCache.getGroupInfoCacheKey(), new CachePool.OnCacheRequestCallBack() {
            @Override
            public void onCacheRequestFinish(Object... objects) {
                // Results with at most one value are dropped, and no listener is called.
                if (objects == null || objects.length <= 1) return;
                String groupIdPara = (String) objects[0];
                boolean resultTag = (boolean) objects[2];
                IResultListener<String> listenerPara = (IResultListener) objects[1];
                LogUtil.d("GroupManager onCacheRequestFinish resultTag = " + resultTag);
                if (resultTag) {
                    handleGroupInfoCachesSyncSuccess(groupIdPara, listenerPara, needInsert, listener);
                } else {
                    handleGroupInfoCachesSyncError(listenerPara, objects);
                }
            }
        }, groupId, listener);
    }

    /**
     * Only results carrying a code and message (more than three values) reach the listener,
     * through a direct onError on the current thread. A code from 1 to 4 also starts a
     * non-blocking full group-list refresh. For example, code 3 refreshes, while code 0, which is
     * also the fallback when the cast fails, does not.
     */
    void handleGroupInfoCachesSyncError(IResultListener<String> listenerPara, Object[] objects) {
        if (objects.length <= 3)
            return;
        int code = 0;
        String msg = "";
        int errCode = 0;
        try {
            code = (Integer) objects[3];
            msg = (String) objects[4];
            errCode = Integer.valueOf(code);
        } catch (Exception e) {
        }
        if (errCode < 5 && errCode > 0) {
            requestGroupList(false, null);
        }
        if (listenerPara != null) {
            listenerPara.onError(code, msg);
        }

    }

    /**
     * A successful sync whose group is not in the L2 cache is still reported as success. Otherwise
     * the group's name and portrait are copied into the chat-session entity and its state
     * snapshot, the entity is saved, and session flag 2 is cleared when the group is valid and set
     * when it is not.
     */
    void handleGroupInfoCachesSyncSuccess(String groupIdPara, IResultListener<String> listenerPara, boolean needInsert, IResultListener<String> listener) {
        GroupMemberMgr groupMemberMgr = groupInfoCache.getGroupFromL2Cache(groupIdPara);
        if (groupMemberMgr == null || groupMemberMgr.getGroupInfo() == null) {
            LogUtil.d("GroupManager onCacheRequestFinish update groupMemberMgr is null");
            if (listenerPara != null) {
                listenerPara.onSuccess(groupIdPara);
            }
            return;
        }
        LogUtil.d("GroupManager onCacheRequestFinish update ", groupIdPara, " info");
        GroupInfo info = groupMemberMgr.getGroupInfo();
        ChatSession chatSession = cocoSDK.chatManager().getChatSession(info.groupId);
        if (chatSession != null && chatSession.getChatSessionEntity() != null) {
            chatSession.getChatSessionEntity().setToUserNickname(info.groupName);
            chatSession.getChatSessionEntity().setToUserPortrait(info.portrait);
            chatSession.getSessionStateSnap().nickName = info.groupName;
            chatSession.getSessionStateSnap().portrait = info.portrait;
            chatSession.getChatSessionEntity().updateEntity();
            if (TextUtils.equals(info.valid, "Y")) {
                chatSession.delFlag(2L);
            } else {
                chatSession.addFlag(2L);
            }
        }
        // Stores a manager built from the freshly synced info, so a group first seen in this sync
        // reaches the database.
        if (needInsert) {
            insertGroup(groupIdPara, new GroupMemberMgr(cocoSDK, info));
        }
        LogUtil.d("GroupManager onCacheRequestFinish callback  listener = " + listener);
        if (listenerPara != null) {
            listenerPara.onSuccess(groupIdPara);
        }
    }

    /**
     * Persists only the manager's GroupInfo, through the DAO's updateGroupInfo.
     */
    private void insertGroup(String groupId, GroupMemberMgr groupMemberMgr) {
        cocoSDK.imOrmMgr().getGroupInfoOperation().updateGroupInfo(groupMemberMgr.getGroupInfo());
    }

    /**
     * The listener list is guarded by the class-level lock, the same lock the notify loop takes.
     * Null listeners are ignored and a listener already present is not added twice.
     */
    public void addGroupsChangeListener(IGroupsChangeListener listener) {
        synchronized (GroupManager.class) {
            if (listener != null) {
                if (!groupsChangeListenerList.contains(listener)) {
                    groupsChangeListenerList.add(listener);
                }
            }
        }
    }

    public void delGroupsChangeListener(IGroupsChangeListener listener) {
        synchronized (GroupManager.class) {
            if (listener != null) {
                groupsChangeListenerList.remove(listener);
            }
        }
    }

    @Override
    public void init() {

    }

    /**
     * The synchronized modifier covers only starting the thread. The request itself runs on a new
     * thread under synUpdateGroupInfoObjGroupList, so the caller never waits for it.
     */
    public synchronized void requestGroupList(final boolean block, final ICallListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                synchronized (synUpdateGroupInfoObjGroupList) {
                    if (cocoSDK == null) {
                        LogUtil.e("   cocoSDK == null ");
                        return;
                    }
                    cocoSDK.imRequest().getGroups(block, new IResultListener<ChatSessionEntity.GroupListResult>() {
                        @Override
                        public void onSuccess(ChatSessionEntity.GroupListResult result) {
                            if (result != null) {
                                // The server's update time is stored on the user info before the
                                // groups are applied.
                                CocoSDK.get().getUserInfo().setUpdateTime(result.getUpdateTime());
                                LogUtil.i("requestGroupList: onSuccess, result.updateTime: ", result.getUpdateTime(), "result.groups.size: ", result.getGroups() == null ? null : result.getGroups().size());
                                syncGroupList(result, block, listener);
                            } else {
                                // A null result is treated as nothing to update, and the listener
                                // gets a plain success.
                                SafeCall.callSuccess(listener, 1);
                                LogUtil.i("  groupListResult = null", "不需要更新");
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            LogUtil.e("requestGroupList: onError, code: ", code, "msg: ", msg);
                            SafeCall.callError(listener, code, msg, 1);
                        }
                    });
                }
            }
        }).start();

    }

    /**
     * The groups are applied on the current thread when block is true, otherwise on the cache
     * pool. Either way the listener hears back only after the whole list has been written and
     * observers have been notified.
     */
    private void syncGroupList(final ChatSessionEntity.GroupListResult result, boolean block, final ICallListener listener) {
        LogUtil.d("syncGroupList() ICallListener");

        if (result.getGroups() == null) {
            SafeCall.callSuccess(listener, 1);
            return;
        }

        // Runnable2 carries the result and the listener into the action, where they are read back
        // as mP1 and mP2.
        final Runnable2<ChatSessionEntity.GroupListResult, ICallListener> action = new Runnable2<ChatSessionEntity.GroupListResult, ICallListener>(result, listener) {
            @Override
            public void run() {
                synchronized (synUpdateGroupInfoObj) {
                    if (cocoSDK == null) {
                        return;
                    }
                    List<GroupInfo> infos = new ArrayList<>(mP1.getGroups().size());
                    ChatManager chatMgr = cocoSDK.chatManager();
                    String myId = cocoSDK.getUserInfo().getUid();
                    for (GroupInfoResult groupInfoResult : mP1.getGroups()) {
                        // Each server entry becomes a new GroupInfo for the current user.
                        // setGroupMemberList carries the cached member list over to it and records
                        // dissolves, then the chat-session flag is brought in line with its valid
                        // value.
                        GroupInfo mGroupInfo = new GroupInfo(myId, groupInfoResult);
                        String groupId = serverIdToLocalId(groupInfoResult.getGroupId());
                        setGroupMemberList(groupId, groupInfoResult, mGroupInfo);
                        updateGroupSessionFlag(chatMgr, groupId, mGroupInfo);
                        infos.add(mGroupInfo);
                    }
                    if (cocoSDK != null) {
                        IGroupInfoOperation operation = cocoSDK.imOrmMgr().getGroupInfoOperation();
                        if (operation != null) {
                            // All groups are written to the store in one call.
                            operation.updateGroupInfo(infos);
                        }
                        if (groupInfoCache != null) {
                            // The cache is cleared only after the store write, so cached managers
                            // built from the old rows are dropped once the new ones are stored.
                            groupInfoCache.clearAllGroupInfo();
                        }
                        cocoSDK.chatManager().chatSessionSyncWithContacts();
                    }

                    notifyGroupChange();

                    SafeCall.callSuccess(mP2, 1);

                }
            }
        };
        // When blocking, the action runs on the requestGroupList thread while the network-list
        // lock may still be held.
        if (block) {
            action.run();
        } else {
            ThreadPollUtils.executeOnCacheThreadPool(action);
        }

    }

    /**
     * Only groups that already have a chat session are touched; flag 2 is cleared for a valid
     * group ("Y") and set for any other value.
     */
    void updateGroupSessionFlag(ChatManager chatMgr, String localGroupId, GroupInfo mGroupInfo) {
        if (chatMgr.containChatSession(localGroupId)) {
            if (TextUtils.equals(mGroupInfo.valid, "Y")) {
                chatMgr.getGroupChatSession(localGroupId).delFlag(2L);
            } else {
                chatMgr.getGroupChatSession(localGroupId).addFlag(2L);
            }
        }
    }

    /**
     * Reads the cached copy of the group before overwriting anything. Its member list is moved
     * onto the new GroupInfo, and a cached "Y" followed by a new "N" adds the id to the dissolve
     * list once. A group missing from the cache has no old flag, so it is never added.
     */
    void setGroupMemberList(String groupId, GroupInfoResult groupInfoResult, GroupInfo mGroupInfo) {
        List<GroupMemberInfo> membersList = null;
        String oldValid = null;
        if (getGroup(groupId) != null && getGroup(groupId).getGroupInfo() != null) {
            GroupInfo originalInfo = getGroup(groupId).getGroupInfo();
            originalInfo.getUpdateTime();
            oldValid = originalInfo.valid;
            membersList = getGroup(groupId).getGroupInfo().getMembers();
        }
        if (TextUtils.equals(mGroupInfo.valid, "N") && TextUtils.equals(oldValid, "Y")) {
            synchronized (localDissolveGroupId) {
                if (!localDissolveGroupId.contains(groupId))
                    localDissolveGroupId.add(groupId);
            }
        }
        if (membersList != null) {
            mGroupInfo.setMembers(membersList);
        }
    }

    /**
     * Fills the given GroupInfo in place from the server's complete member info. A null info, or
     * one with an empty id, is only logged.
     */
    public void getGroupMemberInfoFromNet(GroupInfo groupInfo, boolean block) {
        if (groupInfo == null || TextUtils.isEmpty(groupInfo.groupId)) {
            LogUtil.e("getGroupMembersCompleteInfo() but groupInfo=" + groupInfo);
            return;
        }
        CocoSDK.get().imRequest().getGroupMembersCompleteInfo(localIdToServerId(groupInfo.groupId), block, new IResultListener<GroupInfoResult>() {
            // Anonymous classes take no constructor arguments, so setInfo stores the target
            // GroupInfo and returns this to be passed as the listener.
            private GroupInfo groupInfo;

            public IResultListener<GroupInfoResult> setInfo(GroupInfo groupInfo) {
                this.groupInfo = groupInfo;
                return this;
            }

            @Override
            public void onSuccess(GroupInfoResult groupInfoResult) {
                if (groupInfoResult != null) {
                    LogUtil.d("groupInfoResult: " + groupInfoResult);

                    this.groupInfo.setMembers(groupInfoResult.getMembers());
                    this.groupInfo.groupName = groupInfoResult.getGroupName();
                    this.groupInfo.enableAnyoneUpdateDescription = groupInfoResult.getEnableAnyoneUpdateDescription();
                    // A missing top-message permission from the server is stored as "Y".
                    this.groupInfo.enableAnyoneUpdateGroupTopMsg = groupInfoResult.getEnableAnyoneUpdateGroupTopMsg() == null ? "Y" : groupInfoResult.getEnableAnyoneUpdateGroupTopMsg();
                    this.groupInfo.enableAnyoneAtAll = groupInfoResult.getEnableAnyoneAtAll();
                    this.groupInfo.enableAnyoneUpdateGroupName = groupInfoResult.getEnableAnyoneUpdateGroupName();
                    this.groupInfo.groupTopMsgUid = groupInfoResult.getGroupTopMsgUid();
                    this.groupInfo.groupTopMsg = groupInfoResult.getGroupTopMsg();
                    this.groupInfo.portrait = groupInfoResult.getPortrait();
                    this.groupInfo.groupSpace = groupInfoResult.getGroupSpace();
                    // The order here matters: the enriched info is written to the store, the stale
                    // LRU entry is evicted, then the chat session is refreshed from the cache with
                    // no listener, and observers are notified last.
                    cocoSDK.imOrmMgr().getGroupInfoOperation().updateGroupInfo(this.groupInfo);
                    groupInfoCache.removeFromLruCache(this.groupInfo.groupId);
                    handleGroupInfoCachesSyncSuccess(this.groupInfo.groupId, null, false, null);
                    notifyGroupChange();
                }
            }

            @Override
            public void onError(int code, String errMsg) {
                // Observers are notified even when the fetch fails.
                notifyGroupChange();
                LogUtil.d("初始化getGroupMembersInfo:   code =", code, "   errMsg =", errMsg);
            }

        }.setInfo(groupInfo));


    }

    /**
     * Debounces change notices. If more than 1000 ms have passed since the last immediate post, it
     * posts at once and records the time. Otherwise it clears the handler's queue and posts 500 ms
     * later. For example, calls at 0, 300 and 600 ms post at 0, then 800, then replace that with
     * 1100, so one delayed notice survives. Clearing the queue also drops an immediate post that
     * has not yet run.
     */
    void notifyGroupChange() {
        Runnable notifyRunnable = new Runnable() {
            @Override
            public void run() {
                // Holds the class lock while the listeners are called, so registration waits until
                // the loop ends.
                synchronized (GroupManager.class) {
                    if (groupsChangeListenerList != null) {
                        for (IGroupsChangeListener listener : groupsChangeListenerList) {
                            listener.onGroupsChange();
                        }
                    }
                }
            }
        };
        if (SystemClock.elapsedRealtime() - lastNotifyTime > 1000) {
            lastNotifyTime = SystemClock.elapsedRealtime();
            handler.post(notifyRunnable);
        } else {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(notifyRunnable, 500);
        }
    }

    /**
     * Runs under the same lock as the group-list apply step. The chat session is marked with flag
     * 2 first, then the cached manager, if any, is invalidated for the current user with the given
     * reason; callers here pass 1 when quitting and 2 when disbanding.
     */
    void invalidGroup(String groupId, int invalidReason) {
        synchronized (synUpdateGroupInfoObj) {
            if (cocoSDK == null) {
                return;
            }
            cocoSDK.chatManager().invalidChatSession(groupId, 2L);

            String myId = cocoSDK.getUserInfo().getUid();
            GroupMemberMgr mgr = groupInfoCache.getGroupFromL2Cache(groupId);
            if (mgr != null) {
                mgr.invalidGroup(myId, invalidReason);
            }
        }
    }

    /**
     * With no SDK it returns without calling the listener.
     */
    public void createGroup(final String groupName, final ArrayList<String> inviteeIds, final IResultListener<String> listener) {

        if (cocoSDK == null) {
            return;
        }

        cocoSDK.imRequest().createGroup(groupName, inviteeIds, new IResultListener<CreateGroupResult>() {
            @Override
            public void onSuccess(CreateGroupResult result) {
                // The listener receives the new local id right after the refresh starts; the
                // refresh's own result goes only to the default listener of updateGroupInfo.
                updateGroupInfo(serverIdToLocalId(result.getGroupId()));
                SafeCall.callSuccess(listener, serverIdToLocalId(result.getGroupId()), 1);
            }

            @Override
            public void onError(int code, String msg) {
                SafeCall.callError(listener, code, msg, 1);
            }
        });

    }

    /**
     * The request is issued from the cache pool, and the local id is converted to the server id
     * first.
     */
    public void quitGroup(final String groupId, final String memberId, final IResultListener<String> listener) {

        ThreadPollUtils.executeOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                if (cocoSDK == null) {
                    return;
                }
                String toId = localIdToServerId(groupId);
                cocoSDK.imRequest().quitGroup(toId, memberId, new ICallListener() {
                    @Override
                    public void onSuccess() {
                        handleQuitGroupSucccess(groupId, memberId, listener);
                    }

                    @Override
                    public void onError(int code, String errMsg) {
                        SafeCall.callError(listener, code, errMsg, 1);
                    }
                });
            }
        });
    }

    /**
     * The group's author is updated from memberId before the group is invalidated, and the refresh
     * comes after both changes. The caller's listener gets the local id.
     */
    private void handleQuitGroupSucccess(final String groupId, final String memberId, final IResultListener<String> listener) {
        GroupMemberMgr mgr = getGroup(groupId);
        if (mgr != null) {
            mgr.updateGroupAuthor(memberId);
        }
        invalidGroup(groupId, 1);
        updateGroupInfo(groupId);
        SafeCall.callSuccess(listener, groupId, 1);
    }


    /**
     * Like the permission calls below: on success the cached manager is patched and persisted when
     * present, observers are notified, a server refresh is started, and the listener gets the
     * local id.
     */
    public void changeOwner(final String groupId, final String memberId, final IResultListener<String> listener) {
        if (cocoSDK == null) {
            return;
        }
        String toId = localIdToServerId(groupId);
        cocoSDK.imRequest().changeOwner(toId, memberId, new ICallListener() {
            @Override
            public void onSuccess() {
                GroupMemberMgr mgr = groupInfoCache.getGroupFromL2Cache(groupId);
                if (mgr != null) {
                    mgr.updateGroupAuthor(memberId);
                    cocoSDK.imOrmMgr().getGroupInfoOperation().updateGroupInfo(mgr.getGroupInfo());
                }
                notifyGroupChange();
                updateGroupInfo(groupId);
                SafeCall.callSuccess(listener, groupId, 1);
            }

            @Override
            public void onError(int code, String errMsg) {
                SafeCall.callError(listener, code, errMsg, 1);
            }
        });
    }

    public void disbandGroup(final String groupId, final IResultListener<String> listener) {
        if (cocoSDK == null) {
            return;
        }
        String toId = localIdToServerId(groupId);
        cocoSDK.imRequest().disbandGroup(toId, new ICallListener() {
            @Override
            public void onSuccess() {
                // The group is invalidated with reason 2 before the refresh, and observers are
                // notified after it starts.
                invalidGroup(groupId, 2);
                updateGroupInfo(groupId);
                notifyGroupChange();
                SafeCall.callSuccess(listener, groupId, 1);
            }

            @Override
            public void onError(int code, String errMsg) {
                SafeCall.callError(listener, code, errMsg, 1);
            }
        });
    }


    /**
     * Accepts the id in either form, because it is converted to the server id here and back to the
     * local id on success.
     */
    public void joinGroup(final String groupId, int type, final IResultListener<String> listener) {
        if (cocoSDK == null) {
            return;
        }
        List<String> inviteeIds = new ArrayList<>();

        String myId = cocoSDK.getUserInfo().getUid();
        inviteeIds.add(myId);
        String toId = localIdToServerId(groupId);
        // On success the group is loaded and the listener is called once, with the group's id; a
        // session marked invalid when the user left the group before is loaded again as well.
        cocoSDK.imRequest().joinGroup(toId, new IResultListener<GroupVersionResult>() {
            @Override
            public void onSuccess(GroupVersionResult result) {
                // Syncs directly instead of going through updateGroupInfo, so the invalid-session
                // check there is not applied.
                syncServerGroupInfo(GroupManager.serverIdToLocalId(groupId), listener);
            }

            @Override
            public void onError(int code, String errMsg) {
                SafeCall.callError(listener, code, errMsg, 1);
            }
        });
    }

    /**
     * yesOrNo is stored on the cached manager as "Y" or "N", then the whole GroupInfo is
     * persisted. The server refresh runs last and may overwrite the value again.
     */
    public void enableAnyoneAtAll(final String groupId, final boolean yesOrNo, final IResultListener<String> listener) {
        if (cocoSDK == null) {
            return;
        }
        String toId = localIdToServerId(groupId);
        cocoSDK.imRequest().setEnableAnyoneAtAll(toId, yesOrNo, new ICallListener() {
            @Override
            public void onSuccess() {
                GroupMemberMgr mgr = groupInfoCache.getGroupFromL2Cache(groupId);
                if (mgr != null) {
                    mgr.updateGroupEnableAnyoneAtAll(yesOrNo ? "Y" : "N");
                    cocoSDK.imOrmMgr().getGroupInfoOperation().updateGroupInfo(mgr.getGroupInfo());
                }
                notifyGroupChange();
                updateGroupInfo(groupId);
                SafeCall.callSuccess(listener, groupId, 1);
            }

            @Override
            public void onError(int code, String errMsg) {
                SafeCall.callError(listener, code, errMsg, 1);
            }
        });

    }

    /**
     * The same flow as enableAnyoneAtAll, for the group-name permission; an uncached group skips
     * the local patch but still notifies and refreshes.
     */
    public void enableAnyoneUpdateGroupName(final String groupId, final boolean yesOrNo, final IResultListener<String> listener) {
        if (cocoSDK == null) {
            return;
        }
        String toId = localIdToServerId(groupId);
        cocoSDK.imRequest().setEnableAnyoneUpdateGroupName(toId, yesOrNo, new ICallListener() {
            @Override
            public void onSuccess() {
                GroupMemberMgr mgr = groupInfoCache.getGroupFromL2Cache(groupId);
                if (mgr != null) {
                    mgr.updateGroupEnableAnyoneUpdateGroupName(yesOrNo ? "Y" : "N");
                    cocoSDK.imOrmMgr().getGroupInfoOperation().updateGroupInfo(mgr.getGroupInfo());
                }
                notifyGroupChange();
                updateGroupInfo(groupId);
                SafeCall.callSuccess(listener, groupId, 1);
            }

            @Override
            public void onError(int code, String errMsg) {
                SafeCall.callError(listener, code, errMsg, 1);
            }
        });
    }

    /**
     * The same flow, for the description permission; errors pass code and message to the listener
     * through SafeCall.
     */
    public void enableAnyoneUpdateDescription(final String groupId, final boolean yesOrNo, final IResultListener<String> listener) {
        if (cocoSDK == null) {
            return;
        }
        String toId = localIdToServerId(groupId);
        cocoSDK.imRequest().setEnableAnyoneUpdateDescription(toId, yesOrNo, new ICallListener() {
            @Override
            public void onSuccess() {
                GroupMemberMgr mgr = groupInfoCache.getGroupFromL2Cache(groupId);
                if (mgr != null) {
                    mgr.updateGroupEnableAnyoneUpdateDescription(yesOrNo ? "Y" : "N");
                    cocoSDK.imOrmMgr().getGroupInfoOperation().updateGroupInfo(mgr.getGroupInfo());
                }
                notifyGroupChange();
                updateGroupInfo(groupId);
                SafeCall.callSuccess(listener, groupId, 1);
            }

            @Override
            public void onError(int code, String errMsg) {
                SafeCall.callError(listener, code, errMsg, 1);
            }
        });
    }

    /**
     * It also returns silently for an empty group id, before any request is made and without
     * calling the listener.
     */
    public void enableAnyOneUpdateTopMsg(final String groupId, final boolean yesOrNo, final IResultListener<String> listener) {
        if (cocoSDK == null || TextUtils.isEmpty(groupId)) {
            return;
        }
        String toId = localIdToServerId(groupId);
        cocoSDK.imRequest().setEnableAnyoneUpdateTopMsg(toId, yesOrNo, new ICallListener() {
            @Override
            public void onSuccess() {
                GroupMemberMgr mgr = groupInfoCache.getGroupFromL2Cache(groupId);
                if (mgr != null) {
                    mgr.updateGroupEnableAnyoneUpdateGroupTopMsg(yesOrNo ? "Y" : "N");
                    cocoSDK.imOrmMgr().getGroupInfoOperation().updateGroupInfo(mgr.getGroupInfo());
                }
                notifyGroupChange();
                updateGroupInfo(groupId);
                SafeCall.callSuccess(listener, groupId, 1);
            }

            @Override
            public void onError(int code, String errMsg) {
                SafeCall.callError(listener, code, errMsg, 1);
            }
        });
    }

    /**
     * The given ids are merged into the cached manager list before it is persisted; the server
     * refresh that follows brings back the authoritative list.
     */
    public void addManagers(final String groupId, final List<String> managers, final IResultListener<String> listener) {
        if (cocoSDK == null) {
            return;
        }
        String toId = localIdToServerId(groupId);
        cocoSDK.imRequest().addManagers(toId, managers, new ICallListener() {
            @Override
            public void onSuccess() {
                GroupMemberMgr mgr = groupInfoCache.getGroupFromL2Cache(groupId);
                if (mgr != null) {
                    mgr.updateAddGroupManagers(managers);
                    cocoSDK.imOrmMgr().getGroupInfoOperation().updateGroupInfo(mgr.getGroupInfo());
                }
                notifyGroupChange();
                updateGroupInfo(groupId);
                SafeCall.callSuccess(listener, groupId, 1);
            }

            @Override
            public void onError(int code, String errMsg) {
                SafeCall.callError(listener, code, errMsg, 1);
            }
        });
    }


    /**
     * Mirrors addManagers, removing the given ids from the cached manager list.
     */
    public void removeManager(final String groupId, final List<String> managers, final IResultListener<String> listener) {
        if (cocoSDK == null) {
            return;
        }
        String toId = localIdToServerId(groupId);
        cocoSDK.imRequest().removeManager(toId, managers, new ICallListener() {
            @Override
            public void onSuccess() {
                GroupMemberMgr mgr = groupInfoCache.getGroupFromL2Cache(groupId);
                if (mgr != null) {
                    mgr.updateRemoveGroupManagers(managers);
                    cocoSDK.imOrmMgr().getGroupInfoOperation().updateGroupInfo(mgr.getGroupInfo());
                }
                notifyGroupChange();
                updateGroupInfo(groupId);
                SafeCall.callSuccess(listener, groupId, 1);
            }

            @Override
            public void onError(int code, String errMsg) {
                SafeCall.callError(listener, code, errMsg, 1);
            }
        });
    }


    /**
     * Writes the manager into the L2 cache only; the database is not changed.
     */
    public void updateLruCache(String groupId, GroupMemberMgr data) {
        groupInfoCache.updateL2Cache(groupId, data);
    }


    /**
     * Evicts the entry so the next lookup has to rebuild it.
     */
    public void removeFromLruCache(String groupId) {
        groupInfoCache.removeFromLruCache(groupId);
    }

}
