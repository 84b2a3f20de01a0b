package com.alveren.ugsvlibrary.camera.webrtc;

/**
 * Shared rendering context of the capture, recorder and preview. Plain stand-in for the EGL
 * context of the capture stack: frames are passed as bytes, so there is no GL state to share.
 */
public class EglBase {

    public static class Context {
    }

    private final Context context = new Context();

    public static EglBase create() {
        return new EglBase();
    }

    public Context getEglBaseContext() {
        return context;
    }
}
