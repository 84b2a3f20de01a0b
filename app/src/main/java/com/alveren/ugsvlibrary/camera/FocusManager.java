package com.alveren.ugsvlibrary.camera;

import android.graphics.Rect;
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

    /**
     * The focus area (camera coordinates, -1000..1000 on each axis) of a tap at (x, y) on a view
     * of viewWidth x viewHeight: a square of a tenth of the range around the tap, kept inside.
     */
    public Rect focusArea(float x, float y, int viewWidth, int viewHeight) {
        int half = 100;
        int cx = viewWidth > 0 ? (int) (x / viewWidth * 2000 - 1000) : 0;
        int cy = viewHeight > 0 ? (int) (y / viewHeight * 2000 - 1000) : 0;
        cx = Math.max(-1000 + half, Math.min(1000 - half, cx));
        cy = Math.max(-1000 + half, Math.min(1000 - half, cy));
        return new Rect(cx - half, cy - half, cx + half, cy + half);
    }
}
