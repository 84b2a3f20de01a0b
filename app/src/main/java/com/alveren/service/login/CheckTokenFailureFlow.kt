/*
 * Runs inside a flow builder when the login response reports failure: it sets loginState to
 * UnLoggedIn and reports the server message as a failed LoginResult, emitting nothing to the
 * collector.
 */
package com.alveren.service.login

import com.alveren.service.login.model.CheckTokenRes
import com.alveren.service.login.model.LoginRes

import kotlinx.coroutines.flow.FlowCollector

/**
 * 检查userToken时，flow流的失败情况
 */
class CheckTokenFailureFlow(
    private val imp: NucLoginImp,
    private val callback: (Result<LoginResult>) -> Unit,
    private val res: LoginRes
) {
    suspend operator fun invoke(co: FlowCollector<CheckTokenRes>) {
        imp.loginState = LoginState.UnLoggedIn
        callback.invoke(Result.Failed(LoginResult().apply {
            errorMsg = res.message
        }))
    }
}
