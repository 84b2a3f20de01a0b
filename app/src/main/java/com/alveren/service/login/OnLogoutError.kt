/*
 * When logout fails, clears loggingOut and publishes false, just as LogoutCollector does on
 * success.
 */
package com.alveren.service.login

internal suspend fun NucLoginImp.onLogoutError() {
    loggingOut = false
    _loginStateFlow.emit(false)
}
