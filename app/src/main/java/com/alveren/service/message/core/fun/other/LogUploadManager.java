/*
 * Zips local logs, uploads the zip to an S3 bucket under a key derived from its content, reports
 * the resulting URL to the server and then deletes the zip. queryLogUploadConfig decides whether
 * to upload at all, and uploadLog chains zipping, uploadFileInS3 and the server report.
 * uploadFileInS3 fetches bucket config through initS3Client when no client exists yet and then
 * calls itself again; it skips the upload when an object with the same key already exists and
 * otherwise uses uploadS3file. LogFileUploader.delZipFile is called on the failure paths and after
 * a 200 report.
 */
package com.alveren.service.message.core.fun.other;

import android.text.TextUtils;

import com.amazonaws.event.ProgressEvent;
import com.amazonaws.event.ProgressListener;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.AmazonS3Exception;
import com.amazonaws.services.s3.model.GeneratePresignedUrlRequest;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.cm.android.infors.Infors;
import com.alveren.service.message.cmimlib.bean.network.LogUploadConfigInfoRes;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.PlatFormConfig;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.MD5Utils;
import com.alveren.service.message.core.util.S3Util;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.NetWorkUtils;
import com.fenlelia.androidcommonutils.log.IZipLogListener;
import com.fenlelia.androidcommonutils.log.LogFileUploader;

import java.io.File;
import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.activation.MimetypesFileTypeMap;

public class LogUploadManager {
    private static final String TAG = "LogUploadManager";

    /**
     * Logged-out users upload at once; logged-in users upload only when the queried config's
     * autoUploadLog is exactly "Y", so a null config or a query error means no upload.
     */
    public static void queryLogUploadConfig(final boolean isLogin,final int versionCode,final String versionName) {
        //未登录直接走log自动上传
        if (isLogin) {
            //已经登录先查自动上传配置是否开启 默认不上传
            CocoSDK.get().queryLogUploadConfig(new IResultListener<LogUploadConfigInfoRes.LogUploadConfig>() {

                @Override
                public void onSuccess(LogUploadConfigInfoRes.LogUploadConfig autoUploadLog) {
                    LogUtil.d(TAG, "autoUploadLog: " + autoUploadLog);
                    if (autoUploadLog != null && TextUtils.equals(autoUploadLog.autoUploadLog, "Y")) {
                        uploadLog(isLogin,versionCode,versionName);
                    }
                }

                @Override
                public void onError(int code, String message) {
                    LogUtil.e("autoUploadLog error : " + message);
                }
            });
        } else {
            uploadLog(isLogin,versionCode,versionName);
        }
    }

    public static void uploadLog(final boolean isLogin,final int versionCode,final String versionName) {
        // Logs are zipped from the start time onward, and the zip path arrives in onSuccess.
        LogFileUploader.prepareUpload(isLogin, true, getStartTimeStr(LogFileUploader.EXPIRE_TIME), new IZipLogListener() {

            @Override
            public void onSuccess(String path) {
                LogUtil.d(TAG, "isLogin：" + isLogin + "path:  ", path);
                File logFile = new File(path);
                // A missing zip ends the flow without uploading or deleting anything.
                if (!logFile.exists()) {
                    return;
                }
                //上传压缩后的日志文件
                uploadFileInS3(path, new S3UploadListener() {
                    @Override
                    public void onSuccess(String fileUrl) {
                        //若网络正常 ，调用上传日志文件接口
                        if (NetWorkUtils.isNetWorkEnabled(ApplicationUtils.getApplicationContext()) && !TextUtils.isEmpty(fileUrl)) {
                            // Logged-out uploads use a fixed placeholder for both user name and
                            // id, since there is no user info to read.
                            String userName = !isLogin ? "未登录用户" : CocoSDK.get().getUserInfo().getName();
                            String userId = isLogin ? CocoSDK.get().getUserInfo().getUid() : "未登录用户";
                            CocoSDK.get().uploadNetworkInfo(isLogin, versionCode, versionName, fileUrl, userId, userName, 3, 1,
                                    Infors.getInstance().getDeviceId(), fileUrl, new IResultListener<Integer>() {
                                        @Override
                                        public void onSuccess(Integer httpStatus) {
                                            LogUtil.d(TAG, " uploadNetworkInfoonSuccess ", httpStatus);

                                            // Only a 200 status deletes the zip as successful; any
                                            // other status makes no delete call.
                                            if (httpStatus == HttpURLConnection.HTTP_OK) {
                                                LogFileUploader.delZipFile(true, isLogin);
                                            }
                                        }

                                        @Override
                                        public void onError(int i, String s) {
                                            LogFileUploader.delZipFile(false, false);
                                        }
                                    });
                        } else {
                            LogFileUploader.delZipFile(false, isLogin);
                        }
                    }

                    @Override
                    public void onFailed() {
                        //压缩文件发送到服务器失败，本地删除zip文件
                        LogFileUploader.delZipFile(false, isLogin);
                    }
                });
            }

            @Override
            public void onFailed() {
                LogUtil.d(TAG, "onFailed:  ");
                //日志压缩失败，删除zip文件地址
                LogFileUploader.delZipFile(false, isLogin);
            }
        });
    }

    /**
     * Returns midnight of the day expire_time-1 days before today, in yyyyMMddHHmmss form. For
     * expire_time 3 it steps back 2 days and zeroes the time, giving that day's date followed by
     * 000000; expire_time 1 gives today's midnight.
     */
    public static String getStartTimeStr(int expire_time) {
        //今天凌晨
        Calendar calendar = Calendar.getInstance();
        Date date = new Date();
        calendar.setTime(date);
        Calendar current = Calendar.getInstance();
        current.setTime(date); //当前天
        current.add(Calendar.DATE, -(expire_time - 1));//天数自减

        current.set(Calendar.HOUR_OF_DAY, 0); //0点
        current.set(Calendar.MINUTE, 0);
        current.set(Calendar.SECOND, 0);
        current.set(Calendar.MILLISECOND, 0);// 设置毫秒为0
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        return simpleDateFormat.format(current.getTime());
    }

    public static void uploadFileInS3(final String zipPath, final S3UploadListener s3UploadListener) {

        // With no listener there is nowhere to report a result, so nothing is uploaded.
        if (s3UploadListener == null) {
            return;
        }
        final File file = new File(zipPath);
        AmazonS3Client s3Client = S3Util.getS3Client();

        // When no client exists yet, initS3Client fetches the bucket config and calls this method
        // again with the same arguments.
        if (s3Client == null) {
            initS3Client(zipPath, s3UploadListener);
            return;
        }
        final String bucketName = S3Util.getBucketName();

        MimetypesFileTypeMap mimeTypesMap = new MimetypesFileTypeMap();
        String mimeType = mimeTypesMap.getContentType(file);
        String md5hexStr = MD5Utils.getFileMD5(file);
        String extension = null;
        try {
            extension = file.getName().substring(file.getName().lastIndexOf("."), file.getName().length());
        } catch (StringIndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        // The key is the file's MD5, an underscore, its byte length and its extension with the
        // dot, for example <md5>_2048.zip, so identical zips map to the same object.
        final String fileNameMd5 = md5hexStr + "_" + file.length() + extension;
        try {
            // An existing object with this key is reused and its URL is reported without a new
            // upload. The AWS client reports a missing object by throwing AmazonS3Exception with
            // status 404, which the catch below turns into an upload.
            ObjectMetadata objectMetadata = s3Client.getObjectMetadata(bucketName, fileNameMd5);
            if (objectMetadata != null) {
                String resourceUrl = s3Client.getResourceUrl(bucketName, fileNameMd5);
                // The S3 resource URL is passed to S3Util.replaceDomainAndPort with the CDN domain
                // and a null port before it is reported.
                String resourceUrlStr = S3Util.replaceDomainAndPort(S3Util.getCdnDomain(), null, resourceUrl.toString());
                LogUtil.d(TAG, "uploadFileInS3() uploadFileInS3 onSuccess  :" + resourceUrlStr);
                s3UploadListener.onSuccess(resourceUrlStr);
            } else {
                ObjectMetadata objectMetadata2 = new ObjectMetadata();
                objectMetadata2.setContentType(mimeType);
                objectMetadata2.setContentLength(file.length());
                uploadS3file(s3Client, bucketName, file, fileNameMd5, s3UploadListener);
            }
        } catch (Exception e) {
            if (e instanceof AmazonS3Exception && ((AmazonS3Exception) e).getStatusCode() == HttpURLConnection.HTTP_NOT_FOUND) {
                uploadS3file(s3Client, bucketName, file, fileNameMd5, s3UploadListener);
            } else {
                // Any error other than a 404 is logged and reported as failure.
                LogUtil.d(TAG, "uploadFileInS3() but:" + e);
                s3UploadListener.onFailed();
            }
        }
    }

    private static void initS3Client(final String zipPath, final S3UploadListener s3UploadListener) {
        // The fetched access key, secret, endpoint, CDN domain, bucket and expiration are stored
        // in S3Util before uploadFileInS3 runs again.
        CocoSDK.get().hostPlatFormConfigManager().getS3BucketConfig(false, new IResultListener<PlatFormConfig.BucketConfigBean>() {
            @Override
            public void onSuccess(PlatFormConfig.BucketConfigBean bucketConfigBean) {
                if (bucketConfigBean != null) {
                    S3Util.getS3Client(bucketConfigBean.getAccessKey(), bucketConfigBean.getSecretKey(), bucketConfigBean.getEndpoint());
                    S3Util.setCdnDomain(bucketConfigBean.getCdnDomain());
                    S3Util.setBucketName(bucketConfigBean.getBucket());
                    S3Util.setExpiration(bucketConfigBean.getExpiration());

                    uploadFileInS3(zipPath, s3UploadListener);
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                // A config fetch error is reported as an upload failure.
                s3UploadListener.onFailed();
            }
        });
    }

    private static void uploadS3file(final AmazonS3Client s3Client, final String bucketName, File file, final String fileNameMd5, final S3UploadListener s3UploadListener) {
        PutObjectRequest putObjectReq = new PutObjectRequest(
                bucketName, fileNameMd5, file);
        // Makes onFailed fire at most once when both the failure progress event and an exception
        // from putObject occur.
        final AtomicBoolean failureReported = new AtomicBoolean(false);

        putObjectReq.setGeneralProgressListener(new ProgressListener() {
            @Override
            public void progressChanged(ProgressEvent progressEvent) {

                //4: 上传完成
                if (progressEvent.getEventCode() == 4) {
                    GeneratePresignedUrlRequest generatePresignedUrlRequest =
                            new GeneratePresignedUrlRequest(bucketName, fileNameMd5);

                    // On completion the URL is built the same way as in the already-uploaded path
                    // of uploadFileInS3.
                    String resourceUrl = s3Client.getResourceUrl(bucketName, fileNameMd5);
                    String resourceUrlStr = S3Util.replaceDomainAndPort(S3Util.getCdnDomain(), null, resourceUrl.toString());
                    LogUtil.d(TAG, "uploadS3file() onSuccess  :" + resourceUrlStr);
                    s3UploadListener.onSuccess(resourceUrlStr);

                //8: 上传失败
                } else if (progressEvent.getEventCode() == 8) {

                    if (failureReported.compareAndSet(false, true)) {
                        s3UploadListener.onFailed();
                    }

                }
            }
        });

        try {
            s3Client.putObject(putObjectReq);
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
            if (failureReported.compareAndSet(false, true)) {
                s3UploadListener.onFailed();
            }
        }
    }


    /**
     * Callback for uploadFileInS3: onSuccess receives the object URL after the CDN rewrite, and
     * onFailed carries no detail.
     */
    public interface S3UploadListener {

        void onSuccess(String filePath);

        void onFailed();
    }
}
