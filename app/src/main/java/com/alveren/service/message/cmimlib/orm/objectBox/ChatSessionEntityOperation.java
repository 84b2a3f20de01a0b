/*
 * Stores chat sessions keyed by toUserId. Lookups match it case-sensitively and order by id, so
 * findFirst yields the lowest-id session for a user. insertChatSession and updateChatSession are
 * synchronized on this instance, so their find-then-put sequences do not interleave across threads
 * using the same object. updateChatSession also merges duplicate sessions for one user by moving
 * their messages onto the first one. getLastPeerRcvSeq combines the highest receive ids of the
 * peer and service-account sessions.
 */
package com.alveren.service.message.cmimlib.orm.objectBox;

import cn.hutool.core.collection.CollUtil;

import com.alveren.service.message.cmimlib.orm.dao.IChatSessionEntityOperation;
import com.alveren.service.message.core.model.ChatSessionEntity;
import com.alveren.service.message.core.model.ChatSessionEntity_;
import com.alveren.service.message.core.model.ChatUserType;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.LogUtil;

import io.objectbox.Box;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.List;

public class ChatSessionEntityOperation extends BaseOperation<ChatSessionEntity>implements IChatSessionEntityOperation {

    public ChatSessionEntityOperation(Box<ChatSessionEntity> box) {
        super(box);

    }

    /**
     * 插入一条会话, 先根据toUserId查询会话是否存在,不存在则插入, 存在则返回已有的会话对象
     */
    @Override
    public synchronized ChatSessionEntity insertChatSession(ChatSessionEntity chatSessionEntity) {
        // Ordering by id makes the oldest stored session for this toUserId the one returned, even
        // when duplicates exist.
        Query<ChatSessionEntity> query =
                mBox.query().equal(ChatSessionEntity_.toUserId, chatSessionEntity.getToUserId(), QueryBuilder.StringOrder.CASE_SENSITIVE).order(ChatSessionEntity_.id).build();
        ChatSessionEntity storedEntity = findFirst(query);
        if (null == storedEntity) {
            // The caller's object is stored and returned, so the caller gets the same instance
            // back that it passed in.
            put(chatSessionEntity);
            return chatSessionEntity;
        }
        return storedEntity;
    }

    /**
     * 获取聊天会话列表
     */
    @Override
    public List<ChatSessionEntity> getChatSessionEntities() {
        Query<ChatSessionEntity> query =
                mBox.query().equal(ChatSessionEntity_.isInVisible, false).build();
        return find(query);
    }

    /**
     * 取会话对象
     */
    @Override
    public ChatSessionEntity getChatSessionEntity(String toUserId) {
        Query<ChatSessionEntity> build = mBox.query().equal(ChatSessionEntity_.toUserId, toUserId, QueryBuilder.StringOrder.CASE_SENSITIVE).order(ChatSessionEntity_.id).build();
        return findFirst(build);
    }

    @Override
    public List<ChatSessionEntity> getAllChatSessionEntity(String toUserId) {
        Query<ChatSessionEntity> query = mBox.query().equal(ChatSessionEntity_.toUserId, toUserId, QueryBuilder.StringOrder.CASE_SENSITIVE).order(ChatSessionEntity_.id).build();
        return find(query);
    }

    @Override
    public List<ChatSessionEntity> getAllChatSessionEntity() {
        // There is no condition, so hidden sessions are included as well.
        Query<ChatSessionEntity> query = mBox.query().build();
        return find(query);
    }

    /**
     * 删除某会话
     */
    @Override
    public void removeChatSession(ChatSessionEntity chatSessionEntity) {
        remove(chatSessionEntity);
    }

    /**
     * 更新一条会话
     */
    @Override
    public synchronized void updateChatSession(ChatSessionEntity chatSessionEntity) {
        // A non-null id of 0 marks a session not yet stored. The new Exception is logged only to
        // capture the call stack. If sessions already exist for the same toUserId, the entity
        // takes the lowest id so put overwrites that row instead of adding another. Messages of
        // each later duplicate are moved onto the first one. For example, with stored ids 3, 7 and
        // 9, the entity gets id 3, and the messages of 7 and 9 are reassigned to 3. The records 7
        // and 9 themselves are not removed here.
        if(chatSessionEntity.getId() != null && chatSessionEntity.getId() == 0){
            LogUtil.e("chatSessionException:", new Exception());
            List<ChatSessionEntity> chatSessions =
                    find(mBox.query().equal(ChatSessionEntity_.toUserId, chatSessionEntity.getToUserId(), QueryBuilder.StringOrder.CASE_SENSITIVE).order(ChatSessionEntity_.id).build());
            if(!CollUtil.isEmpty(chatSessions)){
                //重复会话，将消息改成一个会话
                chatSessionEntity.setId(chatSessions.get(0).getId());
                for (int i = 1; i < chatSessions.size(); i++) {
                    CocoSDK.get().imOrmMgr().getICMessageOperator().changeChatSession(chatSessions.get(i), chatSessions.get(0));
                }
            }
        }
        put(chatSessionEntity);
    }

    /**
     * 更新多条会话
     */
    @Override
    public synchronized void updateChatSessionList(List<ChatSessionEntity> listEntity) {
        put(listEntity);
    }

    @Override
    public long getLastPeerRcvSeq() {
        // Each value stays -1 when no session of that type exists.
        long peerRcv =-1;
        long acRcv=-1;
        // Sorting lastRcvId in descending order makes the first result the highest receive id
        // among peer sessions.
        ChatSessionEntity latestPeerSession =findFirst(mBox.query().equal(ChatSessionEntity_.chatUserType, ChatUserType.TOPEER.value()).orderDesc(ChatSessionEntity_.lastRcvId).build());
        if(latestPeerSession!=null){
            peerRcv =latestPeerSession.getLastRcvId();
        }
        LogUtil.d("peerRcv   ChatSessionEntityOperation 102=",peerRcv);
        ChatSessionEntity latestAccountSession =findFirst(mBox.query().equal(ChatSessionEntity_.chatUserType, ChatUserType.TOSERVICEACCOUNT.value()).orderDesc(ChatSessionEntity_.lastRcvId).build());
        if(latestAccountSession!=null){
            acRcv =latestAccountSession.getLastRcvId();
        }
        LogUtil.d("acRcv   ChatSessionEntityOperation 109=",acRcv);
        // For example, peer 120 and account 95 give 120. With no sessions of either type, the
        // result is -1.
        long max =Math.max(peerRcv,acRcv);
        return max;
    }
}
