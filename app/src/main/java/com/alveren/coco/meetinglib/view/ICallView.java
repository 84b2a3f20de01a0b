/*
 * Callbacks for a call flow: implementations are told when the call is cancelled, times out while
 * calling or queueing, is busy, refused, fails to create, is joined, or a conversation fails. They
 * are also asked whether cancelling is allowed.
 */
package com.alveren.coco.meetinglib.view;

import com.alveren.coco.meetinglib.CallMsg;
import com.alveren.coco.meetinglib.bean.Message;

public interface ICallView {
    /**
     * 加入稍后继续
     */
    void showMeetTime();

    /**
     * 没纽带预约云眼会议货单方面取消预约会议
     */
    void onCallCancel(CallMsg callMsg);

    /**
     * 呼叫超时
     */
    void onCallDeadline();

    /**
     * 排队超时
     */
    void onConnectDeadline();

    /**
     * 对方忙
     */
    void onCallBusy();

    /**
     * 对方拒绝
     */
    void onCallRefuse();

    /**
     * 创建会议失败
     */
    void onCreateFail();

    /**
     * 已进入会议室
     */
    void onCallJoined();

    /**
     * 是否可以取消
     */
    boolean canCancel();

    /**
     * aoc会话消息
     */
    void onConversationFail(Message message);
}
