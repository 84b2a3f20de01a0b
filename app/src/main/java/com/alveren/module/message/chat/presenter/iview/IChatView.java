/*
 * Declares the callbacks a chat screen implements so that chat logic can ask it to scroll, refresh
 * after loading, sending or receiving messages, and switch into multi-select or forward mode. It
 * also covers showing pinned or quoted messages and toasts, tracking group changes, and closing
 * the chat.
 */
package com.alveren.module.message.chat.presenter.iview;

import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.UserInfoV3;

public interface IChatView {
    void onScrolltoPossition(int position, int offset, boolean checkHasMsg, boolean scrollTop, boolean NeedNotify);

    void getChatrecordMsgSuccess(int size, int refreshSize); // 获取聊天记录成功

    void onLoadMoreMsg(int size); // 加载更多消息成功

    void onSendMsg(); // 消息发送成功刷新ui

    /**
     * refreshPrevious is passed through as a long, and the implementation decides what it means.
     */
    void onSendMsgFailed(long refreshPrevious); // 消息发送失败，刷新ui

    void onRecvMsg(); // 接收到消息，刷新ui

    void onReceiveOneMsg(ICMessage msg); // 所有消息添加完成之后，通知对方收到了消息，刷新自己的消息已读未读状态

    void exitChat();

    void intoMultiSelectMode(ICMessage chattingMultiSelectModel); // 进入多选模式

    void onChangeGroup(String groupId, String groupName, int memberChange);

    void tabChange();

    void updateForwardView(boolean show);// 更新转发与删除按钮布局

    void openPreviewActivity(String path, String name);

    void showOrUpdateTopMsg(ICMessage msg);

    void showToast(String desc);

    void updateUIWithItemViewChange(); // 当itemview的改变时，更新ui

    void notifyChange();

    void locateQuote(ICMessage msg);

    void noticeFriend(UserInfoV3 userInfoV3);

    void onNewMsg();

    void addToGroupAttachment(ICMessage msg);//添加到群附件

    /**
     * Carries no message or error detail, so a listener learns only whether one send succeeded or
     * failed.
     */
    interface  IMessageSendListener{
        void onMsgSendSuccess();

        void onMsgSendFailed();
    }
}
