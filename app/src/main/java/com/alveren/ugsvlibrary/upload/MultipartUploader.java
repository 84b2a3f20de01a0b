/*
 * Uploads a local video in parts to an upload server, then registers it with a video server
 * together with a thumbnail. `uploadFile` gets a multipart token asynchronously, and that callback
 * thread then runs every later request synchronously. The steps are: start a multipart upload,
 * send each byte-range part with retries, merge the parts, upload the thumbnail, and post the file
 * info. Every outcome reaches the caller through one `OnMultiUploadListener`, which sees exactly
 * one success or failure call per attempt that starts. `init` must run before `uploadFile`,
 * because it builds the HTTP client and stores the credential headers every request uses.
 */
package com.alveren.ugsvlibrary.upload;

import android.text.TextUtils;

import com.alveren.loglibrary.Log;
import com.alveren.ugsvlibrary.upload.bean.BaseResponse;
import com.alveren.ugsvlibrary.upload.bean.MultipartUploadResult;
import com.alveren.ugsvlibrary.upload.bean.PartResult;
import com.alveren.ugsvlibrary.upload.bean.ResourceToken;
import com.alveren.ugsvlibrary.upload.bean.SingleUploadResult;
import com.alveren.ugsvlibrary.upload.bean.Token;
import com.alveren.ugsvlibrary.upload.bean.UploadInfoRequest;
import com.alveren.ugsvlibrary.upload.bean.UploadInfoResult;
import com.alveren.ugsvlibrary.utils.FileUtils;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.Util;
import okhttp3.logging.HttpLoggingInterceptor;

@NBSInstrumented
class MultipartUploader {
    private static final String TAG = "MultipartUploader";
    /**
     * Stays null until `init` builds it, and is shared by every request in the chain.
     */
    private OkHttpClient client;

    /**
     * 10 MiB, which is 10485760 bytes. A file of at most this size goes up as a single part; a
     * larger file is cut into parts of this length plus a shorter remainder.
     */
    private long partSize = 10 * 1024 * 1024;
    /**
     * Number of re-sends allowed per part after the first attempt, so each part gets at most four
     * attempts in all.
     */
    private int retryTime = 3;

    private String appKey;
    private String secretKey;

    private static final MediaType JSON = MediaType.parse("application/json");

    /**
     * Callback contract for the whole chain: progress while parts are sent, then one terminal
     * call, either a success carrying the server's upload info or a failure carrying a short
     * reason text.
     */
    private interface OnUploadListener {
        void onUploadSuccess(UploadInfoResult result);

        void onUploadProgress(long current, long max);

        void onUploadFail(String result);
    }


    //多部分上传文件
    public void uploadFile(String fileName, String filePath, OnMultiUploadListener onUploadListener) {
        // A blank name or a path that `FileUtil.isFileExit` rejects fails at once, before any
        // network request is made.
        if (TextUtils.isEmpty(fileName) || !FileUtil.isFileExit(filePath)) {
            Log.e(TAG, "uploadFile() but filename=" + fileName + "filepPath=" + filePath + "file.exit()=" + FileUtil.isFileExit(filePath));
            if (onUploadListener != null) {
                onUploadListener.onUploadFail("File not exit");
            }
            return;
        }
        // get token
        Request.Builder requestBuilder = new Request.Builder();
        Map<String, String> params = new HashMap<>();
        params.put("resourceName", fileName);
        // No method is set on this builder, so OkHttp sends it as a GET with `resourceName` as a
        // query parameter.
        requestBuilder.url(HttpUtil.getVodServerApiUrl("/avs-vod-server/v1/vodVideo/getMultipartToken", params));
        requestBuilder.header("token", "avs-vod-server");
        requestBuilder.header("appKey", appKey);
        requestBuilder.header("secretKey", secretKey);
        Request request = requestBuilder.build();

        Call call = client.newCall(request);

        // The token request runs asynchronously. `onResponse` runs on an OkHttp worker thread, and
        // every later step uses blocking `execute()` calls on that same thread, so the listener is
        // also called off the main thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "onFailure() e" + e.toString());
                if (onUploadListener != null) {
                    onUploadListener.onUploadFail("getMultipartToken request fail");
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                Log.d(TAG, "getMultipartToken onResponse() response " + response);

                BaseResponse<Token> result = BaseResponse.fromResponse(response, Token.class);
                // A response that cannot be parsed, is not marked successful, or carries an empty
                // token is reported as the same failure as a transport error.
                if (result != null && result.isSuccess() && !TextUtils.isEmpty(result.body.getToken())) {
                    // Blocking call made on the callback thread. It returns null when the token is
                    // empty or the request throws.
                    MultipartUploadResult multipartUploadInfo = initiateMultipartUpload(result.body.getToken());
                    if (multipartUploadInfo == null) {
                        if (onUploadListener != null) {
                            onUploadListener.onUploadFail(" initiateMultipart() error");
                        }
                        return;
                    }

                    uploadMultipartFile(fileName, filePath, multipartUploadInfo, onUploadListener);
                } else {
                    if (onUploadListener != null) {
                        onUploadListener.onUploadFail("getMultipartToken request fail");
                    }
                }
            }
        });

    }

    //初始化多部分上传请求
    private MultipartUploadResult initiateMultipartUpload(String multipartToken) {
        // Guard for an empty token: returns null, and the caller turns that into an
        // `initiateMultipart` failure.
        if (TextUtils.isEmpty(multipartToken)) {
            return null;
        }

        Request.Builder multipartBuilder = new Request.Builder();
        String url = HttpUtil.getCosServerApiUrl("/cos-upload/v1/initiateMultipartUpload", null);
        multipartBuilder.url(url);
        multipartBuilder.header("Authorization", multipartToken);
        // The request has no body; the multipart token in the `Authorization` header is all the
        // server receives.
        multipartBuilder.post(Util.EMPTY_REQUEST);
        Request multipartRequest = multipartBuilder.build();

        Call multipartCall = client.newCall(multipartRequest);

        MultipartUploadResult multipartUploadInfo = null;
        try {
            // The parsed body is used whenever a response could be parsed, and an `IOException`
            // leaves the result null.
            BaseResponse<MultipartUploadResult> initResponse = BaseResponse.fromResponse(multipartCall.execute(), MultipartUploadResult.class);
            if (initResponse != null) {
                multipartUploadInfo = initResponse.body;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return multipartUploadInfo;

    }


    //多部分上传文件
    private void uploadMultipartFile(String fileName, String filePath, MultipartUploadResult multipartUploadInfo, OnMultiUploadListener onUploadListener) {
        // A zero or negative length is rejected here, after the upload was already started on the
        // server.
        long fileSize = FileUtil.getFileLength(filePath);
        if (fileSize <= 0) {
            //文件错误
            Log.e(TAG, "uploadMultipartFile() fileName=" + fileName + " File Size error");
            if (onUploadListener != null) {
                onUploadListener.onUploadFail("upload file but file size error");
            }
            return;
        }
        if (onUploadListener != null) {
            // The total is set before any part is sent, so `setUpload` can accept progress values
            // up to the file size.
            onUploadListener.setTotal(fileSize);
        }
        File file = new File(filePath);
        List<UploadTask> uploadTasks = new ArrayList<>();

        // The whole-file MD5 is computed once and shared by every task. Each `UploadTask`
        // constructor also hashes its own byte range, so building the task list reads the file
        // again.
        String base64MD5 = FileUtils.getFileMD5s(file);
        if (fileSize <= partSize) {
            // A file of 4 MiB becomes one task: part 1, offset 0, length 4194304.
            uploadTasks.add(new UploadTask(fileName, file, multipartUploadInfo.getMultiUploadToken(), multipartUploadInfo.getUploadId(), 1, 0, fileSize, base64MD5));
        } else {
            //分多部分
            int partCount = (int) (fileSize / partSize);

            for (int part = 0; part < partCount; part++) {
                uploadTasks.add(
                        new UploadTask(fileName, file, multipartUploadInfo.getMultiUploadToken(), multipartUploadInfo.getUploadId(), part + 1, part * partSize, partSize, base64MD5));
            }
            // For the 25 MiB example, 26214400 - 2 * 10485760 = 5242880, so part 3 starts at
            // offset 20971520 with 5 MiB. For an exact 20 MiB file the remainder is 0 and no extra
            // part is added.
            long lastPartSize = fileSize - partCount * partSize;
            if (lastPartSize != 0) {
                uploadTasks.add(
                        new UploadTask(fileName, file, multipartUploadInfo.getMultiUploadToken(), multipartUploadInfo.getUploadId(), partCount + 1, fileSize - lastPartSize, lastPartSize, base64MD5)
                );
            }
        }

        //上传文件部分
        for (UploadTask uploadTask : uploadTasks) {
            // Parts are sent one after another, and each call blocks until its part has succeeded
            // or used up its retries.
            uploadTask(uploadTask, onUploadListener);
        }

        // Collected in task order, which is ascending part number, and that order is kept in the
        // merge request.
        List<PartResult> partResults = new ArrayList<>();
        //判断是否文件部分全部上传成功
        for (UploadTask uploadTask : uploadTasks) {
            // failTime above retryTime means every attempt failed. The scan reports the first
            // such part and returns, so the "upload some part fail" call below does not also
            // fire.
            if (uploadTask.getFailTime() <= retryTime) {
                partResults.add(new PartResult(uploadTask.getPartNumber(), uploadTask.getEtag()));
            } else {
                //上传失败
                if (onUploadListener != null) {
                    onUploadListener.onUploadFail(uploadTask.toString() + " upload fail!!!");
                }
                return;
            }
        }
        if (partResults.size() == uploadTasks.size()) {
            //发送合起文件请求
            BaseResponse tagResponse = mergeFilePart(partResults, multipartUploadInfo.getMultiUploadToken());
            if (tagResponse != null && tagResponse.isSuccess()) {
                //上传缩略图
                File videoThumbFile = FileUtil.getVideoThumb(filePath);
                if (videoThumbFile != null) {
                    BaseResponse<SingleUploadResult> uploadThumbResponse = uploadThumb(videoThumbFile.getName(), videoThumbFile.getPath());
                    // The ETag passed on is that of part 1, and the file length is read from disk
                    // again for the info request.
                    if (uploadThumbResponse != null && uploadThumbResponse.isSuccess()) {
                        //上传文件信息
                        uploadFileInfo(multipartUploadInfo.getResourceId(), fileName, fileName, FileUtil.getFileLength(filePath),
                                FileUtil.getVideoDurationSeconds(filePath), uploadThumbResponse.body.getResourceId(),
                                uploadThumbResponse.body.getResourceName(), partResults.get(0).getEtag(), onUploadListener);
                    } else {
                        //上传缩略图failed
                        if (onUploadListener != null) {
                            onUploadListener.onUploadFail("UploadThumb file Request fail");
                        }
                    }
                } else {
                    if (onUploadListener != null) {
                        onUploadListener.onUploadFail("Upload file but not thumb");
                    }
                }
            } else {
                if (onUploadListener != null) {
                    onUploadListener.onUploadFail("Merge file Request fail");
                }
            }
        } else {
            if (onUploadListener != null) {
                onUploadListener.onUploadFail("upload some part fail");
            }
        }
    }

    /**
     * Sends one part and records its ETag on success. On failure it raises the task's fail count
     * and calls itself again while the count is at most `retryTime`. With `retryTime` 3, four
     * failures in a row leave `failTime` at 4, which the caller's scan treats as a failed part.
     */
    private void uploadTask(UploadTask uploadTask, OnMultiUploadListener onUploadListener) {
        Log.d(TAG, "uploadTask() task=" + uploadTask);
        Request.Builder multipartBuilder = new Request.Builder();
        Map<String, String> params = new HashMap<>();
        params.put("partNumber", String.valueOf(uploadTask.getPartNumber()));
        params.put("uploadId", uploadTask.getUploadId());
        String url = HttpUtil.getCosServerApiUrl("/cos-upload/v1/multipartUpload", params);
        multipartBuilder.url(url);
        multipartBuilder.header("Authorization", uploadTask.getMultipartUploadToken());
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // The body covers only the bytes from `offset` for `partLength`, and the listener is
        // handed to `FilePartRequestBody`.
        RequestBody fileBody = FilePartRequestBody.create(MultipartBody.FORM, uploadTask.getFile(), uploadTask.getOffset(), uploadTask.getPartLength(), onUploadListener);
        // The form file name is the file name with the part number appended, so part 2 of `a.mp4`
        // is sent as `a.mp42`.
        builder.addFormDataPart("file", uploadTask.getFileName() + uploadTask.getPartNumber(), fileBody);
        multipartBuilder.post(builder.build());
        Request multipartRequest = multipartBuilder.build();

        Call multipartCall = client.newCall(multipartRequest);
        BaseResponse tagResponse = null;
        try {
            // Any parse result that is not successful, or an `IOException` that leaves it null,
            // counts as one failed attempt.
            tagResponse = BaseResponse.fromResponse(multipartCall.execute(), PartResult.class);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (tagResponse != null && tagResponse.isSuccess()) {
            uploadTask.setEtag(((PartResult) tagResponse.body).getEtag());
        } else {
            uploadTask.increaseFailTime();
            // Retrying through recursion keeps the stack depth at most `retryTime` + 1 frames per
            // part.
            if (uploadTask.getFailTime() <= retryTime) {
                //重传
                uploadTask(uploadTask, onUploadListener);
            } else {
                //上传失败
                Log.e(TAG, "fail uploadTask()" + uploadTask);
            }
        }
    }

    //合并文件部分
    private BaseResponse mergeFilePart(List<PartResult> partResults, String multipartUploadToken) {
        Log.d(TAG, "merge() partResults=" + partResults);
        Request.Builder multipartBuilder = new Request.Builder();
        Map<String, String> params = new HashMap<>();
        // The part list goes as JSON in a query parameter, while the POST body itself is empty.
        params.put("partETagList", GsonUtil.toJson(partResults));
        String url = HttpUtil.getCosServerApiUrl("/cos-upload/v1/CompleteMultipartUpload", params);
        multipartBuilder.url(url);
        multipartBuilder.header("Authorization", multipartUploadToken);
        multipartBuilder.post(Util.EMPTY_REQUEST);
        Request multipartRequest = multipartBuilder.build();

        Call multipartCall = client.newCall(multipartRequest);
        BaseResponse tagResponse = null;

        try {
            // The body is parsed as `Boolean`. The caller only checks `isSuccess`, and a null
            // return means the request threw.
            tagResponse = BaseResponse.fromResponse(multipartCall.execute(), Boolean.class);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return tagResponse;
    }

    //上传缩略图
    private BaseResponse<SingleUploadResult> uploadThumb(String filename, String filePath) {
        // Two blocking requests: a resource token from the video server, then a single-file upload
        // of the thumbnail with that token. It returns null if the token step fails or either
        // request throws.
        BaseResponse<SingleUploadResult> response = null;
        Request.Builder multipartBuilder = new Request.Builder();
        Map<String, String> params = new HashMap<>();
        params.put("resourceName", filename);
        String url = HttpUtil.getVodServerApiUrl("/avs-vod-server/v1/vodVideo/getToken", params);
        multipartBuilder.url(url);
        multipartBuilder.header("token", "avs-vod-server");
        multipartBuilder.header("appKey", appKey);
        multipartBuilder.header("secretKey", secretKey);
        Request multipartRequest = multipartBuilder.build();

        Call multipartCall = client.newCall(multipartRequest);
        try {
            BaseResponse<ResourceToken> result = BaseResponse.fromResponse(multipartCall.execute(), ResourceToken.class);
            // The upload only runs after a successful token response, so a rejected token request
            // returns null without sending the file.
            if (result != null && result.isSuccess()) {
                //上传缩略图
                multipartBuilder = new Request.Builder();
                url = HttpUtil.getCosServerApiUrl("/cos-upload/v1/uploadFile", null);
                multipartBuilder.url(url);
                // The token from the first response becomes the `Authorization` header for the
                // upload server, the same way the multipart token is used for parts.
                multipartBuilder.header("Authorization", result.body.getResourceToken());
                MultipartBody.Builder builder = new MultipartBody.Builder();
                builder.setType(MultipartBody.FORM);
                // The whole thumbnail file is sent in one body, with no byte range and no progress
                // listener.
                RequestBody fileBody = RequestBody.create(MultipartBody.FORM, new File(filePath));
                builder.addFormDataPart("file", filename, fileBody);
                multipartBuilder.post(builder.build());
                multipartRequest = multipartBuilder.build();
                multipartCall = client.newCall(multipartRequest);
                response = BaseResponse.fromResponse(multipartCall.execute(), SingleUploadResult.class);
            }
        } catch (IOException e) {
            Log.e(TAG, "uploadThumb fail", e);
        }

        return response;
    }

    //上传文件信息
    private void uploadFileInfo(String resourceId, String resourceName, String title, long size,
                                float videoDuration, String thumbId, String thumbName, String multiUploadETag,
                                OnUploadListener onUploadListener) {

        // Last step of the chain, and the only place that calls `onUploadSuccess`. Both a rejected
        // response and an `IOException` report the same failure text.
        Request.Builder requestBuilder = new Request.Builder();
        // Size and duration are turned into strings. A duration of 12.5 seconds is sent as "12.5",
        // and a size of 26214400 as "26214400".
        UploadInfoRequest uploadInfoBean = new UploadInfoRequest(resourceId, resourceName,
                title, String.valueOf(size), String.valueOf(videoDuration), thumbId, thumbName,
                multiUploadETag);
        requestBuilder.header("token", "avs-vod-server");
        requestBuilder.header("appKey", appKey);
        requestBuilder.header("secretKey", secretKey);
        // The info bean is serialized with Gson as a JSON POST body, unlike the other requests,
        // which use query parameters or multipart forms.
        requestBuilder.post(RequestBody.create(JSON, GsonUtil.toJson(uploadInfoBean)));
        String url = HttpUtil.getVodServerApiUrl("/avs-vod-server/v1/vodVideo/uploadByType", null);
        requestBuilder.url(url);
        Request request = requestBuilder.build();

        Call uploadCall = client.newCall(request);
        try {
            BaseResponse<UploadInfoResult> uploadInfoResponse = BaseResponse.fromResponse(uploadCall.execute(), UploadInfoResult.class);

            if (uploadInfoResponse != null && uploadInfoResponse.isSuccess()) {
                if (onUploadListener != null) {
                    onUploadListener.onUploadSuccess(uploadInfoResponse.body);
                }
            } else {
                if (onUploadListener != null) {
                    onUploadListener.onUploadFail("UploadFileInfo request fail");
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
            if (onUploadListener != null) {
                onUploadListener.onUploadFail("UploadFileInfo request fail");
            }
        }
    }

    /**
     * Must run before `uploadFile`. It stores the credentials sent as headers on the video-server
     * requests and replaces the shared client.
     */
    public void init(String appKey, String secretKey, boolean isDebug) {
        this.appKey = appKey;
        this.secretKey = secretKey;
        // This is a static flag on `HttpUtil`, so it changes URL choice for every user of that
        // class, not just this instance.
        HttpUtil.isDebug = isDebug;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Connect, read and write limits of 300 seconds each, so one 10 MiB part can take up to
        // five minutes per phase before it counts as a failed attempt.
        builder.connectTimeout(5 * 60, TimeUnit.SECONDS);
        builder.readTimeout(5 * 60, TimeUnit.SECONDS);
        builder.writeTimeout(5 * 60, TimeUnit.SECONDS);
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // In debug mode the full bodies are logged, including the part bytes sent in each
        // multipart request.
        loggingInterceptor.setLevel(isDebug ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        // keep credentials out of the request log
        loggingInterceptor.redactHeader("secretKey");
        loggingInterceptor.redactHeader("Authorization");
        builder.addInterceptor(loggingInterceptor);
        client = builder.build();
    }


    /**
     * Adds progress bookkeeping to the callback interface. `total` is the file size set before
     * parts are sent, and `upload` is the running count kept by whoever calls `setUpload`.
     */
    public abstract static class OnMultiUploadListener implements OnUploadListener {
        private long total = 0;
        private long upload = 0;

        public long getTotal() {
            return total;
        }

        public void setTotal(long total) {
            this.total = total;
        }

        public long getUpload() {
            return upload;
        }

        public void setUpload(long upload) {
            // Values above `total` are ignored. Before `setTotal` runs, `total` is 0, so any
            // positive progress value is dropped.
            if (upload <= this.total) {
                this.upload = upload;
            }
        }
    }
}
