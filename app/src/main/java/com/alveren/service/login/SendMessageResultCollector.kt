/*
 * Passes every emitted Result string directly to the callback without inspecting it.
 */
package com.alveren.service.login

import kotlinx.coroutines.flow.FlowCollector

class SendMessageResultCollector(private val callback: (Result<String>) -> Unit) :
    FlowCollector<Result<String>> {
    override suspend fun emit(value: Result<String>) {
        callback.invoke(value)
    }
}
