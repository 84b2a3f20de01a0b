package com.alveren.service.message.core.fun.chat;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.alveren.service.message.core.listener.IOnDataChangeListener;
import com.alveren.service.message.core.model.ChatSessionStateSnap;
import com.alveren.service.message.core.sdk.CocoSDK;

/**
 * 后台收新消息的服务：创建时接收会话快照管理器的新消息通知，销毁时撤下。子类覆写 onDataChange 处理新消息。
 */
public class CIChatService extends Service implements IOnDataChangeListener<ChatSessionStateSnap> {

    @Override
    public void onCreate() {
        super.onCreate();
        CocoSDK.get().chatManager().getChatSessionStateSnapMgr().setNewMsgListener(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        CocoSDK.get().chatManager().getChatSessionStateSnapMgr().setNewMsgListener(null);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDataChange(ChatSessionStateSnap msgSnap) {
    }
}
