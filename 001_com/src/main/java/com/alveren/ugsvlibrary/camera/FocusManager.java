package com.alveren.ugsvlibrary.camera;

import android.hardware.camera2.CameraCharacteristics;

/**
 * Keeps the preview size and camera the focus areas are mapped for.
 */
public class FocusManager {
    private int previewWidth;
    private int previewHeight;
    private CameraCharacteristics cameraCharacteristics;

    public void onPreviewChanged(int previewWidth, int previewHeight, CameraCharacteristics cameraCharacteristics) {
        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;
        this.cameraCharacteristics = cameraCharacteristics;
    }
}
