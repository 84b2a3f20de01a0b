/*
 * A software-update dialog. It shows the new version's number, notes and size, then either reuses
 * a verified APK already on disk or downloads a fresh one, checks its MD5 and starts installation.
 * setUpdateTipUI puts the dialog in its prompt state and wires both download buttons to
 * startDownloadApk. That method either installs a cached file, hands a non-forced update to an
 * ARouter-provided notification handler, or calls downloadApk. downloadApk switches to the
 * progress layout and, on success, goes through handlerApkDownloadSuccess. The APK's directory,
 * name and File are static, so every instance shares them, and startDownloadApk must set them
 * before downloadApk runs.
 */
package com.alveren.service.appconfig.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.coco.meetinglib.CMeetingSdk;
import com.alveren.service.appconfig.R;
import com.alveren.service.appconfig.utils.UpdateUtils;
import com.alveren.service.appconfig.utils.Utils;
import com.alveren.service.appconfig.widget.FloatTextProgressBar;
import com.alveren.service.message.cmimlib.CoThrowable;
import com.alveren.service.message.cmimlib.ThrowableHandle;
import com.alveren.service.message.cmimlib.http.file.FileDownload;
import com.alveren.service.message.core.fun.config.ConfigMgr;
import com.alveren.service.message.core.listener.ICallListener;
import com.alveren.service.message.core.model.UpdateInfo;
import com.alveren.service.message.core.util.SafeCall;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.FileUtil;
import com.fenlelia.androidcommonutils.HandleUtil;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.NetWorkUtils;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.fenlelia.androidcommonutils.UIUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class UpdateDialog extends Dialog {
    /**
     * Computed once, when the class loads, from ConfigMgr's file directory. downloadApk empties
     * this whole folder before each download, so only the current build's APK is kept there.
     */
    private static String apkFilePath = ConfigMgr.getInstance()
        .getFileDir() + File.separator + "downApk" + File.separator;
    /**
     * Set by startDownloadApk to apkFilePath + "coco" + buildNum + ".apk", for example
     * ".../downApk/coco123.apk" for build 123. It is static, so the last call wins across all
     * instances.
     */
    private static String apkFileName;

    private static File apkFile;
    /**
     * Total size in bytes used for the progress math. It is the download's reported total, or
     * updateInfo's file size when the reported total is zero or negative.
     */
    private static long mTotal;
    private static String downLoadAppProgress;

    private INotificationEventHandler mNotificationEventHandler;

    /**
     * These fields are package-private because UpdateDialog_ViewBinding assigns them directly.
     * They are null until ButterKnife.bind runs in the constructor.
     */
    @BindView(R.id.update_root)
    RelativeLayout updateRoot;
    @BindView(R.id.update_img)
    ImageView updateImg;
    @BindView(R.id.update_tip_tv)
    TextView updateTipTv;
    @BindView(R.id.update_ver_tv)
    TextView updateVerTv;
    @BindView(R.id.update_desc_tv)
    TextView updateDescTv;
    @BindView(R.id.update_des_scroll)
    ScrollView updateDesScroll;
    @BindView(R.id.update_down_btn)
    Button updateDownBtn;
    @BindView(R.id.update_ignore_tv)
    TextView updateIgnoreTv;
    @BindView(R.id.force_tip_tv)
    TextView forceTipTv;
    @BindView(R.id.update_content_ll)
    LinearLayout updateContentLl;
    @BindView(R.id.update_container)
    LinearLayout updateContainerLL;
    @BindView(R.id.update_img_top)
    ImageView updateImgTop;
    @BindView(R.id.update_down_unforce_ll)
    LinearLayout updateDownUnforceLL;
    @BindView(R.id.canel_down_unforce_btn)
    Button updateNextRemindBtn;
    @BindView(R.id.update_down_unforce_btn)
    Button updateUnforceDownBtn;
    @BindView(R.id.update_down_pg)
    FloatTextProgressBar updateDownPg;
    @BindView(R.id.update_pb_tv)
    TextView updatePbTv;
    @BindView(R.id.download_ver_tv)
    TextView updateDownVersionTv;
    @BindView(R.id.update_down_ll)
    LinearLayout updateDownLl;

    public UpdateDialog(Context context) {
        super(context, R.style.UpdateDialog);
        // The layout must be set before ButterKnife.bind, because the binding looks the views up
        // in the window's decor view and fails if any is missing.
        setContentView(R.layout.activiey_dialog_update);
        ButterKnife.bind(this);

        // Only blocks outside taps. Whether the back key cancels the dialog is decided later by
        // setShowCancel.
        setCanceledOnTouchOutside(false);
    }

    private void setVersion(String ver) {
        updateVerTv.setText(ver);
        updateDownVersionTv.setText(ver);
    }

    /**
     * The text is set first because autoSplitText reads it back from the TextView. The wrapped
     * result then replaces it, using a 150dp width and a hanging indent as wide as "1.".
     */
    private void setDesc(String desc) {
        updateDescTv.setText(desc);
        updateDescTv.setText(autoSplitText(updateDescTv, "1.", Utils.dp2px(getContext(), 150)));
        updateDescTv.requestLayout();
    }

    /**
     * When show is false, the dialog can't be cancelled with back, the force-update notice is
     * visible and the ignore/size text is hidden. When show is true, the reverse applies.
     */
    public void setShowCancel(boolean show) {
        setCancelable(show);
        forceTipTv.setVisibility(show ? View.GONE : View.VISIBLE);
        updateIgnoreTv.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Swaps the prompt panel for the progress panel and pushes the container down by dp_51. It is
     * the counterpart of the layout reset at the start of setUpdateTipUI.
     */
    private void changeToDownloadUi() {
        updateDownLl.setVisibility(View.VISIBLE);
        updateContentLl.setVisibility(View.GONE);
        updateImg.setVisibility(View.VISIBLE);
        updateTipTv.setVisibility(View.GONE);
        updateVerTv.setVisibility(View.GONE);
        updateImgTop.setVisibility(View.GONE);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) updateContainerLL
            .getLayoutParams();
        layoutParams.topMargin = UIUtils.dip2px(updateContainerLL.getContext(),
            ApplicationUtils.getResources().getDimension(R.dimen.dp_51));
        updateContainerLL.setLayoutParams(layoutParams);

        // Any running meeting is stopped as soon as the download view appears.
        CMeetingSdk.getInstance().stopMeeting();
        updateTipTv.setText(ApplicationUtils.getResources().getString(R.string.is_downloading));
    }

    /**
     * 设置版本更新UI信息
     *
     * @param updateInfo 升级包信息
     * @param isShow     是否显示取消
     */
    public void setUpdateTipUI(final UpdateInfo updateInfo, final boolean isShow,
                               final ICallListener listener) {
        // All changes are made inside this runnable, so calling the method again, as the download
        // failure paths do, returns the dialog to a clean prompt state with progress at 0.
        HandleUtil.runOnUiGround(new Runnable() {
            @Override
            public void run() {
                setShowCancel(isShow);
                updateDownPg.setProgress(0);
                updateTipTv.setText(
                    ApplicationUtils.getResources().getString(R.string.detect_new_version));
                updateContentLl.setVisibility(View.VISIBLE);
                updateDownLl.setVisibility(View.GONE);
                updateImg.setVisibility(View.GONE);
                updateTipTv.setVisibility(View.VISIBLE);
                updateVerTv.setVisibility(View.VISIBLE);
                updateImgTop.setVisibility(View.VISIBLE);

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) updateContainerLL
                    .getLayoutParams();
                // Restores the dp_0 top margin that changeToDownloadUi replaced with dp_51.
                layoutParams.topMargin = UIUtils.dip2px(updateContainerLL.getContext(),
                    ApplicationUtils.getResources().getDimension(R.dimen.dp_0));
                updateContainerLL.setLayoutParams(layoutParams);
                setVersion(updateInfo.getVersion() + "_" + updateInfo.getBuildNum());
                // A forced update shows one full-width button with the size cut to whole
                // megabytes: 55574528 bytes / 1048576 = 53.0, shown as 53. A non-forced update
                // shows the two-button row, and its size goes into updateIgnoreTv through the
                // apk_format string.
                if (UpdateUtils.checkForceUpdate(updateInfo)) {
                    String size = String.format(
                        ApplicationUtils.getResources().getString(R.string.apk_format1),
                        (int) (updateInfo.getFileSize() / 1048576F));
                    String updateRes = ApplicationUtils.getResources()
                        .getString(R.string.update_immediately);
                    updateDownBtn.setText(updateRes + " (" + size + ")");
                    updateDownBtn.setVisibility(View.VISIBLE);
                    updateDownUnforceLL.setVisibility(View.GONE);
                } else {
                    String size = String.format(
                        ApplicationUtils.getResources().getString(R.string.apk_format),
                        updateInfo.getFileSize() / 1048576F);
                    String apkSize = ApplicationUtils.getResources().getString(R.string.apk_size);
                    updateIgnoreTv.setText(apkSize + size);
                    updateDownUnforceLL.setVisibility(View.VISIBLE);
                    updateDownBtn.setVisibility(View.GONE);
                }
                setDesc(updateInfo.getDescription());

                // Both download buttons share this listener. With no network it only shows a toast
                // and leaves the dialog as it is.
                View.OnClickListener onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (NetWorkUtils
                            .isNetWorkEnabled(updateDownBtn.getContext())) { // 去下载更新
                            startDownloadApk(updateInfo, isShow, listener);
                        } else {
                            String data = ApplicationUtils.getResources()
                                .getString(R.string.net_work_error_try_again_later);
                            ToastUtil.show(updateDownBtn.getContext(), data, Toast.LENGTH_SHORT);
                        }
                    }
                };
                // On back-key release the listener is told "cancel" with code 0. Returning false
                // lets the dialog still handle the key, so it closes only if setShowCancel made it
                // cancelable.
                setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_BACK && listener != null
                            && event.getAction() == KeyEvent.ACTION_UP) {
                            listener.onError(0, "cancel");
                        }
                        return false;
                    }
                });

                //下载按钮
                updateDownBtn.setOnClickListener(onClickListener);
                updateUnforceDownBtn.setOnClickListener(onClickListener);
            }
        });
    }

    /**
     * isShow is passed through as the flag that later decides between dismissing on failure and
     * returning to the prompt.
     */
    public void startDownloadApk(UpdateInfo updateInfo, boolean isShow,
                                 ICallListener listener) {
        // Sets the shared static path and File that downloadApk and handlerApkDownloadSuccess
        // depend on.
        apkFileName = apkFilePath + "coco" + updateInfo.getBuildNum() + ".apk";
        apkFile = new File(apkFileName);

        //检查APK是否已经下载，如果已下载， MD5值不相同，则清楚重新下载
        boolean isExistAndMd5Equal = apkFile.exists() &&
            TextUtils.equals(
                UpdateUtils.readAppMD5(getContext(), updateInfo.getBuildNum()),
                updateInfo.getResourceMd5()) &&
            isFileMd5Match(apkFile, updateInfo.getResourceMd5());

        if (isExistAndMd5Equal) {
            LogUtil.d("checkUpdate   apk已经存在，直接安装");
            // A successful install closes the dialog only when isShow is true, but the listener
            // always gets onSuccess.
            if (UpdateUtils.installApk(getContext(), apkFileName)) {
                LogUtil.d("checkUpdate   installApk gone");
                if (isShow) {
                    updateDismiss();
                }
                if (listener != null) {
                    listener.onSuccess();
                }
            } else {
                LogUtil.d("checkUpdate   apk安装失败");
                if (listener != null) {
                    String errorText = ApplicationUtils.getResources()
                        .getString(R.string.cancel_install_or_install_failed);
                    listener.onError(-1, errorText);
                }
            }

        } else {
            // A non-forced update is not downloaded here. It goes to whatever provider is
            // registered at "/notice/UpdateServiceHandler", the listener gets onError(-1, ""), and
            // the dialog closes. Only a forced update downloads inside the dialog.
            if (!UpdateUtils.checkForceUpdate(updateInfo)) {
                INotificationEventHandler notificationEventHandler = (INotificationEventHandler) ARouter
                    .getInstance()
                    .build("/notice/UpdateServiceHandler")
                    .navigation();
                if (notificationEventHandler != null) {
                    notificationEventHandler.onNotificationOpen(updateInfo);
                }

                if (listener != null) {
                    listener.onError(-1, "");
                }
                updateDismiss();
            } else {
                downloadApk(updateInfo, getContext(), isShow, listener);
            }
        }
    }

    /**
     * The "next time" button closes the dialog before calling cancelListener, which must not be
     * null.
     */
    public void setCancelClickListener(final View.OnClickListener cancelListener) {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateDismiss();
                cancelListener.onClick(v);
            }
        };
        updateNextRemindBtn.setOnClickListener(onClickListener);
    }

    /**
     * Refills version and notes and replaces the download buttons' listeners. Whichever of this
     * and setUpdateTipUI's runnable sets the listeners last is the one that stays.
     */
    public void setSureClickListener(final UpdateInfo updateInfo,
                                     final View.OnClickListener clickListener) {
        setVersion(updateInfo.getVersion() + "_" + updateInfo.getBuildNum());
        setDesc(updateInfo.getDescription());
        updateDownBtn.setOnClickListener(clickListener);
        updateUnforceDownBtn.setOnClickListener(clickListener);
    }

    /**
     * Any exception thrown by dismiss is logged at verbose level and dropped, so callbacks can
     * close the dialog without checking its state.
     */
    public void updateDismiss() {
        try {
            dismiss();
        } catch (Exception e) {
            LogUtil.v("updateDialog dismiss exception : " + e.getMessage());
        }
    }

    /**
     * 下载apk文件
     */
    private void downloadApk(
        final UpdateInfo updateInfo,
        final Context context,
        final boolean isDissmisDialog,
        final ICallListener listener
    ) {

        LogUtil.d("checkUpdate   downloadApk updateInfo = ", updateInfo.toString());

        setVersion(updateInfo.getVersion() + "_" + updateInfo.getBuildNum());
        changeToDownloadUi();

        //删除文件MD5值
        UpdateUtils.deleAppMD5(context);

        // Clears every file in the download folder, removes any old copy, and creates an empty
        // apkFile. An IOException is only logged, and the download still starts.
        try {
            File file = new File(apkFilePath);
            if (file.exists()) {
                FileUtil.deleteAllFiles(file);
            }
            if (apkFile.exists()) {
                apkFile.delete();
            }
            apkFile.createNewFile();
        } catch (IOException e) {
            LogUtil.e(e.getMessage());
        }

        //下载的地址，和另存
        final String testStr = ApplicationUtils.getResources().getString(R.string.download_app_progress);
        // The download is saved to apkFileName. Progress updates are posted to updatePbTv so view
        // changes run on its UI thread.
        FileDownload.realDownloadV1(updateInfo.getUrl(), apkFileName,
            new FileDownload.FileDownloadCallback<ResponseBody>() {

                @Override
                public void onSuccess(Call<ResponseBody> call, Response<ResponseBody> response) {
                    LogUtil.d("checkUpdate  Download  onSuccess");
                    handlerApkDownloadSuccess(context, updateInfo, listener, isDissmisDialog);
                }

                @Override
                public void onLoading(final long total, final long progress) {
                    updatePbTv.post(new Runnable() {
                        @Override
                        public void run() {
                            mTotal = total;
                            if (mTotal <= 0) {
                                mTotal = updateInfo.getFileSize();
                            }

                            // For example, progress 26214400 of mTotal 52428800 gives 50 percent.
                            // The two megabyte values, 25.0 and 50.0, fill the
                            // download_app_progress format.
                            int percent = (int) (progress / (float) mTotal * 100); //百分比
                            updateDownPg.setProgress(percent);//进度更新

                            downLoadAppProgress = String.format(testStr, progress / 1048576F,
                                mTotal / 1048576F);
                            updatePbTv.setText(downLoadAppProgress);
                        }
                    });

                    LogUtil.d("mTotal = ", mTotal, " ||  progress =", progress);
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    LogUtil
                        .d("checkUpdate onFailure  isDissmisDialog =", isDissmisDialog);

                    // A cancelable dialog closes and reports the error mapped by ThrowableHandle.
                    // A forced one goes back to the prompt so the user can retry. In both cases
                    // the partial file is deleted and a toast shows the error message.
                    if (isDissmisDialog) {
                        updateDismiss();
                        if (listener != null) {
                            CoThrowable throwable = ThrowableHandle
                                .handleException(t);
                            listener.onError(throwable.getCode(),
                                throwable.getMessage());
                        }
                    } else {
                        setUpdateTipUI(updateInfo, isDissmisDialog, listener);
                    }

                    if (apkFile != null && apkFile.exists()) {
                        apkFile.delete();
                    }

                    ToastUtil.show(context, t.getMessage(), Toast.LENGTH_SHORT);
                }
            });
    }

    /**
     * The hash is checked again after download. A mismatch deletes the file and then either
     * reports an install failure with code -1 or returns to the prompt, depending on
     * isDissmisDialog.
     */
    private void handlerApkDownloadSuccess(Context context, UpdateInfo updateInfo,
                                           ICallListener listener, boolean isDissmisDialog) {
        if (!isFileMd5Match(new File(apkFileName), updateInfo.getResourceMd5())) {
            LogUtil.d("checkUpdate  apk md5 mismatch");
            if (apkFile != null && apkFile.exists()) {
                apkFile.delete();
            }
            if (isDissmisDialog) {
                updateDismiss();
                if (listener != null) {
                    String errorText = ApplicationUtils.getResources()
                        .getString(R.string.cancel_install_or_install_failed);
                    listener.onError(-1, errorText);
                }
            } else {
                setUpdateTipUI(updateInfo, isDissmisDialog, listener);
            }
            return;
        }
        //下载成功后写入MD5
        UpdateUtils.writeAppMD5(context, updateInfo.getBuildNum(), updateInfo.getResourceMd5());
        // The listener is told of success once the download is verified, before the installer's
        // result is known. The prompt UI is restored so a failed or cancelled install leaves
        // buttons to try again.
        SafeCall.callSuccess(listener);
        setUpdateTipUI(updateInfo, isDissmisDialog, listener);
        if (UpdateUtils.installApk(context, apkFileName)) {
            LogUtil.d("checkUpdate  installApk  onSuccess");
            if (isDissmisDialog) {
                updateDismiss();
            }
        } else {
            LogUtil.d("checkUpdate  installApk  failed");
            setUpdateTipUI(updateInfo, isDissmisDialog, listener);
        }
    }

    /**
     * Returns false for a null or non-regular file, an empty expected value, or any read or digest
     * exception. Otherwise the file is hashed in 8192-byte chunks.
     */
    private static boolean isFileMd5Match(File file, String expectedMd5) {
        if (file == null || !file.isFile() || TextUtils.isEmpty(expectedMd5)) {
            return false;
        }
        InputStream in = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                // Each digest byte becomes two lowercase hex digits, and masking with 0xff keeps
                // negative bytes correct: -1 becomes "ff", 10 becomes "0a". The expected value is
                // trimmed and compared without case, so "AB12 " matches "ab12".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString().equalsIgnoreCase(expectedMd5.trim());
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
            return false;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Wraps the TextView's current text by hand at tvWidth pixels. A zero or negative width
     * returns the text unchanged.
     */
    private String autoSplitText(final TextView tv, final String indent, final float tvWidth) {
        if (tvWidth <= 0) {
            return tv.getText().toString();
        }
        String rawText = tv.getText().toString(); //原始文本
        Paint rawPaint = tv.getPaint(); //paint，包含字体等信息

        //缩进空格string
        String indentSpace = "";
        float indentWidth = 0f;
        if (!TextUtils.isEmpty(indent)) {
            //产生以空格占位的段首缩进
            float indentTextWidth = rawPaint.measureText(indent);
            if (indentTextWidth < tvWidth) {
                // Appends spaces until their measured width reaches the indent text's width,
                // leaving indentWidth as the final space-string width. If the indent is as wide as
                // the view or wider, no spaces are added and the width stays 0.
                while ((indentWidth = rawPaint.measureText(indentSpace)) < indentTextWidth) {
                    indentSpace += " ";
                }
            }
        }
        StringBuilder sbNewText = getSplitedText(tvWidth, rawText, rawPaint, indentSpace, indentWidth);

        //在显示效果上，去掉尾行尾端的换行符
        if (!rawText.endsWith("\n")) {
            sbNewText.deleteCharAt(sbNewText.length() - 1);
        }
        return sbNewText.toString();
    }


    /**
     * 获取拆分段落文本
     */
    private StringBuilder getSplitedText(float tvWidth, String rawText, Paint rawPaint,
                                         String indentSpace, float indentWidth) {
        // Carriage returns are removed before splitting on "\n". Because String.split drops
        // trailing empty strings, "a\n\n" yields just ["a"].
        String[] rawTextLines = rawText.replaceAll("\r", "").split("\n"); //段落
        StringBuilder sbNewText = new StringBuilder();
        for (String rawTextLine : rawTextLines) {

            //如果段落宽度未超出控件宽度，则不需要拆分和加入缩进
            if (rawPaint.measureText(rawTextLine) <= tvWidth) {
                sbNewText.append(rawTextLine);
            } else {
                //将当前段落分隔为字符串序列
                handleOverWidth(tvWidth, rawPaint, indentSpace, indentWidth, sbNewText, rawTextLine);
            }
            sbNewText.append("\n");
        }
        return sbNewText;
    }

    /**
     * 处理段落恰好等于或大于控件宽度的
     */
    private void handleOverWidth(float tvWidth, Paint rawPaint, String indentSpace,
                                 float indentWidth, StringBuilder sbNewText,
                                 String rawTextLine) {
        float lineWidth;
        int cnt;
        lineWidth = 0;

        // Adds characters one by one while measuring the running line width. When a character
        // would push the width past tvWidth, a newline is written, the width resets, and cnt is
        // decremented so the same character starts the next line. Example: tvWidth 100 with
        // 30-pixel characters breaks after 3 characters, and the next line starts at indentWidth +
        // 30.
        for (cnt = 0; cnt != rawTextLine.length(); ++cnt) {
            char ch = rawTextLine.charAt(cnt);

            //是否行首
            boolean lineHeader = lineWidth < 0.1f;

            // A width near zero marks the start of a new line. The indent goes only on wrapped
            // lines, never before the paragraph's first character.
            if (lineHeader && cnt != 0) {
                sbNewText.append(indentSpace);
                lineWidth += indentWidth;
            }

            lineWidth += rawPaint.measureText(String.valueOf(ch));

            if (lineWidth > tvWidth) {
                sbNewText.append("\n");
                lineWidth = 0;

                //不丢弃当前溢出的字符
                --cnt;
            } else {
                sbNewText.append(ch);
            }
        }
    }

    /**
     * The ARouter provider that startDownloadApk looks up at "/notice/UpdateServiceHandler" and
     * hands the UpdateInfo to when an update is not forced.
     */
    public interface INotificationEventHandler extends IProvider {

        void onNotificationOpen(UpdateInfo updateInfo);
    }
}
