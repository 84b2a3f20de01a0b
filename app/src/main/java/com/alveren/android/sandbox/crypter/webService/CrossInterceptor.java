/*
 * Adds CORS headers to every request that passes through the interceptor and answers preflight
 * OPTIONS requests itself.
 */
package com.alveren.android.sandbox.crypter.webService;

import com.yanzhenjie.andserver.framework.HandlerInterceptor;
import com.yanzhenjie.andserver.framework.handler.RequestHandler;
import com.yanzhenjie.andserver.http.HttpMethod;
import com.yanzhenjie.andserver.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;

/**
 * 跨域：H5 页面从其它源访问本地沙箱服务
 */
public class CrossInterceptor implements HandlerInterceptor {

    @Override
    public boolean onIntercept(HttpRequest request, HttpResponse response, RequestHandler handler) {
        String origin = request.getHeader("Origin");
        // Echoes the caller's Origin back, falling back to "*" when the header is absent.
        response.setHeader("Access-Control-Allow-Origin", origin == null ? "*" : origin);
        response.setHeader("Access-Control-Allow-Methods", "GET, POST, OPTIONS");
        response.setHeader("Access-Control-Allow-Headers", "Content-Type, token");
        // Returning true ends handling here with status 200 and no body; other methods return
        // false and reach their handler with the headers already set.
        if (request.getMethod() == HttpMethod.OPTIONS) {
            response.setStatus(200);
            return true;
        }
        return false;
    }
}
