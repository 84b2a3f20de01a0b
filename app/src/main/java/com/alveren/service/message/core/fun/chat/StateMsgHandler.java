/*
 * Handles incoming system messages according to their system type. Contact and group notices that
 * carry a cancel command withdraw a stored message, and public-account withdrawal broadcasts
 * delete one. System notices carry JSON that changes session state: priority, do-not-disturb and
 * mark-for-later. Each system-notice path parses the JSON, maps the server id to a local session
 * id through GroupManager or ServiceAccountManager according to "Type", and then calls the
 * matching ChatSession from the SDK's chat manager. When a withdrawn message is not stored yet, a
 * withdraw record is saved so that it can be removed later.
 */
package com.alveren.service.message.core.fun.chat;

import android.text.TextUtils;

import com.alveren.coco.message.protocol.MessageProtocol;
import com.alveren.service.message.cmimlib.chat.SystemChatSession;
import com.alveren.service.message.core.fun.contact.ServiceAccountManager;
import com.alveren.service.message.core.fun.group.GroupManager;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.util.MsgAdditionalDataUtil;
import com.fenlelia.androidcommonutils.LogUtil;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class StateMsgHandler implements SystemChatSession.ISystemMsgListener {

    /**
     * Subtypes whose "_id" is a JSON object holding persons, groups and officialServices arrays
     * instead of a string or an array; it is filled once in the constructor and only read after
     * that.
     */
    private List<Integer> markLaterStateTypes = new ArrayList<>();
    private CocoSDK mCocoSDK;

    StateMsgHandler(CocoSDK cocoSDK) {
        this.mCocoSDK = cocoSDK;
        initMarkLaterStateTypes();
    }

    private void initMarkLaterStateTypes() {
        markLaterStateTypes.add(44);
        markLaterStateTypes.add(45);
        markLaterStateTypes.add(46);
    }

    @Override
    public void onReceiveSystemMsg(ICMessage msg) {
        // System types other than these four are ignored, and nothing is logged for them.
        MessageProtocol.Message message = msg.getMessageBody();
        if (message.getSysMessageType() == MessageProtocol.SysMessageType.CONTACT_NOTICE) {
            handleContactNoticeMsg(msg, message);
        } else if (message.getSysMessageType() == MessageProtocol.SysMessageType.GROUP_NOTICE) {
            handleGroupNoticeMsg(msg, message);
        } else if (message.getSysMessageType() == MessageProtocol.SysMessageType.SYSTEM_NOTICE) {
            handleSystemNoticeMsg(message);
        } else if (message.getSysMessageType() == MessageProtocol.SysMessageType.WITHDRAL_PUBLIC_ACCOUNT_BROADCAST) {
            //公众号撤销删除
            handleOfficialMessageDel(message);
        }
    }

    void handleSystemNoticeMsg(MessageProtocol.Message message) {
        try {
            // A parse failure, a missing "subType" or a non-numeric value throws here and ends in
            // the catch at the bottom, so the notice is dropped after it is logged.
            JsonObject jsonObject = new JsonParser().parse(message.getJsonContent()).getAsJsonObject();
            int subType = Integer.valueOf(jsonObject.get("subType").getAsString());
            String id = "";
            boolean isJsonArray = false;
            //稍后处理类消息的_id为对象，不在此读取
            if (jsonObject.has("_id") && !markLaterStateTypes.contains(subType)) {
                // When "_id" is an array, id stays empty and each element is converted inside the
                // 42/43 branch instead.
                isJsonArray = jsonObject.get("_id").isJsonArray();
                if (!isJsonArray) {
                    id = jsonObject.get("_id").getAsString();
                }
            }
            LogUtil.d("isJsonArray:  " + isJsonArray);
            LogUtil.d("msg.getJsonContent():  " + message.getJsonContent());
            int type = 0;
            //2:群聊 3:公众号  单聊不需要转换
            if (jsonObject.has("Type")) {
                // Without a "Type" key, type stays 0 and the id is used unconverted, which is the
                // single-chat case.
                type = Integer.valueOf(jsonObject.get("Type").getAsString());
                if (type == 2) {
                    id = GroupManager.serverIdToLocalId(id);
                } else if (type == 3) {
                    id = ServiceAccountManager.serverIdToLocalId(id);
                }
            }
            // Subtype 40 refreshes the session priority to 1 with the first flag true, and subtype
            // 41 resets it to 0 with both flags false.
            if (subType == 40) {
                mCocoSDK.chatManager().getChatSession(id).refreshSessionPriority(1, true, false);
            } else if (subType == 41) {
                mCocoSDK.chatManager().getChatSession(id).refreshSessionPriority(0, false, false);
            } else if (subType == 42
                    || subType == 43) {
                // Subtype 42 passes true and subtype 43 passes false to refreshNotDisturb; for
                // example, {"subType":"42","Type":"2","_id":["a","b"]} converts both ids through
                // GroupManager and sets true on each session.
                boolean isFree = subType == 42;
                if (isJsonArray) {
                    JsonArray jsonArray = jsonObject.get("_id").getAsJsonArray();
                    Gson gson = new Gson();
                    // The anonymous TypeToken subclass keeps the generic type ArrayList<String>,
                    // so Gson builds a list of strings and not raw elements.
                    Type listType = new TypeToken<ArrayList<String>>() {
                    }.getType();
                    List<String> mCollectBean = gson.fromJson(jsonArray, listType);
                    for (String item : mCollectBean) {
                        if (type == 2) {
                            item = GroupManager.serverIdToLocalId(item);
                        } else if (type == 3) {
                            item = ServiceAccountManager.serverIdToLocalId(item);
                        }
                        ChatSession session = mCocoSDK.chatManager().getChatSession(item);
                        session.refreshNotDisturb(isFree);
                    }
                } else {
                    ChatSession session = mCocoSDK.chatManager().getChatSession(id);
                    session.refreshNotDisturb(isFree);
                }
            } else if (subType == 44) {
                // The session is the first group if there is one, else the first person, else the
                // first official service; 44 sets mark-for-later to 1 and 45 clears it to 0.
                mCocoSDK.chatManager().getChatSession(getMarkLaterSessionID(jsonObject)).refreshSessionMarkForLater( 1, false, false);
            } else if (subType == 45) {
                mCocoSDK.chatManager().getChatSession(getMarkLaterSessionID(jsonObject)).refreshSessionMarkForLater( 0, false, false);
            } else if (subType == 46) {
                    // Subtype 46 ignores "_id" and clears mark-for-later on every session in the
                    // user's mark-for-later list, iterating a copy of that list.
                    List<String> markForLaterChat = new ArrayList<>(CocoSDK.get().userInfoMgr().getUserInfo().getMaskForLaterChat());
                    for (String id2 : markForLaterChat) {
                        ChatSession session = CocoSDK.get().chatManager().getChatSession(id2);
                        session.getChatSessionEntity().setMaskForLaterTime(0L);
                        // The last time is reset with change enabled only when the session has no
                        // draft.
                        boolean isChangLast = TextUtils.isEmpty(session.getSessionStateSnap().draft);
                        session.resetLastTime(isChangLast, false);
                        session.refreshSessionMarkForLater(0, false ,false);
                    }
            }
        } catch (Exception e) {
            // Exceptions are only logged, so the listener's caller never sees a failure.
            LogUtil.e("", e);
        }
    }

    /**
     * Only cancel commands are handled, and the chat id is the group's local id taken from the
     * notice's receiver; if the original is not stored, nothing happens and no withdraw record is
     * kept.
     */
    void handleGroupNoticeMsg(ICMessage msg, MessageProtocol.Message message) {
        if (MessageProtocol.CommandType.CANCEL_MESSAGE == message.getCmdType()) {
            String cancelId = MsgAdditionalDataUtil.processMsgAdditionalData(message);
            ICMessage cancelMessage = mCocoSDK.imOrmMgr().getICMessageOperator().getMessage(cancelId);
            if (cancelMessage != null) {
                mCocoSDK.chatManager().handleWithdrawalMsg(msg, cancelMessage, GroupManager.serverIdToLocalId(message.getReceiverId()), 0L);
            }
        }
    }

    /**
     * The chat id comes from the stored original, so it is the other party of that conversation.
     */
    void handleContactNoticeMsg(ICMessage msg, MessageProtocol.Message message) {
        ICMessage cancelMessage = getSourceMessageByWithdrawMsg(message);
        if (cancelMessage != null) {
            mCocoSDK.chatManager().handleWithdrawalMsg(msg, cancelMessage, getMessageChatId(cancelMessage), 0L);
        }
    }

    /**
     * The chat id from the stored original is converted with ServiceAccountManager before the
     * delete.
     */
    private void handleOfficialMessageDel(MessageProtocol.Message message){
        ICMessage cancelMessage = getSourceMessageByWithdrawMsg(message);
        if (cancelMessage != null) {
            String id = getMessageChatId(cancelMessage);
            mCocoSDK.chatManager().handleDelMsg(cancelMessage, ServiceAccountManager.serverIdToLocalId(id));
        }
    }

    /**
     * Returns the stored original named by the notice's additional data, or null for a non-cancel
     * command or an id that is not stored.
     */
    private ICMessage getSourceMessageByWithdrawMsg(MessageProtocol.Message message) {
        if (MessageProtocol.CommandType.CANCEL_MESSAGE == message.getCmdType()) {
            String cancelId = MsgAdditionalDataUtil.processMsgAdditionalData(message);
            ICMessage cancelMessage = mCocoSDK.imOrmMgr().getICMessageOperator().getMessage(cancelId);
            //原消息尚未入库时先保存撤回记录，确保消息之后可以被删除
            if (cancelMessage == null) {
                // The withdraw notice's send time is stored with the id.
                CocoSDK.get().imOrmMgr().getWithdrawMessageRecordOperation().insert(cancelId,message.getSendTime());
            }
            return cancelMessage;
        } else {
            return null;
        }
    }

    /**
     * For a message sent by the current user the chat is the receiver, otherwise it is the sender;
     * with uid U, sender U and receiver V, the result is V.
     */
    private String getMessageChatId(ICMessage ccMessage) {
        String chatId =  ccMessage.getMessageBody().getSenderId();
        boolean isMyself = MsgUtil.isSenderMyself(ccMessage.getMessageBody(), mCocoSDK.getUserInfo().getUid());
        if (isMyself) {
            chatId = ccMessage.getMessageBody().getReceiverId();
        }
        return chatId;
    }

    /**
     * Returns "" when jsonObject is null, "_id" is missing or all three arrays are empty; a
     * missing array throws, and the caller catches it; person ids are returned unconverted.
     */
    private String getMarkLaterSessionID(JsonObject jsonObject) {
        if (jsonObject != null && jsonObject.has("_id")) {
            JsonObject id = jsonObject.get("_id").getAsJsonObject();
            JsonArray persons = id.get("persons").getAsJsonArray();
            JsonArray groups = id.get("groups").getAsJsonArray();
            JsonArray officialServices = id.get("officialServices").getAsJsonArray();
            if (groups.size() > 0) {
                return GroupManager.serverIdToLocalId(groups.get(0).getAsString());
            } else if (persons.size() > 0) {
                return persons.get(0).getAsString();
            } else if (officialServices.size() > 0) {
                return ServiceAccountManager.serverIdToLocalId(officialServices.get(0).getAsString());
            }
        }
        return "";
    }
}
