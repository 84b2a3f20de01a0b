/*
 * Downloads a URL asynchronously with OkHttp and streams the response body into a file, reporting
 * through CallBackDownloadFile. The client comes from OkHttpUtils, which is given the request's
 * host. Network failures go to onFailure, non-2xx answers and write errors go to onDownloadError,
 * and a fully written file goes to onDownloadOk. All callbacks run on OkHttp's background
 * dispatcher thread, not on the caller's thread.
 */
package com.alveren.cmail.web;

import com.alveren.cmail.uploadfile.OkHttpUtils;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

public class DownLoadFile {

    public static  void okHttpDownloadFile(String downloadUrl, final String fileSavedPath, String fileName, final CallBackDownloadFile callBack) {
        // The target is fileSavedPath/fileName; opening the sink later truncates any existing file
        // with that name.
        final File mIncompleteFile = new File(fileSavedPath, fileName);
        String tempUrl = downloadUrl;
        Request downRequest = new Request.Builder().url(tempUrl)
                .build();
        // The request is built first so its parsed host can be passed to the client lookup; an
        // unparsable downloadUrl makes url() throw on the calling thread before anything is
        // enqueued.
        OkHttpClient okHttpClient = OkHttpUtils.getInstance().getHttpClient(downRequest.url().host(),false,false);


        Call downCall = okHttpClient.newCall(downRequest);
        downCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callBack.onFailure(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                BufferedSink sink = null;
                if (!response.isSuccessful()) {
                    // An error answer's body (an error page) is not the file.
                    response.close();
                    callBack.onDownloadError(new IOException("HTTP " + response.code()));
                    return;
                }

                try {
                    sink = Okio.buffer(Okio.sink(mIncompleteFile));
                    // writeAll drains the whole body into the file; a failure midway leaves a
                    // partial file behind and reports onDownloadError.
                    sink.writeAll(response.body().source());
                    sink.close();
                    callBack.onDownloadOk(mIncompleteFile);
                } catch (Exception e) {
                    e.printStackTrace();
                    callBack.onDownloadError(e);
                }finally {
                    response.close();
                    if (sink != null) {
                        sink.close();
                    }
                }


            }
        });
    }

    /**
     * onFailure reports failed requests, onDownloadError reports an error answer (non-2xx) or a
     * failure while saving the body, and onDownloadOk hands back the finished file.
     */
    public interface CallBackDownloadFile {
        void onFailure(IOException e);

        void onDownloadOk(File f);

        void onDownloadError(Exception e);
    }
}
