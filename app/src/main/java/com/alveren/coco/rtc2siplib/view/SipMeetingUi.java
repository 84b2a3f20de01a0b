/*
 * Holds the state of the active SIP meeting that lives outside any activity: one singleton keeps
 * the current presenter and a floating mini window built on the application context. A caller sets
 * the presenter after joining, then the user moves between the mini window (showMiniFloatView) and
 * the full meeting activity (switchFull). User-offline, heartbeat-failure and stop events all lead
 * to leaveChannel. On the main thread it hides the mini window, leaves the channel, finishes the
 * meeting view and drops the presenter.
 */
package com.alveren.coco.rtc2siplib.view;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.alveren.coco.meetinglib.ActivityManager;
import com.alveren.coco.meetinglib.CMeetingSdk;
import com.alveren.coco.meetinglib.ToastUtils;
import com.alveren.coco.meetinglib.util.PermissionUtil;
import com.alveren.coco.meetinglib.util.ThreadUtils;
import com.alveren.coco.rtc2siplib.presenter.SipMeetPresenter;
import com.alveren.coco.rtc2siplib.view.activity.SipMeetActivity;
import com.alveren.coco.rtc2siplib.view.activity.SipMeetView;
import com.alveren.coco.rtc2siplib.view.widget.FloatView;

public class SipMeetingUi {

    private static final String TAG = "SipMeetingUi";

    private Context context;

    /**
     * Takes the application context once, so the singleton outlives any activity; CMeetingSdk must
     * already hold the application when getInstance is first called.
     */
    public SipMeetingUi() {
        context = CMeetingSdk.getInstance().getApplication();
    }

    /**
     * Holder idiom: the instance is built by JVM class initialization the first time getInstance
     * reads it, and exactly once.
     */
    private static class SingleHolder {
        private static SipMeetingUi instance = new SipMeetingUi();
    }

    public static SipMeetingUi getInstance() {
        return SipMeetingUi.SingleHolder.instance;
    }


    private SipMeetPresenter presenter;

    public void setPresenter(SipMeetPresenter presenter) {
        this.presenter = presenter;
    }

    public SipMeetPresenter getPresenter() {
        return presenter;
    }

    private FloatView floatView;

    /**
     * Builds the float window on first use and reuses it afterwards. It passes the presenter's
     * remote uid, when a presenter is set, so the window picks remote video or local or audio
     * mode.
     */
    public void showMiniFloatView() {
        if (floatView == null) {
            floatView = new FloatView(context);
        }
        floatView.showView(true);
        if (presenter != null) {
            floatView.updateUi(presenter.getRemoteUid());
        }
    }

    public void hideFloatView() {
        if (floatView != null) {
            floatView.showView(false);
        }
    }

    public void switchFull() {
        if (PermissionUtil.isXiaoMi()) {//特殊处理下小米手机
            // Only on that branch is the launch refused, and only when the op check fails while
            // the app is in the background; the toast asks the user to open the meeting inside the
            // app or to grant the background pop-up permission.
            if (!PermissionUtil.checkOp(context, 10021) && !ActivityManager.getInstance().isForeground()) {
                ToastUtils.showToast("请在App内打开会议界面，或打开示例应用后台弹出界面权限", Toast.LENGTH_LONG);
                return;
            }
        }

        hideFloatView();
        if (context != null) {
            Intent intent = new Intent(context, SipMeetActivity.class);
            // NEW_TASK is needed because the activity is started from the application context, not
            // from an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public boolean isMinWinVisible() {
        return floatView != null && floatView.isViewVisible();
    }

    public void onUserOffline(int uid) {
        // Any user going offline ends the meeting; uid is not checked.
        leaveChannel();
    }

    /**
     * Runs on the main thread whatever thread called it, because it touches the window and an
     * activity. The meeting view is read before presenter.leaveChannel is called. presenter is
     * then set to null in every case, so later calls skip the leave step.
     */
    private void leaveChannel() {
        Log.d(TAG, "leaveChannel()");
        ThreadUtils.executeOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (floatView != null && floatView.isViewVisible()) {
                    floatView.showView(false);
                }
                if (presenter != null) {
                    SipMeetView sipMeetView = presenter.getSipMeetView();
                    presenter.leaveChannel();
                    if (sipMeetView != null) {
                        sipMeetView.finish();
                    }
                }
                presenter = null;
            }
        });
    }

    public void onFirstRemoteVideoDecoded(int uid, int extra) {
        Log.d(TAG, "onFirstRemoteVideoDecoded() uid=" + uid);

        // Forwards only while the mini window is attached; otherwise the event is ignored here.
        if (floatView != null && floatView.isViewVisible()) {
            floatView.onFirstRemoteVideoDecoded(uid, extra);
        }
    }

    public void onHeartbeatFail() {
        Log.d(TAG, "onHeartbeatFail()");
        ToastUtils.showToast("网络异常，会议被迫退出，请检查网络设置。", Toast.LENGTH_SHORT);
        leaveChannel();
    }

    public void stopMeeting() {
        leaveChannel();
    }
}
