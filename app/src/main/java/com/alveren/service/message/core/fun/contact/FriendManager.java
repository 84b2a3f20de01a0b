/*
 * Keeps a user's friend list and friend-request history in step with the server and the local
 * message store. Friend data arrives through an asynchronous server call, is written to the
 * contact store and pushed into any existing chat sessions, and registered listeners are then
 * notified. Friend requests are rebuilt from stored system messages into `FriendRequestList`
 * entries. Each entry gets a status: 1 unread, 2 read, 3 handled. The entries are cached in
 * `mRequests` for paging, bulk read marking and unread counts. Replying to a request updates the
 * stored message and reloads both lists.
 */
package com.alveren.service.message.core.fun.contact;

import android.text.TextUtils;
import android.util.Log;

import cn.hutool.core.collection.CollUtil;

import com.alveren.coco.message.protocol.MessageProtocol;
import com.alveren.service.message.cmimlib.R;
import com.alveren.service.message.cmimlib.chat.jsonbean.FriendRequestMsgBean;
import com.alveren.service.message.core.fun.chat.ChatSession;
import com.alveren.service.message.core.listener.ICallListener;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.ChatSessionEntity;
import com.alveren.service.message.core.model.CocoUserInfo;
import com.alveren.service.message.core.model.ContactInfo;
import com.alveren.service.message.core.model.FriendRequestList;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.ICMessageType;
import com.alveren.service.message.core.model.Remark;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.util.SafeCall;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FriendManager {
    private CocoSDK mCocoSDK;

    /**
     * Used only as the lock object in `handleDeleteFriend`; nothing is stored in it here.
     */
    private Map<String, ContactInfo> friendInfoMap = new HashMap<>();
    /**
     * Cache of the request entries built by `getFriendRequestList`; `loadMoreFriendRequestList`
     * appends to it, and `readAllRequest` changes statuses in place.
     */
    private List<FriendRequestList> mRequests = new ArrayList<>();

    /**
     * Set by a failed server friend request and cleared by a successful one; callers read it
     * through `isFriendLoadError()`.
     */
    private boolean isFriendLoadError;


    public FriendManager(CocoSDK mCocoSDK) {
        this.mCocoSDK = mCocoSDK;
    }

    /**
     * The friend list is requested asynchronously, while the request list is rebuilt from the
     * database at once, so the second call does not wait for the first.
     */
    void initData() {
        requestFriendListFromServer();
        getFriendRequestList(true);
    }

    private void requestFriendListFromServer() {
        mCocoSDK.imRequest().getFriend(new IResultListener<List<CocoUserInfo>>() {
            // Captured when the listener is created, which is when the request is sent, so the
            // success handler can log the round trip; 1500 ms logs as 1.5.
            final long start = System.currentTimeMillis();

            @Override
            public void onSuccess(List<CocoUserInfo> getFriendRes) {
                handleGetFriendOnSuccess(getFriendRes, start);
            }

            @Override
            public void onError(int code, String msg) {
                LogUtil.d("requestFriendList  onError  msg", msg);
                isFriendLoadError = true;
            }
        });
    }

    /**
     * A null result returns early without touching the store or notifying anyone. An empty list
     * still replaces the stored friends with an empty list and sends update "2".
     */
    void handleGetFriendOnSuccess(List<CocoUserInfo> getFriendRes, long start) {
        isFriendLoadError = false;
        Log.d("TAG---->", "requestFriendList: " + (System.currentTimeMillis() - start) / 1000f);
        if (getFriendRes == null) {
            LogUtil.e("requestFriendList   onSuccess getFriendRes == null");
            return;
        }
        LogUtil.d("init app:requestFriendList   onSuccess ", getFriendRes.size());
        ArrayList<ContactInfo> contactInfoList = new ArrayList<>();
        if (!getFriendRes.isEmpty()) {
            for (CocoUserInfo mContactCl : getFriendRes) {
                ContactInfo mNewContactInfo = new ContactInfo();
                mNewContactInfo.refresh(mContactCl);
                // Every server entry is stored with relation 1, and the friend is also cleared of
                // session flag `2L` in both the chat manager and the persisted session.
                mNewContactInfo.setRelation(1);
                contactInfoList.add(mNewContactInfo);

                // init session
                mCocoSDK.chatManager().delChatSessionFlag(mNewContactInfo.getUid(), 2L);
                ChatSessionEntity chatSessionEntity = mCocoSDK.imOrmMgr().getChatSessionOperator().getChatSessionEntity(mNewContactInfo.getUid());
                if (chatSessionEntity != null) {
                    chatSessionEntity.deleteFlag(2L);
                    if (!TextUtils.equals(chatSessionEntity.getToUserNickname(), mNewContactInfo.getUserName())) {
                        chatSessionEntity.setToUserNickname(mNewContactInfo.getUserName());
                    }
                    chatSessionEntity.setToUserPortrait(mNewContactInfo.getPortraitUrl());
                    // The in-memory session and its state snapshot get the same name and portrait
                    // as the persisted entity, so views that read either one stay consistent.
                    ChatSession chatSession = mCocoSDK.chatManager().getChatSession(mNewContactInfo.getUid());
                    chatSession.getChatSessionEntity().setToUserNickname(mNewContactInfo.getUserName());
                    chatSession.getChatSessionEntity().setToUserPortrait(mNewContactInfo.getPortraitUrl());
                    chatSession.getSessionStateSnap().nickName = mNewContactInfo.getUserName();
                    chatSession.getSessionStateSnap().portrait = mNewContactInfo.getPortraitUrl();
                    mCocoSDK.imOrmMgr().getChatSessionOperator().updateChatSession(chatSessionEntity);
                }
            }
        }
        mCocoSDK.imOrmMgr().getContactInfoOperation().updateFriendList(contactInfoList);
        noticeFriendUpdate("2", "");
    }

    public boolean isFriendLoadError() {
        return isFriendLoadError;
    }

    /**
     * Returns false when the SDK is null, the uid is empty, the contact operation is null, or no
     * stored friend matches.
     */
    boolean isFriend(String userId) {
        return mCocoSDK != null && !TextUtils.isEmpty(userId) && mCocoSDK.imOrmMgr().getContactInfoOperation() != null
                && mCocoSDK.imOrmMgr().getContactInfoOperation().getFriendByUid(userId) != null;
    }

    public CocoSDK getCocoSDK() {
        return mCocoSDK;
    }

    /**
     * Builds a fresh list on each call, so sorting it never reorders the stored data.
     */
    ArrayList<ContactInfo> getFriendList() {
        ArrayList<ContactInfo> list = new ArrayList<>();
        if (mCocoSDK != null && mCocoSDK.imOrmMgr().getContactInfoOperation() != null) {
            List<ContactInfo> friendList = mCocoSDK.imOrmMgr().getContactInfoOperation().getFriendList();
            list.addAll(friendList);
        }
        // Sorts by `firstNamePinyin` ascending, with null values last. For example, "b", null and
        // "a" become "a", "b", null; two nulls compare as equal.
        Collections.sort(list, new Comparator<ContactInfo>() {
            @Override
            public int compare(ContactInfo o1, ContactInfo o2) {
                // 按名字排序
                if (o1.firstNamePinyin == null || o2.firstNamePinyin == null) {
                    // entries without pinyin go last
                    if (o1.firstNamePinyin == null) {
                        return o2.firstNamePinyin == null ? 0 : 1;
                    }
                    return -1;
                }
                return o1.firstNamePinyin.compareTo(o2.firstNamePinyin);
            }
        });
        return list;
    }

    /**
     * Rebuilds from the database when forced or when the cache is null or empty; otherwise the
     * cached list is returned unchanged.
     */
    List<FriendRequestList> getFriendRequestList(boolean isGetFormDatabase) {
        if (isGetFormDatabase || CollUtil.isEmpty(mRequests)) {
            List<ICMessage> newestMsgList = mCocoSDK.imOrmMgr().getICMessageOperator().getNewestMsg(-2, 100, false);
            mRequests = getFriendRequestListMap(newestMsgList);
        }
        return mRequests;
    }

    /**
     * Walks the list from its last element to its first. For each friend, the map entry is created
     * by the first apply message met in that walk, and later ones merge into it. Each message's
     * JSON is parsed before its friend id is checked, and messages with an empty friend id are
     * skipped. Delete messages are only logged.
     */
    public List<FriendRequestList> getFriendRequestListMap(List<ICMessage> newestMsgList) {
        // Holds the entries marked read or unread during this pass, so that a later handled
        // message for the same friend can set them to status 3.
        ArrayList<FriendRequestList> unReadFriendRequestList = new ArrayList<>();
        LinkedHashMap<String, FriendRequestList> friendRequestListLinkedHashMap = new LinkedHashMap<>();
        for (int i = newestMsgList.size() - 1; i >= 0; i--) {
            ICMessage msg = newestMsgList.get(i);
            LogUtil.v("getFriendRequestListAll     msg =", msg.toString());
            FriendRequestList friendRequest = getFriendRequestByMsg(msg.getMessageBody());
            friendRequest.setLastRecvMsgTime(msg.getLastRecvMsgTime());
            String friendId = friendRequest.getFriendId();
            if (!TextUtils.isEmpty(friendId)) {
                LogUtil.d(" Remark =", friendRequest.getRemarks());
                if (ICMessageType.hasType(msg.getMsgType(), ICMessageType.TYPE_FRINED_APPLY)) {
                    handleFriendApplyMSg(friendRequest, friendRequestListLinkedHashMap, msg, unReadFriendRequestList, friendId);
                } else if (ICMessageType.hasType(msg.getMsgType(), ICMessageType.TYPE_FRINED_REPLY)) {
                    handleFriendReplyMsg(friendRequestListLinkedHashMap, msg, friendId);
                } else if (ICMessageType.hasType(msg.getMsgType(), ICMessageType.TYPE_FRINED_DELETE)) {
                    LogUtil.d("getFriendRequestList   TYPE_FRINED_DELETE Remark =", friendRequest.getRemarks());
                }
            }
        }

        return getSortedFriendRequestLists(friendRequestListLinkedHashMap);
    }

    /**
     * Sorts newest first by `getTime()`. `Collections.sort` is stable, so equal times keep the
     * map's insertion order.
     */
    List<FriendRequestList> getSortedFriendRequestLists(LinkedHashMap<String, FriendRequestList> friendRequestListMap) {
        ArrayList<FriendRequestList> friendRequestLists = new ArrayList<>(friendRequestListMap.values());
        Collections.sort(friendRequestLists, new Comparator<FriendRequestList>() {
            @Override
            public int compare(FriendRequestList o1, FriendRequestList o2) {
                // newest first
                if (o1.getTime() > o2.getTime()) {
                    return -1;
                }
                if (o1.getTime() < o2.getTime()) {
                    return 1;
                }
                return 0;
            }
        });
        return friendRequestLists;
    }

    /**
     * A reply closes the current request: the entry is marked 3 and moved to the key friendId +
     * entireMsgId. A later apply from the same friend then finds no friendId key and starts a new
     * entry. With no open entry for the friend, the reply is ignored.
     */
    void handleFriendReplyMsg(LinkedHashMap<String, FriendRequestList> friendRequestListLinkedHashMap, ICMessage msg, String friendId) {
        LogUtil.d("getFriendRequestList   TYPE_FRINED_REPLY   EntireMsgId =", msg.getMessageBody().getEntireMsgId());

        if (friendRequestListLinkedHashMap.containsKey(friendId)) {
            FriendRequestList remove = friendRequestListLinkedHashMap.remove(friendId);
            remove.setStatus(3);
            friendRequestListLinkedHashMap.put(friendId + msg.getMessageBody().getEntireMsgId(), remove);
        }
    }

    /**
     * A repeat apply for a friend already in the map adds only the first remark of the new message
     * and takes that message's entireMsgId. The time of the entry stays the one set when it was
     * first inserted.
     */
    void handleFriendApplyMSg(FriendRequestList friendRequest, LinkedHashMap<String, FriendRequestList> friendRequestListLinkedHashMap, ICMessage msg, List<FriendRequestList> unReadFriendRequestList, String friendId) {
        if (friendRequestListLinkedHashMap.containsKey(friendId)) {
            if (!friendRequest.getRemarks().isEmpty()) {
                friendRequestListLinkedHashMap.get(friendId).addRemark((Remark) friendRequest.getRemarks().get(0));
                friendRequestListLinkedHashMap.get(friendId).setEntireMsgId(msg.getMessageBody().getEntireMsgId());
            }
        } else {
            friendRequestListLinkedHashMap.put(friendId, friendRequest);
            friendRequest.setTime(msg.getTime());
        }
        // After the branch above the map always holds friendId, so the status below is applied to
        // the map's entry rather than to the freshly parsed object.
        FriendRequestList tempFriendRequest;
        if (friendRequestListLinkedHashMap.containsKey(friendId)) {
            tempFriendRequest = friendRequestListLinkedHashMap.get(friendId);
        } else {
            tempFriendRequest = friendRequest;
        }
        // A request from someone already stored as a friend counts as handled, whatever read flags
        // its message carries.
        if (isFriend(friendRequest.getFriendId())) {
            tempFriendRequest.setStatus(3);
        } else {
            handNewFriendMsg(msg, unReadFriendRequestList, tempFriendRequest);
        }
    }

    /**
     * The message's type flags decide the status. Handled is checked first, so a message that also
     * carries the read or unread flag is still treated as handled.
     */
    private void handNewFriendMsg(ICMessage msg, List<FriendRequestList> unReadFriendRequestList, FriendRequestList friendRequest) {
        if (ICMessageType.hasType(msg.getMsgType(), ICMessageType.TYPE_HANDLED)) {
            LogUtil.d("  TYPE_HANDLED   ", msg.toString());
            friendRequest.setStatus(3);
            // Closes earlier collected entries for this friend whose time is not later than this
            // entry's time. For example, an entry at time 100 closes collected entries at 90 or
            // 100, but not one at 120.
            for (int j = 0; j < unReadFriendRequestList.size(); j++) {
                if (TextUtils.equals(unReadFriendRequestList.get(j).getFriendId(), friendRequest.getFriendId())
                        && friendRequest.getTime() >= unReadFriendRequestList.get(j).getTime()) {
                    LogUtil.d("  setStatus      HANDLED   msg =", msg.toString());
                    unReadFriendRequestList.get(j).setStatus(3);
                }
            }
        } else if (ICMessageType.hasType(msg.getMsgType(), ICMessageType.TYPE_READ)) {
            LogUtil.d("  TYPE_READ   ", msg.toString());
            friendRequest.setStatus(2);
            unReadFriendRequestList.add(friendRequest);
        } else if (ICMessageType.hasType(msg.getMsgType(), ICMessageType.TYPE_UNREAD)) {
            LogUtil.d("  TYPE_UNREAD   ", msg.toString());
            friendRequest.setStatus(1);
            unReadFriendRequestList.add(friendRequest);

        }
    }

    /**
     * Builds one page from messages older than `lastImDate` and appends it to the cache without
     * sorting the cache again. The returned list is that page, sorted.
     */
    public List<FriendRequestList> loadMoreFriendRequestList(long lastImDate, IResultListener<Boolean> result) {
        List<ICMessage> newestMsgList = mCocoSDK.imOrmMgr().getICMessageOperator().getMsgLtByTime(-2, 110, lastImDate);
        LogUtil.d(" loadMoreFriendRequestList     newestMsgList.size =", newestMsgList.size());
        List<FriendRequestList> friendRequests = getFriendRequestListMap(newestMsgList);

        mRequests.addAll(friendRequests);
        // The listener gets true when 110 or more messages came back, so the caller may request
        // another page; a smaller batch reports false.
        if (newestMsgList.size() < 110) {
            result.onSuccess(false);
        } else {
            result.onSuccess(true);
        }
        return friendRequests;
    }

    /**
     * Reads only the cache, so it reflects whatever was last loaded or appended, not a fresh
     * database query.
     */
    List<FriendRequestList> getUnReadFriendRequestList() {
        List<FriendRequestList> unReadFriendRequestList = new ArrayList<>();
        for (int i = 0; i < mRequests.size(); i++) {
            if (mRequests.get(i).getStatus() == 1) {
                LogUtil.d(" getUnReadFriendRequestList  unRead FriendRequest  =", mRequests.get(i).toString());
                unReadFriendRequestList.add(mRequests.get(i));
            }
        }
        return unReadFriendRequestList;
    }

    /**
     * HTML escaping is turned off so characters in remarks are kept as they are when this Gson
     * instance serializes.
     */
    private FriendRequestList getFriendRequestByMsg(MessageProtocol.Message msg) {
        Gson gson = new GsonBuilder()
                .disableHtmlEscaping()
                .create();
        FriendRequestMsgBean friendRequestMsgBean = gson.fromJson(msg.getJsonContent(), FriendRequestMsgBean.class);
        return new FriendRequestList(friendRequestMsgBean, msg);
    }

    /**
     * An empty or null note is replaced with a localized default before the request is sent.
     */
    void addFriend(String friendUid, String note, ICallListener callBack) {
        if (TextUtils.isEmpty(note)) {
            note = ApplicationUtils.getResources().getString(R.string.other_requst_add_friend);
        }
        mCocoSDK.imRequest().addFriend(friendUid, note, callBack);
    }

    /**
     * Sends "2" to agree and "3" to decline. The local updates run only after the server confirms.
     */
    void replyAddFriend(String friendUid, boolean agree, String enrireSysMsgId, ICallListener callBack) {
        mCocoSDK.imRequest().replayFriend(friendUid, agree ? "2" : "3", enrireSysMsgId, new ICallListener() {
            @Override
            public void onSuccess() {
                // A minimal entry with only status and message id is enough for
                // `updateFriendRequestMsg`, which looks up and saves the stored message by that
                // id.
                FriendRequestList fr = new FriendRequestList();
                fr.setStatus(3);
                fr.setEntireMsgId(enrireSysMsgId);
                updateFriendRequestMsg(fr);

                // Reloads the server friend list and rebuilds the request list from the database,
                // so the cache picks up the handled flag written just above.
                initData();

                // init session
                mCocoSDK.chatManager().delChatSessionFlag(friendUid, 2L);
                ChatSessionEntity chatSessionEntity = mCocoSDK.imOrmMgr().getChatSessionOperator().getChatSessionEntity(friendUid);
                if (chatSessionEntity != null) {
                    chatSessionEntity.deleteFlag(2L);
                    mCocoSDK.imOrmMgr().getChatSessionOperator().updateChatSession(chatSessionEntity);
                }
                SafeCall.callSuccess(callBack, 1);
            }

            @Override
            public void onError(int code, String errMsg) {
                SafeCall.callError(callBack, code, errMsg, 1);
            }
        });

    }

    /**
     * A missing message is ignored. Statuses other than 1, 2 and 3 leave the type flags as they
     * are, but the message is still saved.
     */
    private void updateFriendRequestMsg(FriendRequestList request) {
        ICMessage msg = mCocoSDK.imOrmMgr().getICMessageOperator().getMessage(request.getEntireMsgId());
        if (msg == null) return;
        switch (request.getStatus()) {
            // Handled removes both read-state flags, so a handled message no longer falls into the
            // read or unread branches when requests are rebuilt.
            case 3:
                msg.delMsgType(ICMessageType.TYPE_UNREAD);
                msg.delMsgType(ICMessageType.TYPE_READ);
                msg.addMsgType(ICMessageType.TYPE_HANDLED);
                break;
            case 1:
                msg.addMsgType(ICMessageType.TYPE_UNREAD);
                break;
            case 2:
                msg.delMsgType(ICMessageType.TYPE_UNREAD);
                msg.addMsgType(ICMessageType.TYPE_READ);
                break;
        }
        mCocoSDK.imOrmMgr().getICMessageOperator().updateMsg(msg);
    }

    /**
     * Removes the stored friend, then gives the friend's request messages `lastRecvMsgTime` where
     * theirs is zero or negative. Messages that already have a positive time keep it.
     */
    void handleDeleteFriend(String friendUid, long lastRecvMsgTime) {
        synchronized (friendInfoMap) {
            mCocoSDK.imOrmMgr().getContactInfoOperation().delFriend(friendUid);
            List<ICMessage> newestMsgList = mCocoSDK.imOrmMgr().getICMessageOperator().getMessages(-2, friendUid);
            LogUtil.d("newestMsgList.size = ", newestMsgList.size());
            if (!CollUtil.isEmpty(newestMsgList)) {
                for (int i = 0; i < newestMsgList.size(); i++) {
                    LogUtil.d(" iCMessage =", newestMsgList.get(i).toString());
                    if (newestMsgList.get(i).getLastRecvMsgTime() <= 0) {
                        newestMsgList.get(i).setLastRecvMsgTime(lastRecvMsgTime);
                        mCocoSDK.imOrmMgr().getICMessageOperator().updateMsg(newestMsgList.get(i));
                    }
                }
            }
        }
    }

    /**
     * Marks the same message set as read in the database, in one batch update. In the cache, only
     * status 1 entries change to 2; handled entries stay 3. Listeners are then told "3".
     */
    public void readAllRequest() {
        List<ICMessage> request = mCocoSDK.imOrmMgr().getICMessageOperator().getNewestMsg(-2, 110, false);
        for (ICMessage m : request) {
            m.delMsgType(ICMessageType.TYPE_UNREAD);
            m.addMsgType(ICMessageType.TYPE_READ);
        }
        mCocoSDK.imOrmMgr().getICMessageOperator().updateMsg(request);
        if (!mRequests.isEmpty()) {
            for (FriendRequestList requestList : mRequests) {
                if (requestList.getStatus() == 1) {
                    requestList.setStatus(2);
                }
            }
        }
        noticeFriendUpdate("3", "");
    }

    /**
     * Listeners are called in the order they were added. The same listener can be added more than
     * once, since the list does not check for duplicates.
     */
    private List<NewFriendsMsgUpdateListener> newFriendsMsgUpdateListeners = new ArrayList<>();

    public void addNewFriendsMsgUpdateListener(NewFriendsMsgUpdateListener newFriendsMsgUpdateListener) {
        if (newFriendsMsgUpdateListeners != null && newFriendsMsgUpdateListener != null) {
            newFriendsMsgUpdateListeners.add(newFriendsMsgUpdateListener);
        }
    }

    /**
     * `ArrayList.remove` takes out only the first matching occurrence, so a listener added twice
     * still receives one copy of each notice.
     */
    public void delNewFriendsMsgUpdateListener(NewFriendsMsgUpdateListener newFriendsMsgUpdateListener) {
        if (newFriendsMsgUpdateListeners != null && newFriendsMsgUpdateListener != null) {
            newFriendsMsgUpdateListeners.remove(newFriendsMsgUpdateListener);
        }
    }

    /**
     * Calls each listener synchronously on the caller's thread. "2" is sent after a friend list
     * load and "3" after all requests are marked read.
     */
    void noticeFriendUpdate(String entireMsgType, String objInfo) {
        for (int i = 0; i < newFriendsMsgUpdateListeners.size(); i++) {
            newFriendsMsgUpdateListeners.get(i).onNewFriendsUpdate(entireMsgType, objInfo);
        }
    }

}
