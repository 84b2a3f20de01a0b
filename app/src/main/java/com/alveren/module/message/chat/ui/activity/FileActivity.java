/*
 * Shows one file, either from the chat message held by ChatPresenter or from a path or URL and
 * name passed in the intent, and lets the user download, upload, pause or open it. init builds or
 * reads msgExtensionFile, and the handle methods then choose a status. setStatus stores that
 * status in the status field and switches the widgets; onClick later reads it to pick its action.
 * Transfers go through TasksMgr, and this activity listens as ITaskListener, so the task callbacks
 * move the status on after each transfer ends or fails. Only callbacks whose id matches
 * msgExtensionFile are acted on.
 */
package com.alveren.module.message.chat.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.android.sandbox.crypter.SandBox;
import com.alveren.android.sandbox.crypter.wps.util.Util;
import com.alveren.coco.utils.AppUtil;
import com.alveren.modimbase.BaseImActivity;
import com.alveren.modimbase.ImBaseApplication;
import com.alveren.modimbase.InfoManager;
import com.alveren.module.message.R;
import com.alveren.module.message.chat.presenter.ChatPresenter;
import com.alveren.module.message.ui.dialog.FileOpenListDialog;
import com.alveren.module.message.utils.DialogUtil;
import com.alveren.service.message.cmimlib.chat.TasksMgr;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.ICMessageDirection;
import com.alveren.service.message.core.model.MsgExtensionFile;
import com.alveren.service.message.core.model.MsgExtensionObject;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.util.MsgAdditionalDataUtil;
import com.alveren.service_tbs.FileTypeUtils;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.CodeUtil;
import com.fenlelia.androidcommonutils.FileUtil;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.OpenFileUtils;
import com.fenlelia.androidcommonutils.ThreadPollUtils;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.fenlelia.androidcommonutils.ViewUtils;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;

/**
 * Coco文件详细界面
 */
@Route(path = "/modchat/FileActivity")
public class FileActivity extends BaseImActivity implements MsgExtensionObject.ITaskListener {
    @BindView(R.id.file_name)
    TextView mFileName;
    @BindView(R.id.file_download)
    Button mFileDown;
    @BindView(R.id.file_notice)
    TextView mFileNotice;
    @BindView(R.id.file_progress)
    ProgressBar mFileProgress;
    @BindView(R.id.file_pause)
    ImageView mFilePause;
    @BindView(R.id.file_expire_date)
    TextView mExpireDate;
    @BindView(R.id.file_size)
    TextView mFileSize;
    @BindView(R.id.file_type)
    ImageView mFileType;
    /**
     * Status codes 0 to 4 that are kept in status; setStatus maps each one to the visible widgets,
     * and onClick maps each one to what the main button does.
     */
    public static int STATUS_WAIT_DOWNLOAD = 0;
    public static int STATUS_EXECUTING = 1;
    public static int STATUS_EXECUTE_SUCCESS = 2;

    public static int STATUS_WAIT_UPLOAD = 3;
    public static int STATUS_FILE_INVALID = 4;

    /**
     * 文件消息类型的文件结构对象message
     */
    private MsgExtensionFile msgExtensionFile;
    /**
     * Last value passed to setStatus, which is the only writer. onClick compares it with the
     * status codes, so a status set without setStatus would leave the button and the action out of
     * step.
     */
    private int status;

    /**
     * 从系统分享到二维码等，没有和COCO消息抓取到结合，这个字段保存分享的链接，如果能用用它下载文件。
     */
    String fileUrl;
    /**
     * 文件名称
     */
    String fileName;

    @BindView(R.id.collect_type_display)
    LinearLayout llCollectDisplay;
    @BindView(R.id.tv_display)
    TextView tvCollectDisplay;

    @Override
    protected void init() {
        ARouter.getInstance().inject(this);
        Intent intent = getIntent();
        ViewUtils.setTopBarMarginLL(this, findViewById(R.id.top_file));
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            // The bundle values are read only when fileUrl and fileName are both still empty after
            // injection.
            if (bundle != null && TextUtils.isEmpty(fileUrl) && TextUtils.isEmpty(fileName)) {
                fileUrl = bundle.getString("fileUrl");
                fileName = bundle.getString("fileName");
                LogUtil.d("  fileName  =", CodeUtil.getLogFilePath(fileName), "  ||  fileUrl=", CodeUtil.getLogFilePath(fileUrl));
            }

            // 判断是否含有所含有的采集器
            String dispaly = intent.getStringExtra("display");
            String time = intent.getStringExtra("collect_time");
            // With no display extra the collector panel is hidden. Otherwise its text is formatted
            // from display and collect_time, and collect_time may be null.
            if (TextUtils.isEmpty(dispaly)) {
                llCollectDisplay.setVisibility(View.GONE);
            } else {
                tvCollectDisplay.setText(String.format(getString(R.string.collect_info_display), dispaly, time));
            }

        }
        // With neither a URL nor a name, the file comes from the chat message held by
        // ChatPresenter. If either one is present, a standalone MsgExtensionFile is built from the
        // intent values.
        if (TextUtils.isEmpty(fileUrl) && TextUtils.isEmpty(fileName)) {
            ICMessage message = ChatPresenter.getFileICMessage();

            if (message == null) {
                ToastUtil.show(this, ApplicationUtils.getResources().getString(R.string.obtain_download_url_error), ToastUtil.TIP_MODE_DEFAULT);
                // finish does not end init, so the return is needed to stop
                // handleFileUrlAndNameEmpty from running with a null message.
                finish();
                return;
            }

            handleFileUrlAndNameEmpty(message);
        } else {
            handleHasFileUrlOrFileName();
        }

    }

    /**
     * Fills the name, size and icon views for a chat file message and picks a status. If the
     * message has no extension object, it returns before any view is set.
     */
    private void handleFileUrlAndNameEmpty(ICMessage message) {
        msgExtensionFile = (MsgExtensionFile) message.getExtensionObject();
        if (msgExtensionFile == null) {
            return;
        }

        // Read before any status change, so the later branches know whether TasksMgr already holds
        // a running transfer for this file.
        boolean isExecuting = TasksMgr.getInstance().hasTask(msgExtensionFile);

        boolean isValid = msgExtensionFile.isValid();
        // An invalid file gets its icon, a blank expiry date and STATUS_FILE_INVALID. No listener
        // is added.
        if (!isValid) {
            setStatus(STATUS_FILE_INVALID);
            mFileType.setImageResource(getFileTypeImageResource(msgExtensionFile.getFileName()));
            mExpireDate.setText("");
            return;
        }

        String suffixName = msgExtensionFile.getSuffixName();
        // When the suffix name is empty, it is taken from the message body's additional data, so
        // mFileName may show either source.
        if (TextUtils.isEmpty(suffixName) && message.getMessageBody() != null) {
            suffixName = MsgAdditionalDataUtil.processMsgAdditionalData(message.getMessageBody());
        }
        mFileName.setText(suffixName);

        // getFileName is used as a local path. Whether this file exists decides whether a finished
        // task can really be shown as done.
        final File file = new File(msgExtensionFile.getFileName());

        // The size is read on a pool thread and the text is set through runOnUiThread, because
        // views may only be changed on the UI thread.
        ThreadPollUtils.executeOnFixedThreadPool(new Runnable() {
            @Override
            public void run() {
                final String size = msgExtensionFile.getFileSize();

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mFileSize.setText(String.format(ApplicationUtils.getResources().getString(R.string.file_size_count), size));
                    }
                });

            }
        });


        // Success is shown only when the task is marked ok and the local file exists. If either
        // check fails, the listener is registered and the per-direction checks run.
        if (!msgExtensionFile.isTaskOk() || !file.exists()) {
            //之前下载失败
            handleTaskFailedOrFileNotExisted(isExecuting, file);
        } else {
            setStatus(STATUS_EXECUTE_SUCCESS);
        }

        mFileType.setImageResource(getFileTypeImageResource(msgExtensionFile.getFileName()));
        mExpireDate.setText("");
    }

    /**
     * Adds this activity as the task listener, keyed by its class name. For direction 2, a running
     * task shows progress and an existing file counts as done. Otherwise the task state is reset
     * and the download button is offered. Any other direction goes to handleSending.
     */
    private void handleTaskFailedOrFileNotExisted(boolean isExecuting, File file) {
        //    添加监听
        msgExtensionFile.addListener(getClass().getName(), FileActivity.this);
        if (msgExtensionFile.getDirection() == 2) {
            if (isExecuting) {
                setStatus(STATUS_EXECUTING);
            } else if (file.exists()) {
                setStatus(STATUS_EXECUTE_SUCCESS);
            } else {
                msgExtensionFile.resetTaskState();
                setStatus(STATUS_WAIT_DOWNLOAD);
            }
        } else {
            handleSending(isExecuting, file);
        }
    }

    /**
     * The checks run in order: a running task, then an existing file (with or without a fileId),
     * then a fileId alone, then nothing. Example: a local file with an empty fileId gives
     * wait-upload, while the same file with a non-empty fileId is stored as finished and shown as
     * success.
     */
    private void handleSending(boolean isExecuting, File file) {
        //  我发送的消息，需要做一些判断。
        //  发送失败时没有FileId，或fileId为空字符串。
        //  发送成功，有FileId 不为空。
        if (isExecuting) {
            //正在执行
            setStatus(STATUS_EXECUTING);
        } else if (file.exists()) {
            if (TextUtils.isEmpty(msgExtensionFile.getFileId())) {
                setStatus(STATUS_WAIT_UPLOAD);
            } else {
                // The record is marked finished and not failed, then written through the ORM
                // before success is shown, so the stored state matches the screen.
                msgExtensionFile.setTaskFinished(true);
                msgExtensionFile.setTaskFailed(false);
                CocoSDK.get().imOrmMgr().getMsgExtensionFileOperation().updateFileMsg(msgExtensionFile);
                setStatus(STATUS_EXECUTE_SUCCESS);
            }
        } else if (!TextUtils.isEmpty(msgExtensionFile.getFileId())) {
            //手动下载，一般不执行这个分支
            msgExtensionFile.resetTaskState();
            setStatus(STATUS_WAIT_DOWNLOAD);
        } else {
            //  面对无从如何的文件，只是显示一个按钮上信息出来。
            setStatus(STATUS_FILE_INVALID);
        }
    }

    /**
     * Builds a standalone MsgExtensionFile from the intent values. A fileUrl starting with "/" is
     * treated as a local file and shown as success. Anything else, including an empty URL with
     * only a name, waits for a download and registers the listener.
     */
    private void handleHasFileUrlOrFileName() {
        if (!TextUtils.isEmpty(fileUrl) && fileUrl.startsWith("/")) {
            LogUtil.d("  fileName  =", CodeUtil.getLogFilePath(fileName), "  ||  fileUrl=", CodeUtil.getLogFilePath(fileUrl));
            msgExtensionFile = new MsgExtensionFile();
            msgExtensionFile.setFileUrl(fileUrl);
            msgExtensionFile.setSuffixName(fileName);
            setStatus(STATUS_EXECUTE_SUCCESS);
            mFileName.setText(fileName);
        } else {
            LogUtil.d("  fileName  =", CodeUtil.getLogFilePath(fileName), "  ||  fileUrl=", CodeUtil.getLogFilePath(fileUrl));
            msgExtensionFile = new MsgExtensionFile();
            msgExtensionFile.setFileUrl(fileUrl);
            msgExtensionFile.setSuffixName(fileName);
            // the downloaded file is named by its type, as the chat's file messages are
            msgExtensionFile.setFileType(TextUtils.isEmpty(fileName) ? "" : FileUtil.getFileType(fileName));
            setStatus(STATUS_WAIT_DOWNLOAD);

            // The new ICMessage is marked RECV and attached to the standalone file before the
            // listener is added.
            ICMessage message = new ICMessage();
            message.setDirection(ICMessageDirection.RECV);
            //  设置Message
            msgExtensionFile.setICMessage(message);

            //    添加监听
            msgExtensionFile.addListener(getClass().getName(), FileActivity.this);

            mFileName.setText(fileName);
        }
        // Here the icon comes from the suffix name, unlike the chat path, which uses getFileName.
        mFileType.setImageResource(getFileTypeImageResource(msgExtensionFile.getSuffixName()));
    }

    private int getFileTypeImageResource(String fileName) {
        // Maps the type OpenFileUtils reports for the name to a drawable. Any type not listed
        // falls back to ic_unknown_file.
        OpenFileUtils.FileType fileType = OpenFileUtils.getFileType(fileName);
        int image = R.drawable.ic_unknown_file;
        switch (fileType) {
            case FILE_TYPE_ZIP:
                image = R.drawable.ic_zip;
                break;
            case FILE_TYPE_EXCEL:
                image = R.drawable.ic_excel;
                break;
            case FILE_TYPE_PDF:
                image = R.drawable.ic_pdf;
                break;
            case FILE_TYPE_WORD:
                image = R.drawable.ic_word;
                break;
            case FILE_TYPE_PPT:
                image = R.drawable.ic_ppt;
                break;
            case FILE_TYPE_MARKDONW:
                image = R.drawable.ic_markdown;
                break;
            case FILE_TYPE_TXT:
                image = R.drawable.ic_text;
                break;
            default:
                break;
        }
        return image;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_file;
    }

    @OnClick({R.id.file_download, R.id.file_pause})
    public void onClick(View view) {
        // The download button acts on status: wait-download queues a download, success opens the
        // file, and wait-upload queues an S3 upload. Executing and invalid do nothing. The pause
        // icon cancels the task and returns the screen to a waiting state.
        int id = view.getId();
        if (id == R.id.file_download) {
            InfoManager.getInstance().track("C_Save", "保存", "MessageType", "文件");
            if (status == STATUS_WAIT_DOWNLOAD) {
                // 任务模式 2：下载
                msgExtensionFile.setTaskMode(2);
                TasksMgr.getInstance().addTask(msgExtensionFile);
                setStatus(STATUS_EXECUTING);
            } else if (status == STATUS_EXECUTE_SUCCESS) {
                openFile();
            } else if (status == STATUS_WAIT_UPLOAD) {
                // 任务模式 1：上传
                msgExtensionFile.setTaskMode(1);
                TasksMgr.getInstance().addTaskByS3Upload(msgExtensionFile);
                setStatus(STATUS_EXECUTING);
                // Only the upload start is also reported through refreshStatus, so the SDK-wide
                // listener sees the new state; the download start is not reported.
                refreshStatus(STATUS_EXECUTING);
            }
        } else if (id == R.id.file_pause) {
            ThreadPollUtils.executeOnFixedThreadPool(new Runnable() {
                @Override
                public void run() {
                    mFileProgress.setProgress(0);
                }
            });

            // The task is removed from TasksMgr before pauseTask, so hasTask no longer reports it
            // when the screen is built again.
            TasksMgr.getInstance().deleteTask(msgExtensionFile);

            msgExtensionFile.pauseTask();
            // After a pause, direction 2 always goes back to wait-download. Other directions go
            // back to wait-download only for a download task (mode 2); otherwise they go to
            // wait-upload, which is also passed to refreshStatus.
            if (msgExtensionFile.getDirection() == 2) {
                setStatus(STATUS_WAIT_DOWNLOAD);
            } else {
                if (msgExtensionFile.getTaskMode() == 2) {
                    setStatus(STATUS_WAIT_DOWNLOAD);
                } else {
                    setStatus(STATUS_WAIT_UPLOAD);
                    refreshStatus(STATUS_WAIT_UPLOAD);
                }
            }
        }
    }


    private void refreshStatus(int uploadStatus) {
        // Sends the file and the status code to the chat manager's trans listener when one is
        // registered. With none set, nothing happens.
        if (CocoSDK.get().chatManager().getTransExtensionObjectListener() != null) {
            LogUtil.d(" onClick   STATUS_WAIT_UPLOAD ");
            CocoSDK.get().chatManager().getTransExtensionObjectListener()
                    .onRefreshState(msgExtensionFile, uploadStatus);

        }
    }


    private void openFile() {
        // 判断文件是否存在
        String filePath;
        // Uses the local file at getFileName first. If it is missing, fileUrl is used, and with
        // neither a failure toast is shown and nothing opens.
        String previewPath = msgExtensionFile.getFileName();

        File fileTemp = new File(previewPath);
        if (fileTemp.exists()) {
            filePath = msgExtensionFile.getFileName();
        } else {
            if (!TextUtils.isEmpty(fileUrl)) {
                filePath = fileUrl;
            } else {
                ToastUtil.show(FileActivity.this, ApplicationUtils.getResources().getString(R.string.file_download_failed), ToastUtil.TIP_MODE_FAILED);
                return;
            }
        }

        // Takes the text after the last "." in lower case. For example, "/a/B.JPG" gives "jpg" and
        // opens the photo dialog. A path with no "." gives the whole lower-cased path, so it goes
        // to the system opener.
        String type = filePath.substring(filePath.lastIndexOf(".") + 1).toLowerCase(Locale.getDefault());

        if ("jpg".equals(type) || "gif".equals(type) || "png".equals(type) || "jpeg".equals(type) || "bmp".equals(type)) {
            DialogUtil.showPhotoDialog(this, filePath);
        } else {
            browseTo(filePath);
        }
    }

    private void browseTo(final String filePath) {
        openFileWithSys(filePath);
    }

    /**
     * 判断是否是支持tbs预览的文件 图片除外
     */
    private boolean canPreview(String filePath) {
        // Returns false for an empty path or when the preview view is not initialised. Otherwise
        // it returns true for office documents or PDFs, as judged by FileTypeUtils.
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        if (!ImBaseApplication.isInitTbsView) {
            return false;
        }
        Boolean isOffice = FileTypeUtils.isSupportOfficeDoucument(filePath);
        Boolean isPdf = FileTypeUtils.isPDF(filePath);
        return isOffice || isPdf;
    }


    private void openFileWithSys(final String name) {
        // Passes the path to OpenFileUtils with the flag from Util.IsWPSFile. If OpenFileUtils
        // calls openWithOther, a list from open_file_as_type is shown: index 0 goes to
        // openWithWPS, and any other index is passed on to openInSysWithFileType. Any exception is
        // logged and shown as an unsupported type.
        try {
            OpenFileUtils.IOpenCallBack callBack = new OpenFileUtils.IOpenCallBack() {
                @Override
                public void openWithOther() {
                    String[] opTypes = ApplicationUtils.getResources().getStringArray(R.array.open_file_as_type);
                    DialogUtil.showOpenFileDialog(FileActivity.this, Arrays.asList(opTypes), new FileOpenListDialog.onSelectListener() {
                        @Override
                        public void onSelect(int index) {
                            if (index == 0) {
                                openWithWPS(name);
                            } else {
                                OpenFileUtils.openInSysWithFileType(FileActivity.this, name, index);
                            }
                        }
                    });
                }
            };

            boolean isWps = Util.IsWPSFile(new File(name));
            OpenFileUtils.openFileSysApp(this, name, isWps, callBack);

        } catch (Exception e) {
            LogUtil.d("openFileWithSys; " + e.toString());
            showToastOnUI(ApplicationUtils.getResources().getString(R.string.not_support_this_type));
        }
    }


    private void openWithWPS(String name) {
        // Only files that Util.IsWPSFile accepts go on. If the checked package is missing, an
        // install notice is shown. Otherwise SandBox opens the unencrypted file.
        if (Util.IsWPSFile(new File(name))) {
            if (!AppUtil.checkApkExist(ImBaseApplication.getApplication(), "com.kingsoft.moffice_pro")) {
                DialogUtil.showWPSInstallNotice(FileActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppUtil.installWPSApk();
                    }
                });
            } else {
                SandBox.getInstance().openUnencryptFilesWithWPS(name);
            }

        } else {
            showToastOnUI(ApplicationUtils.getResources().getString(R.string.not_support_this_type));
        }
    }

    /**
     * 设置 显示状态
     */
    public void setStatus(int status) {
        // The status is stored first, so onClick sees it even when a branch below returns early.
        // Codes outside 0 to 4 only store the value and change no widget.
        this.status = status;
        if (status == STATUS_EXECUTING) {
            mFileDown.setVisibility(View.GONE);
            mFileProgress.setVisibility(View.VISIBLE);
            mFilePause.setVisibility(View.VISIBLE);
        } else if (status == STATUS_EXECUTE_SUCCESS) {
            mFileProgress.setVisibility(View.GONE);
            mFilePause.setVisibility(View.GONE);
            mFileDown.setVisibility(View.VISIBLE);
            mFileSize.setVisibility(View.VISIBLE);
            mFileDown.setText(ApplicationUtils.getResources().getString(R.string.open_file));

            //预览原图
            String filePath = msgExtensionFile.getFileName();
            String type = filePath.substring(filePath.lastIndexOf(".") + 1).toLowerCase(Locale.getDefault());
            if ("jpg".equals(type) || "gif".equals(type) || "png".equals(type) || "jpeg".equals(type) || "bmp".equals(type)) {
                return;
            }

            if (!canPreview(msgExtensionFile.getFileName())) {
                mFileNotice.setVisibility(View.VISIBLE);
            } else {
                mFileNotice.setVisibility(View.GONE);
            }
        } else if (status == STATUS_WAIT_DOWNLOAD) {
            mFileProgress.setVisibility(View.GONE);
            mFilePause.setVisibility(View.GONE);
            mFileDown.setVisibility(View.VISIBLE);
            mFileSize.setVisibility(View.VISIBLE);
            mFileNotice.setVisibility(View.GONE);
            mFileDown.setText(ApplicationUtils.getResources().getString(R.string.start_download));
        } else if (status == STATUS_WAIT_UPLOAD) {
            mFileProgress.setVisibility(View.GONE);
            mFilePause.setVisibility(View.GONE);
            mFileDown.setVisibility(View.VISIBLE);
            mFileSize.setVisibility(View.VISIBLE);
            mFileDown.setText(ApplicationUtils.getResources().getString(R.string.start_upload));
            mFileNotice.setVisibility(View.GONE);
        } else if (status == STATUS_FILE_INVALID) {
            // The invalid state keeps the button visible but dimmed, with the invalid label. The
            // size and notice views are left as they were.
            mFileDown.setVisibility(View.VISIBLE);
            mFileDown.setText(ApplicationUtils.getResources().getString(R.string.invalid_file));
            mFileDown.setAlpha(0.7f);
            mFileProgress.setVisibility(View.GONE);
            mFilePause.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(final long id) {
        // Callbacks can come from any thread and for any file's task. Each handler therefore posts
        // to the UI thread and ignores ids other than msgExtensionFile's.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (msgExtensionFile == null) {
                    return;
                }

                if (id != msgExtensionFile.getId()) {
                    return;
                }

                // The finished task is removed from TasksMgr. For direction 2 and for download
                // tasks, a paused task goes back to wait-download. For uploads, a paused task goes
                // back to wait-upload; anything else shows success.
                TasksMgr.getInstance().deleteTask(msgExtensionFile);
                if (msgExtensionFile.getDirection() == 2) {
                    setStatusWithMsgExtensionFileStatus();
                } else {
                    if (msgExtensionFile.getTaskMode() == 2) {
                        setStatusWithMsgExtensionFileStatus();
                    } else {
                        setStatus(msgExtensionFile.isPaused() ? STATUS_WAIT_UPLOAD : STATUS_EXECUTE_SUCCESS);
                    }
                }
            }
        });

    }

    private void setStatusWithMsgExtensionFileStatus() {
        // A paused download returns to wait-download; any other case shows success.
        setStatus(msgExtensionFile.isPaused() ? STATUS_WAIT_DOWNLOAD : STATUS_EXECUTE_SUCCESS);
    }

    /**
     * Send results are not shown on this screen, so both send callbacks are empty.
     */
    @Override
    public void onMsgSendSuccess(long id, String userId) {
    }

    @Override
    public void onMsgSendFailed(long id, String userId) {
    }

    @Override
    public void onProgress(final float total, final float progress, final long id) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (msgExtensionFile == null) {
                    return;
                }

                if (id != msgExtensionFile.getId()) {
                    return;
                }

                // Total and progress are cut to int for the bar. For example, total 1048576.9 and
                // progress 524288.4 set max 1048576 and progress 524288.
                mFileProgress.setMax((int) total);
                mFileProgress.setProgress((int) progress);
            }
        });
    }

    @Override
    public void onFailed(final String msg, final long id) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (msgExtensionFile == null) {
                    return;
                }

                if (id != msgExtensionFile.getId()) {
                    return;
                }

                // Unlike onSuccess, this handler makes no deleteTask call. It only resets the
                // button: direction 2 and download tasks go to wait-download, and uploads go to
                // wait-upload.
                if (msgExtensionFile.getDirection() == 2) {
                    setStatus(STATUS_WAIT_DOWNLOAD);
                } else {
                    if (msgExtensionFile.getTaskMode() == 2) {
                        setStatus(STATUS_WAIT_DOWNLOAD);
                    } else {
                        setStatus(STATUS_WAIT_UPLOAD);
                    }
                }
            }
        });
    }
}
