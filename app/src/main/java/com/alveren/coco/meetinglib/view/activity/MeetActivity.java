/*
 * Runs the full-screen meeting or chat screen. initData takes its state from the presenter held by
 * CMeetingUi, or builds a new presenter from the launch intent. initUiAndEvent wires the controls,
 * builds a pager whose first page can show a screen share or one enlarged video beside the
 * MeetingView grid, and joins the RTC channel. The presenter calls back through the MeetView
 * methods, which read and write shared fields: mLayoutType, hasScreenShare, hasPageVideo,
 * shareScreenUser, pageVideoUser and the two mute flags. Leaving goes through doLeaveChannel,
 * which sets the RtcManager state before CMeetingUi stops the meeting; minimizing hands the
 * presenter to the mini window.
 */
package com.alveren.coco.meetinglib.view.activity;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.alveren.coco.meetinglib.AgoraAVEngine;
import com.alveren.coco.meetinglib.ConstantApp;
import com.alveren.coco.meetinglib.IScreenShareAidlInterface;
import com.alveren.coco.meetinglib.MeetingConfig;
import com.alveren.coco.meetinglib.R;
import com.alveren.coco.meetinglib.ToastUtils;
import com.alveren.coco.meetinglib.av.VideoStreamConfig;
import com.alveren.coco.meetinglib.bean.ChannelStatus;
import com.alveren.coco.meetinglib.bean.JoinResBean;
import com.alveren.coco.meetinglib.bean.Message;
import com.alveren.coco.meetinglib.bean.RtcState;
import com.alveren.coco.meetinglib.bean.UserStatus;
import com.alveren.coco.meetinglib.click.MeetClickUtils;
import com.alveren.coco.meetinglib.http.RtmManager;
import com.alveren.coco.meetinglib.permission.MeetPermission;
import com.alveren.coco.meetinglib.presenter.MeetingPresenter;
import com.alveren.coco.meetinglib.presenter.RecordManager;
import com.alveren.coco.meetinglib.presenter.ResponseListener;
import com.alveren.coco.meetinglib.presenter.ResultListener;
import com.alveren.coco.meetinglib.presenter.RoomSession;
import com.alveren.coco.meetinglib.presenter.RtcManager;
import com.alveren.coco.meetinglib.presenter.ShareResponseListener;
import com.alveren.coco.meetinglib.screenshare.ScreenCaptureSource;
import com.alveren.coco.meetinglib.screenshare.ScreenShareClient;
import com.alveren.coco.meetinglib.sensor.ProximityManager;
import com.alveren.coco.meetinglib.service.MeetService;
import com.alveren.coco.meetinglib.third.gridpagersnap.recyclerviewindicator.CirclePageIndicator;
import com.alveren.coco.meetinglib.util.AGORASp;
import com.alveren.coco.meetinglib.util.PermissionUtil;
import com.alveren.coco.meetinglib.util.SPUtil;
import com.alveren.coco.meetinglib.util.StringUtil;
import com.alveren.coco.meetinglib.util.ThreadUtils;
import com.alveren.coco.meetinglib.util.VideoViewAdapterUtil;
import com.alveren.coco.meetinglib.util.ViewUtil;
import com.alveren.coco.meetinglib.view.CMeetingUi;
import com.alveren.coco.meetinglib.view.DialogUtil;
import com.alveren.coco.meetinglib.view.IConfirmListener;
import com.alveren.coco.meetinglib.view.MeetingInviteHelper;
import com.alveren.coco.meetinglib.view.MeetingQualityStatisticsViewHelper;
import com.alveren.coco.meetinglib.view.MeetingRemoteStatisticsViewHelper;
import com.alveren.coco.meetinglib.view.WaitingDialog;
import com.alveren.coco.meetinglib.view.adapter.MeetingPagerAdapter;
import com.alveren.coco.meetinglib.view.adapter.VideoItemAdapter;
import com.alveren.coco.meetinglib.view.widget.ErrorQuitDialog;
import com.alveren.coco.meetinglib.view.widget.ExitPopupWindow;
import com.alveren.coco.meetinglib.view.widget.FloatPermitDialog;
import com.alveren.coco.meetinglib.view.widget.GestureFrameLayout;
import com.alveren.coco.meetinglib.view.widget.InviteTipPopup;
import com.alveren.coco.meetinglib.view.widget.LoginByRemoteTipsDialog;
import com.alveren.coco.meetinglib.view.widget.MeetDialog;
import com.alveren.coco.meetinglib.view.widget.MeetInfoPopupWindow;
import com.alveren.coco.meetinglib.view.widget.MeetingToast;
import com.alveren.coco.meetinglib.view.widget.MeetingView;
import com.alveren.coco.meetinglib.view.widget.RecordingTipPopup;
import com.alveren.coco.meetinglib.view.widget.SharePopupWindow;
import com.alveren.coco.meetinglib.view.widget.TextureViewLayout;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.torbedor.we.x2c.X2C;

import io.agora.rtc.Constants;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

import java.util.List;

/**
 * 视频会议
 */
@NBSInstrumented
public class MeetActivity extends BaseActivity implements VideoItemAdapter.OnItemClickListener,
        MeetingPresenter.MeetView, ViewPager.OnPageChangeListener, View.OnClickListener {
    private static final String TAG = "MeetActivity";
    /**
     * mLayoutType holds one of these four values. When no screen share exists, notifyDataChange
     * keeps DEFAULT and SHOW_PAGE_VIDEO but turns SHOW_PAGE_SCREEN and SHOW_FULL_SCREEN back into
     * DEFAULT. While the value is SHOW_FULL_SCREEN, neither the pager's getView nor
     * notifyDataChange moves the share texture back into the page layout.
     */
    public static final int LAYOUT_TYPE_DEFAULT = 0;//默认布局
    public static final int LAYOUT_TYPE_SHOW_PAGE_VIDEO = 1;// 显示大视频
    public static final int LAYOUT_TYPE_SHOW_PAGE_SCREEN = 2;// 显示分享屏幕
    public static final int LAYOUT_TYPE_SHOW_FULL_SCREEN = 3;// 全屏显示分享
    public int mLayoutType = LAYOUT_TYPE_DEFAULT;

    /**
     * Passed as the mirror argument of every setRemoteRenderMode call in this class, next to
     * RENDER_MODE_FIT.
     */
    private static final int VIDEO_MIRROR_AUTO = 0;

    public NBSTraceUnit _nbs_trace;

    private ImageView ivMini;
    ImageView btnCameraIv;
    private ImageView ivCameraSwitch;
    private ImageView btnMicrophone;
    LinearLayout mLlActionbar;
    private RelativeLayout actionbar;
    LinearLayout mBottomContainer;
    LinearLayout mBottomButtonContainer;

    TextView mTvCloudRecording;

    private String myIcon;
    private String myAccount;
    /**
     * True for a meeting and false for chat mode. It decides whether hang-up shows the exit popup
     * or calls finishChat, whether participants opens a list or the invite helper, whether the
     * member count is visible, and what needRequestPermission returns.
     */
    private boolean meetMode = true;
    private int myid;
    public MeetingPresenter presenter;
    private String channelName; // 频道名称
    private String mChannelTheme;
    private String myName;
    TextView channelNameView;
    private TextView tvMemberNum;
    ImageView tvNetQuality;//本地网络质量统计
    MeetingView mMeetingView;
    private ViewPager mViewPager;
    private MeetingPagerAdapter mPagerAdapter;
    private FrameLayout mFlRecording;
    private CirclePageIndicator mCirclePageIndicator;
    private GestureFrameLayout.OnGestureListener onGestureListener;
    private GestureFrameLayout fullScreenLayout;
    private TextureView myVideoView;
    ImageView ivShare;
    private ImageView ivParticipants;
    FrameLayout participantsLayout;
    // 用户状态相关
    private volatile boolean mVideoMuted = true;
    private volatile boolean mAudioMuted = false;
    private ProximityManager proximityManager;

    FrameLayout flCalling;

    // 当前音频路由
    private volatile int mAudioRouting = -1;

    private IScreenShareAidlInterface screenShareAidlInterface;
    private ScreenCaptureSource mScreenCaptureSource;
    private String mPassword;
    private String encryptionMode;
    private ImageView speaker;
    TextView mSayingSpeakerTv;
    private GestureFrameLayout mScreenView;
    private UserStatus myStatus;
    /**
     * Sent to joinChannel as the anchor count. It comes from the presenter when one already
     * exists, otherwise from the "anchor_count" extra, which defaults to 0.
     */
    private int anchorCount;
    private UserStatus pageVideoUser;
    private UserStatus shareScreenUser;
    /**
     * Remembers the UserStatus last passed to onFirstRemoteUserRender for the screen-share uid.
     * When the presenter's share user has no texture yet, notifyDataChange copies this one's
     * texture into it.
     */
    private UserStatus defaultShareU;
    /**
     * Together with shareScreenUser and pageVideoUser, these flags decide the pager size. There
     * are two pages when a share user with a share texture exists, or a page-video user with a
     * video view exists. Otherwise there is one page.
     */
    private boolean hasScreenShare = false;
    private boolean hasPageVideo = false;
    private ChannelStatus channelStatus;
    private View microPhoneView;
    FullScreenViewHelper fullScreenViewHelper;
    MeetingQualityStatisticsViewHelper meetingQualityStatisticsViewHelper;
    MeetingRemoteStatisticsViewHelper meetingRemoteStatisticsViewHelper;
    private MeetLocalReceiver mMeetLocalReceiver;
    private MeetDialog mMeetDialog;
    /**
     * Time of the previous tap on the enlarged video page. A second tap within 500 ms closes that
     * page.
     */
    private long lastClickTime;
    /**
     * Starts as true, so only the first notifyDataChange call runs autoHideNavigation; that call
     * sets it to false.
     */
    private boolean forceHide = true;

    /**
     * Counts taps on the action bar. Only the tap that brings it to exactly 5 shows the toast and
     * calls configAgoraPcm. Later taps raise the count past 5 and do nothing more.
     */
    private int clickActionBarTime = 0;
    /**
     * Indexed directly by myStatus.getVolumeLevel() in updateMicrophone, so the level must stay
     * within 0 to 7. Level 3, for example, shows btn_microphone3. While muted, btn_microphone_off
     * replaces any of these.
     */
    private int[] microPhoneDrawables = new int[]{R.drawable.btn_microphone, R.drawable.btn_microphone1, R.drawable.btn_microphone2,
            R.drawable.btn_microphone3, R.drawable.btn_microphone4, R.drawable.btn_microphone5, R.drawable.btn_microphone6,
            R.drawable.btn_microphone7};

    /**
     * initData must run before setContentView and initActionbar, because the action-bar title is
     * built from channelName and mChannelTheme. The "action_update" receiver registered here is
     * unregistered in onDestroy. The ProximityManager made here is registered in onStart and
     * released in onStop and onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(Color.parseColor("#222222"));
        }
        // Keeps the display awake for the whole time this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initData();
        X2C.setContentView(this, R.layout.uopmeet_activity_meeting);
        initActionbar();
        mMeetLocalReceiver = new MeetLocalReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(mMeetLocalReceiver, new IntentFilter("action_update"));
        Intent intentService = new Intent(this, MeetService.class);
        try {
            // From Android O on, a background start has to go through startForegroundService. Any
            // exception from starting the service is only logged, and the activity carries on
            // without it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                this.startForegroundService(intentService);
            } else {
                this.startService(intentService);
            }
        } catch (Exception e) {
            Log.e(TAG, "startForegroundService" + e.toString());
        }
        // The result of checkOp is only logged; nothing here branches on it.
        boolean checkResult = PermissionUtil.checkOp(this, 10021);
        RtcManager.setState(RtcManager.MeetState.MAX_MEET);
        Log.d(TAG, "PermissionUtil.checkOp result=" + checkResult);
        proximityManager = new ProximityManager(this);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        proximityManager.registerListener(this);
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * myStatus is set by initData, so it is never null here. When video is on, the local canvas is
     * rebound on every resume. The HIDE_MEET state is set when the user leaves for the
     * overlay-permission settings from onMiniClicked, so coming back retries the minimize.
     */
    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        if (myStatus.isVideoMute() == false) {
            setSurfaceView();
        }
        if (presenter != null) {
            presenter.refresh();
            updateRecordStateView();
        }
        if (RtcManager.getState() == RtcManager.MeetState.HIDE_MEET) {
            onMiniClicked(null);
        }
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
        proximityManager.unregisterListener();
    }

    /**
     * Only meet mode asks BaseActivity to check permissions; chat mode returns false.
     */
    @Override
    protected boolean needRequestPermission() {
        //会议页面才检查
        return meetMode;
    }

    /**
     * Takes one of two paths. If CMeetingUi already holds a presenter, as after returning from the
     * mini window, every field is copied from it and its video views are unlocked; no new
     * presenter is made. Otherwise the fields come from intent extras. A missing "ecHANEL_video"
     * gives camera off, a missing "ecHANEL_audio" gives microphone on, and a missing CAMERA
     * permission forces the camera off either way.
     */
    private void initData() {
        if (null != CMeetingUi.getInstance().getPresenter()) {
            presenter = CMeetingUi.getInstance().getPresenter();
            presenter.unlockAllVideoView();
            myStatus = presenter.getMyStatus();
            myName = myStatus.getName();
            myIcon = myStatus.getIcon();
            myAccount = myStatus.getAccount();
            myid = myStatus.getUid();
            mVideoMuted = myStatus.isVideoMute();
            mAudioMuted = myStatus.isAudioMute();
            myVideoView = myStatus.getVideoView();
            meetMode = presenter.isMeetMode();
            channelStatus = presenter.getChannelStatus();
            channelName = channelStatus.getChannelName();
            mChannelTheme = channelStatus.getChannelTheme();
            anchorCount = presenter.getAnchorCount();
            mPassword = channelStatus.getPassword();
            encryptionMode = channelStatus.getEncryptionMode();
            return;
        }
        // 通过获取启动intent 获取用户信息
        Intent intent = getIntent();
        channelName = intent.getStringExtra("ecHANEL");
        mChannelTheme = intent.getStringExtra("ecTHEME");
        myName = intent.getStringExtra("user_name");
        myIcon = intent.getStringExtra("user_icon");
        myAccount = intent.getStringExtra("user_account");
        // The user id arrives as a long and is cast to int, so only its low 32 bits are kept in
        // myid.
        myid = (int) intent.getLongExtra("user_id", 0L);
        anchorCount = intent.getIntExtra("anchor_count", 0);
        mPassword = intent.getStringExtra("xdL_encr_key_");
        encryptionMode = intent.getStringExtra("tOK_edsx_Mode");
        mVideoMuted = !intent.getBooleanExtra("ecHANEL_video", false);
        if (!MeetPermission.checkHasPermission(this, "android.permission.CAMERA")) {
            mVideoMuted = true;
        }
        mAudioMuted = !intent.getBooleanExtra("ecHANEL_audio", true);
        meetMode = intent.getBooleanExtra("meet_mode", true);
        intent.getIntExtra("conversationMaxLevel", 1);
        channelStatus = new ChannelStatus(channelName, mChannelTheme, mPassword, encryptionMode);
        int role = intent.getIntExtra("user_role", 0);
        // The intent path creates its own UserStatus for the local user, with the values read
        // above, and then builds a presenter around it.
        myStatus = new UserStatus(myid, 1);
        myStatus.setName(myName);
        myStatus.setAccount(myAccount);
        myStatus.setIcon(myIcon);
        myStatus.setVideoMute(mVideoMuted);
        myStatus.setAudioMute(mAudioMuted);
        myStatus.setRole(role);

        // The new presenter is stored in CMeetingUi, so the mini window and later screens reuse
        // it. setMeetView(this) sends the presenter's callbacks to this activity until
        // onMiniClicked or onDestroy clears it.
        presenter = new MeetingPresenter(this, channelName, channelStatus, myStatus);
        presenter.setMeetMode(meetMode);
        CMeetingUi.getInstance().setPresenter(presenter);
        presenter.setMeetView(this);
        CMeetingUi.getInstance().checkAndShowIs4g();
        CMeetingUi.getInstance().startNetworkDetect();

    }

    /**
     * Binds the action-bar views and the hang-up button. In meet mode, hang-up opens
     * ExitPopupWindow, which offers leaving (onHangupClicked) or ending the meeting for everyone
     * (presenter.finishMeet). In chat mode it calls finishChat directly. An exception from the
     * popup is logged and swallowed, and the bars are auto-hidden either way.
     */
    private void initActionbar() {
        actionbar = findViewById(R.id.rv_action_bar);
        mLlActionbar = findViewById(R.id.ll_action_bar);
        findViewById(R.id.iv_hang_up).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                try {
                    if (presenter.isMeetMode()) {
                        new ExitPopupWindow(MeetActivity.this, presenter.getMyStatus()).show(view, new ExitPopupWindow.ExitPopupClickListener() {
                            @Override
                            public void onExitClick() {
                                onHangupClicked();
                            }

                            @Override
                            public void onFinishClick() {
                                presenter.finishMeet();
                            }
                        });
                    } else {
                        presenter.finishChat();
                    }
                } catch (Exception e) {
                    Log.e(TAG, "ExitPopupWindow", e);
                }
                autoHideNavigation();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        actionbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                clickActionBarTime = clickActionBarTime + 1;
                if (clickActionBarTime == 5) {
                    Toast.makeText(MeetActivity.this, "开启声网日志输出", Toast.LENGTH_SHORT).show();
                    RtcManager.getInstance().configAgoraPcm();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        channelNameView = findViewById(R.id.ovc_page_title);
        String ecChannelNameStr;
        // Picks the title text. A theme that is not blank wins; a channel named exactly "coco
        // test" is shown as is; any other channel name goes through StringUtil.addBlankInMiddle.
        if (mChannelTheme != null && !TextUtils.isEmpty(mChannelTheme.trim())) {
            ecChannelNameStr = mChannelTheme;
        } else if ("coco test".equals(channelName)) {
            ecChannelNameStr = channelName;
        } else {
            ecChannelNameStr = StringUtil.addBlankInMiddle(channelName);
        }
        channelNameView.setText(ecChannelNameStr);
        channelNameView.setOnClickListener(this);
    }

    /**
     * Binds the controls and builds the pager adapter. It then previews the local camera and joins
     * the channel using the uid stored in AGORASp, not myid. The mute flags returned by
     * joinChannel replace the requested ones. Afterwards it sets the speaker icon from the current
     * audio route, registers the recording listener and creates the pinch and pan listener that
     * the share page and the full-screen layout use.
     */
    @Override
    protected void initUiAndEvent() {
        ivMini = findViewById(R.id.iv_mini);
        ivParticipants = findViewById(R.id.iv_participants);
        participantsLayout = findViewById(R.id.fl_participants);
        ivShare = findViewById(R.id.btn_share);
        mViewPager = findViewById(R.id.meet_vp);
        tvMemberNum = findViewById(R.id.tv_members_num);
        btnCameraIv = findViewById(R.id.btn_camera);
        btnMicrophone = findViewById(R.id.btn_microphone);
        mBottomContainer = findViewById(R.id.bottom_action_container);
        mBottomButtonContainer = findViewById(R.id.ll_bottom_container);
        fullScreenLayout = findViewById(R.id.gf_full_screen_layout);
        ivCameraSwitch = findViewById(R.id.iv_cameraswitch);
        speaker = findViewById(R.id.switch_speaker_id);
        mSayingSpeakerTv = findViewById(R.id.meet_saying_tv);
        mCirclePageIndicator = findViewById(R.id.test_cpi);
        mFlRecording = findViewById(R.id.fl_recording);
        mTvCloudRecording = findViewById(R.id.tv_cloudrecording);
        mTvShareSign = findViewById(R.id.tv_share_sign);

        ivMini.setOnClickListener(this);
        ivMini.setVisibility(MeetingConfig.INSTANCE.showMiniIcon() ? View.VISIBLE : View.GONE);
        ivParticipants.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        speaker.setOnClickListener(this);
        btnMicrophone.setOnClickListener(this);
        btnCameraIv.setOnClickListener(this);
        ivCameraSwitch.setOnClickListener(this);
        mMeetingView = new MeetingView(this);
        fullScreenViewHelper = new FullScreenViewHelper(this);
        fullScreenViewHelper.refreshUi();
        if (!presenter.isMeetMode()) {
            fullScreenViewHelper.setIsFullMode(false);
        }


        // Position 0 is the enlarged page, showing either the screen share or one user's video;
        // position 1 is the MeetingView grid. With neither active, the only page is the grid.
        // Every rebuild of page 0 strips the previous mScreenView and inflates a new one, so
        // mScreenView always refers to the latest page.
        mPagerAdapter = new MeetingPagerAdapter() {

            @Override
            public int getCount() {
                if (hasScreenShare && shareScreenUser != null && shareScreenUser.getScreenShareView() != null) {
                    return 2;
                } else if (hasPageVideo && pageVideoUser != null && pageVideoUser.getVideoView() != null) {
                    return 2;
                } else {
                    return 1;
                }

            }

            @Override
            public View getView(ViewGroup container, int position) {
                // The screen-share branch is checked before the page-video branch, so an active
                // share always takes page 0, even when a page-video user is also set.
                if (hasScreenShare && shareScreenUser != null && shareScreenUser.getScreenShareView() != null) {//显示屏幕共享
                    if (position == 0) {
                        if (null != mScreenView) {
                            VideoViewAdapterUtil.stripView(mScreenView);
                            mScreenView = null;
                        }
                        mScreenView = (GestureFrameLayout) X2C.inflate(MeetActivity.this, R.layout.uopmeet_item_show_screen, null);
                        mScreenView.findViewById(R.id.btn_switch_full_screen).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                NBSActionInstrumentation.onClickEventEnter(v);
                                showFullScreenVideoView(shareScreenUser);
                                NBSActionInstrumentation.onClickEventExit();
                            }
                        });

                        mScreenView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                NBSActionInstrumentation.onClickEventEnter(v);
                                if (fullScreenViewHelper != null) {
                                    fullScreenViewHelper.switchFullMode();
                                }
                                NBSActionInstrumentation.onClickEventExit();
                            }
                        });

                        TextView tvScreenSharer = mScreenView.findViewById(R.id.tv_screen_sharer);
                        microPhoneView = mScreenView.findViewById(R.id.view_microphone);
                        //设置屏幕显示的名字
                        tvScreenSharer.setText(shareScreenUser.getName() + "的屏幕共享");
                        View child = mScreenView.findViewById(R.id.fl_screen_user);
                        fullScreenViewHelper.setAttachLayout(child);
                        //显示分享用户的屏幕
                        TextureView shareTexture = shareScreenUser.getScreenShareView();
                        Log.w("MeetingPresenter", shareTexture.hashCode() + " 00 " + shareTexture.isAttachedToWindow());
                        // When not in full-screen mode, the share texture is detached from any old
                        // parent and its zoom and pan are reset. It is then bound again as the
                        // remote canvas of the screen-share uid and added to this page. It becomes
                        // mScreenShareView, the view the gesture listener zooms. In full-screen
                        // mode the texture stays in fullScreenLayout.
                        if (shareTexture != null && mLayoutType != LAYOUT_TYPE_SHOW_FULL_SCREEN) {
                            VideoViewAdapterUtil.stripView(shareTexture);
                            shareTexture.setOpaque(true);
                            shareTexture.setScaleX(1);
                            shareTexture.setScaleY(1);
                            shareTexture.setTranslationX(0);
                            shareTexture.setTranslationY(0);
                            RtcManager.getInstance().setupRemoteVideo(new VideoCanvas(shareTexture, VideoCanvas.RENDER_MODE_FIT, 999999999));
                            TextureViewLayout mWrapScreenShare = mScreenView.findViewById(R.id.texture_view_layout);
                            mWrapScreenShare.addView(shareTexture);
                            mScreenShareView = shareTexture;
                            mScreenView.setOnGestureListener(onGestureListener);
                        }
                        notifyPageIndicatorChanged();
                        return mScreenView;
                    } else {
                        VideoViewAdapterUtil.stripView(mMeetingView);
                        return mMeetingView;

                    }
                } else if (hasPageVideo && pageVideoUser != null && pageVideoUser.getVideoView() != null) {//显示单人大画面
                    if (position == 0) {
                        if (null != mScreenView) {
                            VideoViewAdapterUtil.stripView(mScreenView);
                            mScreenView = null;
                        }
                        mScreenView = (GestureFrameLayout) X2C.inflate(MeetActivity.this, R.layout.uopmeet_item_show_screen, null);
                        mScreenView.findViewById(R.id.view_share_screen).setVisibility(View.GONE);
                        mScreenView.findViewById(R.id.btn_switch_full_screen).setVisibility(View.GONE);

                        microPhoneView = mScreenView.findViewById(R.id.view_microphone);

                        TextView tvScreenSharer = mScreenView.findViewById(R.id.tv_screen_sharer);
                        tvScreenSharer.setText(pageVideoUser.getName());
                        View child = mScreenView.findViewById(R.id.fl_screen_user);
                        fullScreenViewHelper.setAttachLayout(child);
                        TextureView shareTexture = pageVideoUser.getVideoView();
                        if (shareTexture != null) {
                            TextureViewLayout mWrapScreenShare = mScreenView.findViewById(R.id.texture_view_layout);
                            mWrapScreenShare.addView(shareTexture);
                        }
                        // Every tap toggles the helper's full mode. A tap that comes less than 500
                        // ms after the previous one also closes the enlarged video and returns the
                        // grid to its default layout. For example, taps at 1000 ms and 1300 ms are
                        // 300 ms apart, so the second one closes the page.
                        MeetClickUtils.setOnClickListener(mScreenView, new MeetClickUtils.IMeetClickListener() {
                            @Override
                            public void onClickK(View v) {
                                long currentTime = System.currentTimeMillis();
                                Log.d(TAG, "currentTime=" + currentTime + "lastClickTime=" + lastClickTime);
                                if (fullScreenViewHelper != null) {
                                    fullScreenViewHelper.switchFullMode();
                                }
                                if (currentTime - lastClickTime < 500) {
                                    hidePageVideoView();
                                    if (mMeetingView != null) {
                                        mMeetingView.switchToDefaultLayoutType();
                                    }
                                }
                                lastClickTime = System.currentTimeMillis();
                            }
                        });
                        notifyPageIndicatorChanged();
                        return mScreenView;
                    } else {
                        // The grid page reuses the one MeetingView and first strips it from its
                        // old parent, because a view can have only one parent when the pager adds
                        // it again.
                        if (mMeetingView == null) {
                            mMeetingView = new MeetingView(container.getContext());
                        } else {
                            VideoViewAdapterUtil.stripView(mMeetingView);
                        }
                        return mMeetingView;
                    }

                } else {
                    if (null == mMeetingView) {
                        mMeetingView = new MeetingView(container.getContext());
                    } else {
                        VideoViewAdapterUtil.stripView(mMeetingView);
                    }
                    notifyPageIndicatorChanged();
                    return mMeetingView;
                }
            }
        };
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.addOnPageChangeListener(this);
        AGORASp.setCurrentRoom(channelName);
        // The local preview is started before joining, with myVideoView, which is still null on
        // the intent path until setSurfaceView creates it.
        RtcManager.getInstance().preview(false, myVideoView, myid);
        int userid = (int) AGORASp.getUserId();
        Log.d(TAG, "userid 加入房间前的 uid->" + userid);
        optional();
        mMeetingView.ivCameraSwitch = ivCameraSwitch;
        mMeetingView.setCircleIndicator(mCirclePageIndicator);
        mMeetingView.setMeetingPresenter(presenter);
        mCirclePageIndicator.setRecyclerView(mMeetingView.gridRecyclerView);
        mCirclePageIndicator.setPageColumn(2);
        AgoraAVEngine.getWorkerThread().configVideoStream(VideoStreamConfig.getCommonConfig());
        // joinChannel can return mute flags that differ from the ones requested. The returned
        // state becomes the truth and is pushed into myStatus and into the presenter's room update
        // request, so the server is told the real state.
        RtcState state = RtcManager.getInstance().joinChannel(channelName, userid, anchorCount, mAudioMuted, mVideoMuted, RtcState.RtcType.COMMON_MEET);
        mAudioMuted = state.audioMuted;
        mVideoMuted = state.videoMuted;
        myStatus.setAudioMute(mAudioMuted);
        myStatus.setVideoMute(mVideoMuted);
        presenter.getRoomUpdateReq().setVideo(!mVideoMuted);
        presenter.getRoomUpdateReq().setAudio(!mAudioMuted);
        mMeetingView.initMeetingView();
        flCalling = findViewById(R.id.fl_calling);
        refreshMemberNum();
        btnCameraIv.setImageResource(mVideoMuted ? R.drawable.btn_camera_off : R.drawable.btn_camera);

        tvNetQuality = findViewById(R.id.tv_netquality);//本地网络质量统计
        meetingQualityStatisticsViewHelper = new MeetingQualityStatisticsViewHelper(this, tvNetQuality);

        meetingRemoteStatisticsViewHelper = new MeetingRemoteStatisticsViewHelper(this);
        presenter.setMeetView(this);

        // The wired-headset check runs after the speakerphone check, so with a headset plugged in
        // the headset icon wins and proximity handling is ignored. With speakerphone off and no
        // headset, the speaker-off icon is shown and proximity handling is enabled.
        if (!RtcManager.getInstance().isSpeakerphoneEnabled()) {
            Log.d(TAG, "switch speaker to btn_speaker_off");
            speaker.setImageResource(R.drawable.btn_speaker_off);
            proximityManager.setIgnore(false);
        }
        AudioManager audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null && audioManager.isWiredHeadsetOn()) {
            Log.d(TAG, "switch speaker to ic_headset");
            speaker.setImageResource(R.drawable.ic_headset);
            proximityManager.setIgnore(true);
        }
        addStopRecordListener();
        if (myStatus.isShareScreen()) {
            mTvShareSign.setVisibility(View.VISIBLE);
        } else {
            mTvShareSign.setVisibility(View.GONE);

        }
        onGestureListener = new GestureFrameLayout.OnGestureListener() {
            @Override
            public void onScaleDiff(float scaleDiff) {

                if (mScreenShareView != null) {
                    if (mViewPager != null) {
                        mViewPager.requestDisallowInterceptTouchEvent(true);
                    }
                    // The pinch distance is scaled by the view width. For example, a scaleDiff of
                    // 100 px on a view 1000 px wide at scale 1.0 gives 1 + 100 * 2 / 1000 = 1.2.
                    // The result is capped at 2. Anything below 1.05 snaps to 1 and recenters the
                    // view, so a nearly unzoomed view cannot be panned.
                    float nextScale = mScreenShareView.getScaleX() + scaleDiff * 2 / mScreenShareView.getWidth();
                    if (nextScale > 2) {
                        nextScale = 2;
                    }
                    if (nextScale < 1.05) {
                        nextScale = 1;
                        mScreenShareView.setTranslationX(0);
                        mScreenShareView.setTranslationY(0);
                    }
                    Log.d(TAG, "onScaleDiff() diff=" + scaleDiff + "nextScale=" + nextScale + "ScaleX" + mScreenShareView.getScaleX());
                    mScreenShareView.setScaleX(nextScale);
                    mScreenShareView.setScaleY(nextScale);
                }
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Panning works only while the view is zoomed. When it is not, the listener
                // returns false so the pager can take the drag and change page.
                if (mScreenShareView != null && mScreenShareView.getScaleX() > 1 && mScreenShareView.getScaleY() > 1) {
                    if (mViewPager != null) {
                        mViewPager.requestDisallowInterceptTouchEvent(true);
                    }

                    // The scroll distance is old position minus new, so it is negated and
                    // multiplied by 1.5 to make the content follow the finger faster. The offset
                    // is clamped to half the extra size. For example, a view 1000 px wide at scale
                    // 1.5 has 500 px of extra width and can be moved at most 250 px either way.
                    int nextPx = (int) (-1 * distanceX * 1.5 + mScreenShareView.getTranslationX());
                    int newPy = (int) (-1 * distanceY * 1.5 + mScreenShareView.getTranslationY());
                    int scaleWidth = (int) (mScreenShareView.getWidth() * (mScreenShareView.getScaleX() - 1));
                    int scaleHeight = (int) (mScreenShareView.getHeight() * (mScreenShareView.getScaleY() - 1));
                    if (Math.abs(nextPx) > scaleWidth / 2) {
                        nextPx = nextPx < 0 ? -scaleWidth / 2 : scaleWidth / 2;
                    }
                    if (Math.abs(newPy) > scaleHeight / 2) {
                        newPy = newPy < 0 ? -scaleHeight / 2 : scaleHeight / 2;
                    }
                    mScreenShareView.setTranslationX(nextPx);
                    mScreenShareView.setTranslationY(newPy);
                    Log.d(TAG, "mScreenShareView.getScaleX()=" + mScreenShareView.getScaleX() + "mScreenShareView.getScaleY()=" + mScreenShareView.getScaleY() + "mScreenShareView.getTranslationX()="
                            + mScreenShareView.getTranslationX() + "mScreenShareView.getTranslationY()=" + mScreenShareView.getTranslationY() + "mScreenShareView.getWidth()" +
                            mScreenShareView.getWidth() + "mScreenShareView.getHeight()" + mScreenShareView.getHeight() + "scaleWidth=" + scaleWidth + "scaleHeight=" + scaleHeight);
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void onSingleClick(float x, float y) {

            }

            // A double tap animates any zoom back to 1 and any offset back to 0, using the two
            // animators below.
            @Override
            public void onDoubleClick() {
                if (mScreenShareView != null) {
                    if (mScreenShareView.getScaleX() > 1) {
                        scaleToMini(mScreenShareView.getScaleX());
                    }
                    if (mScreenShareView.getTranslationX() != 0 | mScreenShareView.getTranslationY() != 0) {
                        scrollToCenter(mScreenShareView.getTranslationX(), mScreenShareView.getTranslationY());
                    }
                }
            }

            // While zoomed, this stops the pager from intercepting touches, so horizontal drags
            // pan the shared screen instead of changing page. At scale 1 it allows interception
            // again.
            @Override
            public boolean canScroll() {
                if (mScreenShareView != null && mScreenShareView.getScaleX() > 1) {
                    if (mViewPager != null) {
                        mViewPager.requestDisallowInterceptTouchEvent(true);
                    }
                } else {
                    if (mViewPager != null) {
                        mViewPager.requestDisallowInterceptTouchEvent(false);
                    }
                }
                if (mScreenShareView != null && mScreenShareView.getScaleX() > 1) {
                    return true;
                }
                return false;
            }
        };
        // If cloud recording is already running when the screen opens, both recording indicators
        // are shown right away.
        if (RecordManager.getInstance().isRecording()) {
            mFlRecording.setVisibility(View.VISIBLE);
            mTvCloudRecording.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Animates both offsets to 0 over 300 ms. Each frame first checks that mScreenShareView is
     * still the view captured at the start. If a page rebuild has replaced it, the old view is
     * snapped to 0 and the animation is cancelled, so it never moves a view that is no longer
     * current.
     */
    private void scrollToCenter(float translationX, float translationY) {
        final TextureView currentScreenShareView = mScreenShareView;
        if (currentScreenShareView != null) {
            ValueAnimator animatorX = ValueAnimator.ofFloat(translationX, 0).setDuration(300);
            animatorX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (currentScreenShareView == mScreenShareView) {
                        currentScreenShareView.setTranslationX((Float) animation.getAnimatedValue());
                    } else {
                        if (currentScreenShareView != null) {
                            currentScreenShareView.setTranslationX(0);
                        }
                        animation.cancel();
                    }
                }
            });
            animatorX.start();
            ValueAnimator animatorY = ValueAnimator.ofFloat(translationY, 0).setDuration(300);
            animatorY.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (currentScreenShareView == mScreenShareView) {
                        currentScreenShareView.setTranslationY((Float) animation.getAnimatedValue());
                    } else {
                        if (currentScreenShareView != null) {
                            currentScreenShareView.setTranslationY(0);
                        }
                        animation.cancel();
                    }
                }
            });
            animatorY.start();
        }
    }

    /**
     * The duration grows with the zoom: (scaleX - 1) * 300 ms, so scale 2.0 takes 300 ms and scale
     * 1.5 takes 150 ms. The same stale-view check as in scrollToCenter snaps a replaced view to
     * scale 1 and cancels.
     */
    private void scaleToMini(float scaleX) {
        final TextureView currentScreenShareView = mScreenShareView;
        if (currentScreenShareView != null) {
            ValueAnimator animator = ValueAnimator.ofFloat(scaleX, 1).setDuration((long) ((scaleX - 1) * 300));
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {

                    if (currentScreenShareView == mScreenShareView) {
                        currentScreenShareView.setScaleX((Float) animation.getAnimatedValue());
                        currentScreenShareView.setScaleY((Float) animation.getAnimatedValue());
                    } else {
                        animation.cancel();
                        if (currentScreenShareView != null) {
                            currentScreenShareView.setScaleX(1);
                            currentScreenShareView.setScaleY(1);
                        }
                    }
                }
            });
            animator.start();
        }
    }

    private void updateMicrophone() {
        if (btnMicrophone != null) {
            // A volume level outside 0 to 7 would index past the drawable table.
            int res = microPhoneDrawables[myStatus.getVolumeLevel()];
            btnMicrophone.setImageResource(mAudioMuted ? R.drawable.btn_microphone_off : res);
        }
    }

    /**
     * Creates the local TextureView on first need, binds it as the local canvas under myid with
     * the meet-mode flag, and stores it in myStatus so the grid can find it.
     */
    private void setSurfaceView() {
        if (null == myVideoView) {
            myVideoView = RtcEngine.CreateTextureView(getApplicationContext());
        }
        RtcManager.getInstance().setupLocalVideoAndEnableVrBg(new VideoCanvas(myVideoView, VideoCanvas.RENDER_MODE_FIT, myid), presenter.isMeetMode());
        Log.d("TEST", "initUiAndEvent() and localSufaceView setsetZOrderOnTop() false");
        myStatus.setVideoView(myVideoView);
    }

    private void autoHideNavigation() {
        if (fullScreenViewHelper != null) {
            fullScreenViewHelper.autoHide();
        }
    }

    /**
     * Only updates the indicator once it reports a bound RecyclerView. initUiAndEvent binds it to
     * the grid's RecyclerView.
     */
    private void notifyPageIndicatorChanged() {
        if (mCirclePageIndicator != null && mCirclePageIndicator.isRecyclerViewBind()) {
            mCirclePageIndicator.notifyDataSetChanged(hasScreenShare);
        }
    }

    /**
     * Makes the hardware volume keys control the voice-call stream while the meeting is shown.
     */
    private void optional() {
        this.setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
    }

    public void onSwitchCameraClicked(View v) {
        RtcManager.getInstance().switchCamera();
        autoHideNavigation();
    }

    /**
     * With overlay permission: if the mini window is already showing it is hidden and the activity
     * stays; otherwise the presenter is detached from this view, the page-video user and the chat
     * users are handed to CMeetingUi, the mini window is shown, the state becomes MINI_MEET and
     * the activity finishes. Without permission, confirming the dialog sets HIDE_MEET and opens
     * the settings, so onResume tries again on return.
     */
    public void onMiniClicked(View v) {
        if (CMeetingUi.checkOverlayPermission(this)) {
            if (CMeetingUi.getInstance().isMinWinVisible()) {
                CMeetingUi.getInstance().hideMiniWin();
            } else {
                presenter.setMeetView(null);
                CMeetingUi.getInstance().setPresenter(presenter);
                CMeetingUi.getInstance().setFullVideoModeUserState(pageVideoUser);
                if (!presenter.isMeetMode()) {
                    // In chat mode the mini window gets the grid's big and small users. In meet
                    // mode the big user is cleared instead.
                    CMeetingUi.getInstance().setChatBigUser(mMeetingView.getChatBigUser());
                    CMeetingUi.getInstance().setChatSmallUser(mMeetingView.getChatSmallUser());
                } else {
                    CMeetingUi.getInstance().setChatBigUser(null);
                }
                CMeetingUi.getInstance().showMiniWin();
                mMeetingView.showMini();
                RtcManager.setState(RtcManager.MeetState.MINI_MEET);
                finish();
            }
        } else {
            RtcManager.setState(RtcManager.MeetState.MAX_MEET);
            FloatPermitDialog.showDialog(this, new IConfirmListener() {
                @Override
                public void onConfirm() {
                    RtcManager.setState(RtcManager.MeetState.HIDE_MEET);
                    CMeetingUi.openOverlayPermission(MeetActivity.this);
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    public UserStatus getChatBigUser() {
        if (mMeetingView != null) {
            return mMeetingView.getChatBigUser();
        } else {
            return null;
        }
    }

    public void onSwitchSpeakerClicked(View v) {
        // 耳机或蓝牙路由下不切换扬声器
        if (mAudioRouting == 0
                || mAudioRouting == 2
                || mAudioRouting == 5) {
            Log.e(TAG, "can not switch because mAudioRouting=" + mAudioRouting);
            return;
        }
        // Reads the current speakerphone state, asks RtcManager for the opposite, and logs the
        // returned code. The icon is not changed in this method.
        boolean isSpeakerphoneEnabled = RtcManager.getInstance().isSpeakerphoneEnabled();
        isSpeakerphoneEnabled = !isSpeakerphoneEnabled;
        int result = RtcManager.getInstance().setEnableSpeakerphone(isSpeakerphoneEnabled);
        autoHideNavigation();
        Log.d(TAG, "onSwitchSpeakerClicked() result=" + result + "mAudioRouting=" + mAudioRouting + "isSpeakerphoneEnabled" + RtcManager.getInstance().isSpeakerphoneEnabled());
    }

    public void onFilterClicked(View v) {
        // Adds the user returned by presenter.testAddFakerUser to the grid's audio meeting view.
        mMeetingView.audioMeetingView.addUser(presenter.testAddFakerUser());
    }

    /**
     * 离开会议
     */
    public void onHangupClicked() {
        Log.i(TAG, "onHangupClicked ");
        finishMeetAndQuit();
    }

    /**
     * 禁用视频
     *
     * @param v
     */
    public void onVideoMuteClicked(final View v) {
        Log.d(TAG, "onVideoMuteClicked()myStatus =" + myStatus);
        if (!presenter.isMeetMode() && presenter.getConversationMaxLevel() < 2) {
            if (mVideoMuted) {
                ToastUtils.showToast("对方版本不支持", Toast.LENGTH_SHORT);
                return;
            }
        }
        if (!MeetPermission.checkHasPermission(this, "android.permission.CAMERA")) {
            DialogUtil.show2Button(this, MeetActivity.this.getString(R.string.no_camera_tips),
                    MeetActivity.this.getString(R.string.set), "#4187F9",
                    MeetActivity.this.getString(R.string.cancel),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NBSActionInstrumentation.onClickEventEnter(v);
                            MeetPermission.gotoSetting(MeetActivity.this);
                            NBSActionInstrumentation.onClickEventExit();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NBSActionInstrumentation.onClickEventEnter(v);
                            NBSActionInstrumentation.onClickEventExit();
                        }
                    });
            return;
        } else {
            myStatus.setVideoView(myVideoView);
            presenter.setNeedSync(false);
            RtcManager.getInstance().setVideoMute(!mVideoMuted, new ResultListener() {
                @Override
                public void actionSuccess() {
                    mVideoMuted = !mVideoMuted;
                    presenter.getMyStatus().setVideoMute(mVideoMuted);
                    if (!mVideoMuted) {
                        setSurfaceView();
                    }
                    btnCameraIv.setImageResource(mVideoMuted ? R.drawable.btn_camera_off : R.drawable.btn_camera);
                    if (!mVideoMuted && fullScreenViewHelper != null) {
                        fullScreenViewHelper.setIsFullMode(false);
                        fullScreenViewHelper.autoHide();
                    }
                    notifyDataChange();
                    // Tells other components through a local broadcast that the local video state
                    // changed.
                    LocalBroadcastManager.getInstance(MeetActivity.this).sendBroadcast(new Intent("Meeting_change_video_action"));
                    presenter.updateVideo(mVideoMuted, new ResponseListener<JoinResBean>() {
                        @Override
                        public void onSuccess(JoinResBean response) {
                            updateVideoView(response);
                            sendUpdateMessage();
                        }

                        @Override
                        public void onFail() {
                            presenter.setNeedSync(true);
                        }
                    });
                }

                @Override
                public void actionFail(String error) {
                    ToastUtils.showToast(error, Toast.LENGTH_SHORT);
                }
            });
        }
        autoHideNavigation();
    }

    /**
     * Same flow as the video toggle. Sync is paused, RtcManager mutes or unmutes, the flag flips,
     * and then the server is told. If the server's entry for this user disagrees with the local
     * flag, the local stream is changed to match it. For example, when locally muted and the
     * server says audio is on, muteLocalAudioStream(false) runs and mAudioMuted becomes false.
     */
    public void onVoiceMuteClicked(View v) {
        Log.d(TAG, "onVoiceMuteClicked() mAudioMuted=" + mAudioMuted);
        presenter.setNeedSync(false);
        RtcManager.getInstance().setVoiceMute(!mAudioMuted, new ResultListener() {
            @Override
            public void actionSuccess() {
                mAudioMuted = !mAudioMuted;
                presenter.getMyStatus().setAudioMute(mAudioMuted);
                updateMicrophone();
                Log.w("MeetActivity", "muteLocalAudioStream(" + mAudioMuted + ") = " + mAudioMuted);
                if (mAudioMuted) {
                    // When muting, the stored volume of the current RoomSession's own status is
                    // reset to 0.
                    RoomSession.getCurrentRoomSession().getMyStatus().setVolume(0);
                }
                presenter.getMyStatus().setAudioMute(mAudioMuted);
                notifyDataChange();
                presenter.updateVoice(mAudioMuted, new ResponseListener<JoinResBean>() {
                    @Override
                    public void onSuccess(JoinResBean response) {
                        List<JoinResBean.UsersBean> users = response.getUsers();
                        for (JoinResBean.UsersBean joinUserBean : users) {
                            if (AGORASp.getUserId() == joinUserBean.getUserId()) {
                                // Equal values mean disagreement here, because mAudioMuted is the
                                // opposite of isAudio when both sides agree.
                                if (mAudioMuted == joinUserBean.isAudio()) {
                                    if (RtcManager.getInstance().muteLocalAudioStream(!joinUserBean.isAudio())) {
                                        mAudioMuted = !joinUserBean.isAudio();
                                        updateMicrophone();
                                        myStatus.setAudioMute(mAudioMuted);
                                    }
                                }
                                break;
                            }
                        }
                        sendUpdateMessage();
                    }

                    @Override
                    public void onFail() {
                        presenter.setNeedSync(true);
                    }

                });
            }

            @Override
            public void actionFail(String error) {
                ToastUtils.showToast(error, Toast.LENGTH_SHORT);
            }
        });
        autoHideNavigation();
    }

    @Override
    public void finishMeetAndQuit() {
        // This undoes the voice-call stream set in optional().
        this.setVolumeControlStream(AudioManager.USE_DEFAULT_STREAM_TYPE);
        // Passes true, so CMeetingUi stops the meeting with the destroy flag set. The forced-exit
        // paths call doLeaveChannel(false) instead.
        doLeaveChannel(true);
        finish();
    }

    /**
     * Sets the QUIT_MEET state before CMeetingUi.stopMeeting runs, so anything reading the state
     * during shutdown already sees the quit.
     */
    private void doLeaveChannel(boolean needDestory) {
        Log.d(TAG, "doLeaveChannel()+ mChannel=" + config().mChannel);
        RtcManager.setState(RtcManager.MeetState.QUIT_MEET);
        CMeetingUi.getInstance().stopMeeting(needDestory);
    }

    /**
     * 参与人员
     *
     * @param view
     */
    public void onParticipantsClicked(final View view) {
        if (presenter == null) {
            Log.e(TAG, "onParticipantsClicked()");
            return;
        }
        if (presenter.isMeetMode()) {
            Intent mIntent = new Intent(this, ParticipantsActivity.class);
            mIntent.putExtra("user_list_room_id", channelName);
            mIntent.putExtra("user_list_room_pwd", mPassword);
            mIntent.putExtra("ecTHEME", mChannelTheme);
            startActivityForResult(mIntent, 0x123);
            autoHideNavigation();
        } else {
            MeetingInviteHelper.startInvite(this, channelName, presenter.getAllUserList());
        }

    }

    /**
     * Stores guideNum = 1 before showing the guide, so update() never shows it a second time. The
     * full-screen guide closes when the guide view is tapped anywhere.
     */
    private void showGuide() {
        runOnUiThread(new Runnable() {
            // The NBSRunnableInspect field and its preRunMethod and sufRunMethod calls wrap the
            // body of each runnable posted in this class. The real work sits between the two
            // calls.
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                SPUtil.setIntData(MeetActivity.this, "guideNum", 1);
                View view = X2C.inflate(MeetActivity.this, R.layout.uopmeet_guide, null);
                Dialog dialog = DialogUtil.showFullScreenDialog(MeetActivity.this, view, true);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v);
                        dialog.dismiss();
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });
    }

    /**
     * Called from the presenter. The grid update, the member count and the indicator refresh are
     * posted to the main thread, because they touch views.
     */
    @Override
    public void addUser(final int uid) {

        ThreadUtils.executeOnMainThread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                Log.d(TAG, "addUser() uid=" + uid + "\nmUsers=" + presenter.getAllUserList());
                notifyUserAdd(uid);
                refreshMemberNum();
                if (null != mCirclePageIndicator) {
                    mCirclePageIndicator.notifyDataSetChanged(hasScreenShare);
                }
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });

    }

    @Override
    public void notifyDataChange() {
        myStatus.setAudioMute(mAudioMuted);
        myStatus.setVideoMute(mVideoMuted);
        if (mMeetingView != null) {
            mMeetingView.notifyDataChange(mLayoutType == LAYOUT_TYPE_DEFAULT || currentPageIndex != 0);
        }
        if (fullScreenViewHelper != null) {
            fullScreenViewHelper.refreshUi();
        }
        if (forceHide) {
            autoHideNavigation();
            forceHide = false;
        }
        // When a share is running and a share user with a texture is already known, this only
        // refreshes the share page's volume background and moves the texture back into the page if
        // it was moved into full screen.
        if(presenter.hasScreenShare()){
            if (shareScreenUser != null && shareScreenUser.getScreenShareView() != null) {
                if(microPhoneView != null) {
                    microPhoneView.setBackgroundResource(ViewUtil.getVolumeRes(shareScreenUser));
                }
                if(mScreenView != null && mLayoutType != LAYOUT_TYPE_SHOW_FULL_SCREEN){
                    TextureView shareTexture = shareScreenUser.getScreenShareView();
                    // The share texture may have been moved into the full-screen layout. It is
                    // moved back into the page's texture layout, but only when not in
                    // full-screen mode.
                    TextureViewLayout mWrapScreenShare = mScreenView.findViewById(R.id.texture_view_layout);
                    if(shareTexture != null && mWrapScreenShare != null && shareTexture.getParent() != mWrapScreenShare) {
                        //重新赋值后，自动渲染mScreenView布局
                        VideoViewAdapterUtil.stripView(shareTexture);
                        mWrapScreenShare.addView(shareTexture);
                    }
                }

            } else {
                // A new share has been reported. The share user comes from the presenter and can
                // borrow the texture made in onFirstRemoteUserRender. Any enlarged video is
                // closed, because page 0 can hold only one thing, and then the share page is
                // shown.
                shareScreenUser = presenter.getShareScreenUser();
                if (defaultShareU != null && shareScreenUser.getScreenShareView() == null) {
                    shareScreenUser.setScreenShareView(defaultShareU.getScreenShareView());//设置视频流view
                }
                if (pageVideoUser != null) {//结束视频会话
                    hidePageVideoView();
                    if (mMeetingView != null) {
                        mMeetingView.switchToDefaultLayoutType();
                    }
                }
                //重新赋值分享的用户信息
                showPageScreenView(shareScreenUser);
            }
        } else {
            // The share has ended. Render mode is reset for the sharer's uid and every share field
            // is cleared, so getCount falls back to the video page or the grid.
            if (shareScreenUser != null) {
                RtcManager.getInstance().setRemoteRenderMode(shareScreenUser.getUid(), Constants.RENDER_MODE_FIT, VIDEO_MIRROR_AUTO);
                hasScreenShare = false;
                shareScreenUser.setScreenShareView(null);
                shareScreenUser = null;
                defaultShareU = null;

            }
            // isVideoMute returns a Boolean here, so the null check comes before unboxing. An
            // enlarged user who turned the camera off is closed.
            if (pageVideoUser != null && pageVideoUser.isVideoMute() != null && pageVideoUser.isVideoMute()) {
                RtcManager.getInstance().setRemoteRenderMode(pageVideoUser.getUid(), Constants.RENDER_MODE_FIT, VIDEO_MIRROR_AUTO);
                hidePageVideoView();
                if (mMeetingView != null) {
                    mMeetingView.switchToDefaultLayoutType();
                }
            }
            // Leaving full screen because the share ended restores portrait, the status bar and
            // the navigation bar, and hides the full-screen layout.
            if (mLayoutType == LAYOUT_TYPE_SHOW_FULL_SCREEN) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                showStatusBar();
                showNavication();
                fullScreenLayout.setVisibility(View.INVISIBLE);
            }

            // Only the share layouts are reset to DEFAULT. An enlarged video layout survives the
            // end of a share.
            if (mLayoutType != LAYOUT_TYPE_DEFAULT && mLayoutType != LAYOUT_TYPE_SHOW_PAGE_VIDEO) {
                mLayoutType = LAYOUT_TYPE_DEFAULT;
                hasScreenShare = false;
                if (mPagerAdapter != null) {
                    mPagerAdapter.notifyDataSetChanged();
                    Log.w("MeetingPresenter", " 0 ");
                    if (mMeetingView != null) {
                        mMeetingView.onPageSelected(0);//切换页
                    }
                }
            }
        }
        if (pageVideoUser != null) {
            if(microPhoneView != null) {
                microPhoneView.setBackgroundResource(ViewUtil.getVolumeRes(pageVideoUser));
            }
            // If page 0 is visible and the enlarged user's texture is locked but is no longer the
            // first child of the page layout, the pager is rebuilt so getView adds it again.
            if (pageVideoUser != null && pageVideoUser.isLock() && currentPageIndex == 0 && mScreenView != null) {
                TextureViewLayout mWrapScreenShare = mScreenView.findViewById(R.id.texture_view_layout);
                if (mWrapScreenShare != null && mWrapScreenShare.getChildAt(0) != pageVideoUser.getVideoView()) {
                    mPagerAdapter.notifyDataSetChanged();
                }
            }
        }
        presenter.notifyUserChange();
        updateMicrophone();
    }

    /**
     * The added user goes to the grid, then the full-screen helper redraws with the new member
     * list.
     */
    private void notifyUserAdd(int uid) {
        if (mMeetingView != null) {
            mMeetingView.notifyAddUser(uid);
        }
        if (fullScreenViewHelper != null) {
            fullScreenViewHelper.refreshUi();
        }
    }

    /**
     * In meet mode the badge shows the size of presenter.getAllUsers(). In chat mode the badge is
     * INVISIBLE, keeping its space, and a different icon is used.
     */
    private void refreshMemberNum() {
        if (presenter.isMeetMode()) {
            if (ivParticipants != null) {
                ivParticipants.setImageResource(R.drawable.btn_participant);
            }
            if (tvMemberNum != null) {
                tvMemberNum.setVisibility(View.VISIBLE);
                tvMemberNum.setText(String.valueOf(presenter.getAllUsers().size()));
            }
        } else {
            if (ivParticipants != null) {
                ivParticipants.setImageResource(R.drawable.btn_participants);
            }
            if (tvMemberNum != null) {
                tvMemberNum.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Removes the user from the grid first. The enlarged page is then closed if it showed that
     * user, or if the grid reports only one user left.
     */
    @Override
    public void removeUser(int uid) {
        Log.d(TAG, "removeUser() uid" + uid);
        mMeetingView.removeUser(uid);
        if ((pageVideoUser != null && pageVideoUser.getUid() == uid) || mMeetingView.isOnlyOne()) {
            hidePageVideoView();
            if (mMeetingView != null) {
                mMeetingView.switchToDefaultLayoutType();
            }
        }
        if (fullScreenViewHelper != null) {
            fullScreenViewHelper.refreshUi();
        }
        refreshMemberNum();
        if (mCirclePageIndicator != null) {
            mCirclePageIndicator.notifyDataSetChanged(hasScreenShare);
        }
    }

    /**
     * Runs when the host removes this user; the dialog is built on the UI thread.
     */
    @Override
    public void removedByHost(Message message) {
        showRemoveConfirmDialog(message);
    }

    /**
     * Shows the recording tip and indicators if recording is running, because the new host sees
     * the recording controls. Dismissing the dialog refreshes the presenter.
     */
    @Override
    public void becomeHost() {
        runOnUiThread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                if (RecordManager.getInstance().isRecording()) {
                    RecordingTipPopup.showRecordingTip(MeetActivity.this, 4, ivShare);
                    mFlRecording.setVisibility(View.VISIBLE);
                    mTvCloudRecording.setVisibility(View.VISIBLE);
                }
                MeetDialog.getInstance().getDialog().setOneButtonMode(true)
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
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });
    }

    private void showRemoveConfirmDialog(final Message message) {
        Log.e(TAG, "showRemoveConfirmDialog");
        runOnUiThread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                // The "return" "remove" message is sent to the host before the dialog opens. The
                // dialog cannot be cancelled and quits either on tap or when its 5000 ms countdown
                // ends.
                final Message.DataBean dataBean = new Message.DataBean("return", message.getFromUid(), "remove", 0);
                sendMessage("p2p", "inform", dataBean);
                mMeetDialog = MeetDialog.getInstance().getDialog();
                mMeetDialog.setOneButtonMode(true).setTitle("会议结束")
                        .setContent("您已被主持人移出会议")
                        .setCancelable(false)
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
                                finishMeetAndQuit();
                            }
                        })
                        .setCountDown(true,
                                5000L, new MeetDialog.CountDownListener() {
                                    @Override
                                    public void onCountDownTimerFinish() {
                                        finishMeetAndQuit();
                                    }
                                })
                        .show("remove");
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });

    }

    @Override
    public void notifyHeadsetPlugged(int routing) {
        Log.d("MeetActivity", "switch speaker notifyHeadsetPlugged " + routing + " " + mVideoMuted);
        mAudioRouting = routing;
        if (speaker == null) {
            return;
        }
        if (mAudioRouting == 3) {
            speaker.setImageResource(R.drawable.btn_speaker);
            proximityManager.setIgnore(true);
        } else if (mAudioRouting == 0
                || mAudioRouting == 2
                || mAudioRouting == 5) {
            speaker.setImageResource(R.drawable.ic_headset);
            proximityManager.setIgnore(true);
        } else {
            speaker.setImageResource(R.drawable.btn_speaker_off);
            proximityManager.setIgnore(false);
        }
    }

    @Override
    public void onJoinChannelSuccess() {
        refreshMemberNum();
    }

    @Override
    public void onFirstRemoteUserRender(UserStatus shareUser) {
        Log.d(TAG, "onFirstRemoteUserRender " + shareUser.getUid());

        // 屏幕共享流使用固定 uid
        boolean isScreenShare = 999999999 == shareUser.getUid();
        if (isScreenShare) {
            TextureView textureView = RtcEngine.CreateTextureView(this);
            shareUser.setScreenShareView(textureView);
            if (shareScreenUser != null) {
                shareScreenUser.setScreenShareView(textureView);
            }
            defaultShareU = shareUser;
            Log.d(TAG, "do renderUi RENDER_MODE_FIT shareUser=" + shareUser.getUid());
            RtcManager.getInstance().setupRemoteVideo(new VideoCanvas(textureView, VideoCanvas.RENDER_MODE_FIT, 999999999));
        } else {
            TextureView textureView = shareUser.getVideoView();
            // 已经渲染过就不在渲染
            if (null == textureView) {
                textureView = RtcEngine.CreateTextureView(getApplicationContext());
            }
            shareUser.setVideoView(textureView);
            shareUser.setVideoMute(false);

            Log.d(TAG, "do renderUi RENDER_MODE_HIDDEN uid " + shareUser.getUid() + (shareScreenUser == null));
            RtcManager.getInstance().setupRemoteVideo(new VideoCanvas(textureView, VideoCanvas.RENDER_MODE_FIT, shareUser.getUid()));
        }
        if (isScreenShare) {
            if (mPagerAdapter != null) {
                mPagerAdapter.notifyDataSetChanged();
                Log.w("MeetingPresenter", " 1 ");
            }
        }
        refreshMemberNum();
    }

    @Override
    public void onConnectionStateFailed() {
        finishMeetAndQuit();
    }

    @Override
    public void onJoinChannelFail() {
        ToastUtils.showToast(MeetActivity.this, "加入会议失败", Toast.LENGTH_LONG);
        finishMeetAndQuit();
    }

    @Override
    public boolean onForceLogout() {

        mMeetDialog = MeetDialog.getInstance().getDialog(this);
        mMeetDialog.setOneButtonMode(true).setTitle("移出会议")
                .setContent("您已在其他设备加入会议，当前设备被移出会议")
                .setCancelable(false)
                .setGotItText("我知道了")
                .setMeetDialogClickListener(new MeetDialog.MeetDialogClickListener() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {

                    }

                    @Override
                    public void onGotItClick() {
                        doLeaveChannel(false);
                        finish();
                    }
                })
                .setCountDown(true,
                        5000L, new MeetDialog.CountDownListener() {
                            @Override
                            public void onCountDownTimerFinish() {
                                doLeaveChannel(false);
                                finish();
                            }
                        })
                .show(this, "onForceLogout");

        return true;
    }


    @Override
    public boolean onTimeError() {

        ErrorQuitDialog.showDialog(this, "系统时间有误，请检查", "退出会议", new IConfirmListener() {
            @Override
            public void onConfirm() {
                doLeaveChannel(false);
                finish();
            }

            @Override
            public void onCancel() {

            }
        });
        return true;
    }

    @Override
    public boolean onChatFinish() {
        ToastUtils.showToast("通话已结束", Toast.LENGTH_SHORT);
        doLeaveChannel(false);
        finish();
        return true;
    }

    @Override
    public void onConnectionLost() {
        if (presenter.hasJoinSuccessFlag) {
            return;
        }
        androidx.appcompat.app.AlertDialog alertDialog = new androidx.appcompat.app.AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.uopmeet_dialog_networkerror, null);
        alertDialog.setView(view, 0, 0, 0, 0);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                MeetActivity.this.finishMeetAndQuit();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        alertDialog.show();
    }

    /**
     * Looks at this user's entry in the server reply. Equal values mean the server disagrees, so
     * the local stream is changed to match it. For example, with the camera on (mVideoMuted false)
     * and the server saying video is false, muteLocalVideoStream(true) runs and the camera icon
     * shows off.
     */
    private void updateVideoView(JoinResBean updateVideoResBean) {
        List<JoinResBean.UsersBean> users = updateVideoResBean.getUsers();
        for (JoinResBean.UsersBean joinUserBean : users) {
            if (AGORASp.getUserId() == joinUserBean.getUserId() && mVideoMuted == joinUserBean.isVideo()) {
                if (RtcManager.getInstance().muteLocalVideoStream(!joinUserBean.isVideo())) {
                    mVideoMuted = !joinUserBean.isVideo();
                    myStatus.setVideoMute(mVideoMuted);
                    btnCameraIv.setImageResource(mVideoMuted ? R.drawable.btn_camera_off : R.drawable.btn_camera);
                }
                break;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isFinishing()) {
            if (meetingQualityStatisticsViewHelper != null) {
                meetingQualityStatisticsViewHelper.onDestroy();
            }
            if (meetingRemoteStatisticsViewHelper != null) {
                meetingRemoteStatisticsViewHelper.onDestroy();
            }
        }
        Log.e(TAG, "onPause: MeetActivity");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.setMeetView(null);
        RecordManager.getInstance().removeRecordListener(mRecordListener);
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("meeting_finish_aaa"));
        if (mMeetDialog != null) {
            mMeetDialog.dismiss();
            mMeetDialog = null;
        }
        Log.e(TAG, "onDestroy: MeetActivity");
        // 取消注册广播
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMeetLocalReceiver);
        //释放感应器
        unregisterProximityListener();
    }

    /**
     * Clears the reference after unregistering, so a second call does nothing.
     */
    private void unregisterProximityListener() {
        if (proximityManager != null) {
            proximityManager.unregisterListener();
            proximityManager = null;
        }
    }

    /**
     * Handles "action_update" local broadcasts whose extras carry TYPE "audio" or "video" and a
     * boolean "enable". A change is applied only when the current state disagrees. For example,
     * enable true while mAudioMuted is true unmutes the local stream. The server is not told from
     * here.
     */
    class MeetLocalReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            if (null == bundle) {
                return;
            }
            String type = bundle.getString("TYPE");
            if (null == type) {
                return;
            }
            if ("audio".equals(type)) {
                boolean enable = bundle.getBoolean("enable");
                if (mAudioMuted == enable) {
                    if (RtcManager.getInstance().muteLocalAudioStream(!enable)) {
                        mAudioMuted = !enable;
                        updateMicrophone();
                        myStatus.setAudioMute(mAudioMuted);
                    } else {
                        Log.e(TAG, "muteLocalAudioStream() fail");
                    }
                }
            } else if ("video".equals(type)) {
                boolean enable = bundle.getBoolean("enable");
                // A video change is refused with a toast while this user shares the screen.
                if (presenter.getMyStatus().isShareScreen()) {
                    Toast.makeText(MeetActivity.this, "正在进行屏幕共享", Toast.LENGTH_SHORT).show();
                } else {
                    if (mVideoMuted == enable) {
                        if (RtcManager.getInstance().muteLocalVideoStream(!enable)) {
                            mVideoMuted = !enable;
                            myStatus.setVideoMute(mVideoMuted);
                            btnCameraIv.setImageResource(mVideoMuted ? R.drawable.btn_camera_off : R.drawable.btn_camera);
                        }
                    }
                }

            }
        }
    }

    /**
     * Switches page 0 to a remote screen share. It forces portrait, asks for the high stream in
     * fit mode for the share uid, tells the presenter which user is shown, rebuilds the pager,
     * selects page 0 and scrolls the grid to the top. Its own share is never shown here, because
     * the existing comment rule returns first.
     */
    private void showPageScreenView(UserStatus shareScreenUser) {
        // 自己的屏幕共享不在本地展示
        if (AGORASp.getUserId() == shareScreenUser.getUid()) {
            return;
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mLayoutType = LAYOUT_TYPE_SHOW_PAGE_SCREEN;
        RtcManager.getInstance().setRemoteVideoStreamType(999999999, Constants.VIDEO_STREAM_HIGH);
        Log.d(TAG, "show page screen RENDER_MODE_FIT");
        RtcManager.getInstance().setRemoteRenderMode(999999999, Constants.RENDER_MODE_FIT, VIDEO_MIRROR_AUTO);
        hasScreenShare = true;
        this.shareScreenUser = shareScreenUser;
        if (presenter != null) {
            presenter.pageUserShow(shareScreenUser);
        }
        //添加屏幕分享的展示
        if (mPagerAdapter != null) {
            mPagerAdapter.notifyDataSetChanged();
            Log.w("MeetingPresenter", " 2 ");
        }
        //默认显示在第一个位置
        if (mViewPager != null) {
            mViewPager.setCurrentItem(0);
        }
        //滚动到member的顶部
        if (mMeetingView != null && mMeetingView.gridRecyclerView != null) {
            mMeetingView.gridRecyclerView.scrollToPosition(0);
        }
    }


    /**
     * Enlarges one user's video on page 0. The high stream and fit mode are requested only for
     * remote users. The previous user's texture is unlocked when a different user is chosen, and
     * the new user's texture is locked so the grid does not take it. The pager is rebuilt and the
     * indicator is told there is an extra page.
     */
    public void showPageVideoView(UserStatus videoUser) {
        mLayoutType = LAYOUT_TYPE_SHOW_PAGE_VIDEO;
        if (videoUser.getUid() != myid) {
            RtcManager.getInstance().setRemoteVideoStreamType(videoUser.getUid(), Constants.VIDEO_STREAM_HIGH);
            RtcManager.getInstance().setRemoteRenderMode(videoUser.getUid(), Constants.RENDER_MODE_FIT, VIDEO_MIRROR_AUTO);
        }
        hasPageVideo = true;
        boolean hasVideoU = pageVideoUser != null;
        if (hasVideoU && pageVideoUser != videoUser) {
            pageVideoUser.unLockTextureView();
        }
        pageVideoUser = videoUser;
        pageVideoUser.lockTextureView(getApplication());

        if (mPagerAdapter != null) {
            mPagerAdapter.notifyDataSetChanged();
            Log.w("MeetingPresenter", " 3 ");
        }
        //默认显示在第一个位置
        if (mViewPager != null) {
            mViewPager.setCurrentItem(0);
        }
        if (null != mCirclePageIndicator) {
            mCirclePageIndicator.notifyDataSetChanged(true);
        }

    }

    /**
     * Undoes showPageVideoView. It drops the user back to the low stream, unlocks the texture,
     * clears the fields so getCount falls back, rebuilds the pager and selects page 0. It is safe
     * to call with no enlarged user.
     */
    public void hidePageVideoView() {
        if (pageVideoUser != null) {
            RtcManager.getInstance().setRemoteVideoStreamType(pageVideoUser.getUid(), Constants.VIDEO_STREAM_LOW);
            pageVideoUser.unLockTextureView();
            RtcManager.getInstance().setRemoteRenderMode(pageVideoUser.getUid(), Constants.RENDER_MODE_FIT, VIDEO_MIRROR_AUTO);
        }
        hasPageVideo = false;
        pageVideoUser = null;
        if (mPagerAdapter != null) {
            mPagerAdapter.notifyDataSetChanged();
            Log.w("MeetingPresenter", " 4 ");
        }
        //默认显示在第一个位置
        if (mViewPager != null) {
            mViewPager.setCurrentItem(0);
        }
    }

    /**
     * Refuses, with a toast, when the user is missing, is a faker, or is not sharing. Otherwise
     * the layout type is set to FULL_SCREEN before the texture moves, so getView and
     * notifyDataChange leave it in the full-screen layout. Bars are hidden and the screen turns
     * landscape.
     */
    private void showFullScreenVideoView(final UserStatus shareScreenUser) {
        if (shareScreenUser == null || shareScreenUser.isFaker() || !shareScreenUser.isShareScreen()) {
            if (this.shareScreenUser == null) {
                Toast.makeText(MeetActivity.this, "无法全屏", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(MeetActivity.this, "无法全屏" + this.shareScreenUser.toString(), Toast.LENGTH_LONG).show();
            }
            return;
        }

        TextureView shareTexture = shareScreenUser.getScreenShareView();
        if (shareTexture == null) {
            Log.e(TAG, "no surface view for fullscreen ");
            return;
        }
        mLayoutType = LAYOUT_TYPE_SHOW_FULL_SCREEN;
        if (fullScreenViewHelper != null && !fullScreenViewHelper.curIsFullMode) {//切换为全屏显示
            fullScreenViewHelper.switchFullMode();
        }
        hideStatusBar();
        hideNavication();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        VideoViewAdapterUtil.stripView(shareTexture);
        fullScreenLayout.setVisibility(View.VISIBLE);
        // Only the first TextureView child, from an earlier full screen, is removed. The new
        // texture goes in at index 0 so the other children, such as the switch button, are drawn
        // above it.
        for (int i = 0; i < fullScreenLayout.getChildCount(); i++) {
            View child = fullScreenLayout.getChildAt(i);
            if (child instanceof TextureView) {
                fullScreenLayout.removeViewAt(i);
                break;
            }
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
        shareTexture.setScaleX(1);
        shareTexture.setScaleY(1);
        shareTexture.setTranslationX(0);
        shareTexture.setTranslationY(0);
        fullScreenLayout.addView(shareTexture, 0, params);

        RtcManager.getInstance().setupRemoteVideo(new VideoCanvas(shareTexture, VideoCanvas.RENDER_MODE_FIT, 999999999));
        mScreenShareView = shareTexture;
        fullScreenLayout.setOnGestureListener(onGestureListener);
        fullScreenLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The exit button restores the bars and hides the layout. It calls showPageScreenView,
        // which forces portrait, puts back the page layout type and rebuilds the pager so the
        // texture returns to page 0.
        fullScreenLayout.findViewById(R.id.iv_switch_default).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                showStatusBar();
                showNavication();
                fullScreenLayout.setVisibility(View.INVISIBLE);
                showPageScreenView(shareScreenUser);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

    }

    /**
     * Sticky immersive mode lets the bars reappear briefly on a swipe and then hide again.
     */
    private void hideNavication() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    private void showNavication() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    /**
     * Sets FLAG_FULLSCREEN and lets the window draw outside its normal limits; showStatusBar
     * clears both flags.
     */
    private void hideStatusBar() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    private void showStatusBar() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setAttributes(lp);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    /**
     * The isInStoping flag belongs to this popup. It blocks a second stop confirm and blocks
     * cancel while a stop is in progress. startShare refuses when anyone already shares, when
     * there is no room session, or when the anchor count has reached ConstantApp.MAX_ANCHOR_COUNT.
     */
    public void onShareClicked(final View view) {
        autoHideNavigation();
        SharePopupWindow share = new SharePopupWindow(this, view, myName, channelName, presenter.getMyStatus(), mChannelTheme == null ? channelName : mChannelTheme, presenter);
        share.show(view, new SharePopupWindow.SharePopClickListener() {
            boolean isInStoping = false;

            @Override
            public void startShare() {
                if (hasScreenShare) {
                    Toast.makeText(MeetActivity.this, "仅支持一人进行屏幕共享", Toast.LENGTH_SHORT).show();
                    return;
                }
                //会议结速，无法进行屏幕共享
                if (null == RoomSession.getCurrentRoomSession()) {
                    Toast.makeText(MeetActivity.this, "会议已结束", Toast.LENGTH_SHORT).show();
                } else {
                    if (RoomSession.getCurrentRoomSession().getAnchorCount() >= ConstantApp.MAX_ANCHOR_COUNT) {
                        MeetingToast.showToast("音视频权限已达上限", Toast.LENGTH_SHORT);
                        return;
                    }
                    startScreenShare();
                }
            }

            @Override
            public void stopShare() {
                stopScreenShare();
            }

            @Override
            public void startRecording() {
                WaitingDialog.showWaitingDialog(MeetActivity.this, "启动中..");

                // A waiting dialog covers the start request. Both the success and the error
                // callbacks dismiss it.
                RecordManager.getInstance().startRecording(channelName,
                        presenter.getMyStatus().getUid(), new RecordManager.RecordListener() {
                            @Override
                            public void onSuccess() {
                                WaitingDialog.dismiss();
                                RecordingTipPopup.showRecordingTip(MeetActivity.this, 4, view);
                                mFlRecording.setVisibility(View.VISIBLE);
                                mTvCloudRecording.setVisibility(View.VISIBLE);
                                MeetingToast.showToast("录制已开始", Toast.LENGTH_SHORT);
                            }

                            @Override
                            public void onError(int errorCode, String errorMsg) {
                                WaitingDialog.dismiss();
                                MeetingToast.showToast(errorMsg, Toast.LENGTH_SHORT);
                            }

                        });
            }

            @Override
            public void stopRecording() {
                final View dialogView = X2C.inflate(MeetActivity.this, R.layout.uopmeet_dialog_stop_record, null);
                final AlertDialog dialog = new AlertDialog.Builder(MeetActivity.this)
                        .setCancelable(false)
                        .setView(dialogView)
                        .create();
                dialog.show();
                dialogView.findViewById(R.id.stop_record_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v);
                        if (isInStoping) {
                            NBSActionInstrumentation.onClickEventExit();
                            return;
                        }
                        dialog.dismiss();
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
                final ProgressBar progressbar = dialogView.findViewById(R.id.pb_progress);
                progressbar.getIndeterminateDrawable().setColorFilter(0xffed3833, PorterDuff.Mode.SRC_IN);
                progressbar.getProgressDrawable().setColorFilter(0xffed3833, PorterDuff.Mode.SRC_IN);
                dialogView.findViewById(R.id.stop_record_confirm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v);
                        if (isInStoping) {
                            NBSActionInstrumentation.onClickEventExit();
                            return;
                        }
                        isInStoping = true;
                        // This listener removes itself from RecordManager on success or error, so
                        // each stop confirm leaves none behind.
                        RecordManager.RecordListener recordListener = new RecordManager.RecordListener() {
                            @Override
                            public void onSuccess() {
                                isInStoping = false;
                                RecordManager.getInstance().removeRecordListener(this);
                                dialog.dismiss();
                            }

                            @Override
                            public void onError(int errorCode, String errorMsg) {
                                isInStoping = false;
                                RecordManager.getInstance().removeRecordListener(this);
                                dialog.dismiss();
                            }
                        };
                        progressbar.setVisibility(View.VISIBLE);
                        RecordManager.getInstance().addStopRecordListener(recordListener);
                        RecordManager.getInstance().stopRecording(channelName,
                                presenter.getMyStatus().getUid());
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
            }
        });
    }

    private void addStopRecordListener() {
        RecordManager.getInstance().addStopRecordListener(mRecordListener);
    }

    /**
     * Registered in initUiAndEvent and removed in onDestroy. A successful stop hides the tip and
     * both indicators. Errors are ignored while finishing. Error code 4000062 hides the indicators
     * and shows a dialog; any other error shows its message as a toast.
     */
    private RecordManager.RecordListener mRecordListener = new RecordManager.RecordListener() {
        @Override
        public void onSuccess() {
            RecordingTipPopup.hideRecordingTip();
            mFlRecording.setVisibility(View.GONE);
            mTvCloudRecording.setVisibility(View.GONE);
        }

        @Override
        public void onError(int errorCode, String errorMsg) {
            if (isFinishing()) {
                return;
            }
            if (errorCode == 4000062) {
                mFlRecording.setVisibility(View.GONE);
                mTvCloudRecording.setVisibility(View.GONE);
                final View dialogView = X2C.inflate(MeetActivity.this, R.layout.uopmeet_dialog_norecordfile, null);
                final AlertDialog dialog = new AlertDialog.Builder(MeetActivity.this)
                        .setCancelable(false)
                        .setView(dialogView)
                        .create();
                dialog.show();
                dialogView.findViewById(R.id.tv_iknow).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v);
                        dialog.dismiss();
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
            } else {
                MeetingToast.showToast(errorMsg, Toast.LENGTH_SHORT);
            }
        }
    };

    /**
     * The microphone state is passed along so the share starts with it. The state listener is
     * installed only if ScreenShareClient has none yet.
     */
    private void startScreenShare() {
        ScreenShareClient.getInstance().startShare(this, channelName, mAudioMuted);
        if (ScreenShareClient.getInstance().getStateListener() == null) {
            ScreenShareClient.getInstance().setShareStateListener(mShareStateListener);
        }
    }

    /**
     * Installs the listener first, so the stop callback reaches updateScreenShare.
     */
    private void stopScreenShare() {
        if (ScreenShareClient.getInstance().getStateListener() == null) {
            ScreenShareClient.getInstance().setShareStateListener(mShareStateListener);
        }
        ScreenShareClient.getInstance().stopShare(true);
    }

    private ScreenShareClient.IShareStateListener mShareStateListener = new ScreenShareClient.IShareStateListener() {
        @Override
        public void onShareStart() {
            updateScreenShare(true);
        }

        @Override
        public void onShareStop() {
            updateScreenShare(false);
        }
    };

    /**
     * Does nothing when myStatus already matches; for example, it returns at once when already
     * sharing and isShare is true. Otherwise the server is told. Success refreshes the presenter
     * and sends the update message. A failure stops the local share; a message starting with
     * "400013" gets the one-sharer toast, and other messages get a reset toast only while still in
     * a meeting.
     */
    public void updateScreenShare(boolean isShare) {
        if (myStatus.isShareScreen() && isShare) {
            return;
        }
        if (!myStatus.isShareScreen() && !isShare) {
            return;
        }
        presenter.updateScreenShare(isShare, new ShareResponseListener<JoinResBean>() {

            @Override
            public void onSuccess(JoinResBean response) {
                presenter.refresh();
                sendUpdateMessage();
            }

            @Override
            public void onFailWithMsg(String msg) {
                ScreenShareClient.getInstance().stopShare(false);
                if (null != msg && msg.startsWith("400013")) {
                    ToastUtils.showToast("仅支持一人进行屏幕共享", Toast.LENGTH_LONG);
                } else {
                    if (CMeetingUi.getInstance().isInMeeting()) {
                        Toast.makeText(MeetActivity.this, "系统异常，已重置您的音视频状态", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFail() {
            }

        });
    }

    @Override
    public void update(JoinResBean response) {
        List<JoinResBean.UsersBean> users = response.getUsers();
        refreshMemberNum();
        notifyDataChange();
        showInviteTip();
        if (SPUtil.getIntData(this, "guideNum", 0) == 0) {
            if (users != null && users.size() >= 3) {
                int videoUserFound = 0;
                for (JoinResBean.UsersBean usersBean : users) {
                    if (usersBean.isVideo()) {
                        videoUserFound = 1;
                        break;
                    }
                }

                if (videoUserFound > 0) {
                    if (mMeetingView != null && mMeetingView.getCurLayoutType() == MeetingView.LAYOUT_TYPE_DEFAULT) {
                        showGuide();
                    }
                }
            }
        }
        updateRecordStateView();
    }

    /**
     * Every participant sees the recording label while recording. Only the host sees the
     * mFlRecording indicator, and the host's recording tip is hidden here.
     */
    void updateRecordStateView() {
        if (mTvCloudRecording == null || mFlRecording == null) {
            return;
        }
        boolean shouldVisible = RecordManager.getInstance().isRecording();
        mTvCloudRecording.setVisibility(shouldVisible ? View.VISIBLE : View.GONE);
        if (presenter.isHost()) {
            RecordingTipPopup.hideRecordingTip();
            mFlRecording.setVisibility(RecordManager.getInstance().isRecording() ? View.VISIBLE : View.GONE);
        } else {
            mFlRecording.setVisibility(View.GONE);
        }
    }

    /**
     * Shown once for the lifetime of CMeetingUi, and only when the user's role is 1 and they are
     * alone in the room.
     */
    private void showInviteTip() {
        if (ivShare != null && !CMeetingUi.getInstance().inviteTipShown && presenter.getMyStatus().getRole() == 1 && presenter.getAllUserList().size() == 1) {
            InviteTipPopup popup = new InviteTipPopup(this);
            popup.show(ivShare);
            CMeetingUi.getInstance().inviteTipShown = true;
        }
    }

    @Override
    public void changeAudio(final Message message) {
        runOnUiThread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                if (message.isEnable()) {
                    MeetDialog.getInstance().getDialog()
                            .setTitle("主持人邀请您解除静音")
                            .setLeftText("保持静音")
                            .setRightText("解除静音")
                            .setCancelable(false)
                            .setOneButtonMode(false)
                            .setMeetDialogClickListener(new MeetDialog.MeetDialogClickListener() {
                                @Override
                                public void onLeftClick() {
                                    Message.DataBean databean = new Message.DataBean("return", message.getFromUid(), "audio", 1);
                                    sendMessage("p2p", "inform", databean);
                                }

                                @Override
                                public void onRightClick() {
                                    if (mAudioMuted) {
                                        onVoiceMuteClicked(null);
                                    }
                                }

                                @Override
                                public void onGotItClick() {

                                }
                            }).show("audio");
                } else {
                    Toast.makeText(MeetActivity.this, "主持人已将您静音", Toast.LENGTH_SHORT).show();
                    if (!mAudioMuted) {
                        onVoiceMuteClicked(null);
                    }
                }
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });
    }

    @Override
    public void changeVideo(final Message message) {
        runOnUiThread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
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
                                    Message.DataBean databean = new Message.DataBean("return", message.getFromUid(), "video", 1);
                                    sendMessage("p2p", "inform", databean);
                                }

                                @Override
                                public void onRightClick() {
                                    if (mVideoMuted) {
                                        onVideoMuteClicked(null);
                                    }
                                }

                                @Override
                                public void onGotItClick() {

                                }
                            }).show("video");
                } else {
                    Toast.makeText(MeetActivity.this, "主持人关闭您的摄像头", Toast.LENGTH_SHORT).show();
                    if (!mVideoMuted) {
                        onVideoMuteClicked(null);
                    }
                }
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });

    }

    @Override
    public void msg(Message message) {
        final String tips = message.getTips();
        if (!TextUtils.isEmpty(tips)) {
            runOnUiThread(new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    if (nbsHandler != null) {
                        nbsHandler.preRunMethod();
                    }
                    Toast.makeText(MeetActivity.this, tips, Toast.LENGTH_SHORT).show();
                    if (nbsHandler != null) {
                        nbsHandler.sufRunMethod();
                    }
                }
            });
        }
    }

    @Override
    public void changeHost(final Message message) {
        runOnUiThread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                if (RecordManager.getInstance().isRecording()) {
                    RecordingTipPopup.showRecordingTip(MeetActivity.this, 4, ivShare);
                    mFlRecording.setVisibility(View.VISIBLE);
                    mTvCloudRecording.setVisibility(View.VISIBLE);
                }
                MeetDialog.getInstance().getDialog().setOneButtonMode(true)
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
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });
    }

    /**
     * A dark status bar with light text, since isDarkText returns false.
     */
    @Override
    protected int getStatusBarColor() {
        return this.getResources().getColor(R.color.darkBgColor);
    }

    @Override
    protected boolean isDarkText() {
        return false;
    }

    @Override
    public void onItemClick(final UserStatus mUsers) {
    }

    @Override
    public void leaveChannel() {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Set in onPageSelected and read by notifyDataChange to tell whether the enlarged page is on
     * screen.
     */
    private int currentPageIndex = 0;

    /**
     * The sender id is the wrapped form of AGORASp's user id, and the sequence comes from
     * ConstantApp. The target uid comes from the data bean, or is an empty string when there is no
     * bean.
     */
    private void sendMessage(String attr, String type, final Message.DataBean dataBean) {
        Message message = new Message();
        message.setAttr(attr);
        message.setType(type);
        message.setFromUid(RtmManager.getInstance().getWrapUserId(AGORASp.getUserId()));
        message.setSeq(ConstantApp.sequence);
        message.setData(dataBean);
        String toUid = dataBean != null ? dataBean.getToUid() : "";
        presenter.sendMessage(message, toUid);
    }

    @Override
    public void onPageSelected(int position) {
        NBSActionInstrumentation.onPageSelectedEnter(position, this);
        currentPageIndex = position;
        mCirclePageIndicator.setCurrentItemFromVp(position);
        if (pageVideoUser != null) {
            if (position == 0) {
                pageVideoUser.lockTextureView(getApplication());
            } else {
                pageVideoUser.unLockTextureView();
            }

        }
        if (position == 0 && presenter != null) {
            if (mLayoutType == LAYOUT_TYPE_SHOW_PAGE_VIDEO) {
                presenter.pageUserShow(pageVideoUser);
            }
            if (mLayoutType == LAYOUT_TYPE_SHOW_PAGE_SCREEN) {
                presenter.pageUserShow(shareScreenUser);
            }
        }
        if (mMeetingView != null && position == 1) {
            mMeetingView.onPageSelected(0);
        }
        NBSActionInstrumentation.onPageSelectedExit();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }


    @Override
    public void onClick(final View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        if (v.getId() == R.id.iv_mini) {
            onMiniClicked(v);
        }
        if (v.getId() == R.id.btn_microphone) {
            onVoiceMuteClicked(v);
        }
        if (v.getId() == R.id.btn_camera) {
            onVideoMuteClicked(v);
        }
        if (v.getId() == R.id.iv_participants) {
            onParticipantsClicked(v);
        }
        if (v.getId() == R.id.btn_share) {
            onShareClicked(v);
        }
        if (v.getId() == R.id.iv_hang_up) {
            onHangupClicked();
        }
        if (v.getId() == R.id.switch_speaker_id) {
            onSwitchSpeakerClicked(v);
        }

        if (v.getId() == R.id.iv_cameraswitch) {
            onSwitchCameraClicked(v);
        }
        if (v.getId() == R.id.ovc_page_title) {
            onChannelClick(v);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * The popup gets the host's name, looked up from AGORASp's host id, along with the encryption
     * flag and the meeting description.
     */
    private void onChannelClick(View v) {
        MeetInfoPopupWindow popup = new MeetInfoPopupWindow(this, v, mChannelTheme, channelName, presenter.isEncrypt(), presenter.getNameByUid(AGORASp.getHostUserId()), presenter.getMeetingDesc(), presenter);
        popup.show(v);
    }

    @Override
    protected void deInitUiAndEvent() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    /**
     * The texture that pinch and pan act on. It is set by getView on the share page and by
     * showFullScreenVideoView. The animators compare against it to notice that they are working on
     * a stale view.
     */
    private TextureView mScreenShareView;
    /**
     * Visible while this user shares the screen, both at setup from myStatus and later from
     * updateShareStream.
     */
    private TextView mTvShareSign;

    @Override
    public void setIsCalling(boolean isCalling) {
        if (flCalling == null) {
            return;
        }
        if (isCalling) {
            flCalling.setVisibility(View.VISIBLE);
        } else {
            flCalling.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateVideoStream(final boolean isVideoMute) {
        if (mVideoMuted == isVideoMute) {
            return;
        }
        Log.e(TAG, "updateVideoStream isMute=" + isVideoMute + "mVideoMuted=" + mVideoMuted);
        RtcManager.getInstance().setVideoMute(isVideoMute, new ResultListener() {
            @Override
            public void actionSuccess() {
                mVideoMuted = isVideoMute;
                btnCameraIv.setImageResource(mVideoMuted ? R.drawable.btn_camera_off : R.drawable.btn_camera);
            }

            @Override
            public void actionFail(String reason) {
                Log.e(TAG, "updateVideoStream fail");
            }
        });

    }

    @Override
    public void updateAudioStream(final boolean isAudioMute) {
        if (mAudioMuted == isAudioMute) {
            return;
        }
        Log.e(TAG, "updateAudioStream isMute=" + isAudioMute + "mAudioMuted=" + mAudioMuted);
        RtcManager.getInstance().setVoiceMute(isAudioMute, new ResultListener() {
            @Override
            public void actionSuccess() {
                mAudioMuted = isAudioMute;
                updateMicrophone();
            }

            @Override
            public void actionFail(String reason) {
                Log.e(TAG, "updateAudioStream fail");
            }
        });
    }

    @Override
    public void updateShareStream(boolean isShare) {
        Log.e(TAG, "updateShareStream: " + isShare);
        if (isShare) {
            mTvShareSign.setVisibility(View.VISIBLE);
        } else {
            mTvShareSign.setVisibility(View.GONE);
        }
        if (isShare && !ScreenShareClient.getInstance().isSharing()) {
            Log.e(TAG, " if (presenter.: " + !ScreenShareClient.getInstance().isSharing());
            startScreenShare();
        } else if (!isShare && ScreenShareClient.getInstance().isSharing()) {
            Log.e(TAG, " if (presenter.:  stopScreenShare");
            stopScreenShare();
        }

    }

    @Override
    public UserStatus getPageVideoUser() {
        return pageVideoUser;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The toast is shown from the calling thread. The dialog is built on the UI thread, and
     * confirming leaves without the destroy flag.
     */
    @Override
    public void loginByRemote() {
        ToastUtils.showToast(this, "你已被挤下线");
        runOnUiThread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                LoginByRemoteTipsDialog.showDialog(MeetActivity.this, new IConfirmListener() {
                    @Override
                    public void onConfirm() {
                        doLeaveChannel(false);
                        finish();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });
    }

    @Override
    public void finishByHost() {
        runOnUiThread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                if (isDestroyed() || isFinishing()) {
                    if (nbsHandler != null) {
                        nbsHandler.sufRunMethod();
                    }
                    return;
                }
                if (presenter != null && presenter.isMeetMode()) {
                    mMeetDialog = MeetDialog.getInstance().getDialog();
                    mMeetDialog.setOneButtonMode(true).setTitle("会议结束")
                            .setCancelable(false)
                            .setContent("主持人已结束会议")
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
                                    onHangupClicked();
                                }
                            })
                            .setCountDown(true, 5000L,
                                    new MeetDialog.CountDownListener() {
                                        @Override
                                        public void onCountDownTimerFinish() {
                                            finishMeetAndQuit();
                                        }
                                    })
                            .show("finish");
                } else {
                    ToastUtils.showToast("通话已结束", Toast.LENGTH_SHORT);
                    finishMeetAndQuit();
                }
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });

    }


    @Override
    public void finishMeet() {
        sendMessage("channel", "host", new Message.DataBean("finish"));
        onHangupClicked();

    }

    @Override
    public void updateSayingSpeaker(boolean show, String fromWhichName) {
        mSayingSpeakerTv.setText(fromWhichName);
        mSayingSpeakerTv.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void allAudioMute(final Message message) {
        runOnUiThread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                if (!mAudioMuted) {
                    onVoiceMuteClicked(null);
                    Toast.makeText(MeetActivity.this, "主持人已关闭您的麦克风", Toast.LENGTH_SHORT).show();
                }
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });
    }

    @Override
    public void showToast(final String tips) {
        this.runOnUiThread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                Toast.makeText(MeetActivity.this.getApplicationContext(), tips, Toast.LENGTH_LONG).show();
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void sendUpdateMessage() {
        presenter.sendUpdateMessage();
    }
}
