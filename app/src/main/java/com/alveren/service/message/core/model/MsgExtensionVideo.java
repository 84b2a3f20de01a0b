/*
 * Models the video attachment of a chat message and drives its transfers. A download streams the
 * file to a new timestamped path in the video directory and records the outcome. A send uploads a
 * thumbnail and the video, either through the HTTP file service (upload starts both together) or
 * through S3 (executeSendTaskByS3Upload uploads the thumbnail first, then the video, and skips any
 * object whose content-derived key already exists). Every upload outcome goes through
 * onUploadEvent, which updates the shared flags taskFinished, taskFailed and snapFinished, saves
 * the object, and builds, stores and sends the message body once both parts have succeeded.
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
import com.amazonaws.services.s3.model.GetObjectMetadataRequest;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.alveren.service.message.cmimlib.CoThrowable;
import com.alveren.service.message.cmimlib.R;
import com.alveren.service.message.cmimlib.ThrowableHandle;
import com.alveren.service.message.cmimlib.bean.file.FileUploadV2Res;
import com.alveren.service.message.cmimlib.bean.server.HttpResult;
import com.alveren.service.message.cmimlib.chat.TasksMgr;
import com.alveren.service.message.cmimlib.http.NetHelper;
import com.alveren.service.message.cmimlib.http.file.FileDownload;
import com.alveren.service.message.cmimlib.http.file.FileUpload;
import com.alveren.service.message.cmimlib.orm.dao.IICMessageOperation;
import com.alveren.service.message.cmimlib.orm.dao.IMsgExtensionVideoOperation;
import com.alveren.service.message.core.fun.config.ConfigMgr;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.MD5Utils;
import com.alveren.service.message.core.util.MsgAdditionalDataUtil;
import com.alveren.service.message.core.util.MsgGenerate;
import com.alveren.service.message.core.util.S3Util;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.FileUtil;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.NetWorkUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * @类说明：视频消息
 */
public class MsgExtensionVideo extends MsgExtensionObject {

    /**
     * Video is the basic information needed by the video message type.
     */
    long id;
    /**
     * attach path
     */
    String fileName;

    /**
     * True once the current transfer has ended, whether it succeeded or not. A failed thumbnail
     * also sets it, which ends the whole send.
     */
    boolean taskFinished;

    /**
     * Read together with taskFinished: isTaskOk needs this false and taskFinished true. pauseTask
     * and resetTaskState both set it true.
     */
    boolean taskFailed;

    // Set once the thumbnail of the current upload has succeeded; sending also waits for it.
    boolean snapFinished;

    /**
     * Starts at 0. The constructor that takes an ICMessage sets it to 2. It is written to the
     * Parcel and copied by the copy constructor.
     */
    int direction =0;

    /**
     * Remote address of the video. It is filled by setObjId, by the JSON key resourceUrl, or by a
     * successful video upload, and isExtensionObjValid and isMsgSendFailed read it.
     */
    String fileUrl;

    /**
     * Duration, width, height and rotation are kept as strings exactly as setJsonContent reads
     * them from the message JSON.
     */
    String duration;

    String width;

    String height;

    String rotation;

    /**
     * Set from the JSON key videoSnapUrl, or by onUploadEvent after a thumbnail upload succeeds.
     */
    String snapFileUrl;

    /**
     * Local path of the thumbnail image. Both upload paths read it, and a missing file fails the
     * send before any video bytes are sent.
     */
    String snapFileName;

    /**
     * Only stored and carried here, from JSON, the Parcel or a copy. The S3 keys are computed from
     * the files themselves, not from this field.
     */
    String videoFileMD5;

    /**
     * Not written to the Parcel and not copied by the copy constructor, so both of those start it
     * at 0.
     */
    long msgTime=0;
    @Override
    protected String getUpLoadFileName() {
        // The HTTP upload path sends this local video path.
        return fileName;
    }

    @Override
    public long getId() {
        return id;
    }

    /**
     * Tells onUploadEvent which part of a send finished, so the matching flags and URL field
     * change. The int code is stored but not read in this class.
     */
    public enum UploadType{

        UPLOAD_VIDEO(0),
        UPLOAD_SNAP(1);

        int type;
        UploadType(int type){
            this.type = type;
        }
    }

    public MsgExtensionVideo() {
    }

    @Override
    public Call download() {

        //set download file path
        fileName =
                ConfigMgr.getInstance().getVideoFileDir() + File.separator + System.currentTimeMillis() + ".mp4";

        // FileDownload writes into getFileName(), the path set just above, e.g.
        // "<videoDir>/1700000000000.mp4". The returned Call is also kept in downloadCall so that
        // pauseTask can cancel it.
        downloadCall =
                FileDownload.realDownloadV1(fileUrl, getFileName(), new FileDownload.FileDownloadCallback<ResponseBody>() {
                    @Override
                    public void onSuccess(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Records the result and saves it before listeners are told, so a listener
                        // that reloads the message sees the finished state.
                        onDownloadEvent(true,null);
                        notifySuccess(getId());
                    }

                    @Override
                    public void onLoading(long total, long progress) {
                        notifyProgress(total,progress,getId());
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        onDownloadEvent(false, t.getMessage());
                        // ThrowableHandle turns the raw throwable into the message shown to
                        // listeners, while the raw message only reaches onDownloadEvent.
                        CoThrowable coThrowable = ThrowableHandle.handleException(t);
                        notifyFailed(coThrowable.getMessage(),getId());
                    }
                });
        return downloadCall;
    }

    /**
     * Marks the download as finished and saves the object. On failure fileName is cleared, so
     * checkLocalFileExist turns false and isExtensionObjValid falls back on fileUrl alone. strData
     * is not used.
     */
    private void onDownloadEvent(boolean success, String strData) {
        taskFinished = true;
        if (success) {
            taskFailed = false;
        } else {
            taskFailed = true;
            //clear the file path to restore the download status.
            this.fileName = "";
        }
        // When the video DAO is null the state stays only in memory.
        IMsgExtensionVideoOperation imMsgExtensionVideoOperation = CocoSDK.get().imOrmMgr().
                getMsgExtensionVideoOperation();
        //persist the download status
        if (imMsgExtensionVideoOperation != null) {
            imMsgExtensionVideoOperation.updateVideoMsg(MsgExtensionVideo.this);
        }

    }

    @Override
    public void setObjName(String objName) {
        // The object name doubles as the local video path.
        super.setObjName(objName);
        fileName = objName;
    }

    @Override
    public void setObjId(String objId) {
        super.setObjId(objId);
        // The object id doubles as the remote video URL.
        fileUrl = objId;
    }

    public MsgExtensionVideo(ICMessage message) {
        // The message text content is taken as the video URL. A resourceUrl key in the JSON
        // content, applied below, replaces it.
        setObjId(message.getMessageBody().getTextContent());
        setDirection(2);
        setOriginalFileName(MsgAdditionalDataUtil.processMsgAdditionalData(message.getMessageBody()));
        setICMessage(message);
        if(message.getMessageBody().hasJsonContent()){
            // Passes this as the target, so the parsed fields land on the new object.
            setJsonContent(this, message.getMessageBody().getJsonContent());
        }
    }



    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    @Override
    public boolean isExtensionObjValid() {
        // Valid when either copy of the video can be reached: a local file that exists, or a known
        // remote URL.
        return checkLocalFileExist() || !TextUtils.isEmpty(getFileUrl());
    }

    public boolean checkLocalFileExist(){
        // An empty or null path counts as absent without touching the file system.
        return !TextUtils.isEmpty(fileName)
                && new File(fileName).exists();
    }


    @Override
    protected void executeSendTaskByS3Upload() {
        // The flags are reset after the superclass runs, so its steps see the old state. Clearing
        // snapFinished makes onUploadEvent wait for a fresh thumbnail result before sending.
        super.executeSendTaskByS3Upload();
        taskFinished = false;
        snapFinished = false;
        //upload snap then video
        uploadVideoThumbnailThenVideoByS3(snapFileName);
    }


    /**
     * Second stage of the S3 send. It builds a key from the video's content, reuses an object that
     * already exists under that key, and otherwise puts the file. Each exit reports through
     * onUploadEvent as UPLOAD_VIDEO, which ends or sends the task.
     */
    private void uploadVideoByS3() {
        File videoFile = new File(fileName);
        // A missing video file fails at once with file_not_found, before the network or the client
        // is checked.
        if (!videoFile.exists()) {
            String strdata = ApplicationUtils.getResources().getString(R.string.file_not_found);
            onUploadEvent(false, strdata, "", UploadType.UPLOAD_VIDEO);
            notifyFailed(strdata, getId());
            return;
        }

        AmazonS3Client s3ClientLocal = S3Util.getS3Client();
        LogUtil.d(" s3ClientLocal:" + s3ClientLocal);
        // With no network the upload fails before any S3 request is made.
        if(!NetWorkUtils.isNetWorkEnabled(ApplicationUtils.getApplicationContext())){
            onUploadError();
            return;
        }
        // A null client starts an asynchronous re-initialisation. The empty thumbnail argument
        // makes the retry call this method again rather than upload the thumbnail a second time.
        if(s3ClientLocal==null){
            reInitS3Client("");
            return;
        }
        String bucketNameLocal = S3Util.getBucketName();
        String fileNameMd5;
        // Hashing reads the whole video file, on the calling thread, before any request is made.
        fileNameMd5 = MD5Utils.getFileMD5(videoFile);
        String fileType = null;
        try {
            // Takes the extension including its dot, e.g. "clip.mp4" gives ".mp4". A name with no
            // dot makes substring throw, which is caught here and leaves fileType null.
            fileType = videoFile.getName().substring(videoFile.getName().lastIndexOf("."), videoFile.getName().length());
        }catch (StringIndexOutOfBoundsException e){
            e.printStackTrace();
        }

        // The S3 key is the content hash, an underscore, the byte length and the extension, e.g.
        // "<md5>_1048576.mp4" for a 1,048,576-byte mp4. Identical files map to the same key.
        fileNameMd5 = fileNameMd5 + "_" + videoFile.length() + fileType;
        try {
            // A lookup of an existing key lets an earlier upload of the same content be reused
            // without sending the bytes again.
            ObjectMetadata objectMetadata = s3ClientLocal.getObjectMetadata(bucketNameLocal, fileNameMd5);
            //if file exit ,send file url
            if (objectMetadata != null) {
                String s3BucketUrl = s3ClientLocal.getResourceUrl(bucketNameLocal, fileNameMd5);
                // Rewrites the bucket URL onto the CDN domain with a null port. That rewritten URL
                // becomes fileUrl.
                String fixUrl = S3Util.replaceDomainAndPort(S3Util.getCdnDomain(),null,s3BucketUrl.toString());
                onUploadEvent(true,fixUrl,fixUrl,UploadType.UPLOAD_VIDEO);
                notifySuccess(getId());
            } else {
                uploadS3VideoFile(videoFile,s3ClientLocal,bucketNameLocal,fileNameMd5);
            }
        }catch (AmazonS3Exception amazonS3Exception){
            // Status 404 means the key is absent, so the file is uploaded. Any other S3
            // error ends the video upload as failed.
            if(amazonS3Exception.getStatusCode() == HttpURLConnection.HTTP_NOT_FOUND){
                // Key does not exit.
                uploadS3VideoFile(videoFile,s3ClientLocal,bucketNameLocal,fileNameMd5);
            }else{
                amazonS3Exception.printStackTrace();
                String strdata = ApplicationUtils.getApplicationContext().
                        getString(R.string.server_error);
                onUploadEvent(false, ApplicationUtils.getApplicationContext().
                        getString(R.string.upload_failed), "",UploadType.UPLOAD_VIDEO);
                notifyFailed(strdata, getId());

            }
        }catch (AmazonClientException e){
            onUploadError();
        }
    }

    /**
     * Asks S3Util to build a new client and then restarts from the right stage. A non-empty
     * thumbnail path reruns the thumbnail-then-video chain, and an empty one retries only the
     * video. If the rebuild fails, the task ends as a video failure.
     */
    private void reInitS3Client(final String thumbnailFile) {
        S3Util.reInitS3Client(new IResultListener<String>() {
            @Override
            public void onSuccess(String data) {
                //client ready, retry the upload
                if(!TextUtils.isEmpty(thumbnailFile)){
                    uploadVideoThumbnailThenVideoByS3(thumbnailFile);
                }else {
                    uploadVideoByS3();
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                LogUtil.e("code:  " + errorCode + "msg:" + msg);
                onUploadError();
            }
        });
    }

    /**
     * Shared failure path for S3 problems. The upload_failed text goes into onUploadEvent, which
     * only logs it, while listeners receive server_error.
     */
    private void onUploadError() {
        String strdata = ApplicationUtils.getApplicationContext().
                getString(R.string.server_error);
        onUploadEvent(false, ApplicationUtils.getApplicationContext().
                getString(R.string.upload_failed), "", UploadType.UPLOAD_VIDEO);
        notifyFailed(strdata, getId());
    }

    /**
     * Metadata is set before the put, with the content length taken from the file so the SDK knows
     * the stream size in advance. The key also goes into Content-Disposition.
     */
    private void uploadS3VideoFile(File videoFile, AmazonS3Client s3ClientLocal, String bucketNameLocal, String fileNameMd5) {
        ObjectMetadata objectMetadata = new ObjectMetadata();
        objectMetadata.setContentType("video/mp4");
        objectMetadata.setContentDisposition(fileNameMd5);
        objectMetadata.setContentLength(videoFile.length());
        uploadS3file(s3ClientLocal, bucketNameLocal, videoFile, fileNameMd5,UploadType.UPLOAD_VIDEO, objectMetadata);
    }

    /**
     * Opens a stream on the file, wraps it in a put request, and calls the overload below with a
     * new failure guard. The stream is closed only after that call returns, which works because
     * putObject blocks until the transfer ends. The catch blocks report the failure under the
     * given uploadType.
     */
    private void uploadS3file(final AmazonS3Client s3ClientLocal, final String bucketNameLocal,
                              final File videoFile, final String fileNameMd5
            , final UploadType uploadType, ObjectMetadata objectMetadata) {
        try {
            InputStream inputStream = new FileInputStream(videoFile);
            PutObjectRequest por = new PutObjectRequest(bucketNameLocal, fileNameMd5, inputStream, objectMetadata);
            uploadS3file(s3ClientLocal, bucketNameLocal, videoFile.length(), fileNameMd5, uploadType, por, new AtomicBoolean(false));

            inputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            String strdata = ApplicationUtils.getApplicationContext().
                    getString(R.string.server_error);
            LogUtil.d("MsgExtensionObject  onSuccess  notifyFailed");
            onUploadEvent(false, ApplicationUtils.getApplicationContext().
                    getString(R.string.upload_failed), "",uploadType);
            notifyFailed(strdata, getId());
        } catch (IOException e) {
            e.printStackTrace();
            String strdata = ApplicationUtils.getApplicationContext().
                    getString(R.string.server_error);
            LogUtil.d("MsgExtensionObject  onSuccess  notifyFailed");
            onUploadEvent(false, ApplicationUtils.getApplicationContext().
                    getString(R.string.upload_failed), "",uploadType);
            notifyFailed(strdata, getId());
        }
    }

    /**
     * Runs the put for either part. A listener already on the request is kept, because the
     * thumbnail path attaches one that goes on to the video upload; otherwise the default listener
     * treats completion as final success for uploadType. failReported is shared between the
     * listener and the catch below, so a failure seen by both is reported once.
     */
    private void uploadS3file(final AmazonS3Client s3ClientLocal, final String bucketNameLocal, final long fileContentLength
            , final String fileNameMd5, final UploadType uploadType
            , PutObjectRequest por, final AtomicBoolean failReported) {

        if(por.getGeneralProgressListener() == null){
            por.setGeneralProgressListener(new ProgressListener() {

                @Override
                public void progressChanged(ProgressEvent progressEvent) {
                    // On completion the public URL is rebuilt from the same bucket and key and
                    // passed to onUploadEvent.
                    if(progressEvent.getEventCode()==ProgressEvent.COMPLETED_EVENT_CODE){
                        String s3BucketUrl = s3ClientLocal.getResourceUrl(bucketNameLocal, fileNameMd5);
                        String fixUrl = S3Util.replaceDomainAndPort(S3Util.getCdnDomain(),null,s3BucketUrl.toString());
                        onUploadEvent(true,fixUrl,fixUrl,uploadType);
                        notifySuccess(getId());
                    }else if(progressEvent.getEventCode()==ProgressEvent.FAILED_EVENT_CODE
                            && failReported.compareAndSet(false, true)){
                        String strdata = ApplicationUtils.getApplicationContext().
                                getString(R.string.server_error);
                        LogUtil.d("MsgExtensionObject  onSuccess  notifyFailed");
                        onUploadEvent(false, ApplicationUtils.getApplicationContext().
                                getString(R.string.upload_failed), "",uploadType);
                        notifyFailed(strdata, getId());
                    }
                    // Runs for every event, completion and failure included, with the file length
                    // as the total.
                    notifyProgress(fileContentLength, progressEvent.getBytesTransferred(), getId());

                }

            });
        }
        try {
            s3ClientLocal.putObject(por);
        } catch (AmazonClientException e) {
            // An exception after the listener already sent FAILED_EVENT_CODE finds the flag set
            // and reports nothing more.
            if (failReported.compareAndSet(false, true)) {
                onUploadEvent(false, ApplicationUtils.getApplicationContext().
                        getString(R.string.upload_failed), "",uploadType);
                notifyFailed(ApplicationUtils.getApplicationContext().getString(R.string.server_error), getId());
            }
        }
    }

    @Override
    public void upload(String recType,String toUid) {
        taskFinished = false;
        snapFinished = false;
        uploadVideoThumbnail(snapFileName,recType,toUid);
        // A missing thumbnail file has already gone through onUploadEvent as a failure and set
        // taskFinished, so the video upload is skipped.
        if (taskFinished) {
            return;
        }
        FileUpload.uploadV2(getUpLoadFileName(), recType, toUid, CocoSDK.get().getUserInfo()
                .getUid(), new FileUpload.FileUploadCallback<HttpResult<FileUploadV2Res>>() {
            @Override
            public void onSuccess(Call<HttpResult<FileUploadV2Res>> call, Response<HttpResult<FileUploadV2Res>> response) {
                LogUtil.d("response=", response, ",body=", response.body());
                if (response.isSuccessful() && response.body() != null) {
                    // Success needs an HTTP success, a body, the code "Y", and a non-empty
                    // getResId(). Any one missing takes the failure branch below.
                    if (response.body().getBody() != null && "Y"
                            .equals(response.body().getCode()) && !TextUtils.isEmpty(getResId())) {
                        //upload succuss ,send file url
                        String fixUrl = NetHelper.replaceUrlHost(response.body().getBody()
                                .getResourceUrl(),"cdn.chat.example");
                        onUploadEvent(true, getResId(),fixUrl,UploadType.UPLOAD_VIDEO);
                        notifySuccess(getId());
                    } else {
                        //upload error ,send error message
                        String strdata;
                        // A server message, when present, is preferred over the generic
                        // server_error text.
                        if (response.body().getMessage() != null) {
                            strdata = response.body().getMessage();
                        } else {
                            strdata = ApplicationUtils.getApplicationContext().
                                    getString(R.string.server_error);
                        }
                        LogUtil.d("MsgExtensionObject  onSuccess  notifyFailed");
                        onUploadEvent(false, ApplicationUtils.getApplicationContext().
                                getString(R.string.upload_failed), "", UploadType.UPLOAD_VIDEO);
                        notifyFailed(strdata, getId());
                    }
                } else {
                    onUploadError();
                }
            }

            @Override
            public void onLoading(long total, long progress) {
                // Fraction done, e.g. 512 of 2048 bytes gives 0.25. This is float division, so a
                // total of 0 gives NaN or Infinity rather than an exception.
                taskProgress = (float) progress / (float) total;
                notifyProgress(total, progress, getId());
            }

            @Override
            public void onFailure(Call<HttpResult<FileUploadV2Res>> call, Throwable t) {
                LogUtil.d("onFailure ", t.getMessage());
                String strdata = t.getMessage();
                onUploadEvent(false, strdata, "",UploadType.UPLOAD_VIDEO);
                CoThrowable coThrowable = ThrowableHandle.handleException(t);
                notifyFailed(coThrowable.getMessage(),getId());
            }
            @Override
            public void returnCall(Call<HttpResult<FileUploadV2Res>> call) {

            }
        },true);
    }


    /**
     * HTTP upload of the thumbnail. Success only stores snapFileUrl and sets snapFinished, and
     * does not notify listeners. Every failure branch ends the whole task through the UPLOAD_SNAP
     * failure case.
     */
    private void uploadVideoThumbnail(String thumbnailFile,String recType,String toUid) {
        if (!FileUtil.isFileExist(thumbnailFile)) {
            onUploadEvent(false, "video snap create failed", "",UploadType.UPLOAD_SNAP);
            notifyFailed("video snap create failed", getId());
            return;
        }

        FileUpload.uploadV2(thumbnailFile, recType, toUid, CocoSDK.get().getUserInfo()
                .getUid(), new FileUpload.FileUploadCallback<HttpResult<FileUploadV2Res>>() {
            @Override
            public void onSuccess(Call<HttpResult<FileUploadV2Res>> call, Response<HttpResult<FileUploadV2Res>> response) {
                LogUtil.d("uploadVideoThumbnail response=", response, ",body=", response.body());
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getBody() != null && "Y"
                            .equals(response.body().getCode()) && !TextUtils.isEmpty(getResId())) {
                        //upload succuss ,keep the snap url
                        String fixUrl = NetHelper.replaceUrlHost(response.body().getBody()
                                .getResourceUrl(),"cdn.chat.example");
                        // If the video callback has already succeeded, this call completes the
                        // condition in onUploadEvent and the message is sent.
                        onUploadEvent(true, getResId(),fixUrl,UploadType.UPLOAD_SNAP);
                    } else {
                        //upload error ,send error message
                        String strdata;
                        if (response.body().getMessage() != null) {
                            strdata = response.body().getMessage();
                        } else {
                            strdata = ApplicationUtils.getApplicationContext().
                                    getString(R.string.server_error);
                        }
                        LogUtil.d("MsgExtensionObject  onSuccess  notifyFailed");
                        onUploadEvent(false, ApplicationUtils.getApplicationContext().
                                getString(R.string.upload_failed), "", UploadType.UPLOAD_SNAP);
                        notifyFailed(strdata, getId());
                    }
                } else {
                    String strdata = ApplicationUtils.getApplicationContext().
                            getString(R.string.server_error);
                    onUploadEvent(false, ApplicationUtils.getApplicationContext().
                            getString(R.string.upload_failed), "", UploadType.UPLOAD_SNAP);
                    notifyFailed(strdata, getId());
                }
            }

            @Override
            public void onLoading(long total, long progress) {
                //no progress reported for the thumbnail
            }

            @Override
            public void onFailure(Call<HttpResult<FileUploadV2Res>> call, Throwable t) {
                String strdata = t.getMessage();
                onUploadEvent(false, strdata, "",UploadType.UPLOAD_SNAP);
                CoThrowable coThrowable = ThrowableHandle.handleException(t);
                notifyFailed(coThrowable.getMessage(),getId());
            }

            @Override
            public void returnCall(Call<HttpResult<FileUploadV2Res>> call) {

            }
        },true);
    }

    /**
     * First stage of the S3 send. It keys the thumbnail by content the same way as the video,
     * reuses an existing object or puts the file, and on success calls uploadVideoByS3. Any
     * failure ends the task as UPLOAD_SNAP before the video is touched.
     */
    private void uploadVideoThumbnailThenVideoByS3(String thumbnailFile) {
        LogUtil.v("thumbnailFile: " + thumbnailFile);
        // A missing thumbnail fails the whole send.
        if (!FileUtil.isFileExist(thumbnailFile)) {
            onUploadEvent(false, "video snap create failed", "",UploadType.UPLOAD_SNAP);
            notifyFailed("video snap create failed", getId());
            return;
        }
        File thumbnailUploadFile = new File(thumbnailFile);
        if (!thumbnailUploadFile.exists()) {
            ApplicationUtils.getResources().getString(R.string.file_not_found);
            return;
        }


        String fileNameMd5 = MD5Utils.getFileMD5(thumbnailUploadFile);
        String fileType = null;
        try {
            fileType = thumbnailUploadFile.getName().substring(thumbnailUploadFile.getName().lastIndexOf("."), thumbnailUploadFile.getName().length());
        }catch (StringIndexOutOfBoundsException e){
            e.printStackTrace();
        }

        // Same key form as the video, e.g. "<md5>_20480.jpg" for a 20,480-byte jpg.
        fileNameMd5 = fileNameMd5 + "_" + thumbnailUploadFile.length() + fileType;
        // A final copy so that the listener below can read the key.
        final String fileName = fileNameMd5;
        if(!NetWorkUtils.isNetWorkEnabled(ApplicationUtils.getApplicationContext())){
            onUploadError();
            return;
        }

        AmazonS3Client s3ClientLocal = S3Util.getS3Client();
        // A null client triggers a rebuild that reruns this method with the same thumbnail path.
        if(s3ClientLocal==null){
            reInitS3Client(thumbnailFile);
            return;
        }
        final String bucketNameLocal = S3Util.getBucketName();
        // Shared by this listener and uploadS3file's catch, so a failed thumbnail put is reported
        // once.
        final AtomicBoolean failReported = new AtomicBoolean(false);
        ProgressListener listener = new ProgressListener() {
            @Override
            public void progressChanged(ProgressEvent progressEvent) {
                // Completion chains straight into the video stage from the listener callback. The
                // client and bucket are fetched again from S3Util rather than taken from the
                // locals above.
                if(progressEvent.getEventCode()==ProgressEvent.COMPLETED_EVENT_CODE){
                    String s3BucketUrl = S3Util.getS3Client().getResourceUrl(S3Util.getBucketName(), fileName);
                    String fixUrl = S3Util.replaceDomainAndPort(S3Util.getCdnDomain(),null,s3BucketUrl.toString());
                    onUploadEvent(true,fixUrl,fixUrl,UploadType.UPLOAD_SNAP);
                    // Runs on the thread that delivers the completion event, not the one that
                    // started the send.
                    uploadVideoByS3();
                } else if(progressEvent.getEventCode()==ProgressEvent.FAILED_EVENT_CODE
                        && failReported.compareAndSet(false, true)){
                    String strdata = ApplicationUtils.getApplicationContext().
                            getString(R.string.server_error);
                    LogUtil.d("MsgExtensionObject  onSuccess  notifyFailed");
                    onUploadEvent(false, ApplicationUtils.getApplicationContext().
                            getString(R.string.upload_failed), "",UploadType.UPLOAD_SNAP);
                    notifyFailed(strdata, getId());
                }

            }
        };
        try {
            // As in the video stage, the S3 SDK reports an absent key as an AmazonS3Exception with
            // status 404, which the catch below turns into an upload.
            ObjectMetadata objectMetadata = s3ClientLocal.getObjectMetadata(new GetObjectMetadataRequest(bucketNameLocal,fileNameMd5));
            //if file exit ,send file url
            if (objectMetadata != null) {
                String s3BucketUrl = s3ClientLocal.getResourceUrl(S3Util.getBucketName(), fileName);
                String fixUrl = S3Util.replaceDomainAndPort(S3Util.getCdnDomain(),null,s3BucketUrl.toString());
                onUploadEvent(true,fixUrl,fixUrl,UploadType.UPLOAD_SNAP);
                uploadVideoByS3();
            } else{
                // Builds the request from the file itself, without explicit metadata. Setting the
                // listener here stops uploadS3file from adding its own default one.
                PutObjectRequest por = new PutObjectRequest(bucketNameLocal, fileNameMd5, thumbnailUploadFile);
                por.setGeneralProgressListener(listener);
                uploadS3file(s3ClientLocal, bucketNameLocal, thumbnailUploadFile.length(), fileName,UploadType.UPLOAD_SNAP, por, failReported);
            }
        }catch (AmazonS3Exception amazonS3Exception){
            if(amazonS3Exception.getStatusCode() == HttpURLConnection.HTTP_NOT_FOUND){
                PutObjectRequest por = new PutObjectRequest(bucketNameLocal, fileNameMd5, thumbnailUploadFile);
                por.setGeneralProgressListener(listener);
                uploadS3file(s3ClientLocal, bucketNameLocal, thumbnailUploadFile.length(), fileName,UploadType.UPLOAD_SNAP, por, failReported);
            }else{
                // Errors other than 404 fail the thumbnail and so the whole send.
                amazonS3Exception.printStackTrace();
                String strdata = ApplicationUtils.getApplicationContext().
                        getString(R.string.server_error);
                onUploadEvent(false, ApplicationUtils.getApplicationContext().
                        getString(R.string.upload_failed), "",UploadType.UPLOAD_SNAP);
                notifyFailed(strdata, getId());

            }
        }catch (AmazonClientException e){
            onUploadEvent(false, ApplicationUtils.getApplicationContext().
                    getString(R.string.upload_failed), "",UploadType.UPLOAD_SNAP);
            notifyFailed(ApplicationUtils.getApplicationContext().getString(R.string.server_error), getId());
        }

    }




    /**
     * The single place where upload results change the task state. The video result sets fileUrl
     * and the finished and failed flags. A thumbnail success only records snapFileUrl and
     * snapFinished, while a thumbnail failure ends the task as failed. Any failure also marks the
     * message SENDFAILED. strdata is only logged.
     */
    protected void onUploadEvent(boolean success, String strdata,String resUrl,UploadType sourceType) {
        LogUtil.v("success: " + success,"strdata",strdata,"resUrl",resUrl,"uploadType",sourceType);
        if(sourceType == UploadType.UPLOAD_VIDEO){
            if (success) {
                //video uploaded, task finished
                fileUrl = resUrl;
                taskFinished = true;
                taskFailed = false;
            } else {
                taskFinished = true;
                taskFailed = true;
                // update msg state to failed
                message.setState(ICMessageState.SENDFAILED);
            }
        }else if(sourceType == UploadType.UPLOAD_SNAP){
            if (success) {
                //snap uploaded, keep its url
                snapFileUrl = resUrl;
                snapFinished = true;
            } else {
                //upload snap failed message
                taskFinished = true;
                taskFailed = true;
                // update msg state to failed
                message.setState(ICMessageState.SENDFAILED);
            }
        }
        // The object is saved after every event, so a failure is stored even though no send
        // follows.
        IMsgExtensionVideoOperation imMsgExtensionVideoOperation = CocoSDK.get().imOrmMgr().
                getMsgExtensionVideoOperation();

        if (imMsgExtensionVideoOperation != null) {
            imMsgExtensionVideoOperation.updateVideoMsg(MsgExtensionVideo.this);
        }

        // Same condition as isTaskOk, plus the thumbnail result. The message body is built, saved
        // and sent only once both the video and the thumbnail parts have succeeded.
        if(!taskFailed && taskFinished && snapFinished){
            //build the video msg body, persist it and send it
            MsgGenerate.createVideoMsgBody(message,MsgExtensionVideo.this);
            final IICMessageOperation icMessageOperation = CocoSDK.get().imOrmMgr().getICMessageOperator();
            if (icMessageOperation != null) {
                icMessageOperation.updateMsg(message);
            }
            sendMessage(message.getMessageBody());
        }

    }


    //cancel the ongoing task and mark it as failed
    public void pauseTask() {
        // A live download is cancelled, its partial file deleted and fileName cleared, so
        // checkLocalFileExist becomes false. When downloadCall is non-null, uploadCall is not
        // looked at.
        if(downloadCall!=null){
            if(!downloadCall.isCanceled()){
                LogUtil.d(" downloadCall callCancel ");
                downloadCall.cancel();
                File file = new File(getFileName());
                if(file.exists()){
                    file.delete();
                }
                fileName = "";
            }
        }else if(uploadCall!=null && !uploadCall.isCanceled()){
            LogUtil.d(" uploadCall callCancel ");
            uploadCall.cancel();
        }
        // Whatever was cancelled, the task ends as failed and finished, is removed from TasksMgr
        // and is saved, so isTaskOk reports false.
        setPaused(true);
        taskFailed = true;
        taskFinished = true;
        TasksMgr.getInstance().deleteTask(MsgExtensionVideo.this);
        IMsgExtensionVideoOperation imMsgExtensionVideoOperation = CocoSDK.get().imOrmMgr().
                getMsgExtensionVideoOperation();
        if (imMsgExtensionVideoOperation != null) {
            imMsgExtensionVideoOperation.updateVideoMsg(MsgExtensionVideo.this);
        }
    }

    @Override
    public boolean isTaskOk() {
        // True only for a finished transfer that did not fail. snapFinished is not checked here.
        return !taskFailed && taskFinished;
    }

    @Override
    public boolean isTaskFinished() {
        return taskFinished;
    }

    public boolean isTaskFailed() {
        return taskFailed;
    }


    @Override
    public int getDirection() {
        return direction;
    }

    @Override
    public void setDirection(int direction) {
        this.direction = direction;
    }

    @Override
    protected String getDownloadFileId() {
        return null;
    }

    @Override
    protected String getDownloadFileName() {
        return null;
    }

    public String getFileName() {
        return fileName;
    }

    @Override
    protected boolean isStatusError() {
        return false;
    }

    @Override
    public void waitForTaskExit() {

    }

    @Override
    public boolean isMsgSendFailed() {
        // True for an outgoing message whose video URL is already known but whose state is
        // SENDFAILED, which means the upload succeeded and only the send failed.
        return  message.getDirection() == ICMessageDirection.SEND && !TextUtils.isEmpty(fileUrl)
                && message.getState() == ICMessageState.SENDFAILED;
    }

    @Override
    public void resetTaskState() {
        //reset task status
        taskFinished = false;
        // After a reset isTaskOk reports false and isTaskFinished reports false. The reset state
        // is saved at once.
        taskFailed = true;
        IMsgExtensionVideoOperation imMsgExtensionVideoOperation = CocoSDK.get().imOrmMgr().
                getMsgExtensionVideoOperation();
        if (imMsgExtensionVideoOperation != null) {
            imMsgExtensionVideoOperation.updateVideoMsg(MsgExtensionVideo.this);
        }
    }

    /**
     * Rebuilds objects through the protected Parcel constructor below.
     */
    public static final Parcelable.Creator<MsgExtensionVideo> CREATOR = new Parcelable.Creator<MsgExtensionVideo>() {
        @Override
        public MsgExtensionVideo createFromParcel(Parcel source) {
            return new MsgExtensionVideo(source);
        }

        @Override
        public MsgExtensionVideo[] newArray(int size) {
            return new MsgExtensionVideo[size];
        }
    };

    protected MsgExtensionVideo(Parcel in) {
        //从Parcel容器中读取传递数据值，顺序需保持一致
        id = in.readLong();
        // Fields are read in the same order writeToParcel writes them. snapFinished and msgTime
        // are not carried and stay at their defaults.
        fileName = in.readString();
        taskFinished = in.readByte() != 0;
        taskFailed = in.readByte() != 0;
        direction = in.readInt();
        fileUrl = in.readString();
        duration = in.readString();
        width = in.readString();
        height = in.readString();
        rotation = in.readString();
        snapFileUrl =in.readString();
        snapFileName =in.readString();
        videoFileMD5 = in.readString();
    }

    /**
     * Copies the descriptive fields and the ICMessage-free data. taskFinished, taskFailed,
     * snapFinished and msgTime are not copied, so the copy starts with them false or 0.
     */
    public MsgExtensionVideo(MsgExtensionVideo video) {
        id = video.id;
        fileName = video.getFileName();
        fileUrl = video.getFileUrl();
        direction = video.direction;
        duration = video.duration;
        width = video.width;
        height = video.height;
        rotation = video.getRotation();
        snapFileUrl =video.getSnapFileUrl();
        snapFileName = video.getSnapFileName();
        videoFileMD5 = video.getVideoFileMD5();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fixUrl) {
        this.fileUrl = fixUrl;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getRotation() {
        return rotation;
    }

    public void setRotation(String rotation) {
        this.rotation = rotation;
    }

    public String getSnapFileUrl() {
        return snapFileUrl;
    }

    public void setSnapFileUrl(String snapFileUrl) {
        this.snapFileUrl = snapFileUrl;
    }

    public String getSnapFileName() {
        return snapFileName;
    }

    public void setSnapFileName(String sanpFileName) {
        this.snapFileName = sanpFileName;
    }

    public String getVideoFileMD5() {
        return videoFileMD5;
    }

    public void setVideoFileMD5(String videoFileMD5) {
        this.videoFileMD5 = videoFileMD5;
    }

    /**
     * Applies only the keys that are present, so absent keys keep their current values. Any
     * failure, such as bad JSON or a non-string value, is caught and logged, and fields set before
     * that point stay set.
     */
    public void setJsonContent(MsgExtensionVideo msgExtensionVideo,String jsonContent){
        try {
            JsonParser parser = new JsonParser();  //创建json解析器
            JsonObject json = parser.parse(jsonContent).getAsJsonObject();  //创建jsonObject对象
            if(json.has("resourceUrl")){
                // resourceUrl replaces the URL that the constructor took from the text content.
                msgExtensionVideo.setFileUrl(json.get("resourceUrl").getAsString());
            }
            if(json.has("videoDuration")){
                msgExtensionVideo.setDuration(json.get("videoDuration").getAsString());
            }
            if(json.has("videoHeight")){
                msgExtensionVideo.setHeight(json.get("videoHeight").getAsString());
            }
            if(json.has("videoWidth")){
                msgExtensionVideo.setWidth(json.get("videoWidth").getAsString());
            }
            if(json.has("videoRotation")){
                msgExtensionVideo.setRotation(json.get("videoRotation").getAsString());
            }
            if(json.has("videoSnapUrl")){
                msgExtensionVideo.setSnapFileUrl(json.get("videoSnapUrl").getAsString());
            }
            if(json.has("videoFileMD5")){
                msgExtensionVideo.setVideoFileMD5(json.get("videoFileMD5").getAsString());
            }

        }catch (Exception e){
            LogUtil.e(e.getMessage());
        }

    }


    /**
     * The write order must match the Parcel constructor exactly. Booleans are written as single
     * bytes, 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        //将类的数据写入外部提供的Parcel中
        dest.writeLong(id);
        dest.writeString(fileName);
        dest.writeByte((byte) (taskFinished ? 1 : 0));
        dest.writeByte((byte) (taskFailed ? 1 : 0));
        dest.writeInt(direction);
        dest.writeString(fileUrl);
        dest.writeString(duration);
        dest.writeString(width);
        dest.writeString(height);
        dest.writeString(rotation);
        dest.writeString(snapFileUrl);
        dest.writeString(snapFileName);
        dest.writeString(videoFileMD5);
    }

    @Override
    public String toString() {
        // Lists every field carried in the Parcel and leaves out snapFinished and msgTime.
        return "MsgExtensionVideo{" +
                "id=" + id +
                ", fileName='" + fileName + '\'' +
                ", taskFinished=" + taskFinished +
                ", taskFailed=" + taskFailed +
                ", direction=" + direction +
                ", fileUrl='" + fileUrl + '\'' +
                ", duration='" + duration + '\'' +
                ", width='" + width + '\'' +
                ", height='" + height + '\'' +
                ", rotation='" + rotation + '\'' +
                ", snapFileUrl='" + snapFileUrl + '\'' +
                ", snapFileName='" + snapFileName + '\'' +
                ", videoFileMD5='" + videoFileMD5 + '\'' +
                '}';
    }
}
