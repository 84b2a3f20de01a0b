/*
 * Shows a download screen for one remote file: it reads the file's URL, display name and two flags
 * from the launching intent, builds a local path in app storage and asks the presenter to fetch
 * the file there. The presenter reports back through the five view callbacks, and each of them
 * posts its UI change to the main thread. When the download completes, image files are handed to
 * WaltzShowImageActivity, which replaces this screen; other files go through browseTo, which picks
 * openUnencryptFilesWithWPS, an in-app preview route or the system opener. fileName, filePath,
 * localFilePath, isOpenWithWps and canForward are shared state that initData and startDownload set
 * and every later step reads. initData writes to views that initView finds, and initEvent starts
 * the download from the values initData sets.
 */
package com.alveren.waltz.core.sdk;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.android.sandbox.crypter.SandBox;
import com.alveren.android.sandbox.crypter.utils.SandboxUtils;
import com.alveren.android.sandbox.crypter.wps.util.Util;
import com.alveren.service_tbs.FileTypeUtils;
import com.alveren.service_tbs.TbsManager;
import com.alveren.waltz.core.LogUtils;
import com.alveren.waltz.core.R;
import com.alveren.waltz.core.Waltz;
import com.alveren.waltz.core.base.IBaseMvpActivity;
import com.alveren.waltz.core.sdk.contract.DownloadFileContract;
import com.alveren.waltz.core.sdk.presenter.DownloadFilePresenter;
import com.alveren.waltz.core.utils.DialogUtil;
import com.alveren.waltz.core.utils.HttpUtils;
import com.alveren.waltz.core.utils.MD5Util;
import com.alveren.waltz.core.utils.NetworkUtil;
import com.alveren.waltz.core.utils.OpenFileUtils;
import com.alveren.waltz.core.utils.dialog.FileOpenListDialog;
import com.fenlelia.androidcommonutils.FileUtil;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ThreadPollUtils;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;

@NBSInstrumented
public class WaltzDownLoadFileActivity extends Activity implements IBaseMvpActivity<DownloadFileContract.DownloadFilePresenter>, DownloadFileContract.DownloadFileView,
        View.OnClickListener {

    /**
     * Trace handle declared for the NBS instrumentation library; nothing in this class reads or
     * writes it.
     */
    public NBSTraceUnit _nbs_trace;
    private String fileName = "";
    private String filePath = "";
    private Button fileDownloadBtn;
    private ImageView filePause;
    private ProgressBar downProgressBar;
    private TextView fileNameTextView;
    private TextView fileSize;
    /**
     * Set only when a non-image download completes. onResume uses it to restore the open button
     * after the user returns from a preview.
     */
    private boolean downloadSuccess;
    private static final String TAG = "DownLoadFileActivity";
    private ImageView waltzBack;
    private RelativeLayout waltzBackLayout;
    private TextView waltzHeaderContent;
    private ImageView fileType;
    /**
     * Full on-disk target built by startDownload. It stays null until startDownload runs, and
     * onClick and the completion callback both read it.
     */
    private String localFilePath;
    private DownloadFileContract.DownloadFilePresenter presenter;
    /**
     * Chooses the external-storage root in getFileDir and the openUnencryptFilesWithWPS branch in
     * browseTo.
     */
    private boolean isOpenWithWps;
    /**
     * Passed on to the image viewer, and negated as hide_share_button for the preview route.
     */
    private boolean canForward;


    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        // Resets the screen to the finished state: the open button shows and the progress views
        // are hidden, so the user can reopen the file.
        if (downloadSuccess) {//成功从预览界面返回操作
            fileDownloadBtn.setVisibility(View.VISIBLE);
            downProgressBar.setVisibility(View.GONE);
            filePause.setVisibility(View.GONE);
            fileSize.setVisibility(View.GONE);
        }
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Derives localFilePath from the URL and then starts the presenter's download. The same URL
     * always lands in the same numbered bucket, but getFileDir adds a fresh timestamp folder on
     * each call.
     */
    private void startDownload(){
        LogUtils.d(TAG,"startDownload()"+"fileName: "+fileName);
        int hash = MD5Util.md5Password(filePath).hashCode();
        // Example: a hash of -47 becomes 47, and 47 % 20 gives bucket 7.
        int fileDir = Math.abs(hash) % 20;
        // localFileName strips any directory part, so the supplied name cannot steer the file
        // outside the bucket folder.
        localFilePath = getFileDir(fileDir)+"/"+localFileName(fileName);
        presenter.downloadFile(filePath,localFilePath,fileName);
    }

    /**
     * Example: "../x/report.pdf" gives "report.pdf". A null or empty name, ".", or ".." gives "",
     * which leaves the path ending in "/".
     */
    private static String localFileName(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        String baseName = new File(name).getName();
        if (".".equals(baseName) || "..".equals(baseName)) {
            return "";
        }
        return baseName;
    }

    /**
     * Called when the server starts sending. fileNameFromNet only decides whether to refresh the
     * name and icon; the text shown is always the local fileName.
     */
    @Override
    public void onDownloadStart(final String fileNameFromNet) {
        LogUtil.d(TAG, "onDownloadStart() fileNameFromNet=" + fileNameFromNet);
        ThreadPollUtils.executeOnMainThread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                if (!TextUtils.equals(fileName, fileNameFromNet)) {
                    String tempFileName = fileName;
                    showFileType(tempFileName);
                    fileNameTextView.setText(tempFileName);
                    waltzHeaderContent.setText(tempFileName);
                }
                fileSize.setText("正在下载,请稍等......");
                fileSize.setVisibility(View.VISIBLE);
                // The length is always logged as 0 here; the real size is not known at this point.
                LogUtils.d(TAG, filePath + "正在下载,文件长度为" + 0);
                // Progress starts at zero, and onDownloading then raises it with each percent the
                // presenter reports.
                downProgressBar.setProgress(0);
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });
    }

    /**
     * percent goes straight into the progress bar and the label, so the presenter sets its scale.
     */
    @Override
    public void onDownloading(final int percent) {
        LogUtils.d(TAG, "onDownloading()" + filePath + "正在下载" + " percent=" + percent);
        ThreadPollUtils.executeOnMainThread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                downProgressBar.setProgress(percent);
                fileSize.setText("当前下载进度:" + percent + "%");
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });
    }

    /**
     * On cancel, only the bar is reset; the status text and flags keep their last values.
     */
    @Override
    public void onDownloadCancel() {
        LogUtils.d(TAG, "onDownloadCancel()" + filePath + "下载取消");
        ThreadPollUtils.executeOnMainThread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                downProgressBar.setProgress(0);
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });

    }

    /**
     * The exception is only logged, and the user sees a generic failure toast.
     */
    @Override
    public void onDownloadFail(Exception e) {
        LogUtils.d(TAG, "onDownloadFail()" + filePath + "下载失败");
        if (e != null) {
            LogUtils.d(TAG, filePath + "下载失败,失败原因为" + e.getMessage());
        }
        ThreadPollUtils.executeOnMainThread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                ToastUtil.show(WaltzDownLoadFileActivity.this, getString(R.string.waltzweb_download_fail), 2);
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });
    }

    /**
     * Branches on the file type. Images leave for the viewer, and anything else is opened through
     * browseTo.
     */
    @Override
    public void onDownloadComplete() {
        LogUtils.d(TAG, "onDownloadComplete()" + filePath + "下载附件成功");
        ThreadPollUtils.executeOnMainThread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                downProgressBar.setProgress(100);

                // The suffix comes from the remote URL, not from fileName. A URL with no extension
                // therefore always takes the non-image branch.
                String fileNameWithoutSuffix = FileTypeUtils.getSuffixFromFileName(filePath);
                // Same image list as onClick. bmp is included here, even though showFileType gives
                // bmp the generic icon.
                if ("jpg".equals(fileNameWithoutSuffix) || "gif".equals(fileNameWithoutSuffix) || "png".equals(fileNameWithoutSuffix) || "jpeg".equals(fileNameWithoutSuffix) || "bmp".equals(fileNameWithoutSuffix)) {
                    // showPhotoDialog finishes this activity, so downloadSuccess is never set on
                    // this branch.
                    showPhotoDialog(WaltzDownLoadFileActivity.this,localFilePath);
                } else {
                    downloadSuccess = true;
                    fileSize.setText("当前下载进度:100%");
                    browseTo(localFilePath);
                }
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });
    }

    /**
     * Sets the layout, creates the presenter and caches every view the other methods touch. Those
     * methods fail with null views if this has not run first.
     */
    @Override
    public void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            getWindow().setStatusBarColor(Color.BLACK);
        }

        setContentView(R.layout.activity_download);
        presenter = new DownloadFilePresenter();

        downProgressBar = findViewById(R.id.file_progress);
        filePause = findViewById(R.id.file_pause);
        fileDownloadBtn = findViewById(R.id.file_download);
        fileNameTextView = findViewById(R.id.file_name);
        fileSize = findViewById(R.id.file_size);
        waltzBack = findViewById(R.id.waltz_back);
        fileType = findViewById(R.id.file_type);
        waltzBackLayout = findViewById(R.id.waltz_back_layout);
        waltzHeaderContent = findViewById(R.id.waltz_header_content);


    }

    /**
     * Wires the clicks, then starts the download only when a network is present. Offline, it shows
     * a toast, and localFilePath stays null.
     */
    @Override
    public void initEvent() {
        filePause.setOnClickListener(this);
        fileDownloadBtn.setOnClickListener(this);
        waltzBack.setOnClickListener(this);
        waltzBackLayout.setOnClickListener(this);

        if (!NetworkUtil.isNetworkConnected(this)) {
            Toast.makeText(this, Waltz.getSingleton().getAppContext().getString(R.string.waltzweb_net_error_check), Toast.LENGTH_LONG).show();
            LogUtils.d(TAG, filePath + "附件下载，无网络");
        } else {
            startDownload();
        }
    }

    /**
     * Fills fileName from the intent. It falls back to the URL for the name or the extension, then
     * shows the name and icon.
     */
    @Override
    public void initData() {
        fileName = getIntent().getStringExtra("fileName");
        filePath = getIntent().getStringExtra("filePath");
        canForward = getIntent().getBooleanExtra("canForward", false);
        isOpenWithWps = getIntent().getBooleanExtra("openWithWps",false);
        // With no name but a URL, the whole name comes from HttpUtils.getFileNameFromUrl.
        if (TextUtils.isEmpty(fileName) && !TextUtils.isEmpty(filePath)) {
            fileName = HttpUtils.getFileNameFromUrl(filePath);
        }else if(!TextUtils.isEmpty(fileName) && !TextUtils.isEmpty(filePath)){
            String fileNameSuffix = FileTypeUtils.getSuffixFromFileName(fileName);
            if (TextUtils.isEmpty(fileNameSuffix)) {
                String fileNameSuffixFromUrl = FileTypeUtils.getSuffixFromFileName(filePath);//url中取文件后缀
                if (!TextUtils.isEmpty(fileNameSuffixFromUrl)) {
                    fileName = fileName + "." + fileNameSuffixFromUrl;
                }
            }
            LogUtils.d(TAG,"add fileType fileName: "+fileName);
        }
        // If both intent extras are empty, the views keep their layout defaults.
        if (!TextUtils.isEmpty(fileName)) {
            fileNameTextView.setText(fileName);
            waltzHeaderContent.setText(fileName);
            showFileType(fileName);
        }
    }


    /**
     * Maps the extension to an icon and returns false only for the catch-all case. The callers in
     * this class ignore the result.
     */
    private boolean showFileType(String fileName) {
        String type = FileTypeUtils.getSuffixFromFileName(fileName);
        boolean supportFormat = true;
        if ("ppt".equals(type) || "pptx".equals(type)) {
            fileType.setImageResource(R.mipmap.waltz_ppt);
        } else if ("xls".equals(type) || "xlsx".equals(type)) {
            fileType.setImageResource(R.mipmap.waltz_excel);
        } else if ("doc".equals(type) || "docx".equals(type)) {
            fileType.setImageResource(R.mipmap.waltz_word);
        } else if ("pdf".equals(type)) {
            fileType.setImageResource(R.mipmap.waltz_pdf);
        } else if ("txt".equals(type)) {
            fileType.setImageResource(R.mipmap.waltz_text);
        } else if ("png".equals(type) || "jpg".equals(type) || "gif".equals(type) || "jpeg".equals(type)) {
            fileType.setImageResource(R.mipmap.waltz_pic);
        } else if ("zip".equals(type)) {
            // zip is supported but keeps the current icon
        } else {//不支持
            // Anything not matched above, including bmp, gets the generic icon and counts as
            // unsupported.
            fileType.setImageResource(R.mipmap.waltz_other_file);
            supportFormat = false;
        }
        return supportFormat;
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        int id = v.getId();
        // The pause control closes the screen; it does not pause the transfer.
        if (id == R.id.file_pause) {
            finish();
        } else if (id == R.id.file_download) {
            // Takes the text after the last dot. With no dot, lastIndexOf gives -1, so the whole
            // path is used, no image type matches, and browseTo runs.
            String localFileSuffix = localFilePath.substring(localFilePath.lastIndexOf(".") + 1, localFilePath.length()).toLowerCase(Locale.getDefault());
            if ("jpg".equals(localFileSuffix) || "gif".equals(localFileSuffix) || "png".equals(localFileSuffix) || "jpeg".equals(localFileSuffix) || "bmp".equals(localFileSuffix)) {
                showPhotoDialog(this,localFilePath);
            } else {
                browseTo(localFilePath);
            }
        } else if (id == R.id.waltz_back || id == R.id.waltz_back_layout) {
            finish();
        }
        NBSActionInstrumentation.onClickEventExit();
    }


    /**
     * The context parameter is not used. The local path goes as "fileName" and the remote URL as
     * "imageUrl".
     */
    public void showPhotoDialog(Context context,String fileName) {
        Intent intent = new Intent(this,WaltzShowImageActivity.class);
        intent.putExtra("fileName",fileName);
        intent.putExtra("imageUrl",filePath);
        intent.putExtra("canForward",canForward);
        startActivity(intent);
        // Finishing here removes the download screen, so Back from the viewer does not return to
        // it.
        finish();
    }

    @Override
    protected void onDestroy() {
        LogUtils.d(TAG, "onDestroy()");
        super.onDestroy();
        // Stops the transfer with cancelDownload, then detaches the view, once the activity is
        // going away.
        if (presenter != null) {
            presenter.cancelDownload();
            presenter.detachView();
        }
    }

    /**
     * Opens the downloaded file by one of three routes chosen by isOpenWithWps and the preview
     * support check.
     */
    private void browseTo(String filePath){
        LogUtils.d(TAG,"browseTo() filePath="+filePath);
        //6.0使用系统api挑起授权提示框
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and later, this asks for storage access. The call returns at once, and the
            // method carries on without waiting for the answer.
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0x221);
        }
        if (isOpenWithWps) {
            // If the file is missing on this branch, nothing is shown to the user.
            if (fileIsExists(filePath)) {
                LogUtils.d(TAG,"openUnencryptFilesWithWPS() filePath="+filePath);
                //因为wps本身只支持一些特定的格式，所以需要加个判断
                if (Util.IsWPSFile(new File(filePath))) {
                    // After handing the file off, this screen finishes. An unsupported format only
                    // shows a toast and stays open.
                    SandBox.getInstance().openUnencryptFilesWithWPS(filePath);
                    finish();
                } else {
                    Toast.makeText(this, getString(R.string.waltzweb_file_not_support), Toast.LENGTH_LONG).show();
                }
            }
        }else {
            // The in-app preview is used only when TbsManager accepts the extension and the file
            // is non-empty. A zero-byte or unsupported file falls through to the system opener.
            if(TbsManager.getInstance().canOpenFile(FileTypeUtils.getSuffixFromFileName(filePath)) && FileUtil.getFileSize(filePath)>0) {
                // hide_share_button is the inverse of canForward, so files that may not be
                // forwarded hide sharing in the preview.
                ARouter.getInstance()
                        .build("/TbsDocumentPreview/PreviewActivity")
                        .withString("fileName", new File(filePath).getName())
                        .withString("filePath", filePath)
                        .withBoolean("hide_share_button", !canForward)
                        .navigation();
            }else {
                openFileWithSys(filePath);
            }
        }
    }

    /**
     * Delegates to OpenFileUtils.openFile. Its callback offers an "open as" list when no direct
     * opener is used, and any exception becomes a not-supported toast.
     */
    private void openFileWithSys(final String name) {
        try {
            OpenFileUtils.IOpenCallBack callBack = new OpenFileUtils.IOpenCallBack() {
                @Override
                public void openWithOther() {
                    LogUtils.d(TAG, "name: " + name);
                    String[] openFileType = Waltz.getSingleton().getAppContext().getResources()
                            .getStringArray(R.array.open_file_as_type);

                    DialogUtil.showOpenFileDialog(WaltzDownLoadFileActivity.this, Arrays.asList(openFileType), new FileOpenListDialog.onSelectListener() {
                        @Override
                        public void onSelect(int which) {
                            // Entry 0 of open_file_as_type opens the file through openWithWPS. Any
                            // other index is passed on unchanged as the type code for the system
                            // opener.
                            if (which == 0) {
                                openWithWPS(name);
                            } else {
                                OpenFileUtils.openInSysWithFileType(WaltzDownLoadFileActivity.this, name, which);
                            }
                        }
                    });

                }
            };
            OpenFileUtils.openFile(this, name, Util.IsWPSFile(new File(name)), callBack);
        } catch (Exception e) {
            Toast.makeText(this, Waltz.getSingleton().getAppContext().getString(R.string.waltzweb_file_not_support), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * First checks the format with Util.IsWPSFile, then checks that the package is installed. If
     * it is not, the notice's button starts OpenFileUtils.installWPSApk.
     */
    private void openWithWPS(String name) {
        File file = new File(name);
        if (!Util.IsWPSFile(file)) {
            //因为wps本身只支持一些特定的格式，所以需要加个判断
            Toast.makeText(this, Waltz.getSingleton().getAppContext().getString(R.string.waltzweb_file_not_support), Toast.LENGTH_LONG).show();
        } else {
            if (!SandboxUtils.isAPKInstalled(Waltz.getSingleton().getAppContext(), "com.kingsoft.moffice_pro")) {
                DialogUtil.showWPSInstallNotice(this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v);
                        OpenFileUtils.installWPSApk(WaltzDownLoadFileActivity.this);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
            } else {
                SandBox.getInstance().openUnencryptFilesWithWPS(name);
            }
        }
    }

    /**
     * Builds and creates root/bucket/timestamp. Example: bucket 7 under the files dir gives
     * ".../cmft/file/7/<millis>". Because of the millisecond folder, repeated downloads do not
     * share a directory.
     */
    public String getFileDir(int fileDir) {
        //文件使用wps打开需要放到外部
        String targetDir;
        if (isOpenWithWps) {
            // This route uses external app storage; the inline comment above gives the reason.
            targetDir = Waltz.getSingleton().getAppContext().getExternalFilesDir("")+"/cmft/waltz/file" + File.separator + fileDir + File.separator + System.currentTimeMillis();
        } else {
            targetDir = Waltz.getSingleton().getAppContext().getFilesDir().getAbsolutePath() + "/cmft/file" + File.separator + fileDir + File.separator + System.currentTimeMillis();
        }
        File dir = new File(targetDir);
        // The result of mkdirs is not checked, and the path is returned either way.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return targetDir;
    }

    @Override
    public DownloadFileContract.DownloadFilePresenter getPresenter() {
        return presenter;
    }

    /**
     * Returns false for a missing file and also for any exception. For example, a null path makes
     * the File constructor throw NullPointerException, which is caught here.
     */
    public boolean fileIsExists(String strFile) {
        try {
            File f = new File(strFile);
            if (!f.exists()) {
                return false;
            }

        } catch (Exception e) {
            return false;
        }

        return true;
    }

    /**
     * Reports each touch to the gesture instrumentation before normal dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Only starts tracing around super.onCreate. The layout and data setup happen in initView,
     * initData and initEvent.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Adds no key handling of its own; Back keeps the platform behaviour.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The restart, start and stop overrides only wrap the platform calls with instrumentation
     * hooks.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
