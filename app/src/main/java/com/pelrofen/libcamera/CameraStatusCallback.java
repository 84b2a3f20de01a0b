/*
 * Declares callbacks for canvas drawing, camera connection with the chosen preview and picture
 * sizes, errors such as ERROR_OPEN_FAILED, closing, raw preview frames and captured pictures, plus
 * getters for requested sizes as a mutable width-height pair.
 */
package com.pelrofen.libcamera;

import android.graphics.Canvas;
import android.hardware.Camera;

public interface CameraStatusCallback {

    int ERROR_OPEN_FAILED = 100;

    void onRender(Canvas canvas);

    void onConnect(Camera.Size previewSize, Camera.Size pictureSize);

    void onError(int errorCode);

    void onClose();

    void onPreview(byte[] data, int width, int height);

    void onPicture(byte[] data);

    CameraStatusCallback.Size getPreviewSize();

    CameraStatusCallback.Size getPictureSize();


    class Size {
        public int width;
        public int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }

    }
}
