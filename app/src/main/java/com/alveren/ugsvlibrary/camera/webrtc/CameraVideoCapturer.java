package com.alveren.ugsvlibrary.camera.webrtc;

import android.content.Context;

/**
 * A camera that captures frames for the observer given at initialize.
 */
public interface CameraVideoCapturer {

    interface CameraSwitchHandler {
        void onCameraSwitchDone(boolean isFrontCamera);

        void onCameraSwitchError(String errorDescription);
    }

    void initialize(SurfaceTextureHelper surfaceTextureHelper, Context context, CapturerObserver observer);

    void startCapture(int width, int height, int framerate);

    void stopCapture() throws InterruptedException;

    /** The size capture runs at, null before it starts. */
    Size getPictureSize();

    void switchCamera(CameraSwitchHandler handler);

    /** Zoom in percent of the camera's range, 0 (none) to 100 (largest). */
    void setZoom(int percent);

    /** Focuses on an area in the camera's -1000..1000 coordinates. */
    void focus(android.graphics.Rect area);

    void dispose();
}
