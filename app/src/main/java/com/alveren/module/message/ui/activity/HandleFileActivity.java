/*
 * Receives files that other apps share into this app and passes their local paths on to the app's
 * share screens. onCreate checks the intent. A single-stream send is resolved on a pool thread,
 * while a multiple send of at most nine URIs goes through handleMultiFileFromOut. Both paths turn
 * URIs into file paths with handleFileFromOut, refuse images over the platform size limit with
 * isInValidData, and hand the path list to handleShareMultiFile. That method starts the next
 * activity either from one of the app's running activities or through startApp, then finishes this
 * one. Resolved source paths inside the app's own data directories are rejected, and most failures
 * end in a toast posted to the main thread, followed by finish.
 */
package com.alveren.module.message.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Toast;

import cn.hutool.core.collection.CollUtil;

import com.alveren.modimbase.ActivityMgr;
import com.alveren.module.message.R;
import com.alveren.service.appconfig.utils.UpdateUtils;
import com.alveren.service.message.core.fun.config.ConfigMgr;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.CodeUtil;
import com.fenlelia.androidcommonutils.FileUtil;
import com.fenlelia.androidcommonutils.IoUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ThreadPollUtils;
import com.fenlelia.androidcommonutils.UriUtils;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@NBSInstrumented
public class HandleFileActivity extends Activity {

    /**
     * Shared by all instances. A hand-off to a running activity happens only when more than 3000
     * ms have passed since this time, and only handleShareFile updates it.
     */
    public static long lastOpenTime = 0;
    public NBSTraceUnit _nbs_trace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_handle_file);

        //处理图片和文件分享
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        String action = intent.getAction();
        // An intent without an EXTRA_STREAM extra, or with an action other than single or multiple
        // send, is refused with the cannot-share toast.
        if (extras != null && extras.containsKey(Intent.EXTRA_STREAM)) {
            if (Intent.ACTION_SEND.equals(action)) { //单个文件
                try {
                    final Uri uri = getUri(intent, extras);
                    LogUtil.d("shareFile HandleFileActivity.onCreate() uri = " + uri);
                    // Read permission is granted here on the calling thread, before the stream is
                    // read on the pool thread.
                    grantUriPermission(uri);
                    // Resolving or copying the stream can do file I/O, so it runs on the cached
                    // pool, and showToast moves the toasts back to the main thread.
                    ThreadPollUtils.executeOnCacheThreadPool(new Runnable() {
                        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                        @Override
                        public void run() {
                            if (nbsHandler != null) {
                                nbsHandler.preRunMethod();
                            }
                            String uriPath = handleFileFromOut(uri);
                            LogUtil.d("uriPath: " + uriPath);
                            // The size limit is checked before emptiness, so an oversize image
                            // gets the limit toast, with the configured limit filled into the
                            // string's format.
                            if (isInValidData(uriPath)) {
                                int config = CocoSDK.get().hostPlatFormConfigManager().getParamsConfig();
                                String format = String.format(ApplicationUtils.getResources().getString(R.string.image_over_limit), config);
                                showToast(format);
                                finish();
                            } else if (TextUtils.isEmpty(uriPath)) {
                                showToast(ApplicationUtils.getResources().getString(R.string.cannot_share));
                                finish();
                            } else {
                                // A single path is wrapped in a one-element list so both send
                                // actions end in handleShareMultiFile.
                                ArrayList<String> uriList = new ArrayList<>(1);
                                uriList.add(uriPath);
                                handleShareMultiFile(uriList);
                            }
                            if (nbsHandler != null) {
                                nbsHandler.sufRunMethod();
                            }
                        }
                    });
                } catch (Exception e) {
                    // Exceptions thrown while setting up the task, for example from getUri or from
                    // submitting it to the pool, finish the activity without a toast.
                    LogUtil.e(e.toString());
                    finish();
                }

            } else if (Intent.ACTION_SEND_MULTIPLE.equals(action)) { //多个文件
                ArrayList<Uri> uriList = extras.getParcelableArrayList(Intent.EXTRA_STREAM);

                if (!CollUtil.isEmpty(uriList)) {
                    // At most nine URIs are accepted: ten shared files are refused with the
                    // share-limit toast and the task is moved to the back, while nine go on.
                    if (uriList.size() > 9) {
                        showToast(ApplicationUtils.getResources().getString(R.string.share_over_limit));
                        moveTaskToBack(true);
                        finish();
                    } else {
                        // Permissions for every URI are granted on this thread before the batch is
                        // processed in the background.
                        for (Uri uri : uriList) {
                            grantUriPermission(uri);
                        }
                        handleMultiFileFromOut(uriList);
                    }
                } else {
                    showToast(ApplicationUtils.getResources().getString(R.string.cannot_share));
                    finish();
                }
            } else {
                showToast(ApplicationUtils.getResources().getString(R.string.cannot_share));
                finish();
            }
        } else {
            showToast(ApplicationUtils.getResources().getString(R.string.cannot_share));
            LogUtil.e("extras =", extras, "   action =", action);
            finish();
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Stores the paths under the key uriList in a bundle set as the shareBundle extra, picks the
     * target activity, and finishes this activity in every case, including an empty list where
     * nothing is started.
     */
    private void handleShareMultiFile(ArrayList<String> uriList) {
        if (CollUtil.isNotEmpty(uriList)) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("uriList", uriList);
            intent.putExtra("shareBundle", bundle);
            // Handing off to a running activity needs initialized SDK data and more than 3000 ms
            // since lastOpenTime. Otherwise the app is started fresh through startApp, carrying
            // the same intent.
            if (CocoSDK.get().isInitData() && (System.currentTimeMillis() - lastOpenTime) > 3000) {
                // 此处判断当前是否有启动的应用
                List<Activity> activitiesByApplication = ActivityMgr.getInstance().getActivitiesByApplication(getApplication());
                if (!activitiesByApplication.isEmpty()) {
                    // 此处表示应用已有页面,直接由该页面跳转
                    LogUtil.d("BiometricLogin  启动的Activity =", activitiesByApplication.get(0).getClass().getSimpleName());
                    // The intent is launched from the first activity ActivityMgr lists rather than
                    // from this one. A pending forced update sends it to MainActivity instead of
                    // ResendActivity.
                    if (UpdateUtils.isHasForceUpdate()) {
                        //强制更新
                        intent.setClassName(getPackageName(), "com.alveren.module.launcher.activity.MainActivity");
                        activitiesByApplication.get(0).startActivity(intent);
                    } else {
                        intent.setClassName(getPackageName(), "com.alveren.module.message.ui.activity.ResendActivity");
                        activitiesByApplication.get(0).startActivity(intent);
                    }
                } else {
                    startApp(intent);
                }
            } else {
                // 启动应用
                startApp(intent);
            }
        } else {
            LogUtil.e("uriList = null");
        }
        finish();
    }

    private void grantUriPermission(Uri uri) {
        try {
            // Grants read access to this app's own package. The path resolved on the next line is
            // not kept, and an exception from either call is only logged, so sharing continues.
            grantUriPermission(getPackageName(), uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            UriUtils.getRealPathFromURI(this, uri);
        } catch (Exception e) {
            LogUtil.d("shareFile getPathFromUri() e = " + e.toString());
        }
    }

    /*单文件分享*/
    private void handleShareFile(Uri uri) {

        // Unlike handleShareMultiFile, this variant sends the Uri itself as intent data instead of
        // a path list. It starts an activity only when the app already has running activities, and
        // otherwise does nothing.
        if (uri != null) {
            if (CocoSDK.get().isInitData() && (System.currentTimeMillis() - lastOpenTime) > 3000) {
                // Stamping the time here blocks any further hand-off for the next 3000 ms.
                lastOpenTime = System.currentTimeMillis();

                // The top activity name is fetched only for the log line.
                String activityTop = ActivityMgr.getInstance().getTopActivity(this);
                LogUtil.d("BiometricLogin  getTopActivity =", activityTop);


                // 此处判断当前是否有启动的应用
                List<Activity> activitiesByApplication = ActivityMgr.getInstance().getActivitiesByApplication(getApplication());
                if (!activitiesByApplication.isEmpty()) {
                    // 此处表示应用已有页面,直接由该页面跳转
                    LogUtil.d("BiometricLogin  启动的Activity =", activitiesByApplication.get(0).getClass().getSimpleName());
                    if (UpdateUtils.isHasForceUpdate()) {
                        //强制更新
                        activitiesByApplication.get(0).startActivity(new Intent()
                                .setClassName(getPackageName(), "com.alveren.module.launcher.activity.MainActivity"));
                    } else {
                        activitiesByApplication.get(0).startActivity(new Intent()
                                .setData(uri)
                                .setClassName(getPackageName(), "com.alveren.module.message.ui.activity.ResendActivity"));
                    }

                }

            }
        } else {
            LogUtil.e("uri = null");
        }
    }

    private void startApp(Intent intent) {
        // The intent keeps its shareBundle extra whichever class is chosen. A fresh start goes
        // through SplashActivity unless a forced update is pending.
        if (UpdateUtils.isHasForceUpdate()) {
            //强制更新
            intent.setClassName(getPackageName(), "com.alveren.module.launcher.activity.MainActivity");
            startActivity(intent);
        } else {
            intent.setClassName(getPackageName(), "com.alveren.module.account.activity.SplashActivity");
            startActivity(intent);
        }
    }

    private Uri getUri(Intent intent, Bundle extras) {
        // EXTRA_STREAM is read first, and its Uri is used as is when present.
        Uri uri = (Uri) extras.getParcelable(Intent.EXTRA_STREAM);
        // ClipData is consulted only on API 16 and above, only when EXTRA_STREAM held no Uri, and
        // only its first item is read.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && uri == null && intent.getClipData() != null) {
            ClipData.Item item = intent.getClipData().getItemAt(0);
            if (item != null) {
                uri = item.getUri();
            }
        }
        return uri;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passing 0, 0 removes the transition animation as this short-lived activity leaves the
        // screen.
        overridePendingTransition(0, 0);
    }

    /**
     * 多文件处理
     *
     * @param multiUri 文件集合
     */
    private void handleMultiFileFromOut(ArrayList<Uri> multiUri) {
        // Runs on the cached pool because each URI may be resolved or copied. The result is one
        // combined path list.
        ThreadPollUtils.executeOnCacheThreadPool(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                ArrayList<String> uriList = new ArrayList<>(multiUri.size());
                boolean flag = false;
                for (Uri uri : multiUri) {
                    // Null entries in the shared list are skipped rather than refused.
                    if (uri == null) continue;
                    String uriPath = "";
                    if (uri.toString().startsWith("content://")) {
                        uriPath = handleFileFromOut(uri);
                    } else if (!isAppPrivatePath(uri.getPath())) {
                        uriPath = uri.getPath();
                    }
                    // The first oversize image aborts the whole share: flag stops the later
                    // hand-off and break skips the remaining URIs.
                    if (isInValidData(uriPath)) {
                        flag = true;
                        int config = CocoSDK.get().hostPlatFormConfigManager().getParamsConfig();
                        String format = String.format(ApplicationUtils.getResources().getString(R.string.image_over_limit), config);
                        showToast(format);
                        moveTaskToBack(true);
                        finish();
                        break;
                    }
                    if (!TextUtils.isEmpty(uriPath))
                        uriList.add(uriPath);
                }
                // If every path was dropped, handleShareMultiFile gets an empty list, logs it and
                // only finishes.
                if (!flag) handleShareMultiFile(uriList);
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });
    }

    /**
     * 处理外部分享文件流
     */
    private String handleFileFromOut(Uri uri) {

        String tempFile = "";
        // A file URI pointing into private storage returns empty at once, with no resolution or
        // copy.
        if ("file".equalsIgnoreCase(uri.getScheme()) && isAppPrivatePath(uri.getPath())) {
            return tempFile;
        }
        try {
            // Resolution errors are only logged, and control then falls through to the stream
            // copy.
            tempFile = UriUtils.getRealPathFromURI(this,uri);
            LogUtil.d("    tempFile =", CodeUtil.getLogFilePath(tempFile));
            // A resolved path in private storage is rejected. Any other resolved path is used
            // directly unless it is a Xiaomi gallery cache path; otherwise the stream is copied below.
            if (isAppPrivatePath(tempFile)) return "";
            if (!TextUtils.isEmpty(tempFile) && !tempFile.contains("com.miui.gallery/cache") && !isAppPrivatePath(tempFile))
                // 小米图库的缓存路径不直接使用,改为复制文件流
                return tempFile;

        } catch (Exception e) {
            LogUtil.e(e.getMessage());
        }
        AssetFileDescriptor assetFileDescriptor = null;
        try {
            // The copy is named after the last segment of the URI path, so a path of
            // /external/images/media/42 gives a file named 42 in the configured file directory. A
            // null path throws NullPointerException, which the catch below handles.
            tempFile = ConfigMgr.getInstance().getFileDir() +
                    File.separator +
                    Objects.requireNonNull(uri.getPath()).substring(uri.getPath().lastIndexOf('/') + 1);
            assetFileDescriptor = getContentResolver().openAssetFileDescriptor(uri, "r");
            FileUtil.copyFile(Objects.requireNonNull(assetFileDescriptor), new File(tempFile));
            LogUtil.d("tempFile =" + tempFile);
        } catch (IOException | NullPointerException | SecurityException | IllegalArgumentException e) {
            LogUtil.e(e.getMessage());
            tempFile = "";
        } finally {
            // Closes the descriptor on both the success and the failure path.
            IoUtils.closeIO(assetFileDescriptor);
        }
        return tempFile;
    }

    /**
     * 路径是否位于本应用私有数据目录内
     */
    private boolean isAppPrivatePath(String path) {
        // An empty path counts as not private, so this check never rejects it.
        if (TextUtils.isEmpty(path)) return false;
        try {
            // Canonical paths resolve .. segments and symbolic links, so a path that leads into
            // private storage through them still matches.
            String target = new File(path).getCanonicalPath();
            List<String> dirs = new ArrayList<>(2);
            dirs.add(getApplicationInfo().dataDir);
            // deviceProtectedDataDir exists only from API 24, so it is added only there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                dirs.add(getApplicationInfo().deviceProtectedDataDir);
            }
            for (String dir : dirs) {
                if (TextUtils.isEmpty(dir)) continue;
                String base = new File(dir).getCanonicalPath();
                // Requiring an exact match or a prefix ending in a separator keeps a sibling such
                // as /data/data/app2 from matching the base /data/data/app.
                if (target.equals(base) || target.startsWith(base + File.separator)) {
                    return true;
                }
            }
            return false;
        } catch (IOException e) {
            // A path that cannot be canonicalized counts as private, so callers reject it.
            return true;
        }
    }

    /**
     * 图片是否超出平台最大限制
     */
    private boolean isInValidData(String uriPath) {
        // Only image files are limited, and the config value is in megabytes: a limit of 20
        // refuses files larger than 20 × 1024 × 1024 = 20971520 bytes.
        return FileUtil.isImageFile(uriPath) && FileUtil.getFileSize(uriPath) > CocoSDK.get().hostPlatFormConfigManager().getParamsConfig() * 1024 * 1024;
    }


    private void showToast(String content) {
        // Posted to the main thread because most callers run on pool threads. The application
        // context is used so the toast does not depend on this activity, which is often finishing.
        ThreadPollUtils.executeOnMainThread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                Toast.makeText(HandleFileActivity.this.getApplicationContext(), content, Toast.LENGTH_LONG).show();
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Reports the touch to gesture instrumentation before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // This lifecycle override and the ones below wrap the super call with instrumentation
        // begin and end hooks.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Start and stop are reported to the application state monitor by class name.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

}
