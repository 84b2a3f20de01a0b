/*
 * Ends a load-more cycle after the loaded history messages have been dispatched. Success and error
 * both pass the session's load-more listener to ChatSession.loadMoreCallBack, reached through the
 * ProtoMessagesListener and NetHistoryListener chain.
 */
package com.alveren.service.message.core.fun.chat;

import com.alveren.service.message.core.listener.ICallListener;

class DispatchDoneListener implements ICallListener
{
    final ProtoMessagesListener protoListener;
    DispatchDoneListener(final ProtoMessagesListener protolistener) {
        this.protoListener = protolistener;
    }
    @Override
    public void onSuccess() {
        protoListener.historyListener.chatSession.loadMoreCallBack(protoListener.historyListener.loadMoreMsgListener);
    }

    @Override
    public void onError(final int code, final String errMsg) {
        protoListener.historyListener.chatSession.loadMoreCallBack(protoListener.historyListener.loadMoreMsgListener);
    }
}
