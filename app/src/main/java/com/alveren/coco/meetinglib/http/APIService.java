/*
 * Retrofit interface for the meeting server's user-name endpoints. saveOrUpdate posts a
 * SaveOrUpdateReq as the JSON body, and getUserName sends the id as a query parameter. Both return
 * a SaveOrUpdateRes wrapped in BaseRes, which AbstractMeetNetCallBack unwraps. The paths are
 * relative to the base URL of the Retrofit instance that creates this interface.
 */
package com.alveren.coco.meetinglib.http;

import com.alveren.coco.meetinglib.bean.BaseRes;
import com.alveren.coco.meetinglib.bean.SaveOrUpdateReq;
import com.alveren.coco.meetinglib.bean.SaveOrUpdateRes;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * User names kept by the meeting server.
 */
public interface APIService {

    @POST("cscontrol/meet/user/saveOrUpdate")
    Call<BaseRes<SaveOrUpdateRes>> saveOrUpdate(@Body SaveOrUpdateReq req);

    @GET("cscontrol/meet/user/getUserName")
    Call<BaseRes<SaveOrUpdateRes>> getUserName(@Query("userId") int userId);
}
