/*
 * Callback telling a listener which session id was removed.
 */
package com.alveren.service.message.core.fun.chat;

/**
 * 会话对象被移除的监听
 */
public interface IChatSessionRemoveListener {
	void onChatSessionRemove(String sessionId);
}
