/*
 * Routes every login operation to a data source chosen by Login.loginType: LoginDataSource for
 * CMG_CREW and CrewLoginDataSource for SOCIAL_CREW. The choice is made again on every call, so a
 * change of login type applies to the next request. Each call also gets a new data source
 * instance, with its own lazily built API client. Flows and results are returned unchanged.
 */
package com.alveren.service.login.data

import com.alveren.service.login.ILoginDataSource
import com.alveren.service.login.Login
import com.alveren.service.login.LoginType
import com.alveren.service.login.model.AddUserDeviceReq
import com.alveren.service.login.model.AddUserDeviceRes
import com.alveren.service.login.model.CheckTokenRes
import com.alveren.service.login.model.LoginReq
import com.alveren.service.login.model.LoginRes
import com.alveren.service.login.model.LogoutRes
import com.alveren.service.login.model.RegisterRes
import com.alveren.service.login.model.SendMessageRes
import kotlinx.coroutines.flow.Flow

class LoginRepository {

    /**
     * Used as an expression, this when must cover every LoginType, so a new type needs a branch
     * here.
     */
    private fun dataSource(): ILoginDataSource {
        return when (Login.loginType) {
            LoginType.CMG_CREW -> LoginDataSource()
            LoginType.SOCIAL_CREW -> CrewLoginDataSource()
        }
    }

    suspend fun logout(): Flow<LogoutRes> = dataSource().logout()

    suspend fun getVerifyCode(phone: String): Flow<SendMessageRes> =
        dataSource().getVerifyCode(phone = phone)

    suspend fun validateMessageCode(req: LoginReq): Flow<LoginRes> =
        dataSource().validateMessageCode(req)

    suspend fun addUserDeviceRel(req: AddUserDeviceReq): Flow<AddUserDeviceRes> =
        dataSource().addUserDeviceRel(req)

    suspend fun checkToken(cookie: String): Flow<CheckTokenRes> =
        dataSource().checkToken(cookie)

    suspend fun registerSendMessage(phone: String, areaCode: String): Flow<SendMessageRes> =
        dataSource().registerSendMessage(phone = phone, areaCode)

    suspend fun register(
        phone: String,
        areaCode: String,
        verifyCode: String
    ): Flow<RegisterRes> =
        dataSource().register(phone, areaCode, verifyCode)

    fun check(token: String): CheckTokenRes? = dataSource().check(token)
}
