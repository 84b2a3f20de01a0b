/*
 * Uploads a local file in two HTTP steps: uploadV2 fetches an upload token, then realUploadV2
 * posts the file as a multipart form through a second client built with that token. Both steps
 * either block on the calling thread or are enqueued, as chosen by isSync, which is passed through
 * unchanged. FileUploadCallback carries the result, the token (as resId) and the upload Call back
 * to the caller. uploadPortrait wraps the caller's callback to add a stricter success check and to
 * forward progress.
 */
package com.alveren.service.message.cmimlib.http.file;

import android.text.TextUtils;

import com.alveren.service.message.cmimlib.Constant;
import com.alveren.service.message.cmimlib.R;
import com.alveren.service.message.cmimlib.ThrowableHandle;
import com.alveren.service.message.cmimlib.bean.file.FileUploadV2Res;
import com.alveren.service.message.cmimlib.bean.file.GetFileUploadTokenReq;
import com.alveren.service.message.cmimlib.bean.server.HttpResult;
import com.alveren.service.message.cmimlib.http.NetHelper;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.Base64;
import com.fenlelia.androidcommonutils.LogUtil;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FileUpload {

    /**
     * Uploads as receiver type "1" with the current user's uid as receiver id, so that uid also
     * becomes the userId form field. The wrapper's returnCall is empty, so this path never hands
     * the upload Call to the caller.
     */
    public static void uploadPortrait(String fileName, final FileUploadCallback<HttpResult<FileUploadV2Res>> callback, boolean isSync) {
        uploadV2(fileName, "1", CocoSDK.get().getUserInfo().getUid(), null, new FileUploadCallback<HttpResult<FileUploadV2Res>>() {
            @Override
            public void onSuccess(Call<HttpResult<FileUploadV2Res>> call, Response<HttpResult<FileUploadV2Res>> response) {
                // Success needs HTTP 2xx, a body, a non-null inner body and code "Y". For example,
                // a 200 response with code "0000" still goes to onFailure with the server error
                // text.
                if (response.isSuccessful() && response.body() != null && response.body().getBody() != null && "Y".equals(response.body().getCode())) {
                    callback.onResponse(call, response);
                } else {
                    callback.onFailure(call, new Throwable(ThrowableHandle.getErrorServer()));
                }
            }

            @Override
            public void onLoading(long total, long progress) {
                callback.onLoading(total, progress);
            }

            @Override
            public void onFailure(Call<HttpResult<FileUploadV2Res>> call, Throwable e) {
                // The Call is dropped here, so the caller's onFailure always receives null for it.
                callback.onFailure(null, e);
            }

            @Override
            public void returnCall(Call<HttpResult<FileUploadV2Res>> call) {

            }
        }, isSync);
    }

    /**
     * @param filename 文件路径
     */
    public static void uploadV2(final String filename, String rcvType, final String rcvId, String rcvName, final FileUploadCallback<HttpResult<FileUploadV2Res>> callback, final boolean isSync) {
        //基础url
        IFileUploadService service = NetHelper.getAuthorNetClient(Constant.WEBURL_1_2, (short) 1).getRetrofit().create(IFileUploadService.class);
        //request
        GetFileUploadTokenReq getFileUploadTokenReq = NetHelper.getBaseReq(GetFileUploadTokenReq.class);
        // The existence check runs before any request is sent, and no token is requested for a
        // missing file. Its failure is delivered at once on the calling thread, even when isSync
        // is false.
        File file = new File(filename);
        if (!file.exists()) {
            String message = ApplicationUtils.getResources().getString(R.string.file_not_found);
            callback.onFailure(null, new Throwable(message));
            return;
        }
        String fileName = file.getName();
        // Only the last path segment is sent, encoded with the library's URL Base64 encoder over
        // the name's default-charset bytes. realUploadV2 encodes the same name the same way for
        // the multipart file name.
        byte[] encodeUrl = Base64.getUrlEncoder().encode(fileName.getBytes());
        getFileUploadTokenReq.setFileName(new String(encodeUrl));
        getFileUploadTokenReq.setReceiverIds(new String[]{rcvId});
        getFileUploadTokenReq.setReceiverTypes(new String[]{rcvType});
        Call<HttpResult<String>> call = service.getUploadTokenV2();
        Callback<HttpResult<String>> tokenCallback = new Callback<HttpResult<String>>() {
            @Override
            public void onResponse(Call<HttpResult<String>> call, Response<HttpResult<String>> response) {
                LogUtil.d("image_send fileUpload onResponse  res=", response.body());
                // The token is accepted only with HTTP 2xx, code "0000" and a non-empty body. Any
                // other outcome reaches the caller as a failure with an empty message.
                if (response.isSuccessful() && response.body() != null && TextUtils.equals(response.body().getCode(), "0000") && !TextUtils.isEmpty(response.body().getBody())) {

                    // resId is set before the upload starts, so the callback already holds the
                    // token when its onResponse or onFailure runs.
                    callback.setResId(response.body().getBody());
                    Call<HttpResult<FileUploadV2Res>> realCall = realUploadV2(response.body().getBody(), filename, rcvId, callback, isSync);
                    // In sync mode this runs only after the upload has finished, because
                    // realUploadV2 executes the call before returning.
                    callback.returnCall(realCall);
                } else {
                    callback.onFailure(null, new Throwable(""));
                }

            }

            @Override
            public void onFailure(Call<HttpResult<String>> call, Throwable t) {
                callback.onFailure(null, t);
                LogUtil.d("res=", t.getMessage());
            }
        };
        if (isSync) {
            try {
                // execute blocks the calling thread. An IOException is re-wrapped, keeping only
                // its message.
                Response<HttpResult<String>> response = call.execute();
                tokenCallback.onResponse(call, response);
            } catch (IOException e) {
                tokenCallback.onFailure(call, new Throwable(e.getMessage()));
                LogUtil.d("", e);
            }
        } else {
            call.enqueue(tokenCallback);
        }
    }

    /**
     * 实际上传
     *
     * @param token    请求token
     * @param filename 上传文件路径
     */
    private static Call<HttpResult<FileUploadV2Res>> realUploadV2(final String token, final String filename, String rcvId, FileUploadCallback<HttpResult<FileUploadV2Res>> callback, boolean isSync) {
        //基础url
        IFileUploadService service = NetHelper.getAuthorNetClient(Constant.WEB_FILE, token).create(IFileUploadService.class);
        LogUtil.d("fileUpload    realUploadV2  token=", token, "   filename=", filename);
        File file = new File(filename);
        String fileName = file.getName();
        String newFileName;
        Call<HttpResult<FileUploadV2Res>> realCall = null;
        byte[] encodeUrl = Base64.getUrlEncoder().encode(fileName.getBytes());
        newFileName = new String(encodeUrl);
        try {
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", newFileName, new FileRequestBody(requestFile, callback));
            // The token is sent twice, as the client's auth value and as the "token" form field,
            // while "userId" carries rcvId. The whole form is built here because uploadFileV2
            // takes a plain RequestBody rather than multipart parts.
            RequestBody formBody = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("userId", rcvId).addFormDataPart("token", token).addPart(body).build();
            realCall = service.uploadFileV2(formBody);
            LogUtil.d("fileUpload    realUploadV2  token=", token, "   filename=", filename);
            if (isSync) {
                Response<HttpResult<FileUploadV2Res>> response = realCall.execute();
                callback.onResponse(realCall, response);
            } else {
                realCall.enqueue(callback);
            }
        } catch (UnsupportedEncodingException e) {
            callback.onFailure(null, new Throwable(e.getMessage()));
            LogUtil.e("fileUpload res=", e.getMessage());
        } catch (IOException e) {
            callback.onFailure(null, new Throwable(e.getMessage()));
            LogUtil.e("fileUpload res=", e.getMessage());
        }
        // Returns the Call once it has been created, even if execute then threw and the failure
        // was already reported. Async callers get it before the upload completes.
        return realCall;
    }


    /**
     * Adapts Retrofit's Callback by sending 2xx responses to onSuccess and all others to onFailure
     * with the HTTP status message. Subclasses also receive progress and the upload Call.
     */
    public abstract static class FileUploadCallback<T> implements Callback<T> {
        /**
         * Upload token from the first step, set by uploadV2 before uploading.
         */
        private String resId;

        public String getResId() {
            return resId;
        }

        public void setResId(String resId) {
            this.resId = resId;
        }

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            if (response.isSuccessful()) {
                onSuccess(call, response);
            } else {
                onFailure(call, new Throwable(response.message()));
            }
        }

        public abstract void onSuccess(Call<T> call, Response<T> response);

        public abstract void onLoading(long total, long progress);

        public abstract void returnCall(Call<T> call);
    }
}
