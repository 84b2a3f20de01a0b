/*
 * Implements the file upload delegate by sending a local file through FileUpload.uploadV2 and
 * translating the HttpResult reply into a Retrofit Callback<String>. On success, the reported
 * resource URL has its host rewritten and its last path segment replaced by the local file name.
 * That string is delivered as a successful Response with a null Call. Every other outcome reaches
 * the caller's onFailure.
 */
package com.alveren.service.message.cmimlib.hybee;

import android.text.TextUtils;

import com.alveren.service.message.cmimlib.bean.file.FileUploadV2Res;
import com.alveren.service.message.cmimlib.bean.server.HttpResult;
import com.alveren.service.message.cmimlib.http.NetHelper;
import com.alveren.service.message.cmimlib.http.file.FileUpload;
import com.alveren.waltz.core.delegate.IFileUploadDelegate;
import com.fenlelia.androidcommonutils.LogUtil;

import java.io.File;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WZLogger implements IFileUploadDelegate {

    /**
     * 上传文件服务
     */
    @Override
    public void upload(final String filePath, final Callback<String> callback) {

        FileUpload.uploadV2(filePath, "", "", "", new FileUpload.FileUploadCallback<HttpResult<FileUploadV2Res>>() {
            @Override
            public void onSuccess(Call<HttpResult<FileUploadV2Res>> call, Response<HttpResult<FileUploadV2Res>> response) {
                LogUtil.d("File upload response = ", response, "body = ", response.body());
                // Success needs a 2xx reply, a body, a nested body, code "Y" and a non-empty
                // getResId(). Any miss calls onFailure with a null Throwable, so callers cannot
                // rely on t being set.
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getBody() != null && "Y".equals(response.body().getCode()) && !TextUtils.isEmpty(getResId())) {
                        String resourceUrl = NetHelper.replaceUrlHost(response.body().getBody().getResourceUrl(), "cdn.example");
                        File file = new File(filePath);
                        // Keeps the URL up to and including its last slash and appends the local
                        // name: a resource URL ending in /a/b/x123 with a file path /sd/log.zip
                        // gives .../a/b/log.zip. With no slash, lastIndexOf gives -1 and only the
                        // file name remains.
                        Response<String> result = Response.success(resourceUrl.substring(0, resourceUrl.lastIndexOf('/') + 1) + file.getName());
                        callback.onResponse(null, result);
                    } else {
                        onFailure(null, null);
                    }
                } else {
                    onFailure(null, null);
                }
            }

            // Also reached from onSuccess; it forwards the transport's Throwable, or null,
            // unchanged.
            @Override
            public void onFailure(Call<HttpResult<FileUploadV2Res>> call, Throwable t) {
                callback.onFailure(null, t);
            }

            // Progress updates and the raw Call are ignored.
            @Override
            public void onLoading(long total, long progress) {

            }

            @Override
            public void returnCall(Call<HttpResult<FileUploadV2Res>> call) {

            }

        }, false);
    }
}
