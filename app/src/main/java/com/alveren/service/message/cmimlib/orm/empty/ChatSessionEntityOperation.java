/*
 * Gives a chat session store that keeps nothing, so code that needs an IChatSessionEntityOperation
 * can run with no database behind it. Every write, update and remove returns without effect, so a
 * session put here can never be read back. List reads return a new empty ArrayList on each call,
 * so callers can iterate or add to it without a null check. Single-entity reads return null, and
 * callers must treat that as "not found".
 */
package com.alveren.service.message.cmimlib.orm.empty;

import com.alveren.service.message.cmimlib.orm.dao.IChatSessionEntityOperation;
import com.alveren.service.message.core.model.ChatSessionEntity;

import java.util.ArrayList;
import java.util.List;

public class ChatSessionEntityOperation implements IChatSessionEntityOperation {
    @Override
    public List<ChatSessionEntity> getChatSessionEntities() {
        return new ArrayList<>();
    }

    @Override
    public ChatSessionEntity getChatSessionEntity(String chatId) {
        return null;
    }

    /**
     * Reports 0 as the last received sequence, since no session state is held; code that resumes
     * from this value starts from zero.
     */
    @Override
    public long getLastPeerRcvSeq() {
        return 0;
    }

    @Override
    public List<ChatSessionEntity> getAllChatSessionEntity(String uid) {
        return new ArrayList<>();
    }

    /**
     * Returns null rather than the passed entity, so callers must not chain on the result of an
     * insert.
     */
    @Override
    public ChatSessionEntity insertChatSession(ChatSessionEntity chatSessionEntity) {
        return null;
    }

    @Override
    public void removeChatSession(ChatSessionEntity chatSessionEntity) {

    }

    @Override
    public void updateChatSession(ChatSessionEntity chatSessionEntity) {

    }

    @Override
    public void updateChatSessionList(List<ChatSessionEntity> sessionEntitieList) {

    }

    @Override
    public List<ChatSessionEntity> getAllChatSessionEntity() {
        return new ArrayList<>();
    }

    /**
     * The inherited put, remove and query methods follow the same rules: writes are discarded,
     * findFirst gives null, and list queries give an empty list.
     */
    @Override
    public void put(ChatSessionEntity object) {

    }

    @Override
    public void remove(ChatSessionEntity object) {

    }

    @Override
    public ChatSessionEntity findFirst(Object query) {
        return null;
    }

    @Override
    public List<ChatSessionEntity> find(Object query) {
        return new ArrayList<>();
    }

    @Override
    public List<ChatSessionEntity> findLimit(Object query, long num) {
        return new ArrayList<>();
    }

    @Override
    public void put(List<ChatSessionEntity> object) {

    }

    @Override
    public void remove(List<ChatSessionEntity> object) {

    }
}
