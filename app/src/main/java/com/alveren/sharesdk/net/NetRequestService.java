/*
 * Retrofit endpoints resolved against NetRequest's WeChat base URL. The token GET turns each map
 * entry into a query parameter. The batch invoice POST carries access_token in the query and the
 * JSON body as given.
 */
package com.alveren.sharesdk.net;

import android.util.ArrayMap;

import com.alveren.sharesdk.net.bean.InVoiceRes;
import com.alveren.sharesdk.net.bean.WechatToken;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface NetRequestService {

    @GET("cgi-bin/token")
    Call<WechatToken> getAccessToken(@QueryMap ArrayMap<String, String> body);


    @POST("card/invoice/reimburse/getinvoicebatch")
    Call<InVoiceRes> getWechatInvoiceBatch(@Query("access_token") String accessToken, @Body JsonObject jsonObject);


}
