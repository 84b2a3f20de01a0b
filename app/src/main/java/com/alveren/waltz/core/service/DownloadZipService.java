/*
 * Downloads and unpacks an app's zip package, or reuses an unpacked copy, then tells the app where
 * the package is. onStartCommand goes foreground and stores the start id in the intent.
 * onHandleIntent reads the app id, version, host panel and isMustUpgrade flag, asks WaltzSource
 * for the version record, and checks the directory filesDir/appId/appId_version against the
 * server's record. A match broadcasts at once. Otherwise download hands the URL and MD5 to
 * WaltzDownload, and when the listener reports the package, the local address and zip time are
 * written back before broadcasting. Each broadcast ends with stopSelf for the start id in
 * mLastStartId.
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
import com.alveren.waltz.core.LogUtils;
import com.alveren.waltz.core.Waltz;
import com.alveren.waltz.core.data.WaltzSource;
import com.alveren.waltz.core.data.WaltzSourceCallback;
import com.alveren.waltz.core.global.WaltzStaticManager;
import com.alveren.waltz.core.utils.CMInforsUtils;
import com.alveren.waltz.download.WaltzDownload;
import com.alveren.waltz.download.WaltzResourceListener;

import java.io.File;

/**
 * 开一个服务，下载zip压缩包
 */
public class DownloadZipService extends IntentService {

	private static final String TAG = "DownloadZipService";
	// Start id of the latest request handled, so a stop after a broadcast leaves start requests not yet handled running.
	private volatile int mLastStartId;
	@Override
	public void onCreate() {
		super.onCreate();
	}

	public DownloadZipService() {
		super("downloadZip");
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Carries the start id to onHandleIntent in the waltz_start_id extra, since IntentService
		// does not pass it there. It must be set before super.onStartCommand queues the intent.
		intent.putExtra("waltz_start_id", startId);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				// Channel with importance NONE and lights, badge, sound and vibration off. The
				// foreground notification id is 2 on O and later and 1 below.
				NotificationChannel channel = new NotificationChannel("com.alveren.waltz.downloadzip", "普通",
						NotificationManager.IMPORTANCE_NONE);
				channel.enableLights(false);
				channel.setShowBadge(false);
				channel.setSound(null, null);
				channel.enableVibration(false);
				channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
				NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
				manager.createNotificationChannel(channel);
				startForeground(2, new Notification.Builder(this, "com.alveren.waltz.downloadzip").build());
			}
		} else {
			startForeground(1, new Notification());
		}
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		// Written here on the worker thread and read in goToSendBroadcast, which runs from the
		// lookup or download callbacks.
		mLastStartId = intent.getIntExtra("waltz_start_id", 0);
		final int app_panel = intent.getIntExtra("host_panel", 0);
		final String appId = intent.getStringExtra("appId");
		final int appVersion = intent.getIntExtra("version", 0);
		// isMustUpgrade is passed through unchanged, possibly null, to the broadcast.
		final String isMustUpgrade = intent.getStringExtra("isMustUpgrade");
		LogUtils.d(TAG, "onHandleIntent() hostPanel="+app_panel+"appId="+appId+"appVersion="+appVersion+"isMustUpgrade="+isMustUpgrade);
		// Built from the base URL, the string Authorization and the current token, then handed to
		// download.
		final WaltzDownload waltzDownload = WaltzDownload.getInstance(Waltz.getSingleton().getBaseUrl(),
				"Authorization",WaltzStaticManager.getToken());
		// A failed lookup, or a null record, ApplicationVersion, Config or App, sends nothing.
		WaltzSource.appVersionInfo(appId, appVersion, new WaltzSourceCallback<AppVersionInfo>() {
			@Override
			public void success(AppVersionInfo appVersionInfo) {
				if (null != appVersionInfo) {
					ApplicationVersion applicationVersion = appVersionInfo.getApplicationVersion();
					if(applicationVersion != null) {
						final Config config = applicationVersion.getConfig();
						App app = applicationVersion.getApp();
						if(config != null && app != null) {
							//本地是否存在
							File file = new File(Waltz.getSingleton().getAppContext().getFilesDir().getAbsolutePath() + "/" + appId + "/" + appId + "_" + appVersion);
							if (file.exists() && file.isDirectory()) {
								String localUrl = app.getLocalUrl();
								//本地地址为空或与服务器记录的修改时间不一致则重新下载
								if (!TextUtils.isEmpty(localUrl) && TextUtils.equals(String.valueOf(file.lastModified()), app.getZipLastModified())) {
									LogUtils.d(TAG,"exist filePath="+file + "appId="+appId+"localUrl="+localUrl+"hostAppConfigInfo="+config);
									// Sends the stored localUrl and the directory time that was
									// just compared.
									goToSendBroadcast(app_panel, appId, localUrl,isMustUpgrade,String.valueOf(file.lastModified()));
								} else {
									LogUtils.d(TAG,"重新下载zip包,地址"+config.getResourceUrl());
									download(app_panel,waltzDownload,config.getResourceUrl(), config.getResourceMd5(), appId, appVersion,isMustUpgrade);
								}
							} else {
								LogUtils.d(TAG,"下载zip包,地址"+config.getResourceUrl());
								download(app_panel,waltzDownload,config.getResourceUrl(), config.getResourceMd5(), appId, appVersion,isMustUpgrade);
							}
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
	 *  @param app_panel 应用位置;
	 * @param waltzDownload 下载管理类
	 * @param url 资源url
	 *
	 * @param resourceMd5 文件MD5
	 */
	private synchronized void download(final int app_panel, final WaltzDownload waltzDownload, final String url,
									   final String resourceMd5, final String appId, final int appVersion,
									   final String isMustUpgrade) {
		LogUtils.d(TAG,"zip service 开始下载"+appId);
		// Downloads into filesDir/appId under the name appId_appVersion through the temp folder
		// filesDir/Temp/appId/appVersion, passing resourceMd5; the listener below receives the
		// result.
		waltzDownload.downloadResource(Waltz.getSingleton().getAppContext(), url, Waltz.getSingleton().
						getAppContext().getFilesDir().getAbsolutePath() + "/" + appId, appId + "_" + appVersion,
				Waltz.getSingleton().getAppContext().getFilesDir().getAbsoluteFile() + "/Temp/" + appId + "/" + appVersion,
				resourceMd5, new WaltzResourceListener() {
					@Override
					public void resourcePrepared(String resourceLocalAddress, String locationFlag) {
						LogUtils.d(TAG,"zip service 下载成功了"+resourceLocalAddress+"_原地址"+url);
						// Tracks the success event with the id and version joined as
						// appId_appVersion.
						CMInforsUtils.track("download_package_success", "下载zip包成功" , "appId", appId + "_" + appVersion);
						// Drops the first seven characters of the address to reach the file path;
						// the time of that file's parent directory is what gets recorded.
						String mResourceLocalPathZip = resourceLocalAddress.substring(7);
						File mResourceFileZip = new File(mResourceLocalPathZip);
						// A null flag ends here with no write-back and no broadcast.
						if (null == locationFlag) {
							return;
						}
						//回写本地地址
						// appId_version, split at its last "_" (an app id may hold "_" too)
						String[] idAndVersion = locationFlag.split("_(?=[^_]*$)");
						LogUtils.e("waltz", "zip service 下载成功" + idAndVersion[0]);
						// Read once and used for both the write-back and the broadcast, so the two
						// carry the same time.
						long zipLastModified = mResourceFileZip.getParentFile().lastModified();
						putAppLocalUrl(resourceLocalAddress,zipLastModified, idAndVersion[0], Integer.parseInt(idAndVersion[1]));
						goToSendBroadcast(app_panel, idAndVersion[0], resourceLocalAddress,isMustUpgrade,String.valueOf(zipLastModified));
					}

					@Override
					public void resourceUnZiping(Float progress) {

					}
				});
	}

	/**
	 * 回写本地地址
	 *
	 * @param resourceLocalAddress 回写本地地址URL
	 * @param appId                应用ID
	 * @param localUrlVersion      应用版本
	 */
	private void putAppLocalUrl(final String resourceLocalAddress,long zipLastModified, final String appId, final int localUrlVersion) {
		LogUtils.d(TAG,"putAppLocalUrl() localUrl="+resourceLocalAddress+"zipLastModified"+zipLastModified+"appId="+appId+"appVersion="+localUrlVersion);
		// Stores the address and zip time for this id and version through WaltzSource.
		WaltzSource.updateLocalUrl(appId, localUrlVersion, resourceLocalAddress,zipLastModified);
	}

	private void goToSendBroadcast(int app_panel, String appId, String url, String isMustUpgrade,String zipLastModified) {
		LogUtils.d(TAG,"zip service 下载成功 要发送广播了"+"hostPanel="+app_panel+appId+"_本地地址"+url);
		String action = "";
		// 0 selects home_info; any other panel value selects fragment_home_info.
		if (app_panel == 0) {
			action = "home_info";
		} else {
			action = "fragment_home_info";
		}
		Intent intent = new Intent(action);
		intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
		intent.putExtra("launch_app", true);
		intent.putExtra("id", appId);
		intent.putExtra("url", url);
		// zipLastModified goes out as the decimal string of milliseconds, matching the form the
		// reuse check compares.
		intent.putExtra("zipLastModified",zipLastModified);
		intent.putExtra("isMustUpgrade",isMustUpgrade);
		LogUtils.d(TAG,"下载成功发送广播了"+appId+"action="+action+"_本地地址"+url);
		// LocalBroadcastManager delivers only to receivers registered in this process.
		LocalBroadcastManager.getInstance(DownloadZipService.this).sendBroadcast(intent);
		// Stops the service after a broadcast only when every start request has been handled.
		stopSelf(mLastStartId);
	}

}
