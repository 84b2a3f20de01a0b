/*
 * Builds the shared OkHttp client and Retrofit services, and offers two ways to run a suspend
 * request. One is flow-based and reports through success and failure callbacks. The other wraps
 * the result in NetResult. Token, device id, user agent, login and check all go through
 * NetModuleConfig, and fall back to an empty string or false when nothing is configured.
 * allowProxy and skipSSL are read only when the client is first built, so they take effect only if
 * set before the first create or retrofit call.
 */
package com.alveren.net

import android.util.Log
import com.alveren.net.interceptor.HandleCookieInterceptor
import com.alveren.net.interceptor.RedirectInterceptor
import com.google.gson.JsonParseException
import java.net.ConnectException
import java.net.Proxy
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException
import java.text.ParseException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.EmptyCoroutineContext
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONException
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Base URL that create uses when the caller passes none.
 */
const val FAKE_BASE_URL = "https://www.example.com/"

fun logout() {
    NetTokenManager.clear()
}

val token: String get() {
    Log.d(TAG, "getToken: ")
    val token = NetModuleConfig.netConfiguration?.getToken() ?: ""
    // Adds the "_a=" prefix only when it is missing: "abc" becomes "_a=abc", "_a=abc" stays as is,
    // and with no configuration the result is "_a=".
    return if (!token.startsWith("_a=")) {
        "_a=$token"
    } else {
        token
    }
}

val deviceId: String get() {
    Log.d(TAG, "getDeviceId: ")
    return NetModuleConfig.netConfiguration?.getDeviceId() ?: ""
}

val userAgent: String get() {
    Log.d(TAG, "getUserAgent: ")
    return NetModuleConfig.netConfiguration?.getUserAgent() ?: ""
}

fun openLogin() {
    Log.d(TAG, "openLogin: ")
    NetModuleConfig.netConfiguration?.openLogin()
}

fun check(): Boolean {
    return NetModuleConfig.checker?.check() ?: false
}

/**
 * 创建一个新的Retrofit实现对象
 *
 * @param baseUrl 应用的BaseUrl
 */
inline fun <reified T> create(baseUrl: String = FAKE_BASE_URL): T {
    // Each call builds a new Retrofit instance around the one shared client.
    return retrofit(baseUrl).create(T::class.java)
}

/**
 * 获取okhttp的构建者
 */
fun builder(): OkHttpClient.Builder {
    // 添加日志等进行配置
    val builder = OkHttpClient.Builder()
        .callTimeout(CALL_TIMEOUT, TimeUnit.SECONDS)
        .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
        .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
        .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .followRedirects(false)
        .addInterceptor(HandleCookieInterceptor())
        .addInterceptor(RedirectInterceptor())
        .addInterceptor(
            HttpLoggingInterceptor { message ->
                Log.d(TAG, message)
            }.setLevel(HttpLoggingInterceptor.Level.BASIC)
        )

    if (skipSSL) {
        builder.sslSocketFactory(createSSLSocketFactory(), createTrustAllManager())
            .hostnameVerifier(TrustAllHostnameVerifier())
    }

    // NO_PROXY makes OkHttp connect directly instead of using the system proxy selector.
    if (!allowProxy) {
        builder.proxy(Proxy.NO_PROXY)
    }

    return builder
}

/**
 * 获取 Retrofit 对象
 *
 * @param baseUrl 应用的BaseUrl
 */
fun retrofit(baseUrl: String): Retrofit {
    // The client is built once and then reused, so later changes to builder settings or flags do
    // not reach it.
    if (client == null) {
        val builder = builder()
        client = builder.build()
    }

    return Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create())
        .addConverterFactory(ScalarsConverterFactory.create())
        .baseUrl(baseUrl)
        .client(client!!)
        .build()
}

/**
 * 执行网络请求
 *
 * @param block 要执行的代码块
 * @param success 成功回调
 * @param failed 失败回调
 */
suspend fun <T> executeReqWithFlow(
    block: suspend () -> T,
    success: (T) -> Unit = {},
    failed: (code: Int, msg: String) -> Unit = { _, _ -> },
) {
    // flowOn(Dispatchers.IO) shifts only the upstream, so block runs on IO while success runs in
    // the caller's context.
    flow {//flow 执行在IO线程
        emit(block())
    }.catch { throwable ->
        handleException(throwable, failed)
    }.flowOn(Dispatchers.IO).collect {
        // Reached only when block returns normally. catch sits upstream of collect, so an
        // exception thrown by success itself is not passed to failed and propagates to the caller.
        success(it)
    }
}

/**
 * 执行网络请求
 *
 * @param block 要执行的代码块
 */
suspend inline fun <T : IBaseRes> net(
    crossinline block: suspend () -> T,
): NetResult<T> {
    return try {
        // EmptyCoroutineContext keeps the caller's dispatcher, so block runs wherever net is
        // called.
        withContext(EmptyCoroutineContext) {
            NetResult.Success(block.invoke())
        }
    } catch (e: CancellationException) {
        // Rethrown so that cancellation keeps propagating instead of coming back as a Failure.
        throw e
    } catch (e: Throwable) {
        NetResult.Failure(e)
    }
}


private fun handleException(
    throwable: Throwable,
    failed: (code: Int, msg: String) -> Unit
) {
    // HttpException keeps the HTTP status, so a 404 response gives failed(404, message).
    // UnknownHostException gives 998, SocketTimeoutException and ConnectException give 997, and
    // every other type gives 999.
    if (throwable is HttpException) {
        failed(throwable.code(), throwable.message())
    } else if (throwable is UnknownHostException) {
        failed(998, "服务器地址未找到,请检查网络或Url")
    } else if (throwable is SocketTimeoutException) {
        failed(997, "连接超时")
    } else if (throwable is SSLPeerUnverifiedException) {
        failed(999, "无有效的SSL证书")
    } else if (throwable is ConnectException) {
        failed(997, "连接超时")
    } else if (throwable is ParseException) {
        failed(999, "解析错误")
    } else if (throwable is JsonParseException) {
        failed(999, "解析错误")
    } else if (throwable is JSONException) {
        failed(999, "解析错误")
    } else if (throwable is UnknownServiceException) {
        failed(999, "未知服务异常:" + throwable.message)
    } else {
        failed(999, throwable.message.toString())
    }
}

private const val TAG = "NetModule"

/**
 * 是否允许网络使用代理.
 */
internal var allowProxy = false

/**
 * 是否跳过证书验证, 默认验证, 设为true时关闭验证.
 */
internal var skipSSL = false

/**
 * 系统类型, 默认使用 NUC.
 */
internal var authSystem: AuthSystem = AuthSystem.NUC

/**
 * 这是放全局的 client.
 */
internal var client: OkHttpClient? = null

/**
 * All four timeouts are in seconds. The 20-second call timeout bounds the whole call, so connect
 * and read together cannot each use their full 20 seconds.
 */
internal const val READ_TIMEOUT = 20L

internal const val CONNECT_TIMEOUT = 20L

internal const val WRITE_TIMEOUT = 20L

internal const val CALL_TIMEOUT = 20L
