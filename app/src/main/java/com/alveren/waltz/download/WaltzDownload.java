/*
 * Downloads zipped resources through the network client held by a static WaltzLoad. It compares
 * the saved file's MD5 with an expected value and hands a matching archive to an unzip task, which
 * reports to a WaltzResourceListener. getInstance must be called first, because it creates the
 * shared instance and builds the WaltzLoad that every download method reads. Each download saves
 * into path + "/zip" under the given file name, and failures or checksum mismatches restart the
 * same download. One errorReTry counter is the retry budget for all downloads on the instance.
 */
package com.alveren.waltz.download;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.cm.android.cmcore.net.CmThrowable;
import com.cm.android.cmcore.net.callback.RxFileCallBack;
import com.alveren.waltz.download.util.FileUtil;
import com.alveren.waltz.download.util.UnWidgetZipTask;
import com.alveren.waltz.download.util.UnZipTask;
import com.alveren.waltz.download.util.WaltzLoad;

import java.io.File;

import okhttp3.Response;

/**
 * 下载工具类
 */

public class WaltzDownload {
    private final String TAG = "WaltzDownload";

    /**
     * Replaced by every getInstance call and read when each request starts. Calling a download
     * method before any getInstance dereferences null.
     */
    private static WaltzLoad waltzLoad;

    private static WaltzDownload mInstance;

    private WaltzResourceListener mWaltzResourceListener;

    /**
     * Retries left, shared by every download on this instance and reset to 3 when a download
     * passes or gives up. Example: starting at 3, three MD5 mismatches in a row leave 2, 1, 0
     * after four attempts in all; the fourth mismatch logs and resets it to 3.
     */
    private int errorReTry = 3;

    private WaltzDownload() {

    }



    /**
     * Only stores the listener, which the first downloadWigetResource overload and
     * newDownloadResource give to their unzip tasks. The context and entryCode arguments are not
     * read.
     */
    public void getResourceUrl(Context context, String entryCode, WaltzResourceListener waltzResourceListener){
        this.mWaltzResourceListener = waltzResourceListener;
    }

    /**
     * The double-checked lock creates the instance once. waltzLoad is rebuilt outside the lock on
     * every call, so the latest url, product code and version code apply to all later downloads,
     * even through references obtained earlier.
     */
    public static WaltzDownload getInstance(String url, String productCode, String versionCode) {
        if (mInstance == null) {
            synchronized (WaltzDownload.class) {
                if (mInstance == null) {
                    mInstance = new WaltzDownload();
                }
            }
        }
        waltzLoad = new WaltzLoad(url, productCode, versionCode);
        return mInstance;
    }

    public static WaltzLoad getWaltzLoad() {
        return waltzLoad;
    }


    //下载微件

    public void downloadWigetResource(final Context context, final String url,
                                      final String unzipPath, final String fileName,
                                      final String path, final String resourceMd5, final boolean isDownWidgetZip) {
        // Directory the archive is unzipped into; the downloaded zip itself goes to path + "/zip".
        final File fileResource = new File(unzipPath);
        String filePath = path + "/zip";
        waltzLoad.getCmNet(context).download(url, new RxFileCallBack(filePath, fileName) {
            @Override
            public void onFinish(Object tag, File file) {
                //下载成功
                //获取file_zip的md5
                String fileNewMd5 = FileUtil.getFileMD5(file);

                //判断网络md5和下载的frdmd5是否一致
                boolean equalsMd5 = TextUtils.equals(fileNewMd5, resourceMd5);

                // TextUtils.equals compares contents and treats two nulls as equal. On mismatch
                // the whole download restarts while retries remain. Once they are spent, the
                // counter is reset and only a log line is written; the listener is not told.
                if (!equalsMd5) {
                    if (errorReTry > 0) {
                        errorReTry--;
                        downloadWigetResource(context, url, unzipPath, fileName, path, resourceMd5, isDownWidgetZip);
                    } else {
                        errorReTry = 3;
                        Log.e(TAG, "md5 ::  " + fileName + "   已超过重新下载次数");
                    }
                } else {
                    errorReTry = 3;
                    // Uses the listener stored by getResourceUrl, which is null if that was never
                    // called.
                    UnWidgetZipTask unZipTask = new UnWidgetZipTask(mWaltzResourceListener);
                    unZipTask.execute(file, fileResource);

                }
                // Clears the handler reference inherited from RxFileCallBack once this callback
                // has finished.
                handler = null;
            }

            @Override
            public void onProgress(Object tag, float progress, long downloaded, long total) {

            }

            @Override
            public void onError(Object tag, CmThrowable e) {
                Log.e(TAG, "onError ::  " + fileName + "   " + e.getMessage());
                // A failed request draws on the same budget as a mismatch, but here the counter is
                // lowered just after the new request is started.
                if (errorReTry > 0) {
                    downloadWigetResource(context, url, unzipPath, fileName, path, resourceMd5, isDownWidgetZip);
                    errorReTry--;
                } else {
                    errorReTry = 3;
                    Log.e(TAG, "onError ::  " + fileName + "   " + e.getMessage() + "   已超过重新下载次数");
                }
                handler = null;
            }

            @Override
            public void getResponse(Response response) {

            }
        });
    }

    /**
     * Same flow as the overload above, except that each retry and the unzip task receive the
     * listener passed here. Results therefore do not depend on getResourceUrl.
     */
    public void downloadWigetResource(final Context context, final String url,
                                      final String unzipPath, final String fileName,
                                      final String path, final String resourceMd5, final boolean isDownWidgetZip, final WaltzResourceListener waltzResourceListener) {
        final File fileResource = new File(unzipPath);
        String filePath = path + "/zip";
        waltzLoad.getCmNet(context).download(url, new RxFileCallBack(filePath, fileName) {
            @Override
            public void onFinish(Object tag, File file) {
                //下载成功
                //获取file_zip的md5
                String fileNewMd5 = FileUtil.getFileMD5(file);

                //判断网络md5和下载的frdmd5是否一致
                boolean equalsMd5 = TextUtils.equals(fileNewMd5, resourceMd5);

                if (!equalsMd5) {
                    if (errorReTry > 0) {
                        errorReTry--;
                        downloadWigetResource(context, url, unzipPath, fileName, path, resourceMd5, isDownWidgetZip, waltzResourceListener);
                    } else {
                        errorReTry = 3;
                        Log.e(TAG, "md5 ::  " + fileName + "   已超过重新下载次数");
                    }
                } else {
                    errorReTry = 3;
                    UnWidgetZipTask unZipTask = new UnWidgetZipTask(waltzResourceListener);
                    unZipTask.execute(file, fileResource);

                }
                handler = null;
            }

            @Override
            public void onProgress(Object tag, float progress, long downloaded, long total) {

            }

            @Override
            public void onError(Object tag, CmThrowable e) {
                Log.e(TAG, "onError ::  " + fileName + "   " + e.getMessage());
                if (errorReTry > 0) {
                    downloadWigetResource(context, url, unzipPath, fileName, path, resourceMd5, isDownWidgetZip, waltzResourceListener);
                    errorReTry--;
                } else {
                    errorReTry = 3;
                    Log.e(TAG, "onError ::  " + fileName + "   " + e.getMessage() + "   已超过重新下载次数");
                }
                handler = null;
            }

            @Override
            public void getResponse(Response response) {

            }
        });
    }

    /**
     * Like downloadWigetResource, but it unzips with UnZipTask and logs each finished download
     * under the tag "waltzTrace". The listener parameter shadows the field of the same name, so
     * retries and the unzip task use the listener given here.
     */
    public void downloadResource(final Context context, final String url, final String unzipPath, final String fileName, final String path, final String resourceMd5, final WaltzResourceListener mWaltzResourceListener) {
        final File fileResource = new File(unzipPath);
        String filePath = path + "/zip";
        waltzLoad.getCmNet(context).download(url, new RxFileCallBack(filePath, fileName) {
            @Override
            public void onFinish(Object tag, File file) {
                //下载成功
                Log.e("waltzTrace", url + "下载成功");

                //获取file_zip的md5
                String fileNewMd5 = FileUtil.getFileMD5(file);

                //判断网络md5和下载的frdmd5是否一致
                boolean equalsMd5 = TextUtils.equals(fileNewMd5, resourceMd5);

                if (!equalsMd5) {
                    if (errorReTry > 0) {
                        errorReTry--;
                        downloadResource(context, url, unzipPath, fileName, path, resourceMd5, mWaltzResourceListener);
                    } else {
                        errorReTry = 3;
                        Log.e(TAG, "md5 ::  " + fileName + "   已超过重新下载次数");
                    }
                } else {
                    errorReTry = 3;
                    // Runs only after the checksum matched and the shared budget was reset to 3.
                    UnZipTask unZipTask = new UnZipTask(mWaltzResourceListener);
                    unZipTask.execute(file, fileResource);

                }
                handler = null;
            }

            @Override
            public void onProgress(Object tag, float progress, long downloaded, long total) {

            }

            @Override
            public void onError(Object tag, CmThrowable e) {
                Log.e(TAG, "onError ::  " + fileName + "   " + e.getMessage());
                if (errorReTry > 0) {
                    downloadResource(context, url, unzipPath, fileName, path, resourceMd5, mWaltzResourceListener);
                    errorReTry--;
                } else {
                    errorReTry = 3;
                    Log.e(TAG, "onError ::  " + fileName + "   " + e.getMessage() + "   已超过重新下载次数");
                }
                handler = null;
            }

            @Override
            public void getResponse(Response response) {

            }


        });
    }

    /**
     * Makes no checksum comparison: the MD5 is computed, but any completed file resets the budget
     * and is unzipped with the listener stored by getResourceUrl.
     */
    public void newDownloadResource(final Context context, final String url, final String unzipPath, final String fileName, final String path) {
        final File fileResource = new File(unzipPath);
        String filePath = path + "/zip";

        waltzLoad.getCmNet(context).download(url, new RxFileCallBack(filePath, fileName) {
            @Override
            public void onFinish(Object tag, File file) {
                //下载成功
                //获取file_zip的md5
                FileUtil.getFileMD5(file);

                errorReTry = 3;
                UnZipTask unZipTask = new UnZipTask(mWaltzResourceListener);
                unZipTask.execute(file, fileResource);

                handler = null;
            }

            @Override
            public void onProgress(Object tag, float progress, long downloaded, long total) {

            }

            @Override
            public void onError(Object tag, CmThrowable e) {
                Log.e(TAG, "onError ::  " + fileName + "   " + e.getMessage());
                // Failed requests retry under the same shared budget and reset it to 3 once it is
                // exhausted.
                if (errorReTry > 0) {
                    newDownloadResource(context, url, unzipPath, fileName, path);
                    errorReTry--;
                } else {
                    errorReTry = 3;
                    Log.e(TAG, "onError ::  " + fileName + "   " + e.getMessage() + "   已超过重新下载次数");
                }
                handler = null;
            }

            @Override
            public void getResponse(Response response) {

            }
        });
    }

    public void getResourceUrl(Context context, String entryCode) {
    }


}
