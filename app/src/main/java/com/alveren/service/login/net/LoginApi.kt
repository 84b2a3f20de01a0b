/*
 * Declares the Retrofit endpoints for the login flow: requesting an SMS code, validating it,
 * linking the user to a device, logging out, and checking a token. Most methods send a
 * CallerModule header that defaults to Login.getCallerModule(), so callers usually pass only the
 * request body. Every method except check is a suspend function returning the decoded response;
 * check returns a Call that the caller must execute or enqueue itself.
 */
package com.alveren.service.login.net

import com.alveren.service.login.Login
import com.alveren.service.login.model.AddUserDeviceReq
import com.alveren.service.login.model.AddUserDeviceRes
import com.alveren.service.login.model.CheckTokenReq
import com.alveren.service.login.model.CheckTokenRes
import com.alveren.service.login.model.LoginReq
import com.alveren.service.login.model.LoginRes
import com.alveren.service.login.model.LogoutRes
import com.alveren.service.login.model.SendMessageReq
import com.alveren.service.login.model.SendMessageRes
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * REST 服务
 */
interface LoginApi {

    /**
     * 获取短信验证码
     */
    @Headers(
        "Accept: application/json, text/plain, */*",
        "Content-Type: application/json;charset=utf-8"
    )
    /**
     * Only this method declares explicit Accept and Content-Type headers; the other methods
     * declare no such headers.
     */
    @POST("/oauth/sendMessageLogin")
    suspend fun sendMessage(
        @Header(value = "CallerModule") moduleCode: String = Login.getCallerModule(),
        @Body username: SendMessageReq
    ): SendMessageRes

    /**
     * 短信验证码登录验证
     */
    @POST("/oauth/validateMessageCode")
    suspend fun validateMessageCode(
        @Header(value = "CallerModule") moduleCode: String = Login.getCallerModule(),
        @Body req: LoginReq
    ): LoginRes

    /**
     * 添加用户设备关联
     */
    @POST("/oauth/addUserDeviceRel")
    suspend fun addUserDeviceRel(
        @Header(value = "CallerModule") moduleCode: String = Login.getCallerModule(),
        @Body req: AddUserDeviceReq
    ): AddUserDeviceRes

    /**
     * Sends no CallerModule header and no body, unlike the POST methods.
     */
    @GET("/LoginApp/v1/logout")
    suspend fun logout(): LogoutRes

    /**
     * Authenticates with a Cookie header instead of CallerModule; callers typically pass the
     * stored session cookie, and the body defaults to a freshly built CheckTokenReq.
     */
    @POST("/LoginApp/v1/checkToken")
    suspend fun checkToken(
        @Header("Cookie") cookie: String,
        @Body moduleCode: CheckTokenReq = CheckTokenReq(),
    ): CheckTokenRes

    /**
     * This path has no leading slash, so Retrofit resolves it relative to the base URL's path,
     * while the other endpoints resolve from the host root.
     */
    @POST("LoginApp/v1/check")
    fun check(
        @Header("Authorization") token: String,
        @Header("CallerModule") moduleCode: String = Login.getCallerModule()
    ): Call<CheckTokenRes>
}
