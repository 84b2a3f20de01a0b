/*
 * Models the image attachment of a chat message and runs its transfers for up to three renditions:
 * a thumbnail, a normal (high-definition) image and an original. Each rendition has a task-type
 * constant that picks its id or URL, its local path and its state flags. Downloads go by URL or by
 * file id into a directory named from the MD5 of that source, so a file already in that directory
 * ends a download early. Uploads go through a REST endpoint or an S3 bucket, and each result feeds
 * onUploadEvent, which counts it against taskNum, saves the state and sends the message once every
 * rendition succeeds. Download results feed onDownloadEvent, which updates the flags, saves them
 * and informs a DownloadListener.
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
import com.amazonaws.services.s3.model.GetObjectMetadataRequest;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.alveren.service.message.cmimlib.CoThrowable;
import com.alveren.service.message.cmimlib.R;
import com.alveren.service.message.cmimlib.ThrowableHandle;
import com.alveren.service.message.cmimlib.bean.file.FileUploadV2Res;
import com.alveren.service.message.cmimlib.bean.server.HttpResult;
import com.alveren.service.message.cmimlib.chat.ImageTaskMgr;
import com.alveren.service.message.cmimlib.chat.TasksMgr;
import com.alveren.service.message.cmimlib.http.NetHelper;
import com.alveren.service.message.cmimlib.http.file.FileDownload;
import com.alveren.service.message.cmimlib.http.file.FileUpload;
import com.alveren.service.message.cmimlib.orm.dao.IICMessageOperation;
import com.alveren.service.message.cmimlib.orm.dao.IMsgExtensionImgOperation;
import com.alveren.service.message.core.fun.config.ConfigMgr;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.util.MsgGenerate;
import com.alveren.service.message.core.util.S3Util;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.FileUtil;
import com.fenlelia.androidcommonutils.ImageUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.MD5Utils;
import com.fenlelia.androidcommonutils.NetWorkUtils;
import com.fenlelia.androidcommonutils.ThreadPollUtils;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Fields such as message, downloadCall, uploadCall, objId, status and taskProgress are not
 * declared in this class, so they come from MsgExtensionObject, as do notifySuccess, notifyFailed,
 * notifyProgress, sendMessage and isValidUrl.
 */
public class MsgExtensionImg extends MsgExtensionObject implements Parcelable {

    /**
     * Task-type codes passed as downloadType or uploadType: 1 is the thumbnail, 2 the normal
     * image, 3 the original. They select branches in every switch here and are the keys of
     * taskProgressMap, so each rendition must keep a distinct value.
     */
    public static final int normalFileTask = 2;
    public static final int smallFileTask = 1;
    public static final int originFileTask = 3;
    /**
     * Row id returned by getId; every notifySuccess, notifyFailed and notifyProgress call here
     * reports it.
     */
    long id;
    /**
     * getFileId and setFileId do not touch this field; they use smallImgUrl. The field is read by
     * getSmallImgId and serves as the fallback source for the thumbnail whenever smallImgUrl is
     * empty.
     */
    String fileId;//缩略图id
    // 下载成功后的本地存储图片地址 getImgDir + md5(fileId)/时间戳.jpg
    String imgFile;
    // 是否全部子任务执行完毕
    boolean taskFinished;
    // 是否任一子任务 失败，失败则不用继续下载其他文件
    boolean taskFailed;
    // 图片发送接收方向
    int direction = 0;
    // 当前类总共总共多少子任务
    int taskNum = 0;
    // 子任务成功的个数。如果taskSuccessNum=taskNum，那么成功。有任一子任务失败数量大于0，失败
    int taskSuccessNum = 0;

    //任务失败的个数
    int taskFailedNum = 0;
    // 高清图id
    public String normalImgId;
    // 原图id
    public String originalImgId;

    // 高清图 sdk 下载，然后本地保存的地址
    public String normalImgFile;
    // 原图 sdk 下载，然后本地保存的地址
    public String originImgFile;
    // 消息时间
    long msgTime = 0;

    public String getOriginImgFile() {
        return originImgFile;
    }

    public void setOriginImgFile(String originImgFile) {
        this.originImgFile = originImgFile;
    }

    public String getNormalImgFile() {
        return normalImgFile;
    }

    public void setNormalImgFile(String normalImgFile) {
        this.normalImgFile = normalImgFile;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    /**
     * Not copied by the copy constructor and not written to the Parcel; setClickedGif saves it
     * through the image DAO instead.
     */
    boolean clickedGif;

    /**
     * 高清图是否在下载中
     */
    boolean normalTaskRunning;
    /**
     * Each rendition has a running/result pair: running is set when its download starts and is
     * cleared by setTaskResultAttribute, which also records the result; isNormalTaskOk and
     * isOriginTaskOk need result true and running false.
     */
    boolean normalTaskResult;
    boolean originTaskRunning;
    boolean originTaskResult;
    /**
     * 本地文件是否无效  本地文件不可用 返回true
     */
    boolean locaFileInvaid;


    /**
     * 图片宽度，单位像素
     */
    public int normalImgW;
    /**
     * 图片高度，单位像素
     */
    public int normalImgH;
    /**
     * 图片宽度，单位像素
     */
    public int originalImgW;
    /**
     * 图片高度，单位像素
     */
    public int originalImgH;

    /**
     * 原图大小，单位字节
     */
    public long originalImgSize;

    /**
     * 服务器上存储的图片地址
     */

    public String smallImgUrl;
    /**
     * getNormalImgId and getOriginalImgId read these URL fields rather than normalImgId and
     * originalImgId, so the *Id accessors and the *Url accessors share storage.
     */
    public String normalImgUrl;
    public String originalImgUrl;


    /**
     * 预留字段
     */
    public String extraInfo;

    /**
     * Holds the upload fraction (0 to 1) of each task type. onLoading sums the values, so with
     * three uploads the sum runs from 0 to 3; a ConcurrentHashMap allows progress from different
     * uploads to be written at the same time.
     */
    Map<Integer, Float> taskProgressMap = new ConcurrentHashMap<>();


    public MsgExtensionImg() {
        super();
    }

    /**
     * Copies identity, paths, dimensions, URLs and task flags. It does not copy taskSuccessNum,
     * taskFailedNum, msgTime, clickedGif, taskProgressMap entries or downloadListener, so those
     * start at their defaults in the copy.
     */
    public MsgExtensionImg(MsgExtensionImg cloneMsgImg) {

        id = cloneMsgImg.id;
        imgFile = cloneMsgImg.imgFile;
        fileId = cloneMsgImg.fileId;
        //将原来的任务状态信息copy过来
        this.taskFinished = cloneMsgImg.taskFinished;
        this.taskFailed = cloneMsgImg.taskFailed;
        this.direction = cloneMsgImg.direction;
        this.taskNum = cloneMsgImg.taskNum;
        this.normalImgId = cloneMsgImg.normalImgId;
        this.originalImgId = cloneMsgImg.originalImgId;
        this.normalImgFile = cloneMsgImg.normalImgFile;
        this.originImgFile = cloneMsgImg.originImgFile;

        this.normalImgW = cloneMsgImg.normalImgW;
        this.normalImgH = cloneMsgImg.normalImgH;
        this.originalImgW = cloneMsgImg.originalImgW;
        this.originalImgH = cloneMsgImg.originalImgH;
        this.originalImgSize = cloneMsgImg.originalImgSize;


        this.normalTaskRunning = cloneMsgImg.normalTaskRunning;
        this.normalTaskResult = cloneMsgImg.normalTaskResult;

        this.originTaskRunning = cloneMsgImg.originTaskRunning;
        this.originTaskResult = cloneMsgImg.originTaskResult;
        this.locaFileInvaid = cloneMsgImg.locaFileInvaid;


        this.smallImgUrl = cloneMsgImg.smallImgUrl;
        this.normalImgUrl = cloneMsgImg.normalImgUrl;
        this.originalImgUrl = cloneMsgImg.originalImgUrl;
        this.extraInfo = cloneMsgImg.extraInfo;

    }

    /**
     * This flag tracks only the thumbnail task and the overall upload; the other renditions use
     * their own running/result flags.
     */
    @Override
    public boolean isTaskFinished() {
        return taskFinished;
    }

    public void setTaskFinish(boolean isFinish) {
        taskFinished = isFinish;
    }

    public boolean isLocaFileInvaid() {
        return locaFileInvaid;
    }

    public void setLocaFileInvaid(boolean locaFileInvaid) {
        this.locaFileInvaid = locaFileInvaid;
    }

    @Override
    public int getDirection() {
        return direction;
    }

    @Override
    public void setDirection(int dir) {
        this.direction = dir;
    }

    /* 任意任务失败，那么本次消息全部失败 */
    public boolean isTaskFailed() {
        // A failure flag set while the task is still unfinished reads as false here; the task
        // counts as failed only once it has also finished.
        return taskFinished && taskFailed;
    }


    /**
     * Reads and writes smallImgUrl, so after setFileId("x") both getFileId and getSmallImgUrl
     * return "x" while the fileId field is unchanged.
     */
    public String getFileId() {
        return smallImgUrl;
    }

    public void setFileId(String fileId) {
        this.smallImgUrl = fileId;
    }

    public void setTaskFinished(boolean taskFinished) {
        this.taskFinished = taskFinished;
    }

    public void setTaskFailed(boolean taskFailed) {
        this.taskFailed = taskFailed;
    }


    public void setTaskNum(int taskNum) {
        this.taskNum = taskNum;
    }

    /**
     * Both this pair and setNormalImgUrl write normalImgUrl; the normalImgId field is left as it
     * is.
     */
    public String getNormalImgId() {
        return normalImgUrl;
    }

    public void setNormalImgId(String s) {
        this.normalImgUrl = s;
    }

    /**
     * Same storage as getOriginImgUrl and setOriginImgUrl; the originalImgId field is left as it
     * is.
     */
    public String getOriginalImgId() {
        return originalImgUrl;
    }

    public void setOriginalImgId(String s) {
        originalImgUrl = s;
    }

    public int getNormalImgW() {
        return normalImgW;
    }

    public void setNormalImgW(int normalImgW) {
        this.normalImgW = normalImgW;
    }

    public int getNormalImgH() {
        return normalImgH;
    }

    public void setNormalImgH(int normalImgH) {
        this.normalImgH = normalImgH;
    }

    public int getOriginalImgW() {
        return originalImgW;
    }

    public void setOriginalImgW(int originalImgW) {
        this.originalImgW = originalImgW;
    }

    public int getOriginalImgH() {
        return originalImgH;
    }

    public void setOriginalImgH(int originalImgH) {
        this.originalImgH = originalImgH;
    }

    public long getOriginalImgSize() {
        return originalImgSize;
    }

    public void setOriginalImgSize(long originalImgSize) {
        this.originalImgSize = originalImgSize;
    }

    public String getSmallImgUrl() {
        return smallImgUrl;
    }

    public void setSmallImgUrl(String smallImgUrl) {
        this.smallImgUrl = smallImgUrl;
    }

    public String getNormalImgUrl() {
        return normalImgUrl;
    }

    public void setNormalImgUrl(String normalImgUrl) {
        this.normalImgUrl = normalImgUrl;
    }

    public String getOriginImgUrl() {
        return originalImgUrl;
    }

    public void setOriginImgUrl(String s) {
        originalImgUrl = s;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    @Override
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }


    public boolean isNormalTaskRunning() {
        return normalTaskRunning;
    }

    public void setNormalTaskRunning(boolean normalTaskRunning) {
        this.normalTaskRunning = normalTaskRunning;
    }

    public boolean isNormalTaskResult() {
        return normalTaskResult;
    }

    public void setNormalTaskResult(boolean normalTaskResult) {
        this.normalTaskResult = normalTaskResult;
    }

    public boolean isOriginTaskRunning() {
        return originTaskRunning;
    }

    public void setOriginTaskRunning(boolean originTaskRunning) {
        this.originTaskRunning = originTaskRunning;
    }

    public boolean isOriginTaskResult() {
        return originTaskResult;
    }

    public void setOriginTaskResult(boolean originTaskResult) {
        this.originTaskResult = originTaskResult;
    }

    public boolean isClickedGif() {
        return clickedGif;
    }

    public void setClickedGif(boolean clickedGif) {
        this.clickedGif = clickedGif;
        // Saves the change right away so the flag survives reloads; if the DAO is not available
        // the change stays in memory only.
        IMsgExtensionImgOperation imgOperation = CocoSDK.get().imOrmMgr().getMsgExtensionImgOperation();
        if (imgOperation != null) {
            imgOperation.updateImgMsg(this);
        }
    }

    public boolean isDownLoadTaskRunning() {
        // True while either high-resolution download is in flight or the thumbnail task has not
        // finished; onDownloadEvent removes the task from ImageTaskMgr only when this is false.
        return isNormalTaskRunning() || isOriginTaskRunning() || !isTaskFinished();
    }

    /**
     * True only when the local file is flagged unusable and no thumbnail, normal or original URL
     * is stored, so no URL is left to fetch from.
     */
    public boolean isMsgExtensionInValid() {
        return isLocaFileInvaid() &&
                TextUtils.isEmpty(smallImgUrl) &&
                TextUtils.isEmpty(normalImgUrl) &&
                TextUtils.isEmpty(originalImgUrl);

    }

    private boolean isGif(String filePath) {
        return ImageUtils.isGif(filePath);
    }

    public boolean isGif() {
        // getImgFile() assigns a new timestamped path to imgFile when it is empty, so this check
        // can change state.
        return isGif(getImgFile());
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or reordering a field in
     * one place without the other shifts every later value.
     */
    protected MsgExtensionImg(Parcel in) {
        id = in.readLong();
        imgFile = in.readString();
        fileId = in.readString();
        taskFinished = in.readByte() != 0;
        taskFailed = in.readByte() != 0;
        direction = in.readInt();
        taskNum = in.readInt();
        normalImgId = in.readString();
        originalImgId = in.readString();
        normalImgFile = in.readString();
        originImgFile = in.readString();
        normalImgW = in.readInt();
        normalImgH = in.readInt();
        originalImgW = in.readInt();
        originalImgH = in.readInt();
        originalImgSize = in.readLong();
        originTaskRunning = in.readByte() != 0;
        originTaskResult = in.readByte() != 0;
        normalTaskRunning = in.readByte() != 0;
        normalTaskResult = in.readByte() != 0;
        locaFileInvaid = in.readByte() != 0;
        smallImgUrl = in.readString();
        normalImgUrl = in.readString();
        originalImgUrl = in.readString();
        extraInfo = in.readString();
    }


    /**
     * Fetches one rendition per call: the first valid URL in thumbnail, normal, original order,
     * otherwise the first non-empty id in the same order. By-id downloads start on a thread pool,
     * and a locally found file or a rendition already running starts nothing, so the returned
     * downloadCall may be an older call or null.
     */
    @Override
    public Call download() {
        LogUtil.d("Filedownload ", "  smallImgUrl= ", smallImgUrl, "   normalImgUrl =", normalImgUrl, "  originImgUrl =", originalImgUrl);
        // 显示缩略图
        if (isValidUrl(smallImgUrl)) {
            downloadImageByUrl(smallImgUrl, smallFileTask);
            return downloadCall;
        }

        if (isValidUrl(normalImgUrl)) {
            downloadImageByUrl(normalImgUrl, normalFileTask);
            return downloadCall;
        }
        // 显示原图
        if (isValidUrl(originalImgUrl)) {
            downloadImageByUrl(originalImgUrl, originFileTask);
            return downloadCall;
        }


        // 没有可用的url时，按文件id下载
        // 显示缩略图
        if (!TextUtils.isEmpty(fileId)) {
            downloadImageFileById(smallFileTask);
            return downloadCall;
        }
        // 显示高清图
        if (!TextUtils.isEmpty(normalImgId)) {
            downloadImageFileById(normalFileTask);
            return downloadCall;

        }
        // 显示原图
        if (!TextUtils.isEmpty(originalImgId)) {
            downloadImageFileById(originFileTask);
            return downloadCall;
        }


        return downloadCall;
    }


    /**
     * description  根据图片的url 下载图片文件
     */
    private void downloadImageByUrl(final String fileUrl, final int downloadType) {
        switch (downloadType) {
            case smallFileTask:

                taskFinished = false;
                break;
            case normalFileTask:
                if (normalTaskRunning) {
                    return;
                }
                normalTaskRunning = true;
                break;
            case originFileTask:
                if (originTaskRunning) {
                    return;
                }
                originTaskRunning = true;
                break;
        }
        downloadImageFileByUrl(fileUrl, downloadType);

    }

    /**
     * description 下载图片文件
     */
    private void downloadImageFileByUrl(final String fileUrl, final int downloadType) {
        // The save path is taken before the local check. For the thumbnail it falls back to a
        // directory derived from smallImgUrl or fileId, which matches the directory checked below
        // when fileUrl is that same URL.
        final String localImgFilePath = getImgFile(downloadType);
        // With updateMsg true a found file already fires the success events, so returning here
        // skips the network entirely.
        if (isLocalFileExist(downloadType, fileUrl, true)) {
            LogUtil.d("local file exist update directly ,fileurl ;  ", fileUrl);
            return;
        }
        // 开始下载文件
        downloadCall = FileDownload.realDownloadV1(fileUrl, localImgFilePath, new FileDownload.FileDownloadCallback<ResponseBody>() {

            @Override
            public void onSuccess(Call<ResponseBody> call, Response<ResponseBody> response) {
                LogUtil.d("downloadType: ", downloadType, "fileUrl:", fileUrl, " id:", getId());
                // The file is saved as .jpg; if its content is a GIF it is renamed to .gif before
                // success is reported, so readers see the final path.
                if (isGif(localImgFilePath)) {
                    updateImgFilePathSuffix(downloadType);
                }
                onDownloadEvent(true, null, downloadType);

                // The by-URL path calls notifySuccess for every task type, while the by-id path
                // calls it only for the thumbnail.
                notifySuccess(getId());
            }

            @Override
            public void onLoading(long total, long progress) {
                LogUtil.v("downloadType: ", downloadType, "fileUrl:", fileUrl, " id:", getId(), "  total:", total, "  progress:", progress);

                // A server that sends no length gives total <= 0. For the original,
                // originalImgSize is used instead, for example -1 becomes 204800 when that is the
                // stored size; for other types the value passes on unchanged.
                if (total <= 0) {
                    if (downloadType == originFileTask) {
                        total = originalImgSize;
                    } else {
                        LogUtil.e(" 后台数据异常     total = ", total);
                    }

                }
                // Only thumbnail progress is reported to the message-level notifyProgress; every
                // type still reaches the DownloadListener with its task type.
                if (downloadType == smallFileTask) {
                    notifyProgress(total, progress, getId());
                }
                if (downloadListener != null) {
                    downloadListener.onLoading(total, progress, downloadType);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                LogUtil.d("downloadType: ", downloadType, "fileUrl:", fileUrl, " id:", getId());
                // setTaskResultAttribute, reached through onDownloadEvent, clears this rendition's
                // local path, so a retry gets a new timestamped path.
                onDownloadEvent(false, t.getMessage(), downloadType);
                CoThrowable coThrowable = ThrowableHandle.handleException(t);
                notifyFailed(coThrowable.getMessage(), getId());
            }
        });
    }


    /**
     * description 判断本地文件是否存在，如果存在，更新本地文件地址，以及是否需要更新msg
     */
    private boolean isLocalFileExist(int downloadType, String fileIdorUrl, boolean updateMsg) {
        String localImgDir = createImgPath(fileIdorUrl);
        File localImgDirPath = new File(localImgDir);
        LogUtil.d(" localImgDir: ", localImgDirPath.toString());
        if (localImgDirPath.exists()) {
            if (localImgDirPath.list() == null) {
                return false;
            }
            File[] files = localImgDirPath.listFiles();
            if (files.length == 0) {
                return false;
            }
            if (FileUtil.isImageFile(files[0].getAbsolutePath())) {
                // A found image replaces the stored path for this rendition even when updateMsg is
                // false, so status checks such as isNormalOk also update paths.
                updateLocalImgPath(downloadType, files[0].getAbsolutePath());
                // For a file whose name already ends in .gif, the rename targets the same name.
                if (isGif(files[0].getAbsolutePath())) {
                    updateImgFilePathSuffix(downloadType);
                }
                if (updateMsg) {
                    onDownloadEvent(true, null, downloadType);
                    notifySuccess(getId());
                }
                return true;
            }
        }
        return false;
    }

    /**
     * description  包括缩略图、高清图、原图的下载
     */
    public void downloadImage(final int downloadType) {
        if (downloadType == smallFileTask) {
            LogUtil.d("Filedownload ", "   downloadImage", " downloadType=", downloadType, "    smallImgUrl= ", smallImgUrl);
            if (!isValidUrl(smallImgUrl)) {
                downloadImageFileById(downloadType);
            } else {
                downloadImageByUrl(smallImgUrl, downloadType);
            }
        } else if (downloadType == normalFileTask) {
            LogUtil.d("Filedownload ", "   downloadImage", " downloadType=", downloadType, "    normalImgUrl= ", normalImgUrl);

            if (!isValidUrl(normalImgUrl)) {
                downloadImageFileById(downloadType);
            } else {
                downloadImageByUrl(normalImgUrl, downloadType);
            }
        } else if (downloadType == originFileTask) {
            LogUtil.d("Filedownload ", "   downloadImage", " downloadType=", downloadType, "    originalImgUrl= ", originalImgUrl);

            if (!isValidUrl(originalImgUrl)) {
                downloadImageFileById(downloadType);
            } else {
                downloadImageByUrl(originalImgUrl, downloadType);
            }

        }
    }

    /* 不同任务类型，文件保存在本地的文件名区分开 */
    public void downloadImageFileById(final int downloadType) {
        String fileId = "";
        switch (downloadType) {
            case smallFileTask:
                // No running guard for the thumbnail, so repeated calls can start overlapping
                // thumbnail downloads.
                taskFinished = false;
                fileId = TextUtils.isEmpty(this.fileId) ? objId : this.fileId;
                break;
            case normalFileTask:
                if (normalTaskRunning) {
                    return;
                }
                normalTaskRunning = true;
                fileId = TextUtils.isEmpty(normalImgId) ? objId : normalImgId;
                break;
            case originFileTask:
                if (originTaskRunning) {
                    return;
                }
                originTaskRunning = true;
                fileId = originalImgId;
                break;
        }

        final String finalFileId = fileId;

        // The download starts on a cached thread pool, so downloadCall is assigned after this
        // method returns and may still hold its old value when download() reads it.
        ThreadPollUtils.executeOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                downloadImageFile(downloadType, finalFileId);
            }
        });
    }

    /**
     * The local check uses the directory derived from the fileId argument, while
     * getImgFile(downloadType) builds the save path from the rendition's URL when one is set and
     * only otherwise from its id.
     */
    void downloadImageFile(final int downloadType, final String fileId) {
        LogUtil.d("image_send ", "  开始下载图片", "  downloadType =", downloadType, "fileId = ", fileId, "   getId =", getId());
        final String filePath = getImgFile(downloadType);
        if (isLocalFileExist(downloadType, fileId, true)) {
            LogUtil.d("local file exist update directly ,fileId ;  ", fileId);
            return;
        }
        downloadCall = FileDownload.downloadV1(fileId, filePath, new FileDownload.FileDownloadCallback<ResponseBody>() {
            @Override
            public void onSuccess(Call<ResponseBody> call, Response<ResponseBody> response) {
                LogUtil.d("image_send ", "  开始下载图片", "    下载图片成功  downloadType =", downloadType, "   getId =", getId(), "fileId :", fileId);
                if (isGif(filePath)) {
                    updateImgFilePathSuffix(downloadType);
                }
                onDownloadEvent(true, null, downloadType);
                // The normal and original renditions report only through onDownloadEvent and the
                // DownloadListener; the message-level notifySuccess is kept for the thumbnail.
                if (downloadType == smallFileTask) {
                    notifySuccess(getId());
                }


            }

            @Override
            public void onLoading(long total, final long progress) {
                if (total <= 0) {
                    if (downloadType == originFileTask) {
                        total = originalImgSize;
                    } else {
                        LogUtil.e(" 后台数据异常     total = ", total);
                    }

                }
                if (downloadType == smallFileTask) {
                    notifyProgress(total, progress, getId());
                }
                if (downloadListener != null) {
                    downloadListener.onLoading(total, progress, downloadType);
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                LogUtil.d("image_send ", "     下载图片失败", "  downloadType=", downloadType, "   getId()=", getId(), "fileId:", fileId);
                onDownloadEvent(false, t.getMessage(), downloadType);

                // Failures of the normal or original image are not reported to the message-level
                // callback; only the listener's onFailed, called from onDownloadEvent, sees them.
                if (downloadType == smallFileTask) {
                    CoThrowable coThrowable = ThrowableHandle.handleException(t);
                    notifyFailed(coThrowable.getMessage(), getId());
                }
            }
        });


    }

    /**
     * Per-rendition callbacks: onSuccess and onFailed come from onDownloadEvent, and onLoading
     * comes from the download progress callbacks, each tagged with the task type.
     */
    public interface DownloadListener {
        void onSuccess(int downloadType);

        void onLoading(long total, long progress, int downloadType);

        void onFailed(int downloadType);
    }

    /**
     * getTaskNum must run first: it resets the counters and sets taskNum to the number of local
     * files. If the thumbnail is already done, each stored URL is replayed as a success; with
     * three files and three URLs the third replay reaches taskNum and sends the message.
     */
    @Override
    public void upload(String recType, String toId) {
        getTaskNum();
        if (isTaskOk()) {
            if (!TextUtils.isEmpty(smallImgUrl)) {
                onUploadEvent(true, smallImgUrl, smallFileTask, smallImgUrl);
            }
            if (!TextUtils.isEmpty(normalImgUrl)) {
                onUploadEvent(true, normalImgUrl, normalFileTask, normalImgUrl);
            }
            if (!TextUtils.isEmpty(originalImgUrl)) {
                onUploadEvent(true, originalImgUrl, originFileTask, originalImgUrl);
            }
            return;
        }

        LogUtil.d("image_send ", "   总任务数    taskNum =", taskNum);
        // GIFs upload only the thumbnail. Its URL is then recorded for the normal and original
        // slots too. A picture sent without its original has no original file to upload.
        if (!TextUtils.isEmpty(getOriginImgFile()) && !isGif()) {
            uploadImageFile(recType, toId, getOriginImgFile(), originFileTask);
        }
        // Uploads run original, then normal, then thumbnail; a failure already recorded by the
        // time an upload call returns stops the later ones.
        if (taskFailed) {
            return;
        }
        // getImgFile(normalFileTask) assigns a derived path when normalImgFile is empty, so this
        // test is not the same as testing getNormalImgFile(), which is passed as the file to
        // upload.
        if (!TextUtils.isEmpty(getImgFile(normalFileTask)) && !isGif()) {
            uploadImageFile(recType, toId, getNormalImgFile(), normalFileTask);
        }

        if (taskFailed) {
            return;
        }
        // The thumbnail goes last and is sent from getUpLoadFileName(), which returns the imgFile
        // path.
        if (!TextUtils.isEmpty(getImgFile(smallFileTask))) {
            uploadImageFile(recType, toId, getUpLoadFileName(), smallFileTask);
        }
    }


    /**
     * Sends one file through FileUpload.uploadV2 with the current user's uid. Every outcome passes
     * through setTaskResultAttribute with isUpload true, which keeps the local path, and then
     * through onUploadEvent, which does the task counting.
     */
    private void uploadImageFile(String recType, String toId, String fileName, final int uploadType) {

        LogUtil.d("image_send ", "   上传文件  uploadType =", uploadType, " ||  fileName =", fileName);
        FileUpload.uploadV2(fileName, recType, toId, CocoSDK.get().getUserInfo().getUid(), new FileUpload.FileUploadCallback<HttpResult<FileUploadV2Res>>() {
            @Override
            public void onSuccess(Call<HttpResult<FileUploadV2Res>> call, Response<HttpResult<FileUploadV2Res>> response) {
                LogUtil.d("image_send ", "  response=", response, "   url  body=", response.body());
                // A non-2xx response or a missing body counts as a failure for this rendition.
                if (!response.isSuccessful() || null == response.body()) {
                    setTaskResultAttribute(false, uploadType, true);
                    onUploadError(uploadType);
                } else {
                    // Success needs a body payload, a result code equal to "Y" and a non-empty
                    // getResId(); otherwise the server message, or a generic server-error string,
                    // is reported.
                    if (null == response.body().getBody() || !"Y".equals(response.body().getCode()) || TextUtils.isEmpty(getResId())) {
                        String msg = null;
                        if (null != response.body().getMessage()) {
                            msg = response.body().getMessage();
                        } else {
                            msg = ApplicationUtils.getApplicationContext().getString(R.string.server_error);
                        }
                        LogUtil.d("MsgExtensionObject  onSuccess  notifyFailed");
                        setTaskResultAttribute(false, uploadType, true);
                        onUploadEvent(false, ApplicationUtils.getApplicationContext().getString(R.string.upload_failed), uploadType, "");
                        notifyFailed(msg, getId());


                    } else {
                        // The returned resource URL has its host rewritten with
                        // NetHelper.replaceUrlHost before it is stored as this rendition's URL.
                        String imageUrl = response.body().getBody().getResourceUrl();
                        imageUrl = NetHelper.replaceUrlHost(imageUrl, "cdn.files.example");
                        setTaskResultAttribute(true, uploadType, true);

                        onUploadEvent(true, getResId(), uploadType, imageUrl);
                        // upload() skips the normal and original uploads for a GIF, so the
                        // thumbnail URL is recorded for all three renditions and each of them is
                        // counted as a success.
                        if (uploadType == smallFileTask && isGif()) {
                            setTaskResultAttribute(true, normalFileTask, true);
                            onUploadEvent(true, getResId(), normalFileTask, imageUrl);
                            setTaskResultAttribute(true, originFileTask, true);
                            onUploadEvent(true, getResId(), originFileTask, imageUrl);


                        }
                    }
                }
            }

            @Override
            public void onLoading(long total, long progress) {
                // The fraction for this task type; progress 0 over total 0 gives NaN, and any
                // positive progress over 0 gives Infinity, which then goes into the sum.
                float singleTaskProgress = (float) progress / total;
                taskProgressMap.put(uploadType, singleTaskProgress);
                LogUtil.d("image_send ", "   onLoading   singleTaskProgress =", singleTaskProgress);
                float taskProgress = 0;
                for (Float value : taskProgressMap.values()) {
                    taskProgress += value;
                }
                MsgExtensionImg.this.taskProgress = taskProgress;
                LogUtil.d("image_send ", "   onLoading   taskProgress =", MsgExtensionImg.this.taskProgress);
                // Reports the task count as the total and the summed fractions as progress; with
                // taskNum 3, a thumbnail at 0.5 and the normal image at 1.0, the result is 1.5 of
                // 3.
                MsgExtensionImg.this.notifyProgress(taskNum, MsgExtensionImg.this.taskProgress, MsgExtensionImg.this.getId());
            }

            @Override
            public void returnCall(Call<HttpResult<FileUploadV2Res>> call) {
            }

            @Override
            public void onFailure(Call<HttpResult<FileUploadV2Res>> call, Throwable t) {
                LogUtil.d("onFailure ", t.getMessage());
                setTaskResultAttribute(false, uploadType, true);
                onUploadEvent(false, t.getMessage(), uploadType, "");
                CoThrowable coThrowable = ThrowableHandle.handleException(t);
                notifyFailed(coThrowable.getMessage(), getId());
            }
        }, true);

    }


    /**
     * The AWS SDK calls here block, so this runs for as long as the network calls take. The object
     * key is content-addressed: the same bytes with the same extension give the same key, so an
     * existing object is reused without uploading again.
     */
    private void uploadImageFileByS3(final String filePath, final int uploadType) {

        LogUtil.d("image_send ", "   上传文件  uploadType =", uploadType, " ||  fileName =", filePath);
        final File file = new File(filePath);
        // A missing file returns without any upload event, so neither a success nor a failure is
        // counted for this type.
        if (!file.exists()) {
            LogUtil.d("file not exists:  " + filePath);
            return;
        }
        AmazonS3Client s3ClientLocal = S3Util.getS3Client();
        LogUtil.d("s3ClientLocal " + s3ClientLocal);
        if (!NetWorkUtils.isNetWorkEnabled(ApplicationUtils.getApplicationContext())) {
            onUploadError(uploadType);
            return;
        }
        // A null client triggers a re-initialisation that retries this whole method when it
        // succeeds.
        if (s3ClientLocal == null) {
            reInitS3Client(filePath, uploadType);
            return;

        }

        final String bucketName = S3Util.getBucketName();
        final AmazonS3Client s3Client = s3ClientLocal;
        final String md5Key = MD5Utils.getFileMD5(file);
        String subString = null;
        try {
            // Takes the extension with its dot, so "a.jpg" gives ".jpg". A name without a dot
            // makes lastIndexOf return -1 and substring throw, so suffix stays null.
            subString = file.getName().substring(file.getName().lastIndexOf("."), file.getName().length());
        } catch (StringIndexOutOfBoundsException e) {
            e.printStackTrace();
        }


        String suffix = subString;
        // For a 52311-byte "x.jpg" the key is the file's MD5, then "_52311", then ".jpg"; a null
        // suffix adds the text "null" through string concatenation.
        final String key = md5Key + "_" + file.length() + suffix;
        try {
            // In the AWS SDK a missing object makes getObjectMetadata throw an AmazonS3Exception
            // with status 404 rather than return null; that case is caught below and uploaded.
            if (s3Client.getObjectMetadata(new GetObjectMetadataRequest(bucketName, key)) != null) {
                String resourceUrl = s3Client.getResourceUrl(bucketName, key);
                // The S3 resource URL gets the CDN domain from S3Util, and that rewritten URL is
                // stored for this rendition.
                String urlStr = S3Util.replaceDomainAndPort(S3Util.getCdnDomain(), null, resourceUrl);
                setTaskResultAttribute(true, uploadType, true);
                onUploadEvent(true, urlStr, uploadType, urlStr);
                if (uploadType == smallFileTask && isGif()) {
                    setTaskResultAttribute(true, normalFileTask, true);
                    onUploadEvent(true, urlStr, normalFileTask, urlStr);
                    setTaskResultAttribute(true, originFileTask, true);
                    onUploadEvent(true, urlStr, originFileTask, urlStr);

                }


            } else {
                uploadS3file(s3Client, bucketName, uploadType, file, key);
            }
        } catch (AmazonS3Exception amazonS3Exception) {
            LogUtil.d("AmazonS3Exception " + amazonS3Exception.getErrorCode());
            // Not found means the content is new, so the upload goes ahead.
            if (amazonS3Exception.getStatusCode() == HttpURLConnection.HTTP_NOT_FOUND) {

                uploadS3file(s3Client, bucketName, uploadType, file, key);
            } else {
                // Other S3 errors count a failure through onUploadEvent but leave this rendition's
                // running and result flags unchanged.
                String msg = ApplicationUtils.getApplicationContext().getString(R.string.server_error);
                onUploadEvent(false, ApplicationUtils.getApplicationContext().getString(R.string.upload_failed), uploadType, "");
                notifyFailed(msg, getId());
            }

        } catch (AmazonClientException e) {
            // AmazonClientException covers client-side and network errors and is reported through
            // onUploadError.
            onUploadError(uploadType);
        }
    }

    /**
     * On success it calls uploadImageFileByS3 again; if getS3Client still returns null, that call
     * comes back here.
     */
    private void reInitS3Client(final String filePath, final int uploadType) {
        S3Util.reInitS3Client(new IResultListener<String>() {
            @Override
            public void onSuccess(String myToken) {
                uploadImageFileByS3(filePath, uploadType);
            }

            @Override
            public void onError(int code, String msg) {
                LogUtil.e("code:  " + code + "msg:" + msg);
                onUploadError(uploadType);

            }

        });

    }


    /**
     * Reports a failure through onUploadEvent and notifyFailed with a generic server-error
     * message. The per-rendition running and result flags change only where a caller also calls
     * setTaskResultAttribute.
     */
    private void onUploadError(int uploadType) {
        String msg = null;
        msg = ApplicationUtils.getApplicationContext().getString(R.string.server_error);
        onUploadEvent(false, ApplicationUtils.getApplicationContext().getString(R.string.upload_failed), uploadType, "");
        notifyFailed(msg, getId());
    }

    /**
     * putObject blocks until the transfer ends. Success is reported from the COMPLETED progress
     * event, and failure either from the FAILED event or from a thrown AmazonClientException.
     */
    private void uploadS3file(final AmazonS3Client s3Client, final String bucketName, final int uploadType, File file, final String key) {
        PutObjectRequest putObjectRequest = new PutObjectRequest(bucketName, key, file);
        // Both the FAILED progress event and a thrown exception can happen for one upload; the
        // compare-and-set lets only the first of them count a failure, so taskFailedNum rises by
        // one.
        final AtomicBoolean failReported = new AtomicBoolean(false);
        putObjectRequest.setGeneralProgressListener(new ProgressListener() {
            @Override
            public void progressChanged(ProgressEvent progressEvent) {
                LogUtil.d("progressEvent.getEventCode():" + progressEvent.getEventCode());
                // The stored URL is the S3 resource URL with the CDN domain substituted, the same
                // form as in the existing-object path.
                if (progressEvent.getEventCode() == ProgressEvent.COMPLETED_EVENT_CODE) {
                    new GeneratePresignedUrlRequest(bucketName, key);
                    String resourceUrl = s3Client.getResourceUrl(bucketName, key);
                    String urlStr = resourceUrl.toString();
                    urlStr = S3Util.replaceDomainAndPort(S3Util.getCdnDomain(), null, urlStr);

                    setTaskResultAttribute(true, uploadType, true);
                    onUploadEvent(true, urlStr, uploadType, urlStr);
                    // As in the REST path, a GIF thumbnail's URL is recorded for the normal and
                    // original renditions and each is counted as a success.
                    if (uploadType == smallFileTask && isGif()) {
                        setTaskResultAttribute(true, normalFileTask, true);
                        onUploadEvent(true, urlStr, normalFileTask, urlStr);
                        setTaskResultAttribute(true, originFileTask, true);
                        onUploadEvent(true, urlStr, originFileTask, urlStr);

                    }

                } else if (progressEvent.getEventCode() == ProgressEvent.FAILED_EVENT_CODE
                        && failReported.compareAndSet(false, true)) {
                    String msg = ApplicationUtils.getApplicationContext().getString(R.string.server_error);
                    LogUtil.d("MsgExtensionObject  onSuccess  notifyFailed");
                    setTaskResultAttribute(false, uploadType, true);
                    onUploadEvent(false, ApplicationUtils.getApplicationContext().getString(R.string.upload_failed), uploadType, "");
                    notifyFailed(msg, getId());
                }

            }
        });

        try {
            s3Client.putObject(putObjectRequest);
        } catch (AmazonClientException e) {
            if (failReported.compareAndSet(false, true)) {
                setTaskResultAttribute(false, uploadType, true);
                onUploadError(uploadType);
            }
        }
    }


    /**
     * Resets the success and failure counters and sets taskNum to the number of renditions whose
     * local file exists; for example, with thumbnail and normal files on disk and an empty
     * original path, taskNum is 2. getUpLoadFileName() may assign a new timestamped path, which
     * has no file and is not counted.
     */
    private void getTaskNum() {
        taskFailedNum = 0;
        taskSuccessNum = 0;
        taskNum = 0;
        String smallFileName = getUpLoadFileName();
        if (!TextUtils.isEmpty(smallFileName) && new File(smallFileName).exists()) {
            taskNum++;
        }
        String normalImgFile = getNormalImgFile();
        if (!TextUtils.isEmpty(normalImgFile) && new File(normalImgFile).exists()) {
            taskNum++;
        }
        String originalImgFile = getOriginImgFile();
        if (!TextUtils.isEmpty(originalImgFile) && new File(originalImgFile).exists()) {
            taskNum++;
        }
    }

    @Override
    public boolean isExtensionObjValid() {
        // Also needs normal dimensions above zero, so an image whose size was never recorded is
        // invalid even when its file exists.
        return !isLocaFileInvaid() && !TextUtils.isEmpty(getImgFile()) && new File(getImgFile()).exists()
                && normalImgH > 0 && normalImgW > 0;
    }

    @Override
    public boolean isTaskOk() {
        // Describes the thumbnail: finished, not failed and present on disk. upload() and
        // uploadByS3Upload() use it to skip uploads that have already been done.
        return !taskFailed && taskFinished && !TextUtils.isEmpty(getImgFile()) && new File(getImgFile()).exists();
    }


    /**
     * description 原图是否准备完毕
     */
    public boolean isOriginTaskOk() {
        // Needs a recorded success, no download in flight and the file still on disk, so a deleted
        // original makes this false again.
        return originTaskResult && !originTaskRunning
                && !TextUtils.isEmpty(getOriginImgFile()) && new File(getOriginImgFile()).exists();
    }

    /**
     * description 高清图是否准备完毕
     */
    public boolean isNormalTaskOk() {
        return normalTaskResult && !normalTaskRunning &&
                !TextUtils.isEmpty(getNormalImgFile()) && new File(getNormalImgFile()).exists();
    }


    /**
     * description 原图或本地文件是否存在
     */

    public boolean isOriginalOk() {
        // Parsed as isOriginTaskOk() || (id non-empty && file found). Like getImgFile(int), the
        // directory lookup prefers the URL over the id.
        String id = TextUtils.isEmpty(originalImgUrl) ? originalImgId : originalImgUrl;
        // With updateMsg false a found file still sets originImgFile, and may rename a GIF, but no
        // events or callbacks fire.
        return isOriginTaskOk() || !TextUtils.isEmpty(id) && isLocalFileExist(originFileTask, id, false);
    }


    /**
     * description 高清图或本地文件是否存在
     */
    public boolean isNormalOk() {
        // Same rule as isOriginalOk for the normal image: a finished task, or a file in the
        // directory derived from normalImgUrl, else from normalImgId.
        String id = TextUtils.isEmpty(normalImgUrl) ? normalImgId : normalImgUrl;
        return isNormalTaskOk() || !TextUtils.isEmpty(id) && isLocalFileExist(normalFileTask, id, false);
    }

    /**
     * description 缩略图或本地文件是否存在
     */
    public boolean isSmallOk() {
        // For the thumbnail the finished check is isTaskOk(); otherwise the directory derived from
        // smallImgUrl, else from fileId, is scanned.
        String id = TextUtils.isEmpty(smallImgUrl) ? fileId : smallImgUrl;
        return isTaskOk() || !TextUtils.isEmpty(id) && isLocalFileExist(smallFileTask, id, false);
    }


    @Override
    public boolean isMsgSendFailed() {
        // The files are ready and only the message send failed, so reExecute resends the message
        // without uploading again.
        return message.getState() == ICMessageState.SENDFAILED && isTaskOk();
    }

    /**
     * Unlike getImgFile(int), the lazily made path ImgDir/<millis>.jpg has no MD5 subdirectory;
     * once set, the thumbnail overload returns it as it stands.
     */
    public String getImgFile() {
        if (TextUtils.isEmpty(imgFile)) {
            imgFile = ConfigMgr.getInstance().getImgDir() + "/" + System.currentTimeMillis() + ".jpg";
        }
        return imgFile;
    }

    /**
     * Each rendition's path is assigned once as ImgDir/MD5(urlOrId)/<millis>.jpg and then kept,
     * which puts the file in the directory that isLocalFileExist scans for the same URL or id.
     */
    public String getImgFile(int taskType) {
        if (taskType == smallFileTask) {
            if (TextUtils.isEmpty(imgFile)) {
                String imgUrl = TextUtils.isEmpty(smallImgUrl) ? fileId : smallImgUrl;
                imgFile = createImgPath(imgUrl) + "/" + System.currentTimeMillis() + ".jpg";
            }
            return imgFile;
        } else if (taskType == normalFileTask) {
            if (TextUtils.isEmpty(normalImgFile)) {
                String imgUrl = TextUtils.isEmpty(normalImgUrl) ? normalImgId : normalImgUrl;
                normalImgFile = createImgPath(imgUrl) + "/" + System.currentTimeMillis() + ".jpg";
            }
            return normalImgFile;
        } else {
            if (TextUtils.isEmpty(originImgFile)) {
                String imgUrl = TextUtils.isEmpty(originalImgUrl) ? originalImgId : originalImgUrl;
                originImgFile = createImgPath(imgUrl) + "/" + System.currentTimeMillis() + ".jpg";
            }
            return originImgFile;
        }
    }

    /**
     * Hashing with MD5Utils maps the same URL or id to the same directory every time, whatever
     * characters the source contains.
     */
    private String createImgPath(String fileId) {
        String id = MD5Utils.getStringMD5(fileId);
        return ConfigMgr.getInstance().getImgDir() + "/" +
                id;
    }


    /**
     * description  有没有查询到 本地的文件地址则更新本地地址
     */
    private void updateLocalImgPath(int downloadType, String localPath) {
        // The default branch covers the original and any other task value.
        switch (downloadType) {
            case smallFileTask:
                imgFile = localPath;
                break;
            case normalFileTask:
                normalImgFile = localPath;
                break;
            default:
                originImgFile = localPath;
                break;
        }
    }

    /**
     * description  根据下载的不同类型清除各自的文件地址
     */
    public void clearImgFilePath(int downloadType) {
        // Setting "" rather than null still makes getImgFile(type) assign a new timestamped path
        // on its next call.
        switch (downloadType) {
            case smallFileTask:
                imgFile = "";
                break;
            case normalFileTask:
                normalImgFile = "";
                break;
            default:
                originImgFile = "";
                break;
        }
    }

    /**
     * description  下载完gif时，更新gif文件后缀
     */
    public void updateImgFilePathSuffix(int downloadType) {
        // Replaces the part after the last '.' with gif and moves the file, so ".../d/1.jpg"
        // becomes ".../d/1.gif". The field is updated first, so the rename target is read back
        // from getImgFile(downloadType).
        String filePath = getImgFile(downloadType);

        if (TextUtils.isEmpty(filePath)) {
            LogUtil.d(" filePath  is null ");
            return;
        }
        // A path with no '.' makes lastIndexOf return -1 and substring throw; paths built by
        // getImgFile always end in ".jpg".
        String preFix = filePath.substring(0, filePath.lastIndexOf('.'));
        LogUtil.d(" ", preFix);
        switch (downloadType) {
            case smallFileTask:
                imgFile = preFix + ".gif";
                break;
            case normalFileTask:
                normalImgFile = preFix + ".gif";
                break;
            default:
                originImgFile = preFix + ".gif";
                break;
        }

        new File(filePath).renameTo(new File(getImgFile(downloadType)));
    }

    /**
     * Returns the fileId field itself, unlike getFileId, which returns smallImgUrl.
     */
    public String getSmallImgId() {
        return fileId;
    }

    @Override
    protected String getUpLoadFileName() {
        return getImgFile();
    }


    /**
     * Only sent messages are checked: a missing thumbnail or normal URL, an unfinished thumbnail
     * task or a failed task counts as an error.
     */
    @Override
    public boolean isStatusError() {
        return message.getDirection() == ICMessageDirection.SEND && (
                TextUtils.isEmpty(smallImgUrl) || TextUtils.isEmpty(normalImgUrl) || !taskFinished || taskFailed);//缺少缩略图信息, 或者 taskFinished状态错误
    }


    /**
     * Counts each upload result against taskNum. With taskNum 3, the first two successes leave
     * taskFinished false and return; the third finishes, reports success and sends. One failure
     * marks the message SENDFAILED, removes the task and finishes it as failed.
     */
    protected void onUploadEvent(boolean bsuccess, String strdata, int uploadType, String resUrl) {
        LogUtil.d("image_send ", " onUploadEvent  ", "  bsuccess= ", bsuccess, "  uploadType =", uploadType, "  strdata = ", strdata, "    resUrl=", resUrl);

        if (bsuccess) {
            taskSuccessNum++;
            switch (uploadType) {
                case smallFileTask:
                    smallImgUrl = resUrl;
                    break;
                case normalFileTask:
                    normalImgUrl = resUrl;
                    break;
                case originFileTask:
                    originalImgUrl = resUrl;
                    break;

            }

            // 全部子任务成功后移除任务
            if (taskSuccessNum == taskNum && taskFailedNum == 0) {
                // Removes the task once every counted upload succeeded; a failure removes it in
                // the else branch.
                ImageTaskMgr.getInstance().deleteTask(this);
            }
        } else {
            taskFailedNum++;
            message.setState(ICMessageState.SENDFAILED);
            ImageTaskMgr.getInstance().deleteTask(this);
        }
        taskFailed = taskFailedNum > 0 ? true : false;
        // Any failure finishes the task right away; otherwise it finishes only when successes plus
        // failures equal taskNum.
        taskFinished = taskFailed || ((taskSuccessNum + taskFailedNum) == taskNum);
        IMsgExtensionImgOperation imgOperation = CocoSDK.get().imOrmMgr().getMsgExtensionImgOperation();
        if (imgOperation != null) {
            imgOperation.updateImgMsg(this);
        }

        // State is saved before this check, so partial progress survives even when the message is
        // not sent yet.
        if (taskFailed || !taskFinished) {

            return;
        }

        notifySuccess(getId());

        LogUtil.d("image_send", "  uploadType ", uploadType, " ||  taskFinished =", taskFinished, " ||  taskFailed =", taskFailed);

        sendImageMsg();
    }

    /**
     * Builds the message body from this attachment if there is none, saves the message, then sends
     * that body.
     */
    public void sendImageMsg() {
        if (message.getMessageBody() == null) {
            MsgGenerate.createImgMsgBody(message, false, null, null, null, this);
        }
        IICMessageOperation operator = CocoSDK.get().imOrmMgr().getICMessageOperator();
        if (operator != null) {
            operator.updateMsg(message);
        }
        sendMessage(message.getMessageBody());
    }


    @Override
    public void reExecute() {

        // Sets status to 1 before choosing the path; the value's meaning is defined in the parent
        // class.
        this.status = 1;
        // If only the send failed, the message is resent; otherwise the whole upload is queued
        // again through ImageTaskMgr using S3, which needs a live S3 client.
        if (isMsgSendFailed()) {
            sendMessage();
        } else {
            if (S3Util.getS3Client() != null) {
                ImageTaskMgr.getInstance().addTaskByS3Upload(this, 1);
            } else {
                LogUtil.d("amazonS3Client = null");
                notifyFailed("amazonS3Client = null", getId());
            }
        }
    }

    @Override
    protected String getDownloadFileId() {
        // Returns smallImgUrl, the same value as getFileId().
        return smallImgUrl;
    }

    public void pauseTask(int downloadType) {
        // A download takes priority: if it is still active it is cancelled, its partial file
        // deleted and the path cleared, so the next download gets a new path. An upload is
        // cancelled only when there is no download call at all.
        if (downloadCall != null) {
            if (!downloadCall.isCanceled()) {
                LogUtil.d(" downloadCall callCancel ");
                downloadCall.cancel();
                File file = new File(getImgFile(downloadType));
                if (file.exists()) {
                    file.delete();
                }
                clearImgFilePath(downloadType);
            }
        } else if (uploadCall != null && !uploadCall.isCanceled()) {
            LogUtil.d(" uploadCall callCancel ");
            uploadCall.cancel();

        }
        setPaused(true);
        // A paused task counts as finished and failed, so isTaskFailed() returns true and
        // isTaskOk() returns false until resetTaskState clears the flags.
        taskFailed = true;
        taskFinished = true;
        TasksMgr.getInstance().deleteTask(this);

        IMsgExtensionImgOperation imgOperation = CocoSDK.get().imOrmMgr().getMsgExtensionImgOperation();
        if (imgOperation != null) {
            imgOperation.updateImgMsg(this);
        }
    }

    @Override
    public void waitForTaskExit() {

    }

    @Override
    protected String getDownloadFileName() {
        return getImgFile();
    }


    /**
     * Synchronized so results from separate rendition downloads update flags and counters one at a
     * time. The order matters: record the result, save it, drop the task when nothing is still
     * running, then tell the listener.
     */
    protected synchronized void onDownloadEvent(boolean bsuccess, String strdata, int downloadType) {
        LogUtil.d("Filedownload ", " onDownloadEvent  ", "  bsuccess= ", bsuccess, "   downloadType =", downloadType, "  strdata =", strdata);

        setTaskResultAttribute(bsuccess, downloadType, false);
        IMsgExtensionImgOperation imgOperation = CocoSDK.get().imOrmMgr().getMsgExtensionImgOperation();
        if (imgOperation != null) {
            imgOperation.updateImgMsg(this);
        }

        if (!isDownLoadTaskRunning()) {
            ImageTaskMgr.getInstance().deleteTask(this);
        }
        if (bsuccess) {
            if (downloadListener != null) {
                downloadListener.onSuccess(downloadType);
            }
        } else {
            if (downloadListener != null) {
                downloadListener.onFailed(downloadType);
            }

        }
    }

    /**
     * On failure during a download the local path is cleared so a retry gets a new file; during an
     * upload the path is kept because it is the source file. A thumbnail failure finishes the task
     * as failed, while normal or original failures only reset their own flags.
     */
    private void setTaskResultAttribute(boolean bsuccess, int uploadType, boolean isUpload) {
        if (!bsuccess) {
            if (uploadType == smallFileTask) {
                if (!isUpload) {
                    imgFile = null;
                }
                taskFailed = true;
                taskFinished = true;
            } else if (uploadType == normalFileTask) {
                if (!isUpload) {
                    normalImgFile = null;
                }
                normalTaskRunning = false;
                normalTaskResult = false;
            } else if (uploadType == originFileTask) {
                if (!isUpload) {
                    originImgFile = null;
                }
                originTaskRunning = false;
                originTaskResult = false;
            }
        } else {
            if (uploadType == smallFileTask) {
                taskFailed = false;
                taskFinished = true;
            } else if (uploadType == normalFileTask) {
                normalTaskRunning = false;
                normalTaskResult = true;
            } else if (uploadType == originFileTask) {
                originTaskRunning = false;
                originTaskResult = true;
            }
            // Any success clears the unusable-file flag, since a file or URL for this rendition is
            // now known.
            if (locaFileInvaid) {
                locaFileInvaid = false;
            }
        }

    }


    // 重置任务状态并保存
    @Override
    public void resetTaskState() {

        this.taskFinished = false;
        this.taskFailed = false;
        IMsgExtensionImgOperation imgOperation = CocoSDK.get().imOrmMgr().getMsgExtensionImgOperation();
        if (imgOperation != null) {
            imgOperation.updateImgMsg(this);
        }
    }

    @Override
    public void setObjId(String objId) {
        super.setObjId(objId);
        smallImgUrl = objId;
    }

    @Override
    public void setObjName(String objName) {
        super.setObjName(objName);
        imgFile = objName;
    }

    @Override
    public int getStatus() {
        return super.getStatus();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.imgFile);
        dest.writeString(this.fileId);
        dest.writeByte(this.taskFinished ? (byte) 1 : (byte) 0);
        dest.writeByte(this.taskFailed ? (byte) 1 : (byte) 0);
        dest.writeInt(this.direction);
        dest.writeInt(this.taskNum);
        dest.writeString(this.normalImgId);
        dest.writeString(this.originalImgId);
        dest.writeString(this.normalImgFile);
        dest.writeString(this.originImgFile);
        dest.writeInt(this.normalImgW);
        dest.writeInt(this.normalImgH);
        dest.writeInt(this.originalImgW);
        dest.writeInt(this.originalImgH);
        dest.writeLong(this.originalImgSize);
        dest.writeByte(this.originTaskRunning ? (byte) 1 : (byte) 0);
        dest.writeByte(this.originTaskResult ? (byte) 1 : (byte) 0);
        dest.writeByte(this.normalTaskRunning ? (byte) 1 : (byte) 0);
        dest.writeByte(this.normalTaskResult ? (byte) 1 : (byte) 0);
        dest.writeByte(this.locaFileInvaid ? (byte) 1 : (byte) 0);
        dest.writeString(this.smallImgUrl);
        dest.writeString(this.normalImgUrl);
        dest.writeString(this.originalImgUrl);
        dest.writeString(this.extraInfo);
    }

    @Override
    public String toString() {
        return "MsgExtensionImg{" +
                "id=" + id +
                ", taskFinished=" + taskFinished +
                ", taskFailed=" + taskFailed +
                ", normalTaskRunning = " + normalTaskRunning +
                ", normalTaskResult = " + normalTaskResult +
                ", locaFileInvaid = " + locaFileInvaid +
                ", originTaskRunning = " + originTaskRunning +
                ", originTaskResult = " + originTaskResult +
                ", direction=" + direction +
                ", taskNum=" + taskNum +
                ", imgFile=" + imgFile +
                ", fileId=" + fileId +
                ", normalImgId=" + normalImgId +
                ", originalImgId=" + originalImgId +
                ", normalImgFile=" + normalImgFile +
                ", originImgFile=" + originImgFile +
                ", normalImgW=" + normalImgW +
                ", normalImgH=" + normalImgH +
                ", originalImgW=" + originalImgW +
                ", originalImgH=" + originalImgH +
                ", originalImgSize=" + originalImgSize +
                ", smallImgUrl=" + smallImgUrl +
                ", normalImgUrl=" + normalImgUrl +
                ", originalImgUrl=" + originalImgUrl +
                ", extraInfo=" + extraInfo +
                ", message=" + (message == null ? "null" : message.getMsgId()) +
                '}';
    }


    /**
     * Overwrites every shared field, including local paths and URLs, with the ImageInfo values,
     * nulls included.
     */
    public void setImageInfo(ImageInfo imageInfo) {

        fileId = imageInfo.smallImgId;
        imgFile = imageInfo.smallImgFile;
        normalImgId = imageInfo.normalImgId;
        originalImgId = imageInfo.originalImgId;
        normalImgFile = imageInfo.normalImgFile;
        originImgFile = imageInfo.originImgFile;
        normalImgW = imageInfo.normalImgW;
        normalImgH = imageInfo.normalImgH;
        originalImgW = imageInfo.originalImgW;
        originalImgH = imageInfo.originalImgH;
        originalImgSize = imageInfo.originalImgSize;
        smallImgUrl = imageInfo.smallImgUrl;
        normalImgUrl = imageInfo.normalImgUrl;
        originalImgUrl = imageInfo.originalImgUrl;
        extraInfo = imageInfo.extraInfo;
    }

    /**
     * Builds a new ImageInfo holding the current ids, paths, dimensions, size, URLs and extraInfo.
     */
    public ImageInfo getImageInfo() {
        ImageInfo imageInfo = new ImageInfo();
        imageInfo.smallImgId = fileId;
        imageInfo.smallImgFile = imgFile;
        imageInfo.normalImgId = normalImgId;
        imageInfo.originalImgId = originalImgId;
        imageInfo.normalImgFile = normalImgFile;
        imageInfo.originImgFile = originImgFile;
        imageInfo.normalImgW = normalImgW;
        imageInfo.normalImgH = normalImgH;
        imageInfo.originalImgW = originalImgW;
        imageInfo.originalImgH = originalImgH;
        imageInfo.originalImgSize = originalImgSize;
        imageInfo.smallImgUrl = smallImgUrl;
        imageInfo.normalImgUrl = normalImgUrl;
        imageInfo.originalImgUrl = originalImgUrl;
        imageInfo.extraInfo = extraInfo;
        return imageInfo;

    }

    public String getImageInfoJson() {

        ImageInfo imageInfo = getImageInfo();
        // HTML escaping is off, so characters such as '&' and '=' in URLs are written as they are
        // rather than as Unicode escapes.
        return new GsonBuilder().disableHtmlEscaping().create().toJson(imageInfo);
    }

    /**
     * Unlike the object overload, this one takes ids, dimensions and size from the JSON, fills
     * local paths only where they are empty, and never changes URLs or extraInfo. Malformed JSON
     * is logged and leaves every field unchanged.
     */
    public void setImageInfo(String JsonContent) {
        ImageInfo imageInfo = null;
        if (!TextUtils.isEmpty(JsonContent)) {
            try {
                imageInfo = new GsonBuilder().disableHtmlEscaping().create().fromJson(JsonContent, ImageInfo.class);
            } catch (Exception e) {
                LogUtil.e("image_send   ", " handlerImgMsg  ", e.getMessage());
            }
        }

        if (imageInfo != null) {
            fileId = imageInfo.smallImgId;
            normalImgId = imageInfo.normalImgId;
            originalImgId = imageInfo.originalImgId;
            normalImgW = imageInfo.normalImgW;
            normalImgH = imageInfo.normalImgH;
            originalImgW = imageInfo.originalImgW;
            originalImgH = imageInfo.originalImgH;
            originalImgSize = imageInfo.originalImgSize;
            if (TextUtils.isEmpty(imgFile)) {
                imgFile = imageInfo.smallImgFile;
            }
            if (TextUtils.isEmpty(normalImgFile)) {
                normalImgFile = imageInfo.normalImgFile;
            }
            if (TextUtils.isEmpty(originImgFile)) {
                originImgFile = imageInfo.originImgFile;
            }

        }

    }

    public boolean checkLocalFileExist() {
        // Unlike getImgFile(), this does not assign a path when imgFile is empty.
        return !TextUtils.isEmpty(imgFile) && new File(imgFile).exists();
    }

    /**
     * Only one listener is held; setting a new one replaces the old one.
     */
    public DownloadListener downloadListener;

    public void setDownloadListener(DownloadListener downloadListener) {

        this.downloadListener = downloadListener;
    }

    public void removeDownloadListener() {
        this.downloadListener = null;
    }

    @Override
    public void uploadByS3Upload(String recType, String toId) {
        getTaskNum();
        if (isTaskOk()) {
            if (!TextUtils.isEmpty(smallImgUrl)) {
                onUploadEvent(true, smallImgUrl, smallFileTask, smallImgUrl);
            }
            if (!TextUtils.isEmpty(normalImgUrl)) {
                onUploadEvent(true, normalImgUrl, normalFileTask, normalImgUrl);
            }
            if (!TextUtils.isEmpty(originalImgUrl)) {
                onUploadEvent(true, originalImgUrl, originFileTask, originalImgUrl);
            }
            return;
        }

        LogUtil.d("image_send ", "   总任务数    taskNum =", taskNum);
        // getImgFile(originFileTask) assigns a derived path when originImgFile is empty; if no
        // file exists there, uploadImageFileByS3 returns without uploading.
        if (!TextUtils.isEmpty(getImgFile(originFileTask)) && !isGif()) {
            uploadImageFileByS3(getOriginImgFile(), originFileTask);
        }

        if (taskFailed) {
            return;
        }
        if (!TextUtils.isEmpty(getImgFile(normalFileTask)) && !isGif()) {
            uploadImageFileByS3(getNormalImgFile(), normalFileTask);
        }

        if (taskFailed) {
            return;
        }
        if (!TextUtils.isEmpty(getImgFile(smallFileTask))) {
            uploadImageFileByS3(getUpLoadFileName(), smallFileTask);
        }
    }

    /**
     * Rebuilds instances through the Parcel constructor.
     */
    public static final Creator<MsgExtensionImg> CREATOR = new Creator<MsgExtensionImg>() {


        @Override
        public MsgExtensionImg createFromParcel(Parcel source) {

            return new MsgExtensionImg(source);
        }

        @Override
        public MsgExtensionImg[] newArray(int size) {
            return new MsgExtensionImg[size];
        }
    };

    @Override
    public boolean isResourceLegal() {
        return isValidUrl(originalImgUrl) || isValidUrl(normalImgUrl);

    }
}
