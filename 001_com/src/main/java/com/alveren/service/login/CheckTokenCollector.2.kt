package com.alveren.service.login

import com.alveren.service.login.model.CheckTokenRes

import kotlinx.coroutines.flow.FlowCollector

/**
 * 检查userToken时，收集结果
 */
class CheckTokenCollector(
    private val imp: NucLoginImp,
    private val callback: (Result<LoginResult>) -> Unit
) : FlowCollector<CheckTokenRes> {
    override suspend fun emit(value: CheckTokenRes) {
        // Interpreting the response and updating state are left to checkTokenResult.
        imp.checkTokenResult(value, callback)
    }
}
