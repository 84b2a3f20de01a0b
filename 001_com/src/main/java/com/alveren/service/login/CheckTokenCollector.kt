package com.alveren.service.login

import com.alveren.service.login.model.CheckTokenRes

import kotlinx.coroutines.flow.FlowCollector

internal class CheckTokenCollector(val loginImp: NucLoginImp) : FlowCollector<CheckTokenRes> {
    override suspend fun emit(value: CheckTokenRes) {
        if (value.state) {
            // User data is cached before state and flow report success, so observers reacting to
            // true find it.
            loginImp.cacheUserInfoWithCheckToken(value.data)
            loginImp.loginState = LoginState.Success
            loginImp._loginStateFlow.emit(true)
        } else {
            loginImp.loginState = LoginState.UnLoggedIn
            loginImp._loginStateFlow.emit(false)
        }
    }
}
