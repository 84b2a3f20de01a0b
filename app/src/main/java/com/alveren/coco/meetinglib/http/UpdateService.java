/*
 * Retrofit endpoint definitions for the meeting room service. Each method POSTs its request object
 * as the body, converted by the Retrofit instance's converter, to a path relative to its base URL.
 * Each returns a Call wrapping a BaseRes of JoinResBean.
 */
package com.alveren.coco.meetinglib.http;

import com.alveren.coco.meetinglib.bean.BaseRes;
import com.alveren.coco.meetinglib.bean.JoinResBean;
import com.alveren.coco.meetinglib.bean.QueryRoomReq;
import com.alveren.coco.meetinglib.bean.RoomHostUpdateReq;
import com.alveren.coco.meetinglib.bean.RoomUpdateReq;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UpdateService {

    @POST("cscontrol/meet/room/v2/query")
    Call<BaseRes<JoinResBean>> query(@Body QueryRoomReq queryRoomReq);

    /**
     * Uses the same request and response types as query, on a separate path.
     */
    @POST("cscontrol/meet/room/v2/heartbeatQuery")
    Call<BaseRes<JoinResBean>> heartbeatQuery(@Body QueryRoomReq queryRoomReq);

    @POST("cscontrol/meet/room/v2/user/Update")
    Call<BaseRes<JoinResBean>> updateUser(@Body RoomUpdateReq roomUpdateReq);

    @POST("cscontrol/meet/room/v2/host/update")
    Call<BaseRes<JoinResBean>> hostUpdateUser(@Body RoomHostUpdateReq roomUpdateReq);
}
