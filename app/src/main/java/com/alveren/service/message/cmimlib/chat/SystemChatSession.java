/*
 * Queues incoming system messages onto a dedicated "system_msg" thread and routes each one to the
 * single listener registered for its system message type. Each receiveMsg overload wraps the
 * message in an Android Message and posts it. handleMessage then runs handleRevMessage and
 * afterwards calls the message's handle listener. Because one HandlerThread drains the queue,
 * messages are processed one at a time in arrival order. A group-notice listener is subscribed in
 * the constructor before the thread starts.
 */
package com.alveren.service.message.cmimlib.chat;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.alveren.coco.message.protocol.MessageProtocol;
import com.alveren.service.message.core.fun.chat.ChatManager;
import com.alveren.service.message.core.fun.chat.MsgUtil;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.LogUtil;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import java.util.HashMap;
import java.util.Map;

/**
 * 系统消息会话
 */

public class SystemChatSession {

    static final String TAG = "SystemChatSession";

    ChatManager chatManager;
    /**
     * One listener per type; subscribing again for a type replaces the previous listener.
     */
    Map<MessageProtocol.SysMessageType, ISystemMsgListener> subscribers = new HashMap<>();

    Handler handler;
    HandlerThread handlerThread;

    public SystemChatSession(ChatManager chatManager) {
        this.chatManager = chatManager;
        //组群管理系统消息监听器初始化
        this.subscribeSystemMsg(MessageProtocol.SysMessageType.GROUP_NOTICE, ICGroupNotifySystemMsg.getInstance());
        handlerThread = new HandlerThread("system_msg");
        handlerThread.start();
        // Messages are handled on the handler thread's looper, not on the caller's thread.
        handler = new Handler(handlerThread.getLooper()) {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            // onSuccess is called after handleRevMessage returns, even when the message was
            // ignored as non-system or had no subscriber; msg.obj is always an ICMessage because
            // both receiveMsg overloads put one there.
            @Override
            public void handleMessage(Message msg) {
                NBSRunnableInspect inspect = this.nbsHandler;
                if (inspect != null) {
                    inspect.preRunMethod();
                }
                super.handleMessage(msg);
                ICMessage msgObj = (ICMessage) msg.obj;
                handleRevMessage(msgObj, msg.what);
                if (null != msgObj.getHandleListener()) {
                    msgObj.getHandleListener().onSuccess();
                }
                NBSRunnableInspect inspectAfter = this.nbsHandler;
                if (inspectAfter != null) {
                    inspectAfter.sufRunMethod();
                }
            }
        };
    }

    private void handleRevMessage(ICMessage msg, int msgType) {
        MessageProtocol.Message message = msg.getMessageBody();
        // When the message carries a target receive sequence and the current user is its receiver,
        // the body is rebuilt with rcvSeq set to that value before routing, and the ICMessage's
        // rcvId and body are updated to match. For example, a targetRcvSeq of 87 gives an rcvSeq
        // and rcvId of 87.
        if (message.hasTargetRcvSeq() && MsgUtil.isReceiverMyself(message, CocoSDK.get().getUserInfo().getUid())) {
            message = MessageProtocol.Message.newBuilder().mergeFrom(message).setRcvSeq(message.getTargetRcvSeq()).build();
            msg.setRcvId(message.getTargetRcvSeq());
            msg.setMessageBody(message);
        }
        if (!message.hasSysMessageType()) {
            LogUtil.w("receive a no system message ", msg.toString());
            return;//忽略该消息，不做处理
        }
        MessageProtocol.SysMessageType type = message.getSysMessageType();
        if (subscribers.containsKey(type)) {
            ISystemMsgListener listener = subscribers.get(type);
            if (null != listener) {
                listener.onReceiveSystemMsg(msg);
                return;//确保只能被消费一次
            }
        }
        // A type mapped to null is logged as a data error and a type with no entry only at debug
        // level; in both cases nothing else happens.
        if (!subscribers.containsKey(type)) {
            LogUtil.d("  未注册到的系统消息   type =", type);
        } else {
            LogUtil.e("数据异常   ", msg.toString());
        }
    }

    /**
     * synchronized keeps posts from several threads from overlapping; the handling itself is
     * already serial on the handler thread.
     */
    public synchronized void receiveMsg(ICMessage msg, int msgType) {
        Message message = Message.obtain();
        message.what = msgType;
        message.obj = msg;
        handler.sendMessage(message);
    }

    /**
     * Wraps a raw protocol message in a new ICMessage that carries the body and the type.
     */
    public synchronized void receiveMsg(MessageProtocol.Message msg, int msgType) {
        Message message = Message.obtain();
        message.what = msgType;
        ICMessage icMsg = new ICMessage();
        icMsg.setMessageBody(msg);
        icMsg.setMsgType(msgType);
        message.obj = icMsg;
        handler.sendMessage(message);
    }

    public void subscribeSystemMsg(MessageProtocol.SysMessageType type, ISystemMsgListener listener) {
        subscribers.put(type, listener);
    }

    /**
     * Drops queued messages that have not been handled yet; the handler thread keeps running, and
     * a message already being handled still completes.
     */
    public void onLogout() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public interface ISystemMsgListener {
        void onReceiveSystemMsg(ICMessage msg);

    }
}
