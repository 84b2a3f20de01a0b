/*
 * Declares a second Retrofit endpoint set with the same method names as CrewLoginApi but partly
 * different requests. Here login posts a CrewLoginReq to /iam-login/v1/login, sendMessage uses
 * /iam-login/v1/sendMessage, and checkToken uses another path. The device, register and
 * registration-message calls post to the same paths as in CrewLoginApi. Every method sends a
 * CallerModule header defaulting to Login.callerModule, and logout also sends it.
 */
package com.alveren.service.login.net

import com.alveren.service.login.Login
import com.alveren.service.login.model.AddUserDeviceReq
import com.alveren.service.login.model.AddUserDeviceRes
import com.alveren.service.login.model.CheckTokenRes
import com.alveren.service.login.model.CrewCheckTokenReq
import com.alveren.service.login.model.CrewLoginReq
import com.alveren.service.login.model.CrewSendMessageReq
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

interface CrewLoginApi2 {
    /**
     * The body is a CrewLoginReq rather than a LoginReq, so code moving between the two interfaces
     * must build a different request object.
     */
    @POST("/iam-login/v1/login")
    suspend fun loginWithMessage(
        @Header("CallerModule") callerModule: String = Login.callerModule,
        @Body req: CrewLoginReq
    ): LoginRes

    @POST("/iam-login/v1/sendMessage")
    suspend fun sendMessage(
        @Header("CallerModule") callerModule: String = Login.callerModule,
        @Body accountId: CrewSendMessageReq
    ): SendMessageRes

    @POST("/iam-oauth/addUserDeviceRel")
    suspend fun addUserDeviceRel(
        @Header("CallerModule") moduleCode: String = Login.callerModule,
        @Body req: AddUserDeviceReq
    ): AddUserDeviceRes

    @POST("/iam-register/v2/internetUserTelRegister")
    suspend fun register(
        @Header("CallerModule") callerModule: String = Login.callerModule,
        @Body req: RegisterReq
    ): RegisterRes

    /**
     * The path is /iam-token/iam-login/v1/checkToken, not CrewLoginApi's
     * /iam-token/LoginApp/v1/checkToken, while the headers and body type are unchanged.
     */
    @POST("/iam-token/iam-login/v1/checkToken")
    suspend fun checkToken(
        @Header("Authorization") token: String,
        @Header("CallerModule") callerModule: String = Login.callerModule,
        @Body req: CrewCheckTokenReq
    ): CheckTokenRes

    @POST("/iam-register/v2/internetUserRegisterSendMsg")
    suspend fun registerSendMessage(
        @Header("CallerModule") callerModule: String = Login.callerModule,
        @Body req: RegisterSendMsgReq
    ): RegisterSendMsgRes

    /**
     * callerModule has a default but comes before authorization. Callers can leave it out only by
     * naming the second argument, as in logout(authorization = token).
     */
    @GET("/iam-login/v1/logout")
    suspend fun logout(
        @Header("CallerModule") callerModule: String = Login.callerModule,
        @Header("Authorization") authorization: String
    ): LogoutRes

}
