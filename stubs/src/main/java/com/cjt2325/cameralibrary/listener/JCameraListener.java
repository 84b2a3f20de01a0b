// Stand-in for the CJT camera library's listener.JCameraListener: a photo or a video taken with JCameraView.
package com.cjt2325.cameralibrary.listener;

import android.graphics.Bitmap;

public interface JCameraListener {

    void captureSuccess(Bitmap bitmap);

    void recordSuccess(String url, Bitmap firstFrame);
}
