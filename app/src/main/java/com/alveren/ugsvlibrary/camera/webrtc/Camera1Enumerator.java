/*
 * Lists legacy cameras as the index strings "0" to count minus one and reads their facing from the
 * legacy camera info. Every capturer it creates is a Camera1Capturer bound to this enumerator, so
 * camera switching uses the same index names.
 */
package com.alveren.ugsvlibrary.camera.webrtc;

import android.hardware.Camera;

/**
 * Cameras through the legacy android.hardware.Camera API; names are the camera indexes.
 */
@SuppressWarnings("deprecation")
public class Camera1Enumerator implements CameraEnumerator {
    private final boolean captureToTexture;

    public Camera1Enumerator(boolean captureToTexture) {
        this.captureToTexture = captureToTexture;
    }

    @Override
    public String[] getDeviceNames() {
        String[] names = new String[Camera.getNumberOfCameras()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(i);
        }
        return names;
    }

    @Override
    public boolean isFrontFacing(String deviceName) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // A name that is not an integer throws NumberFormatException here.
        Camera.getCameraInfo(Integer.parseInt(deviceName), info);
        return info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    @Override
    public CameraVideoCapturer createCapturer(String deviceName, Object eventsHandler) {
        return new Camera1Capturer(this, deviceName);
    }
}
