/*
 * Wraps an EglSurfaceBase surface built on a SurfaceTexture, a Surface, or an offscreen buffer of
 * a given size. Only the Surface form keeps its Surface, so release frees it as well. Only that
 * form can be recreated on a new EglCore; recreate throws for the other two.
 */
package com.alveren.coco.meetinglib.screenshare;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public class WindowSurface extends EglSurfaceBase {
    private Surface mSurface;

    public WindowSurface(EglCore eglCore, SurfaceTexture surfaceTexture) {
        super(eglCore);
        createWindowSurface(surfaceTexture);
    }

    public WindowSurface(EglCore eglCore, Surface surface) {
        super(eglCore);
        createWindowSurface(surface);
        this.mSurface = surface;
    }

    public WindowSurface(EglCore eglCore, int width, int height) {
        super(eglCore);
        createOffscreenSurface(width, height);
    }

    public void release() {
        releaseEglSurface();
        if (this.mSurface != null) {
            this.mSurface.release();
            this.mSurface = null;
        }
    }

    /**
     * The surface must be rebuilt for the new EglCore because an EGL surface belongs to the
     * context that created it.
     */
    public void recreate(EglCore eglCore) {
        if (this.mSurface == null) {
            throw new RuntimeException("not yet implemented for SurfaceTexture");
        }
        this.mEglCore = eglCore;
        createWindowSurface(this.mSurface);
    }
}
