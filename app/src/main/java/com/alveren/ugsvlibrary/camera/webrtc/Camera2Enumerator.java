/*
 * Names and facing come from the camera2 manager, but createCapturer hands out a legacy
 * Camera1Capturer. The device name is opened as a legacy index, and switching uses a new
 * Camera1Enumerator.
 */
package com.alveren.ugsvlibrary.camera.webrtc;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

/**
 * Cameras as camera2 lists them. Capture itself goes through the legacy API (Camera1Capturer),
 * which camera2 ids of 0, 1 ... match on the devices this runs on.
 */
public class Camera2Enumerator implements CameraEnumerator {
    private final CameraManager cameraManager;

    public Camera2Enumerator(Context context) {
        cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }

    @Override
    public String[] getDeviceNames() {
        try {
            // An access error is treated as having no cameras, so callers get an empty array
            // instead of an exception.
            return cameraManager.getCameraIdList();
        } catch (CameraAccessException e) {
            return new String[0];
        }
    }

    @Override
    public boolean isFrontFacing(String deviceName) {
        try {
            Integer facing = cameraManager.getCameraCharacteristics(deviceName).get(CameraCharacteristics.LENS_FACING);
            // An unknown facing (null), an unknown id or an access error all count as not
            // front-facing.
            return facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT;
        } catch (CameraAccessException | IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public CameraVideoCapturer createCapturer(String deviceName, Object eventsHandler) {
        // The capturer's enumerator is a legacy one, so its switchCamera looks up devices by
        // legacy index and not through camera2.
        return new Camera1Capturer(new Camera1Enumerator(true), deviceName);
    }
}
