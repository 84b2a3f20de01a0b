/*
 * Prepares a widget's resource package and reports where it lives. Each start request is queued to
 * onHandleIntent, which reads the app id, version and host panel from the intent and asks
 * WaltzSource for the version record. It then either reuses the unpacked directory on disk or
 * hands the resource URL and MD5 to WaltzDownload. When a result is available, the reuse path and
 * the download listener both call goToSendBroadcast, which sends a local broadcast with the local
 * URL and then calls stopSelf with the stored start id. The hostPanel and mStartId fields are set
 * per request and read later from the callbacks, and the synchronized methods lock on the service
 * instance.
 */
package com.alveren.waltz.core.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alveren.appst.bean.App;
import com.alveren.appst.bean.AppVersionInfo;
import com.alveren.appst.bean.ApplicationVersion;
import com.alveren.appst.bean.Config;
import com.alveren.waltz.core.Waltz;
import com.alveren.waltz.core.data.WaltzSource;
import com.alveren.waltz.core.data.WaltzSourceCallback;
import com.alveren.waltz.core.global.WaltzStaticManager;
import com.alveren.waltz.download.WaltzDownload;
import com.alveren.waltz.download.WaltzResourceListener;

import java.io.File;

public class DownloadWidgetService extends IntentService {
    private WaltzDownload mWaltzDownload;
    /**
     * Host panel of the request being handled: 0 makes goToSendBroadcast use the home_info_widget
     * action, and any other value uses fragment_home_info. Each request overwrites it, so a
     * callback reads the value of the latest request handled.
     */
    private int hostPanel = 0 ;
    /**
     * Start id read from the extra that onStartCommand adds; goToSendBroadcast passes it to
     * stopSelf.
     */
    private int mStartId = 0 ;

    public DownloadWidgetService() {
        super("downloadWidget");
    }

    @Override
    public void onCreate() {
        // Goes foreground before any work starts; the same call in onStartCommand repeats it for
        // each start request.
        startForeground();
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground();
        // IntentService does not hand the start id to onHandleIntent, so it travels in the intent
        // as the waltz_start_id extra. It must be added before super.onStartCommand queues the
        // intent.
        intent.putExtra("waltz_start_id", startId);
        return super.onStartCommand(intent, flags, startId);
    }


    private void startForeground() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android O and later a notification needs a channel; this one has importance NONE
            // with lights, badge, sound and vibration off. Creating an existing channel id again
            // does not fail, so repeated calls are fine.
            NotificationChannel channel = new NotificationChannel("com.alveren.waltz.downloadWidget", "普通", NotificationManager.IMPORTANCE_NONE);
            channel.enableLights(false);
            channel.setShowBadge(false);
            channel.setSound(null, null);
            channel.enableVibration(false);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);
            // Notification id 15 on O and later and 16 below; startForeground needs a non-zero id.
            startForeground(15, new Notification.Builder(this, "com.alveren.waltz.downloadWidget").build());
        } else {
            startForeground(16, new Notification());
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        hostPanel = intent.getIntExtra("host_panel", 0);
        mStartId = intent.getIntExtra("waltz_start_id", 0);
        final String option = intent.getStringExtra("waltz_option");
        final String appId = intent.getStringExtra("appId");
        final int appVersion = intent.getIntExtra("version", 0);
        // Builds the download helper from the base URL, the string Authorization and the current
        // token, all read again on every request.
        mWaltzDownload = WaltzDownload.getInstance(Waltz.getSingleton().getBaseUrl(), "Authorization", WaltzStaticManager.getToken());
        // All further work runs in this callback. A failed lookup, a null record or a null
        // ApplicationVersion sends no broadcast.
        WaltzSource.appVersionInfo(appId, appVersion, new WaltzSourceCallback<AppVersionInfo>() {
            @Override
            public void success(AppVersionInfo appVersionInfo) {
                if (null != appVersionInfo) {
                    ApplicationVersion applicationVersion = appVersionInfo.getApplicationVersion();
                    if (applicationVersion != null) {
                        Config config = applicationVersion.getConfig();
                        App app = applicationVersion.getApp();
                        //本地是否存在
                        File file = new File(Waltz.getSingleton().getAppContext().getFilesDir().getAbsolutePath() + "/" + appId + "/" + appId);
                        // The local copy is looked for at filesDir/appId/appId, with no version in
                        // the path. It is reused only when that directory exists and its
                        // last-modified time, written as decimal milliseconds, equals the server
                        // string; for example 12345 matches "12345".
                        if (file.exists() && file.isDirectory()) {
                            //本地与服务器记录的修改时间不一致则重新下载
                            if (TextUtils.equals(String.valueOf(file.lastModified()), app.getZipLastModified())) {
                                // Reuses the local URL from the App record and sends the config's
                                // sys version number as the version.
                                goToSendBroadcast(appId, option, config.getSysVersionNum(), app.getLocalUrl());
                            } else {
                                download(config.getResourceUrl(), config.getResourceMd5(), appId, String.valueOf(appVersion), option);
                            }
                        } else {
                            download(config.getResourceUrl(), config.getResourceMd5(), appId, String.valueOf(appVersion), option);
                        }
                    }
                }
            }

            @Override
            public void fail(String msg) {

            }
        });
    }


    /**
     * 下载
     *
     * @param resourceUrl 资源url
     * @param resourceMd5 md5
     * @param appId       应用id
     * @param versionNo   版本
     * @param option      备用字段
     */
    private synchronized void download(String resourceUrl, String resourceMd5, final String appId, String versionNo, final String option) {
        // Receives the download result; the methods it calls are synchronized on the service
        // instance, as onHandleIntent's are.
        WaltzResourceListener waltzJsApplicationLoadListener = new WaltzResourceListener() {
            @Override
            public void resourcePrepared(String resourceLocalAddress, String locationFlag) {
                // Drops the first seven characters of the address to get a file path. The
                // write-back records the last-modified time of that file's parent directory.
                String mResourceLocalPathZip = resourceLocalAddress.substring(7);
                File mResourceFileZip = new File(mResourceLocalPathZip);
                // Without a location flag, nothing is written back or broadcast.
                if (null == locationFlag) {
                    return;
                }
                //回写本地地址
                String[] mParts = locationFlag.split("_");
                // The flag is split on every underscore, so abc_7 gives abc and 7. The second part
                // is parsed as an int, and a non-numeric part throws NumberFormatException.
                putAppLocalUrl(resourceLocalAddress, mResourceFileZip.getParentFile().lastModified(), mParts[0], Integer.parseInt(mParts[1]));
                // Broadcasts the address as given, with its first seven characters kept, not the
                // trimmed path.
                goToSendBroadcast(mParts[0], option, Integer.parseInt(mParts[1]), resourceLocalAddress);
            }

            @Override
            public void resourceUnZiping(Float progress) {

            }
        };
        //获取URL
        mWaltzDownload.getResourceUrl(Waltz.getSingleton().getAppContext(), appId);
        // Downloads into filesDir/appId through the temp folder filesDir/Temp/appId/versionNo,
        // passing resourceMd5. appId_versionNo is the form that resourcePrepared splits.
        mWaltzDownload.downloadWigetResource(Waltz.getSingleton().getAppContext(), resourceUrl, Waltz.getSingleton().getAppContext().getFilesDir().getAbsolutePath() + "/" + appId,
                appId + "_" + versionNo, Waltz.getSingleton().getAppContext().getFilesDir().getAbsoluteFile() + "/Temp/" + appId + "/" + versionNo,
                resourceMd5, true, waltzJsApplicationLoadListener);
    }

    /**
     * 回写本地地址
     *
     * @param resourceLocalAddress 本地地址
     * @param zipLastModified      压缩包修改时间
     * @param appId                应用id
     * @param localUrlVersion      版本
     */
    private synchronized void putAppLocalUrl(final String resourceLocalAddress, long zipLastModified, final String appId, final int localUrlVersion) {
        // Stores the local address and zip time for this app and version through WaltzSource.
        WaltzSource.updateLocalUrl(appId, localUrlVersion, resourceLocalAddress, zipLastModified);
    }

    /**
     * 发送广播, with the widget's local address (the store's copy of it may not be written yet)
     */
    private synchronized void goToSendBroadcast(String appId, String option, Integer versionCode, String url) {
        String action = "" ;
        // 0 selects home_info_widget; any other panel value selects fragment_home_info.
        if (hostPanel == 0){
            action = "home_info_widget" ;
        }else {
            action = "fragment_home_info";
        }
        Intent bleIntent = new Intent(action);
        bleIntent.putExtra("widget_app", true);
        bleIntent.putExtra("waltz_option", option);
        bleIntent.putExtra("id", appId);
        bleIntent.putExtra("url", url);
        // version_key is added only for a non-null version; otherwise receivers get no such key.
        if (versionCode != null){
            bleIntent.putExtra("version_key", versionCode.intValue());
        }
        // LocalBroadcastManager delivers only to receivers registered in this process.
        LocalBroadcastManager.getInstance(DownloadWidgetService.this).sendBroadcast(bleIntent);
        // stopSelf with this request's start id leaves the service running if later start requests came.
        stopSelf(mStartId);

    }


}
