package com.alveren.service.message.core.fun.chat;

import android.text.TextUtils;

import com.alveren.coco.message.protocol.MessageProtocol;
import com.alveren.service.message.cmimlib.bean.server.MsgSysOfflineRes;
import com.alveren.service.message.cmimlib.chat.ImageTaskMgr;
import com.alveren.service.message.cmimlib.chat.TasksMgr;
import com.alveren.service.message.core.listener.IReceiveMessageHandleListener;
import com.alveren.service.message.core.model.ChatUserType;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.ICMessageDirection;
import com.alveren.service.message.core.model.ICMessageState;
import com.alveren.service.message.core.model.ICMessageType;
import com.alveren.service.message.core.model.ImageInfo;
import com.alveren.service.message.core.model.LocationInfo;
import com.alveren.service.message.core.model.MessageType;
import com.alveren.service.message.core.model.MsgExtensionCombineMsgFile;
import com.alveren.service.message.core.model.MsgExtensionFile;
import com.alveren.service.message.core.model.MsgExtensionImg;
import com.alveren.service.message.core.model.MsgExtensionLocation;
import com.alveren.service.message.core.model.MsgExtensionObject;
import com.alveren.service.message.core.model.MsgExtensionVideo;
import com.alveren.service.message.core.model.MsgExtensionVoice;
import com.alveren.service.message.core.model.ReceiveMessageHandleItem;
import com.alveren.service.message.core.model.ServiceAccountMsgJSContent;
import com.alveren.service.message.core.util.MsgAdditionalDataUtil;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.DefaultThreadFactory;
import com.fenlelia.androidcommonutils.FileUtil;
import com.fenlelia.androidcommonutils.LogUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ChatSessionMsgHandler {

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final int maximumPoolSize = CPU_COUNT * 2 + 1;
    private static final int keepAliveTime = 30;
    LinkedBlockingQueue<ReceiveMessageHandleItem> receiveMsgQueue = new LinkedBlockingQueue<>();
    private static final String TAG = "ChatSessionMsgHandler ";
    private ReceiveMessageHandler messageHandler = null;
    volatile boolean needRelease = false;
    private ChatSession mChatSession;

    public LinkedBlockingQueue getReceiveMsgQueue() {
        return this.receiveMsgQueue;
    }

    private ChatSessionCacheMsgHelper msgHelper;

    private Executor threadPool;

    ChatSessionMsgHandler(ChatSession chatSession) {
        mChatSession = chatSession;
        threadPool = new ThreadPoolExecutor(0,
                1,
                5L,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(),
                new DefaultThreadFactory("chat" + chatSession.getToUserId())
        );
        msgHelper = mChatSession.getMsgHelper();
    }

    public void handleReceiveMessage(MessageProtocol.Message message, int msgSource) {
        ICMessage icMessage = getMsgByProtoMsg(message, msgSource);
        handleReceiveMessage(icMessage);
    }

    /**
     * Handle a receive {@link ICMessage}
     *
     * @param icMessage receive icMessage
     */
    public void handleReceiveMessage(ICMessage icMessage) {
        List<ICMessage> icMessages = new ArrayList<>(1);
        icMessages.add(icMessage);
        handleReceiveMessages(icMessages, null, null, true);
    }

    public void handleReceiveMessages(List<MessageProtocol.Message> messages, int msgSource,
                                      IReceiveMessageHandleListener listener, String chatID,
                                      boolean isNeedTension) {
        List<ICMessage> icMessages = new ArrayList<>(messages.size());
        for (int i = 0; i < messages.size(); i++) {
            icMessages.add(getMsgByProtoMsg(messages.get(i), msgSource));
        }

        handleReceiveMessages(icMessages, listener, chatID, isNeedTension);
    }

    private void handleReceiveMessages(List<ICMessage> icMessages, IReceiveMessageHandleListener listener, String chatID,
                                       boolean isNeedTension) {
        if (icMessages == null) {
            if (listener != null) {
                listener.onSuccess(chatID);
            }
            LogUtil.d(TAG, "handleReceiveMessages: icMsgList.size == 0");
            return;
        }
        ReceiveMessageHandleItem messageHandleItem = new ReceiveMessageHandleItem(chatID,
                icMessages,
                listener,
                isNeedTension);

        if (messageHandler == null) {
            messageHandler = new ReceiveMessageHandler(mChatSession);
        }

        try {
            LogUtil.d(TAG, "handleReceiveMessages: receiveMsgQueue.put(messageHandleItem), "
                    + "chatID=", chatID, " icMsgList.size=", icMessages.size(), " icMsgList=",
                    icMessages.toString());
            receiveMsgQueue.put(messageHandleItem);
            threadPool.execute(messageHandler);
        } catch (InterruptedException e) {
            LogUtil.e("", e);
            Thread.currentThread().interrupt();
        }
    }

    public ICMessage getMsgByProtoMsg(MessageProtocol.Message msg, int msgSource) {
        LogUtil.v(ICMessage.getMessageBodyLog(msg));
        ICMessage icMsg = new ICMessage.Builder()
                .setMessageBoy(msg)
                .setMessageState(ICMessageState.UNREADED)
                .setMessageType(msgTypeConvert(msg))
                .setLastRecvMsgTime(mChatSession.getChatSessionEntity().getLastRecvMsgTime())
                .build();
        icMsg.addMsgType(msgSource);
        icMsg.setSenderId(msg.getSenderId());
        boolean send = MsgUtil.isSenderMyself(msg, mChatSession.getUid());
        if (icMsg.getMessageType() == 0) {
            icMsg.setVersion(ApplicationUtils.getAppVersionCode(ApplicationUtils.getApplicationContext()));
        }
        if (send) {
            icMsg.setDirection(ICMessageDirection.SEND);
            icMsg.setState(ICMessageState.SENT);
            icMsg.setSendEntireMsgId(icMsg.getMessageBody().getEntireMsgId());
            if (icMsg.getMessageBody() != null && icMsg.getMessageBody().getMessageState() ==
                    MessageProtocol.MessageState.TARGETREAD) {
                if (msg.getReceiverType() == MessageProtocol.ReceiverType.GROUP) {
                    icMsg.addMsgType(ICMessageType.TYPE_ALL_READ);
                } else {
                    icMsg.delMsgType(ICMessageType.TYPE_UNREAD);
                }
            }
        } else {
            icMsg.setDirection(ICMessageDirection.RECV);
        }
        LogUtil.d("send=", send, "   getMsgId =", icMsg.getMsgId() + " ,getRcvId  " + icMsg
                .getRcvId());
        handleMsgState(msg, icMsg);
        icMsg.setTime(msg.getSendTime());
        icMsg.setRcvId(msg.getRcvSeq());
        icMsg.setMsgId(msg.getEntireMsgId());
        return icMsg;
    }

    private void handleMsgState(MessageProtocol.Message msg, ICMessage icMsg) {
        if (msg.getMessageState() == MessageProtocol.MessageState.CANCEL
                && mChatSession.getChatSessionEntity().getChatUserType() != ChatUserType
                .TOSERVICEACCOUNT) {
            MsgUtil.handleWithdrawalMsg(icMsg, 0);
        } else if (msg.getMessageState() == MessageProtocol.MessageState.SERVER_ACK
                || msg.getMessageState() == MessageProtocol.MessageState.TARGET_ACK) {
            icMsg.addMsgType(ICMessageType.TYPE_UNREAD);
        } else if (msg.getMessageState() == MessageProtocol.MessageState.TARGETREAD) {
            if (msg.getReceiverType() == MessageProtocol.ReceiverType.GROUP) {
                icMsg.addMsgType(ICMessageType.TYPE_ALL_READ);
            } else {
                if (!(ICMessageType.hasType(icMsg.getMsgType(), ICMessageType.TYPE_READ_ACK))) {
                    icMsg.delMsgType(ICMessageType.TYPE_UNREAD);
                }
            }
        } else if (msg.getMessageState() == MessageProtocol.MessageState.PART_TARGET_READ) {
            icMsg.addMsgType(ICMessageType.TYPE_PART_READ);
        }
    }

    private int msgTypeConvert(MessageProtocol.Message protoMsg) {
        switch (protoMsg.getContentType()) {
            case TEXT_MESSAGE:
                return 1;
            case IMAGE_MESSAGE:
                return 2;
            case FILE_MESSAGE:
                return 5;
            case VOICE_MESSAGE:
                return 3;
            case VIDEO_MESSAGE:
                return 4;
            case CARD_MESSAGE:
                return 10;
            case LIGHT_APP:
                return 11;
            case OFFICIAL_SERVICE_MESSAGE:
                return 12;
            case OFFICIAL_SERVICE_CARD:
                return 13;
            case GRAPHIC_LINK_MESSAGE:
                return 14;
            case MESSAGE_CONTEXT:
                return 15;
            case VOIP_MESSAGE:
                return 22;
            case GEO_MESSAGE:
                return 7;
            case RICH_TEXT_CARD:
                return 23;
            default:
                return 0;
        }
    }

    /**
     * 处理服务器的回执信息
     *
     * @param msg 消息
     *
     * @return 表示是不是对最后一条消息的回执
     */
    boolean handleAckMsg(ICMessage msg) {
        msgHelper.writeLock();
        List<ICMessage> msgListCache = msgHelper.getMsgListCache();
        int msgListCacheCount = msgListCache.size();
        ICMessage target;
        boolean updateLastMsg = true;
        for (int i = msgListCacheCount - 1; i >= 0; i--) {
            target = msgListCache.get(i);

            if (msg.getMsgId().equals(target.getMsgId())) {
                msgListCache.remove(i);
                target.setTime(msg.getTime());
                target.setRcvId(msg.getRcvId());
                mChatSession.updateRcvFromMsg(target, true);
                updateLastMsg = msgHelper.insertMsgToCache(target, true) && i == msgListCache
                        .size() - 1;
                msgHelper.writeUnlock();
                return updateLastMsg;
            }
        }
        //已经删除了的
        msgHelper.writeUnlock();
        return updateLastMsg;
    }

    /**
     * 处理部分已读消息
     */
    void handlePartReadMsg(MessageProtocol.Message msg) {
        LogUtil.d("handlePartReadMsg()  msg ", msg.toString());
        String[] entireMsgIds = msg.getEntireMsgId() == null ? null : msg.getEntireMsgId().split(",");
        if (entireMsgIds != null && entireMsgIds.length > 0) {
            boolean isNeedUpdate = false;

            for (String entireMsgId : entireMsgIds) {

                ICMessage resultMsg = mChatSession.getMessageFromDb(entireMsgId);
                if (resultMsg != null) {
                    if (!ICMessageType.hasType(resultMsg.getMsgType(), ICMessageType.TYPE_PART_READ)) {
                        resultMsg.addMsgType(ICMessageType.TYPE_PART_READ);
                        mChatSession.updateMessageToDb(resultMsg);
                    }

                }
            }
            isNeedUpdate = isNeedUpdate(isNeedUpdate, entireMsgIds);
            LogUtil.d("GroupUnread", "chatUserType = " + mChatSession.getChatSessionEntity().getChatUserType() + ",isNeedUpdate = "
                    + isNeedUpdate
            );
            if (isNeedUpdate && mChatSession.getChatSessionEntity().getChatUserType() ==
                    ChatUserType.TOGROUP) {
                mChatSession.notifyMessageChanged();
            }
        }
    }

    private boolean isNeedUpdate(boolean isNeedUpdate, String[] entireMsgIds) {
        int handledCount = 0;
        // 处理列表中的消息
        msgHelper.readLock();
        List<ICMessage> msgListCache = msgHelper.getMsgListCache();
        int msgListCacheCount = msgListCache.size();
        for (int i = msgListCacheCount - 1; i >= 0; i--) {
            for (int j = 0; j < entireMsgIds.length; j++) {
                if (entireMsgIds[j].equals(msgListCache.get(i).getMsgId())) {
                    handledCount += 1;
                    if (!ICMessageType.hasType(msgListCache.get(i).getMsgType(), ICMessageType.TYPE_PART_READ)) {
                        isNeedUpdate = true;
                        msgListCache.get(i).addMsgType(ICMessageType.TYPE_PART_READ);
                    }
                }
            }

            if (handledCount >= entireMsgIds.length) {
                break;
            }
        }
        msgHelper.readUnlock();
        return isNeedUpdate;
    }

    /**
     * 处理已读消息的新增未读消息数,处理服务消息的新增未读消息数
     */
    void handleReadMsg(MessageProtocol.Message msg) {
        LogUtil.d("synchronizationNewMsgNum handleAddition  unReadMsgNum  msg ", msg.toString());
        String[] entireMsgIds = msg.getEntireMsgId() == null ? null : msg.getEntireMsgId().split(",");
        if (entireMsgIds != null && entireMsgIds.length > 0) {
            updateDbMsgReadState(msg, entireMsgIds);

            boolean isNeedUpdate = handleReadMsgIsNeedUpdate(false, entireMsgIds);

            if (isNeedUpdate && mChatSession.getChatSessionEntity().getChatUserType() ==
                    ChatUserType.TOPEER || isUpdateServiceMessageUnReadNum(msg)) {
                mChatSession.updatePeerUnReadNum(true);
            }
            LogUtil.d("GroupUnread", "chatUserType = " + mChatSession.getChatSessionEntity().getChatUserType() + ",isNeedUpdate = "
                    + isNeedUpdate
            );
            if (isNeedUpdate && mChatSession.getChatSessionEntity().getChatUserType() ==
                    ChatUserType.TOGROUP) {
                mChatSession.notifyMessageChanged();
            }
        }
    }

    private boolean isUpdateServiceMessageUnReadNum(MessageProtocol.Message msg) {
        if (mChatSession.getChatSessionEntity().getChatUserType() != ChatUserType
                .TOSERVICEACCOUNT) {
            return false;
        }
        if (msg.getReceiverType() == MessageProtocol.ReceiverType.SYS
                || msg.getReceiverType() == MessageProtocol.ReceiverType.PERSON) {
            return true;
        }
        return !TextUtils.isEmpty(MsgAdditionalDataUtil.processMsgAdditionalData(msg));
    }

    /**
     * @param msg           消息
     * @param entireMsgIds 对方看到的消息
     */
    private void updateDbMsgReadState(MessageProtocol.Message msg, String[] entireMsgIds) {
        // 修改数据库中消息已读状态
        for (String entireMsgId : entireMsgIds) {

            ICMessage resultMsg = mChatSession.getMessageFromDb(entireMsgId);
            boolean hasRead = false;
            if (resultMsg != null
                    && msg.getReceiverType() == MessageProtocol.ReceiverType.GROUP) {
                if (!ICMessageType.hasType(resultMsg.getMsgType(), ICMessageType.TYPE_ALL_READ)) {
                    resultMsg.addMsgType(ICMessageType.TYPE_ALL_READ);
                    hasRead = true;
                }
            } else if (resultMsg != null && ICMessageType.hasType(resultMsg.getMsgType(), ICMessageType.TYPE_UNREAD)) {
                resultMsg.delMsgType(ICMessageType.TYPE_UNREAD);
                hasRead = true;
            }
            if (hasRead) {
                mChatSession.updateMessageToDb(resultMsg);
            }
        }
    }

    private boolean handleReadMsgIsNeedUpdate(boolean isNeedUpdate, String[] entireMsgIds) {
        int handledCount = 0;
        // 处理列表中的消息
        msgHelper.readLock();
        List<ICMessage> msgListCache = msgHelper.getMsgListCache();
        int msgListCacheCount = msgListCache.size();
        for (int i = msgListCacheCount - 1; i >= 0; i--) {
            for (int j = 0; j < entireMsgIds.length; j++) {
                if (entireMsgIds[j].equals(msgListCache.get(i).getMsgId())) {
                    handledCount += 1;
                    isNeedUpdate = getIsNeedUpdate(isNeedUpdate, msgListCache.get(i));
                }
            }

            if (handledCount >= entireMsgIds.length) {
                break;
            }
        }
        msgHelper.readUnlock();
        return isNeedUpdate;
    }

    private boolean getIsNeedUpdate(boolean isNeedUpdate, ICMessage icMessage) {
        if (icMessage.getMessageBody().getReceiverType() == MessageProtocol.ReceiverType.GROUP) {
            if (!ICMessageType.hasType(icMessage.getMsgType(), ICMessageType.TYPE_ALL_READ)) {
                isNeedUpdate = true;
                icMessage.addMsgType(ICMessageType.TYPE_ALL_READ);
            }
        } else if (ICMessageType.hasType(icMessage.getMsgType(), ICMessageType.TYPE_UNREAD)) {
            isNeedUpdate = true;
            icMessage.delMsgType(ICMessageType.TYPE_UNREAD);
        }
        return isNeedUpdate;
    }

    void handlerTextMsg(ICMessage icMsg) {
        icMsg.setTextMessage(icMsg.getMessageBody().getTextContent());
        icMsg.setSearchText(icMsg.getMessageBody().getTextContent());
    }

    public void handlerImgMsg(ICMessage icMessage) {
        String chartImgInfo = icMessage.getMessageBody().getJsonContent();
        ImageInfo imgInfo = null;
        if (!TextUtils.isEmpty(chartImgInfo)) {
            try {
                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                imgInfo = gson.fromJson(chartImgInfo, ImageInfo.class);
            } catch (Exception e) {
                LogUtil.e("image_send    handlerImgMsg  ", e.getMessage());
            }
        }

        MsgExtensionImg extensionObject;
        if (imgInfo == null) {
            //imgInfo为空走普通图片下载流程
            String textContent = icMessage.getMessageBody().getTextContent();
            MsgExtensionImg extensionImg = new MsgExtensionObject.Builder()
                    .setFileId(textContent)
                    .setDirection(2)
                    .setoriginalFileName(MsgAdditionalDataUtil.processMsgAdditionalData(
                            icMessage.getMessageBody()))
                    .build(MsgExtensionImg.class);
            extensionObject = extensionImg;

        } else {
            //imgInfo不为空，走现有下载流程
            MsgExtensionImg extensionImg = new MsgExtensionImg();
            extensionImg.setDirection(2);
            imgInfo.setSmallImgId(imgInfo.smallImgId);
            imgInfo.setNormalImgId(imgInfo.normalImgId);
            imgInfo.setOriginalImgId(imgInfo.originalImgId);

            imgInfo.setSmallImgUrl(imgInfo.smallImgUrl);
            imgInfo.setNormalImgUrl(imgInfo.normalImgUrl);
            imgInfo.setOriginalImgUrl(imgInfo.originalImgUrl);
            extensionImg.setImageInfo(imgInfo);
            extensionObject = extensionImg;

        }

        icMessage.setExtensionObject(extensionObject);
        LogUtil.v("image_send   handlerImgMsg   extensionImg =", extensionObject.toString());
        // download the img to local
        ImageTaskMgr.getInstance().addTaskByS3Upload(extensionObject, 1);
    }

    void handleFileMsg(ICMessage icMsg) {
        icMsg.setSearchText(MsgAdditionalDataUtil.processMsgAdditionalData(icMsg.getMessageBody()));
        MsgExtensionFile extensionFile = new MsgExtensionFile();
        extensionFile.setObjId(icMsg.getMessageBody().getTextContent());
        extensionFile.setDirection(2);
        extensionFile.setOriginalFileName(MsgAdditionalDataUtil.processMsgAdditionalData(icMsg
                .getMessageBody()));
        extensionFile.setSuffixName(MsgAdditionalDataUtil.processMsgAdditionalData(icMsg
                .getMessageBody()));
        extensionFile.setFileType(FileUtil.getFileType(MsgAdditionalDataUtil
                .processMsgAdditionalData(icMsg.getMessageBody())));
        extensionFile.setICMessage(icMsg);
        if (icMsg.getMessageBody().hasJsonContent()) {
            try {
                JsonParser parser = new JsonParser();
                JsonElement element = parser.parse(icMsg.getMessageBody().getJsonContent());
                JsonObject object = element.getAsJsonObject();

                if (object.has("size")) {
                    extensionFile.setFileSize(object.get("size").getAsInt());
                }
                if (object.has("resourceUrl")) {
                    extensionFile.setFileUrl(object.get("resourceUrl").getAsString());
                }
            } catch (Exception e) {
                LogUtil.e(e.getMessage());
            }
        } else {
            String fileSize = extensionFile.getFileSize();
        }

        icMsg.setExtensionObject(extensionFile);
    }

    void handleCombinedMsg(ICMessage icMsg) {
        icMsg.setSearchText(MsgAdditionalDataUtil.processMsgAdditionalData(icMsg.getMessageBody()));
        MsgExtensionCombineMsgFile extensionFile = new MsgExtensionCombineMsgFile();
        extensionFile.setObjId(icMsg.getMessageBody().getTextContent());
        extensionFile.setDirection(2);
        extensionFile.setOriginalFileName(MsgAdditionalDataUtil.processMsgAdditionalData(icMsg
                .getMessageBody()));
        extensionFile.setSuffixName(MsgAdditionalDataUtil.processMsgAdditionalData(icMsg
                .getMessageBody()));
        extensionFile.setFileType(FileUtil.getFileType(MsgAdditionalDataUtil
                .processMsgAdditionalData(icMsg.getMessageBody())));
        extensionFile.setICMessage(icMsg);
        if (icMsg.getMessageBody().hasJsonContent()) {
            try {
                Gson gson = new Gson();
                JsonObject object = gson.fromJson(icMsg.getMessageBody().getJsonContent(),
                        JsonObject.class);

                if (object.has("size")) {
                    extensionFile.setFileSize(object.get("size").getAsInt());
                }
                if (object.has("jsonFileUrl")) {
                    extensionFile.setFileUrl(object.get("jsonFileUrl").getAsString());
                }
                if (object.has("isEncryptedJsonFile")) {
                    int isEncryptedFile = object.get("isEncryptedJsonFile").getAsInt();
                    extensionFile.setFileEncypted(isEncryptedFile == 1 ? true : false);

                }
            } catch (Exception e) {
                LogUtil.e(e.getMessage());
            }
        } else {
            String fileSize = extensionFile.getFileSize();
        }

        icMsg.setExtensionObject(extensionFile);
        TasksMgr.getInstance().addTask(extensionFile);
    }

    void handleVideoMsg(ICMessage icMsg) {
        icMsg.setSearchText(MsgAdditionalDataUtil.processMsgAdditionalData(icMsg.getMessageBody()));
        icMsg.setExtensionObject(new MsgExtensionVideo(icMsg));
    }

    void handleVoiceMsg(ICMessage icMsg) {
        String resourceUrl = null;
        if (icMsg.getMessageBody().hasJsonContent()) {
            try {
                JsonParser parser = new JsonParser();
                JsonElement element = parser.parse(icMsg.getMessageBody().getJsonContent());
                JsonObject object = element.getAsJsonObject();

                if (object.has("resourceUrl")) {
                    resourceUrl = object.get("resourceUrl").getAsString();
                }
            } catch (JsonSyntaxException e) {
                LogUtil.d("", e);
            }
        }
        String textContent = icMsg.getMessageBody().getTextContent();
        MsgExtensionVoice extensionVoice = new MsgExtensionObject.Builder()
                .setFileId(textContent)
                .setDirection(2)
                .build(MsgExtensionVoice.class);
        if (!TextUtils.isEmpty(resourceUrl)) {
            extensionVoice.setFileUrl(resourceUrl);
        }
        icMsg.setExtensionObject(extensionVoice);
        TasksMgr.getInstance().addTask(extensionVoice);
    }

    void handleCommonHasJsonMsg(ICMessage icMsg) {
        icMsg.setTextMessage(icMsg.getMessageBody().getTextContent());
        if (icMsg.getMessageType() == 14) {
            String jsContent = icMsg.getMessageBody().getJsonContent();
            if (!TextUtils.isEmpty(jsContent)) {
                ServiceAccountMsgJSContent content = new GsonBuilder().disableHtmlEscaping().create().fromJson(jsContent,
                        ServiceAccountMsgJSContent.class);
                if (content != null) {
                    icMsg.setSearchText(content.getTitle());
                }
            }
        }
    }

    void handleAddition(ICMessage icMsg) {
        LogUtil.d("handleAddition  unReadMsgNum ");

        if (ICMessageType.hasType(icMsg.getMsgType(), ICMessageType.TYPE_HISTORY)) {
            return;
        }
        boolean isNeedHandle = icMsg.getMessageBody() != null && !MsgUtil.isSenderMyself(icMsg
                .getMessageBody(), mChatSession.getUid()) && icMsg.getMessageType() != -1
                && !ICMessageType.hasType(icMsg.getMsgType(), ICMessageType.TYPE_INVISIBLE)
                && !ICMessageType.hasType(icMsg.getMsgType(), ICMessageType.TYPE_WITHDRAWAL);

        if (!isNeedHandle) {
            LogUtil.d(" no need handle this msg  ");
            return;
        }
        if (icMsg.getMessageBody().getMessageState() == MessageProtocol.MessageState.TARGETREAD
                && icMsg.getMessageBody().getReceiverType() == MessageProtocol.ReceiverType.GROUP) {
            return;
        }
        if (icMsg.getMessageType() == MessageType.TEXT_MESSAGE) {
            handleTextMsgAddition(icMsg);
        }

        int unReadMsgNum = mChatSession.getChatSessionEntity().getUnReadMsgNum();
        if (mChatSession.messageListener == null) {
            if (icMsg.getMessageBody().getMessageState() != MessageProtocol.MessageState
                    .TARGETREAD) {
                unReadMsgNum += 1;
            }
        } else {
            //对话界面在最底部count=0，否则count++
            unReadMsgNum = 0;
        }
        LogUtil.d("handleAddition  unReadMsgNum  getMsgId =", icMsg.getMsgId(),
                "   getTextMessage =", icMsg.getTextMessage(),
                "   unReadMsgNum=", unReadMsgNum);
        if (!ICMessageType.hasType(icMsg.getMsgType(), ICMessageType.TYPE_OFFLINE)) {
            mChatSession.updateUnreadMsgNum(unReadMsgNum, true, false);
        } else {
            mChatSession.updateUnreadMsgNum(unReadMsgNum, false, false);
        }

    }

    private void handleTextMsgAddition(ICMessage icMsg) {
        String jsonStr = MsgAdditionalDataUtil.processMsgAdditionalData(icMsg.getMessageBody());
        if (!TextUtils.isEmpty(jsonStr) && icMsg.getDirection() != ICMessageDirection.SEND) {
            JsonObject jsonObject = null;
            try {
                jsonObject = new JsonParser().parse(jsonStr).getAsJsonObject();

                if (jsonObject.has("atTarget")) {
                    JsonArray jsAtTarget = jsonObject.get("atTarget").getAsJsonArray();
                    if (jsAtTarget.contains(new JsonParser().parse(mChatSession.getUid()))) {
                        LogUtil.d("addAtMsgList    ", icMsg.toString());
                        mChatSession.getChatSessionEntity().addAtMsgList(icMsg.getRcvId());
                    }
                }

                if (jsonObject.has("atAll")) {
                    LogUtil.d("addAtMsgList    ", icMsg.toString());
                    mChatSession.getChatSessionEntity().addAtMsgList(icMsg.getRcvId());
                }
            } catch (Exception e) {
                LogUtil.e(e.getMessage());
            }
        }
    }

    public synchronized boolean handleMsgState(long msgBeginSendTime, List<MsgSysOfflineRes> msgSysOfflineResList) {
        LogUtil.d(" getMsgState  updateOfflineMsg msgSysOfflineResList.size = ",
                msgSysOfflineResList.size());
        msgHelper.readLock();
        List<ICMessage> msgList = msgHelper.getMsgListCache();
        if (msgHelper.isCacheEmpty()) {
            msgHelper.readUnlock();
            return false;
        }
        boolean isChanged = handleCacheMsgState(msgBeginSendTime, msgSysOfflineResList, false, msgList);
        msgHelper.readUnlock();

        return handleDbMsgState(msgSysOfflineResList, isChanged);
    }

    boolean handleDbMsgState(List<MsgSysOfflineRes> msgSysOfflineResList, boolean isChanged) {
        List<ICMessage> icMessages = new LinkedList<>();
        for (int i = 0; i < msgSysOfflineResList.size(); i++) {
            if (TextUtils.isEmpty(msgSysOfflineResList.get(i).getMsgId())) {
                continue;
            } else {
                ICMessage icMessage = mChatSession.getMessageFromDb(msgSysOfflineResList.get(i)
                        .getMsgId());
                if (icMessage != null) {
                    switch (msgSysOfflineResList.get(i).state) {
                        case 5://已读
                            isChanged = handleReadMsgState(isChanged, icMessages, icMessage);
                            break;
                        case 6://撤回
                            isChanged = handleWithdrawMsgState(isChanged, icMessages, icMessage);
                            break;
                        case 7:// 删除
                            isChanged = handleDeleteMsgState(isChanged, icMessages, icMessage);
                            break;
                        case 8:// 已处理
                            handleHandledMsgState(icMessages, icMessage);

                            break;
                        case 9:
                            isChanged = handlePartReadMsgState(isChanged, icMessages, icMessage);
                            break;

                        default:
                            break;
                    }
                }
            }
        }
        if (!icMessages.isEmpty()) {
            mChatSession.updateMessagesToDb(icMessages);
        }
        return isChanged;
    }

    private boolean handlePartReadMsgState(boolean isChanged, List<ICMessage> icMessages,
                                           ICMessage icMessage) {
        if (!ICMessageType.hasType(icMessage.getMsgType(), ICMessageType.TYPE_PART_READ)) {
            icMessage.addMsgType(ICMessageType.TYPE_PART_READ);
            isChanged = true;
            if (icMessages != null) {
                icMessages.add(icMessage);
            }
        }
        return isChanged;
    }

    private void handleHandledMsgState(List<ICMessage> icMessages, ICMessage icMessage) {
        if (icMessage.getMessageBody().getReceiverType() == MessageProtocol.ReceiverType.GROUP) {
            if (!ICMessageType.hasType(icMessage.getMsgType(), ICMessageType.TYPE_HANDLED)) {
                icMessage.addMsgType(ICMessageType.TYPE_HANDLED);
                if (icMessages != null) {
                    icMessages.add(icMessage);
                }
            }
        } else {
            if (!ICMessageType.hasType(icMessage.getMsgType(), ICMessageType.TYPE_HANDLED)) {
                icMessage.delMsgType(ICMessageType.TYPE_UNREAD);
                icMessage.delMsgType(ICMessageType.TYPE_READ);
                icMessage.addMsgType(ICMessageType.TYPE_HANDLED);

                if (icMessages != null) {
                    icMessages.add(icMessage);
                }
            }
        }
    }

    private boolean handleDeleteMsgState(boolean isChanged, List<ICMessage> icMessages, ICMessage
            icMessage) {
        if (!ICMessageType.hasType(icMessage.getMsgType(), ICMessageType.TYPE_DELETE)) {
            icMessage.addMsgType(ICMessageType.TYPE_DELETE);
            isChanged = true;
            if (icMessages != null) {
                icMessages.add(icMessage);
            }
        }
        return isChanged;
    }

    private boolean handleWithdrawMsgState(boolean isChanged, List<ICMessage> icMessages,
                                           ICMessage icMessage) {
        if (!ICMessageType.hasType(icMessage.getMsgType(), ICMessageType.TYPE_WITHDRAWAL)) {
            if (mChatSession.getChatSessionEntity().getChatUserType() == ChatUserType
                    .TOSERVICEACCOUNT) {
                mChatSession.deleteMsg(icMessage.getMsgId());
            } else {
                MsgUtil.handleWithdrawalMsg(icMessage, 0);
                if (icMessages != null) {
                    icMessages.add(icMessage);
                }
            }
            isChanged = true;
        }
        return isChanged;
    }

    private boolean handleReadMsgState(boolean isChanged, List<ICMessage> icMessages, ICMessage
            icMessage) {
        if (icMessage.getMessageBody().getReceiverType() == MessageProtocol.ReceiverType.GROUP) {
            if (!ICMessageType.hasType(icMessage.getMsgType(), ICMessageType.TYPE_ALL_READ)) {
                icMessage.addMsgType(ICMessageType.TYPE_ALL_READ);
                isChanged = true;
            }
        } else {
            if (ICMessageType.hasType(icMessage.getMsgType(), ICMessageType.TYPE_UNREAD)) {
                icMessage.delMsgType(ICMessageType.TYPE_UNREAD);
                isChanged = true;
            }
        }
        if (icMessages != null) {
            icMessages.add(icMessage);
        }
        return isChanged;
    }

    boolean handleCacheMsgState(long msgBeginSendTime, List<MsgSysOfflineRes> msgSysOfflineResList,
                                boolean isChanged, List<ICMessage> msgList) {
        if (msgBeginSendTime < msgList.get(0).getTime()) {
            return isChanged;
        }
        for (int i = msgList.size() - 1; i >= 0; i--) {
            ICMessage icMessage = msgList.get(i);
            for (int j = 0; j < msgSysOfflineResList.size(); j++) {

                if (TextUtils.equals(msgSysOfflineResList.get(j).getMsgId(), icMessage.getMsgId())) {
                    switch (msgSysOfflineResList.get(j).state) {
                        case 5://已读
                            isChanged = handleReadMsgState(isChanged, null, icMessage);

                            LogUtil.d("getMsgState matched READED  ", icMessage.getPrintMsgId());
                            break;
                        case 6://撤回
                            isChanged = handleWithdrawMsgState(isChanged, null, icMessage);
                            break;
                        case 7:// 删除
                            isChanged = handleDeleteMsgState(isChanged, null, icMessage);
                            break;
                        case 8:// 已处理
                            handleHandledMsgState(null, icMessage);
                            break;
                        case 9:
                            isChanged = handlePartReadMsgState(isChanged, null, icMessage);
                            break;

                        default:
                            LogUtil.d("getMsgState  default   state =", msgSysOfflineResList
                                    .get(j).state, "   icMessage=", icMessage.getPrintMsgId());
                            break;
                    }
                }
            }
        }
        return isChanged;
    }

    int getPersonUnread() {
        msgHelper.readLock();
        List<ICMessage> msgList = msgHelper.getMsgListCache();
        int unreadMsgCount = 0;

        for (int i = msgList.size() - 1; i >= 0; i--) {
            if (msgList.get(i).isEndCountUnread(mChatSession.getUid())) {
                LogUtil.d(" getPersonUnread   isEndCountUnread  ", msgList.get(i).getMsgId(),
                        "   ", msgList.get(i).getTextMessage());
                break;
            } else if (msgList.get(i).isCountUnread(mChatSession.getUid())) {
                unreadMsgCount += 1;
                LogUtil.d(" getPersonUnread   isCountUnread  ", msgList.get(i).getMsgId(), "   ",
                        msgList.get(i).getTextMessage());
            }
        }
        msgHelper.readUnlock();
        return unreadMsgCount;
    }

    public List<ICMessage> getUnReadMsgList() {
        msgHelper.readLock();
        List<ICMessage> msgList = msgHelper.getMsgListCache();
        List<ICMessage> icMessages = new ArrayList<>();

        for (ICMessage icMessage : msgList) {
            if (icMessage.isCountUnread(mChatSession.getUid())) {
                icMessages.add(icMessage);
                LogUtil.d(" getUnReadMsgList   isCountUnread  ", icMessage.getMsgId(), "   ",
                        icMessage.getTextMessage());
            }
        }
        msgHelper.readUnlock();
        return icMessages;
    }

    public List<ICMessage> getReadMsgList() {
        msgHelper.readLock();
        List<ICMessage> msgList = msgHelper.getMsgListCache();
        List<ICMessage> readIcMessages = new ArrayList<>();
        for (ICMessage icMessage : msgList) {
            if (icMessage.isCountRead(mChatSession.getUid())) {
                readIcMessages.add(icMessage);
            }
        }
        msgHelper.readUnlock();
        return readIcMessages;
    }

    ICMessage updateWithdrawalMsg(ICMessage icMsg) {
        msgHelper.readLock();
        List<ICMessage> msgList = msgHelper.getMsgListCache();
        ICMessage item;
        for (int i = msgList.size() - 1; i >= 0; i--) {
            item = msgList.get(i);
            if (TextUtils.equals(icMsg.getMsgId(), item.getMsgId())) {
                if (!ICMessageType.hasType(item.getMsgType(), ICMessageType.TYPE_WITHDRAWAL)) {
                    MsgUtil.handleWithdrawalMsg(item, 0);
                    msgHelper.readUnlock();
                    return item;
                }
                break;
            }
        }
        msgHelper.readUnlock();
        return null;
    }

    void release() {
        needRelease = true;
        if (receiveMsgQueue != null) {
            receiveMsgQueue.clear();
        }
    }

    public void handleGeoMsg(ICMessage icMsg) {

        String gps = icMsg.getMessageBody().getJsonContent();
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        LocationInfo locationInfo = gson.fromJson(gps, LocationInfo.class);

        MsgExtensionLocation extensionLocation = new MsgExtensionLocation();
        extensionLocation.setName(locationInfo.getName());
        extensionLocation.setAddress(locationInfo.getAddress());
        extensionLocation.setLatitude(locationInfo.getLatitude());
        extensionLocation.setLongitude(locationInfo.getLongitude());

        icMsg.setExtensionObject(extensionLocation);
    }
}
