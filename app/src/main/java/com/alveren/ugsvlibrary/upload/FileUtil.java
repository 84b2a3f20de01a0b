/*
 * File helpers for uploads: existence and size checks on a path, a PNG thumbnail of a video frame,
 * and video duration read through MediaMetadataRetriever, with the retriever released before
 * returning or before rethrowing a setDataSource failure.
 */
package com.alveren.ugsvlibrary.upload;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {

    /**
     * A null or empty path is false without touching the filesystem.
     */
    public static boolean isFileExit(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        File file = new File(filePath);
        return file.exists();
    }

    /**
     * Returns 0 for a missing file, the same as for an empty one.
     */
    public static long getFileLength(String filePath) {
        long length = 0;
        if (isFileExit(filePath)) {
            File file = new File(filePath);
            length = file.length();
        }
        return length;
    }

    /**
     * 获取视频缩略图
     */
    public static File getVideoThumb(String filePath) {
        // A missing file gives null; a path the retriever cannot open throws instead.
        if (!isFileExit(filePath)) {
            return null;
        }
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(filePath);
        } catch (RuntimeException e) {
            try { media.release(); } catch (IOException ignored) { }
            throw e;
        }
        Bitmap bitmap = media.getFrameAtTime();
        if (bitmap == null) {
            try { media.release(); } catch (IOException ignored) { }
            return null;
        }
        File file;
        String filename = new File(filePath).getName();
        // "clip.mp4" becomes DCIM/ugsv/clip.png while "clip.mov" becomes clip.mov.png; replace
        // changes every ".mp4" in the name.
        if (filename.contains(".mp4")) {
            file = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DCIM) + "/ugsv",
                    filename.replace(".mp4", ".png"));
        } else {
            file = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DCIM) + "/ugsv", filename + ".png");
        }
        // An existing PNG of that name is returned as is and never redrawn, even for a different
        // video with the same name.
        if (!file.exists()) {
            try {
                file.getParentFile().mkdirs();
                file.createNewFile();
                FileOutputStream fos = new FileOutputStream(file);
                // PNG is lossless, so the quality argument of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.close();
            } catch (IOException e) {
                // A write failure is only printed, and the File is still returned.
                e.printStackTrace();
            }
        }

        try { media.release(); } catch (IOException ignored) { }
        return file;
    }

    /**
     * 得到视频时长（毫秒）
     */
    public static long getVideoDurationMills(String filePath) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(filePath);
        } catch (RuntimeException e) {
            try { media.release(); } catch (IOException ignored) { }
            throw e;
        }
        String duration = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        try { media.release(); } catch (IOException ignored) { }
        // The duration string is in milliseconds; if it is null or not a number, Long.valueOf
        // throws NumberFormatException.
        return Long.valueOf(duration);
    }

    /**
     * 得到视频时长（秒）
     */
    public static float getVideoDurationSeconds(String filePath) {
        // 12345 ms becomes 12.345 s.
        return getVideoDurationMills(filePath) * 1.0f / 1000;
    }
}
