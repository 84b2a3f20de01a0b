/*
 * Declares the Retrofit endpoints that RetrofitService turns into a MeetControlService on each of
 * its four instances, so one interface serves the 30-, 15- and 5-second clients and the record
 * client. Each call goes through that instance's OkHttp interceptor, which adds cs-device, cm-info
 * and, when an external user is set, cs-authorization. RetrofitService wraps some of these calls
 * and maps the replies onto NetCallBack; the others are reached through getmServiceV2 and enqueued
 * by the caller. Paths have no leading slash, so Retrofit resolves them under the base URL's path
 * rather than at its root.
 */
package com.alveren.coco.meetinglib.http;

import com.alveren.coco.meetinglib.bean.AutoCreateReq;
import com.alveren.coco.meetinglib.bean.AutoCreateRes;
import com.alveren.coco.meetinglib.bean.BaseRes;
import com.alveren.coco.meetinglib.bean.BaseResult;
import com.alveren.coco.meetinglib.bean.CallInviteReq;
import com.alveren.coco.meetinglib.bean.CallPhoneReq;
import com.alveren.coco.meetinglib.bean.CallPhoneRes;
import com.alveren.coco.meetinglib.bean.CallReq;
import com.alveren.coco.meetinglib.bean.CallResult;
import com.alveren.coco.meetinglib.bean.CancelCallInviteReq;
import com.alveren.coco.meetinglib.bean.CancelCallPhoneReq;
import com.alveren.coco.meetinglib.bean.CloudRecordReq;
import com.alveren.coco.meetinglib.bean.CmTokenQueryReq;
import com.alveren.coco.meetinglib.bean.CmTokenQueryRes;
import com.alveren.coco.meetinglib.bean.CreateByMgrReq;
import com.alveren.coco.meetinglib.bean.CreateByMgrRes;
import com.alveren.coco.meetinglib.bean.CreateQrCodeReq;
import com.alveren.coco.meetinglib.bean.CreateQrCodeRes;
import com.alveren.coco.meetinglib.bean.GatewayReq;
import com.alveren.coco.meetinglib.bean.GetInviteCodeReq;
import com.alveren.coco.meetinglib.bean.GetInviteCodeRes;
import com.alveren.coco.meetinglib.bean.HostChangeReq;
import com.alveren.coco.meetinglib.bean.InitUserReq;
import com.alveren.coco.meetinglib.bean.InitUserRes;
import com.alveren.coco.meetinglib.bean.InviteUsersReq;
import com.alveren.coco.meetinglib.bean.JoinPolyComMeetReq;
import com.alveren.coco.meetinglib.bean.JoinPolyComMeetRes;
import com.alveren.coco.meetinglib.bean.JoinReqBean;
import com.alveren.coco.meetinglib.bean.JoinResBean;
import com.alveren.coco.meetinglib.bean.ListPhoneByUidRes;
import com.alveren.coco.meetinglib.bean.NucStaffInfoReq;
import com.alveren.coco.meetinglib.bean.NucStaffInfoRes;
import com.alveren.coco.meetinglib.bean.ProceedingMeetReq;
import com.alveren.coco.meetinglib.bean.ProceedingMeetRes;
import com.alveren.coco.meetinglib.bean.QueryMemnersReq;
import com.alveren.coco.meetinglib.bean.QueryRoomReq;
import com.alveren.coco.meetinglib.bean.RecordingReq;
import com.alveren.coco.meetinglib.bean.RoomUpdateReq;
import com.alveren.coco.meetinglib.bean.SendCardReq;
import com.alveren.coco.meetinglib.bean.UserInfoRes;
import com.alveren.coco.meetinglib.bean.ValidateJoinReq;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Meeting server endpoints (rooms, members, calls, invitations, SIP/Polycom, staff look-ups); paths are
 * relative to ConstantApp.BASE_URL, the recording ones to ConstantApp.RECORD_BASE_URL. Replies are
 * BaseRes: code 0 with the result, or another code with a message.
 */
public interface MeetControlService {

    @POST("cscontrol/meet/room/v2/autoCreate")
    Call<BaseRes<AutoCreateRes>> autoCreate(@Body AutoCreateReq req);

    /**
     * RetrofitService.joinV2 stores result.getSequence() through ConstantApp.setSequence before
     * calling onSuccess. Its forceJoin, updateRoom and hostChange wrappers do the same, so a later
     * request sees the newest sequence.
     */
    @POST("cscontrol/meet/room/v2/join")
    Call<BaseRes<JoinResBean>> joinV2(@Body JoinReqBean bean);

    @POST("cscontrol/meet/room/v2/forceJoin")
    Call<BaseRes<JoinResBean>> forceJoin(@Body JoinReqBean bean);

    @POST("cscontrol/meet/room/v2/update")
    Call<BaseRes<JoinResBean>> updateRoom(@Body RoomUpdateReq req);

    @POST("cscontrol/meet/room/v2/hostChange")
    Call<BaseRes<JoinResBean>> hostChange(@Body HostChangeReq req);

    /**
     * Reached through RetrofitService.quit, which also stores the sequence and makes no callback
     * for a non-2xx status.
     */
    @POST("cscontrol/meet/room/v2/quit")
    Call<BaseRes<JoinResBean>> quitV2(@Body QueryRoomReq req);

    /**
     * RetrofitService.finish treats code 0 as success even when result is null, and reports a
     * transport failure as onFail(null).
     */
    @POST("cscontrol/meet/room/v2/finish")
    Call<BaseRes<String>> finish(@Body QueryRoomReq req);

    /**
     * RetrofitService.validateJoin casts the user id to int before sending it and hands back the
     * raw body, which may be null.
     */
    @POST("cscontrol/meet/room/v2/validateJoin")
    Call<BaseRes<String>> validateJoin(@Body ValidateJoinReq req);

    @POST("cscontrol/meet/room/v2/queryOne")
    Call<BaseRes<ProceedingMeetRes>> queryOne(@Body ProceedingMeetReq req);

    @POST("cscontrol/meet/call/update")
    Call<BaseRes<String>> update(@Body CallUpdateReq req);

    @POST("cscontrol/meet/room/v2/accountUser")
    Call<BaseRes<JoinResBean>> accountUser(@Body QueryRoomReq req);

    /**
     * The user id travels as a query string; the RetrofitService wrappers convert it with
     * String.valueOf.
     */
    @GET("cscontrol/meet/room/v2/currentRoom")
    Call<BaseRes<JoinResBean>> currentRoom(@Query("userId") String userId);

    @POST("cscontrol/meet/room/v2/inviteCode")
    Call<BaseRes<GetInviteCodeRes>> getInviteCode(@Body GetInviteCodeReq req);

    @POST("cscontrol/meet/call/call")
    Call<BaseRes<CallResult>> call(@Body CallReq req);

    @POST("cscontrol/meet/call/invite")
    Call<BaseRes<List<CallInviteRes>>> callInvite(@Body CallInviteReq req);

    @POST("cscontrol/meet/call/cancelInvite")
    Call<BaseRes<Boolean>> cancelCallInvite(@Body CancelCallInviteReq req);

    @POST("cscontrol/meet/call/phoneInvite")
    Call<BaseRes<List<CallPhoneRes>>> callPhoneInvite(@Body CallPhoneReq req);

    @POST("cscontrol/meet/call/phoneCancel")
    Call<BaseRes<Boolean>> callPhoneCancel(@Body CancelCallPhoneReq req);

    /**
     * The Authorization value normally comes from HeaderUtil. It rebuilds the signed token with
     * the current millisecond timestamp on each call and reads the external user's userId without
     * a null check, so the user info must be set first.
     */
    @POST("cscontrol/meet/mgr/create")
    Call<BaseRes<CreateByMgrRes>> createByMgr(@Body CreateByMgrReq req, @Header("Authorization") String authorization);

    @POST("cscontrol/meet/qrcode/create")
    Call<BaseRes<CreateQrCodeRes>> createQrCode(@Body CreateQrCodeReq req);

    /**
     * The reply is parsed as BaseResult instead of BaseRes<T>.
     */
    @POST("cscontrol/meet/sip/forwardGateway")
    Call<BaseResult> forwardGateway(@Body GatewayReq req);

    @GET("cscontrol/meet/sip/check")
    Call<BaseRes<Boolean>> checkSip(@Query("sip") String sip);

    @POST("cscontrol/meet/polycom/join")
    Call<BaseRes<JoinPolyComMeetRes>> joinPolyComMeet(@Body JoinPolyComMeetReq req);

    @POST("cscontrol/meet/polycom/quit")
    Call<BaseRes<JoinPolyComMeetRes>> quitPolyComMeet(@Body JoinPolyComMeetReq req);

    /**
     * Runs with the timeout of whichever instance built this interface. The Polycom heartbeat is
     * declared here, since Heart15BeatService declares no endpoints.
     */
    @POST("cscontrol/meet/polycom/heartbeat")
    Call<BaseRes<JoinPolyComMeetRes>> heartbeat(@Body JoinPolyComMeetReq req);

    @POST("cscontrol/meet/user/init")
    Call<BaseRes<InitUserRes>> initUser(@Body InitUserReq req);

    @POST("cscontrol/meet/room/v2/inviteUsers")
    Call<BaseRes<String>> inviteUsers(@Body InviteUsersReq req);

    @POST("cscontrol/meet/room/v2/queryByCmToken")
    Call<BaseRes<CmTokenQueryRes>> queryMeetingInfoByCmToken(@Body CmTokenQueryReq req);

    @POST("cscontrol/meet/room/v2/queryMembers")
    Call<BaseRes<String>> queryMembers(@Body QueryMemnersReq req);

    @POST("cscontrol/meet/room/v2/sendInviteCard")
    Call<BaseRes<String>> sendInviteCard(@Body SendCardReq req);

    @POST("cscontrol/meet/room/v2/recording")
    Call<BaseRes<String>> recording(@Body RecordingReq req);

    /**
     * These three paths resolve against the base URL of the instance that built this interface.
     * Only the object from RetrofitService.getRecordInstance() sends them to RECORD_BASE_URL;
     * through the other instances they go to BASE_URL.
     */
    @POST("start")
    Call<BaseRes<String>> startRecord(@Body CloudRecordReq req);

    @POST("stop")
    Call<BaseRes<String>> stopRecord(@Body CloudRecordReq req);

    @GET("list")
    Call<BaseRes<List<String>>> queryRecordList(@Query("channelName") String channelName);

    /**
     * Like createByMgr, this takes the signed token explicitly. The interceptor's cs-authorization
     * header is also added when an external user is set.
     */
    @POST("cscontrol/meet/staff/listStaffInfo")
    Call<BaseRes<NucStaffInfoRes>> getListStaffInfo(@Body NucStaffInfoReq req, @Header("Authorization") String authorization);

    @POST("cscontrol/meet/staff/listPhoneByUid")
    Call<BaseRes<ListPhoneByUidRes>> getListPhoneByUid(@Body NucStaffInfoReq req, @Header("Authorization") String authorization);

    /**
     * imId is sent as a query parameter, and Retrofit leaves the parameter out when the value is
     * null.
     */
    @GET("cscontrol/meet/user/byImId")
    Call<BaseRes<UserInfoRes>> getUserById(@Query("imId") String imId);
}
