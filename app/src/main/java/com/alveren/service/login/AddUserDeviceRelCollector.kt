/*
 * Passes each check-token response, together with the callback supplied at construction, to
 * NucLoginImp.checkTokenResult for handling.
 */
package com.alveren.service.login

import com.alveren.service.login.model.CheckTokenRes

import kotlinx.coroutines.flow.FlowCollector

internal class AddUserDeviceRelCollector(
    val loginImp: NucLoginImp,
    private val callback: (Result<LoginResult>) -> Unit,
) : FlowCollector<CheckTokenRes> {
    override suspend fun emit(value: CheckTokenRes) {
        loginImp.checkTokenResult(value, callback)
    }
}
