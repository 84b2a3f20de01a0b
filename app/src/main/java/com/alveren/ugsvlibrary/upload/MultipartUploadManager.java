/*
 * Uploads a local file to a server in byte-range parts over OkHttp, and separately fetches a play
 * URL for an uploaded file by name. init must run first, because it builds the shared client and
 * sets the platformCode that every request carries. uploadFile checks its input on the caller's
 * thread, then hands off to an IO pool thread. On that thread uploadMultipartFile splits the file
 * into UploadTask parts, checkUpload asks the server which parts it already holds and drops them,
 * and uploadTask posts each remaining part in turn with retries. Byte totals and progress live in
 * the caller's OnMultiUploadListener, which both checkUpload and the part bodies receive.
 */
package com.alveren.ugsvlibrary.upload;

import android.text.TextUtils;

import com.alveren.loglibrary.Log;
import com.alveren.ugsvlibrary.upload.bean.FilePartResult;
import com.alveren.ugsvlibrary.upload.bean.GetUrlResult;
import com.alveren.ugsvlibrary.upload.bean.IsUploadResult;
import com.alveren.ugsvlibrary.upload.bean.PartResult;
import com.alveren.ugsvlibrary.utils.FileUtils;
import com.alveren.ugsvlibrary.utils.ThreadUtils;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Per-instance configuration (client, platformCode, retry limit, speed, part size) is read by
 * every request, so one instance may serve many uploads but shares these settings across them.
 */
@NBSInstrumented
public class MultipartUploadManager {

    private final static String TAG = "MultipartUploadManager";

    /**
     * Stays null until init builds it; every request method calls newCall on it.
     */
    private OkHttpClient client;
    private static final MediaType JSON =
            MediaType.parse("application/json");
    /**
     * uploadTask keeps retrying while a part's failTime is at most this value, so with 8 a part
     * gets up to 9 attempts. uploadMultipartFile reuses the same comparison to decide whether a
     * part failed.
     */
    private int retryTime = 8;
    private String platformCode = "";
    /**
     * Passed unchanged to FilePartRequestBody for every part body.
     */
    private int maxUploadSpeed = 0;
    //part size
    private long partSize = 10 * 1024 * 1024;

    /**
     * 初始化：设置平台code和调试模式，并创建网络客户端。
     */
    public void init(String platformCode, boolean isDebug) {
        Log.d(TAG, "init() platformCode=" + platformCode + "isDebug" + isDebug);
        HttpUtil.isDebug = isDebug;
        this.platformCode = platformCode;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // These timeouts apply to every call made with this client, including the long part
        // uploads, whose write timeout is 30000 seconds.
        builder.connectTimeout(300, TimeUnit.SECONDS)
                .readTimeout(300, TimeUnit.SECONDS)
                .writeTimeout(30000, TimeUnit.SECONDS);
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // HEADERS level logs request and response headers but not bodies, so file bytes never
        // reach the log even in debug.
        loggingInterceptor.setLevel(isDebug ? HttpLoggingInterceptor.Level.HEADERS : HttpLoggingInterceptor.Level.NONE);
        builder.addInterceptor(loggingInterceptor);
        // builder is declared as OkHttpClient.Builder, so the instanceof test is always true and
        // the client always comes from NBSOkHttp3Instrumentation.builderInit.
        client = !(builder instanceof OkHttpClient.Builder)?builder.build(): NBSOkHttp3Instrumentation.builderInit((OkHttpClient.Builder) builder);
    }

    /**
     * 设置最大上传速度
     */
    public void setMaxUploadSpeed(int maxUploadSpeed) {
        this.maxUploadSpeed = maxUploadSpeed;
    }

    /**
     * 设置分片大小，以byte为单位
     */
    public void setPartSize(int partSize) {
        // Must be positive: uploadMultipartFile divides the file size by it and uses it as the
        // per-part length. The int parameter caps a part below 2 GiB.
        this.partSize = partSize;
    }

    /**
     * 上传文件，在IO线程中分片上传
     */
    public void uploadFile(final String nucToken, final String fileName, final String filePath, final OnMultiUploadListener onUploadListener) {
        // An empty name or a missing file is reported synchronously on the calling thread, and
        // nothing is scheduled.
        if (TextUtils.isEmpty(fileName) || !FileUtil.isFileExit(filePath)) {
            Log.e(TAG, "uploadFile() but filename=" + fileName + "filepPath=" + filePath + "file.exit()=" + FileUtil.isFileExit(filePath));
            if (onUploadListener != null) {
                onUploadListener.onUploadFail("File not exit");
            }
            return;
        }
        // From here on all listener callbacks from the upload come from the IO pool thread, not
        // the caller's thread.
        ThreadUtils.executeOnIoThreadPool(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                uploadMultipartFile(nucToken, fileName, filePath, onUploadListener);
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });
    }

    /**
     * 查询服务端已上传的分片，已上传的分片从列表中移除；返回true表示还需上传剩余分片
     */
    private boolean checkUpload(final String nucToken, String fileName, String filePath, List<UploadTask> uploadTaskList, OnMultiUploadListener uploadListener) {
        // Returns false after it has already told the listener the outcome (failure, or success
        // because nothing is left to send), and true when the caller should upload what remains in
        // uploadTaskList.
        Request.Builder builder = new Request.Builder();
        builder.url(HttpUtil.getIsUploadSever());
        // OkHttp rejects a null or malformed header value with an exception, which is turned into
        // an upload failure here.
        try {
            builder.header("Authorization", nucToken);
        } catch (Exception e) {
            if (uploadListener != null) {
                uploadListener.onUploadFail("nucToken error= " + e.getMessage());
            }
            return false;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("fileName", fileName);
            jsonObject.put("platformCode", platformCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(JSON, jsonObject.toString());
        builder.post(body);
        Call call = null;
        // Up to 3 attempts, repeated only when execute throws IOException; any HTTP response, even
        // an error status, ends the loop.
        int count = 3;
        String msg = "Upload Fail";
        Response response = null;
        IsUploadResult isUploadResult = null;
        while (response == null && count > 0) {
            call = client.newCall(builder.build());
            count--;
            try {
                response = call.execute();
            } catch (IOException e) {
                msg = e.getMessage();
                Log.e(TAG, " call.execute()", e);
            }
        }
        // A non-2xx response or an unparseable body leaves isUploadResult null, which becomes a
        // failure carrying msg ("Upload Fail" or the last exception message).
        if (response != null && response.isSuccessful() && response.body() != null) {
            try {
                isUploadResult = GsonUtil.getGson().fromJson(response.body().string(), IsUploadResult.class);
            } catch (Exception e) {
                msg = e.getMessage();
                Log.e(TAG, " call.execute()", e);
            } finally {
                Log.d(TAG, "checkUpload() result=" + isUploadResult);
            }
        }
        if (response != null && response.body() != null) {
            response.body().close();
        }

        if (isUploadResult == null) {
            if (uploadListener != null) {
                uploadListener.onUploadFail(msg);
            }
            return false;
        }

        // Missing data or success false is not a failure: all parts are uploaded as if the server
        // had none.
        if (isUploadResult.getData() == null || !isUploadResult.isSuccess()) {
            return true;
        }
        // A full-file status of 2 is reported as success without sending any part.
        if (isUploadResult.getData().getFull() != null && isUploadResult.getData().getFull().getFileStatus() == 2) {
            if (uploadListener != null) {
                uploadListener.onUploadSuccess();
            }
            return false;
        }
        List<IsUploadResult.DataBean.PartBean> list = isUploadResult.getData().getPart();
        // An empty or null part list is also reported as success, with no parts sent.
        if (list == null || list.isEmpty()) {
            if (uploadListener != null) {
                uploadListener.onUploadSuccess();
            }
            return false;
        }
        // Parts are matched by part MD5. If two parts have identical content, the map keeps only
        // the later one, and each server entry removes at most one task because the key is removed
        // after a match.
        HashMap<String, UploadTask> map = new HashMap<>();
        for (UploadTask uploadTask : uploadTaskList) {
            map.put(uploadTask.getPartMd5(), uploadTask);
        }
        for (IsUploadResult.DataBean.PartBean partBean : list) {
            String filePartMd5 = partBean.getFilePartMd5();
            if (!TextUtils.isEmpty(filePartMd5) && map.containsKey(filePartMd5)) {
                UploadTask uploadTask = map.get(filePartMd5);
                Log.d(TAG, "found already upload part=" + uploadTask);
                if (uploadTask != null && uploadListener != null) {
                    // The skipped part's bytes are credited to progress. For example, with total
                    // 25 MiB and a 10 MiB part already on the server, upload becomes 10 MiB.
                    // setUpload ignores sums above total.
                    uploadListener.setUpload(uploadListener.getUpload() + uploadTask.getPartLength());
                    uploadListener.onUploadProgress(uploadListener.getUpload(), uploadListener.getTotal());
                }
                uploadTaskList.remove(uploadTask);
                map.remove(filePartMd5);
            }
        }
        return true;
    }

    private void uploadMultipartFile(String nucToken, String fileName, String filePath, OnMultiUploadListener onUploadListener) {
        // Runs on the IO pool thread. The listener's total is set before any progress so that
        // setUpload's bound check has a limit.
        long size = FileUtil.getFileLength(filePath);
        if (onUploadListener != null) {
            onUploadListener.setTotal(size);
        }
        if (size <= 0) {
            Log.e(TAG, "uploadMultipartFile() fileName=" + fileName + " File Size error");
            if (onUploadListener != null) {
                onUploadListener.onUploadFail("upload file but file size zero error");
            }
            return;
        }
        // Read once, so the whole split below uses a single part size.
        long partSize = this.partSize;
        File file = new File(filePath);
        List<UploadTask> partList = new ArrayList<>();
        String fullFileMd5 = FileUtils.getFileMD5s(file);
        // Example: with size 25 MiB and partSize 10 MiB, part is 2, giving indexes 0 and 1 at
        // offsets 0 and 10 MiB. lastPart is 5 MiB, added as index 2 at offset 20 MiB. A file no
        // larger than partSize becomes one part, index 0, covering the whole file.
        if (size <= partSize) {
            partList.add(new UploadTask(fileName, file, nucToken, 0, size, 0, size, fullFileMd5));
        } else {
            int part = (int) (size / partSize);
            for (int i = 0; i < part; i++) {
                // i is promoted to long before multiplying, so offsets past 2 GiB do not overflow.
                partList.add(new UploadTask(fileName, file, nucToken, i, size, i * partSize, partSize, fullFileMd5));
            }
            long lastPart = size % partSize;
            if (lastPart != 0) {
                partList.add(new UploadTask(fileName, file, nucToken, part, size, size - lastPart, lastPart, fullFileMd5));
            }
        }
        // Taken before checkUpload removes parts, so the total sent with each part is the full
        // part count, not the number still to send.
        int count = partList.size();
        boolean needUpload = checkUpload(nucToken, fileName, filePath, partList, onUploadListener);
        if (!needUpload) {
            return;
        }
        // Parts go one at a time; each call blocks until that part succeeds or runs out of
        // retries.
        for (UploadTask uploadTask : partList) {
            uploadTask(uploadTask, count, onUploadListener);
        }
        List<PartResult> partResultList = new ArrayList<>();
        for (UploadTask uploadTask : partList) {
            // Stops at the first part that exhausted its retries, leaving the list short so that
            // the size check below reports failure. The part numbers and ETags are collected but
            // used only for that count.
            if (uploadTask.getFailTime() <= retryTime) {
                partResultList.add(new PartResult(uploadTask.getPartNumber(), uploadTask.getEtag()));
            } else {
                Log.e(TAG, uploadTask.toString() + " upload fail!!!");
                break;
            }
        }

        if (partResultList.size() == partList.size()) {
            if (onUploadListener != null) {
                // Progress is forced to the full file size on success, whatever the per-part
                // counting reached.
                onUploadListener.setUpload(size);
                onUploadListener.onUploadProgress(onUploadListener.getUpload(), onUploadListener.getTotal());
                onUploadListener.onUploadSuccess();
            }
        } else {
            if (onUploadListener != null) {
                onUploadListener.onUploadFail("upload some part fail");
            }
        }
    }

    /**
     * Builds one multipart POST for the part. On a failed or unparsed result it sleeps 1 second
     * and calls itself again, so recursion depth reaches at most retryTime plus one. The task's
     * failTime is left for uploadMultipartFile to read.
     */
    private void uploadTask(UploadTask uploadTask, int count, OnMultiUploadListener listener) {
        Log.d(TAG, "uploadTask() task=" + uploadTask);
        Request.Builder builder = new Request.Builder();
        builder.url(HttpUtil.getUploadSever());
        builder.header("Authorization", uploadTask.getMultipartUploadToken());
        MultipartBody.Builder multiBodyBuilder = new MultipartBody.Builder();
        multiBodyBuilder.setType(MultipartBody.FORM);
        multiBodyBuilder.addFormDataPart("fileName", uploadTask.getFileName());
        multiBodyBuilder.addFormDataPart("index", "" + uploadTask.getPartNumber());
        multiBodyBuilder.addFormDataPart("isTrancode", "1");
        multiBodyBuilder.addFormDataPart("md5", uploadTask.getMd5());
        multiBodyBuilder.addFormDataPart("partMd5", uploadTask.getPartMd5());
        multiBodyBuilder.addFormDataPart("platformCode", platformCode);
        multiBodyBuilder.addFormDataPart("size", "" + uploadTask.getFileLength());
        multiBodyBuilder.addFormDataPart("total", "" + count);
        // The part body is given the file, the part's offset and length, the speed setting and the
        // listener, rather than a copy of the bytes.
        multiBodyBuilder.addFormDataPart("data", uploadTask.getFileName(), FilePartRequestBody.create(MultipartBody.FORM, uploadTask.getFile(), maxUploadSpeed, uploadTask.getOffset(), uploadTask.getPartLength(), listener));
        builder.post(multiBodyBuilder.build());
        Call call = client.newCall(builder.build());
        FilePartResult filePartResult = null;
        try {
            Response response = call.execute();
            if (response != null && response.body() != null) {
                // The body is parsed whatever the HTTP status; only a parsed result with isSuccess
                // true counts as success.
                filePartResult = GsonUtil.getGson().fromJson(response.body().string(), FilePartResult.class);
                Log.d(TAG, "filePartResult=" + filePartResult);
            }
        } catch (Exception e) {
            Log.e(TAG, "fail uploadTask()" + uploadTask, e);
        }
        if (filePartResult != null && filePartResult.isSuccess()) {
            Log.e(TAG, " uploadTask() success" + uploadTask);
        } else {
            uploadTask.increaseFailTime();
            if (uploadTask.getFailTime() <= retryTime) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                uploadTask(uploadTask, count, listener);
            } else {
                Log.e(TAG, "fail uploadTask()" + uploadTask);
            }
        }
    }

    /**
     * An empty fileName returns without calling the listener. The query goes to a fixed getUrl
     * endpoint with an empty "end" parameter.
     */
    public void getPlayUrl(String nucToken, String fileName, ResultListener<GetUrlResult> listener) {
        if (TextUtils.isEmpty(fileName)) {
            return;
        }
        Request.Builder builder = new Request.Builder();
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "play");
        map.put("end", "");
        map.put("fileName", fileName);
        map.put("platformCode", platformCode);
        builder.url(HttpUtil.getUrlWithParam("https://vod-di1.sit.example/transcode/media/getUrl", map));
        builder.header("Authorization", nucToken);
        builder.get();
        Call call = client.newCall(builder.build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ThreadUtils.executeOnMainThread(new Runnable() {
                    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                    @Override
                    public void run() {
                        if (nbsHandler != null) {
                            nbsHandler.preRunMethod();
                        }
                        if (listener != null) {
                            listener.onFail(e.getMessage());
                        }
                        if (nbsHandler != null) {
                            nbsHandler.sufRunMethod();
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on OkHttp's callback thread before the hop, because it can only
                // be read while the response is open. A non-2xx status yields "", which is later
                // reported as "response.body null".
                final String body = response != null && response.isSuccessful() && response.body() != null ? response.body().string() : "";
                if (response != null && response.body() != null) {
                    response.body().close();
                }
                ThreadUtils.executeOnMainThread(new Runnable() {
                    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                    @Override
                    public void run() {
                        if (nbsHandler != null) {
                            nbsHandler.preRunMethod();
                        }
                        // Parsing happens inside the posted runnable, so both success and parse
                        // errors reach the listener through ThreadUtils.executeOnMainThread.
                        if (listener != null && !TextUtils.isEmpty(body)) {
                            try {
                                GetUrlResult getUrlResult = GsonUtil.getGson().fromJson(body, GetUrlResult.class);
                                listener.onSuccess(getUrlResult);
                            } catch (Exception e) {
                                listener.onFail(e.getMessage());
                            }
                        } else {
                            if (listener != null) {
                                listener.onFail("response.body null");
                            }
                        }
                        if (nbsHandler != null) {
                            nbsHandler.sufRunMethod();
                        }
                    }
                });
            }
        });
    }

    /**
     * Private, so callers cannot implement it directly; they subclass OnMultiUploadListener, which
     * adds the byte counters.
     */
    private interface OnUploadListener {
        void onUploadProgress(long uploadFilePart, long total);

        void onUploadSuccess();

        void onUploadFail(String reason);
    }

    /**
     * Holds the counters the manager reads and writes from the IO thread, hence volatile. A
     * listener should not be shared by two concurrent uploads, because setTotal and setUpload
     * would mix their counts.
     */
    public abstract static class OnMultiUploadListener implements OnUploadListener {
        private volatile long total = 0;
        private volatile long upload = 0;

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
            // Values above total are dropped. Before setTotal runs, total is 0, so any positive
            // progress is ignored. With total 25 MiB, a value of 30 MiB leaves upload unchanged.
            if (upload <= total) {
                this.upload = upload;
            }
        }
    }

    /**
     * Callback for getPlayUrl, invoked once per request through ThreadUtils.executeOnMainThread,
     * with either the parsed result or a failure message.
     */
    public interface ResultListener<T> {
        void onSuccess(T result);

        void onFail(String msg);
    }
}
