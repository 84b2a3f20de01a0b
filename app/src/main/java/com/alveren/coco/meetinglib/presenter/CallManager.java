package com.alveren.coco.meetinglib.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.alveren.coco.meetinglib.CMeetingSdk;
import com.alveren.coco.meetinglib.MeetingInfo;
import com.alveren.coco.meetinglib.ToastUtils;
import com.alveren.coco.meetinglib.UopMeetingSession;
import com.alveren.coco.meetinglib.bean.BaseRes;
import com.alveren.coco.meetinglib.bean.CallReq;
import com.alveren.coco.meetinglib.bean.CallResult;
import com.alveren.coco.meetinglib.bean.CancelCallInviteReq;
import com.alveren.coco.meetinglib.bean.JoinResBean;
import com.alveren.coco.meetinglib.http.CallUpdateReq;
import com.alveren.coco.meetinglib.http.NetCallBack;
import com.alveren.coco.meetinglib.http.RetrofitService;
import com.alveren.coco.meetinglib.http.RtmManager;
import com.alveren.coco.meetinglib.permission.MeetPermission;
import com.alveren.coco.meetinglib.permission.PermissionResultCallback;
import com.alveren.coco.meetinglib.util.AGORASp;
import com.alveren.coco.meetinglib.view.CMeetingUi;
import com.alveren.coco.meetinglib.view.CallMiniUi;
import com.alveren.coco.meetinglib.view.DialogUtil;
import com.alveren.coco.meetinglib.view.activity.CallActivity;
import com.alveren.coco.meetinglib.view.widget.MeetingToast;
import com.alveren.session.Session;
import com.alveren.session.SessionManager;
import com.alveren.waltz.core.utils.NetworkUtil;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Process-wide singleton for one-to-one calls: start, accept, refuse and hang up. It registers
 * itself as an RTM listener once login and the channel join have both succeeded.
 */
public class CallManager implements RtmManager.RtmListener, RtmManager.ILoginStatusListener {
    private static final String TAG = "CallPresenter";
    private Context context;

    /**
     * Lazy init with a double check. Only the first call's context is used; later arguments are
     * ignored.
     */
    public static CallManager getInstance(Context context) {
        if (mInstance == null) {
            synchronized (CallManager.class) {
                if (mInstance == null) {
                    mInstance = new CallManager(context);
                }
            }
        }
        return mInstance;
    }

    private CallManager(Context context) {
        if (context != null) {
            // Keeps the application context, so the singleton never holds on to an activity.
            this.context = context.getApplicationContext();
        } else {
            this.context = CMeetingSdk.getInstance().getApplication();
        }
    }


    /**
     * 通话结果回调
     */
    public interface CallListener {
        void onCallSuccess(CallResult result);

        void onCallFail(String error);
    }

    /**
     * 发起通话
     * @param activity
     * @param toUid
     * @param toUserName
     * @param toUserIcon
     * @param callType
     * @param callListener
     */
    public void call(final FragmentActivity activity,final String toUid, final String toUserName,final String toUserIcon, int callType,
                     final CallListener callListener) {
        Log.d(TAG, "call() toUid=" + toUid);
        // Without an initialised SDK this only starts initialisation and returns. callListener is
        // not notified, so the caller has to retry.
        if (!CMeetingSdk.getInstance().isSdkinitialized()) {
            CMeetingSdk.getInstance().innerInitSdk();
            Log.e(TAG, "need init sdk first");
            return;
        }

        // Without a callListener, a failure is only logged.
        if (activity == null || TextUtils.isEmpty(toUid) || callListener == null) {
            Log.e(TAG, "call() but activity=" + activity + "toUid=" + toUid + "callListener=" + callListener);
            if (callListener != null) {
                callListener.onCallFail("调用参数异常，请检查");
            }
            return;
        }

        //检查录音权限
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_DENIED) {
            MeetPermission.requestPermission(activity, new String[]{Manifest.permission.RECORD_AUDIO}, new PermissionResultCallback() {
                @Override
                public void allGranted(List<String> grantedList) {
                    // PermissionFragment reports a cancelled request as allGranted with an empty
                    // list. That case is treated as a denial here.
                    if (grantedList.size() < 1) {
                        hasDenied(Collections.singletonList(Manifest.permission.RECORD_AUDIO));
                        return;
                    }
                    //递归调用call
                    call(activity,toUid, toUserName,toUserIcon, callType, callListener);
                }

                @Override
                public void hasDenied(List<String> deniedList) {
                    if (activity != null) {
                        // The cancel button does nothing. callListener is never told about a
                        // permission denial.
                        DialogUtil.show2Button(activity, "示例应用没有麦克风权限，请去设置中打开", "设置", "#4187F9", "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MeetPermission.gotoSetting(activity);
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });
                    }
                }
            });
            return;
        }

        // The checks run in this order: network, call mini-window, meeting UI, then session. The
        // first failure reports and returns.
        if (!NetworkUtil.isNetworkConnected(activity)) {
            callListener.onCallFail("网络异常");
            return;
        }
        //检查当前设备空闲状态
        if (CallMiniUi.getInstance().isMinWinVisible()) {   //小窗显示
            callListener.onCallFail("正在通话中");
            return;
        }
        // A visible meeting UI counts as busy. The message depends on whether its presenter is in
        // meeting mode.
        if (CMeetingUi.getInstance()!=null&&CMeetingUi.getInstance().isMinWinVisible()) {   // CMeeting入口
            if(CMeetingUi.getInstance().getPresenter()!=null && CMeetingUi.getInstance().getPresenter().isMeetMode()) {
                callListener.onCallFail("正在会议中");
            }else{
                callListener.onCallFail("正在通话中");
            }
            return;
        }
        // A null from startSession is reported as busy.
        if (UopMeetingSession.getInstance().startSession() == null) {
            Session session = SessionManager.getMCurrentSession();
            if (session!=null){
                String sessionName = session.getTitle();
            }
            callListener.onCallFail("正在通话中，请稍后重试");
            return;
        }
        // Reaching this line means the session was started by startSession above.
        CallActivity.call(activity, toUid, toUserName, toUserIcon,callType);
        CallMiniUi.getInstance().setDeadline(60,"",true);  //预置倒计时60秒作保险
    }

    /**
     * 挂断通话
     *
     * @param mineDevice 设备信息
     * @param fromUid    主动发起者id
     * @param toUid      被叫id
     * @param callStatus
     */
    public void hangupCall(String mineDevice, long fromUid, long toUid, int callStatus) {
        // The local session ends before the request is sent, so it ends even if the request fails.
        UopMeetingSession.getInstance().endSession();
        RetrofitService.getTimeout30Instance().getmServiceV2().cancelCallInvite(new CancelCallInviteReq(mineDevice, fromUid, toUid, callStatus))
                .enqueue(new Callback<BaseRes<Boolean>>() {
                    @Override
                    public void onResponse(Call<BaseRes<Boolean>> call, Response<BaseRes<Boolean>> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            BaseRes bean = response.body();
                            if (bean.result != null && ((boolean) bean.result)) {
                                MeetingToast.showToast("通话已取消", Toast.LENGTH_SHORT);
                            } else {
                                // A false or missing result is mapped by its code. Unknown codes,
                                // HTTP errors and network failures all show "cancelled".
                                switch (bean.code) {
                                    case 4000048:   //通话已经取消
                                    case 4000032:
                                        MeetingToast.showToast("通话已取消", Toast.LENGTH_SHORT);
                                        break;
                                    case 400003:
                                        MeetingToast.showToast("通话已结束", Toast.LENGTH_SHORT);
                                        break;
                                    case 400004: //通话无效
                                        MeetingToast.showToast("通话无效", Toast.LENGTH_SHORT);
                                        break;
                                    default:
                                        MeetingToast.showToast("通话已取消", Toast.LENGTH_SHORT);
                                }
                            }
                        } else {
                            MeetingToast.showToast("通话已取消", Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseRes<Boolean>> call, Throwable t) {
                        MeetingToast.showToast("通话已取消", Toast.LENGTH_SHORT);
                    }
                });
    }

    /**
     * 接听通话
     * @param activity
     * @param userId
     * @param agoraChannel
     * @param agoraToken
     * @param enableAudio
     * @param enableVideo
     * @param listener
     * @param isCallInvite
     */
    public void acceptCall(Activity activity, String userId, String agoraChannel, String agoraToken, boolean enableAudio, boolean enableVideo, CMeetingSdk.IMeetingListener<JoinResBean> listener, boolean isCallInvite) {
        Log.d(TAG,"acceptCall() myUserId="+userId+"roomId="+agoraChannel+"password="+agoraToken);
        // Does nothing when activity is null, and the listener is not called.
        if (activity != null)
            CMeetingSdk.getInstance().joinCallMeeting(activity, new MeetingInfo(agoraChannel,agoraToken)
                            .setAVOpen(enableAudio, enableVideo),
                    listener, isCallInvite);

    }

    public void refuseCall(String callId) {
        UopMeetingSession.getInstance().endSession();
        // update() gives feedback and ends the session again only for type 7, which is what this
        // call sends.
        update(7, callId, true);
    }

    public void callBusy(String callId) {
        // No toast and no change to the session, because update() reacts only to type 7.
        update(3, callId, true);
    }

    /**
     * 先登录再加入频道
     *
     * @param acctId
     * @param rtmChannel
     * @param resultListener
     */
    public void loginAndJoinRtm(String acctId, String rtmChannel, ResultListener resultListener) {
        Log.d(TAG, "loginAndJoinRtm() rtmChannel=" + rtmChannel);
        // Logs in first, then joins the channel. Every failure reaches resultListener.actionFail
        // with a description.
        RtmManager.getInstance().login(context.getApplicationContext(), String.valueOf(acctId), new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                //加入channel
                RtmManager.getInstance().createChannel(rtmChannel, new ResultListener() {
                    @Override
                    public void actionSuccess() {
                        //登录和加入频道都成功了才添加到回调里
                        RtmManager.getInstance().addRtmListener(CallManager.this);
                        resultListener.actionSuccess();
                    }

                    @Override
                    public void actionFail(String error) {
                        resultListener.actionFail(error);
                    }
                });
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                resultListener.actionFail(errorInfo.getErrorDescription());
            }
        });
    }

    /**
     * 发起通话请求
     *
     * @param fromUid
     * @param roomId
     * @param toUid
     * @param callType
     * @param callback
     */
    public void realCall(long fromUid, String roomId, String toUid, int callType, Callback<BaseRes<CallResult>> callback) {
        Log.d(TAG, "realCall() roomId=" + roomId + "toUid=" + toUid + "mode=" + callType);
        // Only sends the request. The caller's callback handles success and failure.
        RetrofitService.getTimeout15Instance().getmServiceV2().call(new CallReq(roomId, fromUid,toUid ,callType))
                .enqueue(callback);
    }


    private void update(int type, String callId, boolean isCallCancel) {
        Log.d(TAG, "update()");
        CMeetingSdk.getInstance().update(new CallUpdateReq(AGORASp.getUserId(), 2, type, callId, "", 2), new NetCallBack<String>() {
            @Override
            public void onSuccess(String sucBack) {
                // Only type 7 gets a toast, and each of the three outcomes also ends the session.
                if(type == 7){
                    ToastUtils.showToast("通话已取消",Toast.LENGTH_SHORT);
                    UopMeetingSession.getInstance().endSession();
                }
            }

            @Override
            public void onFail(String failBack) {
                Log.e(TAG, "onFail() message=" + failBack);
                if(type == 7){
                    ToastUtils.showToast(failBack,Toast.LENGTH_SHORT);
                    UopMeetingSession.getInstance().endSession();
                }
            }

            @Override
            public void onError() {
                if (type == 7) {
                    ToastUtils.showToast("网络异常",Toast.LENGTH_SHORT);
                    UopMeetingSession.getInstance().endSession();
                }
            }
        });
    }

    private static CallManager mInstance;

    /**
     * RTM events are received here but not acted on.
     */
    @Override
    public void onMemberChange() {

    }

    @Override
    public void onConnectionStateChanged(int state, int reason) {

    }

    @Override
    public void onMessage(String userId) {

    }

    @Override
    public void onTokenExpired() {

    }

    public void callSuccess() {
    }
}
