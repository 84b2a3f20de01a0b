/*
 * Reports an exception from SMS-code validation as a failed LoginResult carrying the text from
 * imp.handleException.
 */
package com.alveren.service.login

import com.alveren.service.login.model.LoginRes

import kotlinx.coroutines.flow.FlowCollector

/**
 * 校验短信验证码的异常处理
 */
class ValidateMessageCodeErrorHandler(
    private val imp: NucLoginImp,
    private val callback: (Result<LoginResult>) -> Unit,
) {

    suspend operator fun invoke(collector: FlowCollector<LoginRes>, e: Throwable) {
        val msg = imp.handleException(e)
        callback.invoke(Result.Failed(LoginResult().apply {
            errorMsg = msg
        }))
        // Set after the callback, so code inside the callback still sees the earlier loginState.
        imp.loginState = LoginState.UnLoggedIn
    }
}
