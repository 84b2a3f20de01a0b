/*
 * Applies the logged-in user's server-side chat settings to the in-memory chat sessions: the
 * pinned, do-not-disturb and mark-for-later session id lists. sycToLocal moves the work onto the
 * cached thread pool. syncToLocalChatSession first resets every persisted session from the three
 * lists via updateOldChatSessionEntity, then walks each list and refreshes the sessions it names.
 * The three lookup helpers turn list membership into a flag or a 0/1 value and share one static
 * read-write lock with the sync pass.
 */
package com.alveren.service.message.core.fun.info;

import android.text.TextUtils;

import cn.hutool.core.collection.CollUtil;

import com.alveren.service.message.core.fun.chat.ChatSession;
import com.alveren.service.message.core.model.ChatSessionEntity;
import com.alveren.service.message.core.model.MyselfUserInfo;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ThreadPollUtils;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class SynClientStore {
    /**
     * Only read locks are taken in this class; ReentrantReadWriteLock lets the same thread
     * reacquire the read lock, which the sync pass relies on when it calls the helpers while
     * already holding it.
     */
    private static ReadWriteLock lock = new ReentrantReadWriteLock();

    public static boolean isNotDisturb(List<String> sNotDisturb, String sessionId) {
        boolean result = false;
        lock.readLock().lock();
        // CollUtil.isEmpty is true for both null and an empty list, so either yields false.
        if (!CollUtil.isEmpty(sNotDisturb)) {
            result = sNotDisturb.contains(sessionId);
        }
        lock.readLock().unlock();
        return result;
    }

    public static int getSessionPriority(List<String> sTop, String sessionId) {
        // 1 when the session id is in the pinned list, else 0; e.g. sTop ["a","b"] gives 1 for "b"
        // and 0 for "c".
        int priority = 0;
        lock.readLock().lock();
        if (sTop != null && sTop.contains(sessionId)) {
            priority = 1;
        }
        lock.readLock().unlock();
        return priority;
    }

    public static int getMaskForLaterMode(List<String> maskForLaterProcess, String sessionId) {
        int mode = 0;
        lock.readLock().lock();
        if (maskForLaterProcess != null && maskForLaterProcess.contains(sessionId)) {
            mode = 1;
        }
        lock.readLock().unlock();
        return mode;
    }

    public static void sycToLocal() {
        ThreadPollUtils.executeOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                syncToLocalChatSession();
            }
        });
    }

    static void syncToLocalChatSession() {

        MyselfUserInfo userInfo = CocoSDK.get().getUserInfo();

        // Nothing is synced before the user info exists.
        if(userInfo == null) return;

        List<String> topChat = userInfo.getTopChat();
        final List<String> maskForLaterChat = userInfo.getMaskForLaterChat();
        final List<String> notDisturb = userInfo.getNotDisturb();

        // Runs first so that sessions not named in any list are set back to off or 0 before the
        // listed ones are switched on below.
        updateOldChatSessionEntity(topChat, notDisturb, maskForLaterChat);

        lock.readLock().lock();
        if (notDisturb != null) {
            LogUtil.i("sycToLocal    notDisturb =", Arrays.toString(notDisturb.toArray()));
            for (String sessionId : notDisturb) {
                ChatSession chatSession = CocoSDK.get().chatManager().getChatSession(sessionId);
                if (chatSession != null) {
                    chatSession.refreshNotDisturb(true);
                }

            }
        }

        if (topChat != null) {
            LogUtil.i("sycToLocal    topChat =", Arrays.toString(topChat.toArray()));
            for (int i = 0; i < topChat.size(); i++) {
                String sessionId = topChat.get(i);
                ChatSession chatSession = CocoSDK.get().chatManager().getChatSession(sessionId);
                if (chatSession != null) {
                    // Every id here comes from topChat itself, so getSessionPriority returns 1 for
                    // it.
                    chatSession.refreshSessionPriority(getSessionPriority(topChat, sessionId), false, true);
                }
            }
        }

        if (maskForLaterChat != null) {
            LogUtil.i("sycToLocal    maskForLaterChat =", Arrays.toString(maskForLaterChat.toArray()));
            for (int i = 0; i < maskForLaterChat.size(); i++) {
                String sessionId = maskForLaterChat.get(i);
                ChatSession chatSession = CocoSDK.get().chatManager().getChatSession(sessionId);
                if (chatSession != null) {
                    chatSession.refreshSessionMarkForLater(getMaskForLaterMode(maskForLaterChat, sessionId), false, true);
                }
            }

        }
        lock.readLock().unlock();


    }

    private static void updateOldChatSessionEntity(List<String> top, List<String> notDisturb, List<String> maskForLaterProcess) {
        // 更新上次存在sessionEntity
        List<ChatSessionEntity> chatSessionEntities = CocoSDK.get().imOrmMgr().getChatSessionOperator().getChatSessionEntities();
        if (chatSessionEntities != null) {
            for (ChatSessionEntity entity : chatSessionEntities) {
                String toUserId = entity.getToUserId();
                // Entities without a target user id are skipped because no session can be looked
                // up for them.
                if (!TextUtils.isEmpty(toUserId)) {
                    ChatSession chatSession = CocoSDK.get().chatManager().getChatSession(entity.getToUserId());
                    if (null != chatSession) {
                        LogUtil.i("updateOldChatSessionEntity: ChatSessionEntity size-",chatSessionEntities.size());
                        // Each session gets all three values from list membership; e.g. toUserId
                        // "a" with top ["a"] and the other lists empty yields not-disturb false,
                        // priority 1 and mark-for-later 0.
                        boolean notDisturbStatue = isNotDisturb(notDisturb, toUserId);
                        chatSession.refreshNotDisturb(notDisturbStatue);
                        chatSession.refreshSessionPriority(getSessionPriority(top, toUserId), false, false);
                        chatSession.refreshSessionMarkForLater(getMaskForLaterMode(maskForLaterProcess, toUserId), false, false);
                    }
                }

            }
        }
    }


}
