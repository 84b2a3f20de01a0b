/*
 * Sends chat content (text, a file, a video or an image) into the mail app's new-mail subpage, and
 * downloads the attachment first when it is not on disk. The public create*ShareData methods check
 * the network, then either use a local path or start a download that ends in shareFile2Mail.
 * shareFile2Mail and createTextShareData serialize a ShareToMailBean with Gson and pass the JSON
 * to goMailPage. goMailPage fetches the tab configuration, picks the mail lapp code and opens the
 * subpage through HybeeUtil. Downloads show DialogUtil's loading dialog, whose text follows the
 * progress; dismissing it detaches the listener and pauses an unfinished task.
 */
package com.alveren.module.message.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.alveren.modimbase.ActivityMgr;
import com.alveren.module.message.R;
import com.alveren.module.message.model.MailAttachmentFile;
import com.alveren.module.message.model.ShareToMailBean;
import com.alveren.service.message.cmimlib.chat.ImageTaskMgr;
import com.alveren.service.message.cmimlib.chat.TasksMgr;
import com.alveren.service.message.core.model.MsgExtensionFile;
import com.alveren.service.message.core.model.MsgExtensionImg;
import com.alveren.service.message.core.model.MsgExtensionObject;
import com.alveren.service.message.core.model.MsgExtensionVideo;
import com.alveren.waltz.core.Waltz;
import com.alveren.waltz.model.bean.TabConfigInfo;
import com.alveren.waltz.model.utils.ThreadUtils;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.FileUtil;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.NetWorkUtils;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static and there are no fields, so concurrent calls share only the DialogUtil
 * loading dialog, the task managers and the listeners attached to each message object.
 */
public class ShareToMailUtils {


    public static void goMailPageWithReceivers(Context mContext, String mail) {
        try {
            JSONObject shareObj = new JSONObject();
            shareObj.put("receivers", new JSONArray(mail));
            goMailPage(mContext,shareObj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Opens the page asynchronously from the tab-info callback; inboundData is passed through
     * unchanged as the subpage payload.
     */
    public static void goMailPage(Context mContext, String inboundData) {
        Waltz.getSingleton().getAppTabInfo(false, true, new ThreadUtils.ExecuteCallback<List<TabConfigInfo>>() {
            @Override
            public void success(List<TabConfigInfo> tabConfigInfos) {
                // This fallback code is kept when the tab list is null, empty or has no
                // "MAIL_CENTER" tab; because of the break, the first matching tab wins.
                String lappCode = "YOUR_MAIL_LAPP_CODE";//默认的邮件lappcode
                if (tabConfigInfos != null && tabConfigInfos.size() > 0) {
                    for (TabConfigInfo info : tabConfigInfos) {
                        if (TextUtils.equals("MAIL_CENTER", info.getTabId())) {
                            lappCode = info.getTabLappCode();
                            break;
                        }
                    }
                }
                // The callback can run after the caller's context is no longer in front, so a
                // non-Activity context is replaced with the current activity reported by
                // ActivityMgr.
                Activity activity;
                if (mContext instanceof Activity) {
                    activity = (Activity) mContext;
                } else {
                    activity = ActivityMgr.getInstance().getCurrentActivity();
                }
                // Opens the "newMail" subpage of the chosen lapp, with the JSON payload as inbound
                // data.
                HybeeUtil.hybeeMgr().callWaltzAppSubpage(activity, lappCode, -1, "newMail", inboundData);
            }

            // A failure is not reported: no message is shown and the mail page is not opened.
            @Override
            public void failed(String error) {

            }
        });
    }

    /**
     * 根据附件路径，构造MailAttachmentFile
     *
     * @param filePath 上传文件的路径
     * @param originFileName ,原始文件名
     * @return
     */
    public static MailAttachmentFile createMailAttachFile(String filePath,String originFileName) {
        // The name comes from originFileName when it is non-empty, otherwise from the text after
        // the last '/'. For example, "/sdcard/a/report.pdf" gives "report.pdf". A path without '/'
        // has lastIndexOf -1, so +1 gives 0 and the whole path is used.
        MailAttachmentFile mailAttachmentFile = new MailAttachmentFile();
        String fileName = "";
        if (!TextUtils.isEmpty(originFileName)){
            fileName = originFileName;
        }else {
            fileName = filePath.substring(filePath.lastIndexOf('/') + 1);
        }
        File file = new File(filePath);
        // File.length() returns 0 for a file that does not exist, so a missing path yields an
        // attachment of size 0 instead of an error.
        long size = file.length();
        // The url field holds the local file path, not a remote address.
        mailAttachmentFile.setUrl(filePath);
        mailAttachmentFile.setFileName(fileName);
        mailAttachmentFile.setSize(size);
        return mailAttachmentFile;
    }

    /**
     * 转发文件到邮箱
     *
     * @param mContext
     */
    public static void shareFile2Mail(Context mContext, String filePath,String originFileName) {
        // Builds a bean with exactly one attachment; the text is not set in this case.
        List<MailAttachmentFile> mailAttachmentFileList = new ArrayList<>(1);
        ShareToMailBean shareToMailBean = new ShareToMailBean();
        MailAttachmentFile mailAttachmentFile = createMailAttachFile(filePath,originFileName);
        mailAttachmentFileList.add(mailAttachmentFile);
        shareToMailBean.setAttachments(mailAttachmentFileList);
        goMailPage(mContext, new Gson().toJson(shareToMailBean));
    }

    /**
     * 转发文件到邮箱
     *
     * @param mContext
     * @param filePath
     */
    public static void shareFile2Mail(Context mContext, String filePath) {
        // With an empty original name, the attachment is named after the last segment of filePath.
        shareFile2Mail(mContext,filePath,"");
    }

    public static void refreshProgress(String str){
        // The resource string is used as a format pattern with str as its only argument, e.g.
        // "45%". The text goes into whichever loading dialog DialogUtil currently holds.
        DialogUtil.refreshLoadingDialogText(String.format( ApplicationUtils.getResources().getString(R.string.resending_to_mail) ,str) );
    }

    /**
     * 下载文件并转发到邮箱
     * @param mContext
     * @param msgExtensionObject
     * @param msgId
     */
    private static void downloadFile(final Context mContext, final MsgExtensionObject msgExtensionObject, final long msgId, final String originFileName) {
        // Checked before the task is added below. An existing task in TasksMgr is reused, and the
        // listener is still attached so that its completion reaches this flow.
        boolean hasTask = TasksMgr.getInstance().hasTask(msgExtensionObject);
        LogUtil.d(" downloadFile   msgExtensionObject =",msgExtensionObject ,"   hasTask=", hasTask);
        // The listener is registered under this class's name, the same key the dismiss handler
        // uses to remove it.
        msgExtensionObject.addStrongRefListeners(ShareToMailUtils.class.getName(), new MsgExtensionObject.ITaskListener() {
            @Override
            public void onSuccess(long id) {
                // The callbacks may report other ids, so each one acts only when the id matches
                // this object.
                if (id == msgExtensionObject.getId()) {
                    DialogUtil.dismissLoadingDialog();
                    if (msgExtensionObject instanceof MsgExtensionVideo) {
                        // After a download, getFileName is taken as the local path. Callers pass a
                        // session id as msgId, and it is used to update the chat session once the
                        // mail page has been requested.
                        shareFile2Mail(mContext, ((MsgExtensionVideo) msgExtensionObject).getFileName(), originFileName);
                    } else if (msgExtensionObject instanceof MsgExtensionFile) {
                        shareFile2Mail(mContext, ((MsgExtensionFile) msgExtensionObject).getFileName(), originFileName);
                    }
                    msgExtensionObject.updateChatSessionData(msgId);
                }
            }
            @Override
            public void onProgress(float total, float progress, long id) {
                if (id == msgExtensionObject.getId()) {
                    // Float math, e.g. progress 512 of total 2048 gives 25, shown as "25%". Values
                    // of 99 and above are capped at "99%", so 100% never shows before the success
                    // callback. A total of 0 gives Infinity (cast to Integer.MAX_VALUE, shown as
                    // "99%") or NaN (cast to 0).
                    int percent = (int) (progress * 100 / total);
                    if (percent >= 99) {
                        refreshProgress("99%");
                    } else {
                        refreshProgress(percent + "%");
                    }
                }
            }

            @Override
            public void onFailed(String msg, long id) {
                LogUtil.d( " downloadFile  onFailed msg =",msg,"   id=",id);
                if (id == msgExtensionObject.getId()) {
                    DialogUtil.dismissLoadingDialog();
                    // Videos and files get a modal notice; any other type gets a failure toast
                    // that includes msg.
                    if (msgExtensionObject instanceof MsgExtensionVideo) {
                        DialogUtil.showNotice(mContext, ApplicationUtils.getResources().getString(R.string.video_download_fail), ApplicationUtils.getResources().getString(R.string.get_it), null);
                    } else if (msgExtensionObject instanceof MsgExtensionFile) {
                        DialogUtil.showNotice(mContext, ApplicationUtils.getResources().getString(R.string.file_download_fail), ApplicationUtils.getResources().getString(R.string.get_it), null);
                    } else {
                        ToastUtil.show(mContext, ApplicationUtils.getResources().getString(R.string.download_failed) + ":(" + msg + ")", ToastUtil.TIP_MODE_FAILED);
                    }
                }
            }

            // The send callbacks are left empty because this flow only downloads.
            @Override
            public void onMsgSendSuccess(long id, String data) {
            }

            @Override
            public void onMsgSendFailed(long id, String data) {

            }
        });
        if (!hasTask) {
            // Mode 2 and a state reset are applied only to a newly added task, so a task that was
            // already running keeps its mode and progress.
            msgExtensionObject.setTaskMode(2);
            msgExtensionObject.resetTaskState();
            TasksMgr.getInstance().addTask(msgExtensionObject);
        }
        DialogUtil.showLoadingDialog(mContext, ApplicationUtils.getResources().getString(R.string.resend_to_mail), null);
        // On dismissal this flow's listener is detached, and an unfinished file or video task is
        // paused rather than left running.
        DialogUtil.setOnCancelListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                LogUtil.d("downloadFile  LoadingDialog 取消了");
                msgExtensionObject.removeStrongRefListeners(ShareToMailUtils.class.getName());
                // isTaskOk and pauseTask are called through each subtype. Other message types only
                // lose the listener.
                if (msgExtensionObject instanceof MsgExtensionFile) {
                    MsgExtensionFile msgExtensionFile = (MsgExtensionFile) msgExtensionObject;
                    LogUtil.d("LoadingDialog  onCancel isTaskOk =",msgExtensionFile.isTaskOk());
                    if (!msgExtensionFile.isTaskOk()) {
                        msgExtensionFile.pauseTask();
                    }
                } else if (msgExtensionObject instanceof MsgExtensionVideo) {
                    MsgExtensionVideo msgExtensionVideo = (MsgExtensionVideo) msgExtensionObject;
                    if (!msgExtensionVideo.isTaskOk()) {
                        msgExtensionVideo.pauseTask();
                    }
                }
            }
        });
    }

    /**
     * 下载图片并转发到邮箱
     * @param mContext
     * @param msgExtensionImg
     * @param imgType
     */
    private static void downloadImg(final Context mContext, final MsgExtensionImg msgExtensionImg, final int imgType) {
        // This listener is removed again in the dismiss handler through removeDownloadListener.
        msgExtensionImg.setDownloadListener(new MsgExtensionImg.DownloadListener() {
            @Override
            public void onSuccess(int downloadType) {
                LogUtil.d("ShareToMailUtils downloadListener.onSuccess() downloadType = " + downloadType);
                DialogUtil.dismissLoadingDialog();
                String filePath = "";
                // downloadType matches the imgType chosen in createImageShareData: 3 is the
                // original, 2 the normal size and 1 the small image from getImgFile. Any other
                // value shares an empty path.
                if (downloadType == 3) {
                    filePath = msgExtensionImg.getOriginImgFile();
                } else if (downloadType == 2) {
                    filePath = msgExtensionImg.getNormalImgFile();
                } else if (downloadType == 1) {
                    filePath = msgExtensionImg.getImgFile();
                }
                shareFile2Mail(mContext, filePath);
            }

            @Override
            public void onLoading(long total, long current, int downloadType) {
                // Two percentages are computed: a float one for display and a long one for the
                // cap. For example, current 1 of total 3 gives 33 in both, shown as "33%"; 990 of
                // 1000 gives 99, shown as "99%".
                int progress = (int) ((float) current / (float) total * 100);

                int checkProgress = (int) (current * 100 / total);
                    if (checkProgress >= 99) {
                        refreshProgress("99%");
                } else {
                    refreshProgress(progress + "%");
                }
            }

            @Override
            public void onFailed(int downloadType) {
                DialogUtil.dismissLoadingDialog();
                DialogUtil.showNotice(mContext, ApplicationUtils.getResources().getString(R.string.picture_download_fail), ApplicationUtils.getResources().getString(R.string.get_it), null);
                LogUtil.d("ShareToMailUtils downloadListener.onFailed() downloadType = " + downloadType);
            }
        });
        // The mode is set before the task is queued. imgType tells ImageTaskMgr which image size
        // to fetch.
        msgExtensionImg.setTaskMode(2);
        ImageTaskMgr.getInstance().addTaskByS3Upload(msgExtensionImg, imgType);
        DialogUtil.showLoadingDialog(mContext, ApplicationUtils.getResources().getString(R.string.resend_to_mail), null);
        DialogUtil.setOnCancelListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                LogUtil.d("LoadingDialog 取消了");
                msgExtensionImg.removeDownloadListener();
                if (!msgExtensionImg.isTaskOk()) {
                    // Pauses the same size that was requested, using the imgType captured for this
                    // download.
                    msgExtensionImg.pauseTask(imgType);
                }
            }
        });
    }

    /**
     * 处理转发视频逻辑
     * @param mContext
     * @param msgExtensionVideo
     * @param sessionId
     */
    public static void createVideoShareData(final Context mContext, final MsgExtensionVideo msgExtensionVideo, final long sessionId) {
        // The network is checked first, so even a video already on disk is not shared while
        // offline. After that, a local file from getFileName is preferred, then a download if a
        // URL exists, otherwise a "not exist" toast.
        if (!NetWorkUtils.isNetWorkEnabled(mContext)) {
            ToastUtil.show(mContext, ApplicationUtils.getResources().getString(R.string.network_unavailable), ToastUtil.TIP_MODE_NOTICE);
        } else if (!TextUtils.isEmpty(msgExtensionVideo.getFileName()) && new File(msgExtensionVideo.getFileName()).exists()) {
            shareFile2Mail(mContext, msgExtensionVideo.getFileName());
        } else if (!TextUtils.isEmpty(msgExtensionVideo.getFileUrl())) {
            // sessionId goes into downloadFile's msgId parameter. The empty name means the
            // attachment is named after the downloaded path.
            downloadFile(mContext, msgExtensionVideo, sessionId,"");
        } else {
            ToastUtil.show(mContext, ApplicationUtils.getResources().getString(R.string.video_not_exist), ToastUtil.TIP_MODE_NOTICE);
        }
    }

    /**
     * 处理转发文件的逻辑
     * @param mContext
     * @param msgExtensionFile
     * @param sessionId
     * @param originFileName
     */
    public static void createFileShareData(final Activity mContext, final MsgExtensionFile msgExtensionFile, final long sessionId ,final String originFileName) {
        if (!NetWorkUtils.isNetWorkEnabled(mContext)) {
            ToastUtil.show(mContext, ApplicationUtils.getResources().getString(R.string.network_unavailable), ToastUtil.TIP_MODE_NOTICE);
        } else {
            boolean hasTask = TasksMgr.getInstance().hasTask(msgExtensionFile);
            // The getFileName path is used only when it exists and the task is also ok; the
            // getFilePath branch needs only the file to exist. The "not exist" toast needs no URL,
            // no file id and no running task. A running task without a URL still goes to
            // downloadFile, which reuses it.
            if (!TextUtils.isEmpty(msgExtensionFile.getFileName()) && new File(msgExtensionFile.getFileName()).exists() && msgExtensionFile.isTaskOk()) {
                shareFile2Mail(mContext, msgExtensionFile.getFileName(),originFileName);
            } else if (!TextUtils.isEmpty(msgExtensionFile.getFilePath()) && FileUtil.isFileExist(msgExtensionFile.getFilePath()) ) {
                shareFile2Mail(mContext, msgExtensionFile.getFilePath(),originFileName);
            } else if (TextUtils.isEmpty(msgExtensionFile.getFileUrl()) && TextUtils.isEmpty(msgExtensionFile.getFileId()) && !hasTask) {
                ToastUtil.show(mContext, ApplicationUtils.getResources().getString(R.string.file_not_exist), ToastUtil.TIP_MODE_NOTICE);
            } else {
                downloadFile(mContext, msgExtensionFile, sessionId,originFileName);
            }
        }
    }

    /**
     * 处理转发图片的逻辑
     * @param mContext
     * @param msgExtensionImg
     */
    public static void createImageShareData(final Context mContext, final MsgExtensionImg msgExtensionImg) {
        if (!NetWorkUtils.isNetWorkEnabled(mContext)) {
            ToastUtil.show(mContext, ApplicationUtils.getResources().getString(R.string.network_unavailable), ToastUtil.TIP_MODE_NOTICE);
        } else {
            String originImgFile = msgExtensionImg.getOriginImgFile();
            String normalImgFile = msgExtensionImg.getNormalImgFile();
            String imgFile = msgExtensionImg.getImgFile();
            // Sizes are tried in the order original, normal, small. A local copy counts when it
            // exists and either its task is ok or the direction is 1. Otherwise a download starts
            // when a remote URL or id exists. Because the original's remote check comes before the
            // local normal file, an image with an original URL downloads the original even when a
            // normal file is on disk.
            if (!TextUtils.isEmpty(originImgFile) && new File(originImgFile).exists() && (msgExtensionImg.isOriginTaskOk() || msgExtensionImg.getDirection() == 1)) {
                shareFile2Mail(mContext, originImgFile);
            } else if (!TextUtils.isEmpty(msgExtensionImg.getOriginImgUrl()) || !TextUtils.isEmpty(msgExtensionImg.getOriginalImgId())) {
                downloadImg(mContext, msgExtensionImg, 3);
            } else if (!TextUtils.isEmpty(normalImgFile) && new File(normalImgFile).exists() && (msgExtensionImg.isNormalTaskOk() || msgExtensionImg.getDirection() == 1)) {
                shareFile2Mail(mContext, normalImgFile);
            } else if (!TextUtils.isEmpty(msgExtensionImg.getNormalImgUrl()) || !TextUtils.isEmpty(msgExtensionImg.getNormalImgId())) {
                downloadImg(mContext, msgExtensionImg, 2);
            } else if (!TextUtils.isEmpty(imgFile) && new File(imgFile).exists() && (msgExtensionImg.isTaskOk() || msgExtensionImg.getDirection() == 1)) {
                shareFile2Mail(mContext, imgFile);
            } else if (!TextUtils.isEmpty(msgExtensionImg.getFileId()) || !TextUtils.isEmpty(msgExtensionImg.getSmallImgUrl())) {
                downloadImg(mContext, msgExtensionImg, 1);
            } else {
                ToastUtil.show(mContext, ApplicationUtils.getResources().getString(R.string.file_not_exist), ToastUtil.TIP_MODE_NOTICE);
            }
        }
    }

    /**
     * Sends the content as the bean's text with no attachments. The network is still checked, even
     * though nothing is downloaded.
     */
    public static void createTextShareData(final Context mContext,String content){
        if (!NetWorkUtils.isNetWorkEnabled(mContext)) {
            ToastUtil.show(mContext, ApplicationUtils.getResources().getString(R.string.network_unavailable), ToastUtil.TIP_MODE_NOTICE);
        } else{
            ShareToMailBean shareToMailBean = new ShareToMailBean();
            shareToMailBean.setText(content);
            goMailPage(mContext,new Gson().toJson(shareToMailBean));
        }

    }
}
