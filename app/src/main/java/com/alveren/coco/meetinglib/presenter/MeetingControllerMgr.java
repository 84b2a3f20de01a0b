/*
 * Wraps three server calls made through the V2 service of the getTimeout30Instance client:
 * registering a user, looking up meeting info by a token, and inviting users to a meeting room.
 * Each call maps the Retrofit outcome onto NetCallBack: a usable body goes to onSuccess, an HTTP
 * failure or a server error code goes to onFail with a message, and a transport failure goes to
 * onError. Only InitUser retries, and only after a transport failure. The callbacks are called
 * without null checks, so callers must always pass one.
 */
package com.alveren.coco.meetinglib.presenter;

import android.app.Activity;
import android.util.Log;

import com.alveren.coco.meetinglib.ActivityManager;
import com.alveren.coco.meetinglib.UserInfo;
import com.alveren.coco.meetinglib.bean.BaseRes;
import com.alveren.coco.meetinglib.bean.CmTokenQueryReq;
import com.alveren.coco.meetinglib.bean.CmTokenQueryRes;
import com.alveren.coco.meetinglib.bean.InitUserReq;
import com.alveren.coco.meetinglib.bean.InitUserRes;
import com.alveren.coco.meetinglib.bean.InviteUsersReq;
import com.alveren.coco.meetinglib.http.NetCallBack;
import com.alveren.coco.meetinglib.http.RetrofitService;
import com.alveren.coco.meetinglib.view.IConfirmListener;
import com.alveren.coco.meetinglib.view.widget.ErrorQuitDialog;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MeetingControllerMgr {
    static final String TAG = "MeetingControllerMgr";

    /**
     * The holder class is loaded on the first call, so the instance is created lazily, and JVM
     * class initialization makes sure that happens only once.
     */
    public static MeetingControllerMgr getInstance() {
        return SingleHolder.instance;
    }

    static class SingleHolder {
        public static MeetingControllerMgr instance = new MeetingControllerMgr();
    }

    /**
     * userInfo and retryCount must be non-null, and retryCount must have at least one element.
     * retryCount[0] is the number of retries left after this attempt, so {2} allows up to three
     * requests.
     */
    public void InitUser(UserInfo userInfo, String appId, NetCallBack<InitUserRes> callback, int[] retryCount) {
        Log.d(TAG, "InitUser() userInfo=" + userInfo + "retryCount=" + retryCount[0]);
        RetrofitService.getTimeout30Instance()
                .getmServiceV2()
                .initUser(new InitUserReq(appId, userInfo.userId, userInfo.userName, userInfo.userAvatar))
                .enqueue(new Callback<BaseRes<InitUserRes>>() {
                    @Override
                    public void onResponse(Call<BaseRes<InitUserRes>> call, Response<BaseRes<InitUserRes>> response) {
                        // HTTP-level failures are reported as a network error and are not retried;
                        // only onFailure below retries.
                        if (response.isSuccessful()) {
                            BaseRes<InitUserRes> body = response.body();
                            if (null == body) {
                                callback.onFail(response.message());
                                return;
                            }

                            // Success depends only on a non-null result; the code is checked only
                            // when result is null.
                            if (body.result != null) {
                                callback.onSuccess(body.result);
                            } else {
                                // For code 400015, a dialog is shown and callback.onFail runs when
                                // the user confirms or cancels. If there is no current activity,
                                // callback.onFail runs at once.
                                if (400015 == body.code) {
                                    //展示一个弹窗说明一下情况
                                    Activity currentActivity = ActivityManager.getInstance().getCurrentActivity();
                                    if (null != currentActivity) {
                                        // The dialog asks the user to check the device's system
                                        // time.
                                        ErrorQuitDialog.showDialog(currentActivity, "系统时间有误，请检查", "我知道了", new IConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                callback.onFail(body.message);
                                            }

                                            @Override
                                            public void onCancel() {
                                                callback.onFail(body.message);
                                            }
                                        });

                                    } else {
                                        callback.onFail(body.message);
                                    }
                                } else {
                                    callback.onFail(body.message);
                                }
                            }
                        } else {
                            callback.onFail("网络异常");
                        }

                    }

                    @Override
                    public void onFailure(Call<BaseRes<InitUserRes>> call, Throwable t) {
                        // Each retry builds a new array one smaller and sends the same request
                        // again; with {0}, the failure goes to onError.
                        if (retryCount[0] > 0) {
                            InitUser(userInfo, appId, callback, new int[]{retryCount[0] - 1});
                        } else {
                            callback.onError();
                        }
                    }
                });
    }


    public void queryMeetingInfoByCmToken(String mtReqToken, NetCallBack<CmTokenQueryRes> callBack) {
        RetrofitService.getTimeout30Instance()
                .getmServiceV2()
                .queryMeetingInfoByCmToken(new CmTokenQueryReq(mtReqToken)).enqueue(new Callback<BaseRes<CmTokenQueryRes>>() {
            @Override
            public void onResponse(Call<BaseRes<CmTokenQueryRes>> call, Response<BaseRes<CmTokenQueryRes>> response) {
                if (response.isSuccessful()) {
                    BaseRes<CmTokenQueryRes> res = response.body();
                    if (null == res) {
                        callBack.onFail(response.message());
                        return;
                    }

                    // Any non-null result counts as success; otherwise the server's message is
                    // passed on.
                    if (res.result != null) {
                        callBack.onSuccess(res.result);
                    } else {
                        int code = res.code;
                        callBack.onFail(res.message);
                    }
                } else {
                    // An unsuccessful HTTP status gives onFail a null message, so the callback has
                    // to accept null.
                    callBack.onFail(null);
                }
            }

            @Override
            public void onFailure(Call<BaseRes<CmTokenQueryRes>> call, Throwable t) {
                // Transport failures here are not retried.
                callBack.onError();
            }
        });
    }

    public void inviteUsers(String inviterUid, String inviterUserName, String inviterAccount, String meetingRoomNo,
                            List<String> listUid, NetCallBack<String> callBack) {
        InviteUsersReq inviteUsersReq = new InviteUsersReq();
        inviteUsersReq.setInviterAccount(inviterAccount);
        inviteUsersReq.setInviterUid(inviterUid);
        inviteUsersReq.setInviterUserName(inviterUserName);
        inviteUsersReq.setListUid(listUid);
        inviteUsersReq.setMeetingRoomNo(meetingRoomNo);
        RetrofitService.getTimeout30Instance()
                .getmServiceV2()
                .inviteUsers(inviteUsersReq).enqueue(new Callback<BaseRes<String>>() {
            @Override
            public void onResponse(Call<BaseRes<String>> call, Response<BaseRes<String>> response) {
                // Success is judged by code 0 alone; the result body is ignored and onSuccess
                // receives an empty string.
                if (response.isSuccessful() && null != response.body()) {
                    if ( response.body().code == 0){
                        callBack.onSuccess("");
                    }else if ( response.body().code == 4000076){
                        callBack.onFail("对方版本太低，不支持通话转为会议");
                    }else {
                        callBack.onFail(response.body().message);
                    }
                } else {
                    // A non-2xx status and an empty body both report the same generic
                    // invite-failed message.
                    callBack.onFail("邀请失败");
                }
            }

            @Override
            public void onFailure(Call<BaseRes<String>> call, Throwable t) {
                callBack.onError();
            }
        });
    }

}
