/*
 * Collects the registration SMS-send response and reports it through the callback as a Result
 * string.
 */
package com.alveren.service.login

import android.text.TextUtils

import com.alveren.service.login.model.SendMessageRes

import kotlinx.coroutines.flow.FlowCollector

class RegisterSendMessageCollector(private val callback: (Result<String>) -> Unit) :
    FlowCollector<SendMessageRes> {
    override suspend fun emit(value: SendMessageRes) {
        // Only status "1" counts as success, reporting data.msg, or "success" when that is null or
        // empty; any other status reports the top-level msg as Failed.
        if (value.status == "1") {
            callback(
                Result.Success(
                    if (TextUtils.isEmpty(value.data.msg)) {
                        "success"
                    } else {
                        value.data.msg
                    }
                )
            )
        }else{
            callback(Result.Failed(value.msg))
        }
    }
}
