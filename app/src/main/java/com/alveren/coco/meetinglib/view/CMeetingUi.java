/*
 * Runs a single shared controller that sits between the meeting presenter and the app's UI outside
 * the meeting screen. It holds the current MeetingPresenter, shows and refreshes a floating mini
 * window while a meeting is minimised, and answers presenter callbacks with dialogs, toasts and
 * RTC calls. Those callbacks cover host messages, member changes, forced logout and a remote
 * user's first video frame. The presenter field doubles as the in-meeting flag: setPresenter must
 * run before the mini-window or mute/video methods, and stopMeeting clears it after asking it to
 * leave the channel. showMiniWin registers this object as the presenter's meeting view and
 * hideMiniWin clears that registration. Static helpers check and request the overlay permission
 * and build the Intent that launches MeetActivity.
 */
package com.alveren.coco.meetinglib.view;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.widget.Toast;

import com.alveren.coco.meetinglib.ActivityManager;
import com.alveren.coco.meetinglib.AgoraAVEngine;
import com.alveren.coco.meetinglib.CMeetingSdk;
import com.alveren.coco.meetinglib.MeetingInfo;
import com.alveren.coco.meetinglib.R;
import com.alveren.coco.meetinglib.ToastUtils;
import com.alveren.coco.meetinglib.UopMeetingSession;
import com.alveren.coco.meetinglib.bean.InnerUserInfo;
import com.alveren.coco.meetinglib.bean.JoinResBean;
import com.alveren.coco.meetinglib.bean.Message;
import com.alveren.coco.meetinglib.bean.UserStatus;
import com.alveren.coco.meetinglib.presenter.MeetingPresenter;
import com.alveren.coco.meetinglib.presenter.ResponseListener;
import com.alveren.coco.meetinglib.presenter.ResultListener;
import com.alveren.coco.meetinglib.presenter.RoomManager;
import com.alveren.coco.meetinglib.presenter.RtcManager;
import com.alveren.coco.meetinglib.screenshare.ScreenShareClient;
import com.alveren.coco.meetinglib.util.AGORASp;
import com.alveren.coco.meetinglib.util.NetWorkDetector;
import com.alveren.coco.meetinglib.util.PermissionUtil;
import com.alveren.coco.meetinglib.util.ThreadUtils;
import com.alveren.coco.meetinglib.view.activity.MeetActivity;
import com.alveren.coco.meetinglib.view.widget.MeetDialog;
import com.alveren.coco.meetinglib.view.widget.MeetingToast;
import com.alveren.coco.meetinglib.view.widget.MiniFloatView;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

import java.util.List;

public class CMeetingUi implements IMeetingView, View.OnClickListener {

    static final String TAG = "CMeetingUi";

    /**
     * Public flag that stopMeeting resets to false; nothing in this class reads it.
     */
    public boolean inviteTipShown = false;
    /**
     * Set to true once finishByHost shows the end-of-meeting dialog in meeting mode, and reset by
     * showMiniWin. While it is true, switchFullMode hides the mini window but does not resume the
     * meeting.
     */
    public boolean meetFinishing = false;
    //小窗口
    MiniFloatView miniFloatView;
    //切换到全屏的小窗口UserStatus
    UserStatus fullVideoModeUserState = null;
    /**
     * Non-null only between setPresenter and stopMeeting. isInMeeting tests it, and most callbacks
     * below dereference it without a check.
     */
    private MeetingPresenter presenter;
    /**
     * Holds the application context taken in the constructor, so toasts, texture views and network
     * detection do not depend on any Activity staying alive.
     */
    Context context = null;
    /**
     * Created lazily by startNetworkDetect and destroyed and nulled by stopNetworkDetect, so at
     * most one detector exists at a time.
     */
    NetWorkDetector netWorkDetector;
    /**
     * Time in milliseconds when the non-wifi tip was last shown; show4gNetworkTips uses it to
     * throttle the tip.
     */
    long lastShowTime = 0;

    /**
     * The chat big/small user pair is only stored and returned by this class, and stopMeeting
     * clears both.
     */
    private UserStatus chatBigUser;
    private UserStatus smallUser;
    /**
     * The status last passed to onFirstRemoteUserRender with uid 999999999. updateFloatViewUser
     * lends its screen-share view to a remote sharer that has none.
     */
    private UserStatus mDefShareScreenUser;

    /**
     * Holder idiom: the JVM creates the instance when the holder class is first initialised, which
     * happens on the first getInstance call and is thread-safe.
     */
    static class SingleHolder {
        public static CMeetingUi instance = new CMeetingUi();
    }

    /**
     * Reads the application from CMeetingSdk, so the SDK must already hold it before getInstance
     * is first called.
     */
    CMeetingUi() {
        context = CMeetingSdk.getInstance().getApplication();
    }

    public static CMeetingUi getInstance() {
        return SingleHolder.instance;
    }

    /**
     * Routes clicks on the float view to onClick, where only the full-screen button is handled.
     */
    private void initFloatView() {
        miniFloatView = new MiniFloatView(context);
        miniFloatView.setOnClickListener(this);
    }

    /**
     * 结束会议
     */
    public void stopMeeting(boolean notifyServer) {
        // Teardown order: clear the chat pair, restore the volume-key stream, hide the mini
        // window, end the session, stop screen sharing and network detection, and only then leave
        // the channel. notifyServer is passed straight to leaveChannel. Host-driven ends pass
        // true, while forced logout, time error and chat finish pass false.
        Log.e(TAG, "stopMeeting");
        chatBigUser = null;
        smallUser = null;
        // The top activity may be null, for example when no Activity is tracked, so the volume
        // stream is only reset when one with a window exists.
        Activity activity = ActivityManager.getInstance().getCurrentActivity();
        if (activity != null && activity.getWindow() != null) {
            // The volume keys go back to their default stream.
            activity.setVolumeControlStream(AudioManager.USE_DEFAULT_STREAM_TYPE);
        }
        // Runs while the presenter is still set, so hideMiniWin can also clear the presenter's
        // meeting view.
        hideMiniWin();
        UopMeetingSession.getInstance().endSession();
        ScreenShareClient.getInstance().stopShare(false);
        stopNetworkDetect();
        inviteTipShown = false;

        // This guard makes repeated calls cheap. The remove dialog calls stopMeeting(true) from
        // both its button and its 5-second countdown, and the second call finds presenter null and
        // skips leaveChannel.
        if (presenter != null) {
            presenter.leaveChannel(notifyServer);
            presenter = null;
        }
    }


    public boolean isInMeeting() {
        return presenter != null;
    }

    /**
     * A chat is any active session that is not in meeting mode; with no presenter this returns
     * false.
     */
    public boolean isChatMeeting() {
        return presenter != null && !presenter.isMeetMode();
    }

    /**
     * Remembers the user picked for the mini window. updateFloatViewUser re-resolves it by uid
     * each time, so a stored copy does not go stale.
     */
    public void setFullVideoModeUserState(UserStatus fullVideoModeUserState) {
        this.fullVideoModeUserState = fullVideoModeUserState;
    }

    /**
     * 显示最小化界面
     */
    public void showMiniWin() {
        // Clearing this lets switchFullMode resume the meeting from this window.
        meetFinishing = false;
        // Without the overlay permission nothing happens: no view is created and the presenter is
        // not pointed at this object.
        if (checkOverlayPermission(CMeetingSdk.getInstance().getApplication())) {
            if (presenter != null) {
                if (this.miniFloatView == null) {
                    initFloatView();
                }
                // The view is reset before a new user is set, so state from a previous showing
                // does not carry over.
                miniFloatView.reset();
                updateFloatViewUser();
                miniFloatView.showView(true);
                // Registering after showing means member callbacks arrive only once the view
                // exists and is visible.
                presenter.setMeetingView(this);
            }
        }
    }

    /**
     * Both steps are null-guarded, so this can run before any window was created or after the
     * presenter is gone.
     */
    public void hideMiniWin() {
        if (miniFloatView != null) {
            miniFloatView.showView(false);
        }
        if (presenter != null) {
            presenter.setMeetingView(null);
        }
    }

    public void setChatBigUser(UserStatus chatBigUser) {
        this.chatBigUser = chatBigUser;
    }

    public UserStatus getChatBigUser() {
        return chatBigUser;
    }

    public void setChatSmallUser(UserStatus smallUser) {
        this.smallUser = smallUser;
    }

    public UserStatus getChatSmallUser() {
        return smallUser;
    }

    /**
     * isMinWinVisible also requires a non-null miniFloatView, so the refresh below never touches a
     * view that was never created.
     */
    public void notifyFloatViewRefresh() {
        if (presenter != null && isMinWinVisible()) {
            updateFloatViewUser();
            miniFloatView.refreshUi();
        }
    }

    /**
     * Chooses who the mini window shows and in which mode. Callers must ensure miniFloatView
     * exists, as showMiniWin and notifyFloatViewRefresh do. Example: in a video meeting where uid
     * 42 shares and the local uid is 7, the sharer is shown in VIDEO_MODE. If the sharer has no
     * screen-share view yet, it borrows the one from mDefShareScreenUser.
     */
    public void updateFloatViewUser() {
        if (presenter == null) return;

        if (fullVideoModeUserState != null) {
            // Replaces the remembered user with whatever the presenter currently holds for that
            // uid, so later checks use live video state.
            fullVideoModeUserState = presenter.getUserByUID(fullVideoModeUserState.getUid());
        }
        // Stays AUDIO_MODE only when the own status is shown in an audio meeting. Every video or
        // screen-share branch sets VIDEO_MODE.
        int type = FloatUserStatus.AUDIO_MODE;
        UserStatus realDisplayUser;
        // Audio meetings short-circuit everything else: the local status is shown in AUDIO_MODE
        // even when someone is sharing.
        if (presenter.isAudioMeeting()) {
            Log.e(TAG, "AudioMeeting");
            //语音会议，显示自己的头像
            realDisplayUser = presenter.getMyStatus();
        } else {
            realDisplayUser = presenter.getShareScreenUser();
            if (realDisplayUser != null) {
                int screenSharerUid = realDisplayUser.getUid();
                // Self-sharing case: the window shows the local avatar when isAudioMeeting(true)
                // holds. Otherwise it shows a user the viewer picked whose camera is on, falling
                // back to the local status.
                if (screenSharerUid == presenter.getMyStatus().getUid()) {
                    //如果自己正在共享屏幕，则看现在是否是音频会议，是的话，显示头像
                    if (presenter.isAudioMeeting(true)) {
                        realDisplayUser = presenter.getMyStatus();
                    } else {
                        //如果之前用户已经选择小窗的用户，并且这个用户的摄像头是开启的，则优先显示这个用户
                        if (fullVideoModeUserState != null && fullVideoModeUserState.isVideo()) {
                            realDisplayUser = fullVideoModeUserState;
                        } else {
                            realDisplayUser = presenter.getMyStatus();
                        }
                        type = FloatUserStatus.VIDEO_MODE;
                    }
                } else {//别人在共享屏幕
                    //显示本地的屏幕共享视频图层
                    if (realDisplayUser.getScreenShareView() == null && this.mDefShareScreenUser != null) {
                        realDisplayUser.setScreenShareView(mDefShareScreenUser.getScreenShareView());
                    }
                    type = FloatUserStatus.VIDEO_MODE;
                }
            } else {
                //如果之前用户已经选择小窗的用户，则显示这个用户
                if (fullVideoModeUserState != null && fullVideoModeUserState.isVideo()) {
                    realDisplayUser = fullVideoModeUserState;
                } else {
                    realDisplayUser = presenter.getMyStatus();
                }
                type = FloatUserStatus.VIDEO_MODE;
            }
        }
        // The local uid is passed alongside the chosen user even when they are the same person.
        FloatUserStatus status = new FloatUserStatus(type, realDisplayUser, presenter.getMyStatus().getUid());
        miniFloatView.setUserStatus(status);
    }

    public boolean isMinWinVisible() {
        return miniFloatView != null && miniFloatView.isViewVisible();
    }

    /**
     * This callback and the add/remove callbacks below ignore their arguments and only refresh the
     * mini window.
     */
    @Override
    public void onMeetingMembersUpdate() {
        notifyFloatViewRefresh();
    }

    @Override
    public void addUser(int uid) {
        notifyFloatViewRefresh();
    }

    @Override
    public void removeUser(int uid) {
        notifyFloatViewRefresh();
    }

    /**
     * 切换语音状态
     *
     * @param isAudioMute true表示要关闭音频
     */
    public void changeAudio(final Context context, final boolean isAudioMute) {
        // Sync is switched off before the change and switched back on only if the server update
        // fails. The flow is: local RTC mute, then the local status, then the server. The server's
        // reply can override the request. Example: asking to unmute (false) while the server's
        // entry shows audio off makes mute true, so the local stream is muted again and the status
        // records it.
        presenter.setNeedSync(false);
        RtcManager.getInstance().setVoiceMute(isAudioMute, new ResultListener() {
            @Override
            public void actionSuccess() {
                presenter.getMyStatus().setAudioMute(isAudioMute);
                presenter.updateVoice(isAudioMute, new ResponseListener<JoinResBean>() {
                    @Override
                    public void onSuccess(JoinResBean bean) {
                        List<JoinResBean.UsersBean> users = bean.getUsers();
                        for (JoinResBean.UsersBean user : users) {
                            // Matches the stored user id against each server entry and stops at
                            // the first match; other users' entries are ignored.
                            if (AGORASp.getUserId() == user.getUserId()) {
                                if (!user.isAudio()) {
                                    boolean mute = !user.isAudio();
                                    boolean resut = RtcManager.getInstance().muteLocalAudioStream(mute);
                                    if (resut) {
                                        presenter.getMyStatus().setAudioMute(mute);
                                    }
                                }
                                break;
                            }
                        }
                        // Runs after any correction, so the update message and the float view
                        // reflect the server's final state.
                        presenter.sendUpdateMessage();
                        onMeetingMembersUpdate();
                    }

                    @Override
                    public void onFail() {
                        presenter.setNeedSync(true);
                    }
                });
            }

            @Override
            public void actionFail(String error) {
                ToastUtils.showToast(context, error);
            }
        });
    }

    @Override
    public void changeAudio(final Message message) {
        // Handles a host audio message on the UI thread of the top activity, which must not be
        // null. If message.isEnable() holds, a non-cancelable dialog invites the user to unmute.
        // Keeping mute replies with a p2p "inform" carrying ("return", sender, "audio", 1);
        // accepting calls changeAudio(activity, false). Otherwise a toast is shown and the user is
        // muted.
        final Activity activity = getTopActivity();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (message.isEnable()) {
                    //禁言的情况
                    MeetDialog.getInstance().getDialog()
                            .setTitle("主持人邀请您解除静音")
                            .setLeftText("保持静音")
                            .setRightText("解除静音")
                            .setCancelable(false)
                            .setOneButtonMode(false)
                            .setMeetDialogClickListener(new MeetDialog.MeetDialogClickListener() {
                                @Override
                                public void onLeftClick() {
                                    Message.DataBean dataBean = new Message.DataBean("return",
                                            message.getFromUid(), "audio", 1);
                                    presenter.sendMessage("p2p", "inform", dataBean);
                                }

                                @Override
                                public void onRightClick() {
                                    changeAudio(activity, false);

                                }

                                @Override
                                public void onGotItClick() {
                                }
                            })
                            .show("audio");
                } else {
                    Toast toast = Toast.makeText(context, "主持人已将您静音", Toast.LENGTH_SHORT);
                    toast.show();
                    changeAudio(activity, true);

                }
            }
        });
    }

    /**
     * 切换视频状态
     *
     * @param isVideoMute true 表示要关闭视频
     */
    void changeVideo(final Context context, final boolean isVideoMute) {
        // Works like changeAudio, but the server reply is only applied when its video flag equals
        // isVideoMute, meaning the server disagrees with the request. Example: requesting mute
        // (true) while the server reports video on gives mute=false, so the local stream is
        // unmuted again.
        presenter.setNeedSync(false);
        RtcManager.getInstance().setVideoMute(isVideoMute, new ResultListener() {
            @Override
            public void actionSuccess() {
                presenter.getMyStatus().setVideoMute(isVideoMute);
                presenter.updateVideo(isVideoMute, new ResponseListener<JoinResBean>() {
                    @Override
                    public void onSuccess(JoinResBean bean) {
                        List<JoinResBean.UsersBean> users = bean.getUsers();
                        for (JoinResBean.UsersBean user : users) {
                            if (AGORASp.getUserId() == user.getUserId() && isVideoMute == user.isVideo()) {
                                boolean mute = !user.isVideo();
                                boolean resut = RtcManager.getInstance().muteLocalVideoStream(mute);
                                if (resut) {
                                    presenter.getMyStatus().setVideoMute(mute);
                                }
                                break;
                            }
                        }
                        presenter.sendUpdateMessage();
                        onMeetingMembersUpdate();
                        // After the server round trip, the local preview is re-attached to the own
                        // video view when one exists, with meeting mode passed through.
                        if (null != presenter.getMyStatus() && null != presenter.getMyStatus().getVideoView()) {
                            RtcManager.getInstance().setupLocalVideoAndEnableVrBg(new VideoCanvas(presenter.getMyStatus()
                                    .getVideoView(), 2, presenter.getMyStatus().getUid()), presenter.isMeetMode());
                        }
                    }

                    @Override
                    public void onFail() {
                        presenter.setNeedSync(true);
                    }
                });

            }

            @Override
            public void actionFail(String error) {
                ToastUtils.showToast(context, error);
            }
        });
    }

    @Override
    public void changeVideo(final Message message) {
        // Mirrors changeAudio(Message) for the camera: an invite dialog when enabled, with "video"
        // in the p2p reply; otherwise a toast and a forced camera-off.
        final Activity activity = getTopActivity();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (message.isEnable()) {
                    MeetDialog.getInstance().getDialog()
                            .setTitle("主持人邀请您打开摄像头")
                            .setLeftText("保持关闭")
                            .setRightText("打开摄像头")
                            .setCancelable(false)
                            .setOneButtonMode(false)
                            .setMeetDialogClickListener(new MeetDialog.MeetDialogClickListener() {
                                @Override
                                public void onLeftClick() {
                                    Message.DataBean dataBean = new Message.DataBean("return",
                                            message.getFromUid(), "video", 1);
                                    presenter.sendMessage("p2p", "inform", dataBean);
                                }

                                @Override
                                public void onRightClick() {
                                    changeVideo(activity, false);

                                }

                                @Override
                                public void onGotItClick() {

                                }
                            })
                            .show("video");

                } else {
                    Toast toast = Toast.makeText(activity, "主持人关闭您的摄像头", Toast.LENGTH_SHORT);
                    toast.show();
                    changeVideo(activity, true);

                }
            }
        });
    }

    /**
     * 更换主持人
     */
    @Override
    public void changeHost(final Message message) {
        // The dialog names the previous host by looking up getRowFromUid. Tapping the button makes
        // the presenter refresh so host controls can update.
        Activity activity = getTopActivity();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MeetDialog.getInstance().getDialog()
                        .setOneButtonMode(true)
                        .setTitle("您已成为主持人")
                        .setContent(presenter.getNameByUid(message.getRowFromUid()) + "已将主持人权限移交给您")
                        .setGotItText("知道了")
                        .setMeetDialogClickListener(new MeetDialog.MeetDialogClickListener() {
                            @Override
                            public void onLeftClick() {

                            }

                            @Override
                            public void onRightClick() {

                            }

                            @Override
                            public void onGotItClick() {
                                presenter.refresh();
                            }
                        })
                        .show("changeHost");
            }
        });
    }

    @Override
    public void becomeHost() {
        // Same dialog as changeHost, but with fixed text for when the host has left. It also needs
        // a non-null top activity.
        Log.e(TAG, "becomeHost");
        Activity activity = getTopActivity();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MeetDialog.getInstance().getDialog()
                        .setOneButtonMode(true)
                        .setTitle("您已成为主持人")
                        .setContent("主持人离开会议，您已成为主持人")
                        .setGotItText("知道了")
                        .setMeetDialogClickListener(new MeetDialog.MeetDialogClickListener() {
                            @Override
                            public void onLeftClick() {

                            }

                            @Override
                            public void onRightClick() {

                            }

                            @Override
                            public void onGotItClick() {
                                presenter.refresh();
                            }
                        })
                        .show("becomeHost");
            }
        });
    }

    @Override
    public void removedByHost(final Message message) {
        // Confirms the removal to the sender with a p2p "inform" carrying ("return", sender,
        // "remove", 0) before showing anything. The dialog cannot be cancelled. Either its button
        // or a 5-second countdown ends the meeting with notifyServer true.
        Log.e(TAG, "removedByHost");
        Activity activity = getTopActivity();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Message.DataBean dataBean = new Message.DataBean("return",
                        message.getFromUid(), "remove", 0);
                presenter.sendMessage("p2p", "inform", dataBean);
                MeetDialog.getInstance().getDialog()
                        .setOneButtonMode(true)
                        .setTitle("会议结束")
                        .setContent("您已被主持人移出会议")
                        .setCancelable(false)
                        .setGotItText("知道了")
                        .setMeetDialogClickListener(new MeetDialog.MeetDialogClickListener() {
                            @Override
                            public void onLeftClick() {
                                Log.e(TAG, "onLeftClick");
                            }

                            @Override
                            public void onRightClick() {
                                Log.e(TAG, "onRightClick");
                            }

                            @Override
                            public void onGotItClick() {
                                stopMeeting(true);
                            }
                        })
                        .setCountDown(true, 5 * 1000, new MeetDialog.CountDownListener() {
                            @Override
                            public void onCountDownTimerFinish() {
                                stopMeeting(true);
                            }
                        })
                        .show("remove");

            }
        });
    }

    @Override
    public void finishByHost() {
        // Posts to the main thread through ThreadUtils instead of an Activity, so no top activity
        // is needed here. The presenter must still be set when the runnable runs.
        Log.e(TAG, "finishByHost");
        ThreadUtils.executeOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Meeting mode gets a non-cancelable dialog with a 5-second auto-close; chat mode
                // gets a toast and stops at once.
                if (presenter.isMeetMode()) {
                    MeetDialog.getInstance().getDialog()
                            .setOneButtonMode(true)
                            .setTitle("会议结束")
                            .setCancelable(false)
                            .setContent("主持人已结束会议")
                            .setGotItText("知道了")
                            .setMeetDialogClickListener(new MeetDialog.MeetDialogClickListener() {
                                @Override
                                public void onGotItClick() {
                                    stopMeeting(true);
                                }

                                @Override
                                public void onLeftClick() {

                                }

                                @Override
                                public void onRightClick() {

                                }
                            }).setCountDown(true, 5 * 1000, new MeetDialog.CountDownListener() {
                        @Override
                        public void onCountDownTimerFinish() {
                            stopMeeting(true);
                        }
                    })
                            .show("finish");
                    // Set after showing the dialog, so a later switchFullMode only hides the mini
                    // window and does not resume the ending meeting.
                    meetFinishing = true;
                } else {
                    ToastUtils.showToast("通话已结束", Toast.LENGTH_SHORT);
                    stopMeeting(true);
                }

            }
        });
    }

    @Override
    public void onFirstRemoteUserRender(UserStatus remoteStatus) {
        // The uid 999999999 is handled as the screen-share stream. Its view is kept on the
        // presenter's share-screen user and created only once, then reused. If no sharer is known,
        // the view goes on the incoming status itself, and that status is remembered in
        // mDefShareScreenUser. Any other uid reuses its existing texture view or gets a new one,
        // is marked video-unmuted, and is bound to its own uid.
        Log.d(TAG, "onFirstRemoteUserRender() remoteStatus=" + remoteStatus);
        TextureView videoView = remoteStatus.getVideoView();
        if (videoView == null && 999999999 != remoteStatus.getUid()) { // ensure there is only one for each uid!!!
            videoView = RtcEngine.CreateTextureView(context);
        }

        TextureView screenView = null;
        if (999999999 == remoteStatus.getUid()) {
            if (null != presenter) {
                UserStatus shareScreenUser = presenter.getShareScreenUser();
                if (null != shareScreenUser) {
                    if (shareScreenUser.getScreenShareView() == null) {
                        screenView = RtcEngine.CreateTextureView(context);
                        shareScreenUser.setScreenShareView(screenView);
                    } else {
                        screenView = shareScreenUser.getScreenShareView();
                    }
                } else {
                    screenView = RtcEngine.CreateTextureView(context);
                    remoteStatus.setScreenShareView(screenView);
                }
            }
            mDefShareScreenUser = remoteStatus;
        } else {
            remoteStatus.setVideoMute(false);
            remoteStatus.setVideoView(videoView);
        }
        // Binds the chosen view to its uid through RtcManager, then refreshes the mini window so a
        // newly arrived video appears there.
        if (999999999 == remoteStatus.getUid()) {
            Log.d(TAG, "do renderUi RENDER_MODE_FIT");
            RtcManager.getInstance().setupRemoteVideo(
                    new VideoCanvas(screenView, VideoCanvas.RENDER_MODE_FIT, 999999999));
        } else {
            Log.d(TAG, "do renderUi RENDER_MODE_HIDDEN ");
            RtcManager.getInstance().setupRemoteVideo(
                    new VideoCanvas(videoView, VideoCanvas.RENDER_MODE_FIT, remoteStatus.getUid()));
        }
        notifyFloatViewRefresh();
    }

    @Override
    public boolean onForceLogout() {
        // Leaves with notifyServer false and returns true after hiding the mini window and
        // stopping the meeting.
        Toast.makeText(context, "您已在其他设备加入会议，当前设备被移出会议", Toast.LENGTH_LONG).show();
        hideMiniWin();
        stopMeeting(false);
        return true;
    }

    @Override
    public void allAudioMute(Message message) {
        // Acts only while local audio is on. Unlike changeAudio, it neither updates the
        // presenter's local status nor reports to the server, and a failure is silently ignored.
        if (RtcManager.getInstance().isAudio()) {
            RtcManager.getInstance().setVoiceMute(true, new ResultListener() {
                @Override
                public void actionSuccess() {
                    ToastUtils.showToast("主持人已关闭您的麦克风", Toast.LENGTH_LONG);
                }

                @Override
                public void actionFail(String error) {

                }
            });
        }
    }

    @Override
    public boolean onTimeError() {
        // Same teardown as onForceLogout, shown with a different toast: the mini window is hidden
        // and the meeting stops without notifying the server.
        Toast toast = Toast.makeText(context, "系统时间有误，请检查", Toast.LENGTH_LONG);
        toast.show();
        hideMiniWin();
        stopMeeting(false);
        return true;
    }

    @Override
    public void onAudioSwitchFailed(int errorCode, String errorMsg) {

    }

    @Override
    public void onVideoSwitchFailed(int errorCode, String errorMsg) {

    }

    @Override
    public boolean onChatFinish() {
        // Chat-end variant of the same teardown, with notifyServer false.
        Toast toast = Toast.makeText(context, "通话已结束", Toast.LENGTH_LONG);
        toast.show();
        hideMiniWin();
        stopMeeting(false);
        return true;
    }

    @Override
    public void onClick(View v) {
        // Only the float view's full-screen button (R.id.tv_full) is handled; other clicks are
        // ignored.
        if (v.getId() == R.id.tv_full) {
            switchFullMode();
        }
    }

    public void switchFullMode() {
        // 10021: MIUI op for starting activities from the background
        if (PermissionUtil.isXiaoMi() && !PermissionUtil.checkOp(context, 10021) && !ActivityManager.getInstance().isForeground()) {
            ToastUtils.showToast("请在App内打开会议界面，或打开示例办公后台弹出界面权限", Toast.LENGTH_LONG);
            return;
        }
        // The mini window is always hidden here. The meeting screen is resumed only if the meeting
        // is not in its finishing countdown.
        hideMiniWin();
        if (!meetFinishing) {
            RoomManager.getInstance().continueMeet(getTopActivity());
        }
    }

    public void startMeeting() {

    }

    public MeetingPresenter getPresenter() {
        return presenter;
    }

    /**
     * Must be called before showMiniWin, the mute/video methods and the host callbacks, since they
     * use the presenter directly.
     */
    public void setPresenter(MeetingPresenter presenter) {
        this.presenter = presenter;
    }


    /**
     * Before API 23 (M) the overlay permission is granted at install time, so this reports true.
     */
    public static boolean checkOverlayPermission(Context context) {
        boolean ret = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ret = Settings.canDrawOverlays(context);
        }
        return ret;
    }

    /**
     * 跳转申请权限对话框
     */
    public static boolean openOverlayPermission(Activity context) {
        // Returns false only when the system settings screen cannot be opened. true means the
        // permission was already held or the screen was launched, not that the user granted it.
        boolean ret = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(context)) {
                ret = true;
                try {
                    Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                    intent.setData(Uri.parse("package:" + context.getPackageName()));
                    context.startActivity(intent);
                } catch (ActivityNotFoundException notFound) {
                    ret = false;
                }
            }
        } else {
            ret = true;
        }
        return ret;
    }

    /**
     * May return null when no Activity is tracked. The host-message handlers dereference the
     * result without checking.
     */
    public Activity getTopActivity() {
        return ActivityManager.getInstance().getCurrentActivity();

    }

    /**
     * Calling it again while a detector exists does nothing. The listener ignores isConnected and
     * re-reads the network state, showing the non-wifi tip when that state is 0.
     */
    public void startNetworkDetect() {
        if (netWorkDetector != null) {
            return;
        }
        netWorkDetector = new NetWorkDetector(context);
        netWorkDetector.setListener(new NetWorkDetector.INetWorkListener() {
            @Override
            public void onConnectionChange(boolean isConnected) {
                if (NetWorkDetector.getNetWorkState(context) == 0) {
                    show4gNetworkTips();
                }
            }
        });
    }

    /**
     * Passes the application context to onDestroy and drops the reference, so a later
     * startNetworkDetect builds a fresh detector.
     */
    public void stopNetworkDetect() {
        if (netWorkDetector != null) {
            netWorkDetector.onDestroy(context);
            netWorkDetector = null;
        }
    }

    /**
     * One-off check with the same state-0 rule as the detector listener.
     */
    public void checkAndShowIs4g() {
        if (NetWorkDetector.getNetWorkState(context) == 0) {
            show4gNetworkTips();
        }
    }

    /**
     * Shows the tip at most once every 2000 ms. Example: calls at 0 ms and 1500 ms show one toast,
     * and a call at 2100 ms shows another. Since lastShowTime starts at 0, the first call always
     * shows.
     */
    public void show4gNetworkTips() {
        if (System.currentTimeMillis() - lastShowTime >= 2000) {
            lastShowTime = System.currentTimeMillis();
            MeetingToast.showToast(context, "当前非wifi环境，请注意流量消耗", Toast.LENGTH_LONG);
        }
    }

    /**
     * Builds the MeetActivity Intent from a join response. "user_role" comes from the last users
     * entry whose id matches, and the extra is absent if none matches. Video starts only when
     * requested and maxVideo > 1; for example, maxVideo 1 always means no video.
     */
    public static void startMeetingActivity(final Activity activity,
                                            MeetingInfo info,
                                            InnerUserInfo userInfo,
                                            JoinResBean bean,
                                            int userCount,
                                            int anchorCount,
                                            boolean beginMeet,
                                            boolean isMeetMode,
                                            int maxVideo) {
        Intent i = new Intent(activity, MeetActivity.class);
        i.putExtra("ecHANEL", bean.getRoomId());
        i.putExtra("ecTHEME", bean.getTheme());
        i.putExtra("user_name", userInfo.getName());
        i.putExtra("user_icon", userInfo.getIcon());
        i.putExtra("user_account", userInfo.getAccount());
        i.putExtra("user_id", userInfo.getId());
        i.putExtra("user_count", userCount);
        i.putExtra("anchor_count", anchorCount);
        i.putExtra("xdL_encr_key_", bean.getPassword());
        i.putExtra("meet_mode", isMeetMode);
        i.putExtra("conversationMaxLevel", maxVideo);

        if (bean.getUsers().size() != 0) {
            for (JoinResBean.UsersBean usersBean : bean.getUsers()) {
                if (usersBean.getUserId() == userInfo.getId()) {
                    i.putExtra("user_role", usersBean.getRole());
                }
            }
        }

        // A meeting that is already running in meeting mode (beginMeet false) takes its start
        // flags from the server's entry for this user, cast to int here. If no entry matches, both
        // flags default to false.
        if (beginMeet || !isMeetMode) {
            i.putExtra("ecHANEL_video", info.openVideo && maxVideo > 1 ? true : false);
            i.putExtra("ecHANEL_audio", info.openAudio);
        } else {
            boolean isVideo = false;
            boolean isAudio = false;

            int userId = (int) userInfo.getId();
            for (JoinResBean.UsersBean usersBean : bean.getUsers()) {
                if (usersBean.getUserId() == userId) {
                    isVideo = usersBean.isVideo();
                    isAudio = usersBean.isAudio();
                    break;
                }
            }
            i.putExtra("ecHANEL_video", isVideo);
            i.putExtra("ecHANEL_audio", isAudio);
        }

        // The encryption mode string is read from a resource array at the configured index, so
        // that index must be within the array's bounds.
        String data = activity.getResources().getStringArray(R.array.encryption_mode_values)[AgoraAVEngine.mVideoSettings.mEncryptionModeIndex];
        i.putExtra("tOK_edsx_Mode", data);        //sdk加密
        activity.startActivity(i);

    }

    /**
     * Chat-style launch from explicit values: meet_mode is always false and the role is passed in
     * directly. Video is still gated on maxVideoLevel > 1.
     */
    public static void startMeetingActivity(final Activity activity,
                                                        String channel_name,
                                                        String theme,
                                                        String user_name,
                                                        String user_icon,
                                                        String user_account,
                                                        long user_id,
                                                        int user_count,
                                                        int anchor_count,
                                                        String password,
                                                        int user_role,
                                                        boolean start_video,
                                                        boolean start_audio,
                                                        int maxVideoLevel) {
        Log.d(TAG, "startMeetingActivity() channelName=" + channel_name);
        Intent i = new Intent(activity, MeetActivity.class);
        i.putExtra("ecHANEL", channel_name);
        i.putExtra("ecTHEME", theme);
        i.putExtra("user_name", user_name);
        i.putExtra("user_icon", user_icon);
        i.putExtra("user_account", user_account);
        i.putExtra("user_id", user_id);
        i.putExtra("user_count", user_count);
        i.putExtra("anchor_count", anchor_count);
        i.putExtra("xdL_encr_key_", password);
        i.putExtra("user_role", user_role);
        i.putExtra("ecHANEL_video", start_video && maxVideoLevel > 1 ? true : false);
        i.putExtra("ecHANEL_audio", start_audio);
        i.putExtra("meet_mode", false);
        i.putExtra("conversationMaxLevel", maxVideoLevel);
        String data = activity.getResources().getStringArray(R.array.encryption_mode_values)[AgoraAVEngine.mVideoSettings.mEncryptionModeIndex];
        i.putExtra("tOK_edsx_Mode", data);        //sdk加密
        activity.startActivity(i);

    }
}
