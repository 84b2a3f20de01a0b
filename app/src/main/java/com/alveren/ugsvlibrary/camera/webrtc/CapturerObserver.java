package com.alveren.ugsvlibrary.camera.webrtc;

import android.hardware.camera2.CameraCharacteristics;

/**
 * Told when capture starts (with the size it runs at), stops, and of every frame.
 */
public interface CapturerObserver {
    void onCapturerStarted(boolean success, Size size, CameraCharacteristics cameraCharacteristics);

    void onCapturerStopped();

    void onFrameCaptured(VideoFrame frame);
}
