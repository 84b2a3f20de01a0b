/*
 * Builds short, localized text previews of chat messages for session lists, pinned or "top" bars,
 * quotes, combined-record lists and notifications. Each public entry point checks the message's
 * type code and appends one of three things to a StringBuilder: a resource string, the message's
 * own text, or fields parsed from the body's JSON. Shared private helpers handle light app,
 * service account, type 14, business card, VoIP and withdrawal messages. The notification paths
 * also work out whether a sender name is needed and resolve it from group member info, an
 * asynchronous user lookup or an L2 cache before building the text. getShowDate formats a
 * timestamp on a cached thread pool and hands the result to a callback.
 */
package com.alveren.service.message.core.util;

import android.content.Context;
import android.text.TextUtils;

import com.alveren.coco.message.protocol.MessageProtocol;
import com.alveren.service.message.cmimlib.R;
import com.alveren.service.message.core.fun.chat.MsgUtil;
import com.alveren.service.message.core.listener.IOnDataChangeListener;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.listener.IResultListener3;
import com.alveren.service.message.core.model.ChatUserType;
import com.alveren.service.message.core.model.GroupMemberInfo;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.ICMessageDirection;
import com.alveren.service.message.core.model.ICMessageType;
import com.alveren.service.message.core.model.LocationInfo;
import com.alveren.service.message.core.model.MessageType;
import com.alveren.service.message.core.model.MsgExtensionFile;
import com.alveren.service.message.core.model.MsgExtensionObject;
import com.alveren.service.message.core.model.ServiceAccountMsgJSContent;
import com.alveren.service.message.core.model.UserInfoV3;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.DateUtil;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ThreadPollUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Content:消息工具类<br>
 *
 */
public class CmImUtils{


    /**
     * Appends a preview of the message to sessionDes and returns the builder's whole contents, so
     * anything the caller put in the builder first is part of the result. isChatSessionList picks
     * the session-list string or the "in_combine" string for pictures and videos, and is passed on
     * for business cards, service cards and type 15. Types not tested here go to getOtherMsgDes,
     * which appends an unsupported-type notice for anything it also does not match.
     */
    public static String append(ICMessage message, StringBuilder sessionDes,boolean isChatSessionList) {
        if (message.getMessageType() == MessageType.TEXT_MESSAGE) {            // text
            sessionDes.append(message.getMessageBody().getTextContent()) ;
        } else if (message.getMessageType() == MessageType.IMAGE_MESSAGE) {     // picture
            if(isChatSessionList){
                sessionDes.append(ApplicationUtils.getResources().getString(R.string.session_des_picture)) ;
            }else {
                sessionDes.append(ApplicationUtils.getResources().getString(R.string.session_des_picture_in_combine)) ;
            }
        } else if (message.getMessageType() == MessageType.FILE_MESSAGE) {     // file
            sessionDes.append(ApplicationUtils.getResources().getString(R.string.session_des_file));
            // fileDes stays empty unless one source gives a value. With no body, the suffix name
            // comes from the extension object, but only if it is a MsgExtensionFile. With a body,
            // the text comes from MsgAdditionalDataUtil. If neither applies, only the file label
            // is appended.
            String fileDes = "";
            if (message.getMessageBody() == null) {
                MsgExtensionObject msgExtensionObject = message.getExtensionObject();
                if (msgExtensionObject instanceof MsgExtensionFile) {
                    fileDes = ((MsgExtensionFile) msgExtensionObject).getSuffixName();
                }
            } else {
                fileDes = MsgAdditionalDataUtil.processMsgAdditionalData(message.getMessageBody());
            }
            sessionDes.append(fileDes);
        } else if (message.getMessageType() == MessageType.VOICE_MESSAGE) {     // voice
            sessionDes.append(ApplicationUtils.getResources().getString(R.string.session_des_voice));
        } else if (message.getMessageType() == MessageType.VIDEO_MESSAGE) {     // video
            if(isChatSessionList){
                sessionDes.append(ApplicationUtils.getResources().getString(R.string.session_des_video));
            }else {
                sessionDes.append(ApplicationUtils.getResources().getString(R.string.session_des_video_in_combine));
            }

        } else if (message.getMessageType() == MessageType.GEO_MESSAGE) {     // location
            sessionDes.append(ApplicationUtils.getResources().getString(R.string.session_des_geo));
        }else if (message.getMessageType() == MessageType.RICH_TEXT_CARD) {     // rich text
            sessionDes.append( ApplicationUtils.getResources().getString(R.string.session_des_rich_text));
        } else {
            // Less common types are split into a second method. The session-list flag is passed
            // along so that cards, service cards and type 15 can also pick their in_combine
            // wording.
            getOtherMsgDes(message, sessionDes,isChatSessionList);
        }
        return sessionDes.toString();
    }


    /**
     * 得到其他类型消息的描述
     */
    private static void getOtherMsgDes(ICMessage message, StringBuilder sessionDes,boolean isChatSessionList) {
        // A type code of -1 gets no label; the text from getTextMessage() is appended as is.
        if (message.getMessageType() == -1) {           // unknown type
            sessionDes.append(message.getTextMessage());
        } else if (message.getMessageType() == MessageType.CARD_MESSAGE) {    // business card
            String sessionTip = null;
            // Any exception while parsing the card or reading its name is logged, and sessionTip
            // keeps its initial value. The card label is still appended after the catch.
            try {
                sessionTip = JSONUtils.jsonToChatCard(MsgAdditionalDataUtil.processMsgAdditionalData(message.getMessageBody())).getName();
            } catch (Exception e) {
                LogUtil.e("", e);
            }
            if(isChatSessionList){
                sessionDes.append(ApplicationUtils.getResources().getString(R.string.session_des_person_card) + sessionTip);
            }else {
                sessionDes.append(ApplicationUtils.getResources().getString(R.string.session_des_person_card_in_combine) + sessionTip);
            }
        } else if (message.getMessageType() == MessageType.LIGHT_APP) {    // light app link
            // isAbsAccount is false here, so the "[appName]" prefix appears only when the
            // message's session entity exists and is not a service-account session.
            getLightAppMsgStr(message, sessionDes, false);
        } else if (message.getMessageType() == MessageType.OFFICIAL_SERVICE_MESSAGE) {    // service account message
            getServiceAcTipMsg(message, sessionDes);
        } else if (message.getMessageType() == 14) {    // graphic link
            getGraphicLinkMsgTip(message, sessionDes);
        } else if (message.getMessageType() == MessageType.OFFICIAL_SERVICE_CARD) {    // service account card
            // isQuoteHolder is false, so the service-account card label is always written before
            // the account name on this path.
            getServiceAcCardMsgTip(message, sessionDes,isChatSessionList,false);
        } else if (message.getMessageType() == 15) {    // merged chat record
            if(isChatSessionList){
                sessionDes.append(ApplicationUtils.getResources().getString(R.string.chat_record_des));
            }else {
                sessionDes.append(ApplicationUtils.getResources().getString(R.string.chat_record_des_in_combine));
            }
        } else if (message.getMessageType() == MessageType.VOIP_MESSAGE) {    // voip call
            appendVoipMsgStr(message, sessionDes);
        } else {
            // Every type code that no branch above matches ends here. It is logged and shown as
            // the unsupported-type resource string.
            LogUtil.d("不支持的消息  message =", message.toString());
            sessionDes.append(ApplicationUtils.getResources().getString(R.string.not_support_this_type_msg_in_this_version));
        }
    }


    /**
     * Builds the text for the top bar in a fresh builder. Four types differ from the normal
     * preview. Light apps always get the "[appName] " prefix because isAbsAccount is true.
     * Service-account messages show "[name] title" instead of the title alone. Type 14 and service
     * cards use the shared helpers. Every other type falls back to append with session-list
     * strings.
     */
    public static String getTopMsgContent(ICMessage message){
        StringBuilder sessionDesBuf= new StringBuilder();
        if(message.getMessageType()==MessageType.LIGHT_APP){
            getLightAppMsgStr(message,sessionDesBuf,true);
        }else if(message.getMessageType() == MessageType.OFFICIAL_SERVICE_MESSAGE) {
            getTopMsgServiceAcTipMsg(message, sessionDesBuf);
        }  else if (message.getMessageType() == 14) {
            getGraphicLinkMsgTip(message, sessionDesBuf);
        }else if(message.getMessageType() == MessageType.OFFICIAL_SERVICE_CARD) {
            getServiceAcCardMsgTip(message, sessionDesBuf,true,false);
        }else {
            append(message,sessionDesBuf,true);
        }
        return sessionDesBuf.toString();
    }

    /**
     * Same split as getTopMsgContent, with two extra cases. File messages show only the file
     * description, without the file label. Location messages add the place after the location
     * label: a place named Cafe at 1 Main St gives the geo label followed by "Cafe(1 Main St)".
     */
    public static String getQuoteMsgContent(ICMessage message){
        StringBuilder sessionDesBuf= new StringBuilder();
        if(message.getMessageType()==MessageType.LIGHT_APP){
            getLightAppMsgStr(message,sessionDesBuf,true);
        }else if(message.getMessageType() == MessageType.OFFICIAL_SERVICE_MESSAGE) {
            getTopMsgServiceAcTipMsg(message, sessionDesBuf);
        }else if(message.getMessageType()==MessageType.FILE_MESSAGE){
            String fileDes = "";
            if (message.getMessageBody() == null) {
                MsgExtensionObject msgExtensionObject = message.getExtensionObject();
                if (msgExtensionObject instanceof MsgExtensionFile) {
                    fileDes = ((MsgExtensionFile) msgExtensionObject).getSuffixName();
                }
            } else {
                fileDes = MsgAdditionalDataUtil.processMsgAdditionalData(message.getMessageBody());
            }
            sessionDesBuf.append(fileDes);
        } else if (message.getMessageType() == 14) {
            getGraphicLinkMsgTip(message, sessionDesBuf);
        }else if(message.getMessageType() == MessageType.OFFICIAL_SERVICE_CARD) {
            getServiceAcCardMsgTip(message, sessionDesBuf,true,false);
        } else if (message.getMessageType() == MessageType.GEO_MESSAGE) {
            sessionDesBuf.append(ApplicationUtils.getResources().getString(R.string.session_des_geo));
            // The body's JSON content is read into LocationInfo with Gson, and its name and
            // address are joined as name(address).
            String jsonStr = message.getMessageBody().getJsonContent();
            LocationInfo locationSrc = new GsonBuilder().disableHtmlEscaping().create().fromJson(jsonStr, LocationInfo.class);
            sessionDesBuf.append(locationSrc.getName() + "(" + locationSrc.getAddress() + ")");
        }else {
            append(message,sessionDesBuf,true);
        }
        return sessionDesBuf.toString();
    }

    /**
     * Text shown inside a quote holder, which leaves out most type labels. Service cards pass
     * isQuoteHolder true, so only the account name appears. Rich text shows the body's text
     * instead of a label. Cards show just the person's name. Type 15 shows its "desc" field. Files
     * show just the description. Video and picture messages return an empty string.
     */
    public static String getQuoteMsgHolderContent(ICMessage message) {
        StringBuilder sessionDesBuf = new StringBuilder();
        if (message.getMessageType() == MessageType.LIGHT_APP) {
            getLightAppMsgStr(message, sessionDesBuf, true);
        } else if (message.getMessageType() == MessageType.OFFICIAL_SERVICE_MESSAGE) {
            getTopMsgServiceAcTipMsg(message, sessionDesBuf);
        } else if (message.getMessageType() == 14) {
            getGraphicLinkMsgTip(message, sessionDesBuf);
        } else if (message.getMessageType() == MessageType.OFFICIAL_SERVICE_CARD) {
            getServiceAcCardMsgTip(message, sessionDesBuf, true, true);
        } else if(message.getMessageType() == MessageType.VIDEO_MESSAGE || message.getMessageType() == MessageType.IMAGE_MESSAGE){
            // no text for video and picture
        }else if (message.getMessageType() == MessageType.RICH_TEXT_CARD) {
            sessionDesBuf.append(message.getMessageBody().getTextContent());
        } else if (message.getMessageType() == MessageType.GEO_MESSAGE) {
            String jsonStr = message.getMessageBody().getJsonContent();
            LocationInfo locationSrc = new GsonBuilder().disableHtmlEscaping().create().fromJson(jsonStr, LocationInfo.class);
            sessionDesBuf.append(locationSrc.getName() + "(" + locationSrc.getAddress() + ")");
        } else if (message.getMessageType() == MessageType.CARD_MESSAGE) {
            String sessionTip = null;
            try {
                sessionTip = JSONUtils.jsonToChatCard(MsgAdditionalDataUtil.processMsgAdditionalData(message.getMessageBody())).getName();
            } catch (Exception e) {
                LogUtil.e("", e);
            }
            sessionDesBuf.append(sessionTip);

        }else if (message.getMessageType() == 15) {
            // The JSON content is parsed into a Gson JsonObject. If it has no "desc" key, nothing
            // is appended. Line breaks are removed so the quote stays on one line: a desc of
            // "a\nb" becomes "ab".
            String jsContent = message.getMessageBody().getJsonContent();
            JsonObject jsonObject = new Gson().fromJson(jsContent, JsonObject.class);
            if (jsonObject.has("desc")) {
                sessionDesBuf.append(jsonObject.get("desc").getAsString().replace("\n",""));
            }
        }else if (message.getMessageType() == MessageType.FILE_MESSAGE) {
            String fileDes = "";
            if (message.getMessageBody() == null) {
                MsgExtensionObject msgExtensionObject = message.getExtensionObject();
                if (msgExtensionObject instanceof MsgExtensionFile) {
                    fileDes = ((MsgExtensionFile) msgExtensionObject).getSuffixName();
                }
            } else {
                fileDes = MsgAdditionalDataUtil.processMsgAdditionalData(message.getMessageBody());
            }
            sessionDesBuf.append(fileDes);
        } else {
            append(message,sessionDesBuf,true);
        }
        return sessionDesBuf.toString();
    }

    /**
     * The body's additional data is turned into a JSONObject. When that object is null, or has no
     * "mode" key (optInt gives 0), videoMode stays 0. Mode 1 maps to audio_chat_des, 2 to
     * video_chat_des and 3 to privacy_phone_des. Any other value, 0 included, appends the
     * unsupported-type notice.
     */
    private static void appendVoipMsgStr( ICMessage message,StringBuilder sessionDes){
        JSONObject jsonObject = JSONUtils.strToJson(MsgAdditionalDataUtil.processMsgAdditionalData(message.getMessageBody()));
        int videoMode = 0;
        if (jsonObject != null) {
            videoMode = jsonObject.optInt("mode");
        }
        sessionDes.append(videoMode == 1?ApplicationUtils.getResources().getString(R.string.audio_chat_des):
                videoMode == 2?ApplicationUtils.getResources().getString(R.string.video_chat_des):
                        videoMode == 3?ApplicationUtils.getResources().getString(R.string.privacy_phone_des):
                                ApplicationUtils.getResources().getString(R.string.not_support_this_type_msg_in_this_version));
    }

    /**
     * Preview used inside combined-record lists. File messages get the in_combine file label plus
     * the same description lookup as append. Everything else goes through append with
     * isChatSessionList false, so pictures, videos, cards and type 15 use their in_combine
     * strings.
     */
    public static void appendCombineDes(ICMessage message, StringBuilder sessionDesBuf) {
        if (message.getMessageType() == MessageType.FILE_MESSAGE) {
            sessionDesBuf.append(ApplicationUtils.getResources().getString(R.string.session_des_file_in_combine));
            String fileDes = "";
            if (message.getMessageBody() == null) {
                MsgExtensionObject msgExtensionObject = message.getExtensionObject();
                if (msgExtensionObject instanceof MsgExtensionFile) {
                    fileDes = ((MsgExtensionFile) msgExtensionObject).getSuffixName();
                }
            } else {
                fileDes = MsgAdditionalDataUtil.processMsgAdditionalData(message.getMessageBody());
            }
            sessionDesBuf.append(fileDes);
        }else {
            append(message,sessionDesBuf,false);
        }
    }


    /**
     * 服务号名片 消息
     */
    private static void getServiceAcCardMsgTip(ICMessage message, StringBuilder sessionDesBuf,boolean isChatSessionList,boolean isQuoteHolder) {
        // Nothing is appended when the body is null. ServiceAccountMsgJSContent.getContent parses
        // the JSON content; a null result appends the unsupported-type notice. Otherwise the card
        // label is skipped when isQuoteHolder is true, and when it is written, isChatSessionList
        // chooses the session-list or in_combine wording. The account name is appended last.
        if (message.getMessageBody() != null) {
            String jsContent = message.getMessageBody().getJsonContent();
            ServiceAccountMsgJSContent serviceAccountMsgJSContent = null;
            serviceAccountMsgJSContent = ServiceAccountMsgJSContent.getContent(jsContent);
            if (serviceAccountMsgJSContent != null) {
                LogUtil.d(" serviceAccountMsgJSContent = ", serviceAccountMsgJSContent.toString());
                if(!isQuoteHolder){
                    if(isChatSessionList){
                        sessionDesBuf.append(ApplicationUtils.getApplicationContext().getString(R.string.offical_account_card));
                    }else {
                        sessionDesBuf.append(ApplicationUtils.getApplicationContext().getString(R.string.offical_account_card_in_combine));
                    }
                }
                sessionDesBuf.append(serviceAccountMsgJSContent.getName());
            } else {
                sessionDesBuf.append(ApplicationUtils.getResources().getString(R.string.not_support_this_type_msg_in_this_version));
            }
        }
    }

    /**
     * 图文链接的提示
     */
    private static void getGraphicLinkMsgTip(ICMessage message,StringBuilder sessionDesBuf) {
        // Parses the JSON content the same way as the service card helper. A "[fromName]" prefix
        // is written only when fromName is non-empty, and the title follows with no space:
        // fromName News and title Update give "[News]Update". A null body appends nothing.
        if (message.getMessageBody() != null) {
            String jsContent = message.getMessageBody().getJsonContent();
            ServiceAccountMsgJSContent serviceAccountMsgJSContent = null;
            serviceAccountMsgJSContent = ServiceAccountMsgJSContent.getContent(jsContent);
            if (serviceAccountMsgJSContent != null) {
                LogUtil.d(" serviceAccountMsgJSContent = ", serviceAccountMsgJSContent.toString());
                if(!TextUtils.isEmpty(serviceAccountMsgJSContent.getFromName())) {
                    sessionDesBuf.append("[");
                    sessionDesBuf.append(serviceAccountMsgJSContent.getFromName());
                    sessionDesBuf.append("]");
                }
                sessionDesBuf.append(serviceAccountMsgJSContent.getTitle());
            } else {
                sessionDesBuf.append(ApplicationUtils.getResources().getString(R.string.not_support_this_type_msg_in_this_version));
            }
        }
    }

    private static void getServiceAcTipMsg(ICMessage message,StringBuilder sessionDesBuf) {
        // Parses the JSON content directly with Gson and appends only the title. A null body or
        // null JSON content appends nothing. A JsonSyntaxException is logged and also leaves the
        // builder unchanged. A null parse result appends the unsupported-type notice.
        if (message.getMessageBody() != null) {
            String jsonContent = message.getMessageBody().getJsonContent();
            LogUtil.d(" getServiceAcTipMsg jsonContent = ", jsonContent);
            if (jsonContent != null) {
                try {
                    Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                    ServiceAccountMsgJSContent serviceAccountMsgJSContent = gson.fromJson(jsonContent, ServiceAccountMsgJSContent.class);
                    if (serviceAccountMsgJSContent != null) {
                        LogUtil.d(" serviceAccountMsgJSContent = ", serviceAccountMsgJSContent.toString());
                        sessionDesBuf.append(serviceAccountMsgJSContent.getTitle());
                    } else {
                        sessionDesBuf.append( ApplicationUtils.getResources().getString(R.string.not_support_this_type_msg_in_this_version));
                    }
                } catch (JsonSyntaxException e) {
                    LogUtil.e("", e);

                }
            }
        }
    }

    private static void getTopMsgServiceAcTipMsg(ICMessage message,StringBuilder sessionDesBuf) {
        // Same parsing and null handling as getServiceAcTipMsg, but the output is "[name] title"
        // with a space after the bracket. For example, the name Bank with the title Statement
        // gives "[Bank] Statement". A parse error is logged and appends nothing.
        if (message.getMessageBody() != null) {
            String jsonContent = message.getMessageBody().getJsonContent();
            LogUtil.d(" getServiceAcTipMsg jsonContent = ", jsonContent);
            if (jsonContent != null) {
                try {

                    Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                    ServiceAccountMsgJSContent serviceAccountMsgJSContent = gson.fromJson(jsonContent, ServiceAccountMsgJSContent.class);
                    if (serviceAccountMsgJSContent != null) {
                        LogUtil.d(" serviceAccountMsgJSContent = ", serviceAccountMsgJSContent.toString());
                        sessionDesBuf.append("[");
                        sessionDesBuf.append(serviceAccountMsgJSContent.getName());
                        sessionDesBuf.append("] ");
                        sessionDesBuf.append(serviceAccountMsgJSContent.getTitle());
                    } else {
                        sessionDesBuf.append( ApplicationUtils.getResources().getString(R.string.not_support_this_type_msg_in_this_version));
                    }
                } catch (JsonSyntaxException e) {
                    LogUtil.e("", e);
                }
            }
        }
    }

    /**
     * Delivers notification text through the listener. A null message yields "" right away. A
     * message counts as a group message when its type is known (not -1), it was received, its body
     * exists and the body's protocol type is P2G_MESSAGE. Withdrawn messages also take the
     * sender-lookup branch. Without a lookup, the listener is called before this method returns.
     */
    public static void getNotificationStrFromMsg(ICMessage message, final IOnDataChangeListener<String> listener) {
        if (message == null) {
            listener.onDataChange("");
            return;
        }
        final Context appCtx = ApplicationUtils.getApplicationContext();
        LogUtil.d("getStrFromMsg    message = ", message.toString());
        boolean isGroup = false;
        if (message.getMessageType() != -1 &&
                message.getDirection() == ICMessageDirection.RECV &&
                message.getMessageBody() != null &&
                message.getMessageBody().getMessageType() == MessageProtocol.MessageType.P2G_MESSAGE) {   // 群聊消息
            isGroup = true;
        }

        // withdrawn messages also need the sender name
        if (!isGroup) {
            isGroup = ICMessageType.hasType(message.getMsgType(),ICMessageType.TYPE_WITHDRAWAL);
        }

        if(!isGroup){
            // A null nickname means getNotificationStr adds no sender prefix.
            listener.onDataChange(getNotificationStr(message, null));
        }else {
            // The sender and receiver ids are derived from the current user's uid. A non-empty
            // group member nickname is used at once; otherwise the sender's profile is fetched.
            String accountId = MsgUtil.getSenderId(message, CocoSDK.get().getUserInfo().getUid());
            String sessionID = MsgUtil.getRecvId( message,CocoSDK.get().getUserInfo().getUid());
            GroupMemberInfo memberEntity = CocoSDK.get().contactManager().getMemberInfo(accountId, sessionID);
            if (memberEntity != null && !TextUtils.isEmpty(memberEntity.getNickname())) {
                listener.onDataChange(getNotificationStr(message, memberEntity.getNickname()));
            } else {
                // The message, context and listener are handed to the callback object. Its methods
                // read the message back as mP1 and the listener as mP3.
                CocoSDK.get().contactManager().getUserInfoV3(accountId, new IResultListener3<UserInfoV3,
                        ICMessage, Context, IOnDataChangeListener<String>>(
                        message, appCtx, listener) {
                    @Override
                    public void onSuccess(UserInfoV3 userInfoV3) {
                        if(userInfoV3 == null){
                            // A null profile is routed through onError, so the listener still
                            // receives text once, just without a nickname.
                            onError(827, "");
                            return;
                        }
                        mP3.onDataChange(getNotificationStr(mP1, userInfoV3.getName()));

                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        mP3.onDataChange(getNotificationStr(mP1, null));

                    }
                });
            }
        }
    }


    /**
     * Synchronous version of getNotificationStrFromMsg, using the same group test. The nickname
     * comes only from the L2 user cache, never from group member info or a remote lookup. nickName
     * starts as "", so a cache miss passes an empty string, which getNotificationStr treats the
     * same as null through TextUtils.isEmpty.
     */
    public static String getNotificationStrFromMsgSyn(ICMessage message) {
        String nickName="";
        if (message == null) {
            return "";
        }
        LogUtil.d("getStrFromMsg    message = ", message.toString());
        boolean isGroup = false;
        if (message.getMessageType() != -1 &&
                message.getDirection() == ICMessageDirection.RECV &&
                message.getMessageBody() != null &&
                message.getMessageBody().getMessageType() == MessageProtocol.MessageType.P2G_MESSAGE) {   // 群聊消息
            isGroup = true;
        }

        // withdrawn messages also need the sender name
        if (!isGroup) {
            isGroup = ICMessageType.hasType(message.getMsgType(), ICMessageType.TYPE_WITHDRAWAL);
        }

        if(!isGroup){
            return getNotificationStr(message, null);
        }else {
            String accountId = MsgUtil.getSenderId(message, CocoSDK.get().getUserInfo().getUid());
            UserInfoV3 userInfo = CocoSDK.get().contactManager().getUserInV3foFromL2Cache(accountId);
            if (userInfo != null) {
                nickName=userInfo.getName();
            }
            return getNotificationStr(message, nickName);
        }
    }

    /**
     * @param message  消息
     * @param nickName 发送者昵称nickName === null 则表示获取不到
     */
    public static String getNotificationStr(ICMessage message, String nickName) {
        // Returns "" when the body is null, before anything else runs.
        if (message.getMessageBody() == null) {
            return "";
        }
        StringBuilder sessionDesBuf = new StringBuilder();
        // The "nickname:" prefix is added only for received P2G messages with a known type and a
        // non-empty nickname, and never for withdrawals, whose text places the name itself. For
        // example, Ann sending "hi" gives "Ann:hi".
        if (message.getMessageType() != -1 &&
                message.getDirection() == ICMessageDirection.RECV &&
                message.getMessageBody().getMessageType() == MessageProtocol.MessageType.P2G_MESSAGE &&
                !TextUtils.isEmpty(nickName) && !ICMessageType.hasType(message.getMsgType(), ICMessageType.TYPE_WITHDRAWAL)) {
            sessionDesBuf.append(nickName);
            sessionDesBuf.append(":");
        }
        // The withdrawal bit is tested before the content type, so a withdrawn message always
        // shows withdrawal text whatever it originally contained.
        if (ICMessageType.hasType(message.getMsgType(), ICMessageType.TYPE_WITHDRAWAL)) {   // withdrawn
            getWithdrawalMsgStr(message, sessionDesBuf, nickName);
        } else if (message.getMessageType() == MessageType.TEXT_MESSAGE) {
            sessionDesBuf.append(message.getMessageBody().getTextContent());
        } else if (message.getMessageType() == MessageType.IMAGE_MESSAGE) {
            sessionDesBuf.append(ApplicationUtils.getResources().getString(R.string.session_des_picture));
        } else if (message.getMessageType() == MessageType.FILE_MESSAGE) {
            // Unlike append, this path has no extension-object fallback: the description always
            // comes from the body's additional data.
            sessionDesBuf.append(ApplicationUtils.getResources().getString(R.string.session_des_file));
            sessionDesBuf.append(MsgAdditionalDataUtil.processMsgAdditionalData(message.getMessageBody()));
        } else if (message.getMessageType() == MessageType.VOICE_MESSAGE) {
            sessionDesBuf.append(ApplicationUtils.getResources().getString(R.string.session_des_voice));
        } else if (message.getMessageType() == MessageType.VIDEO_MESSAGE) {
            sessionDesBuf.append(ApplicationUtils.getResources().getString(R.string.session_des_video));
        } else if (message.getMessageType() == 15) {
            sessionDesBuf.append(ApplicationUtils.getResources().getString(R.string.chat_record_des));
        } else if (message.getMessageType() == MessageType.VOIP_MESSAGE) {
            appendVoipMsgStr(message, sessionDesBuf);
        } else if (message.getMessageType() == MessageType.GEO_MESSAGE) {
            sessionDesBuf.append(ApplicationUtils.getResources().getString(R.string.session_des_geo));
        } else if (message.getMessageType() == MessageType.RICH_TEXT_CARD) {
            sessionDesBuf.append(ApplicationUtils.getResources().getString(R.string.session_des_rich_text));
        } else {
            // appendOtherMsg returns the same builder, so any nickname prefix already written is
            // kept in the result.
            return appendOtherMsg(sessionDesBuf,message).toString();

        }
        return sessionDesBuf.toString();
    }

    /**
     * Follows getOtherMsgDes for notifications, with two differences. Business cards go through
     * getBusinessCardMsgStr, which parses with org.json and uses the session-list card label. Type
     * 15 and VoIP are matched earlier in getNotificationStr, so they never reach this method.
     * Unmatched types get the unsupported-type notice.
     */
    private static StringBuilder appendOtherMsg(StringBuilder sessionDesBuf,ICMessage message){
        if (message.getMessageType() == -1) {
            sessionDesBuf.append(message.getTextMessage());
        } else if (message.getMessageType() == MessageType.CARD_MESSAGE) {
            getBusinessCardMsgStr(message, sessionDesBuf);
        } else if (message.getMessageType() == MessageType.LIGHT_APP) {
            getLightAppMsgStr(message, sessionDesBuf,false);
        } else if (message.getMessageType() == MessageType.OFFICIAL_SERVICE_MESSAGE) {
            getServiceAcTipMsg(message, sessionDesBuf);
        } else if (message.getMessageType() == 14) {
            getGraphicLinkMsgTip(message, sessionDesBuf);
        } else if (message.getMessageType() == MessageType.OFFICIAL_SERVICE_CARD) {
            getServiceAcCardMsgTip(message, sessionDesBuf,true,false);
        } else {
            LogUtil.d("不支持的消息  message =", message.toString());
            sessionDesBuf.append(ApplicationUtils.getResources().getString(R.string.not_support_this_type_msg_in_this_version));
        }
        return sessionDesBuf;
    }

    /**
     * 轻应用消息描述
     */
    private static void getLightAppMsgStr(ICMessage message, StringBuilder sessionDesBuf, boolean isAbsAccount) {
        // The body's JSON content is parsed with org.json. "[appName] " is prepended when
        // isAbsAccount is true, or when the session entity exists and is not TOSERVICEACCOUNT; a
        // missing entity with false skips the prefix. The title follows if present: appName Pay
        // and title Bill give "[Pay] Bill". A JSONException is logged, and any text appended
        // before the failure stays.
        String jsonStr = message.getMessageBody().getJsonContent();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("appName")) {

                if (isAbsAccount || (message.getChatSessionEntity() != null &&
                        message.getChatSessionEntity().getChatUserType() != ChatUserType.TOSERVICEACCOUNT)) {
                    sessionDesBuf.append("[");
                    sessionDesBuf.append(jsonObject.getString("appName"));
                    sessionDesBuf.append("] ");
                }
            }
            if (jsonObject.has("title")) {
                sessionDesBuf.append(jsonObject.getString("title"));
            }
        } catch (JSONException e) {
            LogUtil.d("  数据格式错误  ", e.toString(), "   jsContent =", jsonStr);
            LogUtil.e("", e);
        }
    }


    private static void getBusinessCardMsgStr(ICMessage message, StringBuilder sessionDesBuf) {
        // The card label is appended before parsing, so a JSON failure still leaves the label,
        // just without a name. The name is added only when the "name" key is present.
        String jsonStr = MsgAdditionalDataUtil.processMsgAdditionalData(message.getMessageBody());
        sessionDesBuf.append(ApplicationUtils.getApplicationContext().getString(R.string.session_des_person_card));
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("name")) {
                sessionDesBuf.append(jsonObject.getString("name"));
            }
        } catch (JSONException e) {
            LogUtil.d("  数据格式错误  ", e.toString(), "   jsContent =", jsonStr);
            LogUtil.e("", e);
        }
    }

    /**
     * 撤回的消息提示
     *
     * @param message
     * @param nickName 发送者昵称nickName === null 则表示获取不到
     */
    private static void getWithdrawalMsgStr(ICMessage message, StringBuilder sessionDesBuf, String nickName) {

        // getNotificationStr already returns early on a null body, but this method checks again on
        // its own before reading the sender id.
        if (message.getMessageBody() == null) {
            LogUtil.d("updateView    数据异常    MessageBody == null");
            return;
        }
        // The own-sender check comes first, so a message the current user withdrew reads as
        // withdrawn by this user, even in a group. Group withdrawals need a session entity, or
        // nothing is appended. A non-empty nickname is formatted into withdrawal_message_by_that;
        // otherwise the generic text is used. Withdrawals outside groups use
        // withdrawal_message_by_the_other.
        if (TextUtils.equals(message.getMessageBody().getSenderId(), CocoSDK.get().getUserInfo().getUid())) {
            sessionDesBuf.append(ApplicationUtils.getResources().getString(R.string.withdrawal_message_by_this));
        } else if (message.getMessageBody().getMessageType() == MessageProtocol.MessageType.P2G_MESSAGE) {
            if (message.getChatSessionEntity() == null) {
                return;
            }
            if(!TextUtils.isEmpty(nickName)){
                sessionDesBuf.append(ApplicationUtils.getResources().getString(R.string.withdrawal_message_by_that,nickName));
            }else {
                sessionDesBuf.append(ApplicationUtils.getResources().getString(R.string.withrawal_a_message));
            }
        } else {
            sessionDesBuf.append( ApplicationUtils.getResources().getString(R.string.withdrawal_message_by_the_other));
        }
    }






    /**
     * DateUtil.getShowDate runs on the cached thread pool, and the callback is invoked on that
     * pool thread, not on the caller's thread. Callers that update views from onSuccess must move
     * back to the main thread themselves. No error callback is made on this path.
     */
    public static void getShowDate(final long time, final boolean is24Hour, final IResultListener<String> iResultListener){
        ThreadPollUtils.executeOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                String dateStr = DateUtil.getShowDate(time,is24Hour);
                iResultListener.onSuccess(dateStr);
            }
        });
    }

}
