/*
 * Forwards each Result<RegisterRes> unchanged to the callback and makes no success or failure
 * decision of its own.
 */
package com.alveren.service.login

import com.alveren.service.login.model.RegisterRes

import kotlinx.coroutines.flow.FlowCollector

internal class RegisterResultCollector(
    private val callback: (Result<RegisterRes>) -> Unit
) : FlowCollector<Result<RegisterRes>> {
    override suspend fun emit(value: Result<RegisterRes>) {
        callback(value)
    }
}
