/*
 * Any logout response clears loggingOut and emits false on the login-state flow; the response
 * content is ignored.
 */
package com.alveren.service.login

import com.alveren.service.login.model.LogoutRes

import kotlinx.coroutines.flow.FlowCollector

internal class LogoutCollector(val loginImp: NucLoginImp) : FlowCollector<LogoutRes> {
    override suspend fun emit(value: LogoutRes) {
        loginImp.loggingOut = false
        loginImp._loginStateFlow.emit(false)
    }
}
