/*
 * Full-screen voice or video call screen that implements ICallView, so CallPresenter can report
 * call events to it. The presenter is shared through the CallMiniUi singleton. onCreate reuses a
 * presenter held there or builds one from intent extras, and finishActivity clears both the view
 * and presenter references. ChatViewHelper owns the on-screen call widgets. This class handles
 * runtime permissions, ringing, a one-time mobile-data notice and terminal call events, most of
 * which end the session through UopMeetingSession and close the screen. Static launchers open the
 * screen from an activity or from an application context.
 */
package com.alveren.coco.meetinglib.view.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.alveren.coco.meetinglib.ActivityManager;
import com.alveren.coco.meetinglib.CallMsg;
import com.alveren.coco.meetinglib.NoticeWatcher;
import com.alveren.coco.meetinglib.R;
import com.alveren.coco.meetinglib.RingManager;
import com.alveren.coco.meetinglib.ToastUtils;
import com.alveren.coco.meetinglib.UopMeetingSession;
import com.alveren.coco.meetinglib.UserInfo;
import com.alveren.coco.meetinglib.bean.Message;
import com.alveren.coco.meetinglib.bean.ProceedingMeetRes;
import com.alveren.coco.meetinglib.permission.MeetPermission;
import com.alveren.coco.meetinglib.presenter.CallPresenter;
import com.alveren.coco.meetinglib.util.NetWorkDetector;
import com.alveren.coco.meetinglib.util.ThreadUtils;
import com.alveren.coco.meetinglib.util.WindowUtil;
import com.alveren.coco.meetinglib.view.CallMiniUi;
import com.alveren.coco.meetinglib.view.ChatViewHelper;
import com.alveren.coco.meetinglib.view.DialogUtil;
import com.alveren.coco.meetinglib.view.ICallView;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

/**
 * 商务视频主页面类
 */
@NBSInstrumented
public class CallActivity extends AppCompatActivity implements ICallView {
    private static final String TAG = "CallActivity";
    public NBSTraceUnit _nbs_trace;
    private CallPresenter callPresenter;
    private ChatViewHelper chatViewHelper;
    /**
     * Kept as fields so onResume can dismiss the audio dialog once the permission is granted in
     * settings, and so onDestroy can dismiss both.
     */
    private Dialog audioPermissionDialog, cameraPermissionDialog;
    /**
     * Read from the "chat_mode" extra with default 1, or taken from a reused presenter.
     */
    private int mode;
    private boolean showMobileNetwork = false;//是否已显示移动流量提示

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        // showCallActivity stores the call message here after launching; creating the screen
        // resets it to null.
        NoticeWatcher.getInstance().setNeedPopCallMsg(null);
        setContentView(R.layout.uopmeet_activity_call);
        WindowUtil.hideStatusBar(this);
        WindowUtil.hideNavigation(this);
        // A presenter already held by CallMiniUi means an existing call is being shown again, so
        // the intent extras are ignored and its mode wins.
        if (CallMiniUi.getInstance().getCallPresenter() == null) {
            // call() supplies to_user_info, and showCallActivity supplies CallMsg and
            // ProceedingMeetRes; extras that are absent arrive as null.
            UserInfo userInfo = (UserInfo) getIntent().getSerializableExtra("to_user_info");
            mode = getIntent().getIntExtra("chat_mode", 1);
            CallMsg callMsg = (CallMsg) getIntent().getSerializableExtra("CallMsg");
            ProceedingMeetRes proceedingMeetRes = (ProceedingMeetRes) getIntent().getSerializableExtra("ProceedingMeetRes");
            callPresenter = new CallPresenter(this, mode, userInfo, callMsg, proceedingMeetRes);
            CallMiniUi.getInstance().setCallPresenter(callPresenter);
        } else {
            callPresenter = CallMiniUi.getInstance().getCallPresenter();
            mode = callPresenter.getMode();
        }
        // The presenter is bound to this view before ChatViewHelper is built on it and attached to
        // the container layout.
        callPresenter.setCallView(this);
        chatViewHelper = new ChatViewHelper(callPresenter);
        chatViewHelper.onCreate(this);
        chatViewHelper.onAttach(findViewById(R.id.container));
        CallMiniUi.getInstance().setCallView(this);

        //打电话界面，如果callPresenter是呼叫者，就是呼出；否则呼入
        RingManager.getInstance().playRing(!callPresenter.isCaller());

        // 1: 语音通话，2: 视频通话
        if (mode == 1) {
            if (!MeetPermission.checkHasPermission(this, Manifest.permission.RECORD_AUDIO)) {
                // Request code 10011 is the only code handled in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 10011);
            }
        } else if (mode == 2) {
            // Only the missing permissions are requested. When both are already held, no request
            // is made and onRequestPermissionsResult does not run for this screen.
            List<String> permissionList = new ArrayList<>();
            if (!MeetPermission.checkHasPermission(this, Manifest.permission.RECORD_AUDIO)) {
                permissionList.add(Manifest.permission.RECORD_AUDIO);
            }
            if (!MeetPermission.checkHasPermission(this, Manifest.permission.CAMERA)) {
                permissionList.add(Manifest.permission.CAMERA);
            }

            if (!permissionList.isEmpty()) {
                ActivityCompat.requestPermissions(this, permissionList.toArray(new String[permissionList.size()]), 10011);
            }
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // Checked 3 seconds after each resume. A network state of 0 triggers the mobile-data
        // toast, and the flag limits it to once per activity instance.
        ThreadUtils.executeOnMainThreadDelay(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                if (!showMobileNetwork && NetWorkDetector.getNetWorkState(CallActivity.this) == 0) {
                    ToastUtils.showToast("当前使用移动流量进行通话", Toast.LENGTH_SHORT);
                    showMobileNetwork = true;
                }
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        }, 3000);

        // Covers returning from the settings screen opened by the audio dialog: if the microphone
        // is now granted, the dialog is closed.
        if (audioPermissionDialog != null && ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) ==
                PackageManager.PERMISSION_GRANTED) {
            dismissDialog(audioPermissionDialog);
            audioPermissionDialog = null;
        }
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // While the mini window is visible the presenter stays in CallMiniUi, so the next onCreate
        // reuses it instead of building a new call.
        if (!CallMiniUi.getInstance().isMinWinVisible()) {
            CallMiniUi.getInstance().setCallPresenter(null);
        }
        dismissDialog(audioPermissionDialog);
        audioPermissionDialog = null;
        dismissDialog(cameraPermissionDialog);
        cameraPermissionDialog = null;
        chatViewHelper.onDetach();
        chatViewHelper.onDestroy();
        callPresenter.releaseCallView(this);
        RingManager.getInstance().stopRing();
    }

    @Override
    public void showMeetTime() {

    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the default exit animation with the call-closing one, matching the opening
        // animation used by the launchers.
        overridePendingTransition(0, R.anim.activity_calling_close);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 10011) {
            // grantResults is indexed in step with permissions, so each entry is matched by its
            // permission name.
            for (int i = 0; i < permissions.length; i++) {
                if (permissions[i].equals(Manifest.permission.RECORD_AUDIO)){
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        // The settings button leaves this dialog open, and onResume dismisses it
                        // if the grant was made. The cancel button hangs up the call before
                        // dismissing it.
                        audioPermissionDialog = DialogUtil.show2ButtonDialog(this, getString(R.string.no_record_audio_tips), getString(R.string.set), "#4187F9", getString(R.string.cancel), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                NBSActionInstrumentation.onClickEventEnter(v);
                                MeetPermission.gotoSetting(CallActivity.this);
                                NBSActionInstrumentation.onClickEventExit();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                NBSActionInstrumentation.onClickEventEnter(v);
                                if (chatViewHelper != null) {
                                    chatViewHelper.hangupCall();
                                }
                                dismissDialog(audioPermissionDialog);
                                audioPermissionDialog = null;
                                NBSActionInstrumentation.onClickEventExit();
                            }
                        });
                    }
                }
                if (permissions[i].equals(Manifest.permission.CAMERA)) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        // A late camera grant starts the local preview that could not start
                        // before.
                        chatViewHelper.previewCamera();
                    } else {
                        cameraPermissionDialog = DialogUtil.show2ButtonDialog(this, getString(R.string.no_camera_tips), getString(R.string.set), "#4187F9", getString(R.string.cancel), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                NBSActionInstrumentation.onClickEventEnter(v);
                                MeetPermission.gotoSetting(CallActivity.this);
                                dismissDialog(cameraPermissionDialog);
                                cameraPermissionDialog = null;
                                NBSActionInstrumentation.onClickEventExit();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                NBSActionInstrumentation.onClickEventEnter(v);
                                dismissDialog(cameraPermissionDialog);
                                cameraPermissionDialog = null;
                                NBSActionInstrumentation.onClickEventExit();
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Dismisses only a dialog that is still showing; any exception from dismiss is ignored, so the
     * cleanup paths can call it freely with null or closed dialogs.
     */
    private void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
            }
        }
    }

    public void cancel(String roomId) {
        Log.d(TAG, "cancel() roomId=" + roomId);
        // Acts only for the room of this screen's presenter and only while the activity is alive,
        // so a cancel for another room leaves the screen open.
        if (!isFinishing() && !isDestroyed() && callPresenter.getRoomId().equals(roomId)) {
            ToastUtils.showToast("通话已取消", Toast.LENGTH_SHORT);
            finishActivity();
        }
    }

    public void finishActivity() {
        // The guard prevents a second finish. Clearing both CallMiniUi references makes the next
        // onCreate build a fresh presenter.
        if (!isFinishing() && !isDestroyed()) {
            finish();
            CallMiniUi.getInstance().setCallView(null);
            CallMiniUi.getInstance().setCallPresenter(null);
        }
    }

    /**
     * 会议创建失败，结束通话界面
     */
    @Override
    public void onCreateFail() {
        UopMeetingSession.getInstance().endSession();
        ToastUtils.showToast("您的网络状态不好", Toast.LENGTH_SHORT);
        finishActivity();
    }

    /**
     * 会议加入成功
     */
    @Override
    public void onCallJoined() {
        Log.d(TAG, "onCallJoined()");
        if (!isDestroyed() && !isFinishing()) {
            if (chatViewHelper != null) {
                chatViewHelper.onCallJoined();
            }
        } else {
            Log.e(TAG, "Activity is finish");
        }
    }

    /**
     * 呼叫成功，对方正忙，结束通话界面
     */
    @Override
    public void onCallBusy() {
        ToastUtils.showToast("对方忙线中，通话结束", Toast.LENGTH_SHORT);
        UopMeetingSession.getInstance().endSession();
        finishActivity();
    }

    /**
     * 信令会话失败，结束通话界面
     */
    @Override
    public void onConversationFail(Message message) {
        ToastUtils.showToast("连接失败", Toast.LENGTH_SHORT);
        UopMeetingSession.getInstance().endSession();
        finishActivity();
    }

    /**
     * 对方拒绝通话，结束通话界面
     */
    @Override
    public void onCallRefuse() {
        ToastUtils.showToast("对方已拒绝", Toast.LENGTH_SHORT);
        UopMeetingSession.getInstance().endSession();
        finishActivity();
    }

    /**
     * 对方呼叫取消，结束通话界面
     */
    @Override
    public void onCallCancel(CallMsg callMsg) {
        // The session is ended only for a matching room; cancel then repeats the room check before
        // closing the screen.
        if (callPresenter.getRoomId().equals(callMsg.getRoomId())) {
            UopMeetingSession.getInstance().endSession();
        }
        cancel(callMsg.getRoomId());
    }


    @Override
    public boolean canCancel() {
        // False when no presenter is bound.
        return callPresenter != null && callPresenter.isCanCancel();
    }

    /**
     * 呼叫响应超时，结束通话界面
     */
    @Override
    public void onCallDeadline() {
        // The "no answer" toast is shown only on the calling side; both sides end the session and
        // close.
        if (callPresenter.isCaller()) {
            ToastUtils.showToast("对方未接听", Toast.LENGTH_SHORT);
        }
        UopMeetingSession.getInstance().endSession();
        finishActivity();
    }

    /**
     * 呼叫连接超时，结束通话界面
     */
    @Override
    public void onConnectDeadline() {
        ToastUtils.showToast("连接失败", Toast.LENGTH_SHORT);
        UopMeetingSession.getInstance().endSession();
        finishActivity();
    }

    /**
     * 启动商务通话
     */
    public static void call(Activity activity, String coid, String userName, String headImg, int mode) {
        if (activity != null) {
            Intent intent = new Intent(activity, CallActivity.class);
            UserInfo userInfo = new UserInfo(coid, userName, headImg);
            intent.putExtra("to_user_info", userInfo);
            intent.putExtra("chat_mode", mode);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.activity_calling_open, 0);
        }
    }

    /**
     * Sends no extras, so it relies on CallMiniUi already holding a presenter to restore the
     * running call.
     */
    public static void switchFullMode(Activity activity) {
        if (activity != null) {
            Intent intent = new Intent(activity, CallActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.activity_calling_open, 0);
        }
    }

    /**
     * Launches from the activity ActivityManager reports as current. When there is none, the
     * session is ended instead, since no screen can show the call. The mode comes from
     * callMsg.getIntMode.
     */
    public static void showCallActivity(CallMsg callMsg, ProceedingMeetRes res, boolean isRecoverFromTask, boolean isSpeakerOpen, boolean canCancel) {
        Activity activity = ActivityManager.getInstance().getCurrentActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, CallActivity.class);
            intent.putExtra("CallMsg", callMsg);
            intent.putExtra("ProceedingMeetRes", res);
            intent.putExtra("CanCancel", canCancel);
            intent.putExtra("isSpeakerOn", isSpeakerOpen);
            intent.putExtra("chat_mode", callMsg.getIntMode());
            if (isRecoverFromTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.activity_calling_open, 0);
            NoticeWatcher.getInstance().setNeedPopCallMsg(callMsg);
        } else {
            UopMeetingSession.getInstance().endSession();
        }
    }

    public static void continueCallActivity(Context context) {
        if (context != null) {
            // Starting an activity from the application context requires FLAG_ACTIVITY_NEW_TASK on
            // Android.
            Intent intent = new Intent(context.getApplicationContext(), CallActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.getApplicationContext().startActivity(intent);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * super is not called, so the back key does not close the call screen; it closes only through
     * the call-event paths.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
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
