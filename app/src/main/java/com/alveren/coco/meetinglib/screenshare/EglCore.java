/*
 * Sets up EGL on the default display and owns one GLES2 context for surfaces that can feed a video
 * encoder. The constructor does all the setup: it initializes the display, picks one RGBA8888 ES2
 * config and creates the context from it, throwing if any step fails. The surface methods all
 * reuse that display and config, and makeCurrent binds a surface to the single context. A caller
 * builds the core, creates a surface, makes it current, draws, destroys its surfaces and then
 * calls release, all on one thread.
 */
package com.alveren.coco.meetinglib.screenshare;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;

/**
 * An EGL display and GLES2 context (recordable, so its surfaces can feed an encoder), and the
 * surfaces made with it.
 */
public class EglCore {
    private EGLDisplay mEGLDisplay = EGL14.EGL_NO_DISPLAY;
    private EGLContext mEGLContext = EGL14.EGL_NO_CONTEXT;
    private EGLConfig mEGLConfig;

    public EglCore() {
        mEGLDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        // eglInitialize writes the major version to version[0] and the minor version to
        // version[1].
        if (!EGL14.eglInitialize(mEGLDisplay, version, 0, version, 1)) {
            throw new RuntimeException("unable to initialize EGL14");
        }
        int[] attribs = {EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_ALPHA_SIZE, 8, EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGLExt.EGL_RECORDABLE_ANDROID, 1, EGL14.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] num = new int[1];
        // At most one config is asked for. A true return can still report zero matches, so num[0]
        // is checked as well.
        if (!EGL14.eglChooseConfig(mEGLDisplay, attribs, 0, configs, 0, 1, num, 0) || num[0] == 0) {
            throw new RuntimeException("no EGL config");
        }
        mEGLConfig = configs[0];
        int[] contextAttribs = {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE};
        // EGL_NO_CONTEXT as the share context means textures made here are visible only in this
        // context.
        mEGLContext = EGL14.eglCreateContext(mEGLDisplay, mEGLConfig, EGL14.EGL_NO_CONTEXT, contextAttribs, 0);
        if (mEGLContext == null || mEGLContext == EGL14.EGL_NO_CONTEXT) {
            throw new RuntimeException("no EGL context");
        }
    }

    public EGLSurface createWindowSurface(Object surface) {
        int[] attribs = {EGL14.EGL_NONE};
        return EGL14.eglCreateWindowSurface(mEGLDisplay, mEGLConfig, surface, attribs, 0);
    }

    public EGLSurface createOffscreenSurface(int width, int height) {
        int[] attribs = {EGL14.EGL_WIDTH, width, EGL14.EGL_HEIGHT, height, EGL14.EGL_NONE};
        return EGL14.eglCreatePbufferSurface(mEGLDisplay, mEGLConfig, attribs, 0);
    }

    public void makeCurrent(EGLSurface surface) {
        // The same surface is bound for drawing and for reading.
        EGL14.eglMakeCurrent(mEGLDisplay, surface, surface, mEGLContext);
    }

    public void releaseSurface(EGLSurface surface) {
        EGL14.eglDestroySurface(mEGLDisplay, surface);
    }

    public void release() {
        // The guard and the resets below make a second release do nothing.
        if (mEGLDisplay != EGL14.EGL_NO_DISPLAY) {
            // The context is unbound from this thread before it is destroyed, then the thread's
            // EGL state is released and the display terminated.
            EGL14.eglMakeCurrent(mEGLDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroyContext(mEGLDisplay, mEGLContext);
            EGL14.eglReleaseThread();
            EGL14.eglTerminate(mEGLDisplay);
        }
        mEGLDisplay = EGL14.EGL_NO_DISPLAY;
        mEGLContext = EGL14.EGL_NO_CONTEXT;
    }
}
