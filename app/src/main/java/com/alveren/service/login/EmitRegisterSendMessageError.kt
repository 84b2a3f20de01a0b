/*
 * Emits the message that handleException derives from an error to the collector as a failed
 * Result<String>.
 */
package com.alveren.service.login

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun NucLoginImp.emitRegisterSendMessageError(
    collector: FlowCollector<Result<String>>,
    e: Throwable
) {
    val msg = handleException(e)
    collector.emit(
        Result.Failed(msg)
    )
}
