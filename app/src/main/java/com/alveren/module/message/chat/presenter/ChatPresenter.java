package com.alveren.module.message.chat.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;

import com.alveren.module.message.chat.listener.UpdateMsgUIListener;
import com.alveren.module.message.chat.presenter.iview.IChatView;
import com.alveren.module.message.model.ShareMessage;
import com.alveren.module.message.utils.ShareUtil;
import com.alveren.module.message.widget.ContextPopup;
import com.alveren.module.message.widget.imagePreview.ThumbViewInfo;
import com.alveren.modimbase.AppSetting;
import com.alveren.service.message.cmimlib.bean.server.UpdateTopMsgBean;
import com.alveren.service.message.cmimlib.bean.server.WorkStatusInfo;
import com.alveren.service.message.core.fun.chat.ChatSession;
import com.alveren.service.message.core.fun.collect.CollectManger;
import com.alveren.service.message.core.fun.group.GroupMemberMgr;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.ChatSessionStateSnap;
import com.alveren.service.message.core.model.ChatUserType;
import com.alveren.service.message.core.model.GroupInfo;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.MsgExtensionImg;
import com.alveren.service.message.core.model.QuoteDraftMsgBean;
import com.alveren.service.message.core.util.SafeCall;
import com.fenlelia.androidcommonutils.ThreadPollUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.JsonKey;
import com.alveren.service.message.core.fun.config.ConfigMgr;
import com.alveren.service.message.core.model.MsgExtensionCombineMsgFile;
import com.alveren.service.message.core.protocol.Converter;
import com.alveren.service.message.core.util.CmImUtils;
import com.alveren.service.message.core.util.MsgGenerate;
import com.fenlelia.androidcommonutils.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Presenter of the chat screen: holds the shown messages of one chat (oldest first) for
 * ChatMsgAdapter, the unread / @ counters behind the floating pills, the multi-select state and
 * the message handed between screens (quote being written, file being opened, combined records
 * being browsed).
 */
public class ChatPresenter extends BaseAdapterPresenter<ICMessage> {
    private static final String TAG = "ChatPresenter";

    /** The quote shown above the input box; sending reads and clears it. */
    private static ICMessage quoteICMessage;
    /** The file message FileActivity opens when it gets neither a link nor a name. */
    private static ICMessage fileICMessage;
    /** Combined messages opened one inside the other, keyed by message id. */
    private static final LinkedHashMap<String, ICMessage> combineMsgMap = new LinkedHashMap<>();
    /** The presenter of the open chat screen, which file rows ask to preview a file. */
    private static ChatPresenter sCurrent;

    public IChatView iview;
    private final String userId;
    private final ChatSession chatSession;
    private final ChatUserType chatUserType;

    private boolean multiSelectMode = false;
    private final List<ICMessage> selectedDatas = new ArrayList<>();
    /** Voice messages whose recognised text is shown under the bubble. */
    private final List<String> voiceTextShown = new ArrayList<>();
    /** Receive ids of the @ messages not yet seen. */
    private final List<Long> unreadAtIds = new ArrayList<>();
    private int unreadNum;
    private int newUnreadNum;
    private ContextPopup contextPopup;

    public final UpdateMsgUIListener updateMsgUIListener = new UpdateMsgUIListener() {
        @Override
        public void onUpdateMsgUI(int updateType, Object obj) {
            if (iview == null) {
                return;
            }
            switch (updateType) {
                case NEW_MSG:
                    iview.onNewMsg();
                    break;
                case UPDATE_VOICE_OPENED_DATA:
                    if (obj instanceof ICMessage && !voiceTextShown.remove(((ICMessage) obj).getMsgId())) {
                        voiceTextShown.add(((ICMessage) obj).getMsgId());
                    }
                    iview.notifyChange();
                    break;
                case INTO_MULTI_MODE:
                    iview.intoMultiSelectMode((ICMessage) obj);
                    break;
                case UPDATE_POPUP:
                    contextPopup = (ContextPopup) obj;
                    break;
                case TOP_MSG:
                    iview.showOrUpdateTopMsg((ICMessage) obj);
                    break;
                case ADD_TO_GROUP_ATTACHMENT:
                    iview.addToGroupAttachment((ICMessage) obj);
                    break;
                case LOCATE_QUOTE:
                    iview.locateQuote((ICMessage) obj);
                    break;
                default:
                    iview.updateUIWithItemViewChange();
                    break;
            }
        }
    };

    /** Called by a row when its check box changes in multi-select mode. */
    public final OnItemSelectedListener onItemSelectedListener = new OnItemSelectedListener() {
        @Override
        public void onItemSelected(ICMessage msg, boolean selected) {
            if (selected) {
                addSelectedData(msg);
            } else {
                selectedDatas.remove(msg);
            }
            if (iview != null) {
                iview.updateForwardView(!selectedDatas.isEmpty());
            }
        }
    };

    /** Sent and received messages of this chat, and changes to shown ones, as the session reports them. */
    private final ChatSession.IMessageListener messageListener = new ChatSession.IMessageListener() {
        @Override
        public void onNewMsg(final ICMessage msg, boolean isLast) {
            ThreadPollUtils.executeOnMainThread(new Runnable() {
                @Override
                public void run() {
                    syncWithCache();
                    if (iview != null) {
                        if (msg != null) {
                            iview.onReceiveOneMsg(msg);
                        } else {
                            iview.onNewMsg();
                        }
                    }
                }
            });
        }

        @Override
        public void onMessagesChanged() {
            ThreadPollUtils.executeOnMainThread(new Runnable() {
                @Override
                public void run() {
                    syncWithCache();
                    if (iview != null) {
                        iview.notifyChange();
                    }
                }
            });
        }
    };

    public ChatPresenter(IChatView iview, String userId) {
        this.iview = iview;
        this.userId = userId;
        sCurrent = this;
        this.datas = new ArrayList<>();
        this.chatSession = CocoSDK.get().chatManager().getChatSession(userId);
        this.chatUserType = chatSession == null ? ChatUserType.TOPEER : chatSession.getChatSessionEntity().getChatUserType();
        if (chatSession != null) {
            chatSession.setMessageListener(messageListener);
        }
        ChatSessionStateSnap snap = getChatSessionStateSnap(userId);
        if (snap != null) {
            unreadNum = snap.unReadNumber;
        }
    }

    public void detachView() {
        iview = null;
        contextPopup = null;
        if (chatSession != null) {
            chatSession.setMessageListener(null);
            chatSession.getMsgHelper().setBigCache(false);
        }
        if (sCurrent == this) {
            sCurrent = null;
        }
    }

    public static ICMessage getQuoteICMessage() {
        return quoteICMessage;
    }

    public static void setQuoteICMessage(ICMessage msg) {
        quoteICMessage = msg;
    }

    public static ICMessage getFileICMessage() {
        return fileICMessage;
    }

    public static void setFileICMessage(ICMessage msg) {
        fileICMessage = msg;
    }

    /**
     * Registers a combined message before its record screen opens. clear drops the records of
     * the levels opened before (a new chain starts at this message).
     */
    public static void addCombineMsg(ICMessage msg, boolean clear) {
        if (clear) {
            combineMsgMap.clear();
        }
        if (msg != null) {
            combineMsgMap.put(msg.getMsgId(), msg);
        }
    }

    public static ICMessage getCombineMsg(String msgId) {
        return combineMsgMap.get(msgId);
    }

    /** Asks the file screen's host to open a downloaded file for preview. */
    public static void openPreviewActivity(String path, String name) {
        ChatPresenter current = sCurrent;
        if (current != null && current.iview != null) {
            current.iview.openPreviewActivity(path, name);
        }
    }

    public String getUserId() {
        return userId;
    }

    public String getMySelfUid() {
        return CocoSDK.get().getUserInfo().getUid();
    }

    public ChatSession getChatSession() {
        return chatSession;
    }

    public ChatUserType getChatUserType() {
        return chatUserType;
    }

    public boolean isGroup() {
        return chatUserType == ChatUserType.TOGROUP;
    }

    public GroupInfo getGroupInfo() {
        GroupMemberMgr group = isGroup() ? CocoSDK.get().groupManager().getGroup(userId) : null;
        return group == null ? null : group.getGroupInfo();
    }

    /** A V group is a group whose team type is not the plain one (0). */
    public boolean isVGroup() {
        GroupInfo info = getGroupInfo();
        return info != null && info.teamType != 0;
    }

    /** A group chat whose group is gone from the local list. */
    public boolean isGroupError() {
        return isGroup() && getGroupInfo() == null;
    }

    /** A group the user left or that was dissolved. */
    public boolean isInvalid() {
        GroupInfo info = getGroupInfo();
        return isGroup() && (info == null || GroupInfo.VALID_FALSE.equals(info.valid));
    }

    public int getMemberNum() {
        GroupInfo info = getGroupInfo();
        return info == null || info.getMembers() == null ? 0 : info.getMembers().size();
    }

    public String getChatNickName() {
        ChatSessionStateSnap snap = getChatSessionStateSnap(userId);
        if (isGroup() && getGroupInfo() != null) {
            return getGroupInfo().groupName;
        }
        return snap == null ? "" : snap.nickName;
    }

    public ChatSessionStateSnap getChatSessionStateSnap(String chatId) {
        return chatSession == null || !TextUtils.equals(chatId, userId) ? null : chatSession.getSessionStateSnap();
    }

    public void forceUpdateGroupInfoIfNeed() {
        CocoSDK.get().groupManager().updateGroupInfo(userId);
    }

    public void getWorkStatusInfo(String chatId, IResultListener<WorkStatusInfo> listener) {
        CocoSDK.get().imRequest().getWorkStatus(chatId, listener);
    }

    /** Loads the latest page of the chat and shows it at the bottom. */
    public void getChatMessage() {
        List<ICMessage> list = chatSession == null ? null : chatSession.getMsgHelper().copyMsgList();
        datas.clear();
        if (list != null) {
            datas.addAll(list);
        }
        if (iview != null) {
            iview.getChatrecordMsgSuccess(datas.size(), datas.size());
        }
    }

    /**
     * Loads the messages from messageTime on (a search hit or a pinned message). With locate the
     * message msgId (of the given type) is scrolled to the top.
     */
    public void getChatMessageByLateTime(long messageTime, boolean locate, String msgId, int type) {
        List<ICMessage> list = chatSession == null ? null : chatSession.getMessagesAfter(messageTime);
        datas.clear();
        if (list != null) {
            datas.addAll(list);
        }
        int position = locate ? indexOf(msgId) : 0;
        if (iview != null) {
            iview.getChatrecordMsgSuccess(datas.size(), datas.size());
            iview.onScrolltoPossition(Math.max(position, 0), 0, true, true, true);
        }
    }

    /** Prepends the page older than the first shown message. */
    public void loadMoreMsg() {
        if (chatSession == null) {
            if (iview != null) {
                iview.onLoadMoreMsg(0);
            }
            return;
        }
        chatSession.loadMoreMsg(new ChatSession.LoadMoreMsgListener() {
            @Override
            public void onLoadMore(List<ICMessage> msgs) {
                ThreadPollUtils.executeOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        int before = datas.size();
                        syncWithCache();
                        if (iview != null) {
                            iview.onLoadMoreMsg(Math.max(datas.size() - before, 0));
                        }
                    }
                });
            }
        });
    }

    /**
     * The session's cache holds the newest part of the chat: it replaces that part of the shown
     * list, and only shown messages older than the cache stay as they were.
     */
    private void syncWithCache() {
        if (chatSession == null) {
            return;
        }
        List<ICMessage> cache = chatSession.getMsgHelper().copyMsgList();
        List<ICMessage> older = new ArrayList<>();
        if (!cache.isEmpty()) {
            long from = cache.get(0).getTime();
            for (ICMessage msg : datas) {
                if (msg.getTime() < from) {
                    older.add(msg);
                }
            }
        }
        datas.clear();
        datas.addAll(older);
        datas.addAll(cache);
    }

    public ICMessage getICMessage(String msgId) {
        int index = indexOf(msgId);
        if (index >= 0) {
            return datas.get(index);
        }
        return chatSession == null ? null : chatSession.getMessageFromDb(msgId);
    }

    private int indexOfRcvId(long rcvId) {
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getRcvId() == rcvId) {
                return i;
            }
        }
        return -1;
    }

    private int indexOf(String msgId) {
        for (int i = 0; i < datas.size(); i++) {
            if (TextUtils.equals(datas.get(i).getMsgId(), msgId)) {
                return i;
            }
        }
        return -1;
    }

    public List<ICMessage> getVisibleItem(int from, int to) {
        List<ICMessage> list = new ArrayList<>();
        for (int i = Math.max(from, 0); i < Math.min(to, datas.size()); i++) {
            list.add(datas.get(i));
        }
        return list;
    }

    /**
     * Rows first to last are on screen: unread and @ messages among them count as seen, and the
     * unread ones are read (their read receipt is sent). Returns true when a counter changed, so
     * the pills need a refresh.
     */
    public boolean showItems(int first, int last) {
        boolean changed = false;
        List<ICMessage> unread = new ArrayList<>();
        for (ICMessage msg : getVisibleItem(first, last + 1)) {
            if (unreadAtIds.remove(Long.valueOf(msg.getRcvId()))) {
                changed = true;
            }
            if (msg.isCountUnread(getMySelfUid())) {
                unread.add(msg);
            }
        }
        CocoSDK.get().chatManager().readMsg(unread, false);
        int unseenFromBottom = datas.size() - 1 - last;
        if (newUnreadNum > 0 && unseenFromBottom < newUnreadNum) {
            newUnreadNum = Math.max(unseenFromBottom, 0);
            changed = true;
        }
        if (unreadNum > 0 && datas.size() - first >= unreadNum) {
            unreadNum = 0;
            changed = true;
        }
        return changed;
    }

    public int getUnreadNum() {
        return unreadNum;
    }

    public void setUnreadNum(int unreadNum) {
        this.unreadNum = unreadNum;
    }

    public int getNewUnreadNum() {
        return newUnreadNum;
    }

    public void setNewUnreadNum(int newUnreadNum) {
        this.newUnreadNum = newUnreadNum;
    }

    public long getUnreadAtNum() {
        return unreadAtIds.size();
    }

    public void addUnreadAtNum(long rcvId) {
        if (!unreadAtIds.contains(rcvId)) {
            unreadAtIds.add(rcvId);
        }
    }

    public void clearAtList() {
        unreadAtIds.clear();
    }

    /** Position of the first of the unreadNum messages that were unread on opening, or -1. */
    public void findUnreadPoint(FindPointCall call) {
        call.onResult(unreadNum > 0 && unreadNum <= datas.size() ? datas.size() - unreadNum : -1);
    }

    /** Position of the first message that arrived while scrolled up, or -1. */
    public void findFirstUnreadMsg(FindPointCall call) {
        call.onResult(newUnreadNum > 0 && newUnreadNum <= datas.size() ? datas.size() - newUnreadNum : -1);
    }

    /** Position of the oldest unread @ message (it then counts as seen), or -1. */
    public void findAtPoint(FindPointCall call) {
        int point = unreadAtIds.isEmpty() ? -1 : indexOfRcvId(unreadAtIds.remove(0));
        call.onResult(point);
    }

    public boolean showVoiceText(int position) {
        ICMessage msg = get(position);
        return msg != null && voiceTextShown.contains(msg.getMsgId());
    }

    public boolean isMultiSelectMode() {
        return multiSelectMode;
    }

    public void setMultiSelectMode(boolean multiSelectMode) {
        this.multiSelectMode = multiSelectMode;
    }

    public List<ICMessage> getSelectedDatas() {
        return selectedDatas;
    }

    public void addSelectedData(ICMessage msg) {
        if (msg != null && !selectedDatas.contains(msg)) {
            selectedDatas.add(msg);
        }
    }

    public void clearSelectedData() {
        selectedDatas.clear();
    }

    /** Nothing selected, or a selected message of a type that cannot be forwarded. */
    public boolean isSelectDataInValid() {
        if (selectedDatas.isEmpty()) {
            return true;
        }
        for (ICMessage msg : selectedDatas) {
            if (ShareUtil.generateShareMessageWithMsgType(msg) == null) {
                return true;
            }
        }
        return false;
    }

    /** The selected messages in chat order. */
    private List<ICMessage> sortedSelection() {
        List<ICMessage> list = new ArrayList<>();
        for (ICMessage msg : datas) {
            if (selectedDatas.contains(msg)) {
                list.add(msg);
            }
        }
        return list;
    }

    /**
     * Opens the resend picker with the selected messages one by one; types that cannot be
     * forwarded (ShareUtil gives no share message for them) are left out.
     */
    public void handleMsgForward() {
        ArrayList<ShareMessage> list = new ArrayList<>();
        for (ICMessage msg : sortedSelection()) {
            ShareMessage shareMessage = ShareUtil.generateShareMessageWithMsgType(msg);
            if (shareMessage != null) {
                list.add(shareMessage);
            }
        }
        if (!list.isEmpty() && iview instanceof Activity) {
            ShareUtil.openShare(list, false, (Activity) iview);
        }
    }

    /**
     * Opens the resend picker with the selection as one combined record (type 15): the record file
     * holds each message's protobuf, and SendMsgPresenter.sendCombinedMsg uploads it and sends.
     */
    public void forwardCombine(SendMsgPresenter msgPresenter) {
        ShareMessage shareMessage = combineShareMessage();
        if (shareMessage != null) {
            ShareUtil.openShare(shareMessage, 1);
        }
    }

    /** Uploads the selection's record file, then collects it as a combined record to the favourites. */
    public void collectCombineMsg(SendMsgPresenter msgPresenter, CollectManger.CollectListener listener) {
        ShareMessage shareMessage = combineShareMessage();
        if (shareMessage == null) {
            listener.onFail();
            return;
        }
        ThreadPollUtils.executeOnFixedThreadPool(() -> {
            MsgExtensionCombineMsgFile record = (MsgExtensionCombineMsgFile) shareMessage.getExtensionObject();
            try {
                record.upload("1", getMySelfUid());
            } catch (RuntimeException e) {
                LogUtil.e(TAG, e);
            }
            if (TextUtils.isEmpty(record.getFileUrl())) {
                listener.onFail();
                return;
            }
            JsonObject json = new Gson().fromJson(shareMessage.getJsonContent(), JsonObject.class);
            json.addProperty("jsonFileUrl", record.getFileUrl());
            CollectManger.getsInstance().collectMessage(Converter.generateCombineMsgResource(json.toString(),
                    json.get(JsonKey.TITLE).getAsString()), listener);
        });
    }

    /**
     * The SDK's combined record of the selection: a JSON file of the messages' protobufs (as
     * MsgExtensionCombineMsgFile reads it back), with title and per-message description.
     */
    private ShareMessage combineShareMessage() {
        JsonArray records = new JsonArray();
        StringBuilder desc = new StringBuilder();
        ArrayList<String> ids = new ArrayList<>();
        for (ICMessage msg : sortedSelection()) {
            JsonObject item = new JsonObject();
            item.addProperty(JsonKey.PROTOBUF_BASE64, Base64.encodeToString(msg.getMessageBody().toByteArray(), Base64.NO_WRAP));
            records.add(item);
            ids.add(msg.getMsgId());
            desc.append(desc.length() > 0 ? "\n" : "").append(msg.getSenderName()).append(": ");
            CmImUtils.appendCombineDes(msg, desc);
        }
        File file = new File(ConfigMgr.getInstance().getFileDir(), System.currentTimeMillis() + ".json");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(records.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            LogUtil.e(TAG, e);
            return null;
        }
        MsgExtensionCombineMsgFile record = new MsgExtensionCombineMsgFile();
        record.setObjName(file.getPath());
        record.setFileEncrytPath(file.getPath());
        record.setFileType("json");
        record.setDirection(1);
        JsonObject json = new JsonObject();
        json.addProperty(JsonKey.TITLE, CollectManger.getsInstance().getMultiCollectDisplay(chatSession.getChatSessionEntity()));
        json.addProperty(JsonKey.DESC, desc.toString());
        json.addProperty(JsonKey.FILE_ENCYPT, 0);
        json.addProperty(JsonKey.FILE_NAME, file.getName());
        ShareMessage shareMessage = new ShareMessage("", 15, 100);
        shareMessage.setJsonContent(json.toString());
        shareMessage.setMsgIdList(ids);
        shareMessage.setMsgId(String.valueOf(MsgGenerate.getMsgId()));
        shareMessage.setExtensionObject(record);
        return shareMessage;
    }

    public void getImgThumbInfo(ICMessage msg, IResultListener<List<ThumbViewInfo>> listener) {
        List<ThumbViewInfo> list = new ArrayList<>();
        for (ICMessage item : datas) {
            if (item.getMessageType() == 2 && item.getExtensionObject() instanceof MsgExtensionImg) {
                list.add(new ThumbViewInfo((MsgExtensionImg) item.getExtensionObject()));
            }
        }
        listener.onSuccess(list);
    }

    public void saveDraft(String draft, HashMap<String, String> atArr) {
        if (chatSession != null) {
            chatSession.saveDraft(draft, atArr);
        }
    }

    /**
     * The quote being written is kept per chat (its message as Base64 protobuf) until the chat
     * opens again; no quote clears it.
     */
    public void saveQuote() {
        if (quoteICMessage == null || quoteICMessage.getMessageBody() == null) {
            AppSetting.clearQuoteMsg(userId);
            return;
        }
        QuoteDraftMsgBean bean = new QuoteDraftMsgBean();
        bean.setQuoteMsgBase64(Base64.encodeToString(quoteICMessage.getMessageBody().toByteArray(), Base64.NO_WRAP));
        AppSetting.setQuoteMsg(userId, new Gson().toJson(bean));
    }

    /**
     * Pins msg in the group: the pin travels as the UpdateTopMsgBean JSON that the group's
     * change notices carry (the message as Base64 protobuf, who pinned it and when).
     */
    public void updateGroupTopMsg(ICMessage msg, IResultListener<String> listener) {
        GroupMemberMgr group = CocoSDK.get().groupManager().getGroup(userId);
        if (group == null || msg == null || msg.getMessageBody() == null) {
            SafeCall.callError(listener, -1, "group or message missing", 1);
            return;
        }
        UpdateTopMsgBean bean = new UpdateTopMsgBean();
        bean.setMessage(Base64.encodeToString(msg.getMessageBody().toByteArray(), Base64.NO_WRAP));
        bean.setStickUserId(getMySelfUid());
        bean.setStickUserName(CocoSDK.get().getUserInfo().getName());
        bean.setEntireMsgId(msg.getMsgId());
        bean.setStickTime(System.currentTimeMillis());
        bean.setValid("Y");
        group.updateGroupTopMsg(msg.getMsgId(), new Gson().toJson(bean), listener);
    }

    public void delGroupTopMsg(String msgId, String groupTopMsg, IResultListener<String> listener) {
        GroupMemberMgr group = CocoSDK.get().groupManager().getGroup(userId);
        if (group == null) {
            SafeCall.callError(listener, -1, "group missing", 1);
            return;
        }
        group.delGroupTopMsg(msgId, groupTopMsg, listener);
    }

    public ContextPopup getContextPopup() {
        return contextPopup;
    }

    /** Gets the position a floating pill jumps to; -1 when there is none. */
    public interface FindPointCall {
        void onResult(int point);
    }

    /** A row's check box changed in multi-select mode. */
    public interface OnItemSelectedListener {
        void onItemSelected(ICMessage msg, boolean selected);
    }
}
