/*
 * Builds a multipart form upload from an UploadParamBean and sends it as an asynchronous POST.
 * Every outcome goes back to the page through the view's responseRequestJavascript, using the
 * callback named in the option JSON. The third argument is 0 for failure and 1 for a received
 * response, and the fourth is a status code. Validation happens in order: method, data, then
 * whether any part was added. Each early exit reports 400. Messages about skipped files build up
 * in one buffer and surface only on the error paths.
 */
package com.alveren.waltz.core.utils;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alveren.waltz.core.bean.JsCallOptionData;
import com.alveren.waltz.core.bean.UploadParamBean;
import com.alveren.waltz.core.net.WaltzHttpUtils;
import com.alveren.waltz.core.sdk.contract.WaltzActivityContract;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * 上传文件使用工具类
 */
public class UploadUtils {
    private static final String TAG = "UploadUtils";

    public static void upload(String url, String method, Map<String, String> headersParam, UploadParamBean data, String option, WaltzActivityContract.View view) {
        // StringBuffer is shared with the OkHttp callback, which appends to it from a worker
        // thread.
        StringBuffer result = new StringBuffer();
        JsCallOptionData optionData = JSON.parseObject(option, JsCallOptionData.class);
        if (!supportMethod(method)) {
            result.append("不支持的方法类型");
            // Without a parsed option or a view there is no callback to answer, so every report is
            // guarded by both checks.
            if (view != null && optionData != null) {
                view.responseRequestJavascript(optionData.getCallback(), result.toString(), 0, 400);
            }
            return;
        }

        if (data == null) {
            result.append("必要参数\"data\"为空");
            if (view != null && optionData != null) {
                view.responseRequestJavascript(optionData.getCallback(), result.toString(), 0, 400);
            }
            return;
        }

        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);

        // Stays true unless at least one part is added. If every file is missing and every body is
        // empty, the request is rejected with 400.
        boolean isEmpty = true;

        String param = data.getParam();

        if (param != null && !param.isEmpty()) {
            isEmpty = false;

            // The param string becomes a part with a JSON content type and no part headers.
            builder.addPart(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param));
        }

        for (UploadParamBean.FormDataDTO formData : data.getFormData()) {
            String filePath = formData.getFilePath();
            if (filePath != null && !filePath.isEmpty()) {
                File file = new File(OpenFileUtils.checkFilePath(filePath));
                if (!file.exists()) {
                    Log.d(TAG, "upload: 文件不存在:: " + filePath);
                    // A missing file is noted as "name:message" and skipped, and the upload
                    // continues with the remaining entries.
                    result.append(formData.getName()).append(":").append("文件不存在");
                    continue;
                }

                isEmpty = false;

                // The file is streamed through the custom body rather than loaded into memory.
                builder.addFormDataPart(formData.getName(), formData.getFileName(), createProgressRequestBody(file,formData.getMimeType()));
            } else {
                String body = formData.getBody();
                if (body != null && !body.isEmpty()) {
                    isEmpty = false;

                    String formDataHeaders = formData.getHeaders();

                    Headers header = null;
                    if (formDataHeaders != null) {
                        // Headers are used only if iteraHeader accepts them. Text without a colon,
                        // or invalid JSON, yields null, and the body is then sent as a plain named
                        // form field.
                        Map<String, String> headerMap = ParseJsonUtils.iteraHeader(formDataHeaders);
                        if (headerMap != null) {
                            header = getHeader(headerMap);
                        }
                    }

                    if (header != null) {
                        // The body part takes only the supplied headers, with no media type and no
                        // name.
                        builder.addPart(header, RequestBody.create(null, body));
                    } else {
                        builder.addFormDataPart(formData.getName(), body);
                    }
                }
            }
        }

        if (isEmpty) {
            result.append(" \n 未找到上传内容");
            if (view != null && optionData != null) {
                view.responseRequestJavascript(optionData.getCallback(), result.toString(), 0, 400);
            }
            return;
        }

        RequestBody body = builder.build();

        final Request request = new Request.Builder()
                .url(url)
                .headers(getHeader(headersParam))
                .post(body)
                .build();

        // OkHttp runs these callbacks on a background thread, not the UI thread.
        WaltzHttpUtils.getHttpClient(url,"").newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                result.append("上传失败").append(e.getMessage());
                if (view != null && optionData != null) {
                    // The status code is derived from the exception by HandlerOkHttpExceptionUtil.
                    view.responseRequestJavascript(optionData.getCallback(), result.toString(), 0, HandlerOkHttpExceptionUtil.handlerException(e));
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ResponseBody responseBody = response.body();
                String responseText = "";
                if (responseBody != null) {
                    // The bytes are decoded with the platform default charset.
                    responseText = new String(responseBody.bytes());
                }
                if (view != null && optionData != null) {
                    // Any received response, including 4xx and 5xx, is reported with status 1 and
                    // the real HTTP code.
                    view.responseRequestJavascript(optionData.getCallback(), responseText, 1, response.code());
                }
            }
        });
    }

    /**
     * Streams the file in chunks and logs a running byte total. The declared length is
     * file.length(), and the type falls back to multipart/form-data when no MIME type is given.
     */
    private static RequestBody createProgressRequestBody(final File file, final String mimeType) {
        RequestBody requestBody = new RequestBody() {
            @Override
            public MediaType contentType() {
                if (mimeType == null || mimeType.isEmpty()){
                    return MultipartBody.FORM;
                }else {
                    return MediaType.parse(mimeType);
                }
            }

            @Override
            public long contentLength() throws IOException {
                return file.length();
            }

            @Override
            public void writeTo(BufferedSink bufferedSink) throws IOException {
                Source source = null;
                // A new source is opened on each writeTo call, so the body can be written more
                // than once.
                source = Okio.source(file);
                try {
                    Buffer buf = new Buffer();
                    long current = 0;
                    // Each read moves up to 4096 bytes into buf, and exactly that many are written
                    // out. The loop ends when read returns -1 at end of file.
                    for (long readCount; (readCount = source.read(buf, 4096)) != -1; ) {
                        bufferedSink.write(buf, readCount);
                        current += readCount;

                        Log.d(TAG, "current------>" + current);
                    }
                } finally {
                    // Closing in finally releases the file even when a write throws.
                    source.close();
                }
            }
        };
        return requestBody;
    }

    private static boolean supportMethod(String method) {
        // Only "post" passes, in any letter case.
        return "post".equalsIgnoreCase(method);
    }

    public static Headers getHeader(Map<String, String> headerMap) {
        Headers.Builder headerBuilder = new Headers.Builder();
        if (headerMap == null) {
            return headerBuilder.build();
        }
        for (Map.Entry<String, String> entry : headerMap.entrySet()) {
            // String.valueOf makes null keys or values into the text "null".
            headerBuilder.add(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
        }
        return headerBuilder.build();
    }


}
