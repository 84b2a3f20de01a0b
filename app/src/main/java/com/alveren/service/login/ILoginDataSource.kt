/*
 * Declares the data layer behind login: each suspend call takes raw fields or a request model and
 * returns a Flow of its response model rather than using callbacks. check is the only non-suspend
 * member and returns a nullable CheckTokenRes directly.
 */
package com.alveren.service.login

import com.alveren.service.login.model.AddUserDeviceReq
import com.alveren.service.login.model.AddUserDeviceRes
import com.alveren.service.login.model.CheckTokenRes
import com.alveren.service.login.model.LoginReq
import com.alveren.service.login.model.LoginRes
import com.alveren.service.login.model.LogoutRes
import com.alveren.service.login.model.RegisterRes
import com.alveren.service.login.model.SendMessageRes
import kotlinx.coroutines.flow.Flow

interface ILoginDataSource {

    suspend fun register(
        phone: String,
        areaCode: String,
        verifyCode: String
    ): Flow<RegisterRes>


    suspend fun registerSendMessage(
        phone: String,
        areaCode: String,
    ): Flow<SendMessageRes>

    suspend fun getVerifyCode(phone: String): Flow<SendMessageRes>

    suspend fun checkToken(cookie: String): Flow<CheckTokenRes>

    suspend fun validateMessageCode(loginReq: LoginReq): Flow<LoginRes>

    /**
     * The token defaults to null, so callers may call logout() with no argument.
     */
    suspend fun logout(token: String? = null): Flow<LogoutRes>

    suspend fun addUserDeviceRel(addUserDeviceReq: AddUserDeviceReq): Flow<AddUserDeviceRes>

    /**
     * Requires a non-null token here, while ILogin.check accepts null.
     */
    fun check(token: String) : CheckTokenRes?
}
