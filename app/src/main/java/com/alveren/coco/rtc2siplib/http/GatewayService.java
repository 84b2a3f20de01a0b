/*
 * Deprecated Retrofit description of the gateway's call and kill endpoints, both asking for JSON.
 */
package com.alveren.coco.rtc2siplib.http;

import com.alveren.coco.meetinglib.bean.BaseResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * GatewayService
 *
 */
@Deprecated
public interface GatewayService {

    /**
     * Parameters map one-to-one to query keys; this endpoint uses room_id while the kill endpoint
     * spells it roomid.
     */
    @Headers("Accept: application/json")
    @GET("/api/meet/callSIP")
    Call<BaseResult> callSip(@Query("room_id") String roomId,
                             @Query("caller") String caller,
                             @Query("callee") String callee,
                             @Query("sipAuth") String sipAuth,
                             @Query("gw") String gw,
                             @Query("callType") String type);

    /**
     * A POST whose arguments all travel in the query string, with no body.
     */
    @Headers("Accept: application/json")
    @POST("/api/meet/killCall")
    Call<BaseResult> killCall(@Query("roomid") String roomid, @Query("caller") String caller, @Query("callee") String callee);
}
