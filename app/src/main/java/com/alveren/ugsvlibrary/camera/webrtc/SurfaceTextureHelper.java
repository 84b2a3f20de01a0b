package com.alveren.ugsvlibrary.camera.webrtc;

import com.alveren.ugsvlibrary.filters.glfilter.color.bean.DynamicColor;

/**
 * Capture thread settings: which side is captured and the colour filter applied to frames. Plain
 * stand-in for the GL texture helper of the capture stack (frames reach the observer as bytes).
 */
public class SurfaceTextureHelper {
    private boolean front;
    private DynamicColor dynamicColor;

    public static SurfaceTextureHelper create(String threadName, EglBase.Context sharedContext) {
        return new SurfaceTextureHelper();
    }

    public void init(android.content.Context context, boolean isFront) {
        front = isFront;
    }

    public void changeDynamicFilter(DynamicColor dynamicColor) {
        this.dynamicColor = dynamicColor;
    }

    public void dispose() {
        dynamicColor = null;
    }
}
