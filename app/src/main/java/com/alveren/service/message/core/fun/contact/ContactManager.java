/*
 * Serves as the contact entry point of the messaging SDK: it forwards friend operations to a
 * FriendManager, loads and refreshes user profiles through a shared UserInfoV3Cache, and tells
 * registered listeners when contact data changes. Friend application and reply system messages
 * reach FriendManager through a FriendMsgHandler, which init subscribes to the system chat
 * session. Cache lookups pass a finish callback that calls notifyContactChange when the cache
 * reports a change. Listeners are weakly held and notified on the main thread, and bursts of
 * changes are merged by a short delay. Uids with an in-flight profile request are tracked so
 * duplicate requests can be skipped.
 */
package com.alveren.service.message.core.fun.contact;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import cn.hutool.core.collection.CollUtil;

import com.alveren.coco.message.protocol.MessageProtocol;
import com.alveren.service.message.cmimlib.R;
import com.alveren.service.message.cmimlib.chat.SystemChatSession;
import com.alveren.service.message.core.BaseManager;
import com.alveren.service.message.core.fun.group.GroupManager;
import com.alveren.service.message.core.fun.group.GroupMemberMgr;
import com.alveren.service.message.core.listener.ICallListener;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.CocoUserInfo;
import com.alveren.service.message.core.model.ContactInfo;
import com.alveren.service.message.core.model.FriendRequestList;
import com.alveren.service.message.core.model.GroupMemberInfo;
import com.alveren.service.message.core.model.UserInfo;
import com.alveren.service.message.core.model.UserInfoV3;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.util.SafeCall;
import com.alveren.service.message.core.util.cache.CachePool;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ContactManager implements BaseManager {

    private CocoSDK mCocoSDK;

    private FriendManager friendManager;

    private FriendMsgHandler friendMsgHandler;

    /**
     * Uids whose profile request is still in flight. getUserInfoV3IgnoreDuplicateUid adds them,
     * and the callbacks in getUserInfoV3 remove them on success or error. A copy-on-write list
     * lets callbacks on other threads remove entries while lookups read it.
     */
    private List<String> requestUidList = new CopyOnWriteArrayList<>();
    /**
     * 联系人数据更新
     */
    private UserInfoV3Cache mV3Cache;
    /**
     * 通知刷新
     */
    private HashMap<Integer, WeakReference<IContactChangeListener>> onContactChangeListener = new HashMap<>(1);

    /**
     * elapsedRealtime of the last notification posted without delay. Only the immediate branch of
     * notifyContactChange updates it.
     */
    private long lastNotifyTime = 0;

    /**
     * Bound to the main looper, so listener callbacks always run on the UI thread. Within this
     * class it is used only by notifyContactChange, so clearing its queue there only drops pending
     * notifications.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public ContactManager(CocoSDK cocoSDK) {
        this.mCocoSDK = cocoSDK;
        friendManager = new FriendManager(mCocoSDK);
        friendMsgHandler = new FriendMsgHandler(friendManager);
    }

    /**
     * 添加联系人数据更新通知
     *
     * @param listener
     */
    public void addContactChangeListener(IContactChangeListener listener) {
        // The lock is the class object, so every instance shares it. The plain HashMap is only
        // touched while holding it.
        synchronized (ContactManager.class) {
            if (listener != null) {
                // Entries are keyed by hashCode, so a second listener with an equal hashCode
                // replaces the first. The weak reference does not keep the listener alive. An
                // entry whose listener was collected stays in the map until it is deleted, and the
                // notify loop skips it.
                onContactChangeListener.put(listener.hashCode(), new WeakReference<>(listener));
            }
        }
    }

    /**
     * 删除联系人数据更新通知
     *
     * @param listener
     */
    public void delContactChangeListener(IContactChangeListener listener) {
        synchronized (ContactManager.class) {
            if (listener != null) {
                // Removal uses the same hashCode key, so it removes whatever listener was last
                // registered under that hash. Clearing the reference makes sure a runnable that
                // was already copied cannot reach it.
                WeakReference weakReference = onContactChangeListener.remove(listener.hashCode());
                if (weakReference != null) {
                    weakReference.clear();
                }
            }
        }
    }

    /**
     * 通知变更
     */
    public void notifyContactChange() {
        final Runnable notifyRunnable = new Runnable() {
            @Override
            public void run() {
                synchronized (ContactManager.class) {
                    // Iterates over a snapshot of the values. The lock is reentrant, so a listener
                    // that adds or removes listeners from inside onContactsChange would otherwise
                    // change the map while it is being iterated.
                    for (WeakReference<IContactChangeListener> weakReference : new ArrayList<>(onContactChangeListener.values())) {
                        if (weakReference.get() != null) {
                            weakReference.get().onContactsChange();
                        }
                    }
                }
            }
        };
        // Throttles bursts of changes. If more than 1000 ms have passed since the last immediate
        // post, it posts now. Otherwise it drops anything still queued and schedules one run 500
        // ms later. Example: calls at 0, 200 and 400 ms post at 0, then reschedule to 700, then to
        // 900, so listeners fire twice. Because the delayed branch never updates lastNotifyTime, a
        // call at 1100 ms posts immediately again.
        if (SystemClock.elapsedRealtime() - lastNotifyTime > 1000) {
            lastNotifyTime = SystemClock.elapsedRealtime();
            handler.post(notifyRunnable);
        } else {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(notifyRunnable, 500);
        }
    }

    public FriendManager getFriendManager() {
        return friendManager;
    }

    @Override
    public void init() {
        // Must run after the chat manager has created its system session. Otherwise friend apply
        // and reply messages never reach friendMsgHandler and only an error is logged.
        SystemChatSession systemChatSession = mCocoSDK.chatManager().getSystemChatSession();
        if (systemChatSession != null) {
            systemChatSession.subscribeSystemMsg(MessageProtocol.SysMessageType.FREEND_APPLY, friendMsgHandler);
            systemChatSession.subscribeSystemMsg(MessageProtocol.SysMessageType.FRIEND_REPLY, friendMsgHandler);
        } else {
            LogUtil.e("程序流程错误   导致申请好友系统消息未注册");
        }
    }

    public boolean isFriendLoadError() {
        return friendManager.isFriendLoadError();
    }

    @Override
    public void onLogout() {

    }

    /**
     * Loads friend data first, then installs the handler for sync messages from the chat manager.
     */
    public void initData() {
        friendManager.initData();
        mCocoSDK.chatManager().setHandleSynMsgListener(new SynMsgHandler());
    }

    /**
     * Creates the cache on first use and forces a sync of a single uid. The finish callback does
     * nothing, so the result comes only through the listener handed to sync, and no change
     * notification is sent.
     */
    public void refreshUserInfoV3(String uid, IResultListener<UserInfoV3> listener) {
        if (null == mV3Cache) {
            mV3Cache = new UserInfoV3Cache();
        }
        ArrayList<String> arrayList = new ArrayList<>(1);
        arrayList.add(uid);
        mV3Cache.sync(mV3Cache.getUserInfoV3CacheKey(), new CachePool.OnCacheRequestCallBack() {
            @Override
            public void onCacheRequestFinish(Object... objects) {}
        }, arrayList, listener);
    }

    /**
     * 根据用户uid，获取用户信息
     *
     * @param uid
     */
    public UserInfoV3 getUserInfoV3(final String uid, final IResultListener<UserInfoV3> listener) {
        // The group system message pseudo-uid has no profile. It is answered at once with error
        // code 0 and an empty message. It is also taken out of requestUidList so the
        // duplicate-skipping wrapper can call it again later.
        if (TextUtils.equals(uid, "groupsysmsg")) {
            requestUidList.remove(uid);
            SafeCall.callError(listener, 0, "", 1);
            return null;
        }
        final ArrayList<String> arrayList = new ArrayList<>(1);
        arrayList.add(uid);
        // Both outcomes clear the in-flight mark before forwarding, so later de-duplicated calls
        // for this uid are allowed. Only the first profile is forwarded, which matches the single
        // uid requested.
        IResultListener<List<UserInfoV3>> callback = new IResultListener<List<UserInfoV3>>() {
            @Override
            public void onSuccess(List<UserInfoV3> userInfoV3s) {
                if (requestUidList.contains(uid)) {
                    requestUidList.remove(uid);
                }
                SafeCall.callSuccess(listener, userInfoV3s.get(0), 1);
            }

            @Override
            public void onError(int code, String msg) {
                if (requestUidList.contains(uid)) {
                    requestUidList.remove(uid);
                }
                SafeCall.callError(listener, code, msg, 1);
            }
        };
        // Asks the cache with isWaitNetworkRequest set to true, which keeps the existing cache
        // instance. If data is available at once, the first profile of the first returned list is
        // returned as well. Otherwise null is returned and the result arrives only through the
        // listener.
        List<List<UserInfoV3>> userInfoV3List = getUserInfoListV3(true, arrayList, callback, null);
        if (!CollUtil.isEmpty(userInfoV3List)) {
            return userInfoV3List.get(0).get(0);
        }
        return null;
    }

    /**
     * Skips the request when the same uid is already in flight. The skipped call returns null and
     * its listener is never called. The first caller's listener gets the result.
     */
    public UserInfoV3 getUserInfoV3IgnoreDuplicateUid(String uid, final IResultListener<UserInfoV3> listener) {
        if (requestUidList.contains(uid)) {
            return null;
        } else {
            requestUidList.add(uid);
            return getUserInfoV3(uid, listener);
        }
    }

    /**
     * 只获取L1/L2级缓存的数据
     */
    public UserInfoV3 getLocalUserInfoV3(String uid, final IResultListener<UserInfoV3> listener) {
        ArrayList<String> arrayList = new ArrayList<>(1);
        arrayList.add(uid);
        // Passes false for isWaitNetworkRequest. As getUserInfoListV3 shows, this replaces
        // mV3Cache with a new UserInfoV3Cache instance on every call.
        List<List<UserInfoV3>> listBeans = getUserInfoListV3(false, arrayList, new IResultListener<List<UserInfoV3>>() {
            @Override
            public void onSuccess(List<UserInfoV3> userInfoV3s) {
                SafeCall.callSuccess(listener, userInfoV3s.get(0), 1);
            }

            @Override
            public void onError(int code, String msg) {
                SafeCall.callError(listener, code, msg, 1);
            }
        }, null);
        if (!CollUtil.isEmpty(listBeans)) {
            return listBeans.get(0).get(0);
        }
        return null;
    }

    public List<List<UserInfoV3>> getUserInfoListV3(boolean isWaitNetworkRequest, ArrayList<String> uid, IResultListener<List<UserInfoV3>> listener, final ICallListener callListener) {
        // The cache instance is rebuilt when missing or when isWaitNetworkRequest is false. Any
        // later caller then works with that new instance.
        if (null == mV3Cache || !isWaitNetworkRequest) {
            mV3Cache = new UserInfoV3Cache();
        }
        // A null or empty uid list reports success to callListener and returns null. The result
        // listener is never called in this case.
        if (uid == null || uid.isEmpty()) {
            SafeCall.callSuccess(callListener, 2);
            return null;
        }
        // The finish callback always signals callListener. When the cache passes a third argument
        // that is Boolean true, it also triggers a throttled notifyContactChange.
        return mV3Cache.get(isWaitNetworkRequest, mV3Cache.getUserInfoV3CacheKey(), new CachePool.OnCacheRequestCallBack() {
            @Override
            public void onCacheRequestFinish(Object... objects) {
                SafeCall.callSuccess(callListener, 2);
                if (objects.length > 2 && ((Boolean) objects[2])) {
                    notifyContactChange();
                }
            }
        }, uid, listener);
    }

    /**
     * Forces a sync of several uids without a result listener. Callers learn about new data only
     * through the contact change notification, sent when the cache reports a change in the third
     * argument.
     */
    public void refreshUserInfoListV3(ArrayList<String> uid) {
        if (null == mV3Cache) {
            mV3Cache = new UserInfoV3Cache();
        }
        mV3Cache.sync(mV3Cache.getUserInfoV3CacheKey(), new CachePool.OnCacheRequestCallBack() {
            @Override
            public void onCacheRequestFinish(Object... objects) {
                if (objects.length > 2 && ((Boolean) objects[2])) {
                    notifyContactChange();
                }
            }
        }, uid, null);
    }

    /**
     * 从二级缓存中获取联系人数据
     */
    public UserInfoV3 getUserInV3foFromL2Cache(String userId) {
        // Reads only the L2 store of the cache and starts no request. The cache is created here if
        // no other method has created it yet.
        if (null == mV3Cache) {
            mV3Cache = new UserInfoV3Cache();
        }
        return mV3Cache.getUserInfoFromL2Cache(userId);
    }

    /**
     * 获取昵称
     *
     * @param uid
     * @param toUserId 群id/接收方userId  本地区分群聊还是单聊
     * @return
     */
    public String getNickName(String uid, String toUserId) {
        // The profile lookup goes through the SDK singleton and runs before toUserId is checked.
        // So a request can start even when an empty string is returned.
        UserInfoV3 userInfoV3 = CocoSDK.get().contactManager().getUserInfoV3(uid, null);
        if (TextUtils.isEmpty(toUserId)) {
            return "";
        }
        // In a group chat, a loaded profile name wins. Otherwise it falls back to the nickname of
        // the group member, or to an empty string when the group or the member is not known
        // locally. In a one-to-one chat without a profile it returns an empty string.
        if (GroupManager.isLocalGroupId(toUserId)) {
            if (null != userInfoV3) {
                return userInfoV3.getName();
            } else {
                String nickName = "";
                GroupMemberMgr groupInfo = CocoSDK.get().groupManager().getGroup(toUserId);
                if (null != groupInfo) {
                    GroupMemberInfo memberInfo = groupInfo.getMemberInfo(uid);
                    if (null != memberInfo) {
                        nickName = memberInfo.getNickname();
                    }
                }
                return nickName;
            }
        } else {
            return null != userInfoV3 ? userInfoV3.getName() : "";
        }
    }

    public GroupMemberInfo getMemberInfo(String uid, String toUserId) {
        // Returns null unless toUserId is a local group id whose group is loaded.
        if (GroupManager.isLocalGroupId(toUserId)) {
            GroupMemberMgr groupMemberMgr = CocoSDK.get().groupManager().getGroup(toUserId);
            if (groupMemberMgr != null) {
                return groupMemberMgr.getMemberInfo(uid);
            }
        }
        return null;
    }

    public void searchUser(String text, final IResultListener<List<UserInfo>> listener) {
        // Without an SDK instance it returns at once and the listener is never called.
        if (mCocoSDK == null) return;
        mCocoSDK.imRequest().searchCoco(text, new IResultListener<List<CocoUserInfo>>() {
            @Override
            public void onSuccess(List<CocoUserInfo> cocoUserInfos) {
                // Each search hit is wrapped in a new UserInfo through setFriendInfo. A null or
                // empty result is reported as error code 0 with the localized "no search result"
                // text, not as an empty success.
                if (cocoUserInfos != null && cocoUserInfos.size() > 0) {
                    List<UserInfo> userInfos = new ArrayList<>();
                    for (int i = 0; i < cocoUserInfos.size(); i++) {
                        UserInfo userInfo = new UserInfo();
                        userInfo.setFriendInfo(cocoUserInfos.get(i));
                        userInfos.add(userInfo);
                    }
                    SafeCall.callSuccess(listener, userInfos, 1);
                } else {
                    SafeCall.callError(listener, 0, ApplicationUtils.getApplicationContext().getString(R.string.not_search_result), 1);
                }
            }

            @Override
            public void onError(int code, String msg) {
                LogUtil.e("onError   code =", code, "   msg=", msg);
                SafeCall.callError(listener, code, msg, 1);
            }
        });
    }

    /**
     * This and the friend methods below forward straight to FriendManager without changing
     * anything.
     */
    public boolean isFriend(String uid) {
        return friendManager.isFriend(uid);
    }

    public ArrayList<ContactInfo> getFriendList() {
        return friendManager.getFriendList();
    }

    public void addFriend(String userId, String remark, ICallListener callBack) {
        friendManager.addFriend(userId, remark, callBack);
    }

    public void replyAddFriend(final String userId, final boolean agree, final String enrireSysMsgId, final ICallListener callBack) {
        friendManager.replyAddFriend(userId, agree, enrireSysMsgId, callBack);
    }

    public List<FriendRequestList> getFriendRequestList(boolean isGetFromDatabase) {
        return friendManager.getFriendRequestList(isGetFromDatabase);
    }

    public List<FriendRequestList> getUnReadFriendRequestList() {
        return friendManager.getUnReadFriendRequestList();
    }

    public void readAllRequest() {
        friendManager.readAllRequest();

    }

    public void addNewFriendsMsgUpdateListener(NewFriendsMsgUpdateListener listener) {
        friendManager.addNewFriendsMsgUpdateListener(listener);
    }

    public void delNewFriendsMsgUpdateListener(NewFriendsMsgUpdateListener listener) {
        friendManager.delNewFriendsMsgUpdateListener(listener);
    }
}
