/*
 * Chooses the step that follows a device-relation response: a failure gets a flow that reports it,
 * and a success caches the user and queries the token.
 */
package com.alveren.service.login

import com.alveren.service.login.model.AddUserDeviceRes
import com.alveren.service.login.model.CheckTokenRes

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal suspend fun NucLoginImp.addUserDeviceRelFlow(
    accountId: String,
    res: AddUserDeviceRes,
    callback: (Result<LoginResult>) -> Unit,
): Flow<CheckTokenRes> {
    // Only status "1" counts as success. The failure flow emits nothing and runs
    // addUserDeviceRelFailure only when something collects it.
    return if (res.status != "1") flow { addUserDeviceRelFailure(res, callback) }
    else {
        val userInfo = res.data
        cacheUserInfoWithLogin(accountId, userInfo)
        val _a = "_a=${userInfo.accessToken}"
        loginRepository.checkToken(_a)
    }
}
