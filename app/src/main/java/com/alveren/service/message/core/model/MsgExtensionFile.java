/*
 * Models the file attachment of a chat message, holding its local path, remote URL, size, type and
 * a two-flag task state, and moves the file between device and server. Downloads go through
 * FileDownload, and uploads go either through FileUpload or, via executeSendTaskByS3Upload,
 * straight to an S3 bucket under a key built from the file's MD5 and length. Transfer outcomes
 * reach onDownloadEvent or onUploadEvent, which set the flags and write this object back through
 * the file DAO before listeners are told. A successful upload stores the URL, builds a message
 * body if the message has none, and sends it. The object is parcelable, and the read and write
 * orders are kept in step.
 */
package com.alveren.service.message.core.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.amazonaws.AmazonClientException;
import com.amazonaws.event.ProgressEvent;
import com.amazonaws.event.ProgressListener;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.AmazonS3Exception;
import com.amazonaws.services.s3.model.GeneratePresignedUrlRequest;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.alveren.service.message.cmimlib.CoThrowable;
import com.alveren.service.message.cmimlib.DebugMgr;
import com.alveren.service.message.cmimlib.R;
import com.alveren.service.message.cmimlib.ThrowableHandle;
import com.alveren.service.message.cmimlib.bean.file.FileUploadV2Res;
import com.alveren.service.message.cmimlib.bean.server.HttpResult;
import com.alveren.service.message.cmimlib.chat.TasksMgr;
import com.alveren.service.message.cmimlib.http.NetHelper;
import com.alveren.service.message.cmimlib.http.file.FileDownload;
import com.alveren.service.message.cmimlib.http.file.FileUpload;
import com.alveren.service.message.cmimlib.orm.dao.IICMessageOperation;
import com.alveren.service.message.cmimlib.orm.dao.IMsgExtensionFileOperation;
import com.alveren.service.message.core.fun.config.ConfigMgr;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.MD5Utils;
import com.alveren.service.message.core.util.MsgGenerate;
import com.alveren.service.message.core.util.S3Util;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.CodeUtil;
import com.fenlelia.androidcommonutils.FileUtil;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.NetWorkUtils;
import com.fenlelia.androidcommonutils.ThreadPollUtils;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.activation.MimetypesFileTypeMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Uses inherited state from MsgExtensionObject (message, downloadCall, uploadCall, taskProgress,
 * the paused flag and the notify methods), so pause, progress and result reporting are shared with
 * the base class.
 */
public class MsgExtensionFile extends MsgExtensionObject {

    /**
     * Rebuilds instances through the Parcel constructor, so that constructor must read fields in
     * exactly the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<MsgExtensionFile> CREATOR = new Parcelable.Creator<MsgExtensionFile>() {
        @Override
        public MsgExtensionFile createFromParcel(Parcel source) {
            return new MsgExtensionFile(source);
        }

        @Override
        public MsgExtensionFile[] newArray(int size) {
            return new MsgExtensionFile[size];
        }
    };

    /**
     * Row key for the file DAO (getFileMsg) and the id passed to every notify call; onUploadEvent
     * also copies it into the message as its extension object id.
     */
    long id;
    /**
     * Holds a full local path rather than a bare name: File objects are built from it and
     * getFilePath returns it as is. pauseTask sets it to empty after cancelling a download so that
     * getFileName generates a fresh path.
     */
    String fileName;
    //子任务没有完成
    boolean taskFinished = false;
    //子任务失败了
    boolean taskFailed = true;
    /**
     * A value of 0 means the size is not known yet; getFileSize then works it out from the local
     * file or the server.
     */
    long fileSize = 0;

    /**
     * Only compared with 2 in getFileSize, where an outgoing message with direction 2 is sized
     * like a received one.
     */
    int direction = 0;

    /**
     * Doubles as the remote file id: getFileId, getDownloadFileId and setObjId all map onto it. An
     * empty value on an outgoing message means the upload has not succeeded (see isStatusError).
     */
    String fileUrl;
    String suffixName;
    /**
     * Used as the extension when getFileName has to generate a local path.
     */
    String fileType; // 文件类型，比如：ppt

    /**
     * Reads id, name, the two flags as single bytes, direction, size, URL, type and suffix, which
     * is the same order writeToParcel uses.
     */
    protected MsgExtensionFile(Parcel in) {
        id = in.readLong();
        fileName = in.readString();
        taskFinished = in.readByte() != 0;
        taskFailed = in.readByte() != 0;
        direction = in.readInt();
        fileSize = in.readLong();
        fileUrl = in.readString();
        fileType = in.readString();
        suffixName = in.readString();
    }

    public MsgExtensionFile() {}

    /**
     * Copies only the nine fields declared in this class; inherited state such as message is not
     * taken from the source.
     */
    public MsgExtensionFile(MsgExtensionFile cloneMsgFile) {
        id = cloneMsgFile.id;
        fileName = cloneMsgFile.fileName;
        taskFinished = cloneMsgFile.taskFinished;
        taskFailed = cloneMsgFile.taskFailed;
        direction = cloneMsgFile.direction;
        fileSize = cloneMsgFile.fileSize;
        fileUrl = cloneMsgFile.fileUrl;
        fileType = cloneMsgFile.fileType;
        suffixName = cloneMsgFile.suffixName;
    }

    /**
     * 用于初始化文件大小,尤其是对于这类尚未下载
     * 完成的文件
     *
     * @param fileSize
     */
    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public long getFileLength() {
        return fileSize;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    /**
     * Only null is checked, so an empty name or URL still counts as present.
     */
    public boolean isValid() {
        return fileName != null || fileUrl != null;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getSuffixName() {
        return suffixName;
    }

    public void setSuffixName(String suffixName) {
        this.suffixName = suffixName;
    }

    public void setTaskFinished(boolean taskFinished) {
        this.taskFinished = taskFinished;
    }

    public void setTaskFailed(boolean taskFailed) {
        this.taskFailed = taskFailed;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Generates and persists a path on first use. If the message is not attached yet, it returns
     * an empty string and leaves the field empty, so a later call tries again.
     */
    public String getFileName() {
        if (TextUtils.isEmpty(fileName)) {
            if (null == message) {
                LogUtil.e("程序异常  message == null ");
                return "";
            }
            // For example, fileType "ppt" at time 1700000000000 gives
            // "<fileDir>/1700000000000.ppt". Because the timestamp differs on each call, the
            // database copy must be updated so that later loads see the same path.
            fileName = ConfigMgr.getInstance().getFileDir() + "/" + System.currentTimeMillis() + "." + fileType;
            //临时文件异常混乱 此处同步存数据库
            IMsgExtensionFileOperation extensionFileOperation = CocoSDK.get().imOrmMgr().getMsgExtensionFileOperation();
            if (extensionFileOperation != null) {
                // Updates the stored row fetched by id rather than this instance. setObjName sets
                // both the base object name and fileName on that copy.
                MsgExtensionFile msgFile = extensionFileOperation.getFileMsg(getId());
                if (msgFile != null) {
                    msgFile.setObjName(fileName);
                    extensionFileOperation.updateFileMsg(msgFile);
                }
            }
        }

        return fileName;
    }

    /**
     * Returns the raw field without generating a path, so it may be null or empty where
     * getFileName would create one.
     */
    public String getFilePath() {
        return fileName;
    }

    public String getFileId() {
        return fileUrl;
    }

    @Override
    protected String getUpLoadFileName() {
        return getFileName();
    }

    /**
     * Returns a formatted size string, using the cached byte count when it is above 0. Otherwise
     * it measures the local file for outgoing messages (unless direction is 2) and for downloads
     * that finished successfully. In other cases it queries the server on a pool thread, whose
     * result only fills the field later. This call formats and stores whatever value is known at
     * that moment.
     */
    public String getFileSize() {
        if (fileSize > 0) {
            return FileUtil.formatFileSize(fileSize);
        }
        if (null == message) {
            LogUtil.e("程序异常   message == null");
            return "";
        }
        if (message.getDirection() == ICMessageDirection.SEND && direction != 2) {
            fileSize = FileUtil.getFileSize(getFileName());
        } else {
            if (isTaskOk()) {
                fileSize = FileUtil.getFileSize(getFileName());
            } else { //接收消息
                ThreadPollUtils.executeOnFixedThreadPool(new Runnable() {
                    @Override
                    public void run() {
                        // DebugMgr.isOpenFile chooses between the V1 length query, which also
                        // takes the local path, and the id-only query.
                        if (!DebugMgr.isOpenFile()) {
                            fileSize = FileDownload.getDownloadLengthV1(getDownloadFileId(), getFileName());
                        } else {
                            fileSize = FileDownload.getDownloadLength(getDownloadFileId());
                        }
                    }
                });
            }
        }
        // Without a DAO the size is still returned, but it is not persisted.
        IMsgExtensionFileOperation extensionFileOperation = CocoSDK.get().imOrmMgr().getMsgExtensionFileOperation();
        if (extensionFileOperation == null) {
            return FileUtil.formatFileSize(fileSize);
        }
        MsgExtensionFile msgFile = extensionFileOperation.getFileMsg(getId());
        if (null != msgFile) {
            msgFile.setFileSize(fileSize);
            extensionFileOperation.updateFileMsg(msgFile);
        }
        return FileUtil.formatFileSize(fileSize);
    }

    @Override
    public boolean isStatusError() {
        return message.getDirection() == ICMessageDirection.SEND && (TextUtils.isEmpty(fileUrl) || message.getState() == ICMessageState.SENDFAILED);
    }

    /**
     * A paused task is recorded as failed even when the download callback reports success, so a
     * late success after pauseTask cannot overwrite the pause. The task is marked finished in both
     * cases, and the whole object is saved.
     */
    protected void onDownloadEvent(boolean bSuccess, String strData) {
        if (bSuccess && !isPaused()) { //isPaused  暂停后状态只能暂停  不能设置成其他状态
            taskFailed = false;
        } else {
            taskFailed = true;
        }
        taskFinished = true;
        //文件存盘
        IMsgExtensionFileOperation extensionFileOperation = CocoSDK.get().imOrmMgr().getMsgExtensionFileOperation();
        if (extensionFileOperation != null) {
            extensionFileOperation.updateFileMsg(this);
        }
    }

    /**
     * On success, stores the resource URL; on failure, marks the message SENDFAILED. In both cases
     * it attaches itself to the message if the message has no extension object, then saves the
     * file row. The file row is saved before the message is sent, so a reload sees the URL.
     */
    protected void onUploadEvent(boolean bsuccess, String strdata, String resourceUrl) {
        if (bsuccess) {
            //上传成功
            taskFinished = true;
            taskFailed = false;
            fileUrl = resourceUrl;
        } else {
            //上传失败
            taskFinished = true;
            taskFailed = true;
            message.setState(ICMessageState.SENDFAILED);
        }
        LogUtil.d(" before message:" + message);
        LogUtil.d(" before message getExtensionObjectId :" + message.getExtensionObjectId());
        IMsgExtensionFileOperation extensionFileOperation = CocoSDK.get().imOrmMgr().getMsgExtensionFileOperation();
        if (null != message && null == message.getExtensionObject()) {
            message.setExtensionObject(this);
            message.setExtensionObjectId(id);
        }
        //上传完毕也要进行文件存储
        if (extensionFileOperation != null) {
            extensionFileOperation.updateFileMsg(this);
        }
        LogUtil.d(" message id :" + id);
        LogUtil.d(" message getExtensionObjectId :" + message.getExtensionObjectId());
        LogUtil.d("message:" + message);

        // True only after the success branch above. It builds a file message body if there is
        // none, saves the message, and then sends that body.
        if (!taskFailed && taskFinished && null != message) {
            //打包并发送到服务器
            if (message.getMessageBody() == null)
                MsgGenerate.createFileMsgBody(message, false, null, null, this);
            IICMessageOperation messageOperation = CocoSDK.get().imOrmMgr().getICMessageOperator();
            if (messageOperation != null) {
                messageOperation.updateMsg(message);
            }
            sendMessage(message.getMessageBody());
        }
    }

    /**
     * 启动下载任务，结果通过回调通知
     */
    @Override
    public Call download() {
        uploadCall = null;
        LogUtil.d("fileUrl: " + fileUrl);
        if (isValidUrl(fileUrl)) {
            downloadCall = FileDownload.realDownloadV1(fileUrl, getFileName(), new FileDownload.FileDownloadCallback<ResponseBody>() {

                @Override
                public void onSuccess(Call<ResponseBody> call, Response<ResponseBody> response) {
                    //下载成功
                    onDownloadEvent(true, null);
                    // onDownloadEvent runs before listeners are notified, so the flags and the
                    // database row are already updated when they react.
                    notifySuccess(getId());
                }

                @Override
                public void onLoading(long total, long current) {
                    notifyProgress(total, current, getId());
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    onDownloadEvent(false, t.getMessage());
                    CoThrowable throwable = ThrowableHandle.handleException(t);
                    notifyFailed(throwable.getMessage(), getId());
                }
            });
        } else {
            downloadCall = FileDownload.downloadV1(getDownloadFileId(), getDownloadFileName(), new FileDownload.FileDownloadCallback<ResponseBody>() {

                @Override
                public void onSuccess(Call<ResponseBody> call, final Response<ResponseBody> response) {
                    //下载成功
                    onDownloadEvent(true, null);
                    notifySuccess(getId());
                }

                @Override
                public void onLoading(final long total, final long current) {
                    notifyProgress(total, current, getId());
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    onDownloadEvent(false, t.getMessage());
                    LogUtil.d("onFailure    getMessage =", t.getMessage());
                    notifyFailed(ThrowableHandle.handleException(t).getMessage(), getId());
                }
            });
        }
        return downloadCall;
    }

    /**
     * Clears downloadCall so that pauseTask takes the upload branch. Success needs an HTTP
     * success, a non-null body, code "Y" and a non-empty getResId(). A failed HTTP response or a
     * missing body goes to onUploadError.
     */
    @Override
    public void upload(String recType,String toId) {
        downloadCall = null;
        FileUpload.uploadV2(getUpLoadFileName(),recType,toId, CocoSDK.get().getUserInfo().getUid(), new FileUpload.FileUploadCallback<HttpResult<FileUploadV2Res>>() {

            @Override
            public void onSuccess(Call<HttpResult<FileUploadV2Res>> call, Response<HttpResult<FileUploadV2Res>> response) {
                LogUtil.d("fileUpload response=", response, ",body=", response.body());
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getBody() != null && "Y".equals(response.body().getCode())
                            && !TextUtils.isEmpty(getResId())) {
                        //上传成功
                        String resourceUrl = NetHelper.replaceUrlHost(response.body().getBody().getResourceUrl(), "cdn.files.example");
                        onUploadEvent(true, getResId(), resourceUrl);
                        notifySuccess(getId());
                    } else {
                        //服务端返回失败
                        String error = response.body().getMessage() != null ? response.body().getMessage() : ApplicationUtils.getApplicationContext().getString(R.string.server_error);
                        LogUtil.d("MsgExtensionObject  onSuccess  notifyFailed");
                        onUploadEvent(false, ApplicationUtils.getApplicationContext().getString(R.string.upload_failed), "");
                        notifyFailed(error, getId());
                    }
                } else {
                    onUploadError();
                }
            }

            @Override
            public void onLoading(long total, long current) {
                // Float division, for example 250 of 1000 gives 0.25. A total of 0 yields NaN or
                // Infinity rather than an exception.
                taskProgress = (float) current / (float) total;
                notifyProgress(total, current, getId());
            }

            @Override
            public void returnCall(Call<HttpResult<FileUploadV2Res>> call) {
                LogUtil.d(" returnCall  ");
                // Receives the Call before completion, so pauseTask can cancel an upload that is
                // still in progress.
                uploadCall = call;
            }

            @Override
            public void onFailure(Call<HttpResult<FileUploadV2Res>> call, Throwable t) {
                LogUtil.d("fileUpload   onFailure ", t.getMessage());
                onUploadEvent(false, t.getMessage(), "");
                uploadCall = call;
                notifyFailed(ThrowableHandle.handleException(t).getMessage(), getId());
            }
        }, true);
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public boolean isMsgSendFailed() {
        // Outgoing message whose file did upload (the URL is set) but whose message ended up
        // SENDFAILED.
        return message.getDirection() == ICMessageDirection.SEND && !TextUtils.isEmpty(fileUrl) && message.getState() == ICMessageState.SENDFAILED;
    }

    @Override
    public boolean isExtensionObjValid() {
        // Usable when there is either a local copy on disk or a remote URL.
        return checkLocalFileExist() || !TextUtils.isEmpty(getFileUrl());
    }

    @Override
    public boolean isTaskOk() {
        // The initial state (finished false, failed true) is not ok; only a finished task that did
        // not fail is ok.
        return (!taskFailed) && (taskFinished);
    }

    /**
     * Returns to that initial state, which isTaskOk and isTaskFailed both report as false, and
     * saves it.
     */
    @Override
    public void resetTaskState() {
        taskFinished = false;
        taskFailed = true;
        //文件存盘
        IMsgExtensionFileOperation extensionFileOperation = CocoSDK.get().imOrmMgr().getMsgExtensionFileOperation();
        if (extensionFileOperation != null) {
            extensionFileOperation.updateFileMsg(this);
        }
    }

    @Override
    protected boolean isTaskFinished() {
        return taskFinished;
    }

    @Override
    public int getDirection() {
        return direction;
    }

    @Override
    public void setDirection(int direction) {
        this.direction = direction;
    }

    /**
     * Differs from the raw flag: a task that has not finished is never reported as failed, even
     * though taskFailed starts out true.
     */
    public boolean isTaskFailed() {
        return taskFinished && taskFailed;
    }

    @Override
    protected String getDownloadFileId() {
        return fileUrl;
    }

    @Override
    protected String getDownloadFileName() {
        return getFileName();
    }

    /**
     * Keeps the base object id and fileUrl identical.
     */
    @Override
    public void setObjId(String objId) {
        super.setObjId(objId);
        fileUrl = objId;
    }

    /**
     * Keeps the base object name and fileName identical; getFileName relies on this when it
     * updates the stored row.
     */
    @Override
    public void setObjName(String objName) {
        super.setObjName(objName);
        fileName = objName;
    }

    @Override
    public void waitForTaskExit() {

    }

    /**
     * Only one transfer is cancelled, and the download takes precedence when both Calls are set. A
     * cancelled download also deletes the partial file and clears fileName. In every case the task
     * is then marked paused, finished and failed, removed from TasksMgr, and saved.
     */
    public void pauseTask() {
        if (downloadCall != null) {
            if (!downloadCall.isCanceled()) {
                downloadCall.cancel();
                File deleteFile = new File(getFileName());
                if (deleteFile.exists()) {
                    LogUtil.d("LoadingDialog  downloadCall callCancel delete =", deleteFile.delete(), "    getFileName=", getFileName());
                }
                fileName = "";
            }
        } else if (uploadCall != null) {
            if (!uploadCall.isCanceled()) {
                LogUtil.d(" uploadCall callCancel ");
                uploadCall.cancel();
            }
        }
        setPaused(true);
        taskFailed = true;
        taskFinished = true;
        TasksMgr.getInstance().deleteTask(this);
        //文件存盘
        IMsgExtensionFileOperation extensionFileOperation = CocoSDK.get().imOrmMgr().getMsgExtensionFileOperation();
        if (extensionFileOperation != null) {
            extensionFileOperation.updateFileMsg(this);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Booleans are written as single bytes, 1 or 0, and the field order must match the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(fileName);
        dest.writeByte((byte) (taskFinished ? 1 : 0));
        dest.writeByte((byte) (taskFailed ? 1 : 0));
        dest.writeInt(direction);
        dest.writeLong(fileSize);
        dest.writeString(fileUrl);
        dest.writeString(fileType);
        dest.writeString(suffixName);
    }

    /**
     * Checks the raw field and never triggers path generation, so an attachment with no name yet
     * reports no local file.
     */
    public boolean checkLocalFileExist() {
        return !TextUtils.isEmpty(fileName) && (new File(fileName)).exists();
    }

    @Override
    public String toString() {
        // Path, URL and suffix go through CodeUtil helpers instead of being printed directly.
        return "MsgExtensionFile{" +
                "id=" + id +
                ", fileName=" + CodeUtil.getLogFilePath(fileName) +
                ", taskFinished=" + taskFinished +
                ", taskFailed=" + taskFailed +
                ", fileSize=" + fileSize +
                ", direction=" + direction +
                ", isPaused=" + isPaused() +
                ", fileUrl=" + CodeUtil.getLogFilePath(fileUrl) +
                ", suffixName=" + CodeUtil.getLogStringMD5(suffixName) +
                ", fileType=" + fileType +
                ", senderId=" + (message != null && message.getMessageBody() != null ? message.getMessageBody().getSenderId() : " null ") +
                '}';
    }

    /**
     * Checks the local file, then the network, then the S3 client. A missing client triggers
     * reInitS3Client, which runs this method again on success. If an object already exists under
     * the content key, the file is not uploaded again: its URL is built with the CDN domain and
     * reported as success. A 404 starts the upload, and other errors fail the task.
     */
    @Override
    protected void executeSendTaskByS3Upload() {
        super.executeSendTaskByS3Upload();
        File file = new File(fileName);
        if (!file.exists()) {
            String error = ApplicationUtils.getResources().getString(R.string.file_not_found);
            onUploadEvent(false, ApplicationUtils.getApplicationContext().getString(R.string.upload_failed), "");
            notifyFailed(error, getId());
            return;
        }
        if (!NetWorkUtils.isNetWorkEnabled(ApplicationUtils.getApplicationContext())) {
            onUploadError();
            return;
        }
        AmazonS3Client s3Client = S3Util.getS3Client();
        if (s3Client == null) {
            reInitS3Client();
            return;
        }
        String bucketName = S3Util.getBucketName();
        //##1 获取文件类型
        MimetypesFileTypeMap mimetypesFileTypeMap = new MimetypesFileTypeMap();
        String contentType = mimetypesFileTypeMap.getContentType(file);
        //##2 使用文件的md5,作为key(资源的标识)
        String md5 = MD5Utils.getFileMD5(file);
        //##3 上传之前，通过getObjectMetadata预先判定文件是否已经上传过：
        //A: 若返回404，则开始上传文件；
        //B: 若返回200,则秒传成功了，直接回调完成即可
        String suffix = null;
        try {
            // The suffix includes the dot. For a name with no dot, lastIndexOf returns -1 and
            // substring throws, so suffix stays null and the key ends in the text "null".
            suffix = file.getName().substring(file.getName().lastIndexOf("."), file.getName().length());
        } catch (StringIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        // For example, a 2048-byte "report.pdf" gets the key "<md5>_2048.pdf", so identical
        // content with the same extension maps to one object.
        final String fileNameMd5 = md5 + "_" + file.length() + suffix;
        try {
            //##2 使用ObjectMetadata预先获取文件信息(200获取成功, 404表示文件不存在)
            ObjectMetadata objectMetadata = s3Client.getObjectMetadata(bucketName, fileNameMd5);
            if (objectMetadata != null) {
                String cdnDomain = S3Util.getCdnDomain();
                //该方式获取资源地址其实只是按照约定的规则进行的拼接
                String resourceUrl = s3Client.getResourceUrl(bucketName, fileNameMd5);
                //替换后的domain
                String newDomain = null;
                String newUrl = S3Util.replaceDomainAndPort(cdnDomain, newDomain, resourceUrl.toString());
                MsgExtensionFile.this.onUploadEvent(true, newUrl, newUrl);
                notifySuccess(getId());
            } else {
                ObjectMetadata metadata = new ObjectMetadata();
                metadata.setContentType(contentType);//设置文件类型
                metadata.setContentLength(file.length());//设置文件长度
                uploadS3file(s3Client, bucketName, file, fileNameMd5);
            }
        } catch (AmazonS3Exception amazonServiceException) {
            String errorCode = amazonServiceException.getErrorCode().trim();
            // Only status 404 leads to uploading; any other service error ends the task as
            // a failed upload.
            if (amazonServiceException.getStatusCode() == HttpURLConnection.HTTP_NOT_FOUND) {
                uploadS3file(s3Client, bucketName, file, fileNameMd5);
            } else {
                amazonServiceException.printStackTrace();
                String error = ApplicationUtils.getApplicationContext().getString(R.string.server_error);
                //todo : 确定code
                MsgExtensionFile.this.onUploadEvent(false, ApplicationUtils.getApplicationContext().getString(R.string.upload_failed), "");
                notifyFailed(error, getId());
            }
        } catch (AmazonClientException e) {
            e.printStackTrace();
            onUploadError();
        } catch (StringIndexOutOfBoundsException e) {
            String error = ApplicationUtils.getApplicationContext().getString(R.string.server_error);
            //todo : 确定code
            MsgExtensionFile.this.onUploadEvent(false, ApplicationUtils.getApplicationContext().getString(R.string.upload_failed), "");
            notifyFailed(error, getId());
        }
    }

    /**
     * Retries the whole S3 send after the client is rebuilt, so all the checks run again; if the
     * rebuild fails, the upload fails.
     */
    private void reInitS3Client() {
        S3Util.reInitS3Client(new IResultListener<String>() {
            @Override
            public void onSuccess(String result) {
                MsgExtensionFile.this.executeSendTaskByS3Upload();
            }

            @Override
            public void onError(int code, String msg) {
                LogUtil.e("code:  " + code + "msg:" + msg);
                onUploadError();
            }
        });
    }

    /**
     * Common failure path: records the failed upload, which marks the message SENDFAILED, and
     * reports the generic server error string.
     */
    private void onUploadError() {
        String error = ApplicationUtils.getApplicationContext().getString(R.string.server_error);
        //todo : 确定code
        MsgExtensionFile.this.onUploadEvent(false, ApplicationUtils.getApplicationContext().getString(R.string.upload_failed), "");
        notifyFailed(error, getId());
    }

    /**
     * Uploads under the content key and turns progress events into results. The reported flag
     * makes sure at most one failure is reported across the FAILED event and the exception
     * handler. COMPLETED also sets it, so a later exception cannot turn a success into a failure.
     */
    private void uploadS3file(final AmazonS3Client s3Client, final String bucketName, final File file, final String fileNameMd5) {
        //##3 使用putObject上传
        PutObjectRequest putObjectRequest = new PutObjectRequest(bucketName, fileNameMd5, file);
        final AtomicBoolean reported = new AtomicBoolean(false);
        putObjectRequest.setGeneralProgressListener(new ProgressListener() {
            @Override
            public void progressChanged(ProgressEvent progressEvent) {
                if (progressEvent.getEventCode() == ProgressEvent.COMPLETED_EVENT_CODE) {
                    // Set before the success path runs, so a client exception thrown after
                    // completion is not reported as a failure.
                    reported.set(true);
                    //获取可访问的图片URL地址
                    GeneratePresignedUrlRequest request = new GeneratePresignedUrlRequest(bucketName, fileNameMd5);
                    //该方式获取资源地址其实只是按照约定的规则进行的拼接
                    String resourceUrl = s3Client.getResourceUrl(bucketName, fileNameMd5);
                    String cdnDomain = S3Util.getCdnDomain();
                    //替换后的domain
                    String newDomain = null;
                    String newUrl = S3Util.replaceDomainAndPort(cdnDomain, newDomain, resourceUrl.toString());
                    MsgExtensionFile.this.onUploadEvent(true, newUrl, newUrl);
                    notifySuccess(getId());

                } else if (progressEvent.getEventCode() == ProgressEvent.FAILED_EVENT_CODE
                        && reported.compareAndSet(false, true)) {
                    String error = ApplicationUtils.getApplicationContext().getString(R.string.server_error);
                    LogUtil.d("MsgExtensionObject  onSuccess  notifyFailed");
                    //todo : 确定code
                    MsgExtensionFile.this.onUploadEvent(false, ApplicationUtils.getApplicationContext().getString(R.string.upload_failed), "");
                    notifyFailed(error, getId());
                }
                //notifyProgress：由该方法向用户抛出了将要传递的文件的实际长度，和当前已经传递的进度，
                //并传递了当前这个文件对应的ID，以便于接收方知道当前传递的进度对应着哪个文件。
                notifyProgress(file.length(), progressEvent.getBytesTransferred(), getId());
            }
        });
        //upload: 调用sdk接口putObject完成上传，并同时上传参数putObjectRequest。
        try {
            s3Client.putObject(putObjectRequest);
        } catch (AmazonClientException e) {
            e.printStackTrace();
            // Reports failure only if neither a COMPLETED event nor a FAILED event has been
            // handled yet.
            if (reported.compareAndSet(false, true)) {
                onUploadError();
            }
        }
    }

    /**
     * Strictly greater than the fixed byte limit, so a size equal to it passes. An unknown size of
     * 0 is never over.
     */
    public boolean isOverSize() {
        return fileSize > 209715200L;
    }

    @Override
    public boolean isResourceLegal() {
        // Uses the same test that download uses to choose the direct URL route.
        return isValidUrl(fileUrl);
    }
}
