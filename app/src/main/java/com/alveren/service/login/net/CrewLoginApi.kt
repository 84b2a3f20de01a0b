/*
 * Declares Retrofit suspend endpoints for message-code login: sending and validating a login code,
 * linking a device, phone registration, sending a registration code, checking a token and logging
 * out. Every call except logout is a POST with a serialized body, and logout is a body-less GET.
 * All methods except logout carry a CallerModule header, which Kotlin callers get as
 * Login.callerModule when they leave that argument out. Paths start with "/", so Retrofit resolves
 * them against the base URL's host and drops any path the base URL has.
 */
package com.alveren.service.login.net

import com.alveren.service.login.Login
import com.alveren.service.login.model.AddUserDeviceReq
import com.alveren.service.login.model.AddUserDeviceRes
import com.alveren.service.login.model.CheckTokenRes
import com.alveren.service.login.model.CrewCheckTokenReq
import com.alveren.service.login.model.CrewSendMessageReq
import com.alveren.service.login.model.LoginReq
import com.alveren.service.login.model.LoginRes
import com.alveren.service.login.model.LogoutRes
import com.alveren.service.login.model.RegisterReq
import com.alveren.service.login.model.RegisterRes
import com.alveren.service.login.model.RegisterSendMsgReq
import com.alveren.service.login.model.RegisterSendMsgRes
import com.alveren.service.login.model.SendMessageRes
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface CrewLoginApi {
    /**
     * Suspend calls declared with a plain body type return only the parsed body, and Retrofit
     * throws an HttpException for non-2xx responses.
     */
    @POST("/iam-oauth/validateMessageCode")
    suspend fun loginWithMessage(
        @Header("CallerModule") moduleCode: String = Login.callerModule,
        @Body req: LoginReq
    ): LoginRes

    @POST("/iam-oauth/sendMessageLogin")
    suspend fun sendMessage(
        @Header("CallerModule") moduleCode: String = Login.callerModule,
        @Body accountId: CrewSendMessageReq
    ): SendMessageRes

    @POST("/iam-oauth/addUserDeviceRel")
    suspend fun addUserDeviceRel(
        @Header("CallerModule") moduleCode: String = Login.callerModule,
        @Body req: AddUserDeviceReq
    ): AddUserDeviceRes

    @POST("/iam-register/v2/internetUserTelRegister")
    suspend fun register(
        @Header("CallerModule") moduleCode: String = Login.callerModule,
        @Body req: RegisterReq
    ): RegisterRes

    /**
     * The token is sent in Authorization exactly as given, so any scheme prefix must already be
     * part of the string.
     */
    @POST("/iam-token/LoginApp/v1/checkToken")
    suspend fun checkToken(
        @Header("Authorization") token: String,
        @Header("CallerModule") callerModule: String = Login.callerModule,
        @Body req: CrewCheckTokenReq
    ): CheckTokenRes

    @POST("/iam-register/v2/internetUserRegisterSendMsg")
    suspend fun registerSendMessage(
        @Header("CallerModule") moduleCode: String = Login.callerModule,
        @Body req: RegisterSendMsgReq
    ): RegisterSendMsgRes

    /**
     * Logout, unlike every other call here, sends no CallerModule header and only the
     * Authorization value.
     */
    @GET("/iam-login/v1/logout")
    suspend fun logout(@Header("Authorization") authorization: String): LogoutRes

}
