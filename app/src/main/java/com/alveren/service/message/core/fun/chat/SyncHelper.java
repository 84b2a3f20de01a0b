/*
 * Groups the synchronization steps run against the SDK. getMsgState works on a cached thread pool
 * and requests message state for non-group sessions that have unread messages. syncOfflineMsg
 * marks sync as started, refreshes the group list and then updates the message index for offline
 * sync whether or not the refresh succeeds. syncPCOnlineStatus posts the result as an EventBus
 * event.
 */
package com.alveren.service.message.core.fun.chat;

import com.alveren.service.message.core.fun.info.SynClientStore;
import com.alveren.service.message.core.fun.other.PCOlineEvent;
import com.alveren.service.message.core.listener.ICallListener;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.ChatSessionStateSnap;
import com.alveren.service.message.core.model.ChatUserType;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ThreadPollUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SyncHelper {

    private static final String TAG = "SyncHelper ";
    private CocoSDK mCocoSDK;
    /**
     * Written through the synchronized setter but read by the private getter without the lock.
     */
    private boolean isOfflineMsgSyncing = false;

    public SyncHelper(CocoSDK cocoSDK) {
        this.mCocoSDK = cocoSDK;
    }

    void synUserSession() {
        SynClientStore.sycToLocal();
    }

    /**
     * 获取有未读消息的非群聊会话的消息状态
     */
    public void getMsgState() {
        ThreadPollUtils.executeOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                List<ChatSessionStateSnap> list = mCocoSDK.chatManager().getSessionsSnapList(true);
                for (int i = 0; i < list.size(); i++) {
                    // Sessions with no last message are skipped, because the request time is
                    // derived from that message.
                    if (list.get(i).lastMsg == null) {
                        continue;
                    }
                    ChatSessionStateSnap item = list.get(i);
                    if (item == null || item.unReadNumber <= 0 || item.chatUserType == ChatUserType.TOGROUP) {
                        continue;
                    }
                    ChatSession chatSession = mCocoSDK.chatManager().getChatSession(item.userId);
                    // Passes 20 and a time one unit after the last message's timestamp; a last
                    // message at 1000 gives 1001.
                    chatSession.getMsgState(20, list.get(i).lastMsg.getTime() + 1L);
                }
            }
        });
    }

    private boolean isOfflineMsgSyncing(){
        return isOfflineMsgSyncing;
    }

    public synchronized void setOfflineMsgSyncing(boolean syncing){
        isOfflineMsgSyncing = syncing;
    }

    void syncOfflineMsg() {
        LogUtil.i(TAG, "syncOfflineMsg: start");
        // This class never sets the flag itself, so the guard only works if callers use
        // setOfflineMsgSyncing.
        if(isOfflineMsgSyncing()){
            LogUtil.w(TAG, "syncOfflineMsg: already started, return");
            return;
        }
        // Sync is marked started before the group list request, so it begins even when that
        // request fails.
        mCocoSDK.chatManager().getMsgConnector().syncMessageStart();
        LogUtil.i(TAG, "syncOfflineMsg: requestGroupList");
        mCocoSDK.groupManager().requestGroupList(false, new ICallListener() {
            @Override
            public void onSuccess() {
                LogUtil.i(TAG, "syncOfflineMsg: requestGroupList onSuccess");
                updateIndexNFetchOfflineMsg();
            }

            @Override
            public void onError(int code, String errMsg) {
                LogUtil.e(TAG, "syncOfflineMsg: requestGroupList onError");
                // The index update still runs on error, so offline sync does not stall on a failed
                // group refresh.
                updateIndexNFetchOfflineMsg();
            }
        });
    }

    private void updateIndexNFetchOfflineMsg() {
        mCocoSDK.chatManager().getMsgIndexManger().updateMsgIndexForOfflineSync();
    }

    void syncPCOnlineStatus() {
        mCocoSDK.imRequest().isPCOnline(new IResultListener<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                PCOlineEvent onlineEvent = new PCOlineEvent();
                onlineEvent.setPCOnline(result);
                EventBus.getDefault().post(onlineEvent);
            }

            @Override
            public void onError(int errorCode, String msg) {
                // Errors are only logged and no event is posted, so subscribers receive no update.
                LogUtil.e("isPCOnline   code=",errorCode,"   msg =",msg);
            }
        });
    }

    public interface NetStatusListener {
        void onStatusChange(int status);
    }
}
