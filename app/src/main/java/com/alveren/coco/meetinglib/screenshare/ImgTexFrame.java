package com.alveren.coco.meetinglib.screenshare;

/**
 * One captured screen frame: an OES texture, its size, time stamp (ms) and texture transform.
 */
public class ImgTexFrame {
    public final ImgTexFormat mFormat;
    public final int mTextureId;
    public final long pts;
    public final float[] mTexMatrix;

    public ImgTexFrame(ImgTexFormat format, int textureId, float[] texMatrix, long pts) {
        this.mFormat = format;
        this.mTextureId = textureId;
        this.mTexMatrix = texMatrix;
        this.pts = pts;
    }

    public static class ImgTexFormat {
        public final int mWidth;
        public final int mHeight;

        public ImgTexFormat(int width, int height) {
            this.mWidth = width;
            this.mHeight = height;
        }
    }
}
