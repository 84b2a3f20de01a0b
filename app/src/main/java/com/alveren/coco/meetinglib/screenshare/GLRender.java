/*
 * Creates every GL object on one HandlerThread, so the EGL context made current there is current
 * for all later GL calls. init must run first: it creates the thread and handler that
 * createSurfaceTexture posts to and that release checks. Width and height are read again for each
 * frame, so a setSize call changes the size reported by later frames.
 */
package com.alveren.coco.meetinglib.screenshare;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.HandlerThread;

/**
 * The GL thread of screen sharing: an EGL context with a small offscreen surface, an OES texture and
 * the SurfaceTexture the virtual display draws into. Each new picture is latched on this thread and
 * handed on as an ImgTexFrame.
 */
public class GLRender {
    public interface FrameListener {
        void onFrame(ImgTexFrame frame);
    }

    private HandlerThread mThread;
    private Handler mHandler;
    private EglCore mEglCore;
    private WindowSurface mSurface;
    private int mTextureId;
    private SurfaceTexture mSurfaceTexture;
    private int mWidth;
    private int mHeight;

    public void init(int width, int height) {
        mWidth = width;
        mHeight = height;
        mThread = new HandlerThread("ScreenShareGL");
        mThread.start();
        mHandler = new Handler(mThread.getLooper());
    }

    public void setSize(int width, int height) {
        mWidth = width;
        mHeight = height;
        if (mSurfaceTexture != null) {
            mSurfaceTexture.setDefaultBufferSize(width, height);
        }
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    /** Makes the texture on the GL thread and calls back (on it) with its SurfaceTexture. */
    public void createSurfaceTexture(final FrameListener listener, final SurfaceTextureReady ready) {
        // Posting means the method returns before the texture exists, and ready is called later on
        // the GL thread.
        mHandler.post(() -> {
            mEglCore = new EglCore();
            // A 1x1 surface is made current so that glGenTextures and the texture setup below have
            // a context to run in.
            mSurface = new WindowSurface(mEglCore, 1, 1);
            mSurface.makeCurrent();
            int[] textures = new int[1];
            GLES20.glGenTextures(1, textures, 0);
            mTextureId = textures[0];
            // SurfaceTexture can only fill a texture bound to the GL_TEXTURE_EXTERNAL_OES target.
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, mTextureId);
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            mSurfaceTexture = new SurfaceTexture(mTextureId);
            // This sets the buffer size of whatever draws into the SurfaceTexture.
            mSurfaceTexture.setDefaultBufferSize(mWidth, mHeight);
            // Passing mHandler makes frame callbacks run on the GL thread, where updateTexImage
            // needs this context to be current.
            mSurfaceTexture.setOnFrameAvailableListener(st -> {
                st.updateTexImage();
                // A new matrix is made for each frame because the ImgTexFrame keeps the array.
                float[] matrix = new float[16];
                st.getTransformMatrix(matrix);
                // getTimestamp is in nanoseconds, so dividing by 1,000,000 gives milliseconds. For
                // example, 2,500,000,000 ns becomes a pts of 2500.
                listener.onFrame(new ImgTexFrame(new ImgTexFrame.ImgTexFormat(mWidth, mHeight), mTextureId,
                        matrix, st.getTimestamp() / 1000000));
            }, mHandler);
            ready.onReady(mSurfaceTexture);
        });
    }

    public interface SurfaceTextureReady {
        void onReady(SurfaceTexture surfaceTexture);
    }

    /** Frees the GL objects; the thread stays for the next share. */
    public void release() {
        if (mHandler == null) {
            return;
        }
        // Posting onto the same queue means cleanup runs after any createSurfaceTexture work that
        // is still pending.
        mHandler.post(() -> {
            if (mSurfaceTexture != null) {
                mSurfaceTexture.release();
                mSurfaceTexture = null;
            }
            // A texture id of 0 means no texture is held.
            if (mTextureId != 0) {
                GLES20.glDeleteTextures(1, new int[]{mTextureId}, 0);
                mTextureId = 0;
            }
            // The surface is released before the core, while its display is still alive.
            if (mSurface != null) {
                mSurface.release();
                mSurface = null;
            }
            if (mEglCore != null) {
                mEglCore.release();
                mEglCore = null;
            }
        });
    }
}
