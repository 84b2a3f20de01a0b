/*
 * Keeps one floating mini window for a one-to-one call and routes call signalling messages from
 * RtmManager to whichever call view is current, either the float view or one passed to
 * setCallView. Messages of type "call"/"conversation" are parsed with Gson and handed to
 * main-thread handlers, which notify the view and then clear shared state through release(). A
 * joined message creates a MeetingPresenter and joins the RTC channel; on the caller side it first
 * joins the room through CallManager under a 15-second connect timer. A main-looper Handler runs
 * the ring and connect timeouts, and each deadline method drops all pending callbacks before
 * posting, so only the latest timer is live. myStatus, channelStatus and callPresenter must be set
 * before a joined message arrives, or no channel is joined.
 */
package com.alveren.coco.meetinglib.view;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.widget.Toast;

import com.alveren.coco.meetinglib.ActivityManager;
import com.alveren.coco.meetinglib.AgoraAVEngine;
import com.alveren.coco.meetinglib.CMeetingSdk;
import com.alveren.coco.meetinglib.CallMsg;
import com.alveren.coco.meetinglib.ToastUtils;
import com.alveren.coco.meetinglib.av.VideoStreamConfig;
import com.alveren.coco.meetinglib.bean.ChannelStatus;
import com.alveren.coco.meetinglib.bean.JoinResBean;
import com.alveren.coco.meetinglib.bean.Message;
import com.alveren.coco.meetinglib.bean.RtcState;
import com.alveren.coco.meetinglib.bean.UserStatus;
import com.alveren.coco.meetinglib.http.RtmManager;
import com.alveren.coco.meetinglib.presenter.CallManager;
import com.alveren.coco.meetinglib.presenter.CallPresenter;
import com.alveren.coco.meetinglib.presenter.MeetingPresenter;
import com.alveren.coco.meetinglib.presenter.RoomManager;
import com.alveren.coco.meetinglib.presenter.RtcManager;
import com.alveren.coco.meetinglib.util.AGORASp;
import com.alveren.coco.meetinglib.util.PermissionUtil;
import com.alveren.coco.meetinglib.util.ThreadUtils;
import com.alveren.coco.meetinglib.view.activity.CallActivity;
import com.alveren.coco.meetinglib.view.widget.FloatView;
import com.google.gson.Gson;

/**
 * <p>悬浮小屏视图和呼叫Presenter相关称为CallMiniUi</p>
 *
 */
public class CallMiniUi implements View.OnClickListener, RtmManager.RtmListener {
    static final String TAG = "CallMiniUi";
    FloatView floatView;
    Context context;
    private CallPresenter callPresenter;
    private MeetingPresenter presenter;
    private ICallView callView;
    /**
     * Local user's status. handleJoinedMsg skips the channel join while this or channelStatus is
     * null, and createMeetPresenter rewrites its mute flags; release and switchFullMode clear it.
     */
    private UserStatus myStatus;
    private ChannelStatus channelStatus;
    /**
     * False while the ring timer from setDeadline is pending, true once resetDeadLine starts the
     * connect timer; clearDeadLine leaves it unchanged.
     */
    private boolean isConnecting = false;
    /**
     * Start of the ring timer; deadline is computed from it.
     */
    private long callStartTime;
    /**
     * Start of the connect timer; deadline is computed from it.
     */
    private long callConnectTime;
    private boolean isSpeakerOn;

    /**
     * Built once through SingleHolder. It uses the application context so the float view is not
     * tied to any activity, and registers with RtmManager so onMessage receives signalling. The
     * handler is bound to the main looper so timeout runnables touch views on the UI thread.
     */
    private CallMiniUi() {
        context = CMeetingSdk.getInstance().getApplication();
        floatView = new FloatView(context);
        floatView.setOnClickListener(this);
        RtmManager.getInstance().addRtmListener(this);
        timeHandler = new Handler(Looper.getMainLooper());
    }

    public void setMyUserStatus(UserStatus myStatus){
        this.myStatus=myStatus;
    }

    public void setChannelStatus(ChannelStatus channelStatus) {
        this.channelStatus = channelStatus;
    }

    public void setSpeakerOn(boolean speakerOn) {
        isSpeakerOn = speakerOn;
    }

    /**
     * A null view or message does nothing. isRefuse true skips the view's canCancel check, so
     * pushed cancels always close the view.
     */
    public void cancel(CallMsg callMsg, boolean isRefuse){
        if(callView!=null&&callMsg!=null) {
            if(isRefuse||callView.canCancel()) {
                callView.onCallCancel(callMsg);
                // A cancel for a different room closes the view but keeps the current call's
                // presenters and timer. Only a matching room stops the timer, drops the references
                // and leaves the meeting.
                if(callPresenter!=null&&callPresenter.getRoomId().equals(callMsg.getRoomId())) {
                    clearDeadLine();
                    callPresenter = null;
                    callView = null;
                    if (presenter != null) {
                        presenter.finishMeetAndLeaveChannel();
                    }
                }
            }else{
                // Reached only when isRefuse is false and the view refuses to be cancelled; the
                // call state is left untouched.
                Log.e(TAG,"callView=" +callView+ "callView.canCancel()"+callView.canCancel());
            }
        }
    }

    public CallPresenter getCallPresenter() {
        return callPresenter;
    }

    public void setCallPresenter(CallPresenter callPresenter) {
        this.callPresenter = callPresenter;
    }

    public static CallMiniUi getInstance() {
        return SingleHolder.instance;
    }

    /**
     * Without overlay permission nothing happens and callView keeps its old value. Otherwise the
     * float view becomes the current call view and is registered with callPresenter so presenter
     * updates reach it.
     */
    public void showMiniWin( String avatar,String name,String duration,TextureView remoteTextureView,boolean cameraOn,boolean micOn) {
        if (checkOverlayPermission(CMeetingSdk.getInstance().getApplication())) {
            floatView.showView(true);
            floatView.updateUi( avatar,myStatus,name,duration, remoteTextureView,cameraOn,micOn);
            callView=floatView;
            if(callPresenter!=null) {
                callPresenter.setCallView(floatView);
            }
        }
    }

    /**
     * Clears callView even when the current view is not the float view, so later messages are
     * ignored until a view is set again.
     */
    public void hideMiniWin() {
        if (floatView != null) {
            floatView.showView(false);
            if(callPresenter!=null) {
                callPresenter.releaseCallView(floatView);
            }
            callView=null;
        }
    }

    public boolean isMinWinVisible() {
        return floatView.isViewVisible();
    }

    @Override
    public void onClick(View v) {
        // There is no case for a specific view id, so a click anywhere on the float view opens
        // full mode.
        switch (v.getId()) {
            default:
                switchFullMode();
                break;
        }
    }

    public void switchFullMode() {
        // The toast-and-return path leaves the mini window showing and every reference intact.
        if(PermissionUtil.isXiaoMi()&&!PermissionUtil.checkOp(context,10021)&&!ActivityManager.getInstance().isForeground()){
            //如果是小米手机没有弹后台界面权限，并且App不在前台
            ToastUtils.showToast("请在App内打开通话界面，或打开示例App后台弹出界面权限",Toast.LENGTH_LONG);
            return;
        }
        // The statuses are cleared before hiding, so a joined message arriving afterwards cannot
        // join the channel from this class until they are set again.
        channelStatus = null;
        myStatus = null;
        hideMiniWin();
        // Neither this class nor CMeetingUi holds a MeetingPresenter, so CallActivity is opened.
        // Otherwise the existing meeting is resumed through RoomManager and both presenter
        // references are dropped here.
        if (presenter == null && CMeetingUi.getInstance().getPresenter() == null) {
            CallActivity.switchFullMode(getTopActivity());
        } else {
            RoomManager.getInstance().continueMeet(getTopActivity());
            //清空引用
            presenter = null;
            callPresenter=null;
        }

        if (floatView != null) {
            // Re-enables cancelling on the float view for its next use.
            floatView.canCancel = true;
        }
    }

    public MeetingPresenter getMeetPresenter() {
        return presenter;
    }

    public void setMeetPresenter(MeetingPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 检测 用户是否已经给了App权限
     *
     * @param context
     * @return true 已给权限
     */
    public static boolean checkOverlayPermission(Context context) {
        // Below API 23 the overlay permission is granted at install time, so the method returns
        // true without asking the system.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            /**6.0 才用动态权限**/
            if (!Settings.canDrawOverlays(context)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 启动界面让用户授予权限
     *
     * @param context
     */
    public static boolean openOverlayPermission(Activity context) {
        /*启动Activity让用户授权*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                !Settings.canDrawOverlays(context)) {
            // Returns true both when the settings screen was opened and when no request was
            // needed. It returns false only if no activity handles the intent, so true does not
            // mean the permission is granted.
            try {
                // The package: URI opens the settings page for this app directly instead of the
                // full list of apps.
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + context.getPackageName()));
                context.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                return false;
            }
        }
        return true;
    }

    public Activity getTopActivity() {
        return ActivityManager.getInstance().getCurrentActivity();
    }

    /**
     * Lets another screen take over as the target of signalling callbacks. onMessage ignores every
     * message while this is null.
     */
    public void setCallView(ICallView callView) {
        this.callView = callView;
    }

    @Override
    public void onMessage(String msg) {
        // Empty text, a missing call view, a parse failure and a missing data block all end here
        // without any state change. Parse exceptions are logged and then treated like a null
        // message.
        Log.d(TAG, "onMessage() msg=" + msg);
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (callView == null) {
            Log.e(TAG,"onMessage() but no callView");
            return;
        }
        Message message=null;
        try {
            message = new Gson().fromJson(msg, Message.class);
        } catch (Exception e) {
            Log.e(TAG,"onMessage() msg="+msg,e);
        }
        if(message==null||message.getData()==null){
            Log.e(TAG,"onMessage() message="+message);
            return;
        }

        final Message.DataBean data=message.getData();
        boolean myAccountMsg=false;
        // A message carrying the local account is flagged. Joined, refused and busy statuses from
        // it are then ignored, while connect-failed and cancel are applied either way.
        if(data.getAccount()!=null&&data.getAccount().equals(CMeetingSdk.getInstance().getMyAccount())){
            myAccountMsg=true;
            Log.w(TAG,"my account msg="+msg);
        }
        Log.d(TAG,"isMyAccountMsg="+myAccountMsg+"msg="+msg);

        // The status checks are separate ifs, but a message carries one status, so at most one
        // handler is posted.
        if("call".equals(message.getType())&&"conversation".equals(data.getType())) {
            if (!myAccountMsg&&"CALL_JOINED".equals(data.getCallStatus())) {//自己账号发出的信息不处理
                handleJoinedMsg();
            }
            if (!myAccountMsg&&"CALL_REFUSED".equals(data.getCallStatus())) {//自己账号发出的信息不处理
                handleRefusedMsg();
            }
            if (!myAccountMsg&&"CALL_BUSY".equals(data.getCallStatus())) {//自己账号发出的信息不处理
                handleBusyMsg(msg);
            }
            if ("CONVERSATION_CONNECT_FAILED".equals(data.getCallStatus())) {
                handleConversationFailedMsg(message);
            }
            if ("CALL_CANCEL".equals(data.getCallStatus())) {
                //推送控制被叫界面关闭
                handleCallCancelMsg();
            }
        }
    }

    /**
     * Cancels with the presenter's own call message rather than the pushed one, and isRefuse true
     * bypasses the view's canCancel check.
     */
    private void handleCallCancelMsg() {
        ThreadUtils.executeOnMainThread(new Runnable() {
            @Override
            public void run() {
                if(callPresenter!=null){
                    cancel(callPresenter.getCallMsg(),true);
                }
            }
        });
    }

    /**
     * Leaves the channel before notifying the view. release() runs even if the view was cleared
     * between posting and running, so state is always reset.
     */
    private void handleConversationFailedMsg(final Message message) {
        ThreadUtils.executeOnMainThread(new Runnable() {
            @Override
            public void run() {
                if(callView!=null){
                    if(presenter!=null) {//尝试离开频道
                        presenter.finishMeetAndLeaveChannel();
                        presenter=null;
                    }
                    callView.onConversationFail(message);
                    callView=null;
                }
                release();
            }
        });
    }

    /**
     * Notifies the view of a busy callee and then clears all call state through release().
     */
    private void handleBusyMsg(final String msg) {
        ThreadUtils.executeOnMainThread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "msg=" + msg+"callView="+callView);
                if (callView != null) {
                    callView.onCallBusy();
                    callView=null;
                }
                release();
            }
        });
    }

    /**
     * Notifies the view of a refusal and then clears all call state through release().
     */
    private void handleRefusedMsg() {
        ThreadUtils.executeOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (callView != null) {
                    callView.onCallRefuse();
                    callView=null;
                }
                release();
            }
        });
    }
    /**
     * 处理加入消息
     */
    private void handleJoinedMsg() {
        ThreadUtils.executeOnMainThread(new Runnable() {
            @Override
            public void run() {
                // The view is checked again on the main thread because a timeout or another
                // message may have cleared it after onMessage posted this.
                if(callView!=null) {

                    if(myStatus != null && channelStatus != null) {
                        // Caller path: replaces the ring timer with a 15-second connect timer,
                        // then joins the room asynchronously, requesting video for mode 2. On
                        // success the presenter is built with the returned level, or 1 if the bean
                        // is null, the meet time is shown and the timer is cleared.
                        if (callPresenter != null&&callPresenter.isCaller()) {
                            //主叫方接入房间，15秒内未建立连接视为超时
                            resetDeadLine(15,callPresenter.getRoomId());
                            CallManager.getInstance(getTopActivity()).acceptCall(getTopActivity(), AGORASp.getUserId() + "", callPresenter.getRoomId(), callPresenter.getPassword(),
                                    true, callPresenter.getMode() == 2, new CMeetingSdk.IMeetingListener<JoinResBean>() {
                                        @Override
                                        public void onJoinMeetingSuccess(JoinResBean joinResBean) {
                                            createMeetPresenter(joinResBean!=null?joinResBean.getConversationMaxLevel():1);
                                            if (callPresenter != null && joinResBean != null) {
                                                if (callPresenter.getMode() == 2 && joinResBean.getConversationMaxLevel() == 1) {
                                                    //对方版本不支持视频通话,提示对方版本不支持
                                                    ToastUtils.showToast("对方版本不支持视频", Toast.LENGTH_LONG);
                                                }
                                            }
                                            if (callView != null) {
                                                callView.showMeetTime();
                                            }
                                            clearDeadLine();
                                        }

                                        @Override
                                        public void onMeetingError(int errorCode, String errorMsg) {
                                            // Errors are handled here only while the float view is
                                            // showing. With another view in front, no toast, hide
                                            // or release happens, and the connect timer stays
                                            // armed.
                                            if (floatView.isViewVisible()) {
                                                //如果该弹窗还没关闭
                                                ToastUtils.showToast(errorMsg, Toast.LENGTH_SHORT);
                                                hideMiniWin();
                                                release();
                                            }
                                        }
                                    }, false);
                        } else {
                            // Callee path, or no caller presenter: the room was already joined
                            // elsewhere, so only the presenter and channel join run. Without a
                            // callPresenter, createMeetPresenter returns at once.
                            Log.d(TAG, "no need join room twice");
                            createMeetPresenter(callPresenter!=null?callPresenter.getConversationMaxLevel():1);
                            if (callView != null) {
                                callView.showMeetTime();
                            }
                            clearDeadLine();
                        }
                    }
                    // On the caller path this runs right after the async join starts, before the
                    // success callback.
                    if(callView!=null) {
                        callView.onCallJoined();
                    }
                }
            }
        });
    }

    /**
     * Clears every call reference, leaves the meeting, unsets CMeetingUi's presenter and cancels
     * all timers. It does not hide the float view.
     */
    public void release(){
        callPresenter=null;
        if (presenter != null) {
            presenter.finishMeetAndLeaveChannel();
            presenter = null;
        }
        callView=null;
        myStatus=null;
        channelStatus = null;

        CMeetingUi.getInstance().setPresenter(null);
        clearDeadLine();
    }

    /**
     * Precondition: myStatus and channelStatus are non-null, which handleJoinedMsg checks. A null
     * callPresenter returns before either is read.
     */
    private void createMeetPresenter(int conversationMaxLevel) {
        Log.d(TAG, "createMeetPresenter() " + callPresenter);
        if (callPresenter == null) {
            Log.e(TAG, "createMeetPresenter() but " + callPresenter);
            return;
        }
        // Video mute, traced: mode 2 with a video answer and level 2 gives false; the same with
        // level 1 gives true. An audio answer or any other mode gives true.
        myStatus.setAudioMute(false);
        //非视频模式、语音接听或对方不支持视频时关闭本地视频
        myStatus.setVideoMute(
                callPresenter.getMode() == 2 ? callPresenter.isAudioAcceptCall()
                        || conversationMaxLevel < 2 : true);
        presenter = new MeetingPresenter(context, channelStatus.getChannelName(), channelStatus, myStatus);
        //一对一通话，非会议模式
        presenter.setMeetMode(false);
        presenter.setConversationMaxLevel(conversationMaxLevel);
        //配置自己的video profile
        AgoraAVEngine.getWorkerThread().configVideoStream(VideoStreamConfig.getCommonConfig());
        //加入频道
        RtcState newState = RtcManager.getInstance().joinChannel(channelStatus.getChannelName(), myStatus.getUid(), 1, false,
                callPresenter.getMode() == 2 ? callPresenter.isAudioAcceptCall() : true, RtcState.RtcType.CHAT);
        // Mute flags are overwritten with what RtcManager reports after joining, so the status
        // matches the engine rather than the request.
        myStatus.setAudioMute(newState.audioMuted);
        myStatus.setVideoMute(newState.videoMuted);
        CMeetingUi.getInstance().setPresenter(presenter);
    }

    /**
     * Absolute expiry time in milliseconds; for example, setDeadline(30, ...) at time t stores t +
     * 30000. clearDeadLine resets it to 0.
     */
    private long deadline;
    private String roomId;

    /**
     * Ring timeout. Removing all callbacks first cancels any earlier timer and pending toast. On
     * expiry it leaves the channel, reports onCallDeadline and drops both the view and
     * callPresenter. For the caller, a separate toast fires after 15 seconds unless a later
     * deadline call removes it.
     */
    public void setDeadline(int deadlineSecond, String roomId,boolean isCaller) {
        Log.d(TAG, "setDeadline() deadlineSecond=" + deadlineSecond + "roomId=" + roomId);
        if (timeHandler != null) {
            isConnecting=false;
            timeHandler.removeCallbacksAndMessages(null);
            this.roomId = roomId;
            callStartTime = System.currentTimeMillis();
            deadline = callStartTime + deadlineSecond * 1000;
            timeHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(callView!=null){
                        if(presenter!=null) {//尝试离开频道
                            presenter.finishMeetAndLeaveChannel();
                            presenter=null;
                        }
                        //超时，呼叫超时取消
                        callView.onCallDeadline();
                        callView=null;
                        callPresenter=null;
                    }
                }
            }, deadlineSecond * 1000);
            if(isCaller) {
                timeHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToast("对方手机可能不在身边，请稍后再试", Toast.LENGTH_SHORT);
                    }
                }, 15 * 1000L);
            }
        }
    }

    /**
     * Connect timeout that replaces the ring timer and the caller's 15-second toast. On expiry it
     * leaves the channel and reports onConnectDeadline, but keeps callPresenter.
     */
    public void resetDeadLine(int connectDeadLine, String roomId) {
        Log.d(TAG, "resetDeadLine() deadlineSecond=" + connectDeadLine + "roomId=" + roomId);
        if (timeHandler != null) {
            isConnecting=true;
            timeHandler.removeCallbacksAndMessages(null);
            this.roomId = roomId;
            callConnectTime = System.currentTimeMillis();
            deadline = callConnectTime + connectDeadLine * 1000;
            timeHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(callView!=null){
                        if(presenter!=null) {//尝试离开频道
                            presenter.finishMeetAndLeaveChannel();
                            presenter=null;
                        }
                        //建立连接超时
                        callView.onConnectDeadline();
                        callView = null;
                    }
                }
            }, connectDeadLine * 1000);
        }
    }
    /**
     * Removes every pending runnable on the handler, including the caller toast. isConnecting
     * keeps its last value.
     */
    public void clearDeadLine() {
        Log.d(TAG, "clearDeadLine() roomId=" + roomId);
        roomId = null;
        deadline = 0;
        if (timeHandler != null) {
            timeHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 单例的实例
     */
    static class SingleHolder {
        /**
         * Holder idiom: the instance is created on the first getInstance call, and the JVM's class
         * initialisation makes that creation happen once. CMeetingSdk must already have its
         * application set at that point.
         */
        public static CallMiniUi instance = new CallMiniUi();
    }

    /**
     * Assigned in the constructor, so it is non-null for the singleton's whole life.
     */
    private Handler timeHandler;

    /**
     * Tells whether the connect timer from resetDeadLine has replaced the ring timer.
     */
    public boolean isConnecting() {
        return isConnecting;
    }

    /**
     * Member changes from RtmManager are ignored here.
     */
    @Override
    public void onMemberChange() {
    }
}
