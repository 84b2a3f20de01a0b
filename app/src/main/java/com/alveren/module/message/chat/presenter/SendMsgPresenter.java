/*
 * Sends chat messages of many kinds to one peer or group session and reports each outcome to a
 * single ICallListener. The constructor resolves the ChatSession for the target id and starts an
 * asynchronous fetch of S3 bucket settings. The resulting client, transfer utility and bucket name
 * are shared fields handed to every ChatSession.sendMessage call. Each public send method builds
 * an ICMessage through MsgGenerate and passes it to send(), which blocks group sends when the
 * session or group is not usable; otherwise sendMessage() sends it, records an analytics event and
 * calls back. sendMsgWithTaskListener dispatches shared or forwarded messages by their type to the
 * matching builders.
 */
package com.alveren.module.message.chat.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3Client;
import com.alveren.coco.message.protocol.MessageProtocol;
import com.alveren.modimbase.InfoManager;
import com.alveren.module.message.R;
import com.alveren.module.message.model.ShareMessage;
import com.alveren.module.message.ui.activity.ResendActivity;
import com.alveren.service.message.cmimlib.orm.dao.IMsgExtensionCombineMsgFileOperation;
import com.alveren.service.message.cmimlib.orm.dao.IMsgExtensionFileOperation;
import com.alveren.service.message.cmimlib.orm.dao.IMsgExtensionVideoOperation;
import com.alveren.service.message.core.fun.chat.ChatSession;
import com.alveren.service.message.core.fun.group.GroupMemberMgr;
import com.alveren.service.message.core.listener.ICallListener;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.ChatCard;
import com.alveren.service.message.core.model.ChatSessionEntity;
import com.alveren.service.message.core.model.ChatUserType;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.LocationInfo;
import com.alveren.service.message.core.model.MsgExtensionCombineMsgFile;
import com.alveren.service.message.core.model.MsgExtensionFile;
import com.alveren.service.message.core.model.MsgExtensionImg;
import com.alveren.service.message.core.model.MsgExtensionObject;
import com.alveren.service.message.core.model.MsgExtensionVideo;
import com.alveren.service.message.core.model.PlatFormConfig;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.util.MsgGenerate;
import com.alveren.service.message.core.util.S3Util;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SendMsgPresenter {
    /**
     * The S3 client, transfer utility and bucket name stay null until the bucket-config callback
     * in initS3 succeeds; sendMessage passes whatever values they hold at that moment.
     */
    private AmazonS3Client s3Client;
    private TransferUtility transferUtility;
    private String bucketName;

    /**
     * Target id of the conversation, used both to look up the ChatSession and as the receiver in
     * every MsgGenerate call.
     */
    private String toUserId;
    private ChatSession chatSession;

    /**
     * Receives every success and error outcome; detachView sets it to null, after which
     * sendMsgError and sendMsgSuccess drop results silently.
     */
    private ICallListener sendListener;
    private ChatUserType chatUserType;
    private Context context;

    /**
     * When no session exists for toUserId, the error is only logged, so chatSession and
     * chatUserType stay null. initS3 is still started, so the S3 fields may be filled after the
     * constructor returns.
     */
    public SendMsgPresenter(String toUserId, Context context, ICallListener sendListener) {
        this.chatSession = CocoSDK.get().chatManager().getChatSession(toUserId);
        if (chatSession != null) {
            this.chatUserType = chatSession.getChatSessionEntity().getChatUserType();
        } else {
            LogUtil.e("程序出错  chatSession = null");
        }

        this.toUserId = toUserId;
        this.sendListener = sendListener;
        this.context = context;
        initS3();
    }

    /**
     * Fills the shared S3 fields from the platform bucket config and also sets the CDN domain and
     * expiration on the static S3Util. A null config or an error callback leaves the fields
     * unchanged.
     */
    public void initS3() {
        CocoSDK.get().hostPlatFormConfigManager().getS3BucketConfig(true, new IResultListener<PlatFormConfig.BucketConfigBean>() {
            @Override
            public void onSuccess(PlatFormConfig.BucketConfigBean bucketConfigBean) {
                if (bucketConfigBean != null) {
                    s3Client = S3Util.getS3Client(bucketConfigBean.getAccessKey(), bucketConfigBean.getSecretKey(), bucketConfigBean.getEndpoint());
                    transferUtility = S3Util.getTransferUtility(context, s3Client, bucketConfigBean.getBucket());
                    bucketName = S3Util.getBucketName();
                    S3Util.setCdnDomain(bucketConfigBean.getCdnDomain());
                    S3Util.setExpiration(bucketConfigBean.getExpiration());
                }
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }


    public ChatUserType getChatUserType() {
        return chatUserType;
    }

    public String getToUserId() {
        return toUserId;
    }

    /**
     * Only group chats are checked. If the session is invalid or isGroupError reports a problem,
     * nothing is sent and the group's valid flag picks the error: "T" gives 804 with the
     * no-permission text, "N" gives 804 with group-disabled, and any other value gives 806. A
     * missing group or group info also gives 804. Peer chats always go straight to sendMessage.
     */
    public void send(ICMessage icMsg) {
        if (getChatUserType() == ChatUserType.TOGROUP && (chatSession.isInvalid() || isGroupError())) {
            // With no listener, there is nobody to tell about the blocked send, so it returns
            // without sending and without reporting.
            if (sendListener == null) {
                LogUtil.e("程序出错 sendListener == null");
                return;
            }

            GroupMemberMgr group = CocoSDK.get().groupManager().getGroup(toUserId);
            if (group != null && group.getGroupInfo() != null) {
                if (TextUtils.equals(group.getGroupInfo().valid, "T")) {
                    sendMsgError(804, ApplicationUtils.getResources().getString(com.alveren.module.message.R.string.no_operational_permissions));
                } else if (TextUtils.equals(group.getGroupInfo().valid, "N")) {
                    sendMsgError(804, ApplicationUtils.getResources().getString(com.alveren.module.message.R.string.group_disable));
                } else {
                    sendMsgError(806, ApplicationUtils.getResources().getString(com.alveren.module.message.R.string.group_state_error));
                    LogUtil.e("程序出错    valid =", group.getGroupInfo().valid);
                }
            } else {
                sendMsgError(804, ApplicationUtils.getResources().getString(com.alveren.module.message.R.string.no_operational_permissions));
            }
        } else {
            sendMessage(icMsg);
        }
    }

    /**
     * The message goes out through the shared ChatSession with the current S3 fields. On success,
     * an analytics event is tracked before the listener is told, and an error is passed to the
     * listener with the code and text unchanged.
     */
    private void sendMessage(ICMessage icMsg) {
        chatSession.sendMessage(icMsg, new IResultListener<MessageProtocol.Message>() {
            @Override
            public void onSuccess(MessageProtocol.Message message) {
                LogUtil.d("onSuccess()");

                Map<String, String> map = new HashMap<>();
                // The analytics map always gets a chat_type entry. A MSG_type entry is added only
                // for message types 1, 10, 11 and 7, so other types are tracked without it.
                if (getChatUserType() == ChatUserType.TOGROUP) {
                    map.put("chat_type", "群聊");
                } else {
                    map.put("chat_type", "单聊");
                }

                if (icMsg.getMessageType() == 1) {
                    map.put("MSG_type", "文字");
                } else if (icMsg.getMessageType() == 10) {
                    map.put("MSG_type", "名片");
                } else if (icMsg.getMessageType() == 11) {
                    map.put("MSG_type", "轻应用");
                } else if (icMsg.getMessageType() == 7) {
                    map.put("MSG_type", "位置");
                }

                InfoManager.getInstance().track("S_SendMSG", "S_发送消息", map);

                sendMsgSuccess();
            }

            @Override
            public void onError(int code, String errMsg) {
                LogUtil.d("onError() code=" + code + "errMsg" + errMsg);
                sendMsgError(code, errMsg);
            }
        }, s3Client, transferUtility, bucketName);
    }


    public void sendMsg(String text, HashMap<String, String> uidMap, JsonObject json) {

        if (uidMap == null || uidMap.isEmpty()) {
            send(MsgGenerate.createTextMsg(chatUserType, toUserId, text, json != null ? json.toString() : ""));
            return;
        }

        List<String> uids = new ArrayList<>(uidMap.size());
        for (String key : uidMap.keySet()) {
            if (text.contains("@" + key)) {
                if (TextUtils.equals(ApplicationUtils.getResources().getString(R.string.all_people), key)) {
                    send(MsgGenerate.createAtAllTextMsg(chatUserType, toUserId, text, json));
                    return;
                } else {
                    uids.add(uidMap.get(key));
                }
            }
        }

        // Reached even when no key matched, in which case the at-message carries an empty uid
        // list.
        send(MsgGenerate.createAtTextMsg(chatUserType, toUserId, text, uids, json));
    }

    public void sendRichTextMsg(String content) {
        ICMessage icMsg = MsgGenerate.createRichTextMsg(chatUserType, toUserId, content);
        send(icMsg);
    }

    public void sendLightAppMsg(String content) {
        ICMessage icMsg = MsgGenerate.createLightAppMsg(chatUserType, toUserId, content);
        send(icMsg);
    }

    public void sendGraphicLinkMsg(String content) {
        // The type argument 14 is fixed here; sendMsgTwo uses the same value for shared types 12
        // and 14.
        ICMessage icMsg = MsgGenerate.createServiceAcResendMsg(chatUserType, toUserId, content, 14);
        send(icMsg);
    }

    public void sendLocation(LocationInfo locationInfo) {
        ICMessage icMsg = MsgGenerate.createLocationMsg(chatUserType, toUserId, locationInfo);
        send(icMsg);
    }

    public void sendImage(String imageFilePath) {
        // Unlike the overloads below, this passes false as the third flag and does not take
        // chatUserType or toUserId.
        send(MsgGenerate.createImgMsgWithCompress(imageFilePath, false, false, false));
    }

    public void sendImageWithCompress(String imgPath, boolean isNeedSendoriginalImg, boolean skipCompress) {
        // This path overload calls createImageMsgWithCompress, a different builder from the one
        // used by the Bitmap overload and sendImage.
        send(MsgGenerate.createImageMsgWithCompress(imgPath, isNeedSendoriginalImg, true, skipCompress));
    }

    public void sendImageWithCompress(Bitmap bitmap, boolean isNeedSendoriginalImg) {
        send(MsgGenerate.createImgMsgWithCompress(bitmap, isNeedSendoriginalImg, true));
    }

    public void sendVoice(String filePath) {
        send(MsgGenerate.createVoiceMsg(filePath));
    }

    public void sendVideo(String videoPath, String snapVideoPath) {
        ICMessage icMsg = MsgGenerate.createVideoMsg(videoPath, snapVideoPath);
        send(icMsg);
    }

    //转发发送视频信息
    public void forwardSendVideo(final ShareMessage shareMessage, MsgExtensionObject.ITaskListener taskListener) {
        MsgExtensionVideo msgExtensionvideo = (MsgExtensionVideo) shareMessage.getExtensionObject();

        // This local lookup shadows the chatSession field with a fresh session for the same id.
        ChatSession chatSession =
           CocoSDK.get().chatManager().getChatSession(toUserId);
        ChatSessionEntity curChatSessionEntity = chatSession.getChatSessionEntity();

        if (TextUtils.isEmpty(msgExtensionvideo.getFileUrl())) {
            sendVideo(msgExtensionvideo.getFileName(), msgExtensionvideo.getSnapFileName());
        }
        else {
            ICMessage resendVideoMsg = MsgGenerate.createForwardVideoMsg(msgExtensionvideo);
            resendVideoMsg.setChatSessionEntity(curChatSessionEntity);

            MsgExtensionVideo extensionVideo = (MsgExtensionVideo) resendVideoMsg.getExtensionObject();
            extensionVideo.addListener(ResendActivity.class.getName(), taskListener);

            ICMessage icMsg = MsgGenerate.createVideoMsgBody(resendVideoMsg, extensionVideo, shareMessage.getAddition(), shareMessage.getTextContent(), shareMessage.getJsonContent());
            IMsgExtensionVideoOperation videoOperation = CocoSDK.get().imOrmMgr().getMsgExtensionVideoOperation();
            if (videoOperation != null) {
                videoOperation.updateVideoMsg(extensionVideo);
            }

            send(icMsg);
        }
    }

    /**
     * File.length() returns 0 for a missing file as well as an empty one, so both are rejected
     * with 827. Sizes above 104857600 bytes (100 × 1024 × 1024) get 805.
     */
    public void sendFile(String filePath, String fileName) {
        LogUtil.d(" filePath =", filePath, "  ||   fileName =", fileName);
        File file = new File(filePath);
        long fileSize = file.length();

        if (fileSize == 0) {
            sendMsgError(827, ApplicationUtils.getApplicationContext().getString(R.string.empty_file_tip));
            return;
        }

        // 100 MB
        if (fileSize > 104857600L) {
            sendMsgError(805, ApplicationUtils.getApplicationContext().getString(R.string.file_too_large));
            return;
        }

        if (TextUtils.isEmpty(fileName)) {
            // The name falls back to the last path segment, for example "/sdcard/doc/a.pdf" gives
            // "a.pdf". With no '/', lastIndexOf returns -1, so the whole path is used.
            fileName = filePath.substring(filePath.lastIndexOf('/') + 1);
        }

        ICMessage icMsg = MsgGenerate.createFileMsg(filePath, fileName);

        LogUtil.d("getExtensionObjectId; " + icMsg.getExtensionObjectId());
        // An extension id of 0 is replaced by the id of the attached extension object, so the
        // message points to its file record.
        if (icMsg.getExtensionObjectId() == 0) {
            icMsg.setExtensionObjectId(icMsg.getExtensionObject().getId());
        }
        LogUtil.d("getExtensionObjectId; " + icMsg.getExtensionObjectId());

        // The file name becomes the search text of the message.
        icMsg.setSearchText(fileName);
        send(icMsg);
    }

    /**
     * sendCombineMsg
     */
    public void sendCombinedMsg(ShareMessage shareMessage) {
        LogUtil.d(" sendCombinedMsg :", shareMessage.getExtensionObject());
        ICMessage combineMsg = MsgGenerate.createCombineMsg((MsgExtensionCombineMsgFile) shareMessage.getExtensionObject());
        ChatSession chatSession =
           CocoSDK.get().chatManager().getChatSession(toUserId);
        ChatSessionEntity curChatSessionEntity = chatSession.getChatSessionEntity();

        if (curChatSessionEntity != null) {
            combineMsg.setChatSessionEntity(curChatSessionEntity);
            LogUtil.d(" getExtensionObject :", combineMsg.getExtensionObject());
            if (combineMsg.getExtensionObject() instanceof MsgExtensionCombineMsgFile) {
                MsgExtensionCombineMsgFile msgExtensionFile = (MsgExtensionCombineMsgFile) combineMsg.getExtensionObject();

                combineMsg = MsgGenerate.createCombineMsgBody(combineMsg, true, shareMessage.getJsonContent(), shareMessage.getTextContent(), shareMessage.getMsgIdList(), msgExtensionFile);
                IMsgExtensionCombineMsgFileOperation fileOperation = CocoSDK.get().imOrmMgr().getMsgExtensionCombineMsgFileOperation();

                if (fileOperation != null) {
                    fileOperation.updateCombineMsgFileMsg(msgExtensionFile);
                }
                send(combineMsg);
            } else {
                LogUtil.d(" MsgExtensionFile :");
            }
        } else {
            LogUtil.d("E_DATA_ERROR : ");
            sendMsgError(806, ApplicationUtils.getApplicationContext().getString(R.string.date_error));
        }
    }

    /**
     * The extension type is checked before any cast, and a mismatch reports 806. The resend
     * message is bound to the current session entity before its body is built from the share's
     * json, text and addition.
     */
    public void resendImageMsg(ShareMessage shareMessage, MsgExtensionObject.ITaskListener taskListener) {
        if (!(shareMessage.getExtensionObject() instanceof MsgExtensionImg)) {
            sendMsgError(806, ApplicationUtils.getApplicationContext().getString(R.string.date_error));
            return;
        }
        ICMessage resendImgMsg = MsgGenerate.createResendImgMsg((MsgExtensionImg) shareMessage.getExtensionObject());

        ChatSession chatSession =
           CocoSDK.get().chatManager().getChatSession(toUserId);
        ChatSessionEntity curChatSessionEntity = chatSession.getChatSessionEntity();

        if (curChatSessionEntity != null) {
            MsgExtensionImg extensionImg = (MsgExtensionImg) resendImgMsg.getExtensionObject();
            resendImgMsg.setChatSessionEntity(curChatSessionEntity);
            send(MsgGenerate.createImgMsgBody(resendImgMsg, true, shareMessage.getJsonContent(), shareMessage.getTextContent(), shareMessage.getAddition(), extensionImg));
        } else {
            sendMsgError(806, ApplicationUtils.getApplicationContext().getString(R.string.date_error));
        }
    }

    /**
     * The extension is cast to MsgExtensionFile before the instanceof check. If the rebuilt
     * extension is not a file, nothing is sent and no callback fires. Otherwise the task listener
     * is registered under the ResendActivity class name, the extension is saved when possible, and
     * the message is sent.
     */
    public void resendFile(ShareMessage shareMessage, MsgExtensionObject.ITaskListener taskListener) {
        ICMessage resendFileMsg = MsgGenerate.createResendFileMsg((MsgExtensionFile) shareMessage.getExtensionObject());

        ChatSession chatSession =
           CocoSDK.get().chatManager().getChatSession(toUserId);
        ChatSessionEntity curChatSessionEntity = chatSession.getChatSessionEntity();

        if (curChatSessionEntity != null) {
            resendFileMsg.setChatSessionEntity(curChatSessionEntity);

            if (resendFileMsg.getExtensionObject() instanceof MsgExtensionFile) {
                MsgExtensionFile msgExtensionFile = (MsgExtensionFile) resendFileMsg.getExtensionObject();
                msgExtensionFile.addListener(ResendActivity.class.getName(), taskListener);

                resendFileMsg = MsgGenerate.createFileMsgBody(resendFileMsg, true, shareMessage.getJsonContent(), shareMessage.getTextContent(), msgExtensionFile);
                IMsgExtensionFileOperation fileOperation = CocoSDK.get().imOrmMgr().getMsgExtensionFileOperation();

                if (fileOperation != null) {
                    fileOperation.updateFileMsg(msgExtensionFile);
                }
                send(resendFileMsg);
            }
        } else {
            sendMsgError(806, ApplicationUtils.getApplicationContext().getString(R.string.date_error));
        }
    }

    private void sendMsgError(int code, String errMsg) {
        if (sendListener != null) {
            sendListener.onError(code, errMsg);
        }
    }

    private void sendMsgSuccess() {
        if (sendListener != null) {
            sendListener.onSuccess();
        }
    }

    /**
     * 发送名片
     */
    public void sendCard(String uid, String name, String department) {
        try {
            JsonObject json = new JsonObject();
            json.addProperty(ChatCard.KEY_NAME, name);
            json.addProperty(ChatCard.KEY_DEPARTMENT, department);
            json.addProperty(ChatCard.KEY_PORTRAITURL, "");
            json.addProperty(ChatCard.KEY_COMPANY, "");
            send(MsgGenerate.createCardMsg(chatUserType, toUserId, uid, json.toString()));
        } catch (Exception e) {
            sendMsgError(-1, ApplicationUtils.getApplicationContext().getString(R.string.get_info_failed));
        }
    }

    /**
     * Dispatches a shared message by type. Type 1 is text, with an at-all variant. Type 5 is a
     * file, 15 a combined message, 2 an image, 4 a video, 7 a location and 23 rich text. All other
     * types go to sendMsgTwo.
     */
    public void sendMsgWithTaskListener(ShareMessage shareMessage, MsgExtensionObject.ITaskListener taskListener) {
        if (shareMessage.getMsgType() == 1) {
            if (shareMessage.isAtAll()) {
                send(MsgGenerate.createAtAllTextMsg(chatUserType, getToUserId(), shareMessage.getMsg(), null));
            } else {
                send(MsgGenerate.createTextMsg(chatUserType, getToUserId(), shareMessage.getMsg(), ""));
            }
        } else if (shareMessage.getMsgType() == 5) {
            // A file is sent fresh when the share comes from 102, or when it has no text content
            // but has a file path. In that case the extension's file name is passed as the path
            // and the addition as the display name. Any other file share is resent from its
            // existing extension.
            if (shareMessage.getShareFrom() == 102
                    || (TextUtils.isEmpty(shareMessage.getTextContent()) && !TextUtils.isEmpty(shareMessage.getFilePath()))
                ) {
                LogUtil.d("sendMsg   shareMessage =", shareMessage.toString());
                sendFile(((MsgExtensionFile) shareMessage.getExtensionObject()).getFileName(), shareMessage.getAddition());
            } else {
                LogUtil.d("sendMsg   shareMessage =", shareMessage.toString());
                resendFile(shareMessage, taskListener);
            }
        } else if (shareMessage.getMsgType() == 15) {//发送合并转发消息
            sendCombinedMsg(shareMessage);
        } else if (shareMessage.getMsgType() == 2) {
            MsgExtensionImg msgExtensionImg = (MsgExtensionImg) shareMessage.getExtensionObject();
            // For shares from 102, an ICMessage already attached to the extension is sent as is.
            // Otherwise a new image message is built from the extension, json and msg.
            if (shareMessage.getShareFrom() == 102) {
                if (shareMessage.getExtensionObject() != null && shareMessage.getExtensionObject().getICMessage() != null) {
                    send(shareMessage.getExtensionObject().getICMessage());
                } else {
                    send(MsgGenerate.createImgMsg(chatUserType, getToUserId(), shareMessage.getExtensionObject(), shareMessage.getJsonContent(), shareMessage.getMsg()));
                }
            } else if (TextUtils.isEmpty(msgExtensionImg.getNormalImgUrl()) && TextUtils.isEmpty(msgExtensionImg.getSmallImgUrl()) && TextUtils.isEmpty(msgExtensionImg.getOriginImgUrl())) {
                sendImageWithCompress(getImagePath(msgExtensionImg), true, false);

            } else {
                resendImageMsg(shareMessage, taskListener);
            }

        } else if (shareMessage.getMsgType() == 4) {
            forwardSendVideo(shareMessage, taskListener);
        } else if (shareMessage.getMsgType() == 7) {
            // The addition string is parsed as LocationInfo JSON.
            LocationInfo locationInfo = new GsonBuilder().disableHtmlEscaping().create().
                    fromJson(shareMessage.getAddition(), LocationInfo.class);
            sendLocation(locationInfo);
        } else if (shareMessage.getMsgType() == 23) {
            send(MsgGenerate.createRichTextMsg(chatUserType, getToUserId(), shareMessage.getMsg()));
        } else {
            sendMsgTwo(shareMessage);
        }
    }

    /**
     * Chooses a local image file in order of preference: original, then normal, then the plain
     * image file, which is returned even if empty.
     */
    private String getImagePath(MsgExtensionImg msgExtensionImg) {
        if (!TextUtils.isEmpty(msgExtensionImg.getOriginImgFile())) {
            return msgExtensionImg.getOriginImgFile();
        } else if (!TextUtils.isEmpty(msgExtensionImg.getNormalImgFile())) {
            return msgExtensionImg.getNormalImgFile();
        }
        return msgExtensionImg.getImgFile();
    }

    /**
     * Type 10 passes the share's msg in the slot that sendCard fills with the uid. Types 12 and 14
     * are both sent as type 14, while 13 keeps its own type. Any other type sends nothing and
     * reports nothing.
     */
    private void sendMsgTwo(ShareMessage shareMessage) {
        if (shareMessage.getMsgType() == 10) {

            send(MsgGenerate.createCardMsg(chatUserType, getToUserId(), shareMessage.getMsg(), shareMessage.getAddition()));

        } else if (shareMessage.getMsgType() == 11) {
            send(MsgGenerate.createLightAppMsg(chatUserType, getToUserId(), shareMessage.getAddition()));

        } else if (shareMessage.getMsgType() == 12
                || shareMessage.getMsgType() == 14) {
            send(MsgGenerate.createServiceAcResendMsg(chatUserType, getToUserId(), shareMessage.getJsonContent(), 14));

        } else if (shareMessage.getMsgType() == 13) {
            send(MsgGenerate.createServiceAcCardMsg(chatUserType, getToUserId(), shareMessage.getJsonContent(), shareMessage.getMsgType()));
        }
    }

    /**
     * Always false for non-group chats. For a group, it is true when the group or its info is
     * missing or its valid flag is anything but "Y".
     */
    public boolean isGroupError() {
        boolean isError = false;
        if (chatUserType == ChatUserType.TOGROUP) {

            GroupMemberMgr group = CocoSDK.get().groupManager().getGroup(toUserId);
            if (group == null || group.getGroupInfo() == null || !TextUtils.equals(group.getGroupInfo().valid, "Y")) {
                isError = true;
            }
        }

        return isError;
    }

    public boolean isMySelf() {
        return TextUtils.equals(toUserId, CocoSDK.get().getUserInfo().getUid());
    }

    public boolean isPeer() {
        return getChatUserType() == ChatUserType.TOPEER;
    }

    /**
     * Delegates to the session and therefore needs chatSession to be non-null.
     */
    public boolean isInvalid() {
        return chatSession.isInvalid();
    }

    /**
     * Only drops the listener, so sends already in flight still run but their outcomes are no
     * longer reported.
     */
    public void detachView() {
        sendListener = null;
    }

    /**
     * True only for a group chat whose group is known locally and has group space enabled.
     */
    public boolean isGroupZoneEnable() {
        boolean isVali = false;
        if (chatUserType == ChatUserType.TOGROUP) {

            GroupMemberMgr group = CocoSDK.get().groupManager().getGroup(toUserId);
            if (group != null && group.isEnableGroupSpace()) {
                isVali = true;
            }
        }
        return isVali;
    }

    /**
     * Checks only the platform-wide group-space config, which must be enabled and have a non-empty
     * lapp id. The per-group setting checked by isGroupZoneEnable is not consulted.
     */
    public boolean isGroupZoneShow() {
        boolean isShow = false;
        if (chatUserType == ChatUserType.TOGROUP) {
            PlatFormConfig.GroupSpaceConfigBean groupSpaceConfig = CocoSDK.get().hostPlatFormConfigManager()
                    .getGroupSpaceConfig();

            if (groupSpaceConfig != null && groupSpaceConfig.isEnable() && !TextUtils.isEmpty(groupSpaceConfig.getLappId())) {
                isShow = true;
            }
        }
        return isShow;
    }
}
