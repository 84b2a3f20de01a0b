/*
 * Downloads an update APK to a per-build file under the downApk directory, shows progress in a
 * download notification, verifies the file's MD5 and hands it to the installer. onStartCommand
 * reads the build number, URL and hash from the start intent, rejects a file path that falls
 * outside downApk, and calls startDownLoadApk. The isLoading flag keeps startDownLoadApk to one
 * download per service instance. The download callbacks cancel the notification, delete a file
 * whose hash does not match, and stop the service on success, mismatch and failure.
 */
package com.alveren.module.notification.service;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.alveren.modimbase.AppConstant;
import com.alveren.module.notification.R;
import com.alveren.module.notification.receiver.DownLoadNotification;
import com.alveren.service.appconfig.utils.UpdateUtils;
import com.alveren.service.message.cmimlib.http.file.FileDownload;
import com.alveren.service.message.core.fun.config.ConfigMgr;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ToastUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class UpdateVersionService extends Service {
    DownLoadNotification downLoadNotification;
    String buildNum;
    String apkUrl;
    String md5;
    /**
     * Last percentage drawn in the notification. onLoading redraws only when a new value is
     * higher, or while this is still 0.
     */
    int cureProgress = 0;
    boolean isLoading = false;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The default onStartCommand result is sticky, so after a restart the system may pass a
        // null intent. In that case nothing is read and no download starts.
        if (intent != null) {
            buildNum = intent.getStringExtra("buildNum");
            apkUrl = intent.getStringExtra("url");
            md5 = intent.getStringExtra("fileMd5");
            // A new start replaces the notification helper and the build number, URL and hash
            // fields before the isLoading check in startDownLoadApk runs.
            downLoadNotification = new DownLoadNotification(getApplicationContext());
            String apkDirPath = ConfigMgr.getInstance().getFileDir() + File.separator + "downApk";
            String apkNamePath = apkDirPath + File.separator + "coco" + buildNum + ".apk";
            // The build number comes from the intent and is joined into the file name, so a value
            // containing separators and ".." segments could point outside downApk. Such a path is
            // rejected and the service stops.
            if (!isInsideDir(apkNamePath, apkDirPath)) {
                LogUtil.d("invalid buildNum: " + buildNum);
                stopSelf();
                return super.onStartCommand(intent, flags, startId);
            }
            startDownLoadApk(apkUrl, apkNamePath);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void startForeground() {
        // 8.0 以上需要特殊处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            downLoadNotification = new DownLoadNotification(getApplicationContext());
        }
    }

    private void startDownLoadApk(String apkUrl, final String apkFileName) {
        LogUtil.d("isLoading: " + isLoading);

        if (isLoading) {
            ToastUtil.show(getApplicationContext(), ApplicationUtils.getResources().getString(R.string.downloading), Toast.LENGTH_SHORT);
            return;
        } else {
            isLoading = true;
            String toastStr = downLoadNotification.isDownLoadNotificationEnable() ?
                    ApplicationUtils.getResources().getString(R.string.back_download_tip) : ApplicationUtils.getResources().getString(R.string.back_download_tip_2);
            ToastUtil.show(getApplicationContext(), toastStr, Toast.LENGTH_SHORT);
        }
        // Captured now, so the hash check for this download is unaffected if a later start
        // overwrites md5.
        final String fileMd5 = md5;
        FileDownload.realDownloadV1(apkUrl, apkFileName, new FileDownload.FileDownloadCallback<ResponseBody>() {
            @Override
            public void onSuccess(Call<ResponseBody> call, Response<ResponseBody> response) {
                LogUtil.d("checkUpdate  Download  onSuccess");
                downLoadNotification.cancel();
                // A missing or blank expected hash passes. A mismatch or an unreadable file
                // deletes the file, so it is not installed.
                if (!matchesMd5(apkFileName, fileMd5)) {
                    LogUtil.d("checkUpdate  Download  md5 mismatch");
                    new File(apkFileName).delete();
                    stopSelf();
                    return;
                }
                UpdateUtils.installApk(getApplicationContext(),apkFileName);
                stopSelf();
            }

            @Override
            public void onLoading(final long total, final long progress) {
                if (!isLoading) {
                    isLoading = true;
                }
                // Float division: progress 512 of total 2048 gives 0.25 × 100 = 25. A total of 0
                // yields NaN or infinity, which the int cast turns into 0 or Integer.MAX_VALUE.
                int curProgress = (int)((float)progress / total * 100);
                // With cureProgress at 25, another 25 is dropped and 26 redraws. While
                // cureProgress is still 0, every callback redraws, including repeated zeros.
                if (cureProgress == 0 || cureProgress < curProgress) {
                    cureProgress = curProgress;
                    updateNotificationView(curProgress);
                } else {
                    return;
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                LogUtil.d("onFailure: " + t.getMessage());
                downLoadNotification.cancel();
                ToastUtil.show(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT);
                stopSelf();
            }
        });
    }

    /**
     * Compares canonical paths, which resolves ".." and symbolic links. Appending the separator
     * stops a sibling such as downApkX from matching downApk as a prefix. A canonicalisation error
     * counts as outside.
     */
    private static boolean isInsideDir(String filePath, String dirPath) {
        try {
            String dir = new File(dirPath).getCanonicalPath();
            String file = new File(filePath).getCanonicalPath();
            return file.startsWith(dir + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Hashes the file in 8192-byte chunks and compares the lower-case hex against the expected
     * value, ignoring case and surrounding whitespace. A read or algorithm error counts as a
     * mismatch.
     */
    private static boolean matchesMd5(String filePath, String expected) {
        if (expected == null || expected.trim().isEmpty()) {
            return true;
        }
        try (InputStream in = new FileInputStream(filePath)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                // Masking with 0xff makes a negative byte print as two hex digits; for example, -1
                // becomes ff rather than ffffffff.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString().equalsIgnoreCase(expected.trim());
        } catch (IOException | NoSuchAlgorithmException e) {
            return false;
        }
    }

    /**
     * Builds a fresh RemoteViews on each update. The title uses the VERSION_NAME constant, not the
     * downloaded build number, and the progress bar is determinate with a maximum of 100.
     */
    private void updateNotificationView(int progress){
        RemoteViews remoteView = new RemoteViews(getPackageName(), R.layout.remote_download_layout);
        String downloadVersion = AppConstant.VERSION_NAME;

        int icon;
        if (ConfigMgr.getInstance().getCurType() == ConfigMgr.ServerType.PROD) {
            icon = R.mipmap.icon_prod;
        } else if (ConfigMgr.getInstance().getCurType() == ConfigMgr.ServerType.RC) {
            icon = R.mipmap.icon_rc;
        } else if (ConfigMgr.getInstance().getCurType() == ConfigMgr.ServerType.SIT) {
            icon = R.mipmap.icon_sit;
        } else {
            icon = R.mipmap.icon_di;
        }
        String title = ApplicationUtils.getResources().getString(R.string.cmuop) + downloadVersion;
        remoteView.setImageViewResource(R.id.icon, icon);
        remoteView.setTextViewText(R.id.title, title);
        remoteView.setProgressBar(R.id.progress, 100, progress, false);
        downLoadNotification.notifyRemoteView(remoteView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.d("onDestroy ");
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
