/*
 * Wraps a network call's outcome as either a Success holding an IBaseRes response or a Failure
 * built from a Throwable. A Failure fills its numeric code and user-facing message from the error
 * as soon as it is constructed.
 */
package com.alveren.net

import com.google.gson.JsonParseException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException
import java.text.ParseException
import javax.net.ssl.SSLPeerUnverifiedException
import org.json.JSONException
import retrofit2.HttpException

sealed class NetResult<out T : IBaseRes> {

    data class Success<out T : IBaseRes>(val data: T) : NetResult<T>()

    data class Failure<out T : IBaseRes>(val error: Throwable?) : NetResult<T>() {

        /**
         * Code, message and data are mutable properties declared outside the constructor, so
         * data-class equality and copy() consider only error.
         */
        var code: Int = -1
        var message: String? = null
        var data: IBaseRes? = null

        init {
            handleException(error)
        }

        /**
         * Branches are tested top to bottom. An HttpException keeps its HTTP status: a 404 with an
         * empty reason phrase gives code 404 and falls back to localizedMessage, or to an empty
         * string if that is null.
         */
        private fun handleException(throwable: Throwable?) {
            when (throwable) {
                is HttpException -> {
                    code = throwable.code()
                    message = throwable.message().ifEmpty {
                        throwable.localizedMessage ?: ""
                    }
                }
                is UnknownHostException -> {
                    code = 998
                    message = "服务器地址未找到,请检查网络或Url"

                }
                is SocketTimeoutException -> {
                    code = 997
                    message = "连接超时"
                }
                is SSLPeerUnverifiedException -> {
                    code = 999
                    message = "无有效的SSL证书"
                }
                is ConnectException -> {
                    // ConnectException gets the same code 997 and message as the socket-timeout
                    // branch.
                    code = 997
                    message = "连接超时"
                }
                is ParseException -> {
                    code = 999
                    message = "解析错误"
                }
                is JsonParseException -> {
                    code = 999
                    message = "解析错误"
                }
                is JSONException -> {
                    code = 999
                    message = "解析错误"
                }
                is UnknownServiceException -> {
                    code = 999
                    message = "未知服务异常:${throwable.message}"
                }
                else -> {
                    // A null error also lands here, giving code 999 and the text "null" from
                    // calling toString on a null message.
                    code = 999
                    message = throwable?.message.toString()
                }
            }
        }

    }
}
