/*
 * Turns a successful SMS-code login response into the token-check flow, after caching the login
 * data.
 */
package com.alveren.service.login

import com.alveren.service.login.data.UnBindDeviceException
import com.alveren.service.login.model.CheckTokenRes
import com.alveren.service.login.model.LoginRes

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 短信验证码验证通过后，检查Token
 */
class ValidateMessageCodeAndCheckTokenMapper(
    private val imp: NucLoginImp,
    private val phone: String?,
    private val callback: (Result<LoginResult>) -> Unit,
) {

    suspend fun map(res: LoginRes): Flow<CheckTokenRes> {
        // A failed response yields a flow that only reports the failure and emits no
        // CheckTokenRes.
        if (!res.state) {
            return flow { CheckTokenFailureFlow(imp, callback, res)(this) }
        }
        val data = res.data
        //data.bandDevice=false 表示需要绑定

        if (!data.bandDevice) {
            //需要绑定设备
            throw UnBindDeviceException(data.bindDeviceId)
        }
        //保存登录后的信息
        imp.cacheUserInfoWithLogin(phone, data)

        // The token check receives the access token as form text, so a token abc gives "_a=abc".
        val payload = "_a=${data.accessToken}"
        return imp.loginRepository.checkToken(payload)
    }
}
