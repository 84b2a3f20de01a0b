/*
 * Holds the state of one one-to-one call for a screen and, on the caller side, starts that call.
 * When a target user is given, the constructor creates a quick meeting, logs into and joins the
 * RTM channel for its room, then asks the server to ring the callee. Any failure along this chain
 * reaches the attached view as onCreateFail. Room id and password come from the incoming call
 * message on the callee side, or from the server results on the caller side. The view is attached
 * and released separately, so results that arrive with no view attached are only stored or logged.
 */
package com.alveren.coco.meetinglib.presenter;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.alveren.coco.meetinglib.CMeetingSdk;
import com.alveren.coco.meetinglib.CallMsg;
import com.alveren.coco.meetinglib.MeetingInfo;
import com.alveren.coco.meetinglib.UserInfo;
import com.alveren.coco.meetinglib.bean.AutoCreateRes;
import com.alveren.coco.meetinglib.bean.BaseRes;
import com.alveren.coco.meetinglib.bean.CallResult;
import com.alveren.coco.meetinglib.bean.ProceedingMeetRes;
import com.alveren.coco.meetinglib.http.RtmManager;
import com.alveren.coco.meetinglib.util.AGORASp;
import com.alveren.coco.meetinglib.view.ICallView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallPresenter {
    private static final String TAG = "CallPresenter";
    private ICallView callView;

    /**
     * Set once the quick meeting exists, and used for room id and password until callResult
     * arrives.
     */
    private AutoCreateRes autoCreateResult;
    /**
     * Filled only by a successful ring reply (code 0 with a result), and takes precedence over
     * autoCreateResult.
     */
    private CallResult callResult;

    /**
     * 通话模式，视频or语音
     * 默认为语音模式
     */
    private int mode = 1;
    /**
     * 呼叫Presenter时，该字段必须不为null
     */
    private UserInfo toUserInfo;
    private CallMsg callMsg;

    /**
     * 当前正在进行的会议
     */
    private ProceedingMeetRes proceedingMeetRes;

    /**
     * 是否可以取消通话
     */
    public boolean canCancel = true;

    /**
     * 是否开启扬声器
     */
    private boolean speakerOn = false;


    /**
     * 音频模式下是否手动接听
     */
    private boolean audioAcceptCall = false;

    /**
     * 会话最大层级
     */
    private int conversationMaxLevel = 1;

    /**
     * A meeting is created only when toUserInfo is non-null; otherwise nothing is requested and
     * the presenter just holds the given call message and meeting.
     */
    public CallPresenter(FragmentActivity activity, int mode, UserInfo toUserInfo, CallMsg callMsg, ProceedingMeetRes proceedingMeetRes) {
        this.mode = mode;
        this.toUserInfo = toUserInfo;
        this.callMsg = callMsg;
        this.proceedingMeetRes = proceedingMeetRes;
        if (toUserInfo != null) {
            createCallMeet(activity, mode, toUserInfo);
        }
    }

    /**
     * 创建快速会议
     */
    private void createCallMeet(FragmentActivity activity, int mode, UserInfo toUserInfo) {
        // The first setAVOpen flag is always true, and the second is true only for mode 2, so the
        // default mode 1 clears it. The three steps run as nested callbacks, so each one starts
        // only after the one before it succeeded.
        CMeetingSdk.getInstance().createCallMeeting(activity, new MeetingInfo(null).setAVOpen(true, mode == 2), toUserInfo.userName, new RoomManager.OnRoomCreateListener() {
            @Override
            public void onCreateSuccess(AutoCreateRes autoCreateRes) {
                Log.d(TAG, "onCreateSuccess() autoCreateRes=" + autoCreateRes);
                autoCreateResult = autoCreateRes;
                //预登陆rtm并加入频道
                CallManager.getInstance(activity).loginAndJoinRtm(String.valueOf(AGORASp.getUserId()), autoCreateRes.getRoomId(), new ResultListener() {
                    @Override
                    public void actionSuccess() {
                        //调用http请求，通知被叫
                        CallManager.getInstance(activity).realCall(AGORASp.getUserId(), autoCreateRes.getRoomId(), toUserInfo.userId, mode, new Callback<BaseRes<CallResult>>() {
                            @Override
                            public void onResponse(Call<BaseRes<CallResult>> call, Response<BaseRes<CallResult>> response) {
                                // A reply counts as success only when it has a body, code 0 and a
                                // result; any other reply, even with HTTP 200, is handled as a
                                // server error.
                                if (response != null &&
                                        response.body() != null &&
                                        response.body().code == 0 &&
                                        response.body().result != null) {
                                    callResult = response.body().result;
                                }
                                else {
                                    //服务器异常
                                    Log.d(TAG, "服务器异常");
                                    // The RTM channel is already joined at this point, so it is
                                    // left before the failure is reported; the actionFail path
                                    // below has no channel to leave.
                                    RtmManager.getInstance().leaveChannel();
                                    if (callView != null) {
                                        callView.onCreateFail();
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<BaseRes<CallResult>> call, Throwable e) {
                                //开启会议失败
                                Log.d(TAG, "onFailure()" + e.getMessage());
                                RtmManager.getInstance().leaveChannel();
                                if (callView != null) {
                                    callView.onCreateFail();
                                }
                            }
                        });
                    }

                    @Override
                    public void actionFail(String reason) {
                        //创建会议失败
                        Log.d(TAG, "actionFail" + reason);
                        if (callView != null) {
                            callView.onCreateFail();
                        }
                    }
                });
            }

            @Override
            public void onCreateFail(String msg) {
                //创建会议失败
                Log.d(TAG, "onCreateFail() msg=" + msg);
                if (callView != null) {
                    callView.onCreateFail();
                }
            }
        });
    }

    public int getMode() {
        return mode;
    }

    /**
     * 获取房间ID
     */
    public String getRoomId() {
        // Precedence is callMsg, then callResult, then autoCreateResult. For example, a caller
        // whose meeting exists but whose ring reply has not arrived gets the id from
        // autoCreateResult, and gets an empty string before creation finishes.
        if (callMsg != null) {//被叫
            return callMsg.getRoomId();
        }
        else if (callResult != null) {
            return callResult.getRoomId();
        }
        else if (autoCreateResult != null) {
            return autoCreateResult.getRoomId();
        }
        return "";
    }

    /**
     * 获取房间密码
     */
    public String getPassword() {
        // Checks the same fields in the same order as getRoomId, so the password and room id come
        // from the same object.
        if (callMsg != null) {//被叫
            return callMsg.getPassword();
        }
        else if (callResult != null) {
            return callResult.getPassword();
        }
        else if (autoCreateResult != null) {
            return autoCreateResult.getPassword();
        }
        return "";
    }

    /**
     * 是否是主叫
     */
    public boolean isCaller() {
        // A presenter built without a call message counts as the caller, even when toUserInfo was
        // null.
        return callMsg == null;
    }

    public CallResult getCallResult() {
        return callResult;
    }

    public UserInfo getToUserInfo() {
        return toUserInfo;
    }

    public CallMsg getCallMsg() {
        return callMsg;
    }

    public ProceedingMeetRes getProceedingMeetRes() {
        return proceedingMeetRes;
    }

    public boolean isCanCancel() {
        return canCancel;
    }

    public void setCanCancel(boolean canCancel) {
        this.canCancel = canCancel;
    }

    public boolean isSpeakerOn() {
        return speakerOn;
    }

    public void setSpeakerOn(boolean speakerOn) {
        this.speakerOn = speakerOn;
    }

    public boolean isAudioAcceptCall() {
        return audioAcceptCall;
    }

    public void setAudioAcceptCall(boolean audioAcceptCall) {
        this.audioAcceptCall = audioAcceptCall;
    }

    public int getConversationMaxLevel() {
        return conversationMaxLevel;
    }

    public void setConversationMaxLevel(int conversationMaxLevel) {
        this.conversationMaxLevel = conversationMaxLevel;
    }

    public void setCallView(ICallView callView) {
        this.callView = callView;
    }

    /**
     * Clears the view only if it is still the one attached, so a view released after being
     * replaced does not detach the view that replaced it.
     */
    public void releaseCallView(ICallView callView) {
        if (this.callView == callView) {
            this.callView = null;
        }
    }

}
