/*
 * Models the file behind a message that combines several sub-messages: a JSON list of entries that
 * is uploaded as one file when sending, and downloaded, decrypted and unpacked into hidden
 * sub-messages when received. Uploads go either through the HTTP path in upload() or the S3 path
 * in executeSendTaskByS3Upload and uploadS3file. Both paths end in onUploadEvent, which records
 * the outcome, persists it and, on success, rebuilds and sends the message body with the file URL.
 * Downloads end in onDownloadEvent, after which decryptCosFile and decodeJson rebuild the
 * sub-messages. The taskFinished/taskFailed pair is the shared state read by the status checks and
 * reset by resetTaskState and pauseTask.
 */
package com.alveren.service.message.core.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Base64;

import cn.hutool.core.collection.CollUtil;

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
import com.alveren.service.message.cmimlib.orm.dao.IMsgExtensionCombineMsgFileOperation;
import com.alveren.service.message.core.fun.chat.ChatSession;
import com.alveren.service.message.core.fun.chat.MsgUtil;
import com.alveren.service.message.core.fun.config.ConfigMgr;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.MD5Utils;
import com.alveren.service.message.core.util.MsgGenerate;
import com.alveren.service.message.core.util.S3Util;
import com.alveren.service.message.core.util.SandBoxManager;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.CodeUtil;
import com.fenlelia.androidcommonutils.FileUtil;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ThreadPollUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.activation.MimetypesFileTypeMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 负责上传文件，下载文件的信息
 */

public class MsgExtensionCombineMsgFile extends MsgExtensionObject {
    private static final String TAG = "MsgExtensionCombineMsgF";

    /**
     * Database key of this record, used for every getCombineFileMsg lookup and passed to every
     * notifySuccess, notifyFailed and notifyProgress call.
     */
    long id;
    /**
     * Local path of the downloaded file. It is also written through setObjName and generated
     * lazily by getFileName when empty.
     */
    String fileName;
    /**
     * Path of the file that uploads send, returned by getUpLoadFileName; its byte size becomes the
     * "size" property of the rebuilt message.
     */
    String fileEncrytPath;
    /**
     * Output path of decryptCosFile, which is then parsed by decodeJson.
     */
    String fileDecyptPath;
    /**
     * With taskFailed, encodes the task state: finished and not failed means success; both true
     * means failed or paused; not finished and failed means not yet run.
     */
    boolean taskFinished;
    boolean taskFailed;
    boolean fileEncypted;
    /**
     * Zero means the size is not known yet; getFileSize computes and caches it only while the
     * value is not above zero.
     */
    long fileSize =0;
    /**
     * Compared with 2 in getFileSize to decide whether an outgoing file's size is read from local
     * disk.
     */
    int direction =0;

    /**
     * Remote location of the uploaded file. It doubles as the download id and is also written by
     * setObjId.
     */
    String fileUrl;
    String fileType;

    String suffixName;

    /**
     * Starts in the not-run state, the same state resetTaskState restores, so isTaskOk is false
     * until a task succeeds.
     */
    public MsgExtensionCombineMsgFile() {
        taskFinished =false;
        taskFailed = true;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; booleans come back from single
     * bytes. No inherited field such as message is restored here.
     */
    protected MsgExtensionCombineMsgFile(Parcel in) {
        id = in.readLong();
        fileName = in.readString();
        fileEncrytPath = in.readString();
        fileDecyptPath = in.readString();
        taskFinished = in.readByte() != 0;
        taskFailed = in.readByte() != 0;
        fileEncypted = in.readByte() != 0;
        direction= in.readInt();
        fileSize = in.readLong();
        fileUrl = in.readString();
        fileType = in.readString();
        suffixName = in.readString();

    }

    /**
     * Copies only this class's fields. Strings are shared by reference, which is harmless because
     * they are immutable.
     */
    public MsgExtensionCombineMsgFile(MsgExtensionCombineMsgFile cloneMsgFile) {

        id = cloneMsgFile.id;
        fileName = cloneMsgFile.fileName;
        fileEncrytPath = cloneMsgFile.fileEncrytPath;
        fileDecyptPath = cloneMsgFile.fileDecyptPath;
        taskFinished = cloneMsgFile.taskFinished;
        taskFailed = cloneMsgFile.taskFailed;
        fileEncypted = cloneMsgFile.fileEncypted;
        direction= cloneMsgFile.direction;
        fileSize=cloneMsgFile.fileSize;

        fileUrl=cloneMsgFile. fileUrl;
        fileType =cloneMsgFile. fileType;
        suffixName = cloneMsgFile.suffixName;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    /**
     * Returns the raw cached byte count, which is 0 while unknown. getFileSize, by contrast,
     * formats the value and may compute it.
     */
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
     * True when either a local name or a remote URL is known.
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

    public boolean isFileEncypted() {
        return fileEncypted;
    }

    public void setFileEncypted(boolean fileEncypted) {
        this.fileEncypted = fileEncypted;
    }

    public void setId(long id) {
            this.id = id;
    }

    /**
     * Lazily assigns a local path of the form <fileDir>/<currentMillis>.<fileType> when none is
     * set, then caches it in the field. The path is saved to the stored record found by id through
     * setObjName, not by saving this instance. With no message attached, it returns an empty
     * string and generates nothing.
     */
    public String getFileName() {
        if(TextUtils.isEmpty(fileName)){
            if(message==null){
                LogUtil.e(TAG,"程序异常  message == null " );
                return "";
            }
            fileName = ConfigMgr.getInstance().getFileDir()+"/" + System.currentTimeMillis()+"." +fileType;
            IMsgExtensionCombineMsgFileOperation op = CocoSDK.get().imOrmMgr().getMsgExtensionCombineMsgFileOperation();
            if(op != null) {
              MsgExtensionCombineMsgFile combineMsgFile =op.getCombineFileMsg(getId());
                if(combineMsgFile!=null) {
                    combineMsgFile.setObjName(fileName);
                    op.updateCombineMsgFileMsg(combineMsgFile);
                }
            }

        }
        return fileName;
    }

    /**
     * Returns the field as it is, without the lazy generation, so the result may be null or empty.
     */
    public String getFilePath() {
        return fileName;
    }
    public String getFileEncrytPath() {
        return fileEncrytPath;
    }

    public void setFileEncrytPath(String fileEncrytPath) {
            this.fileEncrytPath = fileEncrytPath;
    }

    public String getFileDecyptPath() {
        return fileDecyptPath;
    }

    public void setFileDecyptPath(String fileDecyptPath) {
            this.fileDecyptPath = fileDecyptPath;
    }
    /**
     * Returns a formatted size. A positive cached value is only formatted. Otherwise the size is
     * read from the local file for outgoing messages (unless direction is 2) or for finished
     * downloads. In any other case, a background length query is started and the current value,
     * possibly still 0, is formatted and stored at once. A later call then sees the fetched size.
     */
    public String getFileSize() {
        if(fileSize>0){
            return FileUtil.formatFileSize(fileSize);
        }else{
            if(message==null){
                LogUtil.e(TAG,"程序异常   message == null");
                return "";
            }

            if((message.getDirection()== ICMessageDirection.SEND )&&direction!=2) {
                fileSize = FileUtil.getFileSize(getFileName());
            }else{
                if(isTaskOk()){
                    fileSize = FileUtil.getFileSize(getFileName());
                }else{
                    ThreadPollUtils.executeOnFixedThreadPool(new Runnable() {
                        @Override
                        public void run() {
                            // The debug switch picks between the two remote length queries; the V1
                            // query also receives the local file name.
                            if (!DebugMgr.isOpenFile()) {
                                fileSize =  FileDownload.getDownloadLengthV1(getDownloadFileId(),getFileName());
                            } else {
                                fileSize =  FileDownload.getDownloadLength(getDownloadFileId());
                            }
                        }
                    });
                }
            }
            // Stores the size on the record loaded by id. Without an operation object, only the
            // formatted value is returned.
            IMsgExtensionCombineMsgFileOperation op = CocoSDK.get().imOrmMgr().getMsgExtensionCombineMsgFileOperation();
            if(op == null ) {
                return FileUtil.formatFileSize(fileSize);
            }
            MsgExtensionCombineMsgFile combineMsgFile = op.getCombineFileMsg(getId());
            if(combineMsgFile!=null) {
                combineMsgFile.setFileSize(fileSize);
                op.updateCombineMsgFileMsg(combineMsgFile);
            }
            return FileUtil.formatFileSize(fileSize);
        }
    }

    /**
     * Uploads send the encrypted copy, not fileName.
     */
    @Override
    protected String getUpLoadFileName() {
        return getFileEncrytPath();
    }

    @Override
    public boolean isStatusError() {
        // Needs a non-null message. True for an outgoing message that has no URL yet or whose send
        // failed.
        return (message.getDirection()== ICMessageDirection.SEND )&&(TextUtils.isEmpty(fileUrl) || message.getState() == ICMessageState.SENDFAILED);
    }

    /**
     * Both branches mark the task finished. Failure also flags the owning message as SENDFAILED,
     * so message must be set on that path.
     */
    protected void onUploadEvent(boolean bSuccess, String fileId, String url) {
        if (bSuccess) {
            taskFinished = true;
            taskFailed = false;
            fileUrl = url;
        }else{
            taskFinished = true;
            taskFailed = true;
            this.message.setState(ICMessageState.SENDFAILED);
        }
        // Persisting comes first, so the stored record already holds the URL before the rebuilt
        // message is sent.
        updateToDataBase();
        if(!taskFailed&&taskFinished) {     //任务完成，并且成功，构造新消息发送
            if (message!=null) {
                LogUtil.d(TAG, "message fileUrl:  ", fileUrl , " fileEncypted :" , fileEncypted ," ");
                String originData = message.getMessageBody().getJsonContent();
                // Adds two properties to the existing JSON content. For example, {"a":1} becomes
                // {"a":1,"jsonFileUrl":"<url>","size":2048} for a 2048-byte encrypted file.
                JsonObject originObject = (new Gson()).fromJson(originData, JsonObject.class);
                originObject.addProperty("jsonFileUrl", url);
                originObject.addProperty("size", FileUtil.getFileSize(getFileEncrytPath()));
                LogUtil.d(TAG, "message jsonContent :  ", originObject.toString());
                // Builds the outgoing message from the original, the rewritten JSON, the original
                // text and the current sub-message id list. The original message is saved next,
                // and the new body is sent.
                ICMessage msg =  MsgGenerate.createCombineMsgBody(message,true,originObject.toString(),
                        message.getMessageBody().getTextContent(), (ArrayList) message.getSubMsgIdList(),this);
                IICMessageOperation op = CocoSDK.get().imOrmMgr().getICMessageOperator();
                if( op != null) {
                    op.updateMsg(message);
                }
                sendMessage(msg.getMessageBody());
            }
        }
    }

    /**
     * The remote URL serves as the download identifier.
     */
    @Override
    protected String getDownloadFileId() {
        return fileUrl;
    }

    @Override
    protected String getDownloadFileName() {
        return getFileName();
    }

    /**
     * A success that arrives after pauseTask is stored as failed, because isPaused is checked.
     * notifySuccess still fires, because it tests only bSuccess.
     */
    protected void onDownloadEvent(boolean bSuccess, String fileId) {
        LogUtil.d(TAG,"bSuccess " , bSuccess , "fileEncypted "  ,  fileEncypted );
        if(bSuccess&&!isPaused()){
            taskFailed =false;
        }else{
            taskFailed =true;
        }
        taskFinished =true;
        updateToDataBase();
        if(bSuccess){
            LogUtil.d(TAG, " fileName: " ,fileName);
            notifySuccess(getId());
        }
    }


    /**
     * 缓存数据到数据库
     */
    private  void updateToDataBase(){
        // Saves this instance as it is. The call is silently skipped when no operation object is
        // available.
        IMsgExtensionCombineMsgFileOperation op = CocoSDK.get().imOrmMgr().getMsgExtensionCombineMsgFileOperation();
        if(op != null) {
            op.updateCombineMsgFileMsg(this);
        }
    }

    /**
     * 解密
     */
    public void decryptCosFile(final IResultListener<List<ICMessage>> listener) {
        // Requires a downloaded file on disk; otherwise reports -1. The listener is used here
        // without a null check, so it must be non-null on this path.
        if(TextUtils.isEmpty(fileName)||!(new File(fileName).exists())){
            listener.onError(-1, "file not exist ");
            LogUtil.d(TAG, "decryptFile  file not exist:   " ,fileName);
            return;
        }
        // Decrypts into a fresh path. On success, it records the path, unpacks the JSON and
        // persists the record. Errors pass the decrypter's code and message to the listener.
        SandBoxManager.decryptOutFile(fileName, getDecryptPath(), new IResultListener<String>() {
            @Override
            public void onSuccess(String streamOut) {
                LogUtil.d(TAG,"decryptFile  onSuccess   解密成功  filePath =",streamOut,"   fileName =",getFileName());
                fileDecyptPath = streamOut;
                decodeJson(fileDecyptPath, listener);
                updateToDataBase();
            }
            @Override
            public void onError(int errorCode, String errorMsg) {
                LogUtil.e(TAG," decryptFile onError解密失败  code =" ,errorCode,"    msg=",errorMsg,"   getFileName =",getFileName());
                if(listener != null) {
                    listener.onError(errorCode, errorMsg);
                }

            }
        });
    }

    /**
     * Builds <fileDir>/decrypt/<currentMillis>.<fileType>, so each decrypt writes a separate file
     * unless two run in the same millisecond.
     */
    private String getDecryptPath() {
        return ConfigMgr.getInstance().getFileDir() + File.separator + "decrypt" +File.separator +
                System.currentTimeMillis() + "." + fileType;
    }

    /**
     * An empty path ends with notifySuccess for this id and never calls the listener.
     */
    private void decodeJson(String path, final IResultListener<List<ICMessage>> listener) {
        if(TextUtils.isEmpty(path)){
            notifySuccess(getId());
            return;
        }
        File jsonFile = new File(path);
        InputStream instream = null;
        StringBuilder fileContent = new StringBuilder("");
        try {
            instream = new FileInputStream(jsonFile);
            int ch;
            // Each byte is appended as one char, so byte values map one-to-one to chars 0–255 with
            // no charset decoding.
            while ((ch = instream.read()) != -1) {
                fileContent.append((char) ch);
            }
            instream.close();
        } catch (Exception e) {
            LogUtil.e(TAG, " ", e.getMessage());
            if(listener != null) {
                listener.onError(-1, e.getMessage());
            }
            return;
        } finally {
            if (instream != null) {
                try {
                    instream.close();
                } catch (Exception ignored) {
                }
            }
        }
        LogUtil.d(TAG, " decodeJson");
        Gson gson = new Gson();
        Type listType = new TypeToken<List<JsonObject>>() {
        }.getType();
        // Expects a JSON array of objects. A null or empty result is reported as -2 with the path.
        List<JsonObject> msgJsonList = gson.fromJson(fileContent.toString(), listType);
        if (CollUtil.isEmpty(msgJsonList)) {    // 防止空指针
            if (listener != null) {
                listener.onError(-2, "parse message is null, path is : " + path);
            }
            return;
        }
        ChatSession chatSession =null;
        // Looks up the chat session by the message's target user id. Any exception on the way,
        // such as a missing session entity, is reported as -1.
        try {
            String toId = message.getChatSessionEntity().getToUserId();
            chatSession = CocoSDK.get().chatManager().getChatSession(toId);
        } catch (Exception e) {
            if(listener != null) {
                listener.onError(-1, e.getMessage());
            }
            return;
        }

        // Clears the id list so it is rebuilt only from this file's entries, which keeps a
        // repeated decode from adding duplicates.
        message.getSubMsgIdList().clear();

        List<ICMessage> msgList = new ArrayList<ICMessage>();
        // For each entry, the base64 protobuf is decoded and turned into a message by the
        // session's handler. A temporary copy is marked invisible and as a sub-message, with
        // receive id 0. Its id is recorded, and the copy is handed to the session. Empty strings
        // are skipped, and unparsable protobuf entries are logged and skipped.
        for (JsonObject jsonObject : msgJsonList) {
            try {
                String protobuf = jsonObject.get("protobufBase64Str").getAsString();
                if(TextUtils.isEmpty(protobuf))
                    continue;

                byte[] protoBytes = Base64.decode(protobuf , Base64.NO_WRAP);
                MessageProtocol.Message protoMessage = MessageProtocol.Message.parseFrom(protoBytes);
                ICMessage icMessage = chatSession.getMsgHandler().getMsgByProtoMsg(protoMessage,1);
                MsgUtil.checkShouldBeSureMsgType(icMessage);
                ICMessage subMessage = MsgGenerate.createTmpMessage(icMessage);
                subMessage.addMsgType(ICMessageType.TYPE_INVISIBLE);
                subMessage.addMsgType(ICMessageType.TYPE_SUB_MSG);
                subMessage.setRcvId(0L);
                msgList.add(subMessage);
                message.getSubMsgIdList().add(subMessage.getMsgId());
                chatSession.handleReceiveMsg(subMessage);
            } catch (InvalidProtocolBufferException e) {
                LogUtil.e(TAG, " ", e.getMessage());
            }
        }

        // The listener receives the sub-messages before the parent is saved with its new id list.
        if (listener != null) {
            listener.onSuccess(msgList);
        }
        IICMessageOperation op = CocoSDK.get().imOrmMgr().getICMessageOperator();
        if( op != null) {
            op.updateMsg(message);
        }
    }

    @Override
    public long getId() {
        return  id;
    }

    /**
     * Clears uploadCall and keeps the returned call in downloadCall so pauseTask can cancel it. A
     * fileUrl that passes isValidUrl is fetched directly to getFileName(); otherwise it is used as
     * a file id. On failure, onDownloadEvent runs before notifyFailed, so the failed state is
     * stored first.
     */
    @Override
    public Call download() {
        LogUtil.d(TAG, " download : " , fileUrl);
        uploadCall = null;
        if(isValidUrl(fileUrl)) {
            downloadCall =FileDownload.realDownloadV1(fileUrl, getFileName(), new FileDownload.FileDownloadCallback<ResponseBody>() {
                @Override
                public void onSuccess(Call<ResponseBody> call, Response<ResponseBody> response) {
                    onDownloadEvent(true, null);
                    LogUtil.d(TAG, "onDownloadEvent ");
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    LogUtil.d(TAG, "onFailure ");
                    onDownloadEvent(false, t.getMessage());
                    CoThrowable coThrowable = ThrowableHandle.handleException(t);
                    notifyFailed(coThrowable.getMessage(), getId());
                }

                @Override
                public void onLoading(final long itemLength, final long sumLength) {
                    notifyProgress(itemLength, sumLength, getId());
                }
            });
        }else{
            downloadCall =FileDownload.downloadV1(getDownloadFileId(), getDownloadFileName(), new FileDownload.FileDownloadCallback<ResponseBody>() {
                @Override
                public void onSuccess(Call<ResponseBody> call, Response<ResponseBody> response) {
                    onDownloadEvent(true, null);
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    onDownloadEvent(false, t.getMessage());
                    LogUtil.d(TAG,"onFailure    getMessage =",t.getMessage());
                    notifyFailed(ThrowableHandle.handleException(t).getMessage(), getId());
                }

                @Override
                public void onLoading(final long itemLength, final long sumLength) {
                    notifyProgress(itemLength, sumLength, getId());
                }
            });
        }
        return downloadCall;
    }

    /**
     * Names the S3 object after its content, so identical files share one object. For example, MD5
     * "ab12…", 2048 bytes and ".json" give "ab12…_2048.json". If an object with that key already
     * exists, its URL is reused with no upload. A 404 leads to an upload, and other errors fail
     * the task.
     */
    @Override
    protected void executeSendTaskByS3Upload() {
        super.executeSendTaskByS3Upload();

        downloadCall = null;
        LogUtil.d(TAG, "uploadFilePath:  " ,getUpLoadFileName());
        File uploadFile = new File(getUpLoadFileName());
        // A missing source file fails the task at once and never reaches S3.
        if(!uploadFile.exists()){
            String errorString = ApplicationUtils.getResources().getString(R.string.file_not_found);
            onUploadEvent(false,ApplicationUtils.getApplicationContext().getString(R.string.upload_failed),"");
            notifyFailed(errorString, getId());
            return;
        }
        AmazonS3Client client = S3Util.getS3Client();
        String bucket = S3Util.getBucketName();
        MimetypesFileTypeMap fileTypeMap = new MimetypesFileTypeMap();
        String contentType = fileTypeMap.getContentType(uploadFile);
        String fileNameMd5 = MD5Utils.getFileMD5(uploadFile);
        String fileNameSuffix = null;
        try {
            // A name without a dot makes lastIndexOf return -1, and substring throws. The suffix
            // then stays null, and the key ends in "null", e.g. "ab12…_2048null".
            fileNameSuffix = uploadFile.getName().substring(uploadFile.getName().lastIndexOf("."), uploadFile.getName().length());
        } catch (StringIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        String fileNameMd5WithSuffix = fileNameMd5 + "_" + uploadFile.length() + fileNameSuffix;
        try {
            ObjectMetadata metaObj = client.getObjectMetadata(bucket, fileNameMd5WithSuffix);
            if (metaObj != null) {
                //已存在直接返回链接
                String resourceUrl = client.getResourceUrl(bucket, fileNameMd5WithSuffix);
                // Swaps the host and port of the S3 resource URL for the CDN domain, so the stored
                // URL points at the CDN.
                String url = S3Util.replaceDomainAndPort(S3Util.getCdnDomain(), null, resourceUrl.toString());
                onUploadEvent(true,url,url);
                notifySuccess(getId());
            } else {
                ObjectMetadata metadata = new ObjectMetadata();
                metadata.setContentType(contentType);
                metadata.setContentLength(uploadFile.length());
                uploadS3file(client, bucket, uploadFile, fileNameMd5WithSuffix);
            }
        } catch (AmazonS3Exception e1) {
            // Only status 404 is taken to mean the object is absent, which
            // leads to a fresh upload. Any other S3 error fails the upload.
            if (e1.getStatusCode() == HttpURLConnection.HTTP_NOT_FOUND) {
                uploadS3file(client, bucket, uploadFile, fileNameMd5WithSuffix);
            } else {
                e1.printStackTrace();
                String errorString = ApplicationUtils.getApplicationContext().getString(R.string.server_error);
                onUploadEvent(false,ApplicationUtils.getApplicationContext().getString(R.string.upload_failed),"");
                notifyFailed(errorString, getId());
            }
        } catch (AmazonClientException e) {
            onUploadEvent(false,ApplicationUtils.getApplicationContext().getString(R.string.upload_failed),"");
            notifyFailed(ApplicationUtils.getApplicationContext().getString(R.string.server_error), getId());
        } catch (StringIndexOutOfBoundsException e) {
            String errorString = ApplicationUtils.getApplicationContext().getString(R.string.server_error);
            onUploadEvent(false,ApplicationUtils.getApplicationContext().getString(R.string.upload_failed),"");
            notifyFailed(errorString, getId());
        }

    }

    /**
     * Puts the file under the content-derived key. The outcome comes from progress events and from
     * exceptions thrown by putObject; failReported makes sure only one of the two reports a
     * failure.
     */
    private void uploadS3file(final AmazonS3Client client, final String bucket, final File uploadFile, final String fileNameMd5WithSuffix) {
        PutObjectRequest putObjectRequest = new PutObjectRequest(bucket, fileNameMd5WithSuffix, uploadFile);
        final AtomicBoolean failReported = new AtomicBoolean(false);
        //设置进度监听器。此接口用于监听上传下载流程中的传输量变化。
        putObjectRequest.setGeneralProgressListener(new ProgressListener() {
            @Override
            public void progressChanged(ProgressEvent progressEvent) {
                // Event code 4 takes the success path and publishes the CDN URL. Event code 8
                // takes the failure path only if no failure has been reported yet.
                if (progressEvent.getEventCode() == 4) {
                    GeneratePresignedUrlRequest generatePresignedUrlRequest = new GeneratePresignedUrlRequest(bucket, fileNameMd5WithSuffix);
                    String resourceUrl = client.getResourceUrl(bucket, fileNameMd5WithSuffix);
                    String url = S3Util.replaceDomainAndPort(S3Util.getCdnDomain(), null, resourceUrl.toString());
                    onUploadEvent(true, url, url);
                    notifySuccess(getId());
                } else if (progressEvent.getEventCode() == 8 && failReported.compareAndSet(false, true)) {
                    String errorString = ApplicationUtils.getApplicationContext().getString(R.string.server_error);
                    LogUtil.d(TAG, "MsgExtensionObject  onSuccess  notifyFailed");
                    onUploadEvent(false, ApplicationUtils.getApplicationContext().getString(R.string.upload_failed), "");
                    notifyFailed(errorString, getId());
                }
                // Runs for every event, with the file length as the first value and the bytes
                // transferred so far as the second.
                notifyProgress(uploadFile.length(), progressEvent.getBytesTransferred(), getId());
            }
        });
        // putObject runs on the calling thread until the transfer ends. The listener above
        // delivers the outcome; a throw it has not reported is reported here.
        try {
            // Blocks the calling thread until the transfer ends or throws.
            client.putObject(putObjectRequest);
        } catch (AmazonClientException e) {
            if (failReported.compareAndSet(false, true)) {
                onUploadEvent(false, ApplicationUtils.getApplicationContext().getString(R.string.upload_failed), "");
                notifyFailed(ApplicationUtils.getApplicationContext().getString(R.string.server_error), getId());
            }
        }
    }

    /**
     * HTTP upload path. Success requires an HTTP success, a non-null body and inner body, code "Y"
     * and a non-empty getResId(). The resource URL's host is rewritten before it is stored as
     * fileUrl. Any other response fails the task, using the server's message when one is present.
     */
    @Override
    public void upload(String chatType,  String chatTargetId) {
        downloadCall = null;
        LogUtil.d(TAG, "uploadFilePath:  " ,getUpLoadFileName());
        FileUpload.uploadV2(getUpLoadFileName(), chatType, chatTargetId, CocoSDK.get().getUserInfo().getUid(),
                new FileUpload.FileUploadCallback<HttpResult<FileUploadV2Res>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<FileUploadV2Res>> call, Response<HttpResult<FileUploadV2Res>> response) {
                        LogUtil.d(TAG, "fileUpload response=" , response, ",body=",response.body());
                        if(response.isSuccessful()&&response.body()!=null){
                            if((response.body().getBody()!=null) &&"Y".equals(response.body().getCode())&&!TextUtils.isEmpty(getResId())){
                                String url =NetHelper.replaceUrlHost(response.body().getBody().getResourceUrl(), "files-cdn.example" );
                                onUploadEvent(true,getResId(), url);
                                notifySuccess(getId());
                            }else{

                                String errorString= (response.body().getMessage()!=null)?response.body().getMessage():
                                        ApplicationUtils.getApplicationContext().getString(R.string.server_error);
                                LogUtil.d(TAG, "MsgExtensionObject  onSuccess  notifyFailed");
                                onUploadEvent(false, ApplicationUtils.getApplicationContext().getString(R.string.upload_failed), "");
                                notifyFailed(errorString, getId());
                            }
                        }else{
                            String errorString = ApplicationUtils.getApplicationContext().getString(R.string.server_error);
                            onUploadEvent(false, ApplicationUtils.getApplicationContext().getString(R.string.upload_failed), "");
                            notifyFailed(errorString, getId());
                        }
                    }

                    @Override
                    public void onLoading(final long total, final long progress) {
                        float current = progress;
                        // Float division gives a fraction, e.g. 512 of 2048 gives 0.25. A total of
                        // 0 yields NaN or Infinity rather than an exception.
                        taskProgress = current / total;
                        notifyProgress(total, current , getId());
                    }

                    @Override
                    public void returnCall(Call<HttpResult<FileUploadV2Res>> call) {
                        LogUtil.d(TAG, " returnCall  ");
                        // Keeps the live call so pauseTask can cancel the upload.
                        uploadCall = call;
                    }

                    @Override
                    public void onFailure(Call<HttpResult<FileUploadV2Res>> call, Throwable t) {
                        LogUtil.d(TAG, "fileUpload   onFailure " , t.getMessage());
                        onUploadEvent(false, t.getMessage(), "");
                        uploadCall = call;
                        notifyFailed(ThrowableHandle.handleException(t).getMessage(), getId());
                    }
                }, true);
    }

    @Override
    public boolean isMsgSendFailed() {
        // Unlike isStatusError, this is true only when a URL already exists, meaning the file was
        // uploaded but the message send failed.
        return (message.getDirection()== ICMessageDirection.SEND )&&!TextUtils.isEmpty(fileUrl) && message.getState() == ICMessageState.SENDFAILED;
    }

    @Override
    public boolean isExtensionObjValid() {
        // Calling getFileName may generate and persist a local name as a side effect.
        return checkLocalFileExist(getFileName())||!TextUtils.isEmpty(getFileUrl());
    }

    @Override
    public boolean isTaskOk() {
        // Requires the success flag pair and the file still present on disk. A deleted file
        // therefore counts as not done.
        return  !taskFailed&&taskFinished&& !TextUtils.isEmpty(getFileName())&&(new File(getFileName()).exists());
    }

    @Override
    public void resetTaskState(){
        // Restores the constructor's not-run state and persists it.
        taskFinished = false;
        taskFailed = true;
        updateToDataBase();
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

    public boolean isTaskFailed(){
        // True only when finished and failed. The not-run state (not finished, failed) is not
        // reported as failed.
        return taskFinished && taskFailed? true: false;
    }

    @Override
    public void setObjId(String objId) {
        super.setObjId(objId);
        // Mirrors the object id into fileUrl, so the id is also the download location.
        fileUrl = objId;
    }

    @Override
    public void setObjName(String objName) {
        super.setObjName(objName);
        // Mirrors the name into fileName; getFileName relies on this when it saves a generated
        // path.
        fileName = objName;
    }

    public boolean checkLocalFileExist(String filePath){
        return !TextUtils.isEmpty(filePath)&&(new File(filePath).exists());
    }

    /**
     * Only one active call is handled, and download takes precedence. Cancelling a download
     * deletes the partial file and clears fileName, so the next getFileName generates a new path.
     * Either way, the task ends marked paused, finished and failed, is removed from TasksMgr and
     * is persisted.
     */
    public void pauseTask(){
        if(downloadCall!=null) {
            if(!downloadCall.isCanceled()){

            downloadCall.cancel();
            File file = new File(getFileName());
            if(file.exists()){
                boolean deleteRet = file.delete();
                LogUtil.d(TAG,"LoadingDialog  downloadCall callCancel delete =",deleteRet,"    getFileName=",getFileName());
            }
            fileName ="";
            }
        }else if(uploadCall!=null){
            if(!uploadCall.isCanceled()) {
                LogUtil.d(TAG, " uploadCall callCancel ");
                uploadCall.cancel();
            }
        }
        setPaused(true);
        taskFailed = true;
        taskFinished = true;
        TasksMgr.getInstance().deleteTask(this);
        updateToDataBase();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must stay in step with the Parcel constructor; changing one side without
        // the other shifts every later field.
        dest.writeLong(id);
        dest.writeString(fileName);
        dest.writeString(fileEncrytPath);
        dest.writeString(fileDecyptPath);
        dest.writeByte((byte) (taskFinished ? 1 : 0));
        dest.writeByte((byte) (taskFailed ? 1 : 0));
        dest.writeByte((byte) (fileEncypted ? 1 : 0));
        dest.writeInt(direction);
        dest.writeLong(fileSize);
        dest.writeString(fileUrl);
        dest.writeString(fileType);
        dest.writeString(suffixName);
    }

    /**
     * Required by Parcelable; rebuilds instances through the Parcel constructor.
     */
    public static final Parcelable.Creator<MsgExtensionCombineMsgFile> CREATOR = new Parcelable.Creator<MsgExtensionCombineMsgFile>() {
        @Override
        public MsgExtensionCombineMsgFile createFromParcel(Parcel in) {
            return new MsgExtensionCombineMsgFile(in);
        }

        @Override
        public MsgExtensionCombineMsgFile[] newArray(int size) {
            return new MsgExtensionCombineMsgFile[size];
        }
    };

    @Override
    public String toString() {
        // Paths and URLs go through CodeUtil.getLogFilePath, and the suffix is logged as an MD5.
        // The sender id falls back to " null " when no message or body is attached.
        return "MsgExtensionFile{" +
                "id=" + id +
                ", fileName=" + CodeUtil.getLogFilePath(fileName) +
                ", fileEncrytPath=" + CodeUtil.getLogFilePath(fileEncrytPath) +
                ", fileDecyptPath=" + CodeUtil.getLogFilePath(fileDecyptPath) +
                ", fileEncypted=" + fileEncypted +
                ", taskFinished=" + taskFinished +
                ", taskFailed=" + taskFailed +
                ", fileSize=" + fileSize +
                ", direction=" + direction +
                ", isPaused=" + isPaused() +
                ", fileUrl=" + CodeUtil.getLogFilePath(fileUrl) +
                ", suffixName=" + CodeUtil.getLogStringMD5(suffixName) +
                ", fileType=" + fileType +
                ", senderId=" + ((message!=null&&message.getMessageBody()!=null)?message.getMessageBody().getSenderId():" null ") +
                '}';
    }

    @Override
    public void waitForTaskExit() {
    }
}
