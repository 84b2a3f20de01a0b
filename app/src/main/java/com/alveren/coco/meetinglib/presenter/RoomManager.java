/*
 * Wraps the meeting server's HTTP endpoints behind a single shared RoomManager so screens can
 * create, join, leave, validate and query meetings, and send or cancel invitations. Each method
 * builds a request bean, sends it asynchronously through RetrofitService, and turns the result
 * into callbacks on a caller-supplied listener or into MeetingToast messages. Join results pass
 * through handleResult, which caches meeting metadata in AGORASp, resets the ConstantApp sequence
 * and applies the participant cap before the listener hears of success. Invite and cancel calls
 * also flag or trigger a refresh of the current RoomSession, so member lists can reflect the
 * change. startMeeting and continueMeet then open MeetActivity once a join has succeeded.
 */
package com.alveren.coco.meetinglib.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.alveren.coco.meetinglib.ConstantApp;
import com.alveren.coco.meetinglib.MeetingInfo;
import com.alveren.coco.meetinglib.bean.AutoCreateReq;
import com.alveren.coco.meetinglib.bean.AutoCreateRes;
import com.alveren.coco.meetinglib.bean.BaseRes;
import com.alveren.coco.meetinglib.bean.CallInviteReq;
import com.alveren.coco.meetinglib.bean.CallPhoneReq;
import com.alveren.coco.meetinglib.bean.CallPhoneRes;
import com.alveren.coco.meetinglib.bean.CancelCallInviteReq;
import com.alveren.coco.meetinglib.bean.CancelCallPhoneReq;
import com.alveren.coco.meetinglib.bean.CreateByMgrReq;
import com.alveren.coco.meetinglib.bean.CreateByMgrRes;
import com.alveren.coco.meetinglib.bean.InnerUserInfo;
import com.alveren.coco.meetinglib.bean.JoinReqBean;
import com.alveren.coco.meetinglib.bean.JoinResBean;
import com.alveren.coco.meetinglib.bean.Member;
import com.alveren.coco.meetinglib.bean.ProceedingMeetRes;
import com.alveren.coco.meetinglib.bean.QueryMemnersReq;
import com.alveren.coco.meetinglib.bean.RecordingReq;
import com.alveren.coco.meetinglib.bean.SendCardReq;
import com.alveren.coco.meetinglib.http.CallInviteRes;
import com.alveren.coco.meetinglib.http.HeaderUtil;
import com.alveren.coco.meetinglib.http.NetCallBack;
import com.alveren.coco.meetinglib.http.RetrofitService;
import com.alveren.coco.meetinglib.util.AGORASp;
import com.alveren.coco.meetinglib.view.activity.MeetActivity;
import com.alveren.coco.meetinglib.view.widget.MeetingToast;
import com.alveren.waltz.core.global.WaltzStaticManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RoomManager {

    /**
     * Created eagerly when the class loads, so getInstance never returns null and needs no
     * locking.
     */
    private static final RoomManager sInstance = new RoomManager();

    /**
     * 普通创建会议
     *
     * @param userId      当前用户id
     * @param info        打开音视频
     * @param theme       会议主题
     * @param meetModel   会议模式
     * @param listener    创建会议回调
     */
    public void autoCreateV2(long userId, MeetingInfo info, String theme, final int meetModel, final OnRoomCreateListener listener) {
        // Request for an ordinary meeting; when info is null the audio and video flags are not set
        // and keep whatever default the request bean has.
        AutoCreateReq req = new AutoCreateReq();
        req.setTheme(theme);
        req.setUserId(userId);
        if (info != null) {
            req.setAudio(info.openAudio);
            req.setVideo(info.openVideo);
        }
        req.setMeetingPattern(meetModel);

        // Goes through the RetrofitService wrapper, which reports a result as one of three
        // NetCallBack outcomes: success, server-side failure with a message, or error.
        RetrofitService.getTimeout30Instance().autoCreateV2(req, new NetCallBack<AutoCreateRes>() {
            @Override
            public void onSuccess(AutoCreateRes autoCreateRes) {
                if (listener != null) {
                    // The sequence is reset to 0 before the listener sees the result, and only
                    // when a listener was given; with a null listener the reset does not happen.
                    ConstantApp.resetSequence(0);
                    listener.onCreateSuccess(autoCreateRes);
                }
            }

            @Override
            public void onFail(String msg) {
                if (listener != null) {
                    listener.onCreateFail(msg);
                }
            }

            @Override
            public void onError() {
                if (listener != null) {
                    // onError carries no message of its own, so the listener gets a fixed retry
                    // prompt instead.
                    listener.onCreateFail("创建失败，请重试");
                }
            }
        });
    }

    /*
     * 创建会议 (带管理员角色)
     *
     * */
    public void createByMgr(String theme, String creatordName, String creatordIcon, int meetModel, List<Member> memberList, final NetCallBack<CreateByMgrRes> callBack){
        // Creator account and uid come from WaltzStaticManager rather than the arguments, and the
        // subscribe start time is the device's current time in milliseconds.
        CreateByMgrReq req = new CreateByMgrReq();
        req.setMeetingName(theme);
        req.setCreatordAccount(WaltzStaticManager.getAccountId());
        req.setCreatordName(creatordName);
        req.setCreatordUid(WaltzStaticManager.getUid());
        req.setSubscribeStartTime(System.currentTimeMillis());
        req.setMeetingType(meetModel);
        req.setCreatordIcon(creatordIcon);
        req.setMemberList(memberList);


        // Calls the V2 service directly instead of a wrapper and attaches the authorization header
        // from HeaderUtil.
        RetrofitService.getTimeout30Instance().getmServiceV2().createByMgr(req, HeaderUtil.getAuthorizationHeader()).enqueue(new Callback<BaseRes<CreateByMgrRes>>() {
            @Override
            public void onResponse(Call<BaseRes<CreateByMgrRes >> call, Response<BaseRes< CreateByMgrRes>> response) {
                // Success needs an HTTP 2xx, a body and a non-null result; anything else,
                // including a 2xx whose result is null, goes to onFail with the HTTP reason
                // phrase. callBack is used without a null check, so it must be supplied.
                if (response.isSuccessful() && response.body() != null &&response.body().result!= null) {
                    callBack.onSuccess(response.body().result);
                } else {
                    callBack.onFail(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseRes<CreateByMgrRes >> call, Throwable t) {
                // Network or parsing failures reach the caller as onError, without the Throwable.
                callBack.onError();
            }
        });

    }

    /**
     * 获取会议成员信息
     *
     * @param roomNo            会议号
     * @param callBack          请求回调
     */
    public void queryMembers(String roomNo, NetCallBack<String> callBack) {
        // Member data comes back as a plain String result and is passed to the caller as it is,
        // under the same success rule as createByMgr.
        RetrofitService.getTimeout30Instance().getmServiceV2().queryMembers(new QueryMemnersReq(roomNo)).enqueue(new Callback<BaseRes<String>>() {
            @Override
            public void onResponse(Call<BaseRes<String >> call, Response<BaseRes<String >> response) {
                if (response.isSuccessful() && response.body() != null &&response.body().result!= null) {
                    callBack.onSuccess(response.body().result);
                } else {
                    callBack.onFail(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseRes<String >> call, Throwable t) {
                callBack.onError();
            }
        });
    }


    /**
     * 发送会议邀请信息
     *
     * @param roomNo            会议号
     * @param receiverIds       要邀请的人
     * @param callBack          请求回调
     */
    public void sendMsgCard(String roomNo, List<String> receiverIds, NetCallBack<BaseRes<String>> callBack) {
        SendCardReq req = new SendCardReq();
        // The inviter is always the current user from WaltzStaticManager.
        req.setInviterUid(WaltzStaticManager.getUid());
        req.setMeetingRoomNo(roomNo);
        req.setReceiverIdList(receiverIds);
        RetrofitService.getTimeout30Instance().getmServiceV2().sendInviteCard(req).enqueue(new Callback<BaseRes<String>>() {
            @Override
            public void onResponse(Call<BaseRes<String >> call, Response<BaseRes<String >> response) {
                // Unlike queryMembers, the whole BaseRes is passed on and its code is not checked
                // here, so the caller must inspect code and result itself.
                if (response.isSuccessful() && response.body() != null) {
                    callBack.onSuccess(response.body());
                } else {
                    callBack.onFail(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseRes<String >> call, Throwable t) {
                callBack.onError();
            }
        });
    }

    /**
     * 呼叫入会
     *
     * @param roomNo            会议号id
     * @param memberName        成员名
     * @param memberPhone       手机号
     * @param callAll           呼叫所有人
     */
    public void callPhone(String roomNo, String memberName, String memberPhone, boolean callAll) {
        // The caller is always the current user's uid; only the member part depends on callAll.
        CallPhoneReq callPhoneReq = new CallPhoneReq(roomNo, WaltzStaticManager.getUid());
        // In call-all mode the member DTO is left null; only a single call carries a name and
        // phone.
        if (callAll) {
            callPhoneReq.setMeetMemberPhoneDTO(null);
        } else {
            callPhoneReq.setMeetMemberPhoneDTO(new CallPhoneReq.MeetMemberPhoneDTOBean(memberName, memberPhone));
        }

        RetrofitService.getTimeout30Instance().getmServiceV2().callPhoneInvite(callPhoneReq).enqueue(new Callback<BaseRes<List<CallPhoneRes>>>() {
            @Override
            public void onResponse(Call<BaseRes<List<CallPhoneRes>>> call, Response<BaseRes<List<CallPhoneRes>>> response) {
                // Any HTTP 2xx flags the current session for refresh before the body is looked at,
                // so the refresh happens even when the server code reports an error.
                if (response.isSuccessful()) {

                    RoomSession roomSession = RoomSession.getCurrentRoomSession();
                    if (roomSession != null) {
                        roomSession.checkRefresh(true);
                    }
                    BaseRes<List<CallPhoneRes>> responseBody = response.body();
                    if (responseBody != null) {
                        // Code 0 with a result counts as success; codes 4000035 and 4000034 show a
                        // toast only for a single call and stay silent when everyone is being
                        // called.
                        if (responseBody.code == 0 && responseBody.result != null) {
                            MeetingToast.showToast(callAll ? "已全部呼叫" : "已呼叫", Toast.LENGTH_SHORT);
                        } else if (responseBody.code == 4000035) {
                            if (!callAll) {
                                MeetingToast.showToast("其他用户已发起邀请", Toast.LENGTH_SHORT);
                            }
                        } else if (responseBody.code == 4000034) {
                            if (!callAll) {
                                MeetingToast.showToast("用户已入会", Toast.LENGTH_SHORT);
                            }
                        } else if (responseBody.code == 4000041) {
                            MeetingToast.showToast("加密会议不支持电话邀请", Toast.LENGTH_LONG);
                        } else {
                            MeetingToast.showToast("呼叫失败", Toast.LENGTH_SHORT);
                        }
                    } else {
                        MeetingToast.showToast("呼叫失败", Toast.LENGTH_SHORT);
                    }
                } else {
                    MeetingToast.showToast("呼叫失败", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(Call<BaseRes<List<CallPhoneRes>>> call, Throwable t) {
                // Transport failures show the generic failure toast and log the Throwable's
                // message at debug level.
                MeetingToast.showToast("呼叫失败", Toast.LENGTH_SHORT);
                Log.d("callPhone", "onFailure: 呼叫请求失败" + t.getMessage());
            }
        });
    }


    /**
     * 取消呼叫入会
     *
     * @param roomNo            会议号id
     * @param memberAccount     被呼叫人账号
     * @param inviterUid        邀请人id
     */
    public void cancelCall(String roomNo, String memberAccount, String inviterUid) {
        // The request constructor takes roomNo, inviterUid, memberAccount, which is not the order
        // of this method's parameters.
        CancelCallPhoneReq req = new CancelCallPhoneReq(roomNo, inviterUid, memberAccount);
        RetrofitService.getTimeout30Instance().getmServiceV2().callPhoneCancel(req).enqueue(new Callback<BaseRes<Boolean>>() {
            @Override
            public void onResponse(Call<BaseRes<Boolean>> call, Response<BaseRes<Boolean>> response) {
                // The session refresh flag is set only for HTTP 2xx responses.
                if (response.isSuccessful()) {

                    RoomSession roomSession = RoomSession.getCurrentRoomSession();
                    if (roomSession != null) {
                        roomSession.checkRefresh(true);
                    }
                    BaseRes<Boolean> responseBody = response.body();
                    if (responseBody != null) {
                        // Success needs code 0 and a result that is exactly true; code 0 with a
                        // false or null result falls through to the generic failure toast.
                        if (responseBody.code == 0 && responseBody.result != null && responseBody.result) {
                            MeetingToast.showToast("取消呼叫成功", Toast.LENGTH_SHORT);
                        } else if (responseBody.code == 400003) {
                            MeetingToast.showToast("会议已结束", Toast.LENGTH_SHORT);
                        } else if (responseBody.code == 4000032) {
                            MeetingToast.showToast("会议已取消", Toast.LENGTH_SHORT);
                        } else if (responseBody.code == 400004) {
                            MeetingToast.showToast("会议号无效", Toast.LENGTH_SHORT);
                        } else if (responseBody.code == 400006) {
                            MeetingToast.showToast("用户处于其他会议中", Toast.LENGTH_SHORT);
                        } else if (responseBody.code == 400008) {
                            MeetingToast.showToast("被邀请人uid为空", Toast.LENGTH_SHORT);
                        } else if (responseBody.code == 4000028) {
                            MeetingToast.showToast("用户不在未入会人员列表", Toast.LENGTH_SHORT);
                        } else if (responseBody.code == 4000034) {
                            MeetingToast.showToast("用户已入会", Toast.LENGTH_SHORT);
                        } else if (responseBody.code == 4000035) {
                            MeetingToast.showToast("其他用户已发起邀请", Toast.LENGTH_SHORT);
                        } else if (responseBody.code == 4000043) {
                            MeetingToast.showToast("请求发送弹屏消息接口失败", Toast.LENGTH_SHORT);
                        } else if (responseBody.code == 4000045) {
                            MeetingToast.showToast("其他会议已邀请该用户发起弹屏", Toast.LENGTH_SHORT);
                        } else if (responseBody.code == 4000048) {
                            MeetingToast.showToast("用户未加入当前会议", Toast.LENGTH_SHORT);
                        } else if (responseBody.code == 4000037) {
                            MeetingToast.showToast("电话邀请已被处理", Toast.LENGTH_SHORT);
                        } else if (responseBody.code == 4000040) {
                            MeetingToast.showToast("已取消邀请", Toast.LENGTH_SHORT);
                        } else {
                            MeetingToast.showToast("取消呼叫失败", Toast.LENGTH_SHORT);
                        }
                    } else {
                        MeetingToast.showToast("取消呼叫失败", Toast.LENGTH_SHORT);
                    }
                } else {
                    MeetingToast.showToast("取消呼叫失败", Toast.LENGTH_SHORT);
                }
                // Runs after every onResponse branch, HTTP errors included, but not in onFailure,
                // where no response arrived.
                RoomSession.refreshCurrentSession();
            }

            @Override
            public void onFailure(Call<BaseRes<Boolean>> call, Throwable t) {
                MeetingToast.showToast("取消呼叫失败", Toast.LENGTH_SHORT);
                Log.d("callPhone", "onFailure: 呼叫请求失败" + t.getMessage());
            }
        });
    }


    /**
     * 取消 拨打电话/弹屏 入会
     *
     * @param roomNo            会议号id
     * @param enabled           取消类型
     * @param receiverId        弹屏人员uid
     */
    public void cancelInvite(String roomNo, int enabled, int receiverId) {

        // Cancels either a phone call or a screen-popup invite, chosen by enabled; the receiver is
        // identified by an int uid.
        RetrofitService.getTimeout30Instance().getmServiceV2().cancelCallInvite(new CancelCallInviteReq(roomNo, enabled, receiverId)).enqueue(new Callback<BaseRes<Boolean>>() {
            @Override
            public void onResponse(Call<BaseRes<Boolean>> call, Response<BaseRes<Boolean>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    BaseRes<Boolean> responseBody = response.body();
                    // Here success depends only on result being true, whatever the code; the code
                    // is checked only to choose the failure message.
                    if (responseBody.result != null && responseBody.result) {
                        MeetingToast.showToast("取消呼叫成功", Toast.LENGTH_SHORT);
                    } else {
                        switch (responseBody.code) {
                            case 400003:
                                MeetingToast.showToast("会议已结束", Toast.LENGTH_SHORT);
                                break;
                            case 400004:
                                MeetingToast.showToast("会议号无效", Toast.LENGTH_SHORT);
                                break;
                            case 4000032:
                                MeetingToast.showToast("会议已取消", Toast.LENGTH_SHORT);
                                break;
                            case 4000034:
                                MeetingToast.showToast("用户已入会", Toast.LENGTH_SHORT);
                                break;
                            case 4000044:
                                MeetingToast.showToast("该用户未被弹屏邀请", Toast.LENGTH_SHORT);
                                break;
                            case 4000046:
                                MeetingToast.showToast("无权限取消弹屏邀请", Toast.LENGTH_SHORT);
                                break;
                            case 4000047:
                                MeetingToast.showToast("弹屏邀请已被处理", Toast.LENGTH_SHORT);
                                break;
                            case 4000048:
                                MeetingToast.showToast("弹屏邀请已被取消", Toast.LENGTH_SHORT);
                                break;
                            default:
                                MeetingToast.showToast("取消呼叫失败", Toast.LENGTH_SHORT);
                        }
                    }
                    // The current session is refreshed on both HTTP outcomes, but onFailure below
                    // does not refresh it.
                    RoomSession.refreshCurrentSession();
                } else {
                    MeetingToast.showToast("取消呼叫失败", Toast.LENGTH_SHORT);
                    RoomSession.refreshCurrentSession();
                }
            }

            @Override
            public void onFailure(Call<BaseRes<Boolean>> call, Throwable t) {
                MeetingToast.showToast("取消呼叫失败", Toast.LENGTH_SHORT);
            }
        });
    }


    /**
     * 呼叫入会 (弹屏邀请)
     *
     * @param roomNo            会议号id
     * @param memberName        成员名
     * @param inviteeAccount    被邀请人账号
     * @param callType          false:弹屏邀请    true:电话邀请
     * @param callAll           是否是呼叫全部
     */
    public void callInvite(String roomNo, String memberName, boolean callType, String inviteeAccount, boolean callAll) {
        // As in callPhone, a null member DTO is what marks the call-all case in the request.
        CallInviteReq.MeetMemberPhoneDTO meetMemberPhoneDTO = null;
        if (!callAll) {
            meetMemberPhoneDTO = new CallInviteReq.MeetMemberPhoneDTO(memberName, inviteeAccount);
        }

        // callType true is sent as 1 and false as 2; the current user is the inviter.
        CallInviteReq callInviteReq = new CallInviteReq(roomNo, WaltzStaticManager.getUid(), callType ? 1:2, meetMemberPhoneDTO);

        // Uses the instance from getTimeout15Instance, unlike callPhone, which uses
        // getTimeout30Instance.
        RetrofitService.getTimeout15Instance().getmServiceV2().callInvite(callInviteReq).enqueue(new Callback<BaseRes<List<CallInviteRes>>>() {
            @Override
            public void onResponse(Call<BaseRes<List<CallInviteRes>>> call, Response<BaseRes<List<CallInviteRes>>> response) {
                // Only the body is checked here, not the HTTP status. A response with no body
                // shows a failure toast and does not flag a refresh.
                if (response.body() != null) {
                    RoomSession mRoomSession =  RoomSession.getCurrentRoomSession();
                    if (mRoomSession!=null) {
                        mRoomSession.checkRefresh(true);
                    }
                    BaseRes<List<CallInviteRes>> responseBody = response.body();

                    if (responseBody != null) {
                        if (responseBody.code==0&&responseBody.result != null) {

                            // Wording depends on both flags, e.g. callType true with callAll false
                            // shows "已拨打电话", while callType false with callAll true shows "已全部呼叫".
                            if(callType) {
                                MeetingToast.showToast(callAll? "已全部拨打电话":"已拨打电话", Toast.LENGTH_SHORT);
                            }else {
                                MeetingToast.showToast(callAll? "已全部呼叫":"已呼叫", Toast.LENGTH_SHORT);
                            }

                        } else if(responseBody.code == 4000035) {
                            if (!callAll) {
                                MeetingToast.showToast("其他用户已发起邀请", Toast.LENGTH_SHORT);
                            }
                        } else if(responseBody.code == 4000034) {
                            if (!callAll) {
                                MeetingToast.showToast("用户已入会", Toast.LENGTH_SHORT);
                            }
                        }else if(responseBody.code == 4000041) { //加密会议不支持电话邀请
                            MeetingToast.showToast("加密会议不支持电话邀请", Toast.LENGTH_LONG);
                        }else if(responseBody.code == 4000045) { //其他会议已邀请该用户发起弹屏
                            MeetingToast.showToast("其他会议已邀请该用户发起弹屏", Toast.LENGTH_LONG);
                        }else if(responseBody.code == 400006) { //用户处于其他会议中
                            MeetingToast.showToast("用户处于其他会议中", Toast.LENGTH_LONG);
                        }else if(responseBody.code == 400003) { //用户未加入当前会议
                            MeetingToast.showToast("用户未加入当前会议", Toast.LENGTH_LONG);
                        }else if(responseBody.code == 400004) { //会议号无效
                            MeetingToast.showToast("会议号无效", Toast.LENGTH_LONG);
                        }
                        else {
                            MeetingToast.showToast("呼叫失败", Toast.LENGTH_SHORT);
                        }
                    }else {
                        MeetingToast.showToast( "呼叫失败", Toast.LENGTH_SHORT);
                    }
                } else {
                    MeetingToast.showToast( "呼叫失败", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(Call<BaseRes<List<CallInviteRes>>> call, Throwable t) {
                // The failure wording follows callType, so a phone invite and a popup invite fail
                // with different messages.
                MeetingToast.showToast(callType ? "拨打电话失败":"呼叫失败", Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * 加入会议
     *
     * @param bean          加入会议实体
     * @param meetMode      是否是到会模式状态下
     * @param listener      加入会议回调
     */
    public void joinRoom(JoinReqBean bean, final boolean meetMode, final OnRoomJoinListener listener) {

        // Normal join; a successful response is not reported directly but goes through
        // handleResult, which may still turn it into onJoinFail.
        RetrofitService.getTimeout30Instance().joinV2(bean, new NetCallBack<JoinResBean>() {
            @Override
            public void onSuccess(JoinResBean joinRes) {
                // handleResult tolerates a null listener, so this path needs no check of its own.
                handleResult(joinRes, listener);
            }

            @Override
            public void onFail(String msg) {
                if (listener != null) {
                    listener.onJoinFail(msg);
                }
            }

            @Override
            public void onError() {
                if (listener != null) {
                    // meetMode only selects the wording of the error message: meeting versus call.
                    if (meetMode) {
                        listener.onJoinFail("加入会议失败，请重试");
                    } else {
                        listener.onJoinFail("加入通话失败，请重试");
                    }
                }
            }
        });
    }

    /**
     * 强制加入会议
     *
     * @param bean      加入会议实体
     * @param meetMode      是否是到会模式状态下
     * @param listener  加入会议回调
     */
    public void forceJoin(JoinReqBean bean, final boolean meetMode, final OnRoomJoinListener listener) {
        // Same flow as joinRoom but against the forceJoin endpoint, and the error message does not
        // depend on meetMode.
        RetrofitService.getTimeout30Instance().forceJoin(bean, new NetCallBack<JoinResBean>() {

            @Override
            public void onSuccess(JoinResBean joinRes) {
                handleResult(joinRes, listener);
            }

            @Override
            public void onFail(String msg) {
                if (listener != null) {
                    listener.onJoinFail(msg);
                }
            }

            @Override
            public void onError() {
                if (listener != null) {
                    listener.onJoinFail("强制加入会议失败，请重试");
                }
            }
        });
    }

    /**
     * Shared by joinRoom and forceJoin; turns a join response into cached state plus exactly one
     * listener call, or no call at all when the response or its user list is null.
     */
    private void handleResult(JoinResBean joinRes, OnRoomJoinListener listener) {
        if (joinRes != null) {
            // The sequence is taken from the response before the user list is checked, so it is
            // updated even when users is null.
            ConstantApp.resetSequence(joinRes.getSequence());
            List<JoinResBean.UsersBean> users = joinRes.getUsers();
            // A null user list ends processing silently: no AGORASp values are written and the
            // listener is never called.
            if (users == null) {
                return;
            }

            // Meeting metadata is stored in AGORASp before the head count, so it is kept even when
            // the join is then rejected by the 1000-person cap.
            String createTime = joinRes.getCreateTime();
            long startTime = joinRes.getStartTime();
            long endTime = joinRes.getEndTime();
            int creatorId = joinRes.getCreatorId();
            String creatorName = joinRes.getCreatorName();

            // 会议创建者id、创建时间
            AGORASp.setCreatorId(creatorId);
            AGORASp.setCreateTime(createTime);
            AGORASp.setEndTime(endTime);
            AGORASp.setStartTime(startTime);
            AGORASp.setCreatorName(creatorName);

            // Counting starts from the raw list size and is reduced for the current user below.
            int userCount = users.size();
            int anchorCount = 0;

            Log.d("createOrQuery", " 去重前房间人数：： " + userCount);

            for (JoinResBean.UsersBean bean : users) {
                // Each entry whose id matches the stored user id lowers the count by one, e.g. 5
                // entries including the current user once give 4; if the user appears twice, both
                // entries are subtracted.
                if (AGORASp.getUserId() == bean.getUserId()) {
                    userCount--;
                }
                // Role 1 marks the host; if several entries have role 1, the last one in the list
                // is what ends up stored.
                if (bean.getRole()==1 ) { //主持人
                    AGORASp.setHostUserId(bean.getUserId());
                }

                // Anyone with audio, video or screen sharing on counts as an anchor; a user with
                // several of these is still counted once.
                if (bean.isAudio() || bean.isVideo() || bean.isShare()) {
                    anchorCount++;
                }
            }

            Log.d("createOrQuery", " 去重后房间人数：： " + userCount);

            // The cap applies to the count without the current user, e.g. 1001 entries including
            // the user give 1000 and fail, while 1000 entries give 999 and succeed.
            if (userCount >= 1000) {
                if (listener != null) {
                    listener.onJoinFail("很抱歉，目前仅支持1000人参会");
                }
            } else {
                if (listener != null) {
                    listener.onJoinSuccess(joinRes,userCount,anchorCount);
                }
            }

        }
    }

    /**
     * 加入房间成功后，启动会议Activity
     *
     * @param activity  宿主activity
     * @param info      创建会议的信息
     * @param userInfo  会议用户信息
     */
    public void startMeeting(Activity activity, MeetingInfo info, InnerUserInfo userInfo, JoinResBean joinRes, int userCount, int anchorCount) {
        Intent intent;
        // joinRes and userInfo are dereferenced without checks, so both must be non-null; the info
        // argument is not read here.
        intent = new Intent(activity, MeetActivity.class);

        // Extras are keyed by these literal strings, so any code that reads this intent must use
        // exactly the same keys.
        intent.putExtra("ecHANEL", joinRes.getRoomId());
        intent.putExtra("ecTHEME", joinRes.getTheme());
        intent.putExtra("user_name", userInfo.getName());
        intent.putExtra("user_icon", userInfo.getIcon());
        intent.putExtra("user_account", userInfo.getAccount());
        intent.putExtra("user_id", userInfo.getId());
        intent.putExtra("user_count", userCount);
        intent.putExtra("anchor_count", anchorCount);
        // The password from the join response travels as an intent extra under this key.
        intent.putExtra("xdL_encr_key_", joinRes.getPassword());
        intent.putExtra("ecHANEL_video", joinRes.isVideo());
        intent.putExtra("ecHANEL_audio", joinRes.isAudio());
        // Started from the given Activity, so no FLAG_ACTIVITY_NEW_TASK is needed here, unlike
        // continueMeet.
        activity.startActivity(intent);
    }

    public void currentRoom(int userId) {
        // Overload with an int id and no callback; the result of the query is not reported back to
        // the caller.
        RetrofitService.getTimeout30Instance().currentRoom(userId);
    }

    /**
     * 重回会议界面
     *
     * @param context 上下文
     */
    public void continueMeet(Context context) {
        if (context != null) {
            // Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK under
            // Android rules; a null context does nothing.
            Intent intent = new Intent(context.getApplicationContext(), MeetActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.getApplicationContext().startActivity(intent);
        }
    }

    /**
     * 检测用户加入会议情况
     *
     * @param userId   用户id
     * @param listener 检测回调
     */
    public void checkIsInRoom(long userId, final ICheckIsInRoomListener listener) {
        // Any success from the wrapper is treated as being in a room, with the room id taken from
        // the wrapped result; listener is used without a null check.
        RetrofitService.getTimeout30Instance().currentRoom(userId, new NetCallBack<BaseRes<JoinResBean>>() {
            @Override
            public void onSuccess(BaseRes<JoinResBean> joinResBeanBaseRes) {
                listener.onCheckIsInRoom(true, joinResBeanBaseRes.result.getRoomId());
            }

            @Override
            public void onFail(String msg) {
                // Every server-side failure is read as "not in a room" with a null room number,
                // while network or server errors go to onCheckError instead.
                listener.onCheckIsInRoom(false, null);
            }

            @Override
            public void onError() {
                listener.onCheckError("服务器或网络异常");
            }
        });
    }

    /**
     * 根据会议号查询正在进行的会议
     *
     * @param roomNo   会议号
     * @param back     数据返回回调
     */
    public void getOneProceedingMeet(String roomNo, NetCallBack<BaseRes<ProceedingMeetRes>> back){
        // Adds the current user's uid and hands the caller's callback straight to RetrofitService,
        // so this class does no handling of its own here.
        RetrofitService.getTimeout15Instance().getOneProceedingMeet(roomNo, WaltzStaticManager.getUid(), back);
    }


    /**
     * 校验能否加入会议
     *
     * @param userId   用户id
     * @param roomNo   会议号
     * @param password 会议密码
     * @param listener 校验回调
     */
    public void validateJoin(long userId, String roomNo, String password, final ICheckJoinValidationListener listener) {
        // Validation uses the instance from getTimeout15Instance.
        RetrofitService.getTimeout15Instance().validateJoin(userId, roomNo, password, new NetCallBack<BaseRes<String>>() {
            @Override
            public void onSuccess(BaseRes<String> stringBaseRes) {
                if (stringBaseRes != null) {
                    // The server code and message are forwarded raw; the listener decides what
                    // each code means, and a null body is reported as a server failure.
                    listener.onValidateResponce(stringBaseRes.code, stringBaseRes.message);
                } else {
                    listener.onValidateFailed("服务器异常");
                }
            }

            @Override
            public void onFail(String msg) {
                listener.onValidateFailed(msg);
            }

            @Override
            public void onError() {
                listener.onValidateFailed("网络异常");
            }
        });
    }

    /**
     * 退出会议
     *
     * @param userId   用户id
     * @param roomNo   会议号
     * @param listener 退出会议回调
     */
    public void quitRoom(long userId, String roomNo, final IQuitRoomListener listener) {
        // Each of the three wrapper outcomes maps to its own listener method; the response content
        // on success is not read.
        RetrofitService.getTimeout30Instance().quit(roomNo, userId, new NetCallBack<BaseRes<JoinResBean>>() {
            @Override
            public void onSuccess(BaseRes<JoinResBean> joinResBeanBaseRes) {
                listener.onQuitSuccess();
            }

            @Override
            public void onFail(String msg) {
                listener.onQuitFailed(msg);
            }

            @Override
            public void onError() {
                listener.onQuitError();
            }
        });
    }

    /**
     * 录制消息接口
     */
    public void recording(RecordingReq req) {
        RetrofitService.getTimeout30Instance().getmServiceV2().recording(req).enqueue(new Callback<BaseRes<String>>() {
            @Override
            public void onResponse(Call<BaseRes<String>> call, Response<BaseRes<String>> response) {

            }

            @Override
            public void onFailure(Call<BaseRes<String>> call, Throwable t) {

            }
        });
    }

    /**
     * 创建房间成功/失败时的回调
     */
    public interface OnRoomCreateListener {
        /**
         * Receives the server response when creation succeeds.
         */
        void onCreateSuccess(AutoCreateRes autoCreateRes);

        /**
         * Used for both server-side failures and errors; for errors the message is a fixed retry
         * prompt.
         */
        void onCreateFail(String msg);
    }

    /**
     * 加入房间成功/失败时的回调
     */
    public interface OnRoomJoinListener {
        /**
         * Also called when the join succeeds on the server but the participant count reaches the
         * 1000 cap.
         */
        void onJoinFail(String error);

        /**
         * userCount excludes the current user, and anchorCount counts users with audio, video or
         * sharing on, both as computed in handleResult.
         */
        void onJoinSuccess(JoinResBean joinRes, int userCount, int anchorCount);
    }


    public interface ICheckIsInRoomListener {
        /**
         * roomNo is null whenever isInRoom is false.
         */
        void onCheckIsInRoom(boolean isInRoom, String roomNo);

        void onCheckError(String errMsg);
    }

    public interface ICheckJoinValidationListener {
        /**
         * Called whenever the server returned a body, with its code and message as they are; the
         * code may still mean that joining is refused.
         */
        void onValidateResponce(int code, String message);

        /**
         * Carries a message for a null body, a server-side failure or a network problem.
         */
        void onValidateFailed(String errMsg);
    }

    public interface IQuitRoomListener {
        /**
         * Split into three outcomes so the caller can tell a server refusal (onQuitFailed, with
         * message) apart from a network error (onQuitError).
         */
        void onQuitSuccess();

        void onQuitFailed(String errMsg);

        void onQuitError();
    }

    /**
     * Returns the single instance created when the class loads.
     */
    public static RoomManager getInstance() {
        return sInstance;
    }
}
