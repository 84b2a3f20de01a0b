/*
 * Turns an exception thrown while checking the user token into a failed LoginResult for the
 * callback, separating the device-binding case from every other error.
 */
package com.alveren.service.login

import com.alveren.service.login.data.UnBindDeviceException

import kotlinx.coroutines.flow.FlowCollector
import com.alveren.service.login.model.CheckTokenRes

/**
 * 检查userToken时，异常情况处理
 */
class CheckTokenErrorHandler(
    private val callback: (Result<LoginResult>) -> Unit,
    private val imp: NucLoginImp
) {

    suspend operator fun invoke(co: FlowCollector<CheckTokenRes>, e: Throwable) {
        // An unbound device is reported as a bind request carrying the exception message as
        // bindDeviceId, and loginState is left unchanged.
        if (e is UnBindDeviceException) {

            callback.invoke(Result.Failed(LoginResult().apply {
                needBindToken = true
                bindDeviceId = e.message ?: ""
            }))
        } else {
            val msg = imp.handleException(e)
            imp.loginState = LoginState.UnLoggedIn
            callback.invoke(Result.Failed(LoginResult().apply {
                errorMsg = msg
            }))
        }
    }

}
