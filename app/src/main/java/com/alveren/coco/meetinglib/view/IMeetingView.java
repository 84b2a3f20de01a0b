/*
 * Callbacks a meeting screen implements for in-meeting events. These cover removal by the host,
 * becoming or changing host, and the meeting being ended. They also cover member list updates,
 * users joining or leaving, audio and video changes, muting everyone, failed audio or video
 * switches, and the first rendered remote user.
 */
package com.alveren.coco.meetinglib.view;

import com.alveren.coco.meetinglib.bean.Message;
import com.alveren.coco.meetinglib.bean.UserStatus;

public interface IMeetingView {
    /**
     * 被主持人移除
     */
    void removedByHost(Message message);

    /**
     * 成为主持人
     */
    void becomeHost();

    /**
     * 被结束会议
     */
    void finishByHost();

    /**
     * 成员列表变更
     */
    void onMeetingMembersUpdate();

    /**
     * 被接管
     */
    void changeHost(Message message);

    /**
     * 音频状态变更
     */
    void changeAudio(Message message);

    /**
     * 视频状态变更
     */
    void changeVideo(Message message);

    /**
     * 全员静音
     */
    void allAudioMute(Message message);

    /**
     * 用户加入
     */
    void addUser(int uid);

    /**
     * 移除用户
     */
    void removeUser(int uid);

    void onAudioSwitchFailed(int code, String message);

    void onVideoSwitchFailed(int code, String message);

    boolean onTimeError();

    boolean onForceLogout();

    boolean onChatFinish();

    void onFirstRemoteUserRender(UserStatus userStatus);
}
