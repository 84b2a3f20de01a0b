/*
 * Owns the link to the message WebSocket: it registers a listener on the shared IMWebSocketClient
 * when built, builds the connect URL from the user's credentials and sends protocol messages.
 * Connection, network and sync state live in one bitmask, mStatus, and each add or delete is
 * reported to the NetStatusListener. On connect it sends a check message, resends waiting messages
 * and starts several SyncHelper syncs. Incoming messages go through dispatchSingleMessage, which
 * filters them by the user's uid and routes them by type.
 */
package com.alveren.service.message.core.fun.chat;

import com.alveren.coco.message.protocol.MessageProtocol;
import com.alveren.coco.message.protocol.MessageProtocol.Message;
import com.alveren.service.message.cmimlib.Constant;
import com.alveren.service.message.cmimlib.chat.IMWebSocketClient;
import com.alveren.service.message.core.listener.ISendMsgListener;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.ICMessageType;
import com.alveren.service.message.core.model.MyselfUserInfo;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.util.MsgGenerate;
import com.alveren.service.message.core.util.PadUtils;
import com.fenlelia.androidcommonutils.LogUtil;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 消息通道的链接管理器
 */
public class MsgConnector {

	/**
	 * The low four bits are connection states (disconnect, success, connecting, fail), of which
	 * setConnectStatus leaves exactly one set; network-fail and syncing use bits 4 and 5 and can
	 * be set alongside them.
	 */
	public static final int SYNC_STATUS_CONNECT_DISCONNECT = 0x01;

	public static final int SYNC_STATUS_CONNECT_SUCCESS = 0x01 << 1;
	// 有链接动作
	public static final int SYNC_STATUS_CONNECTING = 0x01 << 2;
	public static final int SYNC_STATUS_CONNECT_FAIL = 0x01 << 3;
	// 网络不可用
	public static final int SYNC_STATUS_NETWORK_FAIL = 0x01 << 4;
	// 同步中
	public static final int SYNC_STATUS_SYNCING = 0x01 << 5;

	private static final String TAG = "MsgConnector ";

	private final IMWebSocketClient mWebSocketClient;
	private final CocoSDK mCocoSDK;
	private final SyncHelper mSyncHelper;
	private int mStatus = SYNC_STATUS_CONNECT_DISCONNECT;
	private SyncHelper.NetStatusListener mNetStatusListener;
	private HandleSynMsgListener mHandleSynMsgListener;


	public MsgConnector(CocoSDK cocoSDK) {
		mCocoSDK = cocoSDK;
		mWebSocketClient = IMWebSocketClient.getInstance();
		mWebSocketClient.setWebSocketListener(getWebSocketListener());
		mSyncHelper = new SyncHelper(cocoSDK);
	}

	/**
	 * 同步会话信息
	 */
	public void synUserSession() {
		mSyncHelper.synUserSession();
	}

	/**
	 * 发起连接
	 */
	public void websocketConnect(MyselfUserInfo userInfo) {
		// The query carries the server token, uid, session id, SDK version code and the device
		// type derived from the context; the client also gets the context and a true flag.
		mWebSocketClient.connect(Constant.WEBSOCKETURL_1_2 + "?token=" + userInfo.getServerToken() + "&userId=" + userInfo.getUid() + "&sessionId=" + userInfo.getSessionId() + "&clientVer=" + mCocoSDK.getVersionCode() + "&deviceType=" + PadUtils.getDeviceType(mCocoSDK.getContext()) + "&clientId=YOUR_CLIENT_ID", mCocoSDK.getContext(), true);
	}

	/**
	 * 关闭连接
	 */
	public void websocketClose() {
		mWebSocketClient.close();
	}

	/**
	 * 是否已连接
	 *
	 * @return true:已连接
	 */
	public boolean isConnected() {
		// Only the success bit counts, so a connection in a network-fail or syncing phase still
		// reports true, since those bits are separate.
		return hasStatus(SYNC_STATUS_CONNECT_SUCCESS);
	}

	public void syncMessageStart() {

		LogUtil.i(TAG, "开始同步 addStatus: SYNC_STATUS_SYNCING");
		// The syncing bit lies above the four bits setConnectStatus clears, so it survives
		// reconnects until syncMessageEnd clears it.
		addStatus(SYNC_STATUS_SYNCING);
		mSyncHelper.setOfflineMsgSyncing(true);
	}

	public void syncMessageEnd() {
		LogUtil.i(TAG, "结束同步 deleteStatus: SYNC_STATUS_SYNCING");
		deleteStatus(SYNC_STATUS_SYNCING);
		mSyncHelper.setOfflineMsgSyncing(false);

	}

	public void getMsgState() {
		mSyncHelper.getMsgState();
	}

	/**
	 * Only the four connection constants are accepted and others are ignored. Shifting right then
	 * left by four zeroes bits 0 to 3 and keeps network-fail and syncing. Example: success plus
	 * syncing is 0x22, the shifts leave 0x20, and adding connecting gives 0x24, which is reported
	 * to the listener.
	 */
	private void setConnectStatus(int connectStatus) {
		if (connectStatus == SYNC_STATUS_CONNECT_DISCONNECT
				|| connectStatus == SYNC_STATUS_CONNECTING
				|| connectStatus == SYNC_STATUS_CONNECT_SUCCESS
				|| connectStatus == SYNC_STATUS_CONNECT_FAIL) {
			// 清除掉可能影响的连接相关的状态
			mStatus >>= 4;
			mStatus <<= 4;
			addStatus(connectStatus);
		}
	}

	public int getStatus() {
		return mStatus;
	}

	/**
	 * True if any bit of the given mask is set, so a combined mask such as success | syncing
	 * matches either.
	 */
	public boolean hasStatus(int status) {
		return (mStatus & status) != 0;
	}

	/**
	 * The listener receives the whole mask after the change, even when the bit was already set.
	 */
	private void addStatus(int status) {
		mStatus = mStatus | status;
		if (mNetStatusListener != null) {
			mNetStatusListener.onStatusChange(mStatus);
		}
	}

	/**
	 * Same test as hasStatus but on a supplied bitmask, such as the value passed to
	 * onStatusChange.
	 */
	public static boolean checkIfHasStatus(int status, int target) {
		return (status & target) != 0;
	}

	/**
	 * Clears only the given bits and reports the whole mask, even when nothing changed.
	 */
	private void deleteStatus(int status) {
		mStatus = mStatus & (~status);
		if (mNetStatusListener != null) {
			mNetStatusListener.onStatusChange(mStatus);
		}
	}

	public void setNetStatusListener(SyncHelper.NetStatusListener netStatusListener) {
		mNetStatusListener = netStatusListener;
	}

	/**
	 * 发送消息
	 *
	 * @param message 消息内容
	 */
	public void sendMessage(Message message) {
		mWebSocketClient.sendMessage(message);
	}

	public void setHandleSynMsgListener(HandleSynMsgListener handleSynMsgListener) {
		this.mHandleSynMsgListener = handleSynMsgListener;
	}

	/**
	 * Network fail and available toggle bit 4 without touching the connection state; the other
	 * callbacks replace the connection state via setConnectStatus.
	 */
	private IMWebSocketClient.IMWebSocketListener getWebSocketListener() {
		return new IMWebSocketClient.IMWebSocketListener() {
			@Override
			public void onConnected() {
				LogUtil.i(TAG, "onConnected");
				// The success bit is set and reported before the follow-up calls. Then the check
				// message goes out, queued messages are resent, and offline messages, PC online
				// status and message state are synced.
				setConnectStatus(SYNC_STATUS_CONNECT_SUCCESS);
				sendInitMsg();
				mCocoSDK.chatManager().sendWaitSendMsg();
				mSyncHelper.syncOfflineMsg();
				mSyncHelper.syncPCOnlineStatus();
				mSyncHelper.getMsgState();
			}

			@Override
			public void onProtoMessage(Message message) {
				dispatchSingleMessage(message, 256);
			}

			@Override
			public void onDisconnected() {
				setConnectStatus(SYNC_STATUS_CONNECT_DISCONNECT);
			}

			@Override
			public void onConnectFail() {
				setConnectStatus(SYNC_STATUS_CONNECT_FAIL);
			}

			@Override
			public void onNetworkFail() {
				addStatus(SYNC_STATUS_NETWORK_FAIL);
			}

			@Override
			public void onNetworkAvailable() {
				deleteStatus(SYNC_STATUS_NETWORK_FAIL);
			}

			@Override
			public void onConnecting() {
				setConnectStatus(SYNC_STATUS_CONNECTING);
			}
		};
	}

	/**
	 * Receives SYNC_MESSAGE packets that pass the uid filter; with no listener set they are
	 * dropped.
	 */
	public interface HandleSynMsgListener {
		void handleSynMsg(Message message);
	}

	/**
	 * 执行消息的分发
	 *
	 * @param message 消息内容
	 * @param type    消息来源
	 */
	public void dispatchSingleMessage(final Message message, int type) {
		// Notice messages are left out of the verbose log, and ACK and SYNC messages skip the
		// sender, receiver and sequence log.
		if (!isNoticeMsg(message)) {
			LogUtil.v("   type = ", ICMessageType.hasType(type), " || ", ICMessage.getMessageBodyLog(message));
		}
		if (message.getMessageType() != MessageProtocol.MessageType.ACK_MESSAGE &&
				message.getMessageType() != MessageProtocol.MessageType.SYNC_MESSAGE) {
			LogUtil.get("im").i("receiver from ", message.getSenderId(), " to ", message.getReceiverId(), " with ", message.getRcvSeq(), " and ", message.getTargetRcvSeq());
		}
		String id = message.getSenderId();

		ChatManager chatManager = mCocoSDK.chatManager();
		// The send-listener map is passed on for ACK and group messages.
		ConcurrentHashMap<Long, ISendMsgListener> map = chatManager.getSendMsgListenerHashMap();

		// 只处理与自己相关的消息
		if (!MsgUtil.isMyMsg(message, mCocoSDK.getUserInfo().getUid())) {
			return;
		}
		// Routing order matters: a null sender is logged and dropped, and SYNC and NOTICE are
		// handled before system messages are checked, so they never reach handleSysMsg. ACK, P2P
		// and P2G go to the dispatcher only when handleSysMsg declines, and other types fall
		// through unhandled.
		if (id == null) {
			LogUtil.w("receive a message but senderId is null");
		} else if (message.getMessageType() == MessageProtocol.MessageType.SYNC_MESSAGE) {
			if (mHandleSynMsgListener != null) {
				mHandleSynMsgListener.handleSynMsg(message);
			}
		} else if (message.getMessageType() == MessageProtocol.MessageType.NOTICE_MESSAGE) {
			NoticeMsgHandler.handleNoticeMsgIfNeed(message.getJsonContent());
		} else if (!handleSysMsg(message, type, chatManager)) {
			if (message.getMessageType() == MessageProtocol.MessageType.ACK_MESSAGE) {
				chatManager.getMsgDispatcher().dispatchAckMsg(message, chatManager, map);
			} else if (message.getMessageType() == MessageProtocol.MessageType.P2P_MESSAGE) {
				// 如果是单聊消息类型
				chatManager.getMsgDispatcher().dispatchP2PMsg(message, type);
			} else if (message.getMessageType() == MessageProtocol.MessageType.P2G_MESSAGE) {
				// 如果是群聊消息类型
				chatManager.getMsgDispatcher().dispatchP2GMsg(message, type, map);
			}
		}
	}

	/**
	 * Returns true, which stops normal dispatch, when the message carries a system type or is
	 * SYS_MESSAGE. An ACK is sent back unless the source type has the history flag or the message
	 * is itself an ACK, and the message then goes to the system chat session.
	 */
	public boolean handleSysMsg(Message message, int type, ChatManager chatManager) {
		if (message.hasSysMessageType() || message.getMessageType() == MessageProtocol.MessageType.SYS_MESSAGE) {
			if (!ICMessageType.hasType(type, ICMessageType.TYPE_HISTORY)
					&& message.getMessageType() != MessageProtocol.MessageType.ACK_MESSAGE) {
				IMWebSocketClient.getInstance().sendMessage(MsgGenerate.generateAckMsg(message));
			}
			chatManager.getSystemChatSession().receiveMsg(message, type);
			return true;
		}
		return false;
	}

	/**
	 * 是否为通知消息
	 *
	 * @param msg 消息内容
	 * @return true: 通知消息
	 */
	private boolean isNoticeMsg(Message msg) {
		if (msg.getMessageType() == MessageProtocol.MessageType.NOTICE_MESSAGE) {
			return true;
		}
		return false;
	}

	/**
	 * 发送init消息
	 */
	private void sendInitMsg() {
		// Builds a CHEK_MESSAGE to the system receiver with message id 0, text "ping", the current
		// session id, uid and send time; onConnected sends it before any other traffic it starts.
		Message message = Message.newBuilder().setMessageType(MessageProtocol.MessageType.CHEK_MESSAGE).setReceiverType(MessageProtocol.ReceiverType.SYS).setReceiverId("sys00000").setSessionId(mCocoSDK.getUserInfo().getSessionId()).setSendTime(System.currentTimeMillis()).setFromPlatform("android") // 平台标示
				.setMessageId(0L).setTextContent("ping").setSenderId(mCocoSDK.getUserInfo().getUid()).build();
		mWebSocketClient.sendMessage(message);
	}

}
