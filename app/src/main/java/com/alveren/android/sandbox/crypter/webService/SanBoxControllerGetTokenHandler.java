/*
 * Serves GET /sandbox/gettoken. It takes no request parameters, calls getToken on the shared
 * SanBoxController and returns the resulting string wrapped in an ObjectView. The other sandbox
 * handlers each demand a non-empty token parameter before they reach the controller.
 */
package com.alveren.android.sandbox.crypter.webService;

import android.content.Context;

import com.alveren.android.sandbox.crypter.core.SandBoxCenter;
import com.yanzhenjie.andserver.framework.MessageConverter;
import com.yanzhenjie.andserver.framework.handler.MappingHandler;
import com.yanzhenjie.andserver.framework.view.ObjectView;
import com.yanzhenjie.andserver.framework.view.View;
import com.yanzhenjie.andserver.http.HttpMethod;
import com.yanzhenjie.andserver.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;
import com.yanzhenjie.andserver.http.multipart.MultipartRequest;
import com.yanzhenjie.andserver.mapping.Addition;
import com.yanzhenjie.andserver.mapping.Mapping;

import java.io.IOException;
import java.util.Map;

public final class SanBoxControllerGetTokenHandler extends MappingHandler {
    private Object mHost;

    public SanBoxControllerGetTokenHandler(Object obj, Mapping mapping, Addition add, boolean val) {
        super(obj, mapping, add, val);
        this.mHost = obj;
    }

    @Override
    public View handle(HttpRequest request, HttpResponse response) throws IOException {
        // This preamble (context, request path, method, converter, multipart cast, body and path
        // variables) is the same one every handler in this package runs first.
        Context localContext = SandBoxCenter.getInstance().getContext();
        String path = request.getPath();
        HttpMethod method = request.getMethod();
        Object converter = request.getAttribute("http.message.converter");
        MessageConverter messageConverter = null;
        if (converter != null && (converter instanceof MessageConverter)) {
            messageConverter = (MessageConverter)converter;
        }
        MultipartRequest multipartRequest = null;
        if (request instanceof MultipartRequest) {
            multipartRequest = (MultipartRequest)request;
        }
        Object requestObj = null;
        // For this GET-only route allowBody is false, so requestObj stays null and no body is
        // read.
        if (method.allowBody()) {
            requestObj = request.getBody();
        }
        Map<String, String> pathVariable = getPathVariable(path);
        
        Object objRet = null;
        try {
            // getToken is called with no arguments. Whatever it throws passes through the catch
            // below unchanged.
            String ret = ((SanBoxController) mHost).getToken();
            objRet = ret;
        } catch (Throwable th) {
            throw th;
        }
        boolean viewParam = true;
        // The token string is returned as the view's content, for the framework to write out.
        ObjectView ov = new ObjectView(viewParam, objRet);
        return ov;
    }
}
