package com.alveren.ugsvlibrary.camera.webrtc;

import android.graphics.Bitmap;

/**
 * Preview renderer callbacks.
 */
public class EglRenderer {

    /** Gets the next frame drawn, as a bitmap. */
    public interface FrameListener {
        void onFrame(Bitmap frame);
    }
}
