/*
 * On a check-token failure, publishes false on the login-state flow and logs the error message.
 */
package com.alveren.service.login

import android.util.Log

internal suspend fun NucLoginImp.onCheckTokenError(e: Throwable) {
    _loginStateFlow.emit(false)
    Log.d("checkToken", "checkToken: ${e.message}")
}
