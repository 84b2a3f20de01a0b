/*
 * Handles check-token responses by passing them to checkTokenResult when a callback exists, or
 * otherwise by setting loginState and emitting it on the login-state flow.
 */
package com.alveren.service.login

import com.alveren.service.login.model.CheckTokenRes

import kotlinx.coroutines.flow.FlowCollector

internal class CheckTokenCollector(val loginImp: NucLoginImp) : FlowCollector<CheckTokenRes> {

    /**
     * Null when built with the primary constructor, and that sends emit down the state-flow
     * branch.
     */
    private var callback: ((Result<LoginResult>) -> Unit)? = null

    /**
     * 检查userToken时，收集结果
     */
    constructor(
        imp: NucLoginImp,
        callback: (Result<LoginResult>) -> Unit
    ) : this(imp) {
        this.callback = callback
    }

    override suspend fun emit(value: CheckTokenRes) {
        // Returning here keeps the callback path from also changing loginState or emitting on the
        // state flow.
        callback?.let {
            loginImp.checkTokenResult(value, it)
            return
        }
        if (value.state) {
            loginImp.cacheUserInfoWithCheckToken(value.data)
            loginImp.loginState = LoginState.Success
            loginImp._loginStateFlow.emit(true)
        } else {
            loginImp.loginState = LoginState.UnLoggedIn
            loginImp._loginStateFlow.emit(false)
        }
    }
}
