package com.alveren.ugsvlibrary.camera.webrtc;

/**
 * One captured frame: NV21 bytes as the camera gives them, its size and its time.
 */
public class VideoFrame {
    public final byte[] data;
    public final int width;
    public final int height;
    public final long timestampNs;

    public VideoFrame(byte[] data, int width, int height, long timestampNs) {
        this.data = data;
        this.width = width;
        this.height = height;
        this.timestampNs = timestampNs;
    }
}
