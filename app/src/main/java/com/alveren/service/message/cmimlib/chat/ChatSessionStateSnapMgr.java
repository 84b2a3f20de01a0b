/*
 * Keeps a map from user id to chat session state snapshot, rebuilds it from the chat manager's
 * session list, and returns sorted lists in which sessions with a positive priority come first and
 * the rest run newest first. Collapsed service accounts are also merged by createOrUpdateSnap into
 * one aggregate snapshot, keyed by a group service-account id. As the session state listener,
 * onChatSessionStateChanged patches single entries, passes notice messages to one new-message
 * listener, and sends a resorted list to the list listeners through the throttle in
 * notifyDataChange. Map access is guarded by a lock on the map itself, and onLogout empties the
 * map.
 */
package com.alveren.service.message.cmimlib.chat;

import android.os.SystemClock;
import android.text.TextUtils;

import cn.hutool.core.collection.CollUtil;

import com.alveren.service.message.core.fun.chat.ChatSession;
import com.alveren.service.message.core.fun.contact.ContactManager;
import com.alveren.service.message.core.fun.contact.ServiceAccountManager;
import com.alveren.service.message.core.fun.group.GroupMemberMgr;
import com.alveren.service.message.core.listener.IOnDataChangeListener;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.ChatSessionStateSnap;
import com.alveren.service.message.core.model.ChatUserType;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.RecentContact;
import com.alveren.service.message.core.model.ServiceAccountInfo;
import com.alveren.service.message.core.model.UserInfoV3;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.HandleUtil;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ThreadPollUtils;
import com.fenlelia.androidcommonutils.run.Runnable1;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

public class ChatSessionStateSnapMgr implements ChatSession.IChatSessionStateListener {

    /**
     * Source of the session list, group lookups and service-account lookups.
     */
    private CocoSDK mCocoSDK;
    /**
     * Single receiver of notice messages, fed only from onChatSessionStateChanged when notice is
     * true and a message is present.
     */
    IOnDataChangeListener<ChatSessionStateSnap> newMsgListener;
    /**
     * Created lazily by the first addListener, so it stays null until then. notifyDataChange skips
     * it while it is null or empty.
     */
    private List<IOnDataChangeListener<List<ChatSessionStateSnap>>> listeners;
    /**
     * Delayed notification still waiting to run. It is cancelled before any new one is posted.
     */
    private Runnable lastNotifyRunnable;
    /**
     * elapsedRealtime of the last notification posted at once. Delayed posts do not update it.
     */
    private long lastNotifyTime = 0;
    /**
     * Keyed by userId, so a second snapshot with the same id replaces the first. Each compound
     * change is done under a lock on this map.
     */
    LinkedHashMap<String, ChatSessionStateSnap> chatSessionStateSnapHashMap = new LinkedHashMap<>();

    public ChatSessionStateSnapMgr(CocoSDK sdk) {
        this.mCocoSDK = sdk;
    }

    public void setNewMsgListener(IOnDataChangeListener<ChatSessionStateSnap> newMsgListener) {
        this.newMsgListener = newMsgListener;
    }

    public void addListener(IOnDataChangeListener<List<ChatSessionStateSnap>> listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }

    public void removeListener(IOnDataChangeListener<List<ChatSessionStateSnap>> listener) {
        // Does nothing while the list is null or empty, so calling it before any addListener is
        // harmless.
        if (!CollUtil.isEmpty(listeners)) {
            listeners.remove(listener);
        }
    }

    /**
     * Throws away the whole map and rebuilds it from the chat manager's current session list, then
     * returns a fresh sorted copy. With isShowInvalid false, sessions are filtered by group
     * validity and type. With true, every shown session with a user id is kept, and collapsed
     * service accounts are also merged into their aggregate.
     */
    public List<ChatSessionStateSnap> getSessionsSnapList(boolean isShowInvalid) {
        LogUtil.d(" getSessionsSnapList  ");
        final ArrayList<ChatSession> chatSessionsList = mCocoSDK.chatManager().getChatSessionsList();

        synchronized (chatSessionStateSnapHashMap) {
            chatSessionStateSnapHashMap.clear();
            for (ChatSession session : chatSessionsList) {
                ChatSessionStateSnap snap = session.getSessionStateSnap();
                // A missing nickname asks the session to refresh its info. The snap already read
                // in this pass is still used as is.
                if (TextUtils.isEmpty(snap.nickName)) {
                    session.updateSessionInfo();
                }
                if (!isShowInvalid) {
                    handleNotShowInvalidSession(session, snap);
                } else {
                    if (snap.userId != null && session.isShouldShowSession()) {
                        handleShowInValidSession(snap);
                    }
                }
            }
        }

        // Sorting happens after the lock is released. sortList takes the lock again only long
        // enough to copy the values.
        return sortList();
    }

    /**
     * Same rebuild as the synchronous overload, but it runs on the fixed thread pool, and
     * listener.onSuccess is called on that pool thread, not on the caller's thread.
     */
    public void getSessionsSnapList(final boolean isShowInvalid, final IResultListener<List<ChatSessionStateSnap>> listener) {
        LogUtil.d(" getSessionsSnapList  ");
        ThreadPollUtils.executeOnFixedThreadPool(new Runnable() {
            @Override
            public void run() {
                final ArrayList<ChatSession> chatSessionsList = mCocoSDK.chatManager().getChatSessionsList();

                synchronized (chatSessionStateSnapHashMap) {
                    chatSessionStateSnapHashMap.clear();
                    for (ChatSession session : chatSessionsList) {
                        ChatSessionStateSnap snap = session.getSessionStateSnap();
                        if (TextUtils.isEmpty(snap.nickName)) {
                            session.updateSessionInfo();
                        }
                        if (!isShowInvalid) {
                            handleNotShowInvalidSession(session, snap);
                        } else {
                            if (snap.userId != null && session.isShouldShowSession()) {
                                handleShowInValidSession(snap);
                            }
                        }
                    }
                }

                List<ChatSessionStateSnap> chatSessionStateSnaps = sortList();
                listener.onSuccess(chatSessionStateSnaps);
            }
        });
    }

    /**
     * Filter used when invalid sessions are hidden. A session whose id matches a known group with
     * group info is kept only when that group's valid flag is exactly "Y". Without group info, it
     * is kept only when its entity is not a group, service-account or service-account-group chat.
     * Service-account sessions are therefore dropped here, and no aggregate snapshot is built in
     * this mode.
     */
    private void handleNotShowInvalidSession(ChatSession sessionValue, ChatSessionStateSnap tmp) {
        if (tmp.userId != null && sessionValue.isShouldShowSession()) {
            /*判断群是否还存在*/
            GroupMemberMgr group = mCocoSDK.groupManager().getGroup(tmp.userId);
            // Evaluated before the group check. It is false when the session has no entity, so
            // such a session survives only if it matches a valid group.
            boolean isPeerSession = sessionValue.getChatSessionEntity() != null && sessionValue.getChatSessionEntity().getChatUserType() != ChatUserType.TOGROUP && sessionValue.getChatSessionEntity().getChatUserType() != ChatUserType.TOSERVICEACCOUNT && sessionValue.getChatSessionEntity().getChatUserType() != ChatUserType.TOSERVICEACCOUNTGROUP;
            if (group != null && group.getGroupInfo() != null) {
                if (!TextUtils.equals(group.getGroupInfo().valid, "Y")) {/*群不可见则跳过*/
                    return;
                }
                chatSessionStateSnapHashMap.put(tmp.userId, tmp);
            } else {
                if (isPeerSession) {/*无群信息时只保留非群、非服务号会话*/
                    chatSessionStateSnapHashMap.put(tmp.userId, tmp);
                }
            }
        }
    }

    /**
     * Used when invalid sessions are shown. For a collapsed service account, it folds this session
     * into the aggregate snapshot under the group service-account id. It then always stores the
     * individual snapshot as well, so both entries end up in the map.
     */
    private void handleShowInValidSession(ChatSessionStateSnap tmp) {
        if (tmp.chatUserType == ChatUserType.TOSERVICEACCOUNT) {
            ServiceAccountInfo serviceAccountInfo = mCocoSDK.serviceAccountManager().getServiceAccountInfo(tmp.userId, false, null);
            if (serviceAccountInfo != null && serviceAccountInfo.isCollapsed()) {
                String localId = ServiceAccountManager.getGroupServiceAccountId(serviceAccountInfo);
                ChatSessionStateSnap snap = chatSessionStateSnapHashMap.get(localId);
                snap = createOrUpdateSnap(snap, tmp, serviceAccountInfo);
                chatSessionStateSnapHashMap.put(snap.userId, snap);
            }
        }
        chatSessionStateSnapHashMap.put(tmp.userId, tmp);
    }

    /**
     * Rebuilds with invalid sessions shown, then re-sorts purely by lastTime, newest first,
     * ignoring priority. For example, lastTimes 5, 9 and 7 come out as 9, 7, 5.
     */
    public List<ChatSessionStateSnap> getSessionList() {
        List<ChatSessionStateSnap> sessionsSnapList = getSessionsSnapList(true);
        Collections.sort(sessionsSnapList, new Comparator<ChatSessionStateSnap>() {
            @Override
            public int compare(ChatSessionStateSnap chatSessionStateSnap1, ChatSessionStateSnap chatSessionStateSnap2) {
                if (chatSessionStateSnap1.lastTime < chatSessionStateSnap2.lastTime) {
                    return 1;
                } else if (chatSessionStateSnap1.lastTime == chatSessionStateSnap2.lastTime) {
                    return 0;
                } else {
                    return -1;
                }

            }
        });
        return sessionsSnapList;
    }

    /**
     * Builds or updates the aggregate snapshot for collapsed service accounts. On creation, the
     * name, type, id, sub-name and unread count come from the first member. unReadNumber is not
     * summed on later calls. subIdMap holds per-member unread counts for members that are not
     * muted, and unReadIdList holds members whose unread count is above zero.
     */
    private ChatSessionStateSnap createOrUpdateSnap(ChatSessionStateSnap localSnap, ChatSessionStateSnap tmp, ServiceAccountInfo sAccountInfo) {
        if (localSnap == null) {
            localSnap = new ChatSessionStateSnap();
            localSnap.nickName = sAccountInfo.getPositionMessage();
            localSnap.unReadNumber = tmp.unReadNumber;
            localSnap.chatUserType = ChatUserType.TOSERVICEACCOUNTGROUP;
            localSnap.userId = ServiceAccountManager.getGroupServiceAccountId(sAccountInfo);
            localSnap.subName = sAccountInfo.getName();
        }
        if (tmp.bNotDisturb) {
            localSnap.subIdMap.remove(tmp.userId);
        } else {
            localSnap.subIdMap.put(tmp.userId, tmp.unReadNumber);
        }
        // Remove, then add again only when unread is above 0. Calling this twice for the same
        // member therefore leaves that member listed once, not twice.
        localSnap.unReadIdList.remove(tmp.userId);
        if (tmp.unReadNumber > 0) {
            localSnap.unReadIdList.add(tmp.userId);
        }
        if (!tmp.bNotDisturb) {
            localSnap.disturbIdList.add(tmp.userId);
            // disturbLastTime only moves forward, to the newest lastTime of a non-muted member
            // that has unread messages.
            if (tmp.unReadNumber > 0 && tmp.lastTime > localSnap.disturbLastTime) {
                localSnap.disturbLastTime = tmp.lastTime;
            }
        } else {
            localSnap.disturbIdList.remove(tmp.userId);
        }
        if (!TextUtils.isEmpty(sAccountInfo.getPositionMessage())) {
            localSnap.nickName = sAccountInfo.getPositionMessage();
        }
        // The preview follows the member with the newest message. For example, if the aggregate's
        // lastTime is 100 and tmp.msgTime is 150, then noticeMsg, lastMsg and the show fields are
        // copied from tmp and lastTime becomes 150. A member at 120 arriving later changes nothing
        // here.
        if (localSnap.lastTime < tmp.msgTime) {
            localSnap.noticeMsg = tmp.noticeMsg;
            localSnap.lastTime = tmp.msgTime;
            localSnap.subName = sAccountInfo.getName();
            localSnap.lastShowTime = tmp.lastShowTime;
            localSnap.lastShowMsg = tmp.lastShowMsg;
            localSnap.lastMsg = tmp.lastMsg;
            localSnap.msgTime = tmp.msgTime;
        }
        // The position is refreshed on every call, whether or not the preview changed.
        localSnap.postion = sAccountInfo.getPosition();
        return localSnap;
    }

    // 置顶会话按优先级降序排在前面，其余按最后时间倒序
    List<ChatSessionStateSnap> sortList() {
        // Sorts a copy, so callers can hold or modify the returned list without touching the map.
        LinkedList<ChatSessionStateSnap> list;
        synchronized (chatSessionStateSnapHashMap) {
            list = new LinkedList<>(chatSessionStateSnapHashMap.values());
        }

        Collections.sort(list, new Comparator<ChatSessionStateSnap>() {
            @Override
            public int compare(ChatSessionStateSnap chatSessionStateSnap1, ChatSessionStateSnap chatSessionStateSnap2) {
                // Sort order: positive priorities first, higher values earlier. Equal priorities
                // and the no-priority group are then ordered newest lastTime first. For example,
                // priorities 2, 0 and 5 come out as 5, 2, 0. A pair that fits none of the four
                // cases, which happens only when a priority is negative, compares as equal.
                boolean bothPriority = chatSessionStateSnap1.priority > 0 && chatSessionStateSnap2.priority > 0;
                boolean firstPriorityOnly = chatSessionStateSnap1.priority > 0 && chatSessionStateSnap2.priority == 0;
                boolean secondPriorityOnly = chatSessionStateSnap1.priority == 0 && chatSessionStateSnap2.priority > 0;
                boolean noPriority = chatSessionStateSnap1.priority == 0 && chatSessionStateSnap2.priority == 0;
                if (bothPriority) {
                    if (chatSessionStateSnap1.priority == chatSessionStateSnap2.priority) {
                        return getTimeCompareResult(chatSessionStateSnap1.lastTime, chatSessionStateSnap2.lastTime);
                    } else {
                        if (chatSessionStateSnap1.priority < chatSessionStateSnap2.priority) {
                            return 1;
                        } else {
                            return -1;
                        }
                    }
                } else if (firstPriorityOnly) {
                    return -1;
                } else if (secondPriorityOnly) {
                    return 1;
                } else if (noPriority) {
                    return getTimeCompareResult(chatSessionStateSnap1.lastTime, chatSessionStateSnap2.lastTime);
                } else {
                    return 0;
                }
            }
        });
        return list;
    }

    @Override
    public void onChatSessionStateChanged(ChatSessionStateSnap stateSnap, boolean notice, ICMessage noticeMsg) {
        // A null snapshot or a missing user id forces a full rebuild with invalid sessions shown.
        // The notification is then sent synchronously on the calling thread.
        if (stateSnap == null || stateSnap.userId == null) {
            notifyDataChange(getSessionsSnapList(true));
            return;
        }
        synchronized (chatSessionStateSnapHashMap) {
            if (stateSnap.chatUserType == ChatUserType.TOSERVICEACCOUNT) {
                // Once a session has a local service-account id, its entry under the matching
                // server id is dropped so the account is not listed twice.
                if (ServiceAccountManager.isLocalServiceAccountId(stateSnap.userId)) {//移除本地id对应的服务端id会话
                    String serverId = ServiceAccountManager.localIdToServerId(stateSnap.userId);
                    chatSessionStateSnapHashMap.remove(serverId);
                }
                ServiceAccountInfo serviceAccountInfo = CocoSDK.get().serviceAccountManager().getServiceAccountInfo(stateSnap.userId, false, null);
                // Collapsed accounts also update their aggregate entry, in the same way as
                // handleShowInValidSession.
                if (serviceAccountInfo != null && serviceAccountInfo.isCollapsed()) {
                    String localId = ServiceAccountManager.getGroupServiceAccountId(serviceAccountInfo);
                    ChatSessionStateSnap snap = chatSessionStateSnapHashMap.get(localId);
                    snap = createOrUpdateSnap(snap, stateSnap, serviceAccountInfo);
                    chatSessionStateSnapHashMap.put(snap.userId, snap);
                }
            }
            chatSessionStateSnapHashMap.put(stateSnap.userId, stateSnap);
        }
        if (notice) {
            if (newMsgListener != null && noticeMsg != null) {
                // The notice message is written into the snapshot that is already in the map, so
                // later list readers see it too.
                stateSnap.noticeMsg = noticeMsg;
                newMsgListener.onDataChange(stateSnap);
            }
        }
        // Sorting and notifying run on the pool, so the thread that reported the state change is
        // not held up by them.
        ThreadPollUtils.executeOnFixedThreadPool(new Runnable() {
            @Override
            public void run() {
                notifyDataChange(sortList());
            }
        });
    }

    // 两秒内的重复通知合并为延迟 500ms 的最后一次
    private void notifyDataChange(List<ChatSessionStateSnap> chatSessionStateSnaps) {
        // Runnable1 stores the list, and run() reads it back as mP1. Each listener therefore gets
        // the list captured at this call, not a later one.
        Runnable runnable = new Runnable1<List<ChatSessionStateSnap>>(chatSessionStateSnaps) {
            @Override
            public void run() {
                if (!CollUtil.isEmpty(listeners)) {
                    for (int i = 0; i < listeners.size(); i++) {
                        listeners.get(i).onDataChange(mP1);
                    }
                }
            }
        };
        synchronized (this) {
            // If more than 2000 ms have passed since the last immediate post, this one is posted
            // at once, and any pending delayed post is cancelled. Otherwise it replaces the
            // pending post and is delayed 500 ms. For example, calls at 0, 300 and 600 ms run at 0
            // and at about 1100 ms, and the 300 ms list is never delivered.
            if (SystemClock.elapsedRealtime() - lastNotifyTime > 2 * 1000L) {
                lastNotifyTime = SystemClock.elapsedRealtime();
                HandleUtil.removeUiGround(lastNotifyRunnable);
                HandleUtil.runOnUiGround(runnable);
            } else {
                HandleUtil.removeUiGround(lastNotifyRunnable);
                lastNotifyRunnable = runnable;
                HandleUtil.runOnUiGround(runnable, 500L);
            }
        }
    }

    /**
     * Drops every cached snapshot. getChatSessionStateSnap returns null until the next rebuild or
     * state change.
     */
    public void onLogout() {
        synchronized (chatSessionStateSnapHashMap) {
            chatSessionStateSnapHashMap.clear();
        }
    }

    /**
     * Returns the cached entry only, with no rebuild. The result is null when the id is unknown or
     * the map was cleared.
     */
    public ChatSessionStateSnap getChatSessionStateSnap(String userId) {
        synchronized (chatSessionStateSnapHashMap) {
            return chatSessionStateSnapHashMap.get(userId);
        }
    }


    /**
     * 获取最近联系人,即 interval 天内有会话的单聊对象
     * 不包括虚拟人员
     */
    public List<RecentContact> getRecentContacts(int interval) {
        long currentTime = System.currentTimeMillis();
        // The multiplication is done in long arithmetic. For example, an interval of 7 gives
        // 604,800,000 ms.
        long intervalMillis = interval * 24L * 60 * 60 * 1000;
        final ArrayList<ChatSession> chatSessionsList = mCocoSDK.chatManager().getChatSessionsList();
        List<RecentContact> contacts = new ArrayList<>();
        ContactManager manager = CocoSDK.get().contactManager();
        synchronized (chatSessionStateSnapHashMap) {
            Gson gson = new GsonBuilder().disableHtmlEscaping().create();
            for (ChatSession session : chatSessionsList) {
                // Only peer chats that are shown count. Group and service-account sessions are
                // skipped.
                if (session.getChatSessionEntity() != null && session.getChatSessionEntity().getChatUserType() == ChatUserType.TOPEER && session.isShouldShowSession()) {
                    long lastTime = session.getSessionStateSnap().lastTime;
                    if (currentTime - lastTime <= intervalMillis) {
                        String toUserId = session.getToUserId();
                        UserInfoV3 userInV3foFromL2Cache = manager.getUserInV3foFromL2Cache(toUserId);
                        // Users missing from the cache are skipped, as are users whose main
                        // business staff type is exactly "VIRTUAL". A user with no main business
                        // is kept.
                        if (userInV3foFromL2Cache != null && (userInV3foFromL2Cache.getMainBusiness() == null || !TextUtils.equals(userInV3foFromL2Cache.getMainBusiness().getStaffType(), "VIRTUAL"))) {
                            RecentContact recentContact = new RecentContact();
                            recentContact.setUserId(userInV3foFromL2Cache.getUid());
                            recentContact.setName(userInV3foFromL2Cache.getName());
                            recentContact.setAvatarUrl(userInV3foFromL2Cache.getPortraitUrl());
                            recentContact.setIsValid(userInV3foFromL2Cache.getIsValid());
                            recentContact.setPortraitUrl(userInV3foFromL2Cache.getPortraitUrl());
                            recentContact.setCompany(userInV3foFromL2Cache.getMainCompany());
                            // The department object is stored as JSON text. HTML escaping is
                            // turned off, so characters such as < and & are written as they are.
                            recentContact.setDepartment(gson.toJson(userInV3foFromL2Cache.getDepartment()));
                            recentContact.setRoutePath(userInV3foFromL2Cache.getMainDepartmentFullName("_"));
                            recentContact.setLastTime(session.getSessionStateSnap().lastTime);
                            contacts.add(recentContact);
                        }
                    }
                }
            }
            return contacts;
        }
    }


    /**
     * Descending comparator on time: it returns 1 when time1 is earlier, so later times sort
     * first.
     */
    int getTimeCompareResult(long time1, long time2) {
        if (time1 < time2) {
            return 1;
        } else if (time1 == time2) {
            return 0;
        } else {
            return -1;
        }
    }

}
