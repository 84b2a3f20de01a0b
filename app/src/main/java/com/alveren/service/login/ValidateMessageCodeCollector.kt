/*
 * Handles the SMS-code login response: success caches the user data, sets loginState to Success
 * and reports a LoginResult; failure sets UnLoggedIn and reports the server message.
 */
package com.alveren.service.login

import com.alveren.service.login.model.LoginData
import com.alveren.service.login.model.LoginRes

import kotlinx.coroutines.flow.FlowCollector

/**
 * 校验短信验证码成功时，收集结果
 */
class ValidateMessageCodeCollector(
    private val imp: NucLoginImp,
    private val phone: String?,
    private val callback: (Result<LoginResult>) -> Unit
) : FlowCollector<LoginRes> {

    override suspend fun emit(value: LoginRes) {
        if (value.state) {
            val loginData = value.data
            //保存登录后的信息
            imp.cacheUserInfoWithLogin(phone, loginData)
            imp.loginState = LoginState.Success
            // The callback runs only after caching, the state change and saveLoginType, so it
            // observes all of them completed.
            imp.saveLoginType()

            val result = LoginResult()
            // uid and name both take loginData.name, and errorMsg carries the server message even
            // on success.
            result.uid = loginData.name
            result.name = loginData.name
            result.accountId = loginData.accountId
            result.errorMsg = value.message
            callback.invoke(Result.Success(result))
        } else {
            imp.loginState = LoginState.UnLoggedIn
            callback.invoke(Result.Failed(LoginResult().apply {
                errorMsg = value.message
            }))
        }
    }
}
