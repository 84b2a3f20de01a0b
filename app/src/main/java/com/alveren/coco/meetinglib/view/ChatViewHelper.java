/*
 * Drives the full-screen one-to-one call screen while a call is ringing or connecting, using a
 * CallPresenter as the source of call mode, role, room and user data. onCreate must run first: it
 * inflates the layout, fills the other party's name and avatar, starts a camera preview for video
 * calls and sets speaker routing; onAttach and onDetach then move the inflated view in and out of
 * a host container. Button taps go through onClick: accepting joins RTM and then accepts the call,
 * hanging up ends the session and notifies the server, and the mini button hands call state to the
 * CallMiniUi floating window. The CallMiniUi singleton holds the presenter and an answer deadline
 * shared with other code, and both are cleared whenever this screen closes on hang-up or on an
 * accept error.
 */
package com.alveren.coco.meetinglib.view;

import android.Manifest;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alveren.coco.meetinglib.AgoraAVEngine;
import com.alveren.coco.meetinglib.CMeetingSdk;
import com.alveren.coco.meetinglib.R;
import com.alveren.coco.meetinglib.RingManager;
import com.alveren.coco.meetinglib.ToastUtils;
import com.alveren.coco.meetinglib.UopMeetingSession;
import com.alveren.coco.meetinglib.bean.CallResult;
import com.alveren.coco.meetinglib.bean.ChannelStatus;
import com.alveren.coco.meetinglib.bean.InnerUserInfo;
import com.alveren.coco.meetinglib.bean.JoinResBean;
import com.alveren.coco.meetinglib.bean.UserStatus;
import com.alveren.coco.meetinglib.http.RtmManager;
import com.alveren.coco.meetinglib.imageload.ImageLoad;
import com.alveren.coco.meetinglib.permission.MeetPermission;
import com.alveren.coco.meetinglib.presenter.CallManager;
import com.alveren.coco.meetinglib.presenter.CallPresenter;
import com.alveren.coco.meetinglib.presenter.ResultListener;
import com.alveren.coco.meetinglib.presenter.RtcManager;
import com.alveren.coco.meetinglib.util.AGORASp;
import com.alveren.coco.meetinglib.util.AudioModeManger;
import com.alveren.coco.meetinglib.util.StringUtil;
import com.alveren.coco.meetinglib.util.Utils;
import com.alveren.coco.meetinglib.view.activity.CallActivity;
import com.alveren.coco.meetinglib.view.widget.FloatPermitDialog;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

/**
 * Implements AbstractView so a host activity can create, attach, detach and destroy this screen,
 * and handles clicks for the accept, audio-accept, hang-up and mini buttons itself.
 */
@NBSInstrumented
public class ChatViewHelper implements AbstractView, View.OnClickListener {
    private static final String TAG = "ChatViewHelper";
    /**
     * Supplies the call mode (1 shows the voice-invite text, 2 enables the camera), the caller
     * role, room id, password and user data; it is also handed to CallMiniUi when the call is
     * minimized.
     */
    private CallPresenter callPresenter;
    private View rootView;
    private Activity activity;
    private ConstraintLayout constraintLayout;
    private ImageView background, mini, avatar, acceptCall, hangup, audioAccept;
    private TextView tvAudioAccept;
    /**
     * Created only by previewCamera, so it stays null for voice calls or when camera permission is
     * missing, and that null is what showMiniWin receives.
     */
    private TextureView localView;
    private FrameLayout bigVideoLayout;
    private TextView avatarTextView, userNameTextView, tipsTextView, acceptCallTextView;
    private TextView hangupTextView, switchSpeaker;
    /**
     * Created in onCreate and released in onDestroy, so speaker methods can only be used between
     * those two calls.
     */
    private AudioModeManger audioModeManger;

    public ChatViewHelper(CallPresenter presenter) {
        this.callPresenter = presenter;
    }

    @Override
    public void onCreate(Activity activity) {
        // Kept for the click handlers, the RTM callbacks and finishActivity, which all run after
        // onCreate returns.
        this.activity = activity;
        initView(activity);
        audioModeManger = new AudioModeManger(activity);
        // Applies the speaker state stored in the presenter so the routing matches what the
        // presenter already holds.
        audioModeManger.setSpeakerPhoneOn(callPresenter.isSpeakerOn());
        switchSpeaker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                audioModeManger.toggleSpeakerPhone();
                // Writes back the state read from the manager after toggling, so the presenter
                // mirrors what the manager actually reports rather than a guessed value.
                callPresenter.setSpeakerOn(audioModeManger.isSpeakerPhoneOn());
                updateSpeakerUi(activity);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        updateSpeakerUi(activity);
        // Runs after initView so the tips and button views it changes already exist.
        updateCallState();
    }


    private void initView(final Activity activity) {
        // Inflated with no parent; the view is placed into a container only later by onAttach.
        rootView = LayoutInflater.from(activity).inflate(R.layout.uopmeet_view_chat, null);
        bigVideoLayout = rootView.findViewById(R.id.fl_big_video);
        constraintLayout = rootView.findViewById(R.id.cl_call);
        background = rootView.findViewById(R.id.iv_bg);
        mini = rootView.findViewById(R.id.iv_mini_float);
        avatar = rootView.findViewById(R.id.iv_avatar);
        avatarTextView = rootView.findViewById(R.id.tv_avatar);
        userNameTextView = rootView.findViewById(R.id.tv_user_name);
        tipsTextView = rootView.findViewById(R.id.tv_tips);

        audioAccept = rootView.findViewById(R.id.iv_audio_accept);
        tvAudioAccept = rootView.findViewById(R.id.tv_audio_accept);
        acceptCall = rootView.findViewById(R.id.iv_accept_call);
        hangup = rootView.findViewById(R.id.iv_hang_up);
        acceptCallTextView = rootView.findViewById(R.id.tv_accept_call);
        hangupTextView = rootView.findViewById(R.id.tv_hang_up);
        switchSpeaker = rootView.findViewById(R.id.tv_switch_speaker);
        audioAccept.setOnClickListener(this);
        acceptCall.setOnClickListener(this);
        hangup.setOnClickListener(this);

        // The camera preview starts only for mode 2 with camera permission granted; otherwise
        // localView stays null.
        if (callPresenter.getMode() == 2 && MeetPermission.checkHasPermission(activity, Manifest.permission.CAMERA)) {
            previewCamera();
        }
        mini.setOnClickListener(this);
        // Display data comes from the outgoing target first, then from a pending invitation; if
        // both are null the name and avatar keep their layout defaults. With no avatar URL, a
        // blurred placeholder fills the background and the name's short form from
        // StringUtil.getSubName replaces the picture.
        if (callPresenter.getToUserInfo() != null) {
            if (TextUtils.isEmpty(callPresenter.getToUserInfo().userAvatar)) {
                ImageLoad.get().with(activity).load(R.drawable.bg_retangle_mask).blur(true).setDiskCache(true).setDefaultImg(R.drawable.bg_retangle_mask).into(background);
                avatarTextView.setText(StringUtil.getSubName(callPresenter.getToUserInfo().userName));
            } else {
                ImageLoad.get().with(activity).load(callPresenter.getToUserInfo().userAvatar).blur(true).setDiskCache(true).into(background);
                ImageLoad.get().with(activity).load(callPresenter.getToUserInfo().userAvatar).setCircle(true).setDiskCache(true).into(avatar);
            }
            userNameTextView.setText(callPresenter.getToUserInfo().userName);
        } else if (callPresenter.getProceedingMeetRes() != null) {
            if (TextUtils.isEmpty(callPresenter.getProceedingMeetRes().getInviterIcon())) {
                ImageLoad.get().with(activity).load(R.drawable.bg_retangle_mask).blur(true).setDiskCache(true).setDefaultImg(R.drawable.bg_retangle_mask).into(background);
                avatarTextView.setText(StringUtil.getSubName(callPresenter.getProceedingMeetRes().getInviterName()));
            } else {
                ImageLoad.get().with(activity).load(callPresenter.getProceedingMeetRes().getInviterIcon()).blur(true).setDiskCache(true).into(background);
                ImageLoad.get().with(activity).load(callPresenter.getProceedingMeetRes().getInviterIcon()).setCircle(true).setDiskCache(true).into(avatar);
            }
            userNameTextView.setText(callPresenter.getProceedingMeetRes().getInviterName());
            // Only the invitation branch sets the tips text: mode 1 shows the voice invitation,
            // any other mode shows the video one.
            tipsTextView.setText(callPresenter.getMode() == 1 ? "邀请你进行语音通话" : "邀请你进行视频通话");
        }
    }

    private void updateSpeakerUi(Activity activity) {
        Drawable drawable = activity.getDrawable(audioModeManger.isSpeakerPhoneOn() ? R.drawable.ic_speaker : R.drawable.ic_ear_phone);
        // setCompoundDrawables draws with the drawable's own bounds, so without these bounds the
        // icon would be drawn at zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        switchSpeaker.setCompoundDrawablePadding(Utils.dp2px(activity, 5));
        switchSpeaker.setCompoundDrawables(drawable, null, null, null);
        switchSpeaker.setText(audioModeManger.isSpeakerPhoneOn() ? "扬声器" : "听筒");
        // Toasts only when routing is on the speaker, which includes the first call from onCreate
        // when the stored state is already speaker.
        if (audioModeManger.isSpeakerPhoneOn()) {
            ToastUtils.showToast(activity, "切换为扬声器");
        }
    }

    @Override
    public void onAttach(FrameLayout rootView) {
        // Removing the view from this container first lets the same container attach it again
        // without adding it twice; after onDestroy the null check makes this a no-op.
        if (this.rootView != null) {
            rootView.removeView(this.rootView);
            rootView.addView(this.rootView);
        }
    }

    @Override
    public void onDetach() {
        // The parent is cast to FrameLayout because onAttach only ever adds the view to a
        // FrameLayout.
        if (rootView != null && rootView.getParent() != null) {
            ((FrameLayout) rootView.getParent()).removeView(rootView);
        }
    }

    @Override
    public void onDestroy() {
        // Clearing rootView makes any later onAttach or onDetach do nothing.
        rootView = null;
        audioModeManger.release();
    }


    /**
     * Sets labels and button visibility from the role and from whether the mini window reports a
     * connection in progress. Caller: the tip shows either connecting or waiting, hang-up reads
     * cancel, and accept is hidden. Callee: hang-up reads refuse, and the audio-only accept button
     * appears only for a video call that is not yet connecting.
     */
    public void updateCallState() {
        if (callPresenter.isCaller()) {
            if (CallMiniUi.getInstance()!=null&&CallMiniUi.getInstance().isConnecting()) {
                tipsTextView.setText("连接中...");
            } else {
                tipsTextView.setText("正在等待对方接听...");
            }

            hangupTextView.setText("取消");
            acceptCall.setVisibility(View.GONE);
            acceptCallTextView.setVisibility(View.GONE);
        } else {
            if (CallMiniUi.getInstance()!=null&&CallMiniUi.getInstance().isConnecting()) {
                acceptCall.setVisibility(View.GONE);
                acceptCallTextView.setVisibility(View.GONE);
                tipsTextView.setText("连接中...");
            }
            hangupTextView.setText("拒绝");
            boolean showAudioBtn = callPresenter.getMode() == 2 && !(CallMiniUi.getInstance()!=null&&CallMiniUi.getInstance().isConnecting());
            if (showAudioBtn) {
                audioAccept.setVisibility(View.VISIBLE);
                tvAudioAccept.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        // The three checks are independent ifs; each button id matches at most one of them.
        if (v.getId() == R.id.iv_mini_float) {
            onMiniClicked(v);
        }
        if (v.getId() == R.id.iv_audio_accept || v.getId() == R.id.iv_accept_call) {
            // Accept path: stop the ring, restart the 15-unit answer deadline for this room, hide
            // both accept buttons, and block cancelling until RTM login either succeeds or fails.
            showTips("连接中");
            //停止铃音
            RingManager.getInstance().stopRing();
            //开启接听超时计时
            CallMiniUi.getInstance().resetDeadLine(15, callPresenter.getRoomId());
            acceptCall.setVisibility(View.GONE);
            acceptCallTextView.setVisibility(View.GONE);
            audioAccept.setVisibility(View.GONE);
            tvAudioAccept.setVisibility(View.GONE);
            if (callPresenter != null) {
                callPresenter.setCanCancel(false);
            }
            // The call is accepted only after RTM login and channel join succeed; actionFail
            // re-enables cancelling instead.
            CallManager.getInstance(activity).loginAndJoinRtm(AGORASp.getUserId() + "", callPresenter.getRoomId(), new ResultListener() {
                @Override
                public void actionSuccess() {
                    boolean acceptAudioCall = false;
                    // Video state is chosen per button. In a video call, tapping the audio-accept
                    // button sets acceptAudioCall, so video is passed as false; tapping the normal
                    // accept button passes true. In a voice call, video is passed as false.
                    boolean videoCall = callPresenter.getMode() == 2;
                    if (videoCall) {
                        acceptAudioCall = false;
                        if (v.getId() != R.id.iv_accept_call) {
                            callPresenter.setAudioAcceptCall(true);
                            acceptAudioCall = true;
                        }
                    }
                    CallManager.getInstance(activity).acceptCall(activity, AGORASp.getUserId() + "", callPresenter.getRoomId(), callPresenter.getPassword(), true, videoCall && !acceptAudioCall, new CMeetingSdk.IMeetingListener<JoinResBean>() {
                        @Override
                        public void onJoinMeetingSuccess(JoinResBean data) {
                            // When no data comes back the level defaults to 1; onCallJoined treats
                            // level 1 in a video call as the other side not supporting video.
                            callPresenter.setConversationMaxLevel(data != null ? data.getConversationMaxLevel() : 1);
                        }

                        @Override
                        public void onMeetingError(int errorCode, String message) {
                            // On join failure the RTM channel is left and the mini-window state is
                            // cleared before the screen closes, so no deadline or presenter
                            // outlives the failed call.
                            ToastUtils.showToast(message, Toast.LENGTH_SHORT);
                            RtmManager.getInstance().leaveChannel();
                            CallMiniUi.getInstance().setCallPresenter(null);
                            CallMiniUi.getInstance().clearDeadLine();
                            finishActivity();
                        }
                    }, false);
                }

                @Override
                public void actionFail(String errorMsg) {
                    // Cancelling is allowed again so the user can still hang up after the failed
                    // login.
                    ToastUtils.showToast("连接失败", Toast.LENGTH_SHORT);
                    if (callPresenter != null) {
                        callPresenter.setCanCancel(true);
                    }
                }
            });
        }

        if (v.getId() == R.id.iv_hang_up) {
            hangupCall();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Ends the session, then tells the server: a caller hangs up only when the call result and its
     * target user are known, while a callee refuses by room id. The mini-window state is then
     * cleared and the screen closes.
     */
    public void hangupCall() {
        UopMeetingSession.getInstance().endSession();
        if (callPresenter.isCaller()) {
            if (callPresenter.getCallResult() != null && callPresenter.getCallResult().getToUser() != null) {
                int clientType = 2;
                CallManager.getInstance(activity).hangupCall(callPresenter.getRoomId(), AGORASp.getUserId(), callPresenter.getCallResult().getToUser().getId(), clientType);
            }
        } else {
            CallManager.getInstance(activity).refuseCall(callPresenter.getRoomId());
        }
        CallMiniUi.getInstance().setCallPresenter(null);
        CallMiniUi.getInstance().clearDeadLine();
        finishActivity();
    }

    /**
     * Only a CallActivity host is closed; any other host activity is left open.
     */
    private void finishActivity() {
        if (activity instanceof CallActivity) {
            ((CallActivity) activity).finishActivity();
        }
    }

    /**
     * callPanel迷你按钮点击事件
     */
    public void onMiniClicked(View view) {
        // With overlay permission, the call is handed to CallMiniUi and this activity is finished;
        // without it, a dialog asks the user to grant the permission.
        boolean checkOverlayPermission = CallMiniUi.checkOverlayPermission(activity);
        if (checkOverlayPermission) {
            //隐藏channel
            if (CallMiniUi.getInstance().isMinWinVisible()) {
                Log.e(TAG, "already mini");
                return;
            }
            // Own status starts with role 1 from the call result's sending user, or role 0 from
            // the external user info when answering an invitation; in both cases video is marked
            // muted and audio unmuted.
            UserStatus userStatus = new UserStatus((int) AGORASp.getUserId(), 1);
            // Stays null when neither a call result with a sending user nor an external user with
            // an invitation exists; the empty title is then shown in the mini window.
            ChannelStatus channelStatus = null;
            String title = "";
            CallResult callResult = callPresenter.getCallResult();
            if (callResult != null && callPresenter.getCallResult().getFromUser() != null) {
                userStatus.setName(callPresenter.getCallResult().getFromUser().getName());
                userStatus.setAccount(callPresenter.getCallResult().getFromUser().getAccount());
                userStatus.setIcon(callPresenter.getCallResult().getFromUser().getIcon());
                userStatus.setVideoMute(true);
                userStatus.setAudioMute(false);
                userStatus.setRole(1);
                channelStatus = new ChannelStatus(callPresenter.getRoomId(), callPresenter.getCallResult().getTheme(), callPresenter.getPassword(), "");
            } else {
                if (CMeetingSdk.getInstance().getExternalUserInfo() != null && callPresenter.getProceedingMeetRes() != null) {
                    userStatus.setName(CMeetingSdk.getInstance().getExternalUserInfo().userName);
                    userStatus.setIcon(CMeetingSdk.getInstance().getExternalUserInfo().userAvatar);
                    userStatus.setVideoMute(true);
                    userStatus.setAudioMute(false);
                    userStatus.setRole(0);
                    channelStatus = new ChannelStatus(callPresenter.getProceedingMeetRes().getRoomId(),
                            callPresenter.getProceedingMeetRes().getTheme(), callPresenter.getProceedingMeetRes().getPassword(), "");
                }
            }
            CallMiniUi.getInstance().setMyUserStatus(userStatus);
            //对方用户信息
            String targetName = "", targetIcon = "";
            // Target lookup order differs from initView: the call result's target user first, then
            // the inviter, then the outgoing target info; with none, empty strings are passed.
            if (callPresenter.getCallResult() != null && callPresenter.getCallResult().getToUser() != null) {
                targetName = callPresenter.getCallResult().getToUser().getName();
                targetIcon = callPresenter.getCallResult().getToUser().getIcon();
            } else if (callPresenter.getProceedingMeetRes() != null) {
                targetName = callPresenter.getProceedingMeetRes().getInviterName();
                targetIcon = callPresenter.getProceedingMeetRes().getInviterIcon();
            } else if (callPresenter.getToUserInfo() != null) {
                targetName = callPresenter.getToUserInfo().userName;
                targetIcon = callPresenter.getToUserInfo().userAvatar;
            }
            CallMiniUi.getInstance().setChannelStatus(channelStatus);
            CallMiniUi.getInstance().setCallPresenter(callPresenter);
            CallMiniUi.getInstance().showMiniWin((channelStatus != null ? channelStatus.getChannelName() : title), targetName, targetIcon, localView, callPresenter.isCaller(), callPresenter.isCanCancel());
            // Calls activity.finish directly rather than finishActivity, so this works for any
            // host activity type.
            activity.finish();
        } else {
            // MAX_MEET is set while the dialog is showing; only confirming switches to HIDE_MEET
            // before opening the permission settings, and cancelling leaves MAX_MEET in place.
            RtcManager.setState(RtcManager.MeetState.MAX_MEET);
            FloatPermitDialog.showDialog(activity, new IConfirmListener() {
                @Override
                public void onConfirm() {
                    RtcManager.setState(RtcManager.MeetState.HIDE_MEET);
                    CallMiniUi.openOverlayPermission(activity);
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    //设置连接提示
    public void showTips(String tips) {
        // The null check covers calls made before initView has created the tips view.
        if (tipsTextView != null) {
            tipsTextView.setText(tips);
        }
    }

    //连接成功
    public void onCallJoined() {
        // Caller side: restart the deadline and accept with video on for mode 2; this passes true
        // as the last argument, where the callee path in onClick passes false. Callee side: open
        // the meeting screen with the invitation and the user's own details.
        showTips("连接中...");
        RingManager.getInstance().stopRing();
        if (callPresenter.isCaller()) {
            //开启接听超时计时
            CallMiniUi.getInstance().resetDeadLine(15, callPresenter.getRoomId());
            CallManager.getInstance(activity).acceptCall(activity, AGORASp.getUserId() + "", callPresenter.getRoomId(), callPresenter.getPassword(), true, callPresenter.getMode() == 2, new CMeetingSdk.IMeetingListener<JoinResBean>() {
                @Override
                public void onJoinMeetingSuccess(JoinResBean data) {
                    // Warns when a video call reports level 1, then closes the screen either way.
                    if (data != null && callPresenter != null && callPresenter.getMode() == 2 && data.getConversationMaxLevel() == 1) {
                        ToastUtils.showToast("对方版本不支持视频", Toast.LENGTH_LONG);
                    }
                    finishActivity();
                }

                @Override
                public void onMeetingError(int errorCode, String message) {
                    // Errors are shown only while the activity is still alive, avoiding toasts or
                    // finishing on a screen that is already closing.
                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                        ToastUtils.showToast(message, Toast.LENGTH_SHORT);
                        finishActivity();
                    }
                }
            }, true);
        } else {
            // Without inner user info, a presenter or an invitation, nothing happens here and this
            // screen stays open.
            InnerUserInfo innerUserInfo = CMeetingSdk.getInstance().getInnerUserInfo();
            if (innerUserInfo != null) {
                if (callPresenter != null) {
                    if (callPresenter.getProceedingMeetRes() != null) {
                        // Video stays on only for mode 2 when the call was not accepted as
                        // audio-only, and the level stored by the accept callback is passed along.
                        CMeetingUi.startMeetingActivity(activity,
                                callPresenter.getProceedingMeetRes().getRoomId(),
                                callPresenter.getProceedingMeetRes().getTheme(),
                                innerUserInfo.getName(),
                                innerUserInfo.getIcon(),
                                innerUserInfo.getAccount(),
                                innerUserInfo.getId(),
                                2,
                                2,
                                callPresenter.getProceedingMeetRes().getPassword(),
                                0,
                                callPresenter.getMode() == 2 && !callPresenter.isAudioAcceptCall(),
                                true, callPresenter.getConversationMaxLevel());
                        // Clears the presenter held by CMeetingUi before this screen closes.
                        CMeetingUi.getInstance().setPresenter(null);
                        finishActivity();
                    }
                }
            }

        }

    }


    /**
     * Builds the local preview: create a texture view from the application context, enable video
     * and local capture, bind the view to the local canvas for this user id, unmute the local
     * stream, start the preview, then show it in the large video area. The same view is later
     * handed to the mini window.
     */
    public void previewCamera() {
        localView = RtcEngine.CreateTextureView(CMeetingSdk.getInstance().getApplication());
        localView.setVisibility(View.VISIBLE);
        AgoraAVEngine.getWorkerThread().getRtcEngine().enableVideo();
        AgoraAVEngine.getWorkerThread().getRtcEngine().enableLocalVideo(true);
        RtcManager.getInstance().setupLocalVideoAndEnableVrBg(new VideoCanvas(localView, VideoCanvas.RENDER_MODE_FIT, (int) AGORASp.getUserId()), false);
        RtcManager.getInstance().muteLocalVideoStream(false);
        AgoraAVEngine.getWorkerThread().getRtcEngine().startPreview();
        bigVideoLayout.addView(localView);
    }
}
