/*
 * Video helpers: reading the first frame of a local or remote video as a Bitmap, writing it to
 * disk as a thumbnail, and registering a video in MediaStore. They also copy a video into the
 * public DCIM folder and send a media-scan broadcast. createAndSaveThumbnail chains
 * createVideoThumbnail and saveVideoThumbnail2Local and recycles the bitmap after writing.
 * getThumbnailFileCompletePath derives a target path from the video URL, and copyVideoFile2DCIM
 * ends by calling noticeSys on the copied file.
 */
package com.alveren.module.message.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.alveren.service.message.core.fun.config.ConfigMgr;
import com.fenlelia.androidcommonutils.BitmapUtils;
import com.fenlelia.androidcommonutils.FileUtil;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.MD5Utils;

import java.io.File;
import java.util.Hashtable;

public class VideoUtils {

    /**
     * 截取视频首帧作为缩略图
     *
     * @param videoPath videoPath
     * @return Bitmap，失败时为null
     */
    public static Bitmap createVideoThumbnail(String videoPath) {
        // A null path throws NullPointerException inside the try, which is caught as a
        // RuntimeException, and null is returned. The retriever is released in finally on every
        // path.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();

        Bitmap bitmap = null;
        try {
            // Remote schemes use the overload that takes a header map, empty here; anything else
            // is treated as a local file path.
            if (videoPath.startsWith("http://") || videoPath.startsWith("https://") || videoPath.startsWith("widevine://")) {
                retriever.setDataSource(videoPath, new Hashtable<String, String>());
            } else {
                retriever.setDataSource(videoPath);
            }
            // Takes the frame at the specified time in microseconds of start.
            bitmap = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST);
        } catch (IllegalArgumentException ex) {
            LogUtil.e("", ex);
            // Assume this is a corrupt video file
        } catch (RuntimeException ex) {
            LogUtil.e("", ex);
            // Assume this is a corrupt video file.
        } finally {
            try {
                retriever.release();
            } catch (RuntimeException | java.io.IOException ex) {
                LogUtil.e("", ex);
                // Ignore failures while cleaning up.
            }
        }
        return bitmap;
    }

    /**
     * 根据截取的缩略图保存对应地址
     *
     * @param thumb             -缩略图
     * @param completeFileName -完整文件路径
     */
    public static void saveVideoThumbnail2Local(Bitmap thumb, String completeFileName) {
        // The bitmap is not recycled here, so callers recycle it afterwards, as
        // createAndSaveThumbnail does.
        BitmapUtils.saveBitmap2AbsolutePath(completeFileName, thumb);
    }

    /**
     * 获取缩略图的保存路径
     *
     * @return 缩略图完整保存路径
     */
    public static String getThumbnailFileCompletePath(String videoURL) {
        // The name is the MD5 of the URL plus ".jpeg", so the same URL always maps to the same
        // file in the configured video directory.
        String fileName = MD5Utils.getStringMD5(videoURL) + ".jpeg";
        return ConfigMgr.getInstance().getVideoFileDir() + File.separator + fileName;
    }

    /**
     * 生成并且保存缩略图
     *
     * @param filePath          视频文件地址
     * @param completeFileName 缩略图文件地址
     */
    public static void createAndSaveThumbnail(String filePath, String completeFileName) {
        // No file is written when no frame could be read. After saving, the bitmap is recycled and
        // must not be used again.
        Bitmap thumb = createVideoThumbnail(filePath);
        if (thumb != null) {
            saveVideoThumbnail2Local(thumb, completeFileName);
            thumb.recycle();
        }
    }

    public static String createAndSaveThumbnail(String filePath) {
        Bitmap thumb = createVideoThumbnail(filePath);
        String localThumbPath = "";
        if (thumb != null) {
            // For example, "/v/a.mp4" becomes "/v/a.png" and "/v/a.mov" becomes "/v/a.mov.png".
            // Only the trailing ".mp4" suffix is changed. The method returns ""
            // when no frame was read.
            if (filePath.endsWith(".mp4")) {
                localThumbPath = filePath.substring(0, filePath.length() - ".mp4".length()) + ".png";
            } else {
                localThumbPath = filePath.concat(".png");
            }
            saveVideoThumbnail2Local(thumb, localThumbPath);
            thumb.recycle();
        }
        return localThumbPath;
    }

    /**
     * Reads width, height and duration from the file, inserts a MediaStore row, and passes the
     * returned Uri to writeVideoFile. There is no catch here: a missing metadata value makes
     * Integer.parseInt throw, the finally still releases the retriever, and the exception reaches
     * the caller before any insert.
     */
    public static void insertVideo(Context context, String filePath) {
        final ContentValues mCurrentVideoValues;

        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        int width;
        int height;
        int duration;
        try {
            retriever.setDataSource(filePath);
            width = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            height = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            duration = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } finally {
            try {
                retriever.release();
            } catch (RuntimeException | java.io.IOException ex) {
                LogUtil.e("", ex);
            }
        }
        // DATE_TAKEN stores the current time in milliseconds, while DATE_MODIFIED gets that value
        // divided by 1000, in seconds. The MIME type is fixed to video/mp4 whatever the file's
        // format.
        long dateTaken = System.currentTimeMillis();
        String fileUri = filePath;
        final File file = new File(filePath);
        String title = file.getName();
        String displayName = file.getName();

        mCurrentVideoValues = new ContentValues(9);
        mCurrentVideoValues.put(MediaStore.Video.Media.TITLE, title);
        mCurrentVideoValues.put(MediaStore.Video.Media.DISPLAY_NAME, displayName);
        mCurrentVideoValues.put(MediaStore.Video.Media.DATE_TAKEN, dateTaken);
        mCurrentVideoValues.put(MediaStore.Video.Media.DATE_MODIFIED, dateTaken / 1000);
        mCurrentVideoValues.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        mCurrentVideoValues.put(MediaStore.Video.Media.DATA, fileUri);
        mCurrentVideoValues.put(MediaStore.Video.Media.WIDTH, width);
        mCurrentVideoValues.put(MediaStore.Video.Media.HEIGHT, height);
        // RESOLUTION is the text form; for example, 1920 and 1080 give "1920x1080".
        mCurrentVideoValues.put(
                MediaStore.Video.Media.RESOLUTION,
                Integer.toString(width) + "x" + Integer.toString(height));
        // File.length() returns 0 for a missing file, so SIZE is 0 in that case.
        mCurrentVideoValues.put(MediaStore.Video.Media.SIZE, new File(fileUri).length());
        mCurrentVideoValues.put(MediaStore.Video.Media.DURATION, duration);

        final ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, mCurrentVideoValues);
        // insert returns null when no row was created, and then nothing further runs.
        if (uri != null) {
            writeVideoFile(filePath, mCurrentVideoValues, resolver, uri);
        }

    }

    /**
     * 发送媒体扫描广播，刷新系统相册，使视频在系统相册显示
     *
     * @param context  上下文
     * @param filePath 视频文件地址
     */
    public static void noticeSys(Context context, String filePath) {
        // Returns silently for an empty path or a file that does not exist, so no broadcast is
        // sent for those.
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        if (!new File(filePath).exists()) {
            return;
        }
        File saveFile = new File(filePath);
        Intent mediaScanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        Uri contentUri = Uri.fromFile(saveFile);
        mediaScanIntent.setData(contentUri);
        context.sendBroadcast(mediaScanIntent);
    }

    /**
     * 将视频从应用存储地址复制到系统 --DCIM下
     *
     * @param context
     * @see #noticeSys(Context, String)
     */
    public static void copyVideoFile2DCIM(Context context, String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        if (!new File(filePath).exists()) {
            return;
        }
        // The copy goes into the public DCIM directory with the current millisecond time before
        // the original name. For example, "clip.mp4" becomes "<millis>_clip.mp4", so copying one
        // file twice gives two names unless both copies happen in the same millisecond.
        String base = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath();
        final File file = new File(filePath);
        String destFileName = System.currentTimeMillis() + "_" + file.getName();
        String destFilePath = base + File.separator + destFileName;
        File destFile = new File(base, destFileName);
        // noticeSys re-checks that destFilePath exists, so the scan broadcast is only sent if the
        // copy produced the file.
        FileUtil.copyFile(file, destFile);
        //复制完之后刷新系统相册
        noticeSys(context, destFilePath);
    }

    public static void writeVideoFile(String filePath, ContentValues mCurrentVideoValues, ContentResolver resolver, Uri mCurrentVideoUri) {
    }

}
