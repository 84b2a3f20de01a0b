/*
 * Uploads a local file to an S3 bucket under a key derived from its content and reports the
 * outcome to an UploadListener. upload checks that the file exists on the calling thread, then
 * hands the work to a cached thread pool. There, checkExist looks the key up with a metadata
 * request: an existing object is reported as a success at once, a 404 leads to uploadS3file, and
 * any other failure is reported as a failure. uploadS3file puts the object and turns progress
 * events or client exceptions into success or failure callbacks. The client, bucket name and CDN
 * domain all come from S3Util, so they have to be configured before an upload can succeed.
 */
package com.alveren.service.message.core.s3;

import com.amazonaws.AmazonClientException;
import com.amazonaws.event.ProgressEvent;
import com.amazonaws.event.ProgressListener;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.AmazonS3Exception;
import com.amazonaws.services.s3.model.GeneratePresignedUrlRequest;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.alveren.service.message.cmimlib.R;
import com.alveren.service.message.core.listener.IResultListener;
import com.fenlelia.androidcommonutils.MD5Utils;
import com.alveren.service.message.core.util.S3Util;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ThreadPollUtils;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.activation.MimetypesFileTypeMap;

public class S3Upload {

    /**
     * A missing file is reported synchronously on the caller's thread with the file_not_found
     * text. Every other outcome comes from work started on the cached thread pool, so listeners
     * cannot assume they run on the calling thread.
     */
    public static void upload(final String filePath, final String fileName,
            final long fileSize, final UploadListener listener) {
        LogUtil.d("upload() filePath=" + filePath + "fileName=" + fileName);
        final File file = new File(filePath);
        if (!file.exists()) {
            String errorMsg = ApplicationUtils.getResources().getString(R.string.file_not_found);
            if (listener != null) {
                listener.onUploadFail(filePath, fileName, fileSize, errorMsg);
            }
            return;
        }

        ThreadPollUtils.executeOnCacheThreadPool(new Runnable() {
            // The NBSRunnableInspect handler brackets checkExist, with preRunMethod before it and
            // sufRunMethod after it; each call is skipped when the handler field is null.
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                NBSRunnableInspect preHandler = this.nbsHandler;
                if (preHandler != null) {
                    preHandler.preRunMethod();
                }
                checkExist(filePath, fileName, fileSize, listener, file);
                NBSRunnableInspect sufHandler = this.nbsHandler;
                if (sufHandler != null) {
                    sufHandler.sufRunMethod();
                }
            }
        });
    }

    /**
     * Runs on the pool thread. The key joins the file's MD5, an underscore, its byte length and
     * its extension, so identical content with the same length and extension maps to one object
     * and is not uploaded a second time.
     */
    private static void checkExist(final String filePath, final String fileName,
            final long fileSize,
            final UploadListener uploadListener, final File file) {
        AmazonS3Client s3Client = S3Util.getS3Client();
        // Without a client the upload fails at once. Reinitialisation is only requested and its
        // outcome is only logged, so a later upload call is needed before a new client is used.
        if(s3Client == null) {
            S3Util.reInitS3Client(new IResultListener<String>() {
                @Override
                public void onSuccess(String value) {
                    LogUtil.d("reInitS3Client() onSuccess()" + value);
                }

                @Override
                public void onError(int code, String errMsg) {
                    LogUtil.d("reInitS3Client() onError() code=" + code + "msg=" + errMsg);
                }
            });
            if (uploadListener != null) {
                uploadListener.onUploadFail(filePath, fileName, fileSize, ApplicationUtils.getApplicationContext().getString(R.string.upload_failed));
            }
            return;
        }
        final String bucketName = S3Util.getBucketName();
        MimetypesFileTypeMap mimeTypesMap = new MimetypesFileTypeMap();
        String mimeType = mimeTypesMap.getContentType(file);
        String md5 = MD5Utils.getFileMD5(file);
        String ext = null;
        try {
            // Takes the extension together with its dot, so "photo.jpg" gives ".jpg". When the
            // name has no dot, lastIndexOf returns -1, substring throws, and ext stays null.
            ext = file.getName().substring(file.getName().lastIndexOf("."), file.getName().length());
        } catch (StringIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        // Example: a 2048-byte "photo.jpg" whose MD5 hex is H gives the key "H_2048.jpg".
        final String fileNameMd5 = md5 + "_" + file.length() + ext;
        try {
            // For an absent key the AWS client throws an AmazonS3Exception instead of returning,
            // so the not-found case is decided in the catch block below.
            ObjectMetadata metadata = s3Client.getObjectMetadata(bucketName, fileNameMd5);
            if(metadata != null) {
                String resourceUrl = s3Client.getResourceUrl(bucketName, fileNameMd5);
                // The listener receives the object's resource URL after
                // S3Util.replaceDomainAndPort has applied the configured CDN domain, with null as
                // the second argument.
                String replacedDomain = S3Util.replaceDomainAndPort(S3Util.getCdnDomain(), null,
                        resourceUrl.toString());
                if(uploadListener != null) {
                    uploadListener.onUploadSuccess(filePath, replacedDomain, fileName, fileSize);
                }
            } else {
                ObjectMetadata objectMetadata = new ObjectMetadata();
                objectMetadata.setContentType(mimeType);
                objectMetadata.setContentLength(file.length());
                uploadS3file(s3Client, bucketName, file, fileNameMd5, fileName, fileSize,
                        filePath, uploadListener);
            }
        } catch (Exception e) {
            LogUtil.e("checkExist() but " + e);
            // Only status 404 counts as not found and leads to an upload. Any other
            // failure, including non-S3 exceptions, ends in onUploadFail.
            if(e instanceof AmazonS3Exception && ((AmazonS3Exception) e).getStatusCode() == HttpURLConnection.HTTP_NOT_FOUND) {
                uploadS3file(s3Client, bucketName, file, fileNameMd5, fileName, fileSize,
                        filePath, uploadListener);
            } else if(uploadListener != null) {
                uploadListener.onUploadFail(filePath, fileName, fileSize, ApplicationUtils.getApplicationContext().getString(R.string.upload_failed));
            }
        }
    }

    private static void uploadS3file(final AmazonS3Client s3Client, final String bucketName,
            final File file, final String fileNameMd5, final String fileName,
            final long fileSize, final String filePath,
            final UploadListener uploadListener) {
        LogUtil.d("uploadS3file() bucketName=" + bucketName + "fileName=" + fileName + "filePath=0" + filePath);
        PutObjectRequest putObjectRequest = new PutObjectRequest(bucketName, fileNameMd5, file);
        // Shared by the progress listener and the catch block below, so onUploadFail fires at most
        // once even when both paths see the same failure.
        final AtomicBoolean failReported = new AtomicBoolean(false);
        //上传进度监听
        putObjectRequest.setGeneralProgressListener(new ProgressListener() {
            @Override
            public void progressChanged(ProgressEvent progressEvent) {
                // Event code 4 is treated as completion and reported as a success with the
                // CDN-mapped URL. Code 8 is treated as a failure, and any other code is ignored.
                if (progressEvent.getEventCode() == 4) {
                    new GeneratePresignedUrlRequest(bucketName, fileNameMd5);
                    String resourceUrl = s3Client.getResourceUrl(bucketName, fileNameMd5);
                    String replacedDomain = S3Util.replaceDomainAndPort(S3Util.getCdnDomain(), null,
                            resourceUrl.toString());
                    if (uploadListener != null) {
                        uploadListener.onUploadSuccess(filePath, replacedDomain, fileName,
                                fileSize);
                    }
                } else if (progressEvent.getEventCode() == 8) {
                    if (uploadListener != null && failReported.compareAndSet(false, true)) {
                        uploadListener.onUploadFail(filePath, fileName, fileSize, ApplicationUtils.getApplicationContext().getString(R.string.upload_failed));
                    }
                }
            }
        });
        try {
            // Client exceptions thrown by putObject are reported as onUploadFail here, unless
            // the listener path above has already reported the failure.
            s3Client.putObject(putObjectRequest);
        } catch (AmazonClientException e) {
            LogUtil.e("uploadS3file() but", e);
            if (uploadListener != null && failReported.compareAndSet(false, true)) {
                uploadListener.onUploadFail(filePath, fileName, fileSize, ApplicationUtils.getApplicationContext().getString(R.string.upload_failed));
            }
        }
    }

    /**
     * Callback contract for upload. Success carries the original path, the resulting URL, the
     * display name and the size that was passed in. Failure carries the same inputs plus a
     * readable message taken from the app resources.
     */
    public interface UploadListener {

        void onUploadSuccess(String path, String url, String fileName, long size);

        void onUploadFail(String filePath, String fileName, long fileSize, String errorMsg);
    }
}
