/*
 * Turns a registration exception into a failed RegisterRes built from 999, null and the message
 * from handleException, and emits it to the collector.
 */
package com.alveren.service.login

import com.alveren.service.login.model.RegisterRes

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun NucLoginImp.emitRegisterError(
    collector: FlowCollector<Result<RegisterRes>>,
    e: Throwable
) {
    val msg = handleException(e)
    collector.emit(
        Result.Failed(
            RegisterRes(
                999,
                null,
                msg
            )
        )
    )

}
