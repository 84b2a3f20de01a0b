/*
 * Downloads a URL to a local file with OkHttp and reports each stage to a DownloadFileView.
 * downloadFile enqueues a request carrying host tokens and the user agent; the response callback
 * streams the body through a ProgressSource into the file, and ProgressSource calls onProgress,
 * which forwards the percent to the view. The downloadCall field is shared between the caller's
 * thread and OkHttp's callback thread, and the presenter's monitor guards its clearing and
 * cancellation.
 */
package com.alveren.waltz.core.sdk.presenter;

import android.text.TextUtils;

import com.alveren.waltz.core.LogUtils;
import com.alveren.waltz.core.WaltzWebConfig;
import com.alveren.waltz.core.constant.AppConstants;
import com.alveren.waltz.core.download.ProgressListener;
import com.alveren.waltz.core.download.ProgressSource;
import com.alveren.waltz.core.net.WaltzDownloadHttpUtils;
import com.alveren.waltz.core.sdk.UserAgentUtil;
import com.alveren.waltz.core.sdk.contract.DownloadFileContract;
import com.alveren.waltz.core.utils.HttpUtils;
import com.fenlelia.androidcommonutils.LogUtil;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

public class DownloadFilePresenter extends DownloadFileContract.DownloadFilePresenter implements ProgressListener {
    private static final String TAG = "DownloadFilePresenter";
    /**
     * Holds the latest call; set by downloadFile and cleared under the presenter's lock either
     * after a finished write or by cancelDownload.
     */
    private Call downloadCall;

    @Override
    public void downloadFile(String downloadUrl, final String filePath, String fileName) {
        LogUtils.d(TAG, "downloadFile() url=" + downloadUrl + "filePath=" + filePath + "fileName=" + fileName);
        // Cookie carries the token for the download URL's host and NUC_COOKIE the token for the
        // host of AppConstants.getWebNuc().
        downloadCall = WaltzDownloadHttpUtils.getDownloadHttpClient().newCall(
                new Request.Builder()
                        .url(downloadUrl)
                        .addHeader("Cookie", getToken(downloadUrl))
                        .addHeader("NUC_COOKIE", getToken(AppConstants.getWebNuc()))
                        .addHeader("User-Agent", UserAgentUtil.getInstance().getUA())
                        .build());
        // OkHttp runs these callbacks on its dispatcher thread, so every view method below is
        // invoked off the caller's thread.
        downloadCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.d(TAG, "onFailure() e" + e);
                // Only cancelDownload cancels the call, and it has already sent onDownloadCancel,
                // so a canceled call stays silent here.
                if (call.isCanceled()) {
                    return;
                }
                if (mView != null) {
                    mView.onDownloadFail(e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                LogUtils.d(TAG, "onResponse() response" + response.code());
                // A non-2xx status or missing body fails with a message such as "http error404";
                // the response is closed because nothing else reads it.
                if (!response.isSuccessful() || response.body() == null) {
                    if (mView != null) {
                        mView.onDownloadFail(new Exception("http error" + response.code()));
                    }
                    response.close();
                    return;
                }
                if (mView != null) {
                    // The name given to onDownloadStart comes from the response, not the fileName
                    // argument, which is only logged.
                    mView.onDownloadStart(HttpUtils.getRealFileName(response));
                }
                ProgressSource progressSource;
                try {
                    progressSource = new ProgressSource(response.body().source(), response.body().contentLength());
                    progressSource.setProgressListener(DownloadFilePresenter.this);
                    // Any existing file is replaced by an empty one; a missing parent directory
                    // makes createNewFile throw IOException, which becomes onDownloadFail.
                    File file = new File(filePath);
                    file.delete();
                    file.createNewFile();
                    BufferedSink bufferedSink = Okio.buffer(Okio.sink(file));
                    try {
                        // writeAll pulls every byte through progressSource, so progress callbacks
                        // fire on this thread during the copy; the finally closes the file even if
                        // reading fails.
                        bufferedSink.writeAll(progressSource);
                        bufferedSink.flush();
                    } finally {
                        bufferedSink.close();
                    }
                    boolean canceled;
                    // Checking isCanceled and clearing downloadCall under cancelDownload's lock
                    // means a cancel either lands first and suppresses onDownloadComplete, or
                    // finds null and does nothing.
                    synchronized (DownloadFilePresenter.this) {
                        canceled = call.isCanceled();
                        downloadCall = null;
                    }
                    if (!canceled && mView != null) {
                        mView.onDownloadComplete();
                    }
                } catch (IOException e) {
                    // An IOException caused by cancelling mid-stream is not reported as a failure.
                    if (!call.isCanceled() && mView != null) {
                        mView.onDownloadFail(e);
                    }
                } finally {
                    response.close();
                }

            }
        });
    }


    @Override
    public void cancelDownload() {
        LogUtils.d(TAG, "cancelDownload()");
        // The call is canceled and cleared once under the lock, so a repeated cancel, or one after
        // a completed write, sends no second onDownloadCancel.
        synchronized (this) {
            if (downloadCall != null) {
                downloadCall.cancel();
                downloadCall = null;
                if (mView != null) {
                    mView.onDownloadCancel();
                }
            }
        }
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Returns "" when the host has no token so addHeader never receives null; HttpUrl.get throws
     * IllegalArgumentException on a malformed URL before any request is built.
     */
    private String getToken(String url) {
        String tempUrl = url;
        String authHost = HttpUrl.get(tempUrl).host();
        String cookie = WaltzWebConfig.getTokenByHost(authHost);
        LogUtil.d(TAG, "getToken() url=" + url);
        return TextUtils.isEmpty(cookie) ? "" : cookie;
    }

    /**
     * Only the percent reaches the view; totalBytes and contentLength are dropped.
     */
    @Override
    public void onProgress(long totalBytes, long contentLength, int percent) {
        if (mView != null) {
            mView.onDownloading(percent);
        }
    }
}
