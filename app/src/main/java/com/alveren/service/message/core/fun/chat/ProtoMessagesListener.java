/*
 * Takes the decoded history messages for a ChatSession and passes them to dispatchLoadMoreMessage.
 * A DispatchDoneListener closes the load-more cycle once dispatch ends. An empty result or a
 * decoding error closes the cycle at once through loadMoreCallBack with the listener stored in
 * NetHistoryListener.
 */
package com.alveren.service.message.core.fun.chat;

import cn.hutool.core.collection.CollUtil;

import com.alveren.coco.message.protocol.MessageProtocol;
import com.alveren.service.message.core.listener.IResultListener;
import com.fenlelia.androidcommonutils.LogUtil;

import java.util.List;

class ProtoMessagesListener implements IResultListener<List<MessageProtocol.Message>> {
    final NetHistoryListener historyListener;

    ProtoMessagesListener(final NetHistoryListener netlistener) {
        this.historyListener = netlistener;
    }

    @Override
    public void onSuccess(final List<MessageProtocol.Message> list) {
        LogUtil.get("im").i("get ", historyListener.chatSession.cocoSDK.infoMgr().getUserInfoById(historyListener.chatSession.getToUserId()),
                " more msg from net get real size ", list.size());

        if (CollUtil.isEmpty(list)) {
            historyListener.chatSession.loadMoreCallBack(historyListener.loadMoreMsgListener);
            return;
        }

        // The callback keeps a reference back to this listener, so when dispatch finishes it can
        // reach the session and its load-more listener through historyListener.
        final DispatchDoneListener callback = new DispatchDoneListener(this);

        historyListener.chatSession.dispatchLoadMoreMessage(list, callback);
    }

    @Override
    public void onError(final int code, final String msg) {
        LogUtil.e("getProtoByBase64   code=", code, "   msg=", msg);
        historyListener.chatSession.loadMoreCallBack(historyListener.loadMoreMsgListener);
    }
}
