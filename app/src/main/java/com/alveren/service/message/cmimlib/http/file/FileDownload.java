/*
 * Downloads files over HTTP and stores each response body in a named local file. An id that is not
 * already an http(s) address is first resolved to a download URL by a blocking request.
 * realDownloadV1 then fetches that URL either on the calling thread or enqueued, and
 * handleDownloadResponse writes the body to disk before reporting to a FileDownloadCallback.
 * downloadPicture follows the same path but also keeps the first set-cookie value in the shared
 * static imageUrlcookie and hands it to its listener. Two helpers return a remote file's content
 * length, falling back to 0 on failure.
 */
package com.alveren.service.message.cmimlib.http.file;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;

import com.alveren.service.message.cmimlib.CoThrowable;
import com.alveren.service.message.cmimlib.Constant;
import com.alveren.service.message.cmimlib.R;
import com.alveren.service.message.cmimlib.ThrowableHandle;
import com.alveren.service.message.cmimlib.bean.file.GetFileDownloadReq;
import com.alveren.service.message.cmimlib.bean.server.HttpResult;
import com.alveren.service.message.cmimlib.http.NetHelper;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.waltz.core.sdk.UserAgentUtil;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.BitmapUtils;
import com.fenlelia.androidcommonutils.IoUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ThreadPollUtils;
import com.fenlelia.androidcommonutils.UriUtils;
import com.google.gson.JsonSyntaxException;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds only static members, so every download shares the single imageUrlcookie field.
 */
@NBSInstrumented
public class FileDownload {

    //下载图片验证码cookie
    static String imageUrlcookie = "";

    /**
     * 将请求body转存文件
     *
     * @param filePath 包含文件名
     */
    static boolean writeResponseBodyToDisk(ResponseBody body, String filePath) {
        // A null body or an empty path returns false before anything on disk is touched.
        if (body == null || TextUtils.isEmpty(filePath)) {
            LogUtil.d("filename or body is null");
            return false;
        }

        InputStream is = null;
        OutputStream os = null;
        try {
            File file = new File(filePath);
            File parent = file.getParentFile();
            // The result of mkdirs is not checked; if the directory still cannot be made, the
            // following createNewFile or FileOutputStream call throws IOException and the method
            // returns false.
            if (!parent.exists()) {
                parent.mkdirs();
            }
            if (!file.exists()) {
                boolean newFile = file.createNewFile();
                LogUtil.d("create file ", newFile);
            }

            // 写入失败时不记录日志，只有创建文件失败时记录
            try {
                // The body is copied in 4096-byte chunks: a 10000-byte body is read as 4096, 4096
                // and 1808 bytes, then read returns -1 and the loop ends.
                byte[] fileReader = new byte[4096];

                is = body.byteStream();
                // FileOutputStream truncates an existing file, so an earlier download under the
                // same path is replaced rather than appended to.
                os = new FileOutputStream(file);

                while (true) {
                    int read = is.read(fileReader);
                    if (read == -1) {
                        break;
                    }
                    os.write(fileReader, 0, read);
                }
                os.flush();
                os.close();
                // True is returned only after the whole stream has been written and flushed; the
                // finally blocks still run before the method returns.
                return true;
            } catch (IOException e) {
                return false;
            } finally {
                IoUtils.closeIO(is);
                IoUtils.closeIO(os);
            }
        } catch (IOException e) {
            LogUtil.d(e.getMessage());
            return false;
        } finally {
            IoUtils.closeIO(is);
            IoUtils.closeIO(os);
        }
    }

    /**
     * 根据获取下载地址接口，下载文件权限等级1.2
     */
    public static Call downloadV1(String url, final String filename, final FileDownloadCallback<ResponseBody> callback) {

        // An empty id fails at once with "fileId is null" and no request is made.
        if (TextUtils.isEmpty(url)) {
            if (callback != null) {
                callback.onFailure(null, new Throwable("fileId is null"));
            }
            return null;
        }

        //如果是http(s)开头认定是下载地址
        if (!url.startsWith("http")) {
            // getDownloadUrl runs its request with execute(), so this branch blocks the calling
            // thread on the network. On any failure it returns null after onError has reported
            // it, so this method returns at once.
            url = getDownloadUrl(url, "/temp.data", new IResultListener<String>() {
                // Left empty because the resolved URL is taken from getDownloadUrl's return value
                // instead.
                @Override
                public void onSuccess(String err) {

                }

                @Override
                public void onError(int code, String msg) {
                    LogUtil.e("   code =", code, "    msg =", msg);
                    if (callback != null) {
                        callback.onFailure(null, new Throwable(msg));
                    }
                }
            });
            if (url == null) {
                return null;
            }
        }

        // Even a non-empty address must pass UriUtils.isURL; anything else is reported as "url is
        // null".
        if (!TextUtils.isEmpty(url) && UriUtils.isURL(url)) {
            return realDownloadV1(url, filename, callback);
        } else {
            if (callback != null) {
                callback.onFailure(null, new Throwable("url is null"));
            }
        }
        return null;
    }

    /**
     * Runs its request with execute(), so it blocks the calling thread, and exactly one listener
     * callback fires before it returns.
     */
    public static String getDownloadUrl(String photoId, String name, final IResultListener<String> listener) {

        IFileDownloadService fileDownloadService = NetHelper.getAuthorNetClient(Constant.WEBURL_1_2, HttpLoggingInterceptor.Level.HEADERS, (short) 1).create(IFileDownloadService.class);
        GetFileDownloadReq getFileDownloadReq = NetHelper.getBaseReq(GetFileDownloadReq.class);
        // Only the last path segment is sent as the file name: "/temp.data" becomes "temp.data",
        // and a name with no slash gives lastIndexOf -1, so substring(0) keeps the whole name.
        int indexName = name.lastIndexOf('/');
        getFileDownloadReq.setFileName(name.substring(indexName + 1));
        getFileDownloadReq.setResourceId(photoId);
        Call<HttpResult<Object>> call = fileDownloadService.getDownloadUrl(UserAgentUtil.getInstance().getUA(), getFileDownloadReq);
        String failureMsg = ApplicationUtils.getResources().getString(R.string.get_download_url_failed);
        try {
            Response<HttpResult<Object>> response = call.execute();
            if (response.isSuccessful() && response.body() != null) {
                // The server code arrives as text and is parsed to an int; only 0 counts as
                // success, and any other code is forwarded with the server's own message.
                int code = Integer.valueOf(response.body().getCode());
                if (code == 0) {
                    // A success code whose body is not a String is still a failure and is reported
                    // as 937.
                    if (response.body().getBody() instanceof String) {
                        LogUtil.d("  getDownloadUrl    res = ", response.toString());
                        String photoUrl = (String) response.body().getBody();
                        listener.onSuccess(photoUrl);
                        return photoUrl;
                    } else {
                        listener.onError(937, failureMsg);
                    }
                } else {
                    listener.onError(code, response.body().getMessage());
                }
            } else {
                // An HTTP error status or an empty body is reported as 938.
                listener.onError(938, failureMsg);
            }
        } catch (IOException e) {
            LogUtil.e("  IOException    getMessage = ", e.getMessage());
            // ThrowableHandle turns the I/O error into the code and message passed to onError.
            CoThrowable coThrowable = ThrowableHandle.handleException(e);
            listener.onError(coThrowable.getCode(), coThrowable.getMessage());
            LogUtil.e("", e);
        }
        return null;
    }

    /**
     * Defaults to the asynchronous path.
     */
    public static Call realDownloadV1(String url, final String filename, final FileDownloadCallback<ResponseBody> callback) {
        return realDownloadV1(url, filename, callback, false);
    }

    /**
     * 真正的下载v1
     */
    public static Call realDownloadV1(String url, final String filename, final FileDownloadCallback<ResponseBody> callback, final boolean isSync) {
        try {
            // HttpUrl.get throws on a malformed url. The catch below then notifies the callback
            // and returns null.
            HttpUrl httpUrl = HttpUrl.get(url);
            // Only the scheme and host of the URL become the client's base address, so any port or
            // path is dropped from it; the full URL is passed separately to downloadFileV1.
            IFileDownloadService fileDownloadService = NetHelper.getDownloadClient(httpUrl.scheme() + "://" + httpUrl.host() + "/", true, false, callback).create(IFileDownloadService.class);
            Call<ResponseBody> call = fileDownloadService.downloadFileV1(UserAgentUtil.getInstance().getUA(), url);
            final String failureMsg = ApplicationUtils.getResources().getString(R.string.download_error);
            Callback<ResponseBody> responseCallback = new Callback<ResponseBody>() {
                @Override
                public void onResponse(final Call<ResponseBody> call, final Response<ResponseBody> response) {
                    handleDownloadResponse(call, response, filename, callback, failureMsg, isSync);
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    callback.onFailure(call, t);
                }
            };
            // In sync mode the request, the disk write and the callback all finish on the calling
            // thread before this method returns.
            if (isSync){
                try {
                    Response<ResponseBody> response = call.execute();
                    responseCallback.onResponse(call, response);
                } catch (IOException e) {
                    e.printStackTrace();
                    responseCallback.onFailure(call, e);
                }
            } else {
                call.enqueue(responseCallback);
            }
            // The Call is returned so the caller can cancel it; once it is cancelled,
            // handleDownloadResponse no longer reports failures.
            return call;
        } catch (Exception e) {
            if (callback != null) {
                callback.onFailure(null, e);
            }
            return null;
        }
    }

    private static void handleDownloadResponse(final Call<ResponseBody> call, final Response<ResponseBody> response, final String filename, final FileDownloadCallback<ResponseBody> callback, final String failureMsg, boolean isSync) {
        if (response.isSuccessful()) {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    ResponseBody body = response.body();
                    // An empty filename and a failed write are treated alike: failure is reported
                    // unless the call was cancelled.
                    if (TextUtils.isEmpty(filename) || !writeResponseBodyToDisk(body, filename)) {
                        if (!call.isCanceled()) {
                            callback.onFailure(call, new Throwable(failureMsg));
                        }
                    } else {
                        // A .jpg file is rotated upright before success is reported, so the
                        // callback sees the final file.
                        saveJpgFile(filename);
                        if (body != null) {
                            body.close();
                        }
                        // Both arguments are null, so the caller learns of success only through
                        // the written file at filename.
                        callback.onSuccess(null, null);
                    }
                }
            };

            if (isSync){
                runnable.run();
            } else {
                // In async mode the body is streamed to disk on a fixed thread pool rather than on
                // the thread that delivered the response.
                ThreadPollUtils.executeOnFixedThreadPool(runnable);
            }
            
        } else {
            // A non-successful HTTP status is reported with the same download_error message,
            // unless the call was cancelled.
            if (!call.isCanceled()) {
                callback.onFailure(call, new Throwable(failureMsg));
            }
        }
    }

    /**
     * Only names ending in lowercase ".jpg" are handled; ".JPG" or ".jpeg" files are left as
     * downloaded.
     */
    static void saveJpgFile(String filename) {
        if (filename != null && filename.endsWith(".jpg")) {
            Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeFile(filename);
            float degree = BitmapUtils.readPictureDegree(filename);
            // A degree of 0 leaves the file untouched; for 90, the bitmap is rotated so that its
            // width and height swap, and the file is then rewritten.
            if (degree != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degree);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                        bitmap.getHeight(), matrix, true);
                saveBitmap(bitmap, filename);
            }
        }
    }

    /**
     * Any existing file is deleted and the bitmap is written as JPEG at quality 100, the highest
     * setting; write errors are only logged and the caller is not told.
     */
    public static void saveBitmap(Bitmap bm, String picName) {
        File f = new File(picName);
        if (f.exists()) {
            f.delete();
        }
        try {
            FileOutputStream out = new FileOutputStream(f);
            bm.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (FileNotFoundException e) {
            LogUtil.e(e.getMessage());
        } catch (IOException e) {
            LogUtil.e(e.getMessage());
        }
    }

    /**
     * 下载图片
     *
     * @param url      图片url
     * @param filename 文件名
     * @param listener 回调
     */
    public static void downloadPicture(String url, final String filename, final IResultListener<String> listener) {

        // A failed download is reported with the get_verify_code_failed message.
        String failureMsg = ApplicationUtils.getResources().getString(R.string.get_verify_code_failed);

        Callback<ResponseBody> responseCallback = new Callback<ResponseBody>() {
            @Override
            public void onResponse(final Call<ResponseBody> call, final Response<ResponseBody> response) {

                if (response.isSuccessful()) {
                    handleDownloadPictureOnSuccess(response, filename, listener, failureMsg);
                } else {
                    // Any non-successful HTTP status is reported as code 900.
                    listener.onError(900, failureMsg);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network failures go through ThrowableHandle to get a code and message for the
                // listener.
                CoThrowable coThrowable = ThrowableHandle.handleException(t);
                listener.onError(coThrowable.getCode(), coThrowable.getMessage());
            }
        };

        // Unlike realDownloadV1, nothing here catches the exception HttpUrl.get throws on a
        // malformed URL, so url must be a valid http(s) address.
        HttpUrl httpUrl = HttpUrl.get(url);
        // This callback only logs; results reach the listener through responseCallback instead.
        IFileDownloadService fileDownloadService = NetHelper.getDownloadClient(httpUrl.scheme() + "://" + httpUrl.host() + "/", true, false, new FileDownloadCallback<ResponseBody>() {
            @Override
            public void onSuccess(Call<ResponseBody> call, Response<ResponseBody> response) {
                LogUtil.d("downloadPicture onSuccess   response =", response);
            }

            @Override
            public void onLoading(long total, long progress) {
                LogUtil.d("downloadPicture onLoading   progress =", progress);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                LogUtil.e("downloadPicture onFailure   t =", t);
            }
        }).create(IFileDownloadService.class);
        Call<ResponseBody> call = fileDownloadService.downloadFileV1(UserAgentUtil.getInstance().getUA(), url);
        // Always asynchronous: the method returns before the picture is fetched.
        call.enqueue(responseCallback);

    }

    static void handleDownloadPictureOnSuccess(final Response<ResponseBody> response, final String filename, final IResultListener<String> listener, final String failureMsg) {
        Headers headers = response.headers();
        // Every header is scanned, so with several set-cookie headers the last one that has a
        // value is kept.
        for (int j = 0; j < headers.size(); j++) {
            // The header name is matched case-insensitively, so any casing of "set-cookie" is
            // read.
            if ("set-cookie".equalsIgnoreCase(headers.name(j))) {
                String cookieStr = headers.value(j);
                // For "SESSION=xyz; Path=/", splitting on ';' gives "SESSION=xyz", and splitting
                // that on '=' gives ["SESSION", "xyz"], so "xyz" is stored; for "a=b=c" only "b"
                // is kept.
                String[] cookieArr = cookieStr.split(";");
                if (cookieArr.length > 0) {
                    cookieArr = cookieArr[0].split("=");
                    if (cookieArr.length > 1) {
                        imageUrlcookie = cookieArr[1];
                    }
                }
                LogUtil.d("downloadPicture getVerifyImgUrl   imageUrlcookie =", imageUrlcookie);
            }
        }

        // The file is written on the thread pool; success passes the current cookie to the
        // listener, and a failed write is reported as 827.
        ThreadPollUtils.executeOnFixedThreadPool(new Runnable() {
            @Override
            public void run() {
                ResponseBody body = response.body();
                if (writeResponseBodyToDisk(body, filename)) {
                    listener.onSuccess(imageUrlcookie);
                    if (body != null) {
                        body.close();
                    }
                } else {
                    listener.onError(827, failureMsg);
                }
            }
        });
    }

    /**
     * Adapts the plain callback interface: a response in the 2xx range goes to onSuccess, any
     * other to onFailure with the HTTP status message; onLoading is not called from this file.
     */
    public static abstract class FileDownloadCallback<T> implements Callback<T> {

        public abstract void onSuccess(Call<T> call, Response<T> response);

        public abstract void onLoading(long total, long progress);

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            if (response.isSuccessful()) {
                onSuccess(call, response);
            } else {
                onFailure(call, new Throwable(response.message()));
            }
        }
    }


    /**
     * 获取单文件下载大小
     */
    public static int getDownloadLength(String fileid) {
        // Requests WEBURL_1_2 + "files/" + fileid with the server token as Authorization;
        // getContentLength gives -1 when the server sends no length, and 0 is returned if an
        // IOException occurs.
        try {
            //下载文件的路径
            URL downUrl = new URL(Constant.WEBURL_1_2 + "files/" + fileid);
            HttpURLConnection conn = (HttpURLConnection) NBSInstrumentation.openConnection(downUrl.openConnection());
            try {
                conn.setRequestProperty("Authorization", CocoSDK.get().getUserInfo().getServerToken());
                int len = conn.getContentLength();
                LogUtil.d("downUrl=", downUrl.getPath(), ",len=", len);
                return len;
            } finally {
                // The connection is released on every path, including when the length is returned.
                conn.disconnect();
            }
        } catch (IOException e) {
            LogUtil.e("", e);
        }
        return 0;
    }

    /**
     * 获取单文件下载大小
     */
    public static int getDownloadLengthV1(String resourceId, String fileName) {
        // Resolves the download URL with the same request as getDownloadUrl, but always sends the
        // file name "temp.data" and does not check the server code.
        IFileDownloadService fileDownloadService = NetHelper.getAuthorNetClient(Constant.WEBURL_1_2, HttpLoggingInterceptor.Level.HEADERS, (short) 1).create(IFileDownloadService.class);
        GetFileDownloadReq getFileDownloadReq = NetHelper.getBaseReq(GetFileDownloadReq.class);
        getFileDownloadReq.setFileName("temp.data");
        getFileDownloadReq.setResourceId(resourceId);
        Call<HttpResult<Object>> call = fileDownloadService.getDownloadUrl(UserAgentUtil.getInstance().getUA(), getFileDownloadReq);
        try {
            Response<HttpResult<Object>> response = call.execute();
            if (response.isSuccessful() && response.body() != null) {
                // If the body is not a String, nothing is measured and 0 is returned.
                if (response.body().getBody() instanceof String) {
                    String downloadUrl = (String) response.body().getBody();
                    final URL downUrl = new URL(downloadUrl);
                    // The resolved URL is opened without an Authorization header, and its reported
                    // length is returned, which may be -1 if the server gives none.
                    HttpURLConnection conn = (HttpURLConnection) NBSInstrumentation.openConnection(downUrl.openConnection());
                    try {
                        int len = conn.getContentLength();
                        LogUtil.d("downUrl=", downUrl.toString(), ",len=", len);
                        return len;
                    } finally {
                        conn.disconnect();
                    }
                }
            } else {
                LogUtil.e("获取下载地址失败");
            }
        } catch (IOException e) {
            LogUtil.e("exception=", e);
            LogUtil.e("",e);
        } catch (JsonSyntaxException e) {
            LogUtil.e("exception=", e);
        } catch (IllegalStateException e) {
            LogUtil.e("exception=", e);
        }
        return 0;
    }

}
