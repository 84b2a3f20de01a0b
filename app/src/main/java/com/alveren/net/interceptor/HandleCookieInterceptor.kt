/*
 * Stamps each request with Cookie, DeviceId and User-Agent headers from the shared token, deviceId
 * and userAgent values, then proceeds.
 */
package com.alveren.net.interceptor

import com.alveren.net.deviceId
import com.alveren.net.token
import com.alveren.net.userAgent
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * 处理 cookie
 */
class HandleCookieInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // addHeader appends, so earlier Cookie or User-Agent headers stay alongside these.
        builder.addHeader("Cookie", token)
        builder.addHeader("DeviceId", deviceId)
        builder.addHeader("User-Agent", userAgent)
        return chain.proceed(builder.build())
    }
}
