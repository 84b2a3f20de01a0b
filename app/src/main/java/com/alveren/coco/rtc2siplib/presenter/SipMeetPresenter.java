/*
 * Runs one call that links an RTC channel to a SIP room. The constructor subscribes to activity
 * lifecycle, RTC engine and RTM events and logs into RTM. joinChannel joins the RTC channel and
 * opens a SipRoomSession. When the engine confirms the join, the SIP leg is requested from
 * SipMeetManager and the outcome goes to the JoinSipListener. The uid from the first decoded
 * remote video is kept as remoteUid; if that user drops and checkSip reports false, a closing
 * dialog hands the exit to the view or SipMeetingUi. leaveChannel tears down RTC, RTM, the server
 * leg, the session and MeetService, then calls release to unregister.
 */
package com.alveren.coco.rtc2siplib.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alveren.coco.meetinglib.AgoraAVEngine;
import com.alveren.coco.meetinglib.CMeetingSdk;
import com.alveren.coco.meetinglib.ConstantApp;
import com.alveren.coco.meetinglib.ToastUtils;
import com.alveren.coco.meetinglib.UopMeetingSession;
import com.alveren.coco.meetinglib.av.VideoStreamConfig;
import com.alveren.coco.meetinglib.bean.BaseRes;
import com.alveren.coco.meetinglib.bean.BaseResult;
import com.alveren.coco.meetinglib.bean.JoinPolyComMeetRes;
import com.alveren.coco.meetinglib.bean.RtcState;
import com.alveren.coco.meetinglib.bean.UserStatus;
import com.alveren.coco.meetinglib.http.AbstractMeetNetCallBack;
import com.alveren.coco.meetinglib.http.RtmManager;
import com.alveren.coco.meetinglib.presenter.ResultListener;
import com.alveren.coco.meetinglib.presenter.RtcManager;
import com.alveren.coco.meetinglib.service.MeetService;
import com.alveren.coco.meetinglib.third.agora.DuringCallEventHandler;
import com.alveren.coco.meetinglib.third.agora.MyEngineEventHandler;
import com.alveren.coco.meetinglib.util.AGORASp;
import com.alveren.coco.meetinglib.util.ThreadUtils;
import com.alveren.coco.meetinglib.view.widget.MeetDialog;
import com.alveren.coco.rtc2siplib.http.SipRoomSession;
import com.alveren.coco.rtc2siplib.view.SipMeetingUi;
import com.alveren.coco.rtc2siplib.view.activity.SipMeetView;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 音视频会议的业务逻辑类
 */
public class SipMeetPresenter implements DuringCallEventHandler,
        Application.ActivityLifecycleCallbacks, SipRoomSession.OnSipRoomSessionListener, RtmManager.RtmListener {
    private static final String TAG = "SipMeetPresenter";

    /**
     * Used for the RTM login, through its application context, and to stop MeetService in
     * leaveChannel.
     */
    private final Context context;
    /**
     * Optional attached screen; null before setSipMeetView and after release, in which case
     * several callbacks fall back to SipMeetingUi.
     */
    private SipMeetView sipMeetView;
    private String channelName;
    private int uid;
    private Application application;
    private UserStatus myStatus;
    /**
     * Uid whose first remote video frame was decoded; 0 means none recorded, and it is reset to 0
     * in release and after a finish dialog is shown.
     */
    private int remoteUid = 0;
    /**
     * The display name and the SIP account, room and video flag below are sent unchanged to the
     * server when the SIP leg is dialled.
     */
    private final String callDisplay;
    private String sipUser;
    private String sipUserPwd;
    /**
     * Must parse as an int, because joinChannel passes it through Integer.valueOf, which throws
     * NumberFormatException otherwise.
     */
    private String sipRoomId;
    private final boolean isSupportVideo;
    private SipRoomSession sipRoomSession;
    /**
     * May stay null; every use checks it, so without a listener the SIP join result is only
     * logged.
     */
    private JoinSipListener joinSipListener;

    /**
     * Registration happens at construction, so each instance must end with release, normally
     * through leaveChannel, to undo it. RTM login is asynchronous, and the RTM channel named
     * channelName is created only from the login success callback. Neither the login result nor
     * the channel-creation result reaches the caller.
     */
    public SipMeetPresenter(Context context, String channelName, int uid,
                            String callDisplay, String sipUser, String sipUserPwd, String sipRoomId, boolean isSupportVideo) {
        this.context = context;
        this.channelName = channelName;
        this.uid = uid;
        this.callDisplay = callDisplay;
        this.sipUser = sipUser;
        this.sipUserPwd = sipUserPwd;
        this.sipRoomId = sipRoomId;
        this.isSupportVideo = isSupportVideo;
        this.myStatus = new UserStatus(uid,1);
        // Depends on the CMeetingSdk singleton already holding the Application; that object is
        // also needed later to unregister in release.
        application = CMeetingSdk.getInstance().getApplication();
        application.registerActivityLifecycleCallbacks(this);
        AgoraAVEngine.getWorkerThread().eventHandler().addEventHandler(this);
        // myStatus was built from uid just above, so the RTM account is the same uid as text.
        RtmManager.getInstance().login(context.getApplicationContext(), String.valueOf(myStatus.getUid()), new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void responseInfo) {
                RtmManager.getInstance().createChannel(channelName, new ResultListener() {
                    @Override
                    public void actionSuccess() {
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
        // This listener and the RTC event handler stay registered until release().
        RtmManager.getInstance().addRtmListener(this);
    }

    public UserStatus getMyStatus() {
        return myStatus;
    }

    /**
     * The SIP stream config is applied before the join, so it is in place when the channel is
     * entered. The mute flags returned by the join are copied into myStatus. The SIP room session
     * is created from the app id, the stored user id cast to int and the parsed sipRoomId. The SIP
     * leg itself is dialled later, in onJoinChannelSuccess.
     */
    public void joinChannel() {
        Log.d(TAG, "joinChannel() channelName()=" + channelName + "uid=" + uid);
        AgoraAVEngine.getWorkerThread().configVideoStream(VideoStreamConfig.getSipStreamConfig());
        RtcState state = RtcManager.getInstance().joinChannel(channelName, uid, 1, false, false, RtcState.RtcType.POLY_COM_MEET);
        myStatus.setAudioMute(state.audioMuted);
        myStatus.setVideoMute(state.videoMuted);
        //创建sip-rtc2的RoomSession
        sipRoomSession = SipRoomSession.createSipRoomSession(ConstantApp.MEET_INIT_APP_ID, (int) AGORASp.getUserId(),
                Integer.valueOf(sipRoomId), this);
    }

    public void leaveChannel() {
        Log.d(TAG, "leaveChannel() channelName()=" + channelName + "uid=" + uid + "sipRoomId=" + sipRoomId);
        RtcManager.getInstance().leaveChannel();
        RtmManager.getInstance().leaveChannel();
        // Local RTC and RTM leave first; the server-side SIP leave is asynchronous and may answer
        // after release, so its callbacks only log.
        SipMeetManager.getInstance().leaveChannel(channelName, String.valueOf(uid), sipRoomId, new Callback<BaseRes<JoinPolyComMeetRes>>() {
            @Override
            public void onResponse(Call<BaseRes<JoinPolyComMeetRes>> call, Response<BaseRes<JoinPolyComMeetRes>> response) {
                BaseRes res = response.body();
                if (res != null && res.code == 0) {
                    Log.d(TAG, "leaveChannel() onResponse()=" + channelName + res);
                } else {
                    Log.e(TAG, "leaveChannel() onResponse()=" + channelName + res);
                }
            }

            @Override
            public void onFailure(Call<BaseRes<JoinPolyComMeetRes>> call, Throwable t) {
                Log.d(TAG, "leaveChannel() onFailure()=" + channelName + t.getMessage());
            }
        });
        // Null when joinChannel never ran or release already cleared it.
        if (sipRoomSession!=null) {
            sipRoomSession.destroy();
        }
        // Any exception from stopService is logged and swallowed, so release below still runs.
        try {
            Intent intent = new Intent(context, MeetService.class);
            context.stopService(intent);
        } catch (Exception e) {
            Log.d(TAG, "leaveChannel: "+e.getMessage());
        }
        release();
    }

    public interface CheckSipListener {
        void checkSuccess(boolean result);

        void checkFail(String msg);
    }

    /**
     * Asks the server whether the SIP connection for this uid is still up. A null result becomes
     * checkFail with a fixed message, and a network or server failure passes its message through.
     * A null listener is allowed and simply gets nothing.
     */
    public void checkSip(CheckSipListener listener) {
        SipMeetManager.getInstance().checkSip(String.valueOf(uid), new AbstractMeetNetCallBack<Boolean>() {
            @Override
            public void success(Boolean result) {
                if (result != null) {
                    if (listener != null) {
                        listener.checkSuccess(result);
                    }
                } else {
                    if (listener != null) {
                        listener.checkFail("数据异常");
                    }
                }
            }

            @Override
            public void failure(int code, String msg) {
                if (listener != null) {
                    listener.checkFail(msg);
                }
            }
        });
    }


    /**
     * Releases the UI references and the session, and detaches this presenter from SipMeetingUi and
     * from the RTC and RTM events. A later showFinishDialog or view callback then finds no view.
     */
    public void release() {
        UopMeetingSession.getInstance().endSession();
        sipMeetView = null;
        sipRoomSession = null;
        remoteUid = 0;
        // Matches the registrations made in the constructor.
        application.unregisterActivityLifecycleCallbacks(this);
        AgoraAVEngine.getWorkerThread().eventHandler().removeEventHandler(this);
        RtmManager.getInstance().removeRtmListener(this);
        SipMeetingUi.getInstance().setPresenter(null);
    }

    @Override
    public void onUserJoined(int uid) {
        Log.d(TAG, "onUserJoined() uid=" + uid);
    }

    /**
     * Overwrites remoteUid with the newest decoding uid. It notifies both the attached view and
     * SipMeetingUi, whereas other callbacks pick only one of them.
     */
    @Override
    public void onFirstRemoteVideoDecoded(int uid, int width) {
        Log.d(TAG, "onFirstRemoteVideoDecoded() uid=" + uid);
        this.remoteUid = uid;
        if (sipMeetView != null) {
            sipMeetView.onFirstRemoteVideoDecoded(uid, width);
        }
        SipMeetingUi.getInstance().onFirstRemoteVideoDecoded(uid, width);
    }

    @Override
    public void onRtcNetStats(IRtcEngineEventHandler.RtcStats stats) {

    }

    /**
     * The server dial request is sent only after the engine confirms the RTC join, using the uid
     * the engine reports. A null body or a transport failure yields a fixed network-error message;
     * a body whose isSuccess is false forwards the server's own message.
     */
    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        Log.d(TAG, "onJoinChannelSuccess() channel=" + channel);
        SipMeetManager.getInstance().joinChannel(channel, sipUser, sipUserPwd, sipRoomId,
                String.valueOf(uid), callDisplay, isSupportVideo, new Callback<BaseResult>() {
            @Override
            public void onResponse(Call<BaseResult> call, Response<BaseResult> response) {
                BaseResult baseResult = response.body();
                if (baseResult != null) {
                    if (baseResult.isSuccess()) {
                        Log.d(TAG, "onJoinChannelSuccess() =" + channel + "response=" + response);
                        if (joinSipListener!=null) {
                            joinSipListener.onJoinSipSuccess();
                        }
                    } else {
                        Log.d(TAG, "onJoinChannelFail() =" + channel + "response=" + response);
                        if (joinSipListener!=null) {
                            joinSipListener.onJoinSipFail(baseResult.getMsg());
                        }
                    }
                } else {
                    if (joinSipListener!=null) {
                        joinSipListener.onJoinSipFail("呼叫失败，请检查网络");
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult> call, Throwable e) {
                Log.d(TAG, "onJoinChannelonFailure() =" + channel + e.getMessage());
                if (joinSipListener!=null) {
                    joinSipListener.onJoinSipFail("呼叫失败，请检查网络");
                }
            }
        });
    }

    public interface JoinSipListener {
        void onJoinSipFail(String msg);
        void onJoinSipSuccess();
    }

    @Override
    public void onJoinChannelFail(String channel, int errCode) {
        Log.d(TAG, "onJoinChannelFail() channel=" + channel);
    }

    /**
     * Only the tracked remote uid triggers a checkSip. For example, with remoteUid 1234, uid 1234
     * going offline and checkSip returning false shows the dialog and sets remoteUid to 0, so a
     * repeated offline event for 1234 is ignored. A true result or a failed check only logs.
     */
    @Override
    public void onUserOffline(int uid, int reason) {
        Log.e(TAG, "onUserOffline() uid=" + uid + "reason=" + reason);
        // The toast appears on every server type except "prod".
        if (!TextUtils.equals(CMeetingSdk.SERVER_TYPE, "prod")) {
            //测试环境调试用的toast
            ToastUtils.showToast("远端有用户退出，userId=" + uid + "reason=" + reason, Toast.LENGTH_SHORT);
        }
        if (uid == remoteUid) {
            //检查sip-rtc2会议是否连通
            checkSip(new CheckSipListener() {
                @Override
                public void checkSuccess(boolean result) {
                    if (!result) {
                        showFinishDialog();
                        remoteUid = 0;
                    }
                    Log.d(TAG, "onUserOffline$checkSuccess: result = " + result);
                }

                @Override
                public void checkFail(String msg) {
                    Log.d(TAG, "checkFail: " + msg);
                }
            });
        }
    }

    /**
     * Passes this presenter's own uid, not the remote one, and prefers the attached view over
     * SipMeetingUi.
     */
    private void userOfflineLeaveChannel() {
        if (sipMeetView != null) {
            sipMeetView.onUserOffline(uid);
        } else{
            SipMeetingUi.getInstance().onUserOffline(uid);
        }
    }

    /**
     * Posted to the main thread because callers such as the checkSip callback may run elsewhere.
     * The dialog is shown when no view is attached or when the view is neither destroyed nor
     * finishing. The button and the countdown of 5000 both lead to the same exit, and the dialog
     * is shown under the tag "sip_finish".
     */
    private void showFinishDialog() {
        ThreadUtils.executeOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (sipMeetView == null || (!sipMeetView.isDestroyed() && !sipMeetView.isFinishing())) {
                    MeetDialog.getInstance().getDialog().
                            setOneButtonMode(true).setTitle("会议已断开").setCancelable(false).
                            setContent("宝利通已断开连接，你已退出会议").setGotItText("我知道了").setMeetDialogClickListener(new MeetDialog.MeetDialogClickListener() {
                        @Override
                        public void onGotItClick() {
                            userOfflineLeaveChannel();
                        }

                        @Override
                        public void onRightClick() {

                        }

                        @Override
                        public void onLeftClick() {

                        }
                    }).setCountDown(true, 5000, new MeetDialog.CountDownListener() {
                        @Override
                        public void onCountDownTimerFinish() {
                            userOfflineLeaveChannel();
                        }
                    }).show("sip_finish");
                }
            }
        });


    }

    @Override
    public void onExtraCallback(int type, Object... data) {
        doHandleExtraCallback(type, data);
    }

    /**
     * The layout of data depends on type: a speaker array for speaker stats, and an int state at
     * index 0 for audio route changes.
     */
    private void doHandleExtraCallback(int type, Object... data) {
        switch (type) {
            case MyEngineEventHandler.EVENT_TYPE_ON_SPEAKER_STATS:
                //音量回调
                IRtcEngineEventHandler.AudioVolumeInfo[] speakers = (IRtcEngineEventHandler.AudioVolumeInfo[]) data[0];
                // Keyed by the resolved uid. For example, speakers {uid 0, volume 120} and {uid
                // 5678, volume 30} with local uid 1001 give keys 1001 and 5678, and myStatus gets
                // volume 120. A later entry with the same key replaces the earlier one.
                Map<Integer, IRtcEngineEventHandler.AudioVolumeInfo> volumeList = new HashMap<>();
                for (IRtcEngineEventHandler.AudioVolumeInfo speaker : speakers) {
                    int uid = speaker.uid;
                    if (uid == 0) {
                        uid = myStatus.getUid();
                    }
                    // setVolume runs only for the local user's entry.
                    if (speaker.uid == 0 || speaker.uid == myStatus.getUid()) {
                        myStatus.setVolume(speaker.volume);
                    }
                    volumeList.put(uid, speaker);
                    Log.v(TAG, "uid=" + uid + "volume=" + speaker.volume);
                }
                //展示音量
                if (sipMeetView != null) {
                    sipMeetView.onVolumeUpdate();
                }
                break;
            case MyEngineEventHandler.EVENT_TYPE_ON_APP_ERROR:
                int activeId = (int) data[0];
                break;
            case MyEngineEventHandler.EVENT_TYPE_ON_STREAM_MESSAGE:
                int id = (int) data[0];
                byte[] audioData = (byte[]) data[1];
                break;
            // The headset state reaches only an attached view; unlike the other paths there is no
            // SipMeetingUi fallback.
            case MyEngineEventHandler.EVENT_TYPE_ON_AUDIO_ROUTE_CHANGED:
                //耳机插拔
                int state = (int) data[0];
                if (sipMeetView!=null) {
                    sipMeetView.notifyHeadsetPlugged(state);
                }
        }
    }

    /**
     * These lifecycle callbacks fire for every activity of the application while registered, but
     * none of them acts.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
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
    public void onMemberChange() {

    }

    /**
     * RTM messages are only logged; they do not change any call state.
     */
    @Override
    public void onMessage(String message) {
        Log.d(TAG, "onMessage() msg=" + message);
    }

    public boolean isSupportVideo() {
        return isSupportVideo;
    }

    public String getSipUser() {
        return sipUser;
    }

    public String getChannelName() {
        return channelName;
    }

    public int getUid() {
        return uid;
    }

    public String getSipRoomId() {
        return sipRoomId;
    }

    public SipMeetView getSipMeetView() {
        return sipMeetView;
    }

    /**
     * Passing null detaches the view, which sends the heartbeat and offline handling to
     * SipMeetingUi instead.
     */
    public void setSipMeetView(SipMeetView sipMeetView) {
        this.sipMeetView = sipMeetView;
    }


    /**
     * Reported by the SIP room session; the attached view is told if present, otherwise
     * SipMeetingUi.
     */
    @Override
    public void onHeartbeatFail() {
        Log.d(TAG, "onHeartbeatFail() uid=" + uid);
        if (sipMeetView != null) {
            sipMeetView.onHeartbeatFail();
        } else {
            SipMeetingUi.getInstance().onHeartbeatFail();
        }
    }

    /**
     * Audio-only fallback and recovery events, local and remote, are received but cause no change
     * here.
     */
    @Override
    public void onLocalPublishFallbackToAudioOnly(boolean isFallbackOrRecover){

    }

    @Override
    public void  onRemoteSubscribeFallbackToAudioOnly(int remoteId, boolean isFallbackOrRecover){

    }

    /**
     * Returns 0 when no remote video has been decoded, after release, or after a finish dialog.
     */
    public int getRemoteUid() {
        return remoteUid;
    }

    public JoinSipListener getJoinSipListener() {
        return joinSipListener;
    }

    /**
     * Must be set before the server answers the dial request from onJoinChannelSuccess; otherwise
     * that answer is only logged.
     */
    public void setJoinSipListener(JoinSipListener joinSipListener) {
        this.joinSipListener = joinSipListener;
    }
}
