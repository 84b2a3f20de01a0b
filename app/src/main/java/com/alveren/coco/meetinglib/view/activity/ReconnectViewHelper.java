/*
 * Turns phone call changes, RTC connection and error events, and periodic network statistics into
 * meeting UI feedback. The constructor registers this object as a call state listener on the
 * current activity, and onDestroy unregisters it through the application context. Call changes and
 * non-failed connection changes go through refreshReconnectUi, which sets the view's calling flag
 * on the main thread. onRtcNetStats sorts packet loss into three tiers with streak counters and
 * shows throttled toasts. After a long outage streak it also shows an exit dialog. View calls are
 * skipped until setMeetView supplies a view.
 */
package com.alveren.coco.meetinglib.view.activity;

import android.app.Activity;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import com.alveren.coco.meetinglib.ActivityManager;
import com.alveren.coco.meetinglib.CMeetingSdk;
import com.alveren.coco.meetinglib.http.RtmManager;
import com.alveren.coco.meetinglib.presenter.MeetingPresenter;
import com.alveren.coco.meetinglib.presenter.RoomSession;
import com.alveren.coco.meetinglib.third.agora.MyEngineEventHandler;
import com.alveren.coco.meetinglib.util.AGORASp;
import com.alveren.coco.meetinglib.util.TelePhoneStateUtils;
import com.alveren.coco.meetinglib.util.ThreadUtils;
import com.alveren.coco.meetinglib.view.IConfirmListener;
import com.alveren.coco.meetinglib.view.widget.MeetingToast;
import com.alveren.coco.meetinglib.view.widget.NetErrorDialog;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;

public class ReconnectViewHelper extends PhoneStateListener {
    static final String TAG = "ReconnectViewHelper";

    MeetingPresenter.MeetView meetView;

    /**
     * Consecutive-report counters for the above-90, above-60 and above-40 loss tiers. Entering one
     * tier resets the other two, and a report at 40 or below clears all three.
     */
    private int lossRate90Count = 0;
    private int lossRate60Count = 0;
    private int lossRate40Count = 0;
    /**
     * Millisecond timestamps of the last network toast and the last microphone warning; 0 means
     * none shown yet.
     */
    private long lastShowToastTime = 0;
    private long lastShowErrorTime = 0;

    /**
     * Assigned only inside main-thread runnables; nulled after dismissal so a later outage streak
     * builds a new dialog.
     */
    private NetErrorDialog mNetErrorDialog;

    public ReconnectViewHelper() {
        TelePhoneStateUtils.callStateListener(ActivityManager.getInstance().getCurrentActivity(), this);
    }

    public void setMeetView(MeetingPresenter.MeetView meetView) {
        this.meetView = meetView;
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        super.onCallStateChanged(state, incomingNumber);
        Log.e(TAG, "call state = " + state);
        // Ringing and off-hook both warn that the connection returns after the call; only ringing
        // also asks the room session to check refresh. Every branch ends in refreshReconnectUi,
        // which rereads the call state itself instead of using the state passed in.
        if (state == TelephonyManager.CALL_STATE_IDLE) {
            refreshReconnectUi();
        } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
            //生效的电话
            showCenterToast("电话结束后，将恢复会议连接");
            refreshReconnectUi();
        } else if (state == TelephonyManager.CALL_STATE_RINGING) {
            //待响的电话
            showCenterToast("电话结束后，将恢复会议连接");

            RoomSession currentRoomSession = RoomSession.getCurrentRoomSession();
            if (currentRoomSession != null) {
                currentRoomSession.checkRefresh(true);
            }

            refreshReconnectUi();
        }
    }

    void refreshReconnectUi() {
        //刷新重连ui
        final int callState = TelePhoneStateUtils.getCurCallState(ActivityManager.getInstance().getCurrentActivity());
        Log.e(TAG, "getCurCallState = " + callState);
        ThreadUtils.executeOnMainThread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) nbsHandler.preRunMethod();
                if (callState != TelephonyManager.CALL_STATE_IDLE) {
                    if (meetView != null) meetView.setIsCalling(true);
                } else {
                    if (meetView != null) meetView.setIsCalling(false);
                }
                if (nbsHandler != null) nbsHandler.sufRunMethod();
            }
        });
    }

    /**
     * Expects data[0], and for connection changes data[1], to hold Integer values; any other type
     * makes the casts throw.
     */
    public void doHandleExtraCallback(int event, Object... data) {
        switch (event) {
            // 连接状态变化
            case MyEngineEventHandler.EVENT_TYPE_ON_CONNECTION_STATE_CHANGED:
                int state = (int) data[0];
                int reason = (int) data[1];
                Log.w(TAG, "errCode = " + state + "reason = " + reason);

                // Only the failed state reaches the view; every other state just rechecks the
                // phone call so the calling flag follows it.
                if (state == Constants.CONNECTION_STATE_FAILED) {
                    if (meetView != null) meetView.onConnectionStateFailed();
                } else {
                    refreshReconnectUi();
                }
                break;
            // 引擎错误
            case MyEngineEventHandler.EVENT_TYPE_ON_AGORA_MEDIA_ERROR:
                int errorStatus = (int) data[0];
                if (errorStatus == 104) {
                    refreshReconnectUi();
                }
                // The microphone warning is suppressed for 60 000 ms after it was last shown. The
                // timestamp moves only when the toast appears, that is, audio is on and volume is
                // 0. So a 1033 with nonzero volume leaves the next one free to warn.
                if (errorStatus == 1033) {
                    if (lastShowErrorTime != 0) {
                        //1m内不重复弹出
                        if (System.currentTimeMillis() - lastShowErrorTime < 1000 * 60) {
                            return;
                        }
                    }
                    ThreadUtils.executeOnMainThread(new Runnable() {
                        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                        @Override
                        public void run() {
                            if (nbsHandler != null) nbsHandler.preRunMethod();
                            if (RoomSession.getCurrentRoomSession() != null && RoomSession.getCurrentRoomSession().getMyStatus() != null
                                    && RoomSession.getCurrentRoomSession().getMyStatus().getVolume() == 0 && RoomSession.getCurrentRoomSession().getMyStatus().isAudio()) {
                                //音量为0
                                lastShowErrorTime = System.currentTimeMillis();
                                MeetingToast.showToast("您的麦克风可能被其他应用占用，请检查", Toast.LENGTH_LONG);
                            }
                            if (nbsHandler != null) nbsHandler.sufRunMethod();
                        }
                    });
                }
                break;
        }
    }


    /**
     * Centered long toast on the current activity; does nothing when no activity is current.
     */
    void showCenterToast(String content) {
        Activity activity = ActivityManager.getInstance().getCurrentActivity();
        if (activity != null) {
            Toast toast = Toast.makeText(activity, content, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }


    /**
     * Loss is the worse of receive and send loss, forced to 100 when RtmManager reports
     * isRtmDisconnectedByBadNet. Example, loss 95 on every report: the first report toasts at
     * count 0, reports two to four do nothing, and the fifth sees count 4 and opens the exit
     * dialog unless one is showing; later reports repeat that check. At loss 70, toasts fire on
     * counts 0, 5, 10 and so on.
     */
    public void onRtcNetStats(IRtcEngineEventHandler.RtcStats stats) {
        int netQualityCheck = Math.max(stats.rxPacketLossRate, stats.txPacketLossRate);

        if (RtmManager.getInstance().isRtmDisconnectedByBadNet()) {
            netQualityCheck = 100;
        }

        if (netQualityCheck > 90) {//断网
            if (lossRate90Count == 0) {
                showToast("当前网络不可用，请检查网络");
            } else if (lossRate90Count >= 4) {
                if (mNetErrorDialog == null || !mNetErrorDialog.isShowing()) {
                    showExitDialog();
                }

            }
            lossRate90Count++;
            lossRate60Count = 0;
            lossRate40Count = 0;
        } else if (netQualityCheck > 60) {
            if (lossRate60Count % 5 == 0) {
                showToast("当前网络情况差，请检查网络");
            }
            lossRate90Count = 0;
            lossRate60Count++;
            lossRate40Count = 0;

            dissErrorDialog();
        } else if (netQualityCheck > 40) {
            if (lossRate40Count % 5 == 0) {
                showToast("当前网络情况不稳定");
            }
            lossRate90Count = 0;
            lossRate60Count = 0;
            lossRate40Count++;

            dissErrorDialog();
        } else {
            lossRate40Count = lossRate60Count = lossRate90Count = 0;

            dissErrorDialog();
        }
    }

    /**
     * One throttle shared by all tiers: a message within 8000 ms of the last shown one is dropped,
     * not queued.
     */
    private void showToast(String toastMsg) {
        if (System.currentTimeMillis() - lastShowToastTime >= 8000) {
            MeetingToast.showToast(toastMsg, Toast.LENGTH_LONG);
            lastShowToastTime = System.currentTimeMillis();
        }
    }

    private void dissErrorDialog() {
        ThreadUtils.executeOnMainThread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) nbsHandler.preRunMethod();
                try {
                    if (mNetErrorDialog != null && mNetErrorDialog.isShowing()) {
                        mNetErrorDialog.dismiss();
                        mNetErrorDialog = null;
                    }
                } catch (Exception e) {
                    Log.d(TAG, e.getMessage());
                }
                if (nbsHandler != null) nbsHandler.sufRunMethod();
            }
        });
    }

    private void showExitDialog() {
        // Shows the dialog when no dismiss time is stored (0) or the stored one is over 120 000 ms
        // old; a negative stored value blocks it. Confirming ends and leaves the meeting through
        // the view; cancelling does nothing here.
        if (AGORASp.getNetErrorDismissTime() == 0 || (AGORASp.getNetErrorDismissTime() > 0 && (System.currentTimeMillis() - AGORASp.getNetErrorDismissTime() > 1000 * 60 * 2))) {
            ThreadUtils.executeOnMainThread(new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    if (nbsHandler != null) nbsHandler.preRunMethod();
                    mNetErrorDialog = NetErrorDialog.showDialog(ActivityManager.getInstance().getCurrentActivity(), new IConfirmListener() {
                        @Override
                        public void onConfirm() {
                            if (meetView != null) {
                                meetView.finishMeetAndQuit();
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    if (nbsHandler != null) nbsHandler.sufRunMethod();
                }
            });
        }
    }


    /**
     * Unregisters through the application context, while registration used the activity that was
     * current at construction.
     */
    public void onDestroy() {
        TelePhoneStateUtils.cancelCallStateListener(CMeetingSdk.getInstance().getApplication(), this);
    }

}
