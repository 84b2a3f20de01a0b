package com.alveren.module.message.presenter;

import android.content.Context;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;

import cn.hutool.core.collection.CollUtil;

import com.alveren.modimbase.InfoManager;
import com.alveren.module.message.R;
import com.alveren.module.message.adapter.ChatSessionListAdapter;
import com.alveren.module.message.chat.presenter.BaseAdapterPresenter;
import com.alveren.module.message.model.ChatSessionItemData;
import com.alveren.module.message.presenter.iview.IChatSessionsView;
import com.alveren.service.message.cmimlib.bean.server.UpdateGroupMsgIndexReq;
import com.alveren.service.message.cmimlib.bean.server.UpdateGroupMsgIndexRes;
import com.alveren.service.message.cmimlib.bean.server.WorkStatusInfo;
import com.alveren.service.message.core.fun.chat.ChatManager;
import com.alveren.service.message.core.fun.chat.ChatSession;
import com.alveren.service.message.core.fun.contact.ServiceAccountManager;
import com.alveren.service.message.core.fun.group.GroupManager;
import com.alveren.service.message.core.listener.ICallListener;
import com.alveren.service.message.core.listener.IOnDataChangeListener;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.ChatSessionStateSnap;
import com.alveren.service.message.core.model.ChatUserType;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.ICMessageType;
import com.alveren.service.message.core.model.LaterProcessRequest;
import com.alveren.service.message.core.model.MyselfUserInfo;
import com.alveren.service.message.core.model.ServiceAccountInfo;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.CocoKV;
import com.fenlelia.androidcommonutils.HandleUtil;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.NetWorkUtils;
import com.fenlelia.androidcommonutils.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * description： 消息列表页逻辑
 */
public class ChatSessionsPresenter extends BaseAdapterPresenter<ChatSessionItemData>
        implements IOnDataChangeListener<List<ChatSessionStateSnap>> {

    ChatManager chatManager;
    IChatSessionsView view;
    int serviceAccountPos;

    ChatSessionStateSnap tmpSCGroupSnap;
    AsyncListDiffer<ChatSessionItemData> differ;

    /**
     * Registers for session changes as soon as it is built; detachView must be called to
     * unregister, or the manager keeps calling back into this presenter.
     */
    public ChatSessionsPresenter(IChatSessionsView view, int serviceAccountPos) {
        this.view = view;
        this.chatManager = CocoSDK.get().chatManager();
        this.serviceAccountPos = serviceAccountPos;
        chatManager.addSessionChangeListener(this);
    }

    /**
     * description：刷新列表
     */
    public void requestChatSessionsList() {
        // The snapshot list is loaded off the UI thread, and onDataChange then runs on the UI
        // thread.
        HandleUtil.runOnBackGround(() -> {
            List<ChatSessionStateSnap> snapList = chatManager.getSessionsSnapList(true);
            LogUtil.d("init app m snapList.size=", snapList.size());
            HandleUtil.runOnUiGround(() -> onDataChange(snapList));//更新列表
        });
    }

    /**
     * 删除消息会话
     *
     * @param userId 创建消息会话的用户的id
     */
    public void deleteChatSession(String userId) {
        chatManager.deleteChatSession(userId);
        requestChatSessionsList();
    }

    public void detachView() {
        chatManager.removeSessionChangeListener(this);
        view = null;
    }

    @Override
    public synchronized void onDataChange(List<ChatSessionStateSnap> data) {
        // After detachView the view is null, so late callbacks are dropped here instead of
        // touching a detached view.
        if (view == null) {
            // 避免重复空指针
            return;
        }
        LogUtil.d("onDataChange snapList.size=", data.size(), "serviceAccountPos:", serviceAccountPos);
        // Only the main list (serviceAccountPos 1) opened as the "later" group shows just marked
        // sessions. The full, unfiltered list is also passed so the "later" entry can count marked
        // sessions.
        datas = getChatSessionItemData(
                serviceAccountPos == 1 && view.getChatTypeFromArguments() == ChatUserType.TOLATERPROCESSGROUP.value()
                        ? filterLaterProcessList(data)
                        : filterSnapList(data, serviceAccountPos),
                data);
        view.onChatSessionsStateChaged();
    }

    private List<ChatSessionStateSnap> filterLaterProcessList(List<ChatSessionStateSnap> data) {
        List<ChatSessionStateSnap> dataTemp = new LinkedList<>();
        for (ChatSessionStateSnap snap : data) {
            if (snap.maskForLater == 1) {
                dataTemp.add(snap);
            }
        }
        return dataTemp;
    }


    /**
     * Builds the rows: a placeholder at index 0 and, on the main list, an optional "later" entry
     * at index 1, followed by the filtered sessions. An empty filterData yields an empty list with
     * neither extra row.
     */
    private List<ChatSessionItemData> getChatSessionItemData(
            List<ChatSessionStateSnap> filterData, List<ChatSessionStateSnap> data) {
        List<ChatSessionItemData> itemDatas = new ArrayList<>();
        // 用户信息中记录的稍后处理会话
        List<String> tempUserIds = CocoSDK.get().userInfoMgr().getUserInfo().getMaskForLaterChat();
        // The count comes from maskForLater in the snapshots; the user-info list above only
        // decides whether the entry is shown.
        List<String> maskForLaterChatUserIds = new ArrayList<>();
        for (ChatSessionStateSnap snap : data) {
            String userId = snap.userId;
            // 收集标记为"稍后处理"的会话
            if (snap.maskForLater == 1) {
                maskForLaterChatUserIds.add(userId);
            }
        }
        for (ChatSessionStateSnap snapItem : filterData) {
            ChatSessionItemData itemData = new ChatSessionItemData(snapItem);
            if (snapItem.chatUserType == ChatUserType.TOSERVICEACCOUNT) {
                //服务号 文字变蓝
                itemData.isMarkTitleBlue = isShowBlueServiceAccount(snapItem);
                if (ServiceAccountManager.isToDoServiceAccount(snapItem.userId)) {
                    itemData.nickName = ApplicationUtils.getResources().getString(R.string.service_account_todo);
                }
            }
            itemDatas.add(itemData);
        }
        //添加空的消息数据，解决由于数据跳动，当选中消息某项时，因为整个列表数据跳动，导致该数据错乱问题
        if (!itemDatas.isEmpty() && !itemDatas.get(0).userId.equals("emptyUserID")) {
            ChatSessionItemData emptyItemData = new ChatSessionItemData();
            emptyItemData.userId = "emptyUserID";
            itemDatas.add(0, emptyItemData);
        }

        // 存在稍后处理会话时，在首页列表中插入"稍后处理"入口
        if (tempUserIds != null && !tempUserIds.isEmpty() && !itemDatas.isEmpty()
                && serviceAccountPos == 1 && view.getChatTypeFromArguments() != ChatUserType.TOLATERPROCESSGROUP.value()) {
            // 有"稍后处理"会话,则在空数据项之后填充"稍后处理"会话
            if (maskForLaterChatUserIds.size() > 0) {
                // Index 1 is always just after the placeholder, because a non-empty itemDatas
                // already has it at index 0.
                itemDatas.add(1, new ChatSessionItemData(createMaskForLaterChatSnap(maskForLaterChatUserIds)));
            }
        }
        return itemDatas;
    }

    private ChatSessionStateSnap createMaskForLaterChatSnap(List<String> tempUserIds) {
        ChatSessionStateSnap snap = new ChatSessionStateSnap();
        snap.chatUserType = ChatUserType.TOLATERPROCESSGROUP;
        snap.priority = 1;
        snap.userId = "";
        snap.maskForLater = 1;
        // The count is both the plural quantity and the format argument, e.g. 3 marked sessions
        // selects the plural form for 3 and shows 3.
        snap.lastShowMsg = ApplicationUtils.getResources().getQuantityString(R.plurals.common_chat_num, tempUserIds.size(), tempUserIds.size());
        return snap;
    }

    /**
     * description：过滤
     */
    private List<ChatSessionStateSnap> filterSnapList(List<ChatSessionStateSnap> snapList, int serviceAccount) {
        List<ChatSessionStateSnap> dataSC = new LinkedList<>(snapList);
        List<ChatSessionStateSnap> dataSCTmp = new LinkedList<>();
        // Walks backwards so dataSC.remove(i) only shifts entries already visited. dataSC.get(i)
        // therefore still matches snapList.get(i).
        for (int i = snapList.size() - 1; i >= 0; i--) {
            ChatSessionStateSnap snap = snapList.get(i);
            if (snap.chatUserType == ChatUserType.TOSERVICEACCOUNT) {
                ServiceAccountInfo serviceAccountInfo = CocoSDK.get().serviceAccountManager().
                        getServiceAccountInfo(snap.userId, false, null);
                if (isDataCollapsed(serviceAccountInfo)) {
                    LogUtil.v(" serviceAccountInfo getPosition :", serviceAccountInfo.getPosition(),
                            "type:", serviceAccount);
                    if (serviceAccount == 1) {
                        dataSC.remove(i);
                    } else if (serviceAccount == serviceAccountInfo.getPosition()) {
                        dataSCTmp.add(snap);
                    }
                }
            } else if (snap.chatUserType == ChatUserType.TOSERVICEACCOUNTGROUP) {
                if (serviceAccount == 1) {
                    updateUnreadNum(dataSC.get(i));
                } else if (serviceAccountPos == dataSC.get(i).postion) {
                    tmpSCGroupSnap = dataSC.get(i);
                }
            }

        }
        if (!CollUtil.isEmpty(dataSCTmp)) {
            // Matches were collected back to front, so reversing restores the original order.
            Collections.reverse(dataSCTmp);
        }
        return serviceAccount == 1 ? dataSC : dataSCTmp;
    }

    private boolean isDataCollapsed(ServiceAccountInfo serviceAccountInfo) {
        // Accounts with no info count as not collapsed, so they stay in the main list and are
        // shown blue.
        if (serviceAccountInfo == null) {
            return false;
        } else {
            return serviceAccountInfo.isCollapsed();
        }
    }


    /**
     * The folder row always shows zero unread on the main list.
     */
    private void updateUnreadNum(ChatSessionStateSnap snap) {
        snap.unReadNumber = 0;
        //服务号文件夹免打搅状态是所有服务号免打搅状态的交集
        if (CollUtil.isEmpty(snap.disturbIdList)) {
            // With no muted accounts, the last time is read from the KV store under the key uid +
            // userId, defaulting to 0.
            long lastTime = CocoKV.getTopMsgMMKv().getLong(CocoSDK.get()
                    .getUserInfo().getUid() + snap.userId, 0);
            LogUtil.d("lastTime:  " + lastTime);
            snap.disturbLastTime = lastTime;
        }
    }

    public int getAllUnreadNum() {
        if (CollUtil.isEmpty(datas)) {
            return 0;
        }
        int allUnread = 0;
        // Rows marked bNotDisturb are excluded from the total.
        for (int i = 0; i < datas.size(); i++) {
            if (!datas.get(i).bNotDisturb) {
                allUnread += datas.get(i).unReadNumber;
            }
        }
        return allUnread;
    }

    public void setSetTop(String userId) {
        Context context = CocoSDK.get().getContext();
        if (!NetWorkUtils.isNetWorkEnabled(context)) {
            ToastUtil.show(context, ApplicationUtils.getResources().getString(R.string.net_work_error), ToastUtil.TIP_MODE_NOTICE);
            return;
        }
        // Toggles pinning: priority 0 means unpinned, so it pins with 1; anything else unpins with
        // 0.
        final boolean issettop = CocoSDK.get().chatManager().getChatSession(userId).sessionPriority() == 0;
        LogUtil.d("", " setSessionPriority    issettop = ", issettop,
                "  ||   chatSessionEntity.getPriority =", CocoSDK.get().chatManager().getChatSession(userId).sessionPriority());
        if (issettop)
            InfoManager.getInstance().track("C_PinMSG","C_列表置顶会话");
        else
            InfoManager.getInstance().track("C_UndoPinMSG","C_列表取消置顶会话");

        final int setTop = issettop ? 1 : 0;
        CocoSDK.get().chatManager().getChatSession(userId).setSessionPriority(setTop, new ICallListener() {
            @Override
            public void onSuccess() {
                LogUtil.d("setSetTop   设置成功");
                MyselfUserInfo userInfo = CocoSDK.get().getUserInfo();
                // The local pinned list is updated only after the server accepts the change.
                if (setTop != 0) userInfo.addTopChat(userId);
                else userInfo.delTopChat(userId);
            }

            @Override
            public void onError(int errCode, String msg) {
                LogUtil.d("setSetTop   设置失败");
                if (view != null) {
                    view.toast(ApplicationUtils.getResources().getString(R.string.set_failed));
                }
            }

        });

    }

    public void isPCOnline(IResultListener listener) {
        CocoSDK.get().imRequest().isPCOnline(listener);
    }

    public void getWorkStatus(IResultListener<WorkStatusInfo> listener) {
        String uid = CocoSDK.get().getUserInfo().getUid();
        CocoSDK.get().imRequest().getWorkStatus(uid, listener);
    }

    /**
     * description： 设置免打扰
     */
    public void makeSessionNoDisturb(ChatSessionStateSnap itemData, ICallListener listener) {
        CocoSDK.get().chatManager().setNoDisturb(itemData, listener);
    }

    public boolean isSetTop(String userId) {
        return CocoSDK.get().chatManager().getChatSession(userId).sessionPriority() != 0;
    }

    /**
     * description：找下一个未读位置
     *
     * @return 没有则返回 firstUnRead
     */
    public int findNextUnread(int firstUnRead, int firstVisibleItem) {
        if (firstUnRead >= 0 && (firstUnRead) < getItemCount()) {
            int itemCount = getItemCount();
            int toPos;
            // At the bottom the search restarts from row 0, covering rows 0 to itemCount-2.
            if (firstVisibleItem == itemCount - 1) {//到底部
                toPos = -1;
            } else {
                toPos = firstUnRead;
            }
            boolean isNeedDisturb = updateNeedDisturbStatus(firstUnRead, firstVisibleItem, itemCount, true);
            int getDisturbPos = -1;
            // Example: itemCount 5, firstUnRead 2 visits rows 3, 4, 0, 1 and never row 2 itself.
            for (int i = toPos + 1; i < itemCount + toPos; i++) {
                int curPos = i % itemCount;
                if (datas.get(curPos).unReadNumber > 0) {
                    // Once a muted unread row has been seen, the next unread row of any kind is
                    // returned.
                    if (!datas.get(curPos).bNotDisturb || getDisturbPos != -1) {
                        return curPos;
                    }
                    getDisturbPos = curPos;
                }
            }
            // A muted row is returned only if the rows just passed held no unmuted unread.
            if (isNeedDisturb && getDisturbPos != -1) {
                return getDisturbPos;
            }

        }
        return firstUnRead;
    }

    /**
     * At the bottom it checks rows firstUnRead to firstVisibleItem-1; otherwise only firstUnRead.
     * Any unmuted unread found there returns false.
     */
    private boolean updateNeedDisturbStatus(int firstUnRead, int firstVisibleItem, int itemCount, boolean isNeedDisturb) {
        if (firstVisibleItem == itemCount - 1) {
            for (int i = firstUnRead; i < firstVisibleItem; i++) {
                if (datas.get(i).unReadNumber > 0) {
                    if (!datas.get(i).bNotDisturb) {
                        isNeedDisturb = false;
                        break;
                    }
                }
            }
        } else {
            if (datas.get(firstUnRead).unReadNumber > 0) {
                if (!datas.get(firstUnRead).bNotDisturb) {
                    isNeedDisturb = false;
                }
            }
        }
        return isNeedDisturb;
    }

    /**
     * description： 标记已读
     */
    public void markSessionRead(ChatSessionStateSnap snapshot) {
        if (snapshot.chatUserType == ChatUserType.TOSERVICEACCOUNTGROUP) {
            // The folder marks every unread message of each account in unReadIdList.
            for (String userId : snapshot.unReadIdList) {
                List<ICMessage> unReadMsgList = CocoSDK.get().chatManager().getChatSession(userId).getMsgHandler().getUnReadMsgList();
                CocoSDK.get().chatManager().readMsg(unReadMsgList, false);
            }
        } else if (snapshot.chatUserType == ChatUserType.TOGROUP) {
            List<ICMessage> unReadMsgList = CocoSDK.get().chatManager().getChatSession(snapshot.userId).getMsgHandler().getUnReadMsgList();
            markGroupRead(unReadMsgList, snapshot);
        } else {
            List<ICMessage> unReadMsgList = CocoSDK.get().chatManager().getChatSession(snapshot.userId).getMsgHandler().getUnReadMsgList();
            if (unReadMsgList != null && !unReadMsgList.isEmpty()) {
                ICMessage lastICMsg = null;
                // Scans from the newest message and stops at the first one whose message type is
                // not -1 and that lacks flag 4096. If none qualifies, the oldest message is the
                // one kept.
                for (int i = unReadMsgList.size() - 1; i >= 0; i--) {
                    lastICMsg = unReadMsgList.get(i);
                    if (lastICMsg.getMessageType() != -1) {
                        if (!ICMessageType.hasType(lastICMsg.getMsgType(), 4096)) {
                            break;
                        }
                    }
                }
                // Only that single message is passed to readMsg.
                unReadMsgList.clear();
                unReadMsgList.add(lastICMsg);
            }
            CocoSDK.get().chatManager().readMsg(unReadMsgList, false);
        }
    }

    private void markGroupRead(List<ICMessage> unReadMsgList, ChatSessionStateSnap snapshot) {
        if (unReadMsgList != null && !unReadMsgList.isEmpty()) {
            List<ICMessage> temp = new ArrayList<>();
            for (int i=0; i<unReadMsgList.size(); i++) {
                ICMessage icMessage = unReadMsgList.get(i);
                // @me messages stay unread unless they carry flag 524288.
                if (!icMessage.isAtMe() || ICMessageType.hasType(icMessage.getMsgType(), 524288)) {
                    temp.add(icMessage);
                }
            }
            unReadMsgList.clear();
            unReadMsgList.addAll(temp);
        }
        ChatSession chatSession = CocoSDK.get().chatManager().getChatSession(snapshot.userId);
        long seq = CocoSDK.get().imOrmMgr().getChatSessionOperator().getLastPeerRcvSeq();
        // A negative sequence is clamped to 0 before syncing.
        seq = seq < 0 ? 0 : seq;
        List<UpdateGroupMsgIndexReq.GroupsMsgIndexListBean> list = new ArrayList<>();
        UpdateGroupMsgIndexReq.GroupsMsgIndexListBean bean = new UpdateGroupMsgIndexReq.GroupsMsgIndexListBean(
                chatSession.getRawToUserId(), chatSession.getChatSessionEntity().getLastRcvId(),
                chatSession.getChatSessionEntity().getLastRcvId(), chatSession.getChatSessionEntity().getToUserNickname());
        list.add(bean);
        CocoSDK.get().imRequest().syncGroupMsgIndex(System.currentTimeMillis(), list, seq, new IResultListener<UpdateGroupMsgIndexRes>() {
            @Override
            public void onSuccess(UpdateGroupMsgIndexRes updateGroupMsgIndexRes) {
                // Local read state changes only after the server accepts the new index. On error
                // nothing is marked read.
                CocoSDK.get().chatManager().readGroupMsg(unReadMsgList);
                chatSession.updateUnReadInfo(chatSession.getChatSessionEntity().getLastRcvId(),
                        chatSession.getChatSessionEntity().getLastRcvId());
                chatSession.noticeStateChanged();
            }

            @Override
            public void onError(int i, String s) {
                if (view != null) view.toast(ApplicationUtils.getResources().getString(R.string.set_failed));
            }
        });
    }

    public void markSessionUnRead(ChatSessionStateSnap snapshot) {
        // Only the service-account folder is handled; other types are left unchanged.
        if (snapshot.chatUserType == ChatUserType.TOSERVICEACCOUNTGROUP) {
            for (String userId : snapshot.disturbIdList) {
                List<ICMessage> readMsgList = CocoSDK.get().chatManager().getChatSession(userId).getMsgHandler().getReadMsgList();
                LogUtil.d("ReadMsgList: " + readMsgList.size());
                CocoSDK.get().chatManager().unReadMsg(readMsgList, true);
                CocoSDK.get().chatManager().getChatSession(userId).updatePeerUnReadNum(true);
            }
        }
    }

    public void updateChatSeesionList(ChatSessionListAdapter adapter) {
        try {
            // The differ is created once and stays bound to the first adapter passed in; later
            // adapters are not attached to it.
            if (differ == null) {
                differ = new AsyncListDiffer<>(adapter, new DiffUtil.ItemCallback<ChatSessionItemData>() {
                    @Override
                    public boolean areItemsTheSame(ChatSessionItemData oldItem, ChatSessionItemData newItem) {
                        return checkString(oldItem.userId, newItem.userId);
                    }

                    @Override
                    public boolean areContentsTheSame(ChatSessionItemData oldItem, ChatSessionItemData newItem) {
                        boolean isSame = false;
                        // The hash check is a shortcut; equal hashes still need equals to match.
                        if (oldItem.hashCode() == newItem.hashCode()) {
                            isSame = oldItem.equals(newItem);
                        }
                        return isSame;
                    }
                });
            }
            //添加空的消息数据，解决由于数据跳动，当选中消息某项时，因为整个列表数据跳动，导致该数据错乱问题

            if (datas != null && !datas.isEmpty() && !datas.get(0).userId.equals("emptyUserID")) {
                ChatSessionItemData emptyItemData = new ChatSessionItemData();
                emptyItemData.userId = "emptyUserID";
                datas.add(0, emptyItemData);
            }
            // AsyncListDiffer ignores a resubmitted instance of the current list, so calling this
            // twice without new data does nothing.
            differ.submitList(datas, new Runnable() {
                @Override
                public void run() {
                    // After the diff commits, datas points at the differ's current list.
                    datas = differ.getCurrentList();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the adapter does a full refresh instead of a diff.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Null-safe equality: two nulls count as the same item.
     */
    private boolean checkString(String s1, String s2) {
        if (s1 != null) {
            return s1.equals(s2);
        }
        return s2 == null;
    }

    public ChatSessionStateSnap getTmpSCGroupSnap() {
        return tmpSCGroupSnap;
    }

    /**
     * description：标记为稍后处理消息，已标记的会话则取消标记
     */
    public void markForLater(ChatSessionStateSnap itemData) {
        Context context = CocoSDK.get().getContext();
        if (!NetWorkUtils.isNetWorkEnabled(context)) {
            ToastUtil.show(context, ApplicationUtils.getResources().getString(R.string.net_work_error), ToastUtil.TIP_MODE_NOTICE);
            return;
        }
        LaterProcessRequest laterProcessRequest = new LaterProcessRequest();
        String userId = itemData.userId;
        // Groups and service accounts are sent with server ids. Other types send an empty request.
        switch (itemData.chatUserType) {
            case TOPEER:
                laterProcessRequest.addPerson(userId);
                break;
            case TOGROUP:
                laterProcessRequest.addGroup(GroupManager.localIdToServerId(userId));
                break;
            case TOSERVICEACCOUNT:
                laterProcessRequest.addOfficialService(ServiceAccountManager.localIdToServerId(userId));
                break;
            default:
                break;
        }
        // Toggles the mark: an already marked session (1) is unmarked.
        boolean isMark = itemData.maskForLater != 1;
        CocoSDK.get().chatManager().getChatSession(userId).markForLater(laterProcessRequest, isMark, new ICallListener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int i, String s) {
                if (view != null) view.toast(ApplicationUtils.getResources().getString(R.string.set_failed));
            }
        });
    }

    /**
     * description：取消所有稍后处理消息
     */
    public void cancelAllMarkForLater() {
        Context context = CocoSDK.get().getContext();
        if (!NetWorkUtils.isNetWorkEnabled(context)) {
            ToastUtil.show(context, ApplicationUtils.getResources().getString(R.string.net_work_error), ToastUtil.TIP_MODE_NOTICE);
            return;
        }
        CocoSDK.get().chatManager().cancelAllMarkForLater(new ICallListener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int i, String s) {
                if (view != null)
                    view.toast(ApplicationUtils.getResources().getString(R.string.set_failed));
            }
        });
    }

    /**
     * Collapsed accounts are not blue; accounts with no info are blue.
     */
    public boolean isShowBlueServiceAccount(ChatSessionStateSnap itemData){
        ServiceAccountInfo serviceAccountInfo = CocoSDK.get().serviceAccountManager().getServiceAccountInfo(itemData.userId,
                false, null);
        boolean isCollapsed = isDataCollapsed(serviceAccountInfo);
        return !isCollapsed;
    }
}
