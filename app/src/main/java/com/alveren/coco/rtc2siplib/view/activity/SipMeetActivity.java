/*
 * Runs the in-call screen for a meeting bridged to SIP. onCreate either takes back a presenter
 * left in SipMeetingUi by showMini or builds a new one from intent extras, then starts
 * MeetService. initUiAndEvent wires the buttons and creates two TextureViews through RtcEngine.
 * The remote view goes into the large meetContainer and the local preview into the small
 * localContainer, with bigVideoView tracking whichever sits in the large one so gestures can zoom
 * and pan it. The presenter calls back through the SipMeetView methods, which post their UI work
 * to the main thread and can end the call.
 */
package com.alveren.coco.rtc2siplib.view.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alveren.coco.meetinglib.MeetingConfig;
import com.alveren.coco.meetinglib.R;
import com.alveren.coco.meetinglib.ToastUtils;
import com.alveren.coco.meetinglib.presenter.ResultListener;
import com.alveren.coco.meetinglib.presenter.RtcManager;
import com.alveren.coco.meetinglib.service.MeetService;
import com.alveren.coco.meetinglib.util.AGORASp;
import com.alveren.coco.meetinglib.util.StringUtil;
import com.alveren.coco.meetinglib.util.ThreadUtils;
import com.alveren.coco.meetinglib.view.CMeetingUi;
import com.alveren.coco.meetinglib.view.IConfirmListener;
import com.alveren.coco.meetinglib.view.MeetingQualityStatisticsViewHelper;
import com.alveren.coco.meetinglib.view.MeetingRemoteStatisticsViewHelper;
import com.alveren.coco.meetinglib.view.activity.BaseActivity;
import com.alveren.coco.meetinglib.view.widget.ExitPopupWindow;
import com.alveren.coco.meetinglib.view.widget.FloatPermitDialog;
import com.alveren.coco.meetinglib.view.widget.GestureFrameLayout;
import com.alveren.coco.meetinglib.view.widget.NetErrorDialog;
import com.alveren.coco.rtc2siplib.SipMeetConfig;
import com.alveren.coco.rtc2siplib.presenter.SipMeetPresenter;
import com.alveren.coco.rtc2siplib.view.SipMeetingUi;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

/**
 * Implements SipMeetView so the presenter can push call events here, and View.OnClickListener so
 * one onClick routes every button by view id.
 */
@NBSInstrumented
public class SipMeetActivity extends BaseActivity implements View.OnClickListener, SipMeetView {
    private final static String TAG = "SipMeetActivity";
    public NBSTraceUnit _nbs_trace;
    private GestureFrameLayout fullScreenLayout;
    private GestureFrameLayout meetContainer;
    private ImageView ivMini;
    private ImageView ivParticipants;
    private ImageView ivShare;
    private ImageView ivHangup;
    private ImageView ivCameraSwitch;
    private ImageView btnCameraIv;
    private ImageView btnMicrophone;
    /**
     * Stays -1 until notifyHeadsetPlugged reports a routing; -1 is none of 0, 2 or 5, so the
     * speaker toggle is allowed before the first report.
     */
    private int mAudioRouting = -1;
    private TextView title;
    private LinearLayout root;
    private ImageView speaker;
    private FrameLayout localContainer;
    private TextureView remoteVideoView;
    private TextureView localVideoView;
    /**
     * Gesture handlers and the reset animations act on this reference; switchVideoView reassigns
     * it, and running animators compare against it to detect a swap.
     */
    private TextureView bigVideoView;//当前在meetContainer中大屏显示的TextureView
    private String channelId;
    private String sipChannelId;
    private String sipUser;
    private String sipUserPwd;
    private String sipUserDisplayName;
    private boolean isSupportVideo;
    private MeetingRemoteStatisticsViewHelper meetingRemoteStatisticsViewHelper;
    private MeetingQualityStatisticsViewHelper meetingQualityStatisticsViewHelper;
    private ImageView tvNetQuality;
    private SipMeetPresenter presenter;
    /**
     * Indexed directly by the presenter's volume level in updateMicrophone, so with eight entries
     * that level has to stay within 0 to 7.
     */
    private int[] microPhoneDrawables = {
            R.drawable.btn_microphone,
            R.drawable.btn_microphone1,
            R.drawable.btn_microphone2,
            R.drawable.btn_microphone3,
            R.drawable.btn_microphone4,
            R.drawable.btn_microphone5,
            R.drawable.btn_microphone6,
            R.drawable.btn_microphone7,
    };
    LinearLayout mBottomContainer;
    private TextView mSayingSpeakerTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Starts the tracing instrumentation's trace for this activity before any other setup.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        // setNavigationBarColor exists only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(Color.parseColor("#222222"));
        }
        // Keeps the display awake for as long as this window shows the call.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(com.alveren.coco.rtc2siplib.R.layout.activity_sip_meet);
        // A non-null presenter here means the call was minimized earlier; reusing it keeps the
        // running call and its state instead of joining again.
        presenter = SipMeetingUi.getInstance().getPresenter();
        if (presenter == null) {
            // Fresh start: every call parameter comes from the intent extras, and the local uid is
            // the stored user id narrowed to int.
            Intent intent = getIntent();
            channelId = intent.getStringExtra("ecHANEL");
            sipChannelId = intent.getStringExtra("sip_ecHANEL");
            sipUser = intent.getStringExtra("sip_user");
            sipUserDisplayName=intent.getStringExtra("sip_user_display_name");
            sipUserPwd = intent.getStringExtra("sip_user_pwd");
            isSupportVideo = intent.getBooleanExtra("ecHANEL_video", false);
            presenter = new SipMeetPresenter(this, channelId, (int) AGORASp.getUserId(),sipUserDisplayName, sipUser,
                    sipUserPwd, sipChannelId, isSupportVideo);
            // Attaching the view is what lets presenter callbacks reach this activity.
            presenter.setSipMeetView(this);
        } else {
            // Re-attach is required because showMini set the presenter's view to null before
            // finishing the previous instance.
            presenter.setSipMeetView(this);
            // On this path sipUserPwd and sipUserDisplayName stay null; in this class they are
            // read only when building a new presenter.
            channelId = presenter.getChannelName();
            sipChannelId = presenter.getSipRoomId();
            sipUser = presenter.getSipUser();
            isSupportVideo = presenter.isSupportVideo();
        }
        // The service is started on every create. From Android O the foreground variant is used,
        // and any exception from starting it is logged so the screen still opens.
        Intent intent = new Intent(this, MeetService.class);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent);
            } else {
                startService(intent);
            }
        } catch (Exception e) {
            Log.e(TAG, "startForegroundService() but" + e.toString());
        }
        tvNetQuality = findViewById(R.id.tv_netquality);
        // Net quality icon helper; disableOtherNet is applied before any statistics arrive.
        meetingQualityStatisticsViewHelper = new MeetingQualityStatisticsViewHelper(this, tvNetQuality);
        meetingQualityStatisticsViewHelper.disableOtherNet();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases the remote statistics helper only when the activity is really finishing, not on
        // an ordinary pause; the null check covers the case where it was never created.
        if (isFinishing()&&meetingRemoteStatisticsViewHelper!=null) {
            meetingRemoteStatisticsViewHelper.onDestroy();
        }
    }

    @Override
    protected void initUiAndEvent() {
        root = findViewById(com.alveren.coco.rtc2siplib.R.id.ll_root);
        ivMini = findViewById(R.id.iv_mini);
        ivParticipants = findViewById(R.id.iv_participants);
        ivShare = findViewById(R.id.btn_share);
        ivHangup = findViewById(R.id.iv_hang_up);
        btnCameraIv = findViewById(R.id.btn_camera);
        btnMicrophone = findViewById(R.id.btn_microphone);
        mBottomContainer = findViewById(R.id.bottom_action_container);
        fullScreenLayout = findViewById(R.id.gf_full_screen_layout);
        ivCameraSwitch = findViewById(R.id.iv_cameraswitch);
        // INVISIBLE rather than GONE keeps the button's layout space when the config hides it.
        ivCameraSwitch.setVisibility(SipMeetConfig.isShowCameraSwitch ? View.VISIBLE : View.INVISIBLE);
        speaker = findViewById(R.id.switch_speaker_id);
        speaker.setVisibility(SipMeetConfig.isShowSpeaker ? View.VISIBLE : View.INVISIBLE);
        mSayingSpeakerTv = findViewById(R.id.meet_saying_tv);
        meetContainer = findViewById(com.alveren.coco.rtc2siplib.R.id.meet_container);
        // Pinch and drag on the large container act on bigVideoView, so whichever stream is
        // currently large is the one zoomed.
        meetContainer.setOnGestureListener(new GestureFrameLayout.OnGestureListener() {
            @Override
            public boolean canScroll() {
                // Dragging is only offered while the large view is zoomed in beyond 1x.
                return bigVideoView != null && bigVideoView.getScaleX() > 1f;
            }

            @Override
            public void onSingleClick(float rawX, float rawY) {
            }

            @Override
            public void onDoubleClick() {
                // Double tap animates zoom back to 1x and pan back to centre, each only if it is
                // not already there.
                if (bigVideoView != null && bigVideoView.getVisibility() == View.VISIBLE) {
                    if (bigVideoView.getScaleX() > 1) {
                        scaleToMini(bigVideoView.getScaleX());
                    }
                    if ((bigVideoView.getTranslationX() != 0 | bigVideoView.getTranslationY() != 0)) {
                        scrollToCenter(bigVideoView.getTranslationX(), bigVideoView.getTranslationY());
                    }
                }
            }

            @Override
            public void onScaleDiff(float scaleDiff) {
                if (bigVideoView != null) {
                    float scaleX = bigVideoView.getScaleX();
                    // Converts pinch distance change into scale relative to view width; e.g. width
                    // 1080, scaleX 1.0, scaleDiff 108 gives 1.0 + 216/1080 = 1.2.
                    float nextScale = scaleX + 2 * scaleDiff / bigVideoView.getWidth();
                    // Zoom is capped at 2x.
                    if (nextScale > 2) {
                        nextScale = 2;
                    }
                    // Anything under 1.05 snaps to exactly 1 and clears the pan, so an
                    // almost-unzoomed view cannot be left off centre; e.g. 1.04 becomes 1 with
                    // translation 0,0.
                    if (nextScale < 1.05) {
                        nextScale = 1;
                        bigVideoView.setTranslationX(0);
                        bigVideoView.setTranslationY(0);

                    }
                    Log.d(TAG, "onScaleDiff() diff=" + scaleDiff + "nextScale=" + nextScale + "ScaleX" + bigVideoView.getScaleX());
                    bigVideoView.setScaleX(nextScale);
                    bigVideoView.setScaleY(nextScale);
                }
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (bigVideoView != null && bigVideoView.getScaleX() > 1 && bigVideoView.getScaleY() > 1) {
                    // Gesture distances are previous minus current position, so subtracting moves
                    // the picture with the finger, here at 1.5 times the finger travel.
                    int translationX = (int) (bigVideoView.getTranslationX() - distanceX * 1.5);
                    int translationY = (int) (bigVideoView.getTranslationY() - distanceY * 1.5);
                    // The zoom adds this many pixels of overflow, split evenly between both sides;
                    // e.g. width 1000 at 1.5x gives 500, so translationX is clamped to ±250 and no
                    // empty edge shows.
                    int scaleWidth = (int) (bigVideoView.getWidth() * (bigVideoView.getScaleX() - 1));
                    int scaleHeight = (int) (bigVideoView.getHeight() * (bigVideoView.getScaleY() - 1));

                    if (Math.abs(translationX) > scaleWidth / 2) {
                        translationX = translationX < 0 ? -scaleWidth / 2 : scaleWidth / 2;
                    }
                    if (Math.abs(translationY) > scaleHeight / 2) {
                        translationY = translationY < 0 ? -scaleHeight / 2 : scaleHeight / 2;
                    }
                    bigVideoView.setTranslationX(translationX);
                    bigVideoView.setTranslationY(translationY);

                    Log.d(TAG, "bigVideoView.getScaleX()=" + bigVideoView.getScaleX() + "bigVideoView.getScaleY()=" + bigVideoView.getScaleY() +
                            "bigVideoView.getTranslationX()=" + bigVideoView.getTranslationX() + "bigVideoView.getTranslationY()=" + bigVideoView.getTranslationY()
                            + "bigVideoView.getWidth()" + bigVideoView.getWidth() + "bigVideoView.getHeight()" + bigVideoView.getHeight()
                            + "scaleWidth=" + scaleWidth + "scaleHeight=" + scaleHeight);
                    // Reports the scroll as handled; when not zoomed, false is returned and the
                    // view is left untouched.
                    return true;
                }
                return false;
            }
        });
        localContainer = findViewById(com.alveren.coco.rtc2siplib.R.id.fl_local);
        title = findViewById(com.alveren.coco.rtc2siplib.R.id.ovc_page_title);
        ivMini.setOnClickListener(this);
        ivMini.setVisibility(MeetingConfig.INSTANCE.showMiniIcon() ? View.VISIBLE : View.GONE);
        ivParticipants.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        ivHangup.setOnClickListener(this);
        speaker.setOnClickListener(this);
        btnMicrophone.setOnClickListener(this);
        btnCameraIv.setOnClickListener(this);
        ivCameraSwitch.setOnClickListener(this);
        btnMicrophone.setImageResource(RtcManager.getInstance().isAudio() ? com.alveren.coco.rtc2siplib.R.drawable.btn_microphone : R.drawable.btn_microphone_off);
        btnCameraIv.setImageResource(RtcManager.getInstance().isVideo() ? com.alveren.coco.rtc2siplib.R.drawable.btn_camera : R.drawable.btn_camera_off);

        // Local preview view bound to the local uid; it is hidden below when local video is off.
        localVideoView = RtcEngine.CreateTextureView(this);
        VideoCanvas videoCanvas = new VideoCanvas(localVideoView, VideoCanvas.RENDER_MODE_FIT, (int) AGORASp.getUserId());
        RtcManager.getInstance().setupLocalVideoAndEnableVrBg(videoCanvas, false);
        // Title shows the SIP room id formatted through StringUtil.addBlank.
        title.setText(StringUtil.addBlank(sipChannelId));
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        localVideoView.setVisibility(RtcManager.getInstance().isVideo() ? View.VISIBLE : View.INVISIBLE);
        localContainer.addView(localVideoView, layoutParams);
        localContainer.setOnClickListener(this);
        // The remote view starts in the large container and becomes bigVideoView, but stays
        // invisible until a remote uid is known.
        remoteVideoView = RtcEngine.CreateTextureView(this);
        FrameLayout.LayoutParams remoteLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        bigVideoView = remoteVideoView;
        meetContainer.addView(remoteVideoView, remoteLayoutParams);
        remoteVideoView.setVisibility(View.INVISIBLE);
        // icon_bg background while there is no remote picture; it switches to black once remote
        // video is shown.
        root.setBackgroundColor(getResources().getColor(com.alveren.coco.rtc2siplib.R.color.icon_bg));
        meetContainer.setOnClickListener(this);
        // A reused presenter may already know the remote uid, so the canvas is bound at once
        // instead of waiting for onFirstRemoteVideoDecoded.
        if (presenter.getRemoteUid() > 0) {
            RtcManager.getInstance().setupRemoteVideo(new VideoCanvas(remoteVideoView, VideoCanvas.RENDER_MODE_FIT, presenter.getRemoteUid()));
            remoteVideoView.setVisibility(View.VISIBLE);
            root.setBackgroundColor(getResources().getColor(com.alveren.coco.rtc2siplib.R.color.black));
        }
        // Speaker icon defaults to on from the layout; speakerphone off changes it, and a wired
        // headset overrides both with the headset icon.
        if (!RtcManager.getInstance().isSpeakerphoneEnabled()) {
            speaker.setImageResource(R.drawable.btn_speaker_off);
        }
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        if(audioManager!=null){
            if( audioManager.isWiredHeadsetOn()){
                speaker.setImageResource(R.drawable.ic_headset);
            }
        }
    }

    /**
     * Animates both translations back to 0 over 300 ms in parallel. The view captured at start is
     * compared with bigVideoView on each frame; after a swap it snaps that view to 0 and cancels,
     * so a view moved to the thumbnail is not left shifted.
     */
    private void scrollToCenter(final float startTranslationX, final float startTranslationY) {
        final TextureView currentScreenShareView = bigVideoView;
        if (currentScreenShareView != null) {
            ValueAnimator valueAnimatorX = ValueAnimator.ofFloat(startTranslationX, 0).setDuration(300);
            valueAnimatorX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (currentScreenShareView == bigVideoView) {
                        currentScreenShareView.setTranslationX((Float) animation.getAnimatedValue());
                    } else {
                        if (currentScreenShareView != null) {
                            currentScreenShareView.setTranslationX(0);
                        }
                        animation.cancel();
                    }
                }
            });
            valueAnimatorX.start();
            ValueAnimator valueAnimatorY = ValueAnimator.ofFloat(startTranslationY, 0).setDuration(300);
            valueAnimatorY.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (currentScreenShareView == bigVideoView) {
                        currentScreenShareView.setTranslationY((Float) animation.getAnimatedValue());
                    } else {
                        if (currentScreenShareView != null) {
                            currentScreenShareView.setTranslationY(0);
                        }
                        animation.cancel();
                    }
                }
            });
            valueAnimatorY.start();
        }

    }

    /**
     * Animates zoom back to 1x with duration proportional to the excess; e.g. from 2x it takes 300
     * ms and from 1.5x 150 ms. A swap mid-animation cancels it and sets the captured view to 1x.
     */
    private void scaleToMini(final float startScaleX) {
        final TextureView currentScreenShareView = bigVideoView;

        if (currentScreenShareView != null) {
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(startScaleX, 1).setDuration((long) (300 * (startScaleX - 1)));
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (currentScreenShareView == bigVideoView) {
                        currentScreenShareView.setScaleX(((Float) animation.getAnimatedValue()));
                        currentScreenShareView.setScaleY(((Float) animation.getAnimatedValue()));
                    } else {
                        animation.cancel();
                        if (currentScreenShareView != null) {
                            currentScreenShareView.setScaleX(1);
                            currentScreenShareView.setScaleY(1);
                        }
                    }
                }
            });
            valueAnimator.start();
        }

    }

    /**
     * Nothing to release here; the local and remote views belong to their containers.
     */
    @Override
    protected void deInitUiAndEvent() {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Lets the instrumentation see every touch before normal dispatch; the return value is
        // unchanged.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected boolean isDarkText() {
        return false;
    }

    @Override
    protected int getStatusBarColor() {
        return getResources().getColor(R.color.darkBgColor);
    }

    /**
     * Each id is checked in turn, and an id matches at most one branch, so one click triggers at
     * most one action.
     */
    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        if (view.getId() == R.id.iv_mini) {
            onMiniClicked(view);
        }
        if (view.getId() == R.id.btn_microphone) {
            onVoiceMuteClicked(view);
        }
        if (view.getId() == R.id.btn_camera) {
            onVideoMuteClicked(view);
        }
        if (view.getId() == R.id.iv_hang_up) {
            onHangupClicked(view);
        }
        if (view.getId() == R.id.switch_speaker_id) {
            onSwitchSpeakerClicked(view);
        }
        if (view.getId() == R.id.iv_cameraswitch) {
            onSwitchCameraClicked(view);
        }
        if (view.getId() == R.id.ovc_page_title) {
            onChannelClick(view);
        }
        // The local container was looked up with this module's own id, so its click is compared
        // against that same resource.
        if (view.getId() == com.alveren.coco.rtc2siplib.R.id.fl_local) {
            switchVideoView();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Swaps the TextureViews between the large and small containers, taking the last TextureView
     * child of each. The two early returns block a swap when the local preview is hidden and would
     * end up large, but a hidden local view that is already large can still be swapped back out.
     */
    private void switchVideoView() {
        TextureView smallView = null;
        TextureView meetView = null;
        for (int i = 0; i < meetContainer.getChildCount(); i++) {
            View child = meetContainer.getChildAt(i);
            if (child instanceof TextureView) {
                meetView = (TextureView) child;
            }
        }
        for (int i = 0; i < localContainer.getChildCount(); i++) {
            View child = localContainer.getChildAt(i);
            if (child instanceof TextureView) {
                smallView = (TextureView) child;
            }
        }
        if (smallView == localVideoView && localVideoView.getVisibility() != View.VISIBLE) {
            return;//本地视频看不到，不能置换视频显示
        } else if (meetView == remoteVideoView && localVideoView.getVisibility() != View.VISIBLE) {
            return;//本地视频看不到，不能置换视频显示
        }
        // The large view is removed before adding the small one because a View can have only one
        // parent; the incoming view becomes bigVideoView with zoom reset.
        if (smallView != null) {
            FrameLayout.LayoutParams remotLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            meetContainer.removeView(meetView);
            localContainer.removeView(smallView);
            bigVideoView = smallView;
            resetView(smallView);
            meetContainer.addView(smallView, remotLayoutParams);
        }

        // The outgoing large view is reset too, so it does not stay zoomed or panned inside the
        // thumbnail.
        if (meetView != null) {
            FrameLayout.LayoutParams localLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            resetView(meetView);
            localContainer.addView(meetView, localLayoutParams);
        }

    }

    /**
     * Returns a view to 1x with no pan; null is ignored.
     */
    private void resetView(TextureView targetView) {
        if (targetView != null) {
            targetView.setScaleX(1);
            targetView.setScaleY(1);
            targetView.setTranslationX(0);
            targetView.setTranslationY(0);
        }
    }

    /**
     * With overlay permission it toggles the floating window. Without it, state is set to MAX_MEET
     * and a dialog is shown; confirming sets HIDE_MEET before opening the permission settings, and
     * cancelling leaves the state at MAX_MEET.
     */
    private void onMiniClicked(View view) {
        if (CMeetingUi.checkOverlayPermission(this)) {
            if (SipMeetingUi.getInstance().isMinWinVisible()) {
                SipMeetingUi.getInstance().hideFloatView();
            } else {
                showMini();
            }
        } else {
            RtcManager.setState(RtcManager.MeetState.MAX_MEET);
            FloatPermitDialog.showDialog(SipMeetActivity.this, new IConfirmListener() {
                @Override
                public void onConfirm() {
                    RtcManager.setState(RtcManager.MeetState.HIDE_MEET);

                    CMeetingUi.openOverlayPermission(SipMeetActivity.this);
                }

                @Override
                public void onCancel() {

                }
            });
        }

    }

    /**
     * Detaching the view first stops callbacks reaching the finishing activity. Parking the
     * presenter in SipMeetingUi is what the next onCreate picks up, and MINI_MEET is set after
     * finish.
     */
    public void showMini() {
        presenter.setSipMeetView(null);
        SipMeetingUi.getInstance().setPresenter(presenter);
        SipMeetingUi.getInstance().showMiniFloatView();
        finish();
        RtcManager.setState(RtcManager.MeetState.MINI_MEET);
    }

    /**
     * Requests the opposite of the current mute state; the stored status and icon change only in
     * actionSuccess, so a failure leaves both as they were and shows the error toast.
     */
    public void onVoiceMuteClicked(View view) {
        Log.d(TAG, "onVoiceMuteClicked() mAudioMuted=" + presenter.getMyStatus().isAudioMute());
        RtcManager.getInstance().setVoiceMute(!presenter.getMyStatus().isAudioMute(), new ResultListener() {
            @Override
            public void actionSuccess() {
                presenter.getMyStatus().setAudioMute(!presenter.getMyStatus().isAudioMute());
                updateMicrophone();
                Log.w(TAG, "muteLocalAudioStream()" + presenter.getMyStatus());
            }

            @Override
            public void actionFail(String result) {
                ToastUtils.showToast(result, Toast.LENGTH_SHORT);
            }
        });

        // Currently a no-op hook, like the other calls to autoHideNavigation.
        autoHideNavigation();
    }

    public void onVideoMuteClicked(View view) {
        Log.d(TAG, "onVideoMuteClicked()" + "myStatus =" + presenter.getMyStatus());

        RtcManager.getInstance().setVideoMute(!presenter.getMyStatus().isVideoMute(), new ResultListener() {
            @Override
            public void actionSuccess() {
                // After muting video while the local preview is large (remote not in
                // meetContainer), the views are swapped back so the large area is not left empty.
                presenter.getMyStatus().setVideoMute(!presenter.getMyStatus().isVideoMute());
                if (presenter.getMyStatus().isVideoMute() && remoteVideoView.getParent() != meetContainer) {
                    switchVideoView();
                }
                btnCameraIv.setImageResource(presenter.getMyStatus().isVideoMute() ? R.drawable.btn_camera_off : R.drawable.btn_camera);
                // Preview visibility follows the status's isVideo flag after the toggle.
                localVideoView.setVisibility(presenter.getMyStatus().isVideo() ? View.VISIBLE : View.INVISIBLE);

            }

            @Override
            public void actionFail(String result) {
                ToastUtils.showToast(result, Toast.LENGTH_SHORT);
            }
        });

        autoHideNavigation();
    }

    private void onChannelClick(View view) {
    }

    /**
     * Exit in the popup ends the call, while the finish option does nothing here; errors while
     * building or showing the popup are logged and the call continues.
     */
    public void onHangupClicked(View view) {
        Log.i(TAG, "onHangupClicked ");
        try {
            ExitPopupWindow exitPopupWindow = new ExitPopupWindow(this, presenter.getMyStatus());
            exitPopupWindow.show(view, new ExitPopupWindow.ExitPopupClickListener() {
                @Override
                public void onExitClick() {
                    finishMeetAndQuit();
                }

                @Override
                public void onFinishClick() {
                }
            });


        } catch (Exception e) {
            Log.e(TAG, "ExitPopupWindow", e);
        }
    }

    /**
     * Posting to the main thread lets callbacks from any thread end the call; leaving the channel
     * happens before finishing the screen.
     */
    private void finishMeetAndQuit() {
        Log.d(TAG, "finishMeetAndQuit()");
        ThreadUtils.executeOnMainThread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                presenter.leaveChannel();
                finish();
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });
    }

    /**
     * A muted microphone shows the off icon whatever the level; otherwise the icon reflects the
     * current volume level.
     */
    private void updateMicrophone() {
        if (btnMicrophone != null) {
            int volumeLevel = presenter.getMyStatus().getVolumeLevel();
            int resId = microPhoneDrawables[volumeLevel];
            btnMicrophone.setImageResource(presenter.getMyStatus().isAudioMute() ? R.drawable.btn_microphone_off : resId);
        }
    }

    public void onSwitchSpeakerClicked(View view) {
        // 0、2、5 为耳机类音频路由，此时不能切换扬声器
        if (mAudioRouting == 0 || mAudioRouting == 2 || mAudioRouting == 5) {
            Log.e(TAG, "can not switch because mAudioRouting=" + mAudioRouting);
            return;
        }
        // Toggles against the engine's current speakerphone state; the icon is not changed here
        // and is left to notifyHeadsetPlugged.
        boolean enabled = RtcManager.getInstance().isSpeakerphoneEnabled();
        int result = RtcManager.getInstance().setEnableSpeakerphone(!enabled);
        autoHideNavigation();
        Log.d(TAG, "onSwitchSpeakerClicked()" + " result=" + result + "mAudioRouting=" + mAudioRouting + "isSpeakerphoneEnabled"
                + RtcManager.getInstance().isSpeakerphoneEnabled());
    }

    public void onSwitchCameraClicked(View view) {
        RtcManager.getInstance().switchCamera();
        autoHideNavigation();
    }

    /**
     * Passes every key straight to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    private void autoHideNavigation() {
    }

    /**
     * Back is swallowed, so the screen is left through hang up, minimize or the presenter
     * callbacks instead.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * The routing is recorded even before the views exist, so the speaker toggle rule applies from
     * the first report.
     */
    @Override
    public void notifyHeadsetPlugged(int routing) {
        Log.d(TAG, "notifyHeadsetPlugged " + routing);

        mAudioRouting = routing;
        if (speaker == null) {
            return;
        }
        // 3 为扬声器路由，0、2、5 为耳机类路由
        if (routing == 3) {
            speaker.setImageResource(R.drawable.btn_speaker);
        } else if (routing != 0 && routing != 2 && routing != 5) {
            speaker.setImageResource(R.drawable.btn_speaker_off);
        } else {
            speaker.setImageResource(R.drawable.ic_headset);
        }
    }

    /**
     * The canvas is bound to remoteVideoView whichever container holds it, so a swapped layout
     * keeps rendering correctly.
     */
    @Override
    public void onFirstRemoteVideoDecoded(final int uid, int width) {
        Log.d(TAG, "onFirstRemoteVideoDecoded() uid=" + uid);
        ThreadUtils.executeOnMainThread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                // The black background replaces the placeholder colour once remote video is
                // showing.
                root.setBackgroundColor(getResources().getColor(com.alveren.coco.rtc2siplib.R.color.black));
                remoteVideoView.setVisibility(View.VISIBLE);
                RtcManager.getInstance().setupRemoteVideo(new VideoCanvas(remoteVideoView, VideoCanvas.RENDER_MODE_FIT, uid));
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });

    }

    /**
     * Volume changes only redraw the microphone icon, on the main thread.
     */
    @Override
    public void onVolumeUpdate() {
        ThreadUtils.executeOnMainThread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                updateMicrophone();
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });

    }

    /**
     * Any remote user going offline ends the whole call, whatever the uid.
     */
    @Override
    public void onUserOffline(int uid) {
        ThreadUtils.executeOnMainThread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                finishMeetAndQuit();
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });
    }

    /**
     * isDestroyed guards against showing a dialog on a dead window; confirming quits, cancelling
     * keeps the call running.
     */
    @Override
    public void onHeartbeatFail() {
        if (!isDestroyed()) {
            Log.d(TAG, "onHeartbeatFail()");
            NetErrorDialog.showDialog(this, false, new IConfirmListener() {
                @Override
                public void onConfirm() {
                    finishMeetAndQuit();
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    /**
     * The lifecycle overrides below only wrap the base calls with instrumentation begin and end
     * markers.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Reports the stop to the instrumentation state monitor before the base handling.
     */
    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
