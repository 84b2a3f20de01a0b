/*
 * Marks the login state as logged out and reports the response's msg to the callback as a failed
 * LoginResult.
 */
package com.alveren.service.login

import com.alveren.service.login.model.AddUserDeviceRes

/**
 * 注册设备与用户关系失败
 */
internal fun NucLoginImp.addUserDeviceRelFailure(
    res: AddUserDeviceRes,
    callback: (Result<LoginResult>) -> Unit,
) {
    loginState = LoginState.UnLoggedIn
    val loginResult = LoginResult()
    loginResult.errorMsg = res.msg
    callback(Result.Failed(loginResult))
}
