/*
 * Runs one meeting or call on the device. It keeps the room's users in a RoomSession, listens to
 * RTM signalling messages, RTC engine events and activity lifecycle, and forwards each change to
 * whichever UI is attached: a MeetView, an IMeetingView, or the mini window when neither is. Local
 * audio, video and share changes go to the server through a single shared RoomUpdateReq sent via
 * MeetManager. Server snapshots arriving in onServerUserChange are merged back into the user maps
 * and drive add, remove and subscription calls. The constructor registers the listeners and runs
 * the first sync; leaveChannel, through quit and release, detaches the views and unregisters them
 * again.
 */
package com.alveren.coco.meetinglib.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.TextureView;
import android.widget.Toast;

import com.alveren.coco.meetinglib.ActivityManager;
import com.alveren.coco.meetinglib.AgoraAVEngine;
import com.alveren.coco.meetinglib.ConstantApp;
import com.alveren.coco.meetinglib.ToastUtils;
import com.alveren.coco.meetinglib.UopMeetingSession;
import com.alveren.coco.meetinglib.bean.BaseRes;
import com.alveren.coco.meetinglib.bean.ChannelStatus;
import com.alveren.coco.meetinglib.bean.JoinResBean;
import com.alveren.coco.meetinglib.bean.MeetAbsentMembersBean;
import com.alveren.coco.meetinglib.bean.Message;
import com.alveren.coco.meetinglib.bean.RoomUpdateReq;
import com.alveren.coco.meetinglib.bean.SaveOrUpdateRes;
import com.alveren.coco.meetinglib.bean.UserStatus;
import com.alveren.coco.meetinglib.http.NetCallBack;
import com.alveren.coco.meetinglib.http.RetrofitService;
import com.alveren.coco.meetinglib.http.RtmManager;
import com.alveren.coco.meetinglib.screenshare.ScreenShareClient;
import com.alveren.coco.meetinglib.service.MeetService;
import com.alveren.coco.meetinglib.third.agora.DuringCallEventHandler;
import com.alveren.coco.meetinglib.third.agora.MyEngineEventHandler;
import com.alveren.coco.meetinglib.util.AGORASp;
import com.alveren.coco.meetinglib.util.NetWorkDetector;
import com.alveren.coco.meetinglib.util.ThreadUtils;
import com.alveren.coco.meetinglib.view.CMeetingUi;
import com.alveren.coco.meetinglib.view.CallMiniUi;
import com.alveren.coco.meetinglib.view.IConfirmListener;
import com.alveren.coco.meetinglib.view.IMeetingView;
import com.alveren.coco.meetinglib.view.activity.MeetActivity;
import com.alveren.coco.meetinglib.view.activity.ReconnectViewHelper;
import com.alveren.coco.meetinglib.view.widget.FloatPermitDialog;
import com.google.gson.Gson;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Registers itself with the RTM and RTC managers and the application lifecycle in the constructor,
 * and removes itself from them in release.
 */
public class MeetingPresenter implements RoomSession.OnRoomSessionListener, DuringCallEventHandler, RtmManager.RtmListener, RtmManager.ILoginStatusListener, Application.ActivityLifecycleCallbacks {

    private static final String TAG = "MeetingPresenter";
    private final Context context;
    private RoomSession roomSession;
    private final Application application;
    private MeetView mMeetView;
    private IMeetingView meetingView;
    private String meetingDesc;
    /**
     * Latest server snapshot, assigned only in onServerUserChange; while it is still null,
     * isCloudRecord answers false.
     */
    JoinResBean joinResBean;
    private final ChannelStatus channelStatus;
    private UserStatus myStatus;
    /**
     * The three switching flags are true while an updateUser request for our own audio, video or
     * share is in flight. While a flag is set, onServerUserChange does not push that state to
     * mMeetView, so a snapshot that predates the request cannot undo the pending change on screen.
     */
    private boolean isAudioSwitching = false;
    private boolean isVideoSwitching = false;
    private boolean isShareSwitching = false;
    /**
     * When true, a snapshot showing our own audio or video differing from local state resends our
     * request instead of adopting the server value, and regaining the network also resends it.
     * Only a successful sync clears it; callers set it through setNeedSync.
     */
    private AtomicBoolean needSync = new AtomicBoolean(false);
    private long meetStartTime = -1L;//会议开始时间戳
    public String channelName;
    private boolean meetMode = true;//是否是会议模式
    private boolean audioChat = false;//是否是语音通话
    private int conversationMaxLevel = 1;//会议通话时长等级
    /**
     * Set on the first onJoinChannelSuccess; nothing in this class resets it.
     */
    public boolean hasJoinSuccessFlag = false;
    /**
     * Test-only fake users: ids start at 0 and grow by one for each testAddFakerUser call, and
     * subscriptionVideo and unSubscriptionVideo skip them.
     */
    int fakeIdStart = 0;
    List<UserStatus> testUserList = new ArrayList<>();
    private final ReconnectViewHelper reconnectViewHelper;

    /**
     * Placeholder status for the screen-share stream, created in doRenderRemoteUi when that stream
     * first decodes. getShareScreenUser copies its screen view onto the real sharing user.
     */
    private UserStatus mDefaultShareUser;
    private NetWorkDetector netWorkDetector;
    /**
     * One request object reused for every server update. Setters mutate it in place, so later
     * calls carry earlier fields; for example, the status 1 set by finishMeet stays on any
     * updateUser sent after it.
     */
    private RoomUpdateReq roomUpdateReq;

    /**
     * 订阅视频的人，目前用于会议版
     */
    private List<UserStatus> mCurrentPageUsers = null;
    /**
     * Optional receiver for video fallback and remote stats events; null means those events are
     * only logged or dropped.
     */
    private VideoFallbackListener mVideoFallBackListener;

    /**
     * The steps run in a fixed order: the session and own entry come first, then RTM signalling,
     * then listener registration, then the request object, and the sync at the end needs that
     * request object to be built.
     */
    public MeetingPresenter(Context context, String channelName, ChannelStatus channelStatus, UserStatus myStatus) {

        Log.d(TAG, "MeetingPresenter() ChannelStatus=" + channelStatus + "myStatus=" + myStatus);
        this.context = context.getApplicationContext();
        this.channelStatus = channelStatus;
        this.myStatus = myStatus;
        this.channelName = channelName;
        // Passes this presenter as the session's listener, so room events come back through the
        // OnRoomSessionListener methods below.
        this.roomSession = RoomSession.createRoomSession(channelName, "", myStatus.getUidString(), this);
        this.application = (Application) context.getApplicationContext();
        application.registerActivityLifecycleCallbacks(this);
        // Puts our own status in the user map before any server snapshot arrives, so lookups by
        // our own uid work from the start.
        if (!this.roomSession.getUsers().containsKey(myStatus.getUid())) {
            this.roomSession.getUsers().put(myStatus.getUid(), myStatus);
        }
        reconnectViewHelper = new ReconnectViewHelper();

        // If RTM is not already in this channel, it logs in and creates the channel, and the
        // update announcement goes out only after both succeed; failures of either step are
        // ignored. Otherwise it announces at once.
        if (!RtmManager.getInstance().getRoomId().equals(channelName)) {
            RtmManager.getInstance().login(context.getApplicationContext(), String.valueOf(myStatus.getUid()), new ResultCallback<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    RtmManager.getInstance().createChannel(channelName, new ResultListener() {
                        @Override
                        public void actionSuccess() {
                            sendUpdateMessage();
                        }

                        @Override
                        public void actionFail(String msg) {

                        }
                    });
                }

                @Override
                public void onFailure(ErrorInfo errorInfo) {

                }
            });
        } else {
            sendUpdateMessage();
        }
        RtmManager.getInstance().addRtmListener(this);
        RtmManager.getInstance().setLoginStatusListener(this);
        RtcManager.getInstance().addRtcEventHandler(this);
        // Seeds the request from the channel and our current audio/video flags; sync, updateVoice,
        // updateVideo, updateScreenShare and the finish methods all send this same object.
        roomUpdateReq = new RoomUpdateReq();
        roomUpdateReq.setChannelId(channelName);
        roomUpdateReq.setRoomId(channelName);
        roomUpdateReq.setPassword(channelStatus.getPassword());
        roomUpdateReq.setUserId(AGORASp.getUserId());
        roomUpdateReq.setAudio(myStatus.isAudio());
        roomUpdateReq.setVideo(myStatus.isVideo());
        netWorkDetector = new NetWorkDetector(context);
        // When the network comes back while needSync is still set, it resends our state; a network
        // change with needSync clear does nothing.
        netWorkDetector.setListener(new NetWorkDetector.INetWorkListener() {
            @Override
            public void onConnectionChange(boolean networkAvailable) {
                if (networkAvailable && isNeedSync()) {
                    sync();
                }
            }
        });
        // Start time is taken when the presenter is built, not when the RTC join succeeds.
        meetStartTime = System.currentTimeMillis();
        sync();
    }


    /**
     * Sends the current roomUpdateReq as our user state. Success clears needSync; failure only
     * logs, so needSync stays set and the next network recovery or differing snapshot retries.
     */
    private void sync() {
        Log.d(TAG, "sync() roomUpdateReq=" + roomUpdateReq);
        MeetManager.getInstance().updateUser(roomUpdateReq, new MeetManager.UpdateListener() {
            @Override
            public void updateSuccess(JoinResBean result) {
                Log.d(TAG, "sync() success response=" + result);
                setNeedSync(false);
            }

            @Override
            public void updateFail(String msg) {
                Log.d(TAG, "sync() fail" + msg);
            }
        });
    }


    /**
     * Role 1 is the host role, as the comments in onServerUserChange mark it.
     */
    public boolean isHost() {
        return myStatus.getRole() == 1;
    }


    public void setMeetView(MeetView meetView) {
        mMeetView = meetView;
        if (reconnectViewHelper != null) {
            reconnectViewHelper.setMeetView(meetView);
        }
    }

    /**
     * Answers whether the meeting currently shows no video. A null video-mute state on our side
     * counts as audio-only. Any user with video on or sharing the screen makes it false, and this
     * loop includes our own entry.
     */
    public boolean isAudioMeeting() {
        if (myStatus.isVideoMute() == null) {
            return true;
        } else {
            if (!myStatus.isVideoMute()) {
                return false;
            } else if (myStatus.isShareScreen()) {
                return false;
            } else {
                for (UserStatus it : roomSession.getUsers().values()) {
                    if (!it.isVideoMute() || it.isShareScreen()) {
                        return false;
                    }
                }
                return true;
            }
        }
    }

    /**
     * Same test as the no-argument form, but it skips our own entry in the loop. With intercept
     * true, our own screen sharing is ignored; for example, if we are video-muted but sharing and
     * everyone else is muted, it returns true, while the no-argument form returns false.
     */
    public boolean isAudioMeeting(boolean intercept) {
        if (myStatus.isVideoMute() == null) {
            return true;
        }
        if (!myStatus.isVideoMute()) {
            return false;
        }
        if (!intercept && myStatus.isShareScreen()) {
            return false;
        }
        for (UserStatus it : roomSession.getUsers().values()) {
            if (it.getUid() == myStatus.getUid()) {
                continue;
            }
            if (!it.isVideoMute() || it.isShareScreen()) {
                return false;
            }
        }
        return true;
    }

    public List<UserStatus> getUserListWithout(int uid) {
        return roomSession.getUserListWithout(uid);
    }

    public List<UserStatus> getShowAbsentMemberWithout(int uid) {
        return roomSession.getShowAbsentMemberWithout(uid);
    }


    /**
     * Does nothing once no session exists.
     */
    public void notifyUserChange() {
        if (roomSession != null) {
            roomSession.notifyUserChange();
        }
    }

    /**
     * Undoes the constructor's registrations and ends the UopMeetingSession. Reached only through
     * quit, from leaveChannel.
     */
    private void release() {
        application.unregisterActivityLifecycleCallbacks(this);
        if (roomSession != null) {
            roomSession.destroy();
        }
        if (reconnectViewHelper != null) {
            reconnectViewHelper.onDestroy();
        }
        if (netWorkDetector != null) {
            netWorkDetector.onDestroy(context);
            netWorkDetector = null;
        }
        RtmManager.getInstance().setLoginStatusListener(null);
        RtmManager.getInstance().removeRtmListener(this);
        RtcManager.getInstance().removeRtcEventHandler(this);
        UopMeetingSession.getInstance().endSession();
    }

    public UserStatus getMyStatus() {
        return myStatus;
    }


    public ChannelStatus getChannelStatus() {
        return channelStatus;
    }


    public LinkedHashMap<Integer, UserStatus> getAllUsers() {
        return roomSession.getUsers();
    }

    public LinkedHashMap<Integer, UserStatus> getShowAbsentMemberUsers() {
        return roomSession.getShowAbsentMemberUsers();
    }

    public List<UserStatus> getAllUserList() {
        return roomSession.getAllUserList();
    }

    /**
     * Returns null for a uid not in the current user map.
     */
    public UserStatus getUserByUID(int uid) {
        if (roomSession.getUsers().containsKey(uid)) {
            return roomSession.getUsers().get(uid);
        }
        return null;
    }


    /**
     * Returns 0 when there is no session.
     */
    public int getAnchorCount() {
        if (roomSession != null) {
            return roomSession.getAnchorCount();
        }
        return 0;
    }

    @Override
    public void onMemberChange() {
        // A member change from the session only asks the session to refresh; the new state then
        // arrives through onServerUserChange.
        refresh();
    }

    @Override
    public void onMessage(String msg) {
        Log.d(TAG, "onMessage() msg=" + msg);
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        try {
            Gson gson = new Gson();
            Message message = gson.fromJson(msg, Message.class);
            String type = message.getType();
            switch (type) {
                // Both "update" and "call" just ask the session to refresh from the server, so
                // peers use "update" to signal that state changed.
                case "update":
                case "call":
                    if (roomSession != null) {
                        roomSession.checkRefresh(true);
                    }
                    break;
                case "inform":
                    String action = message.getData().getAction();
                    switch (action) {
                        case "return":
                            // Targeted actions compare toUserId with our wrapped uid, so a message
                            // meant for another member is ignored here.
                            if (message.getToUserId().equals(myStatus.getWrapUid())) {
                                refresh();
                                if (null != mMeetView) {
                                    mMeetView.msg(message);
                                }
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                case "host":
                    String hostAction = message.getData().getAction();
                    switch (hostAction) {
                        case "video":
                            if (message.getToUserId().equals(myStatus.getWrapUid())) {
                                if (null != mMeetView) {
                                    mMeetView.changeVideo(message);
                                }
                                if (meetingView != null) {
                                    meetingView.changeVideo(message);
                                }
                            }
                            break;
                        case "audio":
                            if (message.getToUserId().equals(myStatus.getWrapUid())) {
                                if (null != mMeetView) {
                                    mMeetView.changeAudio(message);
                                }
                                if (meetingView != null) {
                                    meetingView.changeAudio(message);
                                }
                            }
                            break;
                        // allAudio and finish are not filtered by target, so every member reacts.
                        case "allAudio":
                            if (null != mMeetView) {
                                mMeetView.allAudioMute(message);
                            }
                            if (meetingView != null) {
                                meetingView.allAudioMute(message);
                            }
                            break;
                        case "finish":
                            if (mMeetView != null) {
                                mMeetView.finishByHost();
                            }
                            if (meetingView != null) {
                                meetingView.finishByHost();
                            }
                            break;
                        case "transfer":
                            if (message.getToUserId().equals(myStatus.getWrapUid())) {
                                // When host rights pass to us, the recording state from the last
                                // snapshot is restored first, so the UI sees it while handling
                                // changeHost.
                                Log.e(TAG, "is recording = " + isCloudRecord());
                                if (isCloudRecord()) {
                                    RecordManager.getInstance().setInRecording();
                                }
                                if (null != mMeetView) {
                                    mMeetView.changeHost(message);
                                }
                                if (meetingView != null) {
                                    meetingView.changeHost(message);
                                }
                            }
                            break;
                        case "remove":
                            if (message.getToUserId().equals(myStatus.getWrapUid())) {
                                if (null != mMeetView) {
                                    Log.e(TAG, "meetactivity  removedByHost");
                                    mMeetView.removedByHost(message);
                                }
                                if (meetingView != null) {
                                    Log.e(TAG, "meetingui  removedByHost");
                                    meetingView.removedByHost(message);
                                }
                            }
                            break;
                        case "share":
                            if (message.getToUserId().equals(myStatus.getWrapUid())) {
                                // The host asking us to stop sharing stops it directly through
                                // ScreenShareClient; the views are not notified here.
                                ScreenShareClient.getInstance().stopShare(true);
                            }
                            break;
                    }
                    break;
                default:
                    break;
            }
            // Checked after the type switch for any type: a channel-level conversation message
            // with status CONVERSATION_FINISHED ends the call on the main thread.
            if (message.getAttr().equals("channel") && message.getData() != null) {
                if ("conversation".equals(message.getData().getType())) {
                    if ("CONVERSATION_FINISHED".equals(message.getData().getCallStatus())) {
                        ThreadUtils.executeOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                onChatFinish("通话已结束");
                            }
                        });
                        return;
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "onMessage() msg=" + msg, e);
        }

    }

    @Override
    public boolean onForceLogout() {
        if (null != mMeetView) {
            return mMeetView.onForceLogout();
        } else if (meetingView != null) {
            return meetingView.onForceLogout();
        }
        return false;
    }

    @Override
    public boolean onTimeError() {
        if (null != mMeetView) {
            return mMeetView.onTimeError();
        } else if (meetingView != null) {
            return meetingView.onTimeError();
        }
        return false;
    }

    @Override
    public boolean onChatFinish(String msg) {
        if (null != mMeetView) {
            return mMeetView.onChatFinish();
        } else if (meetingView != null) {
            return meetingView.onChatFinish();
        } else {
            if (CallMiniUi.getInstance().isMinWinVisible() && CallMiniUi.getInstance().getMeetPresenter() == this) {
                RtcManager.setState(RtcManager.MeetState.QUIT_MEET);
                CMeetingUi.getInstance().stopMeeting(false);
                ToastUtils.showToast(msg, Toast.LENGTH_SHORT);
                CallMiniUi.getInstance().hideMiniWin();
                CallMiniUi.getInstance().release();
                return true;
            }
            return false;
        }
    }

    /**
     * 是否录屏
     */
    public boolean isCloudRecord() {
        // Reads the recording flag from the last server snapshot.
        if (joinResBean == null) {
            return false;
        }
        return joinResBean.isCloudRecording();
    }


    /**
     * 服务端用户状态有更新实时回调，一个用户修改自己视频后，界面更新不依赖本回调，
     * 本回调是为了在程序被动更新用户状态如webapp主动主持远程控制软音关视频后，
     * 更新界面上用户的音视频状态
     */
    @Override
    public void onServerUserChange(JoinResBean joinResBean) {
        if (joinResBean == null) {
            return;
        }

        // The snapshot is stored before anything else, so isCloudRecord below and the later
        // isCloudRecord calls use the new recording flag.
        this.joinResBean = joinResBean;
        if (isCloudRecord()) {//处于被录屏状态
            RecordManager.getInstance().setInRecording();
        } else {
            RecordManager.getInstance().setNoInRecording();
        }
        meetingDesc = joinResBean.getMeetingDesc();
        conversationMaxLevel = joinResBean.getConversationMaxLevel();
        //判断会议状态，若已结束，不再处理用户
        int status = joinResBean.getStatus();
        // An ended meeting tells the views to finish and returns early, leaving the user maps as
        // they were.
        if (status == 1) { //会议已结束
            if (null != mMeetView) {
                mMeetView.finishByHost();
            }
            if (meetingView != null) {
                meetingView.finishByHost();
            }
            return;
        }

        //填充会议模式和通话模式
        if (joinResBean.getMeetingPattern() == 1) {
            //1会议模式
            meetMode = true;
        } else {
            //2通话模式
            if (joinResBean.getConversationMode() == 1) {
                audioChat = true;
            } else {//2视频通话
                audioChat = false;
            }
        }

        // Merges the server user list into the local map under the map's lock. Users the server
        // lists are updated or added, and local users it no longer lists are removed afterwards.
        synchronized (roomSession.getUsers()) {
            List<JoinResBean.UsersBean> remoteUsers = joinResBean.getUsers();
            if (remoteUsers != null) {
                //本地记录服务端更新的用户
                Map<Integer, JoinResBean.UsersBean> remoteRecUserMap = new HashMap<>();

                // remoteRecUserMap collects every uid in the snapshot so the removal pass below
                // can tell who left.
                for (JoinResBean.UsersBean remoteStatus : remoteUsers) {
                    int uid = remoteStatus.getUserId();
                    UserStatus tempStatus = roomSession.getUsers().get(uid);
                    remoteRecUserMap.put(uid, remoteStatus);
                    // A local entry with device type 0 has no known device yet and takes the
                    // server's type, so the match test below then treats it as the same user.
                    if (roomSession.getUsers().containsKey(uid) && roomSession.getUsers().get(uid).getDeviceType() == 0) {
                        roomSession.getUsers().get(uid).setDeviceType(remoteStatus.getDeviceType());
                    }
                    // The same uid on a different device counts as a different user and goes to
                    // the replace branch.
                    if (roomSession.getUsers().containsKey(uid) && roomSession.getUsers().get(uid).getDeviceType() == remoteStatus.getDeviceType()) {
                        //本地存在该用户
                        UserStatus localStatus = roomSession.getUsers().get(uid);
                        boolean video = localStatus.isVideo();
                        boolean audio = localStatus.isAudio();
                        boolean share = localStatus.isShareScreen();
                        boolean bfIsHost = getMyStatus().getRole() == 1;

                        // Our own entry is compared with the old local flags captured above before
                        // myStatus.update overwrites them.
                        if (uid == myStatus.getUid() && remoteStatus.getDeviceType() == myStatus.getDeviceType()) {
                            myStatus.update(remoteStatus);
                            if (remoteStatus.isVideo() != null) {
                                if (video != remoteStatus.isVideo()) {     //视频状态有变化，则本地数据与服务器端数据同步
                                    // A pending local change wins: the request is resent, and
                                    // continue skips the generic update, the host record and the
                                    // subscription step for us on this pass.
                                    if (isNeedSync()) {
                                        sync();
                                        continue;
                                    }
                                    //避免中间同步信息返回，菊花不消失
                                    if (mMeetView != null && isVideoSwitching) {
                                        continue;
                                    }
                                    if (mMeetView != null) {
                                        mMeetView.updateVideoStream(!remoteStatus.isVideo());
                                    }
                                    // The request is realigned with the engine's actual video
                                    // state, so the next update sends what the engine is really
                                    // doing.
                                    roomUpdateReq.setVideo(RtcManager.getInstance().isVideo());
                                }
                            }
                            if (remoteStatus.isAudio() != null) {
                                if (audio != remoteStatus.isAudio()) {   //声音状态有变化，则本地数据与服务器端数据同步
                                    if (isNeedSync()) {
                                        sync();
                                        continue;
                                    }
                                    //避免中间同步信息返回，菊花不消失
                                    if (mMeetView != null && isAudioSwitching) {
                                        continue;
                                    }
                                    if (mMeetView != null) {
                                        // The null check is always true here because the outer
                                        // test already excludes null.
                                        mMeetView.updateAudioStream(remoteStatus.isAudio() != null ? !remoteStatus.isAudio() : false);
                                    }
                                    roomUpdateReq.setAudio(RtcManager.getInstance().isAudio());
                                }
                            }
                            //notice share
                            if (share != remoteStatus.isShare()) {
                                if (mMeetView != null && isShareSwitching) {
                                    continue;
                                }
                                if (mMeetView != null) {
                                    mMeetView.updateShareStream(remoteStatus.isShare());
                                }
                            }

                            // Detects that we became host in this snapshot; the views are told
                            // only when hostChannel is 1.
                            if (getMyStatus().getRole() == 1 && !bfIsHost) {  //自己的角色由参与者变成了主持人
                                Log.e(TAG, "becomeHost hostChannel = " + joinResBean.getHostChannel());
                                if (joinResBean.getHostChannel() == 1) {
                                    Log.e(TAG, "is recording = " + isCloudRecord());
                                    if (isCloudRecord()) {
                                        RecordManager.getInstance().setInRecording();
                                    }
                                    if (meetingView != null) {
                                        meetingView.becomeHost();
                                    }
                                    if (null != mMeetView) {
                                        mMeetView.becomeHost();
                                    }
                                }
                            }
                        }
                        // Also runs for remote users, copying the server fields into the existing
                        // local object, which is the same object tempStatus holds.
                        roomSession.getUsers().get(uid).update(remoteStatus);
                    } else {
                        //本地无该用户,或者用户设备类型本地与服务端不一致
                        tempStatus = new UserStatus(remoteStatus);
                        // An existing entry on another device is removed and its tile dropped
                        // before the new one is added; a missing uid is simply added.
                        if (roomSession.getUsers().containsKey(uid) && roomSession.getUsers().get(uid).getDeviceType() != 0) {
                            roomSession.getUsers().remove(uid);
                            if (null != mMeetView) {
                                mMeetView.removeUser(uid);
                            }
                            if (meetingView != null) {
                                meetingView.removeUser(uid);
                            }
                        }
                        roomSession.getUsers().put(uid, tempStatus);
                        // Someone shown as absent or being called who has now joined leaves the
                        // absent map, and their absent tile is removed before the joined tile is
                        // added.
                        if (roomSession.getShowAbsentMemberUsers().containsKey(uid)) {
                            roomSession.getShowAbsentMemberUsers().remove(uid);
                            if (null != mMeetView) {
                                mMeetView.removeUser(uid);
                            }
                        }
                        if (null != mMeetView) {
                            mMeetView.addUser(uid);
                        }
                        if (meetingView != null) {
                            meetingView.addUser(uid);
                        }
                    }
                    // The host's uid is stored for use outside this snapshot.
                    if (remoteStatus.getRole() == 1) {
                        AGORASp.setHostUserId(uid);
                    }
                    // Video for a user flagged muted-remote is unsubscribed only once the flag is
                    // at least 5000 ms old. For example, a flag set 3 s ago leaves the stream
                    // alone on this pass and a later snapshot drops it. Unflagged users are
                    // subscribed.
                    if (tempStatus.isMuteRemoteVideo()) {
                        if (System.currentTimeMillis() - tempStatus.getMuteRemoteVideoTime() >= 5000) {
                            unSubscriptionVideo(tempStatus);
                        }
                        continue;
                    }
                    subscriptionVideo(tempStatus);
                }

                Iterator<Map.Entry<Integer, UserStatus>> localRecIterator = roomSession.getUsers().entrySet().iterator();

                while (localRecIterator.hasNext()) {
                    Map.Entry<Integer, UserStatus> entry = localRecIterator.next();
                    int uid = entry.getKey();
                    // Any local entry missing from this snapshot, our own included, is removed and
                    // its tile dropped.
                    if (!remoteRecUserMap.containsKey(uid)) {//本地的用户，已经不在服务端
                        localRecIterator.remove();
                        if (null != mMeetView) {
                            mMeetView.removeUser(uid);
                        }
                        if (meetingView != null) {
                            meetingView.removeUser(uid);
                        }
                    }
                }

            }
        }

        // Merges absent members, meaning invited users not in the room, into the separate absent
        // map under its own lock.
        synchronized (roomSession.getShowAbsentMemberUsers()) {
            List<MeetAbsentMembersBean> meetAbsentMembers = joinResBean.getMeetAbsentMembers();
            //临时保存这些数据
            Map<Integer, MeetAbsentMembersBean> absentMemberMap = new HashMap<>();
            for (MeetAbsentMembersBean membersBean : meetAbsentMembers) {
                absentMemberMap.put(membersBean.getUserId(), membersBean);
                UserStatus userStatus = null;
                if (roomSession.getShowAbsentMemberUsers().containsKey(membersBean.getUserId())) {
                    userStatus = roomSession.getShowAbsentMemberUsers().get(membersBean.getUserId());
                    if (userStatus != null) {
                        userStatus.update(membersBean);
                        // An existing absent entry is dropped when it has no call status, or when
                        // it is no longer calling and its dismiss time has passed. Its tile is
                        // removed only if the same uid is not also a joined user.
                        if (userStatus.getCallStatus() == null
                                || (!"CALL_CALLING".equals(userStatus.getCallStatus())
                                && System.currentTimeMillis() > userStatus.getNeedDisMissTime())) {
                            roomSession.getShowAbsentMemberUsers().remove(userStatus.getUid());
                            if ((null != mMeetView) && !roomSession.getUsers().containsKey(userStatus.getUid())) {
                                mMeetView.removeUser(userStatus.getUid());
                            }
                        }
                    }
                } else {
                    // A new absent member is shown only while being called; members in any other
                    // call state are not added.
                    if ("CALL_CALLING".equals(membersBean.getCallStatus())) {
                        userStatus = new UserStatus(membersBean);
                        roomSession.getShowAbsentMemberUsers().put(membersBean.getUserId(), userStatus);
                        if (null != mMeetView) {
                            mMeetView.addUser(userStatus.getUid());
                        }
                    }
                }
            }
            //服务端已不存在的人移除
            Iterator<Map.Entry<Integer, UserStatus>> iterator = roomSession.getShowAbsentMemberUsers().entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Integer, UserStatus> voteItem = iterator.next();
                int uid = voteItem.getKey();
                // Absent entries the server no longer lists are dropped, and their tile is removed
                // only when no joined user shares the uid.
                if (!absentMemberMap.containsKey(uid)) {
                    iterator.remove();
                    if ((null != mMeetView) && !roomSession.getUsers().containsKey(uid)) {
                        mMeetView.removeUser(uid);
                    }
                }
            }
        }

        // Both views are notified after both maps have been merged.
        if (null != mMeetView) {
            mMeetView.update(this.joinResBean);
        }
        if (meetingView != null) {
            meetingView.onMeetingMembersUpdate();
        }
    }


    /**
     * 本地说话通知，根据条件推送给UI
     */
    @Override
    public void onAgoraUserChange(List<UserStatus> uidStatusList) {
        try {
            StringBuffer sb = new StringBuffer("正在说话:");
            for (UserStatus userStatus : uidStatusList) {
                // For a list of fewer than 5 entries, every user takes the removal branch, so
                // nothing is appended and the false branch below runs.
                if (userStatus.isAudioMute() || uidStatusList.size() < 5 || userStatus.getVolume() <= 32) {
                    if (sb.toString().contains(userStatus.getName())) {
                        String remainingNames = sb.toString().replace(userStatus.getName() + ",", "");
                        sb.replace(0, sb.length(), remainingNames);
                    }
                } else {
                    if (!TextUtils.isEmpty(userStatus.getName())) {
                        sb.append(userStatus.getName()).append(",");
                    } else {
                        Log.e(TAG, "onAgoraUserChange: 用户name为null或者空串" + " " + "id是：" + userStatus.getUid());
                    }
                }
            }
            // The prefix is 5 characters, so a length over 5 means a name was appended, and the
            // trailing comma is cut. For example, "正在说话:A," becomes "正在说话:A". With no speakers,
            // the bare prefix is sent.
            if (uidStatusList.size() >= 5) {
                if (sb.length() > 5) {
                    if (mMeetView != null) {
                        mMeetView.updateSayingSpeaker(true, sb.substring(0, sb.length() - 1));
                    }
                } else if (mMeetView != null) {
                    mMeetView.updateSayingSpeaker(true, sb.toString());
                }
            } else {
                if (mMeetView != null) {
                    mMeetView.updateSayingSpeaker(false, "");
                }
            }
        } catch (Exception e) {
            Log.d(TAG, "onAgoraUserChange:: " + e.getMessage() + " ");
        }
    }


    /**
     * Asks the session to refresh; does nothing once no session exists.
     */
    public void refresh() {
        if (roomSession != null) {
            roomSession.checkRefresh(true);
        }
    }

    /**
     * True if any joined user, our own entry included, is sharing the screen.
     */
    public boolean hasScreenShare() {
        for (Map.Entry<Integer, UserStatus> item : roomSession.getUsers().entrySet()) {
            UserStatus userStatus = item.getValue();
            if (userStatus.isShareScreen()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first sharing user, giving it the screen view of the share-stream placeholder
     * when one exists.
     */
    public UserStatus getShareScreenUser() {
        for (Map.Entry<Integer, UserStatus> item : roomSession.getUsers().entrySet()) {
            UserStatus userStatus = item.getValue();
            if (userStatus.isShareScreen()) {
                if (null != mDefaultShareUser) {
                    userStatus.setScreenShareView(mDefaultShareUser.getScreenShareView());
                }
                return userStatus;
            }
        }
        return null;
    }


    @Override
    public void onConnectionStateChanged(int state, int reason) {
        // Only this exact state and reason pair is handled, and the log text treats it as a login
        // from another device; every other change is ignored here.
        if (8 == reason && 5 == state) {
            Log.e(TAG, "你已被挤下线了");
            if (null != mMeetView) {
                mMeetView.loginByRemote();
            }
        }
    }

    // finishMeet
    public void finishMeet() {
        // Marks the room ended through the shared request. The status stays 1 on roomUpdateReq
        // afterwards.
        roomUpdateReq.setStatus(1);
        MeetManager.getInstance().updateRoom(roomUpdateReq, new MeetManager.UpdateListener() {
            @Override
            public void updateSuccess(JoinResBean joinResBean) {

                // Recording is stopped only once the server confirms. If leaveChannel has already
                // cleared mMeetView, as finishMeetAndLeaveChannel does, the view is not told.
                RecordManager.getInstance().stopAndRelease(channelName, getMyStatus().getUid());

                if (null != mMeetView) {
                    mMeetView.finishMeet();
                }
            }

            @Override
            public void updateFail(String msg) {
            }
        }, new int[]{1});
    }

    /**
     * Sends the same end-room request as finishMeet, but it tells the view right away without
     * waiting for the reply, and it does not stop recording.
     */
    public void finishChat() {
        roomUpdateReq.setStatus(1);
        MeetManager.getInstance().updateRoom(roomUpdateReq, new MeetManager.UpdateListener() {
            @Override
            public void updateSuccess(JoinResBean joinResBean) {
                Log.d(TAG, "updateSuccess()");
            }

            @Override
            public void updateFail(String msg) {
                Log.d(TAG, "updateFail() msg=" + msg);
            }
        }, new int[]{1});
        if (null != mMeetView) {
            mMeetView.finishMeet();
        }
    }

    /**
     * finishMeet is asynchronous, so the channel is usually left before its reply arrives.
     */
    public void finishMeetAndLeaveChannel() {
        finishMeet();
        leaveChannel(false);
    }


    /**
     * Stops local preview and leaves the RTC channel. Any exception from stopping MeetService is
     * logged and ignored.
     */
    private void leaveChannelAndSendMsg() {
        //只有声音，退出时停止预览，保证关闭本地屏幕
        AgoraAVEngine.getWorkerThread().preview(false, null, getMyStatus().getUid());
        RtcManager.getInstance().leaveChannel();
        try {
            Intent intent = new Intent(context, MeetService.class);
            context.stopService(intent);
        } catch (Exception e) {
            Log.d(TAG, "leaveChannelAndSendMsg: " + e.getMessage());
        }
    }

    /**
     * The RTC leave always runs. The rest runs only while channelName is set, and channelName is
     * cleared at the end, so a second call only repeats the RTC leave.
     */
    public void leaveChannel(boolean isFinish) {
        leaveChannelAndSendMsg();
        if (!TextUtils.isEmpty(channelName)) {
            // Clears both views and releases listeners before the server quit request, so the
            // request callbacks never reach a view.
            quit(channelName);
            if (isFinish) {
                // Whatever the result (success, failure or error), peers are told to refresh and
                // RTM leaves the channel.
                RetrofitService.getTimeout5Instance().quit(channelName, AGORASp.getUserId(), new NetCallBack<BaseRes<JoinResBean>>() {
                    @Override
                    public void onSuccess(BaseRes<JoinResBean> response) {
                        sendUpdateMessage();
                        RtmManager.getInstance().leaveChannel();
                    }

                    @Override
                    public void onFail(String msg) {
                        sendUpdateMessage();
                        RtmManager.getInstance().leaveChannel();
                    }

                    @Override
                    public void onError() {
                        sendUpdateMessage();
                        RtmManager.getInstance().leaveChannel();
                    }
                });
            }
            channelName = null;
        }
    }

    /**
     * Detaches both views, then releases; the channel id argument is not used.
     */
    private void quit(String channelId) {
        mMeetView = null;
        meetingView = null;
        release();
    }

    public String getNameByUid(int uid) {
        if (roomSession != null) {
            return roomSession.getNameByUid(uid);
        }
        return "";
    }

    public void sendMessage(Message message, String uid) {
        RtmManager.getInstance().sendMessage(message, uid);
    }

    public void setNeedSync(boolean needSync) {
        this.needSync.set(needSync);
    }

    public boolean isNeedSync() {
        return needSync.get();
    }

    /**
     * Returns an empty string until a snapshot supplies a description.
     */
    public String getMeetingDesc() {
        return meetingDesc == null ? "" : meetingDesc;
    }

    public boolean isEncrypt() {
        return AgoraAVEngine.getWorkerThread().isEncrypt();
    }

    public void setMeetMode(boolean meetMode) {
        this.meetMode = meetMode;
    }

    public boolean isMeetMode() {
        return meetMode;
    }

    public boolean isAudioChat() {
        return audioChat;
    }

    /**
     * Unlocks the texture view of each user in the session list; does nothing without a session or
     * list.
     */
    public void unlockAllVideoView() {
        if (roomSession != null) {
            List<UserStatus> allUserInRoom = roomSession.getAllUserList();
            if (allUserInRoom != null) {
                for (UserStatus it : allUserInRoom) {
                    it.unLockTextureView();
                }
            }
        }
    }

    /**
     * Creates a fake user whose id and name come from the running counter; for example, the third
     * call makes id 2 named "2".
     */
    public UserStatus testAddFakerUser() {
        UserStatus userStatus = new UserStatus(fakeIdStart, 1);
        userStatus.setName("" + fakeIdStart);
        userStatus.setFaker(true);
        fakeIdStart++;
        testUserList.add(userStatus);
        return userStatus;
    }

    public List<UserStatus> getTestUserList() {
        return testUserList;
    }

    /**
     * Removes the last fake user when lastOrRandom is true, otherwise a random one; returns null
     * when none are left.
     */
    public UserStatus testRemoveUser(boolean lastOrRandom) {
        if (testUserList.size() == 0) {
            return null;
        }
        UserStatus userStatus = null;
        if (lastOrRandom) {
            userStatus = testUserList.remove(testUserList.size() - 1);
        } else {
            int index = new Random().nextInt(testUserList.size());
            userStatus = testUserList.remove(index);
        }
        return userStatus;
    }

    public void setMeetingView(IMeetingView meetingView) {
        this.meetingView = meetingView;
    }

    /**
     * Compares with our own status uid; any other uid counts as remote.
     */
    public boolean isRemoteUid(int uid) {
        return uid != getMyStatus().getUid();
    }

    /**
     * Builds a signalling message from our wrapped user id and the shared sequence and sends it to
     * post's target uid. A null post is sent with an empty target uid and no data, which is how
     * sendUpdateMessage sends its update.
     */
    public void sendMessage(String messageType, String type, Message.DataBean post) {
        Message message_agreeCall = new Message();
        message_agreeCall.setAttr(messageType);
        message_agreeCall.setType(type);
        message_agreeCall.setFromUid(RtmManager.getInstance().getWrapUserId(AGORASp.getUserId()));
        message_agreeCall.setSeq(ConstantApp.sequence);
        message_agreeCall.setData(post);
        sendMessage(message_agreeCall, post == null ? "" : post.getToUid());
    }

    @Override
    public void onUserJoined(int uid) {
        // The mask prints the int uid as unsigned; for example, -1 logs as 4294967295.
        Log.d(TAG, "onUserJoined " + (uid & 0xffffffffL));
    }


    @Override
    public void onFirstRemoteVideoDecoded(int uid, int elapsed) {
        doRenderRemoteUi(uid);
    }

    // uid 999999999 is the screen share stream
    private void doRenderRemoteUi(final int uid) {
        ThreadUtils.executeOnMainThread(new Runnable() {
            @Override
            public void run() {
                RtcManager.getInstance().setRenderBackgroundColor(uid);
                UserStatus userStatus = null;
                // A known uid reuses its existing status, so its views and name stay in place.
                if (getAllUsers().get(uid) != null) {
                    userStatus = getAllUsers().get(uid);
                } else {
                    userStatus = new UserStatus(uid, 0);
                    // A normal remote user is added to the map at once, and its account, icon and
                    // name are filled in on the same object when the profile request returns;
                    // failures leave the placeholder unnamed.
                    if (999999999 != uid) {
                        getAllUsers().put(uid, userStatus);
                        final UserStatus remoteStatus = userStatus;
                        RetrofitService.getTimeout5Instance().getUserInfo(uid, new NetCallBack<BaseRes<SaveOrUpdateRes>>() {
                            @Override
                            public void onSuccess(BaseRes<SaveOrUpdateRes> response) {
                                if (response.result != null) {
                                    if (remoteStatus != null) {
                                        remoteStatus.setAccount(response.result.getAccount());
                                        remoteStatus.setIcon(response.result.getIcon());
                                        remoteStatus.setName(response.result.getName());
                                    }
                                }
                            }

                            @Override
                            public void onError() {
                            }

                            @Override
                            public void onFail(String msg) {
                            }
                        });
                    } else {
                        // The share stream is not added to the user map; it is kept only as the
                        // default share user.
                        mDefaultShareUser = userStatus;
                    }
                }

                if (null != mMeetView) {
                    // While we are sharing ourselves, the share stream is not passed to the views;
                    // other users always are.
                    if (!ScreenShareClient.getInstance().isSharing() || (999999999 != uid)) {
                        mMeetView.onFirstRemoteUserRender(userStatus);
                    }

                }
                if (meetingView != null) {
                    if (!ScreenShareClient.getInstance().isSharing() || (999999999 != uid)) {
                        meetingView.onFirstRemoteUserRender(userStatus);
                    }
                }
                // With no view attached (mini window mode), the remote video is wired here to
                // lazily created texture views, which are kept on the status and reused on later
                // decodes.
                if ((null == mMeetView) && (null == meetingView)) {
                    if (999999999 == userStatus.getUid()) {
                        Log.d(TAG, "do renderUi RENDER_MODE_FIT shareUser=" + userStatus.getUid());
                        TextureView screenView = userStatus.getScreenShareView();
                        if (screenView == null) {
                            screenView = RtcEngine.CreateTextureView(context);
                            userStatus.setScreenShareView(screenView);
                        }
                        RtcManager.getInstance().setupRemoteVideo(new VideoCanvas(screenView, VideoCanvas.RENDER_MODE_FIT, 999999999));
                    } else {
                        TextureView canvas = userStatus.getVideoView();
                        if (canvas == null) {
                            canvas = RtcEngine.CreateTextureView(context);
                            userStatus.setVideoView(canvas);
                        }
                        // A first decoded frame means the user is sending video, so the
                        // video-muted flag is cleared before rendering.
                        userStatus.setVideoMute(false);
                        Log.d(TAG, "do renderUi RENDER_MODE_HIDDEN uid " + userStatus.getUid());
                        RtcManager.getInstance().setupRemoteVideo(new VideoCanvas(canvas, VideoCanvas.RENDER_MODE_FIT, userStatus.getUid()));
                    }
                }
            }
        });
    }


    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        Log.d(TAG, "onJoinChannelSuccess " + channel + " " + (uid & 0xffffffffL) + " " + elapsed);
        hasJoinSuccessFlag = true;
        ThreadUtils.executeOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (!RtcManager.getInstance().isSpeakerphoneEnabled()) {
                    //加入频道后默认切到扬声器
                    Log.d(TAG, "switch speaker to sesetEnableSpeakerphone true");
                    RtcManager.getInstance().setEnableSpeakerphone(true);
                }
                if (null != mMeetView) {
                    mMeetView.onJoinChannelSuccess();
                    if (RtcManager.getInstance().isSpeakerphoneEnabled()) {
                        mMeetView.notifyHeadsetPlugged(3);
                    }
                    if (context != null) {
                        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                        if (am != null && am.isWiredHeadsetOn()) {
                            mMeetView.notifyHeadsetPlugged(0);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onJoinChannelFail(String channel, int reason) {
        ThreadUtils.executeOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (null != mMeetView) {
                    mMeetView.onJoinChannelFail();
                }
            }
        });
    }


    @Override
    public void onUserOffline(int uid, int reason) {
        // Offline events are only logged; users are removed by server snapshots instead.
        Log.d(TAG, "onUserOffline " + (uid & 0xffffffffL) + " " + reason);
    }

    @Override
    public void onExtraCallback(final int type, final Object... data) {
        ThreadUtils.executeOnMainThread(new Runnable() {
            @Override
            public void run() {
                doHandleExtraCallback(type, data);
            }
        });
    }

    @Override
    public void onRtcNetStats(IRtcEngineEventHandler.RtcStats rtcStats) {
        if (reconnectViewHelper != null) {
            reconnectViewHelper.onRtcNetStats(rtcStats);
        }
    }

    public void setOnVideoFallbackListener(VideoFallbackListener listener) {
        this.mVideoFallBackListener = listener;
    }

    @Override
    public void onLocalPublishFallbackToAudioOnly(boolean isFallbackOrRecover) {
        Log.d(TAG, "onLocalPublishFallbackToAudioOnly isFallbackOrRecover : " + isFallbackOrRecover);
        if (mVideoFallBackListener != null) {
            mVideoFallBackListener.onLocalPublishFallbackToAudioOnly(isFallbackOrRecover);
        }
    }

    @Override
    public void onRemoteSubscribeFallbackToAudioOnly(int uid, boolean isFallbackOrRecover) {
        Log.d(TAG, "onRemoteSubscribeFallbackToAudioOnly isFallbackOrRecover : " + isFallbackOrRecover + "uid : " + uid);
        if (mVideoFallBackListener != null) {
            mVideoFallBackListener.onRemoteSubscribeFallbackToAudioOnly(uid, isFallbackOrRecover);
        }
    }

    /**
     * Each event type packs its values into data in a fixed order, and the casts below depend on
     * that layout; a wrong layout throws on the main thread.
     */
    private void doHandleExtraCallback(int type, final Object... data) {
        switch (type) {
            case MyEngineEventHandler.EVENT_TYPE_ON_APP_ERROR:
                // Only code 3, local network lost, is handled; other app error codes are ignored.
                int isNetworkOffline = (int) data[0];
                if (isNetworkOffline == 3) {//本地网络断开
                    if (mMeetView != null) {
                        mMeetView.onConnectionLost();
                    }
                }
                break;
            case MyEngineEventHandler.EVENT_TYPE_ON_STREAM_MESSAGE:
                // Stream messages are unpacked but not used.
                int streamUid = (int) data[0];
                byte[] streamData = (byte[]) data[1];
                break;
            case MyEngineEventHandler.EVENT_TYPE_ON_AUDIO_ROUTE_CHANGED:
                int isHeadsetPlugged = (int) data[0];
                if (null != mMeetView) {
                    mMeetView.notifyHeadsetPlugged(isHeadsetPlugged);
                }
                break;
            case MyEngineEventHandler.EVENT_TYPE_ON_USER_VIDEO_MUTED:
                int muteUid = (int) data[0];
                boolean mutedVideo = (boolean) data[1];
                // Mute events for a uid not in the map are ignored.
                UserStatus mutedVidUser = getAllUsers().get(muteUid);
                if (mutedVidUser != null) {
                    mutedVidUser.setVideoMute(mutedVideo);
                    if (mMeetView != null) {
                        mMeetView.notifyDataChange();
                    }
                }
                break;
            case MyEngineEventHandler.EVENT_TYPE_ON_USER_AUDIO_MUTED:
                int muteAudioUid = (int) data[0];
                boolean mutedAudio = (boolean) data[1];
                UserStatus muteAudioUser = getAllUsers().get(muteAudioUid);
                if (muteAudioUser != null) {
                    muteAudioUser.setAudioMute(mutedAudio);
                    // A mute zeroes the volume at once so the speaking label drops the user.
                    if (mutedAudio) {
                        muteAudioUser.setVolume(0);
                    }
                    if (mMeetView != null) {
                        mMeetView.notifyDataChange();
                    }
                }
                break;
            case MyEngineEventHandler.EVENT_TYPE_ON_SPEAKER_STATS:
                // Maps each reported volume by uid, with uid 0 standing for our own audio.
                IRtcEngineEventHandler.AudioVolumeInfo[] infos = (IRtcEngineEventHandler.AudioVolumeInfo[]) data[0];
                Map<Integer, IRtcEngineEventHandler.AudioVolumeInfo> volumeMap = new HashMap<>();
                for (IRtcEngineEventHandler.AudioVolumeInfo info : infos) {
                    int tUid = info.uid;
                    if (tUid == 0) {
                        tUid = getMyStatus().getUid();//本地audio为0，显示处理
                    }
                    volumeMap.put(tUid, info);
                }
                List<UserStatus> roomMembers = getAllUserList();
                for (UserStatus user : roomMembers) {
                    int tUid = user.getUid();
                    if (volumeMap.containsKey(tUid)) {
                        user.setVolume(volumeMap.get(tUid).volume);
                        // A user reported again after at least 1500 ms of silence who is flagged
                        // audio-muted is treated as unmuted, since they are producing sound. For
                        // example, a muted user last heard 2 s ago becomes unmuted.
                        if (System.currentTimeMillis() - user.getLastVolumeTime() >= 1500 && user.isAudioMute()) {
                            user.setAudioMute(false);
                        }
                        user.setLastVolumeTime(System.currentTimeMillis());
                    } else {
                        // Unreported users drop to volume 0 at once if muted, otherwise only after
                        // 1500 ms without a report, which keeps the level from flickering between
                        // reports.
                        if (user.isAudioMute()) {
                            user.setVolume(0);
                        } else {
                            if (System.currentTimeMillis() - user.getLastVolumeTime() >= 1500) {
                                user.setVolume(0);
                            }
                        }
                    }
                }
                if (mMeetView != null) {
                    mMeetView.notifyDataChange();
                }
                break;
            case MyEngineEventHandler.EVENT_TYPE_ON_AGORA_MEDIA_ERROR:
            // Media errors and connection state changes both go to the reconnect helper.
            case MyEngineEventHandler.EVENT_TYPE_ON_CONNECTION_STATE_CHANGED:
                if (reconnectViewHelper != null) {
                    reconnectViewHelper.doHandleExtraCallback(type, data);
                }
                break;
            case MyEngineEventHandler.EVENT_TYPE_ON_REMOTE_VIDEO_STATS:
                IRtcEngineEventHandler.RemoteVideoStats remoteVideoStats = (IRtcEngineEventHandler.RemoteVideoStats) data[0];
                if (mVideoFallBackListener != null) {
                    mVideoFallBackListener.onRemoteVideoStats(remoteVideoStats);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Sends the new share flag and reports to listener; the switching flag stays up until the
     * reply arrives. Without a request object nothing is sent and the listener is never called.
     */
    public void updateScreenShare(final boolean shareState, final ShareResponseListener<JoinResBean> listener) {
        isShareSwitching = true;
        if (roomUpdateReq != null) {
            roomUpdateReq.setShare(shareState);
            MeetManager.getInstance().updateUser(roomUpdateReq, new MeetManager.UpdateListener() {
                @Override
                public void updateSuccess(JoinResBean result) {
                    isShareSwitching = false;
                    if (listener != null) {
                        listener.onSuccess(result);
                    }
                }

                @Override
                public void updateFail(String msg) {
                    isShareSwitching = false;
                    if (listener != null) {
                        listener.onFailWithMsg(msg);
                    }
                }
            });
        }
    }

    /**
     * Stores the inverted mute as the audio flag; for example, mute true sends audio false. The
     * switching flag holds back snapshot-driven audio UI updates until the reply arrives.
     */
    public void updateVoice(final boolean mute, final ResponseListener<JoinResBean> listener) {
        isAudioSwitching = true;
        if (roomUpdateReq != null) {
            roomUpdateReq.setAudio(!mute);
        }
        MeetManager.getInstance().updateUser(roomUpdateReq, new MeetManager.UpdateListener() {
            @Override
            public void updateSuccess(JoinResBean result) {
                isAudioSwitching = false;
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }

            @Override
            public void updateFail(String msg) {
                isAudioSwitching = false;
                Log.e(TAG, "updateVoice() fail");
                if (listener != null) {
                    listener.onFail();
                }
            }
        });

    }

    /**
     * Same flow as updateVoice for video: videoMute true sends video false, and isVideoSwitching
     * is held until the server replies.
     */
    public void updateVideo(final boolean videoMute, final ResponseListener<JoinResBean> listener) {
        Log.d(TAG, "updateVideo() videoMute=" + videoMute);
        isVideoSwitching = true;
        if (roomUpdateReq != null) {
            roomUpdateReq.setVideo(!videoMute);
        }
        MeetManager.getInstance().updateUser(roomUpdateReq, new MeetManager.UpdateListener() {
            @Override
            public void updateSuccess(JoinResBean result) {
                isVideoSwitching = false;
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }

            @Override
            public void updateFail(String msg) {
                Log.d(TAG, "updateFail() " + myStatus.isVideoMute());
                isVideoSwitching = false;
                if (listener != null) {
                    listener.onFail();
                }
            }
        });
    }

    public RoomUpdateReq getRoomUpdateReq() {
        return roomUpdateReq;
    }

    public void setRoomUpdateReq(RoomUpdateReq roomUpdateReq) {
        this.roomUpdateReq = roomUpdateReq;
    }

    /**
     * Sends a channel-level "update" with no target; receivers refresh from the server, as
     * onMessage shows.
     */
    public void sendUpdateMessage() {
        sendMessage("channel", "update", null);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (!(activity instanceof MeetActivity) && RtcManager.getState() == RtcManager.MeetState.HIDE_MEET) {
            if (CMeetingUi.checkOverlayPermission(ActivityManager.getInstance().getCurrentActivity())
                    && !CMeetingUi.getInstance().isMinWinVisible()) {
                showMinMeet();
            } else {
                quitMeet();
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (activity instanceof MeetActivity) {
            if (activity.isFinishing()) {
                if (RtcManager.MeetState.MAX_MEET == RtcManager.getState()) {
                    if (CMeetingUi.checkOverlayPermission(ActivityManager.getInstance().getCurrentActivity())) {
                        showMinMeet();
                    } else {
                        FloatPermitDialog.showDialog(ActivityManager.getInstance().getCurrentActivity(), new IConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // HIDE_MEET is set before the settings screen opens, so
                                // onActivityResumed decides on return between showing the mini
                                // window and quitting.
                                RtcManager.setState(RtcManager.MeetState.HIDE_MEET);
                                CMeetingUi.openOverlayPermission(ActivityManager.getInstance().getCurrentActivity());
                            }

                            @Override
                            public void onCancel() {
                                quitMeet();
                            }
                        });
                    }
                }
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onTokenExpired() {

    }

    /** Ends the meeting on this device once left at the server: the meeting screen closes as its hang-up closes it. */
    public void leaveOnDevice() {
        // Prefers the full meeting screen's own hang-up path and falls back to ending the meeting
        // directly when no such screen is attached.
        if (mMeetView != null) {
            mMeetView.finishMeetAndQuit();
        } else {
            quitMeet();
        }
    }

    /**
     * Ends the meeting even when no meeting screen remains, and sets QUIT_MEET so the lifecycle
     * callbacks stop reacting.
     */
    private void quitMeet() {
        ToastUtils.showToast("当前会议已经被退出", Toast.LENGTH_LONG);
        RtcManager.setState(RtcManager.MeetState.QUIT_MEET);
        //activity 已经退出情况下也退出会议
        CMeetingUi.getInstance().stopMeeting(true);
    }

    /**
     * Toggles: a visible mini window is hidden. Otherwise the full screen's state is handed to
     * CMeetingUi, the full view is detached and the mini window is shown in MINI_MEET state.
     */
    private void showMinMeet() {
        if (CMeetingUi.getInstance().isMinWinVisible()) {
            CMeetingUi.getInstance().hideMiniWin();
        } else {
            MeetView meetView = mMeetView;
            if (meetView != null) {
                CMeetingUi.getInstance().setFullVideoModeUserState(meetView.getPageVideoUser());
            }
            // Detaching also clears the reconnect helper's view, so later events fall through to
            // the mini window paths.
            setMeetView(null);
            CMeetingUi.getInstance().setPresenter(this);
            // In call mode, the large user shown in MeetActivity carries over to the mini window;
            // in meeting mode, none does.
            if (!isMeetMode() && meetView instanceof MeetActivity) {
                CMeetingUi.getInstance().setChatBigUser(((MeetActivity) meetView).getChatBigUser());
            } else {
                CMeetingUi.getInstance().setChatBigUser(null);
            }
            CMeetingUi.getInstance().showMiniWin();
            RtcManager.setState(RtcManager.MeetState.MINI_MEET);
        }
    }

    /**
     * Milliseconds since epoch when this presenter was built.
     */
    public long getMeetStartTime() {
        return meetStartTime;
    }

    /**
     * Returns the first session user whose uid differs from the stored login id, which is the
     * other party in a one-to-one call, or null if there is none.
     */
    public UserStatus getChatToUser() {
        if (roomSession != null) {
            List<UserStatus> allUserInRoom = roomSession.getAllUserList();
            for (UserStatus it : allUserInRoom) {
                if (it.getUid() != AGORASp.getUserId()) {
                    return it;
                }
            }
        }
        return null;
    }

    public int getConversationMaxLevel() {
        return conversationMaxLevel;
    }

    public void setConversationMaxLevel(int conversationMaxLevel) {
        this.conversationMaxLevel = conversationMaxLevel;
    }

    /**
     * 控制视频流的订阅操作，目前用于会议版。
     *
     * @param isPlanInSize 为true时所有用户标记为不订阅视频
     * @param pageUsers    当前界面上显示的用户
     */
    public void updateVideoSubscription(boolean isPlanInSize, List<UserStatus> pageUsers) {
        // This only flags the users; it calls no engine. The streams are dropped later by
        // onServerUserChange once a flag is 5000 ms old.
        if (isPlanInSize) {
            List<UserStatus> allUsers = roomSession.getAllUserList();
            for (UserStatus user : allUsers) {
                user.setMuteRemoteVideo(true);
            }
        } else {
            // An empty or null page changes nothing and keeps the previous mCurrentPageUsers.
            if (pageUsers == null || pageUsers.isEmpty()) {
                return;
            }

            mCurrentPageUsers = pageUsers;

            List<UserStatus> allUsersInChannel = roomSession.getAllUserList();
            for (UserStatus totalUser : allUsersInChannel) {
                // Users off the page are flagged for later unsubscription, and page users are
                // cleared and subscribed at once. For example, with room A, B, C and page [B], A
                // and C are flagged and B is subscribed if its video is on.
                if (!pageUsers.contains(totalUser)) {
                    totalUser.setMuteRemoteVideo(true);
                    continue;
                }

                //需要订阅视频
                totalUser.setMuteRemoteVideo(false);
                subscriptionVideo(totalUser);
            }
        }
    }

    /**
     * Subscribes to a remote user's video only for real users with video on; fake users and users
     * without video are left as they are.
     */
    private void subscriptionVideo(UserStatus user) {
        if (user.isFaker()) {
            return;
        }
        if (user.isVideo()) {
            AgoraAVEngine.getWorkerThread().muteRemoteVideo(user.getUid(), false);
            Log.d(TAG, "updateVideoSubscription: 订阅视频流：：" + user.getUid());

        }
    }

    /**
     * Same guards as subscriptionVideo, then mutes the remote video stream.
     */
    private void unSubscriptionVideo(UserStatus user) {
        if (user.isFaker()) {
            return;
        }
        if (user.isVideo()) {
            AgoraAVEngine.getWorkerThread().muteRemoteVideo(user.getUid(), true);
            Log.d(TAG, "updateVideoSubscription: 取消订阅视频流：：" + user.getUid());

        }
    }

    /**
     * 用户翻页，只订阅当前页用户的视频流
     */
    public void pageUserShow(UserStatus user) {
        if (user == null) {
            return;
        }
        if (user.isShareScreen()) {
            updateVideoSubscription(true, null);
        } else {
            List<UserStatus> users = new ArrayList<>();
            users.add(user);
            updateVideoSubscription(false, users);
        }
    }

    /**
     * Receives fallback and remote stats events from onLocalPublishFallbackToAudioOnly,
     * onRemoteSubscribeFallbackToAudioOnly and the remote video stats extra event.
     */
    public interface VideoFallbackListener {

        /**
         * 其他用户视频质量改变触发
         *
         * @param stats Statistics of the remote video stream. {@link IRtcEngineEventHandler.RemoteVideoStats}.
         */
        void onRemoteVideoStats(IRtcEngineEventHandler.RemoteVideoStats stats);

        /**
         * 远端用户网络质量回退回调。
         *
         * @param uid                 远端用户 ID。
         * @param isFallbackOrRecover true: 远端音视频流被回退为音频流；false: 已恢复远端音视频流。
         */
        void onRemoteSubscribeFallbackToAudioOnly(int uid, boolean isFallbackOrRecover);

        /**
         * 本地发布的视频流回退为音频流或恢复为视频流时的回调
         *
         * @param isFallbackOrRecover true: 回退为音频流；false: 恢复为视频流。
         */
        void onLocalPublishFallbackToAudioOnly(boolean isFallbackOrRecover);

    }

    /**
     * Callbacks pushed to the attached full meeting screen. One is held at a time, and it is
     * cleared by showMinMeet and quit, after which events go to meetingView or the mini window
     * paths.
     */
    public interface MeetView {
        void loginByRemote();

        void leaveChannel();

        void finishMeetAndQuit();

        UserStatus getPageVideoUser();

        void msg(Message msg);

        void update(JoinResBean msg);

        void changeVideo(Message msg);

        void changeAudio(Message msg);

        /**
         * 主持人全员静音的通知回调
         */
        void allAudioMute(Message msg);

        void removedByHost(Message msg);

        //转让会议主持人会议的回调
        void changeHost(Message msg);

        //成为主持人
        void becomeHost();

        //主持人结束会议
        void finishByHost();

        //点击结束会议
        void finishMeet();

        boolean onForceLogout();

        boolean onTimeError();

        boolean onChatFinish();

        void updateAudioStream(boolean isMute);

        void updateSayingSpeaker(boolean flag, String string);

        void updateShareStream(boolean isEnable);

        void updateVideoStream(boolean isMute);

        void addUser(int uid);

        void setIsCalling(boolean flag);

        void onFirstRemoteUserRender(UserStatus status);

        /**
         * 本地网络断开时触发
         */
        void onConnectionLost();

        void notifyDataChange();

        void removeUser(int uid);

        /**
         * 检测耳机插拔状态，方便根据耳机插入状态进行扬声器切换
         *
         * @param plugged 0:有线耳机插入，3：手机扬声器
         */
        void notifyHeadsetPlugged(int plugged);

        void showToast(String toastContent);

        void sendUpdateMessage();

        void onJoinChannelSuccess();

        void onJoinChannelFail();

        void onConnectionStateFailed();
    }

}
