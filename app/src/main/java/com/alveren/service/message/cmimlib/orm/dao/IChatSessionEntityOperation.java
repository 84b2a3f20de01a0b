/*
 * Chat session list store. It offers typed single and batch updates, an insert that returns an
 * entity, lookups by peer sessionTo or by owner uid, removal, and a single last peer receive
 * sequence value.
 */
package com.alveren.service.message.cmimlib.orm.dao;

import com.alveren.service.message.core.model.ChatSessionEntity;

import java.util.List;

/**
 * consult {@link IBaseOperation}
 */
public interface IChatSessionEntityOperation extends IBaseOperation<ChatSessionEntity> {

    void updateChatSession(final ChatSessionEntity recent);

    void updateChatSessionList(final List<ChatSessionEntity> recent);

    ChatSessionEntity insertChatSession(ChatSessionEntity entity);

    List<ChatSessionEntity> getChatSessionEntities();

    List<ChatSessionEntity> getAllChatSessionEntity();

    List<ChatSessionEntity> getAllChatSessionEntity(String myUid);

    ChatSessionEntity getChatSessionEntity(String sessionTo);

    void removeChatSession(ChatSessionEntity ce);

    long getLastPeerRcvSeq();

}
