/*
 * Handles a write-file request. handle reads token, editenable, path and savePath from the URL
 * query string and requires the first three to be non-empty. It converts editenable to a boolean
 * and calls writeFile on the SanBoxController target, with savePath optional. The reply is an
 * ObjectView with no output object, and exceptions from writeFile reach the framework unchanged.
 */
package com.alveren.android.sandbox.crypter.webService;

import android.content.Context;

import com.alveren.android.sandbox.crypter.core.SandBoxCenter;
import com.yanzhenjie.andserver.error.ParamMissingException;
import com.yanzhenjie.andserver.error.ParamValidateException;
import com.yanzhenjie.andserver.framework.MessageConverter;
import com.yanzhenjie.andserver.framework.handler.MappingHandler;
import com.yanzhenjie.andserver.framework.view.ObjectView;
import com.yanzhenjie.andserver.framework.view.View;
import com.yanzhenjie.andserver.http.HttpMethod;
import com.yanzhenjie.andserver.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;
import com.yanzhenjie.andserver.http.RequestBody;
import com.yanzhenjie.andserver.http.multipart.MultipartRequest;
import com.yanzhenjie.andserver.mapping.Addition;
import com.yanzhenjie.andserver.mapping.Mapping;
import com.yanzhenjie.andserver.util.StringUtils;

import java.io.IOException;
import java.util.Map;

public final class SanBoxControllerWriteFileHandler extends MappingHandler {

    /**
     * Route target, cast to SanBoxController when a request is dispatched.
     */
    private Object mHost;

    public SanBoxControllerWriteFileHandler(Object target, Mapping mapping, Addition addition, boolean async) {
        super(target, mapping, addition, async);
        this.mHost = target;
    }

    @Override
    public View handle(HttpRequest request, HttpResponse response) throws IOException {
        Context context = SandBoxCenter.getInstance().getContext();
        String pathInfo = request.getPath();
        HttpMethod method = request.getMethod();
        Object converter = request.getAttribute("http.message.converter");
        if (converter != null && converter instanceof MessageConverter) {
            final MessageConverter messageConverter = (MessageConverter) converter;
        }

        MultipartRequest multipartRequest = null;
        if (request instanceof MultipartRequest) {
            multipartRequest = (MultipartRequest) request;
        }

        if (method.allowBody()) {
            RequestBody requestBody = request.getBody();
        }

        Map<String, String> pathVariables = getPathVariable(pathInfo);
        String token;
        boolean editenable;
        String editenableString;
        String path;
        String savePath;

        token = request.getQuery("token");
        if (StringUtils.isEmpty(token))
            throw new ParamMissingException("token");

        editenableString = request.getQuery("editenable");
        if (StringUtils.isEmpty(editenableString))
            throw new ParamMissingException("editenable");
        try {
            // Boolean.parseBoolean returns true only for "true" ignoring case, so "TRUE" enables
            // editing while "1" or "on" turns it off without an error.
            editenable = Boolean.parseBoolean(editenableString);
        } catch (Throwable throwable) {
            throw new ParamValidateException(throwable);
        }

        path = request.getQuery("path");
        // path is mandatory; an empty query value ends the request with ParamMissingException
        // before writeFile runs.
        if (StringUtils.isEmpty(path))
            throw new ParamMissingException("path");

        savePath = request.getQuery("savePath");
        // A missing or empty savePath is normalised to the empty string, so writeFile never
        // receives null for it.
        if (StringUtils.isEmpty(savePath))
            savePath = "";

        try {
            ((SanBoxController)mHost).writeFile(
                token ,
                editenable ,
                path ,
                savePath );
        } catch (Throwable throwable) {
            throw throwable ;
        }

        // Nothing from writeFile is used here; the reply view carries null as its output.
        View result = new ObjectView(true, null);
        return result;
    }
}
