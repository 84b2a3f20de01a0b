/*
 * Handles a file upload that is stored through the SanBoxController target. handle reads token,
 * canOverWriter, path and name with getParameter and takes the multipart part named file, throwing
 * ParamMissingException for the first one that is missing or empty. canOverWriter is turned into a
 * boolean, and then all five values plus the response are passed to saveData. The returned
 * ObjectView carries no output object.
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
import com.yanzhenjie.andserver.http.multipart.MultipartFile;
import com.yanzhenjie.andserver.http.multipart.MultipartRequest;
import com.yanzhenjie.andserver.mapping.Addition;
import com.yanzhenjie.andserver.mapping.Mapping;
import com.yanzhenjie.andserver.util.StringUtils;

import java.io.IOException;
import java.util.Map;

public final class SanBoxControllerSaveDataHandler extends MappingHandler {

    private Object mHost;

    public SanBoxControllerSaveDataHandler(Object target, Mapping mapping, Addition addition, boolean async) {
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
        boolean canOverWriter;
        String canOverWriterString;
        String path;
        String name;
        MultipartFile file;

        // Values are read with getParameter rather than the getQuery used by the sibling handlers;
        // an empty value is rejected like an absent one.
        token = request.getParameter("token");
        if (StringUtils.isEmpty(token))
            throw new ParamMissingException("token");

        canOverWriterString = request.getParameter("canOverWriter");
        if (StringUtils.isEmpty(canOverWriterString))
            throw new ParamMissingException("canOverWriter");
        try {
            // parseBoolean gives true only for "true" in any letter case; any other non-empty
            // text, such as "yes" or "1", becomes false instead of being rejected.
            canOverWriter = Boolean.parseBoolean(canOverWriterString);
        } catch (Throwable throwable) {
            throw new ParamValidateException(throwable);
        }

        path = request.getParameter("path");
        if (StringUtils.isEmpty(path))
            throw new ParamMissingException("path");

        name = request.getParameter("name");
        if (StringUtils.isEmpty(name))
            throw new ParamMissingException("name");

        // The file is looked up only when the request is multipart; a plain request, or one
        // without a part named file, fails with ParamMissingException("file").
        file = multipartRequest != null ? multipartRequest.getFile("file") : null;
        if (file == null) {
            throw new ParamMissingException("file");
        }

        // The response object is handed to saveData as well, so the controller has direct access
        // to the outgoing reply.
        try {
            ((SanBoxController)mHost).saveData(
                token ,
                canOverWriter ,
                path ,
                name ,
                file ,
                response );
        } catch (Throwable throwable) {
            throw throwable ;
        }

        // The handler returns no output object of its own after saveData completes; exceptions
        // from saveData propagate, so they never reach this line.
        View result = new ObjectView(true, null);
        return result;
    }
}
