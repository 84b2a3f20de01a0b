/*
 * Turns an SMS-send exception into Failed text from imp.handleException and emits it to the Result
 * collector given at construction.
 */
package com.alveren.service.login

import com.alveren.service.login.model.SendMessageRes

import kotlinx.coroutines.flow.FlowCollector

class SendMessageErrorHandler(
    private val imp: NucLoginImp,
    private val flow: FlowCollector<Result<String>>
) {
    suspend operator fun invoke(collector: FlowCollector<SendMessageRes>, e: Throwable) {
        flow.emit(Result.Failed(imp.handleException(e)))
    }
}
