/*
 * Runs message searches within one chat by fuzzy text, by text and message type, or by type alone.
 * The chat session is looked up once from the other party's id when the presenter is built. Every
 * search runs on a background thread pool and passes its matches to the view from that thread.
 */
package com.alveren.module.message.presenter;

import com.alveren.modimbase.BasePresenter;
import com.alveren.module.message.presenter.iview.IChatMsgSearchView;
import com.alveren.service.message.core.fun.chat.ChatSession;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ThreadPollUtils;

import java.util.List;

public class ChatMsgSearchPresenter extends BasePresenter<IChatMsgSearchView> {
    /**
     * Holds the latest text query, recorded before the background search starts so it is current
     * even while results are pending.
     */
    private String searchStr;
    public String getSearchStr() {
        return searchStr;
    }

    public void setSearchStr(String searchStr) {
        this.searchStr = searchStr;
    }

    public ChatMsgSearchPresenter(String otherId, IChatMsgSearchView iChatHistoryView) {
        super(iChatHistoryView);
        // If no session is found, every later search does nothing and the view gets no result.
        session = CocoSDK.get().chatManager().getChatSession(otherId);
    }

    ChatSession session;

    public void searchRecords(final String fuzzykey) {
        setSearchStr(fuzzykey);
        ThreadPollUtils.executeOnFixedThreadPool(new Runnable() {
            @Override
            public void run() {
                if (session != null) {
                    List<ICMessage> iCMessageList = session.searchRecord(fuzzykey);
                    if (view != null) {
                        // The key is passed back with the matches so the view can tell which query
                        // they belong to.
                        view.onSearchResult(iCMessageList, fuzzykey);
                    }
                }
            }
        });
    }

    public void searchRecords(final String fuzzykey,int messageType) {
        setSearchStr(fuzzykey);
        ThreadPollUtils.executeOnFixedThreadPool(new Runnable() {
            @Override
            public void run() {
                if (session != null) {
                    List<ICMessage> iCMessageList = session.searchRecord(fuzzykey,messageType);
                    if (view != null) {
                        view.onSearchResult(iCMessageList, fuzzykey);
                    }
                }
            }
        });
    }

    /**
     * A type-only search leaves searchStr untouched and reports an empty key to the view.
     */
    public void searchRecordsByMessageType(int messageType) {
        ThreadPollUtils.executeOnFixedThreadPool(new Runnable() {
            @Override
            public void run() {
                if (session != null) {
                    List<ICMessage> iCMessageList = session.searchRecordByMessageType(messageType);
                    LogUtil.d("ChatMsgSearchActivity    searchRecordsByMessageType =",iCMessageList.size(),"   messageType =",messageType);
                    if (view != null) {
                        view.onSearchResult(iCMessageList, "");
                    }
                }
            }
        });
    }

    public ChatSession getSession(){
       return session;
    }
}
