package com.alveren.ugsvlibrary.camera.webrtc;

/**
 * The cameras of the device, by name.
 */
public interface CameraEnumerator {
    String[] getDeviceNames();

    boolean isFrontFacing(String deviceName);

    CameraVideoCapturer createCapturer(String deviceName, Object eventsHandler);
}
