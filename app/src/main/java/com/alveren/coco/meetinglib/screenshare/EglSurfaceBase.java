/*
 * Wraps a single EGL surface of an EglCore and holds at most one at a time. Either create method
 * throws while a surface exists, and releaseEglSurface resets the field so a new surface can be
 * made. makeCurrent binds whatever surface is held through the shared core.
 */
package com.alveren.coco.meetinglib.screenshare;

import android.opengl.EGL14;
import android.opengl.EGLSurface;

/**
 * One EGL surface (window or offscreen) of an EglCore.
 */
public class EglSurfaceBase {
    protected EglCore mEglCore;
    private EGLSurface mEGLSurface = EGL14.EGL_NO_SURFACE;

    protected EglSurfaceBase(EglCore eglCore) {
        mEglCore = eglCore;
    }

    public void createWindowSurface(Object surface) {
        if (mEGLSurface != EGL14.EGL_NO_SURFACE) {
            throw new IllegalStateException("surface already created");
        }
        // The core's display and config are used, so this surface is only compatible with that
        // core's context.
        mEGLSurface = mEglCore.createWindowSurface(surface);
    }

    public void createOffscreenSurface(int width, int height) {
        if (mEGLSurface != EGL14.EGL_NO_SURFACE) {
            throw new IllegalStateException("surface already created");
        }
        mEGLSurface = mEglCore.createOffscreenSurface(width, height);
    }

    public void makeCurrent() {
        mEglCore.makeCurrent(mEGLSurface);
    }

    public void releaseEglSurface() {
        mEglCore.releaseSurface(mEGLSurface);
        mEGLSurface = EGL14.EGL_NO_SURFACE;
    }
}
