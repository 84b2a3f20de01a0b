/*
 * Loads a paged history of the messages one sender posted in a chat session, leaving out those
 * whose type has flag 32. The constructor reads the page before the current time on a pool thread
 * into msgData and then calls initFinsh on the view. getMoreMsg reads older pages from a given
 * time, appends them and reports one of the RESULT_ codes. getPage sets lastPageFull, which
 * hasMore and getMoreMsg read, and both it and msgData are written from pool threads.
 */
package com.alveren.module.message.presenter;

import cn.hutool.core.collection.CollUtil;

import com.alveren.modimbase.BasePresenter;
import com.alveren.module.message.presenter.iview.IMembersMsgSearchView;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.ICMessageType;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ThreadPollUtils;

import java.util.ArrayList;
import java.util.List;

public class MembersRecordPresenter extends BasePresenter<IMembersMsgSearchView> {
    /**
     * Rows per database read; a shorter read marks the end of the history.
     */
    public final static int pageSize = 20;
    /**
     * Results passed to the getMoreMsg listener: nothing new, a last partial page, or a full page
     * that may have more behind it.
     */
    public final static int RESULT_NO_DATA = 0;
    public final static int RESULT_THAT_ALL = 1;
    public final static int RESULT_HAS_MORE = 2;
    /**
     * Replaced by the first page, then grown by getMoreMsg.
     */
    List<ICMessage> msgData = new ArrayList<>();
    String mSenderId;
    String mToUsrId;
    IMembersMsgSearchView iMembersMsgSearchView;

    public MembersRecordPresenter(String toUsrId, String senderId, IMembersMsgSearchView callBack) {
        super(callBack);
        mSenderId = senderId;
        mToUsrId = toUsrId;
        iMembersMsgSearchView = callBack;
        initData();
    }

    private void initData() {
        LogUtil.d(" MembersRecordPresenter     mSenderId =", mSenderId, "    mToUsrId=", mToUsrId);
        ThreadPollUtils.executeOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                // Resolves the session for mToUsrId and reads from the current time backwards.
                long sessionId = CocoSDK.get().chatManager().getChatSession(mToUsrId).getChatSessionEntity().getId();
                long currentTimeMillis = System.currentTimeMillis();
                LogUtil.d(" MembersRecordPresenter     sessionId =", sessionId, "     mSenderId =", mSenderId, "  currentTimeMillis=", currentTimeMillis);
                msgData = getPage(sessionId, currentTimeMillis);
                LogUtil.d(" MembersRecordPresenter     msgData.size =", msgData.size());
                // Called on the pool thread, not on the UI thread.
                iMembersMsgSearchView.initFinsh();
            }
        });
    }

    // 移除类型标记含 32 的消息
    void checkMsgData(List<ICMessage> msgDatas) {
        // Walks from the end so removing an element does not shift the ones still to be checked.
        for (int i = msgDatas.size() - 1; i >= 0; i--) {
            ICMessage cmessage = msgDatas.get(i);
            if (ICMessageType.hasType(cmessage.getMsgType(), 32))
                msgDatas.remove(i);
        }
    }

    public List<ICMessage> getMsgData() {
        return msgData;
    }

    /**
     * Whether the last page read was full, counted before the type-32 messages are removed.
     */
    boolean lastPageFull;

    public boolean hasMore() {
        return lastPageFull;
    }

    /**
     * Reads the page before bound, newest first, without the type-32 messages. A full page that
     * held only those is followed by the next one, so the older messages are still reached.
     */
    List<ICMessage> getPage(long sessionId, long bound) {
        List<ICMessage> page;
        do {
            // Example: with pageSize 20, a read of 20 rows that are all flag 32 leaves an empty
            // but full page, so the loop reads again from the 20th row's time; a read of 7 rows
            // ends the loop whatever remains.
            page = CocoSDK.get().imOrmMgr().getICMessageOperator().getGroupMessagesBySenderId(sessionId, mSenderId, bound, pageSize);
            lastPageFull = page.size() == pageSize;
            if (lastPageFull) {
                bound = page.get(pageSize - 1).getTime();
            }
            checkMsgData(page);
        } while (lastPageFull && page.isEmpty());
        return page;
    }

    public void getMoreMsg(final long startTime, final IResultListener<Integer> listener) {
        ThreadPollUtils.executeOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                long sessionId = CocoSDK.get().chatManager().getChatSession(mToUsrId).getChatSessionEntity().getId();
                List<ICMessage> icMessageList = getPage(sessionId, startTime);
                // The page is judged by what was read, before the type-32 messages were removed.
                if (CollUtil.isEmpty(icMessageList)) {
                    listener.onSuccess(RESULT_NO_DATA);
                } else {
                    // Older pages go after the ones already loaded.
                    msgData.addAll(icMessageList);
                    if (!lastPageFull) {
                        listener.onSuccess(RESULT_THAT_ALL);
                    } else {
                        listener.onSuccess(RESULT_HAS_MORE);
                    }
                }
            }
        });

    }

}
