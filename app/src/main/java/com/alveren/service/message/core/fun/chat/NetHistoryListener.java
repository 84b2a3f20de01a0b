/*
 * Receives a page of history messages fetched from the server for a ChatSession and sends the
 * base64 data to chatManager for decoding, with ProtoMessagesListener as the next step. A request
 * error, or a result with no data list, ends the load-more cycle at once through loadMoreCallBack
 * with the stored listener.
 */
package com.alveren.service.message.core.fun.chat;

import com.alveren.service.message.cmimlib.bean.server.HistoryMessages;
import com.alveren.service.message.core.listener.IResultListener;
import com.fenlelia.androidcommonutils.LogUtil;

class NetHistoryListener
        implements IResultListener<HistoryMessages> {
    private static final String TAG = "ChatSession ";
    final ChatSession chatSession;
    ChatSession.LoadMoreMsgListener loadMoreMsgListener;

    NetHistoryListener(final ChatSession session) {
        this.chatSession = session;
    }

    /**
     * Returns this object so the call can be chained straight into a request as its callback. Set
     * it before the result arrives; otherwise loadMoreCallBack receives null.
     */
    public IResultListener<HistoryMessages> setLoadMoreMsgListener(final ChatSession.LoadMoreMsgListener moreMsgListener) {
        this.loadMoreMsgListener = moreMsgListener;
        return this;
    }

    @Override
    public void onSuccess(final HistoryMessages historyMessages) {
        // A missing data list is treated as a failed load. It is logged and the cycle is closed
        // without decoding.
        if (historyMessages.getMsgDataList() == null) {
            LogUtil.d(TAG, " 系统消息重复  异常");
            chatSession.loadMoreCallBack(loadMoreMsgListener);
            return;
        }
        LogUtil.get("im").i("get ", chatSession.cocoSDK.infoMgr().getUserInfoById(chatSession.getToUserId()),
                " more msg from net get size ", historyMessages.getMsgDataList().size());

        LogUtil.d(TAG, "pullSize=", historyMessages.getMsgDataList().size());
        chatSession.chatManager.getProtoByBase64(historyMessages.getMsgDataList(), new ProtoMessagesListener(this));
    }

    @Override
    public void onError(final int code, final String msg) {
        LogUtil.e("onError   code=", code, "   msg=", msg);
        LogUtil.get("im").i("get ", chatSession.cocoSDK.infoMgr().getUserInfoById(chatSession.getToUserId()),
                " more msg from net get err:", code, ",", msg);
        chatSession.loadMoreCallBack(loadMoreMsgListener);
    }

}
