/*
 * Holds a recorded video's path, file name, frame size and duration, and can pull a preview frame
 * from the file with MediaMetadataRetriever.
 */
package com.alveren.ugsvlibrary.camera;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.File;

import lombok.SneakyThrows;

public class Video {
    public String filePath;
    public String fileName;
    /**
     * Stays 0 until updateDuration is called, because the constructor never reads it from the
     * file.
     */
    public long duration = 0;
    public int videoHeight;
    public int videoWidth;

    public Video(String filePath, int videoWidth, int videoHeight) {
        this.filePath = filePath;
        this.videoHeight = videoHeight;
        this.videoWidth = videoWidth;
        // Keeps only the last path segment, e.g. /sdcard/a/clip.mp4 gives clip.mp4.
        this.fileName = new File(filePath).getName();
    }

    public void updateDuration(long duration) {
        this.duration = duration;
    }

    @Override
    public String toString() {
        return "Video{" +
                "filePath='" + filePath + '\'' +
                ", duration=" + duration +
                ", videoHeight=" + videoHeight +
                ", videoWidth=" + videoWidth +
                '}';
    }


    /**
     * SneakyThrows rethrows any checked exception from the retriever without declaring it.
     */
    @SneakyThrows
    public  Bitmap getVideoThumb() {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(filePath);
            // With no time given, the retriever picks a representative frame, and the result may
            // be null.
            return media.getFrameAtTime();
        } finally {
            // Runs even when a call throws, so the native retriever is released on every path.
            media.release();
        }
    }
}
