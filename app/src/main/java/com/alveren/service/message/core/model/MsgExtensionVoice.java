/*
 * Models the voice attachment of a chat message and runs its transfers. It keeps the local path,
 * the remote URL and two flags, taskFinished and taskFailed, which upload and download share.
 * Sending goes through executeSendTaskByS3Upload or upload. The S3 path reuses an object already
 * stored under the same content key or else puts the file. Both paths end in onUploadEvent, which
 * stores the state and, after success, rebuilds the message body with the URL, saves it and sends
 * it. Receiving goes through download and ends in onDownloadEvent. Task state and the played flag
 * are written back through the voice DAO when one is available.
 */
package com.alveren.service.message.core.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.amazonaws.AmazonClientException;
import com.amazonaws.event.ProgressEvent;
import com.amazonaws.event.ProgressListener;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.AmazonS3Exception;
import com.amazonaws.services.s3.model.GeneratePresignedUrlRequest;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.alveren.coco.message.protocol.MessageProtocol;
import com.alveren.service.message.cmimlib.CoThrowable;
import com.alveren.service.message.cmimlib.R;
import com.alveren.service.message.cmimlib.ThrowableHandle;
import com.alveren.service.message.cmimlib.bean.file.FileUploadV2Res;
import com.alveren.service.message.cmimlib.bean.server.HttpResult;
import com.alveren.service.message.cmimlib.http.NetHelper;
import com.alveren.service.message.cmimlib.http.file.FileDownload;
import com.alveren.service.message.cmimlib.http.file.FileUpload;
import com.alveren.service.message.cmimlib.orm.dao.IICMessageOperation;
import com.alveren.service.message.cmimlib.orm.dao.IMsgExtensionVoiceOperation;
import com.alveren.service.message.core.fun.config.ConfigMgr;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.MD5Utils;
import com.alveren.service.message.core.util.MsgAdditionalDataUtil;
import com.alveren.service.message.core.util.MsgGenerate;
import com.alveren.service.message.core.util.S3Util;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.NetWorkUtils;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.activation.MimetypesFileTypeMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

 /**
  * Fields stay package-private because MsgExtensionVoiceCursor, in the same package, reads and
  * writes them directly when persisting.
  */
 public class MsgExtensionVoice extends MsgExtensionObject {

    /**
     * Store id, written back by MsgExtensionVoiceCursor.put on save and passed to every notify
     * call to identify this transfer.
     */
    long id;

    /**
     * The start state (not finished, failed) makes isTaskOk false and isTaskFailed false too,
     * because isTaskFailed also needs taskFinished. Only a success branch in onUploadEvent or
     * onDownloadEvent clears taskFailed.
     */
    boolean taskFinished = false;
    boolean taskFailed = true;
    int direction = 0;

    /**
     * Full local path of the voice file. getVoiceFileName fills it lazily and setObjName sets it
     * directly. It is cut to its last path segment when sent in the message JSON.
     */
    String fileName;
    boolean hasPlayed = false;
    /**
     * This flag and hasConverted change only in memory through their setters, without the DAO
     * write that setHasPlayed does. The cursor still stores both on put, but the parcel leaves
     * them out.
     */
    boolean showVoiceText = false;

    boolean hasConverted = false;

    /**
     * setObjId also fills this field. It may hold a full URL or a bare file id, and download picks
     * its route by which one it is.
     */
    String fileUrl;//下载地址

    public MsgExtensionVoice() {

    }

    /**
     * Reads fields in the order writeToParcel writes them: id, fileName, three booleans,
     * direction, fileUrl. showVoiceText and hasConverted are not in the parcel and come back with
     * their defaults.
     */
    protected MsgExtensionVoice(Parcel in) {
        this.id = in.readLong();
        this.fileName = in.readString();
        this.taskFinished = in.readByte() != 0;
        this.taskFailed = in.readByte() != 0;
        this.hasPlayed = in.readByte() != 0;
        this.direction = in.readInt();
        this.fileUrl = in.readString();
    }


    public static final Parcelable.Creator<MsgExtensionVoice> CREATOR = new Parcelable.Creator<MsgExtensionVoice>() {
        @Override
        public MsgExtensionVoice createFromParcel(Parcel source) {
            return new MsgExtensionVoice(source);
        }

        @Override
        public MsgExtensionVoice[] newArray(int size) {
            return new MsgExtensionVoice[size];
        }
    };

    /**
     * Copies id, fileName, both task flags, hasPlayed and direction. fileUrl, showVoiceText and
     * hasConverted keep their defaults in the copy, and nothing else is set here.
     */
    public MsgExtensionVoice(MsgExtensionVoice cloneMsgVoice) {
        this.id = cloneMsgVoice.id;
        this.fileName = cloneMsgVoice.fileName;
        this.taskFinished = cloneMsgVoice.taskFinished;
        this.taskFailed = cloneMsgVoice.taskFailed;
        this.hasPlayed = cloneMsgVoice.hasPlayed;
        this.direction = cloneMsgVoice.direction;
    }

    /**
     * With no name set, derives one as the voice directory plus "/" plus what
     * processMsgAdditionalData returns for the message body. It caches this in fileName, so
     * upload, download and later calls all use one path. This requires message to be set.
     */
    public String getVoiceFileName() {
        if (fileName == null || TextUtils.isEmpty(fileName)) {
            fileName = ConfigMgr.getInstance().getVoiceFileDir() + "/" + MsgAdditionalDataUtil.processMsgAdditionalData(message.getMessageBody());
        }
        return fileName;
    }

    public String getVoiceTime() {
        return "0";
    }

    /**
     * Both flags are needed: a fresh object (taskFinished false, taskFailed true) reads as not
     * failed, so a pending task is told apart from a failed one.
     */
    public boolean isTaskFailed() {
        return taskFinished && taskFailed;
    }

    public boolean hasPlayed() {
        return hasPlayed;
    }

    public void setHasPlayed() {
        // The early return keeps repeated calls from issuing another DB update.
        if (hasPlayed == true) return;
        hasPlayed = true;
        IMsgExtensionVoiceOperation op = CocoSDK.get().imOrmMgr().getMsgExtensionVoiceOperation();
        if (op != null) {
            op.updateVoiceMsg(this);
        }
    }

    public boolean isShowVoiceText() {
        return showVoiceText;
    }

    public void setShowVoiceText(boolean showVoiceText) {
        this.showVoiceText = showVoiceText;
    }

    public boolean isHasConverted() {
        return hasConverted;
    }

    public void setHasConverted(boolean hasConverted) {
        this.hasConverted = hasConverted;
    }

     public String getFileUrl() {
         return fileUrl;
     }

     public void setFileUrl(String fileUrl) {
         this.fileUrl = fileUrl;
     }

     @Override
    protected String getUpLoadFileName() {
        return getVoiceFileName();
    }

     @Override
     public boolean isStatusError() {
         // Only sent messages can be in error; a received voice message returns false whatever its
         // flags. A sent one stays in error until the upload has finished without failure and
         // stored a URL.
         return message.getDirection() == ICMessageDirection.SEND && (TextUtils.isEmpty(fileUrl) || !taskFinished || taskFailed);
     }

     /**
      * On failure only taskFinished is set, so taskFailed keeps its current value, which is true
      * after construction or resetTaskState.
      */
     protected void onUploadEvent(boolean result, String errMsg, String resourceUrl) {
        if (result) {
            taskFinished = true;
            taskFailed = false;
            fileUrl = resourceUrl;
        } else {
            taskFinished = true;
        }
        IMsgExtensionVoiceOperation op = CocoSDK.get().imOrmMgr().getMsgExtensionVoiceOperation();
        if (op != null) {
            op.updateVoiceMsg(this);
            //  update message state
        }
        // The DB write above happens on both outcomes. The rebuild and send below run only for a
        // finished, non-failed task.
        if (taskFailed || !taskFinished) {
            return;
        }
        MessageProtocol.MessageType messageType = MessageProtocol.MessageType.P2P_MESSAGE;
        // Group targets get a P2G message type, and every other target type gets P2P.
        if (message.chatSessionEntity.getTarget().getChatUserType() == ChatUserType.TOGROUP) {
            messageType = MessageProtocol.MessageType.P2G_MESSAGE;
        }
        HashMap map = new HashMap<>();
        map.put("resourceUrl", this.fileUrl);
        // Only the last path segment goes into the JSON, so "/voice/a1.amr" becomes "a1.amr". A
        // name with no '/' gives lastIndexOf -1 and is kept whole.
        map.put("fileName", fileName.substring(fileName.lastIndexOf('/') + 1));
        // Builds a VOICE_MESSAGE to the session's target user. The URL goes into the text content
        // and, together with the file name, into the JSON content.
        MessageProtocol.Message msg = MsgGenerate.generateMsgBuilder(messageType, message.chatSessionEntity.getTarget().getToUserId())
                .setContentType(MessageProtocol.ContentType.VOICE_MESSAGE).setTextContent(this.fileUrl).setJsonContent(JSON.toJSONString(map)).build();
        // The new body is saved before sending, so the stored message carries the URL whatever
        // sendMessage does.
        message.setMessageBody(msg);
        //  save updated message body
        IICMessageOperation msgOp = CocoSDK.get().imOrmMgr().getICMessageOperator();
        if (msgOp != null) {
            msgOp.updateMsg(this.message);
        }
         sendMessage(msg);//上传成功后发送。
    }

     @Override
     public void waitForTaskExit() {

     }

     /**
      * The URL field doubles as the file id for the id-based download route.
      */
     @Override
    protected String getDownloadFileId() {
        return fileUrl;
    }

    @Override
    protected String getDownloadFileName() {
        return getVoiceFileName();
    }

    /**
     * On failure only taskFailed is set and taskFinished keeps its value. A download that had
     * never finished still reads as not failed through isTaskFailed, while isTaskOk is false
     * either way.
     */
    protected void onDownloadEvent(boolean result, String errMsg) {
        if (result) {
            taskFailed = false;
            taskFinished = true;
        } else {
            taskFailed = true;
        }
        LogUtil.d("onDownloadEvent: ", result);
        IMsgExtensionVoiceOperation op = CocoSDK.get().imOrmMgr().getMsgExtensionVoiceOperation();
        if (op != null) {
            op.updateVoiceMsg(this);
            //  update message state
        }
    }

    @Override
    public long getId() {
        return id;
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
     * A voice object counts as valid only once its transfer has finished without failure.
     */
    @Override
    public boolean isExtensionObjValid() {
        return isTaskOk();
    }

    @Override
    public boolean isTaskOk() {
        return !taskFailed && taskFinished;
    }

    @Override
    public boolean isMsgSendFailed() {
        // True when the file task is fine but the message itself is in SENDFAILED. This separates
        // a failed message send from a failed file transfer.
        return message.getState() == ICMessageState.SENDFAILED && isTaskOk();
    }

    @Override
    public void resetTaskState() {
        // Restores the start state and persists it, so a retry begins like a new task.
        taskFinished = false;
        taskFailed = true;
        IMsgExtensionVoiceOperation op = CocoSDK.get().imOrmMgr().getMsgExtensionVoiceOperation();
        if (op != null) {
            op.updateVoiceMsg(this);
            //  update message state
        }
    }

    @Override
    public void setObjId(String objId) {
        // The object id is stored as fileUrl, so it feeds getDownloadFileId and the URL check in
        // download.
        super.setObjId(objId);
        this.fileUrl = objId;
    }

    @Override
    public void setObjName(String objName) {
        super.setObjName(objName);
        // Once a name is set here, getVoiceFileName returns it as is instead of deriving a path.
        this.fileName = objName;
    }


    /**
     * Before any S3 call: a missing file or no network fails at once, and a missing client
     * triggers a re-init that reruns this method.
     */
    @Override
    protected void executeSendTaskByS3Upload() {
        super.executeSendTaskByS3Upload();
        File uploadFile = new File(getUpLoadFileName());

        // Each failure branch in this method both stores the failed state through onUploadEvent
        // and tells listeners through notifyFailed.
        if (!uploadFile.exists()) {
            String errMsg = ApplicationUtils.getResources().getString(R.string.file_not_found);
            onUploadEvent(false, errMsg, "");
            notifyFailed(errMsg, id);
            return;
        }
        if (!NetWorkUtils.isNetWorkEnabled(ApplicationUtils.getApplicationContext())){
            String errMsg = ApplicationUtils.getApplicationContext().getString(R.string.upload_failed);
            onUploadEvent(false, errMsg, "");
            notifyFailed(errMsg, id);
            return;
        }
        // A null client changes no state here, since reInitS3Client reruns this whole method on
        // success.
        AmazonS3Client s3Client = S3Util.getS3Client();


        if (s3Client == null) {
            reInitS3Client();
            return;
        }

        String bucketName = S3Util.getBucketName();

        // MimetypesFileTypeMap looks the content type up from the file name.
        final MimetypesFileTypeMap mimeMap = new MimetypesFileTypeMap();
        String mimeType = mimeMap.getContentType(uploadFile);
        String fileNameMd5 = "";
        String suffix = null;

        // The key starts from the content hash, so the same recording with the same length maps to
        // the same object.
        fileNameMd5 = MD5Utils.getFileMD5(uploadFile);

        try {
            // The suffix keeps its dot: "v1.amr" with hash "ab12" and length 3200 gives the key
            // "ab12_3200.amr". A name without a dot makes substring throw, and the catch leaves
            // suffix null.
            suffix = uploadFile.getName().substring(uploadFile.getName().lastIndexOf("."), uploadFile.getName().length());

        } catch (StringIndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        // object key: md5 of the content, its length and the original suffix
        fileNameMd5 = fileNameMd5 + "_" + uploadFile.length() + suffix;

        try {
            // The metadata lookup acts as an existence check. When the key already exists, nothing
            // is uploaded and success is reported at once with the object's URL.
            ObjectMetadata objectMetadata = s3Client.getObjectMetadata(bucketName, fileNameMd5);
            if (objectMetadata != null) {
                String resourceUrl = s3Client.getResourceUrl(bucketName, fileNameMd5);
                // The URL handed out is the bucket URL rewritten onto the CDN domain by S3Util.
                String fileUrl = S3Util.replaceDomainAndPort(S3Util.getCdnDomain(),null,resourceUrl.toString());
                onUploadEvent(true, fileUrl,fileUrl);
                notifySuccess(getId());
            } else {
                ObjectMetadata metadata = new ObjectMetadata();
                metadata.setContentType(mimeType);
                metadata.setContentLength(uploadFile.length());
                // A null result is treated like a missing object and leads to an upload.
                uploadS3file(s3Client, bucketName, uploadFile, fileNameMd5);

            }
        } catch (AmazonS3Exception e) {
            // Status 404 means the object is missing and leads to an upload. Any other S3
            // error fails the send.
            if (e.getStatusCode() == HttpURLConnection.HTTP_NOT_FOUND) {
                uploadS3file(s3Client, bucketName, uploadFile, fileNameMd5);
            } else {
                e.printStackTrace();
                String errMsg = ApplicationUtils.getApplicationContext().getString(R.string.server_error);

                // Listeners get the server_error text, while the stored event gets upload_failed.
                onUploadEvent(false, ApplicationUtils.getApplicationContext().getString(R.string.upload_failed), "");
                notifyFailed(errMsg, id);

            }
        } catch (AmazonClientException e) {
            // AmazonS3Exception extends AmazonClientException, so this clause sees only the other
            // client errors. Java requires the subclass clause to come first.
            String errMsg = ApplicationUtils.getApplicationContext().getString(R.string.upload_failed);
            onUploadEvent(false, errMsg, "");
            notifyFailed(errMsg, id);
        } catch (StringIndexOutOfBoundsException e) {
            // An index error from any call in the try block fails the send like a server error.
            String errMsg = ApplicationUtils.getApplicationContext().getString(R.string.server_error);

            onUploadEvent(false, ApplicationUtils.getApplicationContext().getString(R.string.upload_failed), "");
            notifyFailed(errMsg, id);

        }
    }

    private void reInitS3Client() {
         // On success the send restarts from the file checks. On error the re-init message is both
         // stored and reported.
         S3Util.reInitS3Client(new IResultListener<String>() {
             @Override
             public void onSuccess(String fileURL) {
                 executeSendTaskByS3Upload();
             }

             @Override
             public void onError(int code, String msg) {
                 LogUtil.e("code:  " + code + "msg:" + msg);
                 onUploadEvent(false, msg, "");
                 notifyFailed(msg, id);
             }
         });
     }

    /**
     * Completion and failure are reported from the progress listener, not from the return of
     * putObject. An exception thrown by putObject is reported as a failure unless the listener
     * reported it.
     */
    private void uploadS3file(final AmazonS3Client s3Client, final String bucketName, final File file, final String fileNameMd5) {
         PutObjectRequest request = new PutObjectRequest(bucketName, fileNameMd5, file);
         // Shared by the listener and the catch below, so a FAILED progress event and an exception
         // from putObject together produce only one onUploadEvent and notifyFailed.
         final AtomicBoolean failReported = new AtomicBoolean(false);
         request.setGeneralProgressListener(new ProgressListener() {
             @Override
             public void progressChanged(ProgressEvent progressEvent) {
                 // On completion the URL is built the same way as on the existing-object path.
                 if (progressEvent.getEventCode() == ProgressEvent.COMPLETED_EVENT_CODE) {
                     GeneratePresignedUrlRequest request = new GeneratePresignedUrlRequest(bucketName,fileNameMd5);
                     String resourceUrl = s3Client.getResourceUrl(bucketName,fileNameMd5);
                     String fileUrl = S3Util.replaceDomainAndPort(S3Util.getCdnDomain(),null,resourceUrl.toString());
                     onUploadEvent(true, fileUrl, fileUrl);
                     notifySuccess(getId());
                 } else {
                     if (progressEvent.getEventCode() == ProgressEvent.FAILED_EVENT_CODE
                             && failReported.compareAndSet(false, true)) {
                         String errMsg = ApplicationUtils.getApplicationContext().getString(R.string.server_error);
                         LogUtil.d("MsgExtensionObject  onSuccess  notifyFailed");
                         onUploadEvent(false, ApplicationUtils.getApplicationContext().getString(R.string.upload_failed), "");
                         notifyFailed(errMsg, getId());
                     }
                 }
                 // Runs for every progress event, completion and failure included, with the file
                 // length as the total.
                 notifyProgress(file.length(), progressEvent.getBytesTransferred(), getId());
             }
         });
         try {
             s3Client.putObject(request);
         } catch (AmazonClientException e) {
             // compareAndSet lets whichever of the listener or this catch gets there first report
             // the failure.
             if (failReported.compareAndSet(false, true)) {
                 String errMsg = ApplicationUtils.getApplicationContext().getString(R.string.server_error);
                 onUploadEvent(false, ApplicationUtils.getApplicationContext().getString(R.string.upload_failed), "");
                 notifyFailed(errMsg, getId());
             }
         }
     }

     @Override
    public void upload(final String recType, final String toId) {
         // Alternative to the S3 path: uploads through FileUpload with the current user's uid and
         // reports through the same onUploadEvent and notify calls.
         FileUpload.uploadV2(getUpLoadFileName(), recType, toId, CocoSDK.get().getUserInfo().getUid(), new FileUpload.FileUploadCallback<HttpResult<FileUploadV2Res>>() {
            @Override
            public void returnCall(Call<HttpResult<FileUploadV2Res>> call) {
            }

            @Override
            public void onLoading(long totalSize, long progressSize) {
                // Progress is kept as a fraction, so 512 of 2048 bytes gives 0.25.
                taskProgress = progressSize / (float) totalSize;
                notifyProgress(totalSize, progressSize, id);
            }

            @Override
            public void onSuccess(Call<HttpResult<FileUploadV2Res>> call, Response<HttpResult<FileUploadV2Res>> response) {
                LogUtil.d("response=",response,",body=",response.body());
                if (response.isSuccessful() && response.body() != null) {
                    // Success needs an inner body, code "Y" and a non-empty getResId(). The stored
                    // URL is the returned resource URL with its host replaced.
                    if (response.body().getBody() != null && "Y".equals(response.body().getCode()) && !TextUtils.isEmpty(getResId())) {
                        String cdnUrlNew = NetHelper.replaceUrlHost(response.body().getBody().getResourceUrl(),"cdn.host.example");
                        onUploadEvent(true, getResId(), cdnUrlNew);
                        notifySuccess(id);
                    } else {
                        String errMsg = ApplicationUtils.getApplicationContext().getString(R.string.server_error);
                        // When present, the server's own message replaces the generic server_error
                        // text for listeners.
                        if (response.body().getMessage() != null) {
                            errMsg = response.body().getMessage();
                        }
                        LogUtil.d("MsgExtensionObject  onSuccess  notifyFailed");
                        onUploadEvent(false, ApplicationUtils.getApplicationContext().getString(R.string.upload_failed), "");
                        notifyFailed(errMsg, id);
                    }
                } else {
                    // Reached for an unsuccessful response or an empty body.
                    String errMsg = ApplicationUtils.getApplicationContext().getString(R.string.server_error);
                    onUploadEvent(false, ApplicationUtils.getApplicationContext().getString(R.string.upload_failed), "");
                    notifyFailed(errMsg, id);
                }
            }

            @Override
            public void onFailure(Call<HttpResult<FileUploadV2Res>> call, Throwable t) {
                LogUtil.d("onFailure ", t.getMessage());
                onUploadEvent(false, t.getMessage(), "");
                // The stored event gets the raw throwable message, and listeners get the one
                // mapped by ThrowableHandle.
                notifyFailed(ThrowableHandle.handleException(t).getMessage(), id);
            }
        }, true);
    }

     @Override
    public Call download() { //下载
        LogUtil.d("fileUrl: ", fileUrl);
        //判断是否为URL下载地址
        if(isValidUrl(fileUrl)){
            // A full URL goes to realDownloadV1 as is. Any other value is treated as a file id for
            // downloadV1, whose Call is kept in downloadCall.
            FileDownload.realDownloadV1( fileUrl, getDownloadFileName(), new FileDownload.FileDownloadCallback<ResponseBody>() {

                @Override
                public void onSuccess(Call<ResponseBody> call, Response<ResponseBody> response) {
                    onDownloadEvent(true, null);
                    notifySuccess(getId());
                }

                @Override
                public void onLoading(long total, long progress) {
                    notifyProgress(total, progress, getId());
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    onDownloadEvent(false, t.getMessage());
                    CoThrowable e = ThrowableHandle.handleException(t);
                    notifyFailed(e.getMessage(), getId());
                }
            });

        }
        else {
            downloadCall = FileDownload.downloadV1(getDownloadFileId(), getDownloadFileName(), new FileDownload.FileDownloadCallback<ResponseBody>() {

                @Override
                public void onSuccess(Call<ResponseBody> call, Response<ResponseBody> response) {
                    onDownloadEvent(true, null);
                    notifySuccess(getId());
                }

                @Override
                public void onLoading(final long total, final long progress) {
                    notifyProgress(total, progress, getId());
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    onDownloadEvent(false, t.getMessage());
                    notifyFailed(ThrowableHandle.handleException(t).getMessage(), getId());
                }
            });
        }
        return downloadCall;
    }

     @Override
    public boolean isResourceLegal() {
        // Legal only when fileUrl passes the same URL check that download uses, so a bare file id
        // counts as not legal.
        return isValidUrl(fileUrl);
    }

     @Override
     public String toString() {
        return "MsgExtensionVoice{" +
                "id=" + id +
                ", taskFinished=" + taskFinished +
                ", taskFailed=" + taskFailed +
                ", direction=" + direction +
                ", fileName=" + fileName +
                ", hasPlayed=" + hasPlayed +
                ", showVoiceText=" + showVoiceText +
                ", hasConverted=" + hasConverted +
                '}';
    }

    @Override
    public int describeContents() {
        // 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor exactly; showVoiceText and hasConverted
        // are left out.
        dest.writeLong(this.id);
        dest.writeString(this.fileName);
        dest.writeByte(this.taskFinished ? (byte) 1 : (byte) 0);
        dest.writeByte(this.taskFailed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasPlayed ? (byte) 1 : (byte) 0);
        dest.writeInt(this.direction);
        dest.writeString(this.fileUrl);
    }

}
