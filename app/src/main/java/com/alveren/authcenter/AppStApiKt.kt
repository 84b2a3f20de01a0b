@file:JvmName("AppStApiKt")

package com.alveren.authcenter

import com.alveren.appst.bean.BaseRes
import com.alveren.net.IBaseRes
import com.alveren.net.NetResult
import com.alveren.net.net

// On failure, attach a BaseRes carrying the error code and message as the result data
suspend fun <T : IBaseRes> request(
    block: suspend () -> T
): NetResult<T> = net(block).also {
    if (it is NetResult.Failure) {
        it.data = BaseRes<T>().apply {
            // The numeric code is stored as text, and a null message becomes an empty string.
            code = it.code.toString()
            message = it.message ?: ""
        } as T?
    }
}
