/*
 * Shows an incoming meeting invitation as a full-screen ringing page with the inviter's avatar,
 * the theme, the host and member count, and accept and hang-up buttons. If RtcManager already
 * holds an RTC state, the page closes at once. Otherwise a one-minute timer declines the call on
 * its own with update code 4, and a hang-up tap sends code 7. Accepting with app type 1 joins
 * through CMeetingSdk. Any other app type ends the session and hands the room id and password to
 * the registered accept listener. The ring stops on a successful join or in onDestroy, and cancel
 * lets outside code close the page when that room's invitation is withdrawn.
 */
package com.alveren.coco.meetinglib.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alveren.coco.meetinglib.CMeetingSdk;
import com.alveren.coco.meetinglib.ICallingAcceptListener;
import com.alveren.coco.meetinglib.MeetingInfo;
import com.alveren.coco.meetinglib.NoticeWatcher;
import com.alveren.coco.meetinglib.R;
import com.alveren.coco.meetinglib.RingManager;
import com.alveren.coco.meetinglib.ToastUtils;
import com.alveren.coco.meetinglib.UopMeetingSession;
import com.alveren.coco.meetinglib.bean.JoinResBean;
import com.alveren.coco.meetinglib.http.CallUpdateReq;
import com.alveren.coco.meetinglib.http.NetCallBack;
import com.alveren.coco.meetinglib.imageload.ImageLoad;
import com.alveren.coco.meetinglib.presenter.RtcManager;
import com.alveren.coco.meetinglib.util.AGORASp;
import com.alveren.coco.meetinglib.util.ThreadUtils;
import com.alveren.coco.meetinglib.util.WindowUtil;
import com.alveren.waltz.core.global.WaltzStaticManager;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

@NBSInstrumented
public class CallingActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG ="CallingActivity";
    public NBSTraceUnit _nbs_trace;
    private ImageView ivAvatar;
    private TextView tvCallTips;
    private TextView tvMeetTheme;
    private TextView tvMeetInfo;
    private ImageView ivHangUp;
    private ImageView ivAcceptCall;

    private int mAppType; // 业务类型
    private int inviteMode; // 拨号方式
    private String mCreatorCompany; //发起方单位
    private String roomId;
    private String password;
    private String theme;
    private String userName;
    private String hostName;
    private String hostIcon;
    private String inviterName;
    private String inviterIcon;
    private String inviterAccount;
    private int memberCount;

    /**
     * Auto-decline delay: 1000 * 60 = 60,000 ms, one minute.
     */
    private final static long WAIT_TIME = 1000 * 60;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        // Runs on every creation, before the early-exit check, so the pending pop-up room id in
        // NoticeWatcher is cleared even when the page closes at once.
        NoticeWatcher.getInstance().setNeedPopMeetRoomId(null);
        // When an RTC state already exists, the invitation is dropped before any intent data or
        // layout is read. The tracing end hook is called before the return so the start at the top
        // of onCreate stays paired.
        if (RtcManager.getInstance().getRtcState() != null) {
            finish();
            UopMeetingSession.getInstance().endSession();
            NBSAppInstrumentation.activityCreateEndIns();
            return;
        }
        final Intent intent = getIntent();
        roomId = intent.getStringExtra("ecHANEL");
        password = intent.getStringExtra("ecHANEL_PWD");
        theme = intent.getStringExtra("ecTHEME");
        userName = intent.getStringExtra("user_name");
        hostName = intent.getStringExtra("host_name");
        hostIcon = intent.getStringExtra("host_icon");

        inviterAccount = intent.getStringExtra("inviter_account");
        inviterName = intent.getStringExtra("inviter_name");
        inviterIcon = intent.getStringExtra("inviter_icon");
        // With no user_count extra, the info line shows 0 participants.
        memberCount = intent.getIntExtra("user_count", 0);
        inviteMode = intent.getIntExtra("invite_mode", 0);
        // A missing app_type defaults to 1, which selects the CMeetingSdk.joinMeeting path in
        // onClick.
        mAppType = intent.getIntExtra("app_type", 1);
        mCreatorCompany = intent.getStringExtra("creator_company");

        setContentView(R.layout.uopmeet_activity_calling);
        WindowUtil.hideStatusBar(this);
        WindowUtil.hideNavigation(this);
        // 超时未接听则自动挂断
        ThreadUtils.executeOnMainThreadDelay(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                // The timer is never removed, so this guard stops a page already closed by accept,
                // hang-up or cancel from sending a second update or ending the session again.
                if (!isFinishing() && !isDestroyed()) {
                    update(4, false);
                    finish();
                    UopMeetingSession.getInstance().endSession();
                }
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        }, WAIT_TIME);
        // This ring keeps playing until a successful join or onDestroy stops it.
        RingManager.getInstance().playRing(true);

        NBSAppInstrumentation.activityCreateEndIns();

    }

    @Override
    protected  void initUiAndEvent() {
        // Every text set below comes from fields that onCreate fills from the intent, so those
        // fields must be read before this runs.
        ivAvatar = findViewById(R.id.iv_avatar);
        tvCallTips = findViewById(R.id.tv_call_tips);
        tvMeetTheme = findViewById(R.id.tv_meet_theme);
        tvMeetInfo = findViewById(R.id.tv_meet_info);
        ivHangUp = findViewById(R.id.iv_hang_up);
        ivHangUp.setOnClickListener(this);
        ivAcceptCall = findViewById(R.id.iv_accept_call);
        ivAcceptCall.setOnClickListener(this);
        tvMeetTheme.setText(theme);

        TextView tvCreatorCompany = findViewById(R.id.tv_creator_company);
        // String.format prints a null host name as "null" and substitutes the participant count
        // for %d.
        tvMeetInfo.setText(String.format("主持人：%s | 参会人：%d", hostName, memberCount));

        if (TextUtils.isEmpty(mCreatorCompany)) {
            tvCreatorCompany.setVisibility(View.GONE);
        } else {
           tvCreatorCompany.setText(String.format("发起人单位：%s", mCreatorCompany));
        }

        // Loads the inviter's icon, not the host's, as a round image cached on disk, with a
        // default avatar as the placeholder.
        ImageLoad.get().with(this).load(inviterIcon).setDiskCache(true).setCircle(true)
                .setDefaultImg(R.drawable.ic_default_avatar).into(ivAvatar);

        // Any invite mode other than 1, 2 or 3 leaves the tip line empty.
        String tips = "";
        switch (inviteMode) {
            case 1:
                // In mode 1 the tip is chosen by comparing the logged-in account with
                // inviter_account. For example, if both are "u1", the "your meeting has reached
                // its start time" text is shown. The null check keeps a missing account id on the
                // invitation text.
                if (WaltzStaticManager.getAccountId() != null && WaltzStaticManager.getAccountId().equals(inviterAccount)) {
                    tips = "你发起的会议已到开始时间";
                } else {
                    tips = inviterName + "邀请你加入会议";
                }
                break;
            case 2:
                tips = inviterName + "邀请你加入会议";
                break;
            case 3:
                tips = inviterName + "邀请你加入会议";
                break;
            default:
                break;
        }
        tvCallTips.setText(tips);
    }

    @Override
    protected void deInitUiAndEvent() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RingManager.getInstance().stopRing();
    }

    @Override
    protected boolean isDarkText() {
        return false;
    }

    @Override
    protected int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        int id = v.getId();
        if (id == R.id.iv_hang_up) {
            // The decline report (code 7) is sent before the page and session close. Its callback
            // only toasts when needToast is true.
            update(7, false);
            finish();
            UopMeetingSession.getInstance().endSession();
        } else if (id == R.id.iv_accept_call) {
            // For app types other than 1, the session is ended before delegating, so the listener
            // joins outside this module. If no listener is registered, only a toast appears and
            // the page keeps ringing.
            if (mAppType != 1) {
                UopMeetingSession.getInstance().endSession();
                ICallingAcceptListener acceptListener = CMeetingSdk.getInstance().getICallingAcceptListener();
                if (acceptListener != null) {
                    acceptListener.accept(roomId, password, mAppType, new CMeetingSdk.IMeetingListener<String>() {
                        @Override
                        public void onJoinMeetingSuccess(String joinResBean) {
                            ToastUtils.showToast("加入成功", Toast.LENGTH_SHORT);
                            RingManager.getInstance().stopRing();
                            // Only success closes the page; on error it stays open so the user can
                            // retry or hang up.
                            finish();
                        }

                        @Override
                        public void onMeetingError(int errorCode, String errorMsg) {
                            ToastUtils.showToast(errorMsg, Toast.LENGTH_SHORT);
                        }
                    });
                } else {
                    ToastUtils.showToast("数据异常，请稍后再试", Toast.LENGTH_SHORT);
                }
            } else {
                // Joins with both flags of setAVOpen set to false. As in the other branch, only
                // success stops the ring and finishes.
                CMeetingSdk.getInstance().joinMeeting(CallingActivity.this, new MeetingInfo(roomId, password).setAVOpen(false, false), new CMeetingSdk.IMeetingListener<JoinResBean>() {
                    @Override
                    public void onJoinMeetingSuccess(JoinResBean joinResBean) {
                        ToastUtils.showToast("加入成功", Toast.LENGTH_SHORT);
                        RingManager.getInstance().stopRing();
                        finish();
                    }

                    @Override
                    public void onMeetingError(int errorCode, String errorMsg) {
                        ToastUtils.showToast(errorMsg, Toast.LENGTH_SHORT);
                    }
                }, false);
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Closes the page only for the room it is showing and only if it is not already closing.
     * Unlike hang-up, it sends no update.
     */
    public void cancel(String cancelledRoomId) {
        Log.d(TAG, "cancel() roomId="+cancelledRoomId + "currentRoomId=" + roomId);
        if (!isFinishing() && !isDestroyed() && roomId.equals(cancelledRoomId)) {
            finish();
            UopMeetingSession.getInstance().endSession();
        }
    }

    /**
     * Left empty so the back key cannot dismiss the invitation; it ends only by accept, hang-up,
     * timeout or cancel.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Reports the call outcome for roomId with the current user id and the given value. needToast
     * only decides whether the success or failure toasts appear; both callers here pass false.
     */
    private void update(int value, final boolean needToast) {
        Log.d(TAG, "update()");
        CMeetingSdk.getInstance().update(new CallUpdateReq(AGORASp.getUserId(),
                2, value, roomId, "", 1), new NetCallBack<String>() {
            @Override
            public void onSuccess(String response) {
                if (needToast) {
                    ToastUtils.showToast("挂断成功", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFail(String msg) {
                if (needToast) {
                    ToastUtils.showToast("挂断失败", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError() {
                if (needToast) {
                    ToastUtils.showToast("挂断失败", Toast.LENGTH_SHORT);
                }
            }
        });
    }

    /**
     * Every close path, including the timeout and cancel, plays the calling-close exit animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.activity_calling_close);
    }

@Override public boolean dispatchTouchEvent(MotionEvent ev) {
    NBSGestureInstrument.dispatchTouchEvent(ev);
    return super.dispatchTouchEvent(ev);
}

@Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    
    return super.onKeyDown(keyCode, event);
}

@Override public void onRestart() {
    NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
    super.onRestart();
    NBSAppInstrumentation.activityRestartEndIns();
}

@Override public void onResume() {
    NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
    super.onResume();
    NBSAppInstrumentation.activityResumeEndIns();
}

@Override public void onStart() {
    NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
    super.onStart();
    NBSAppInstrumentation.activityStartEndIns();
    }
    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
