/*
 * Drives a request through a gateway login flow steered by the oauth response header, Set-Cookie
 * values and redirects. intercept adds the AuthSystem header, merges any stored gateway token for
 * the host into Cookie, then loops. When oauth is login (once check passes) or code, it re-issues
 * the original URL and method via getNewRequest; a redirect is followed with a GET to its
 * Location. getAuthorizationToken turns Set-Cookie values into the authToken prefixed to the next
 * Cookie, and saveGatewayToken stores it for the host when a successful response has neither oauth
 * value. A failed check calls openLogin and returns; exceptions become a synthetic 1003 response.
 */
package com.alveren.net.interceptor

import android.text.TextUtils
import android.util.Base64
import android.util.Log
import com.alveren.net.NetTokenManager
import com.alveren.net.authSystem
import com.alveren.net.check
import com.alveren.net.openLogin
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * 最大重定向次数
 */
private const val MAX_FOLLOW_UPS = 20

/**
 * oauth的状态码
 */
private const val OAUTH_CODE = "code"
/**
 * Value of the oauth header for which check is consulted: false calls openLogin and returns the
 * current response, true re-issues the original request.
 */
private const val OAUTH_LOGIN = "login"


/**
 * 其他错误返回码
 */
private const val OTHER_ERROR_CODE = 1003

class RedirectInterceptor : Interceptor {

    companion object {
        private const val TAG = "RedirectInterceptor"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        //未包装请求
        val request = chain.request()
        //包装系统头Key
        val builder = request.newBuilder()
        // Every follow-up is built from wrapperRequest by getNewRequest, which keeps this header,
        // so each hop carries AuthSystem.
        builder.addHeader("AuthSystem", authSystem.value)
        //包装之后的请求
        val wrapperRequest = builder.build()
        try {
            // The host of the first URL is the key for both reading and saving the gateway token,
            // even when redirects lead to other hosts.
            val host = wrapperRequest.url().host()
            //oauth的状态码
            var oauth: String?
            //当前上次请求返回的AuthToken
            var authToken = ""
            //token 字符串builder
            var tokenSb: StringBuffer
            var response: Response

            /********* 开始发起第一次网络请求 ***********/

            //获取本地保存的网关cookie
            val gatewayToken = NetTokenManager.getGatewayToken(host)

            //如果token存在则把token设置到Cookie中
            response = if (!TextUtils.isEmpty(gatewayToken)) {
                // All existing Cookie headers are folded into one value led by the gateway token,
                // e.g. token g=1 with Cookie a=2 gives g=1;a=2. Later hops start from
                // wrapperRequest and so do not carry this merge.
                val headers = wrapperRequest.headers("Cookie")
                tokenSb = StringBuffer()
                tokenSb.append(gatewayToken)
                for (header in headers) {
                    tokenSb.append(";").append(header)
                }
                val requestBuilder = wrapperRequest.newBuilder()
                requestBuilder.removeHeader("Cookie")
                requestBuilder.addHeader("Cookie", tokenSb.toString())
                chain.proceed(requestBuilder.build())
            } else {
                chain.proceed(wrapperRequest)
            }

            /********* 第一次网络请求完成 ***********/

            //重定向次数
            var count = 0
            // The loop ends only through a return; each pass inspects the latest response and
            // replaces it with a follow-up.
            while (true) {
                //获取resHeader
                val headers = response.headers()
                //判断当前请求是否成功
                if (response.isSuccessful) {
                    //当前状态是oauth登录状态
                    //请求成功则要判断是不是oauth登录中的请求
                    //首先oauth如果等于login 则表示要登录
                    oauth = headers["oauth"]
                    //oauth 为login 表示需要登录
                    if (OAUTH_LOGIN == oauth) {
                        //直接拦截后续请求,跳转登录页面
                        //再次判断是否有权限
                        if (!check()) {
                            openLogin()
                            return response
                        }
                        val url = wrapperRequest.url().toString()
                        val method = wrapperRequest.method()
                        //开始第二次登录请求,拿到新的authToken
                        val newRequest = getNewRequest(wrapperRequest, url, authToken, method)
                        //关闭上一个请求
                        response.close()
                        //从新开始请求
                        response = chain.proceed(newRequest)
                    }
                    // oauth still holds the value read before any login re-request above, so after
                    // that re-request this test fails and the else branch saves authToken and
                    // returns the re-request's response.
                    if (OAUTH_CODE == oauth) {
                        // 这个位置就是开始第三次网络请求
                        // 当前状态为code,则需要第三次请求开始拿到AuthToken
                        val responseHeaders = response.headers()
                        //设置上一次的authToken
                        authToken = getAuthorizationToken(responseHeaders)
                        val url = wrapperRequest.url().toString()
                        val method = wrapperRequest.method()
                        //开始第三次请求
                        val newRequest = getNewRequest(wrapperRequest, url, authToken, method)
                        //关闭上一次请求
                        response.close()
                        //发起第三次网络请求
                        response = chain.proceed(newRequest)
                        // Only the code path of the success branch counts here; with a limit of
                        // 20, the response to the 21st code re-request is returned as is.
                        count++
                        if (count > MAX_FOLLOW_UPS) {
                            Log.d(TAG, "intercept: 重定向次数太多")
                            return response
                        }
                    } else {
                        // authToken is whatever the last code or redirect step collected, or an
                        // empty string when none ran.
                        saveGatewayToken(host, authToken)
                        return response
                    }
                } else {
                    // isRedirect is true for 300, 301, 302, 303, 307 and 308; any other failed
                    // status, e.g. 404 or 500, is returned unchanged.
                    if (!response.isRedirect) {
                        Log.d(TAG, "intercept: 其他错误 " + response.code() + "   " + response.request().url())
                        return response
                    }
                    //如果不成功，
                    //判断是不是跳转状态
                    //判断当前请求是第一次重定向
                    //如果第一次则需要判断登录状态
                    //判断oauth字段类型
                    if (OAUTH_LOGIN == headers["oauth"]) {
                        //跳转登录
                        if (!check()) {
                            openLogin()
                            return response
                        }
                        //跳转登录
                        val requestUrl = wrapperRequest.url().toString()
                        val method = wrapperRequest.method()
                        //开始第二次登录请求,拿到新的authToken
                        val newRequest = getNewRequest(wrapperRequest, requestUrl, authToken, method)
                        //关闭上一次请求
                        response.close()
                        //发起第二次网络请求
                        response = chain.proceed(newRequest)
                    }
                    // headers was read at the top of the pass, so after a login re-request
                    // Location still comes from the earlier response. With no Location and no
                    // login re-request, the same response is re-examined each pass until count
                    // passes MAX_FOLLOW_UPS.
                    var location: String? = headers["Location"]//location url
                    if (location != null) {
                        // A Location without an http or https scheme, checked case-insensitively,
                        // is rebuilt as an absolute URL.
                        if (!location.startsWith("https://", true) && !location.startsWith("http://", true)) {
                            //得到源请求的URL
                            val sourceUrl = request.url().toString()
                            //错误的请求
                            val originUrl = Base64.encodeToString(sourceUrl.toByteArray(), Base64.DEFAULT)
                            Log.w(TAG, "intercept location异常的请求: $originUrl  \n location: ${ Base64.encodeToString(location.toByteArray(), Base64.DEFAULT)}")
                            //响应的地址
                            val httpUrl = response.request().url()
                            //如果location不是以"/"开头的则拼接
                            if (!location.startsWith("/")) {
                                location = "/$location"
                            }
                            //拼接上响应请求的域名以及原请求的端口
                            location = if (httpUrl.isHttps) {
                                "https://" + httpUrl.host() + ":" + wrapperRequest.url().port() + location
                            } else {
                                "http://" + httpUrl.host() + ":" + wrapperRequest.url().port() + location
                            }
                        }
                        //第四次请求
                        val setResHeader = response.headers()
                        //获取上一次请求以及登录上一次的authToken
                        authToken = getAuthorizationToken(setResHeader)
                        //重新原始请求,使用新的authToken
                        val newRequest = getNewRequest(wrapperRequest, location, authToken, "GET")
                        // Closing releases the previous body and connection before the next
                        // proceed. The redirect is always followed with GET, using the redirect
                        // response's Set-Cookie values as authToken.
                        response.close()
                        //第四次开始请求
                        response = chain.proceed(newRequest)
                        // A non-successful reply here, such as another redirect, is left for the
                        // next pass of the loop after the count check.
                        if (response.isSuccessful) {
                            //第五次请求判断登录状态
                            val oauth1 = response.headers()["oauth"]
                            if (OAUTH_LOGIN == oauth1) {
                                //跳转登录
                                if (!check()) {
                                    openLogin()
                                    return response
                                }
                                val requestUrl = wrapperRequest.url().toString()
                                val method = wrapperRequest.method()
                                //开始第二次登录请求,拿到新的authToken
                                val newRequest2 = getNewRequest(wrapperRequest, requestUrl, authToken, method)
                                //关闭上一次请求
                                response.close()
                                //开始第五次网络请求
                                response = chain.proceed(newRequest2)
                            } else if (OAUTH_CODE == oauth1) {
                                //当前状态为code,则需要第六次请求开始拿到AuthToken
                                //设置上一次的authToken
                                val resHeaders = response.headers()
                                // authToken is replaced by this response's Set-Cookie values,
                                // dropping those taken from the redirect.
                                authToken = getAuthorizationToken(resHeaders)
                                //请求地址
                                val url = wrapperRequest.url().toString()
                                //请求类型
                                val method = wrapperRequest.method()
                                //开始第六次请求
                                val newRequest2 = getNewRequest(wrapperRequest, url, authToken, method)
                                //关闭上一次请求
                                response.close()
                                //发起第六次网络请求
                                response = chain.proceed(newRequest2)
                            } else {
                                //请求结束---
                                saveGatewayToken(host, authToken)
                                //请求成功 返回
                                return response
                            }
                        }
                    }

                    //重定向次数增加
                    count++
                    if (count > MAX_FOLLOW_UPS) {
                        Log.d(TAG, "intercept: 重定向次数太多")
                        return response
                    }
                }
            }
        } catch (ex: Exception) {
            // Any exception, including an IOException from proceed or a malformed URL in
            // getNewRequest, is turned into a response instead of being thrown.
            val msg = ex.message ?: "请求异常"
            // Code 1003 is not a 2xx code, so isSuccessful is false for callers; both body and
            // message carry the exception class and message.
            val responseBody = ResponseBody.create(MediaType.parse("application/json;charset=UTF-8"), "RedirectInterceptor caught exception: ${ ex.javaClass.name}: $msg")
            return Response.Builder()
                    .request(request)
                    .protocol(Protocol.HTTP_1_1)
                    .code(OTHER_ERROR_CODE)
                    .message("RedirectInterceptor caught exception: ${ex.javaClass.name}: $msg")
                    .body(responseBody)
                    .build()
        }

    }

    /**
     * 重新修改请求数据，用url和authToken
     *
     * @param request   请求request
     * @param url       请求跳转url，用到跳转的新的url
     * @param authToken 上次的授权token
     * @param method    请求类型
     * @return 返回新的request
     */
    private fun getNewRequest(request: Request, url: String, authToken: String, method: String): Request {
        //获取请求Header中的cookie
        val cookieList = request.headers("Cookie")
        // Cookie values are joined, each followed by ';', e.g. [a=1, b=2] gives a=1;b=2;.
        val cookieSb = StringBuffer()

        for (header: String in cookieList) {
            cookieSb.append(header).append(";")
        }

        //判断当前重新授权后的cookie中是否包含授权token，没有的话则添加
        if (!cookieSb.contains("_a=")) {
            // When no Cookie already contains _a=, the shared token is appended, e.g. cookies c=3
            // and token T give c=3;T;.
            cookieSb.append(com.alveren.net.token).append(";")
        }

        // Referer, Host and User-Agent are dropped so the values added below replace rather than
        // duplicate them; other headers, including AuthSystem, are kept.
        val newBuilder = request
                .newBuilder()
                .url(url)
                .removeHeader("Cookie")
                .removeHeader("Referer")
                .removeHeader("Host")
                .removeHeader("User-Agent")

        //重新添加授权token
        val cookieStr = (if (cookieSb.isNotEmpty()) cookieSb.substring(0, cookieSb.length - 1) else "")
        // The trailing ';' is trimmed and authToken prefixed, e.g. authToken x=1; with c=3;T;
        // gives Cookie x=1;c=3;T. A non-empty authToken already ends in ';'.
        newBuilder.addHeader("Cookie", authToken + cookieStr)
        newBuilder.addHeader("Referer", url)

        //重新设置Host
        val httpUrl = HttpUrl.get(url)

        // HttpUrl.get throws IllegalArgumentException on a malformed URL, which intercept's catch
        // turns into the 1003 response.
        newBuilder.addHeader("Host", httpUrl.host())
        //新加UA
        newBuilder.addHeader("User-Agent", com.alveren.net.userAgent)

        return newBuilder.method(method, getBody(request, method)).build()
    }

    /**
     * GET and HEAD get no body, since OkHttp's Request.Builder.method rejects one for them. Every
     * other method reuses the original body, and OkHttp throws for POST, PUT or PATCH if that body
     * is null.
     */
    private fun getBody(request: Request, method: String): RequestBody? {
        var body: RequestBody? = null
        body = when (method) {
            "GET" -> {
                null
            }
            "HEAD" -> {
                null
            }
            "POST" -> {
                request.body()

            }
            "DELETE" -> {
                request.body()

            }
            "PATCH" -> {
                request.body()

            }
            "PUT" -> {
                request.body()
            }
            else -> request.body()
        }
        return body
    }

    /**
     * Stores the token under the host of the original request; an empty token is passed on as is.
     */
    private fun saveGatewayToken(reqHost: String, gatewayToken: String) {
        NetTokenManager.setGatewayToken(reqHost, gatewayToken)
    }

    private fun getAuthorizationToken(resHeaders: Headers): String {
        // All Set-Cookie values, attributes included, are joined, each followed by ';', e.g. [x=1;
        // Path=/, y=2] gives x=1; Path=/;y=2;. No Set-Cookie gives an empty string.
        val setCookieList = resHeaders.values("Set-Cookie")
        val setCookieSb = StringBuffer()
        for (setCookie in setCookieList) {
            setCookieSb.append(setCookie).append(";")
        }
        Log.i(TAG, "intercept: setCookieSb length = ${setCookieSb.length}")
        return setCookieSb.toString()
    }
}
