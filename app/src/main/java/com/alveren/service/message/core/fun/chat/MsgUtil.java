/*
 * Static helpers for chat messages. One group compares a protocol message's sender and receiver
 * ids with the current user id. Another marks an ICMessage as withdrawn and reads ids from its
 * body with fallbacks. The largest group classifies a message's type once, by reading the
 * "version" and "sub" fields of its JSON content. Unsupported light-app, card and VOIP content
 * becomes UNKNOW_MESSAGE, while text and service messages gain flag bits.
 */
package com.alveren.service.message.core.fun.chat;

import android.text.TextUtils;

import com.alveren.coco.message.protocol.MessageProtocol;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.ICMessageState;
import com.alveren.service.message.core.model.ICMessageType;
import com.alveren.service.message.core.model.LightAppMsgBean;
import com.alveren.service.message.core.model.MessageType;
import com.alveren.service.message.core.model.ServiceAccountMsgJSContent;
import com.alveren.service.message.core.util.MsgAdditionalDataUtil;
import com.fenlelia.androidcommonutils.UriUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MsgUtil {

	private MsgUtil() {
	}

	/**
	 * 判断从哪发送的消息
	 * 
	 * @param message
	 * @param currentId
	 *            当前登录的id
	 * @return
	 */
	@Deprecated
	public static boolean isFromMyself(MessageProtocol.Message message,
									   String currentId) {
		// A null message or null sender id counts as not from the current user.
		if (message == null || message.getSenderId() == null) {
			return false;
		}
		return message.getSenderId().equals(currentId);
	}


	/**
	 * 处理撤回
	 * 
	 * @param message
	 * @param sendTimeMill
	 *            撤回时间，为0时不设置
	 */
	public static void handleWithdrawalMsg(ICMessage message, long sendTimeMill) {
		// The text and search fields are cleared, so the withdrawn content is neither shown nor
		// found by search.
		message.addMsgType(ICMessageType.TYPE_WITHDRAWAL);
		message.setState(ICMessageState.WITHDRAWAL);
		message.setTextMessage("");
		if (sendTimeMill != 0) {
			message.setWithDrawTime(sendTimeMill);
		}
		message.setSearchText(""); // 设置search字段
	}

	/**
	 * 获取发送着的id
	 * 
	 * @param icMessage
	 * @param defaultSender
	 * @return
	 */
	public static String getSenderId(ICMessage icMessage, String defaultSender) {
		// The default is used only when the body is null; a body with a null sender id yields
		// null.
		String senderId = defaultSender;
		if (icMessage.getMessageBody() != null) {
			senderId = icMessage.getMessageBody().getSenderId();
		}
		return senderId;
	}

	/**
	 * 获取接收者的id
	 *
	 * @param icMessage
	 * @param defaultReceiver
	 * @return
	 */
	public static String getRecvId(ICMessage icMessage, String defaultReceiver) {
		// Same rule as getSenderId: a present body wins even if its receiver id is null.
		String receiverId = defaultReceiver;

		if (icMessage.getMessageBody() != null) {
			receiverId = icMessage.getMessageBody().getReceiverId();
		}

		return receiverId;
	}

	/**
	 * 检查并确定消息类型，已检查过或无需检查的消息返回false
	 */
	public static boolean checkShouldBeSureMsgType(ICMessage icMessage) {

		//已处理过的不再进入检查
		if (ICMessageType.hasType(icMessage.getMsgType(), ICMessageType.TYPE_SURE_MSG_TYPE)) {
			return false;
		}

		// Each of the five handled types ends with the TYPE_SURE_MSG_TYPE flag, even after being
		// downgraded to UNKNOW_MESSAGE, so the check runs once. Example: a light-app message with
		// empty JSON becomes UNKNOW_MESSAGE and returns true, and the next call returns false.
		// Other types get no flag and return false each time.
		if (icMessage.getMessageType() == MessageType.LIGHT_APP) { //轻应用消息检查
			checkLightAppMsg(icMessage);
		} else if (icMessage.getMessageType() == 14) {//服务号卡片消息
			checkServiceAcCardMsg(icMessage);
		} else if (icMessage.getMessageType() == MessageType.TEXT_MESSAGE){//单纯的检查文本消息 是否为网址
			checkTextMsg(icMessage);
		} else if (icMessage.getMessageType() == MessageType.OFFICIAL_SERVICE_MESSAGE){
			checkServiceMessage(icMessage);
		}else if (icMessage.getMessageType() == MessageType.VOIP_MESSAGE ){
			checkVoipMsg(icMessage);
		}else{
			return false;
		}
		icMessage.addMsgType(ICMessageType.TYPE_SURE_MSG_TYPE);
		return true;
	}

	private static void checkLightAppMsg(ICMessage icMessage) {
		if (!MsgUtil.isSupportLightAppMsg(icMessage.getMessageBody().getJsonContent())) {
			icMessage.setMessageType(MessageType.UNKNOW_MESSAGE);
		}
	}

	private static void checkServiceAcCardMsg(ICMessage icMessage) {
		if (!MsgUtil.isSupportServiceAcCardMsg(icMessage.getMessageBody().getJsonContent())) {
			icMessage.setMessageType(MessageType.UNKNOW_MESSAGE);
		}

	}

	private static void checkTextMsg(ICMessage icMessage){
		if (UriUtils.isURL(icMessage.getMessageBody().getTextContent())){
			icMessage.addMsgType(ICMessageType.TYPE_TEXT_MESSAGE_IS_URL);
		}
	}

	private static void checkServiceMessage(ICMessage icMessage){

		// A "sub" array takes precedence over the version number. Example: {"version":3,"sub":[]}
		// gets 4194304, while {"version":3} gets UNKNOW_MSG because 3 > 2.
		if (isMultiVersion(icMessage.getMessageBody().getJsonContent())){
			icMessage.addMsgType(4194304);
		}else if (getJsonObjectVersion(icMessage.getMessageBody().getJsonContent()) > 2){
			icMessage.addMsgType(ICMessageType.UNKNOW_MSG);//如果是最新的公告，需要在类型中标记下，跳转类型
		}
	}

	private static void checkVoipMsg(ICMessage icMessage){
		// Supported only when the additional data resolves to version 1. Since a missing version
		// or unparseable text both read as 1, only empty data fails.
		if (!MsgUtil.isSupportVoipMsg(MsgAdditionalDataUtil.processMsgAdditionalData(icMessage.getMessageBody()))) {
			icMessage.setMessageType(MessageType.UNKNOW_MESSAGE);
		}
	}

	private static boolean isSupportVoipMsg(String strAdditionData) {
		if (TextUtils.isEmpty(strAdditionData)) {
			return false;
		}

		if (getJsonObjectVersion(strAdditionData) == 1) {
			return true;
		}

		return false;
	}


	/**
	 * 公告的多版本判断
	 * @param content
	 * @return
	 */
	public static boolean isMultiVersion(String content){
		// True only when the content parses and holds a "sub" array.
		if (TextUtils.isEmpty(content)) {
			return false;
		} else {
			return !jsonObjectSubIsNull(content);
		}
	}

	private static int getJsonObjectVersion(String strJsonObject){

		// A missing key, a parse failure or a non-integer value all give 1.
		int version = 1; // 默认为 1
		try {
			JSONObject jsonObj = new JSONObject(strJsonObject);
			if (jsonObj.has("version")) {
				version = jsonObj.getInt("version");
			}
		} catch (JSONException e) {
			version = 1;
		}

		return version;
	}

	private static boolean jsonObjectSubIsNull(String strJsonObject){

		try {
			JSONObject jsonObj = new JSONObject(strJsonObject);
			// A "sub" that is present but not an array throws, falling through to true, as invalid
			// JSON does.
			if (jsonObj.has("sub")) {
				jsonObj.getJSONArray("sub");
				return false;
			}
		} catch (JSONException e) {
		}

		return true;
	}

	public static int getSupportServicesMsgVersion() {
		return 1;
	}
	public static boolean isSupportLightAppVersion(int version) {
		// Accepts versions 1 and 2 only.
		return version <= 2 && version > 0;
	}

	public static boolean isSupportMultiTextVersion(int version){
		return (version == 2);
	}


	/**
	 * 判断轻应用消息是否支持
	 *
	 * @param strJsonObject
	 * @return
	 */
	public static boolean isSupportLightAppMsg(String strJsonObject) {
		if (TextUtils.isEmpty(strJsonObject)) {
			return false;
		} else {
			try {
				LightAppMsgBean msg = new LightAppMsgBean(strJsonObject);
				// Needs a supported version and usable parameters; a parse failure means
				// unsupported.
				return isSupportLightAppVersion(msg.getVersion()) && isSupportLightAppBean(msg);
			} catch (JSONException e) {
			}
			return false;
		}
	}

	/**
	 * 判断服务卡片消息是否支持
	 * @param content
	 * @return
	 */
	public static boolean isSupportServiceAcCardMsg(String content){
		if (TextUtils.isEmpty(content)) {
			return false;
		} else {

			// Supported whenever ServiceAccountMsgJSContent can build content from the string.
			ServiceAccountMsgJSContent serviceAccountMsgJSContent = ServiceAccountMsgJSContent.getContent(content);
			if (serviceAccountMsgJSContent != null) {
				return true;
			}
		}

		return false;
	}

    /**
     * 判断是否为轻应用消息
     * @param lightAppMsgBean
     * @return
     */
	private static boolean isSupportLightAppBean(LightAppMsgBean lightAppMsgBean){
		// Rejected only when the bean has light-app parameters but none of them is effective.
		return lightAppMsgBean.getEffectiveParam() != null
				|| !lightAppMsgBean.isHasLappParams();
	}


	/**
	 * 判断消息是否与自己相关
	 *
	 * @param msg
	 * @param currentId
	 *            userId或者sendId
	 * @return 不是单聊消息，则返回true； 是单聊消息，则判断senderId是否为currentId或receiverId为currentId
	 */
	public static boolean isMyMsg(MessageProtocol.Message msg, String currentId) {
		// Any non-P2P message counts as related, e.g. a group message whose ids both differ from
		// currentId.
		if (msg.getMessageType() != MessageProtocol.MessageType.P2P_MESSAGE) {
			return true;
		}

		return TextUtils.equals(msg.getSenderId(), currentId)
				|| TextUtils.equals(msg.getReceiverId(), currentId);
	}

	/**
	 * 判断消息是否是自己设备发出的
	 *
	 * @param msg
	 * @param currentId
	 *            userId或者sendId
	 * @return 是与自己无关的单聊消息，则返回false；
	 *          否则判断senderId是否为currentId
	 */
	public static boolean isSenderMyself(MessageProtocol.Message msg, String currentId) {
		if(isMyMsg(msg,currentId)) {
			// For non-P2P messages this is just a sender comparison.
			return TextUtils.equals(msg.getSenderId(), currentId);
		} else {
			return false;
		}
	}

	/**
	 * 判断消息是否是自己设备接收的
	 *
	 * @param msg
	 * @param currentId
	 *            userId或者sendId
	 * @return 是与自己无关的单聊消息，则返回false；
	 *          否则判断receiverId是否为currentId
	 */
	public static boolean isReceiverMyself(MessageProtocol.Message msg, String currentId) {
		if(isMyMsg(msg,currentId)) {
			// Example: a P2P message from A to the current user is related, and its receiver
			// matches, giving true.
			return TextUtils.equals(msg.getReceiverId(), currentId);
		} else {
			return false;
		}
	}
}
