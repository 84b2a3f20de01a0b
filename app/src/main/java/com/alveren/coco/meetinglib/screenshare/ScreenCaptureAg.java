/*
 * start keeps the listener, passes this object to ShareEmptyActivity and ScreenRecorder through
 * their static fields, and launches the activity. The consent answer comes back to
 * onActivityResult with request code 1001. On success it gets a MediaProjection, asks GLRender for
 * a SurfaceTexture and, on the GL thread, wraps it in a Surface that a virtual display draws into.
 * stop releases the display, the surface and the projection, then clears the listener, so later
 * results and callbacks do nothing.
 */
package com.alveren.coco.meetinglib.screenshare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.view.Surface;

import com.alveren.coco.meetinglib.service.ScreenRecorder;
import com.alveren.coco.meetinglib.view.activity.ShareEmptyActivity;

/**
 * Captures the screen for sharing: start asks for consent (ShareEmptyActivity, and ScreenRecorder on
 * API 29+), onActivityResult mirrors the screen into a virtual display drawing into GLRender's
 * texture, and every frame goes to the OnFrameListener.
 */
public class ScreenCaptureAg {
    public interface OnFrameListener {
        void onShareStart();

        void onFormatChanged(Object format);

        void onFrameAvailable(ImgTexFrame frame);

        void onShareStop();
    }

    /**
     * This field is public and is filled in lazily below if it is still null.
     */
    public MediaProjectionManager mMediaProjectionManager;
    private final Context mContext;
    private final GLRender mRender;
    private final int mDensity;
    private OnFrameListener mListener;
    private MediaProjection mMediaProjection;
    private VirtualDisplay mVirtualDisplay;
    private Surface mSurface;

    public ScreenCaptureAg(Context context, GLRender render, int density) {
        this.mContext = context.getApplicationContext();
        this.mRender = render;
        this.mDensity = density;
    }

    /** Asks the user to allow screen capture; the answer comes to onActivityResult. */
    public void start(OnFrameListener listener) {
        mListener = listener;
        ShareEmptyActivity.mScreenCaptureAg = this;
        ScreenRecorder.mScreenCaptureAg = this;
        Intent intent = new Intent(mContext, ShareEmptyActivity.class);
        // mContext is the application context, not an Activity, so starting an activity from it
        // needs FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with other request codes are ignored, and so are results that arrive after stop
        // has cleared the listener.
        if (requestCode != 1001 || mListener == null) {
            return;
        }
        // Refused consent or missing data ends the share before any projection is made.
        if (resultCode != Activity.RESULT_OK || data == null) {
            mListener.onShareStop();
            return;
        }
        if (mMediaProjectionManager == null) {
            mMediaProjectionManager = (MediaProjectionManager) mContext.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        }
        mMediaProjection = mMediaProjectionManager.getMediaProjection(resultCode, data);
        if (mMediaProjection == null) {
            mListener.onShareStop();
            return;
        }
        // The listener and projection are captured now so the callback can tell whether stop or a
        // new start happened while the GL thread was working.
        final OnFrameListener listener = mListener;
        final MediaProjection projection = mMediaProjection;
        mRender.createSurfaceTexture(listener::onFrameAvailable, surfaceTexture -> {
            // A stale callback returns without creating a display.
            if (mMediaProjection != projection || mListener != listener) {
                return;
            }
            mSurface = new Surface(surfaceTexture);
            // The display size is read from the render at this moment, and the density is the one
            // given to the constructor.
            mVirtualDisplay = projection.createVirtualDisplay("ScreenShare", mRender.getWidth(), mRender.getHeight(),
                    mDensity, DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC, mSurface, null, null);
            // onShareStart runs on the GL thread, not on the thread that delivered the result.
            listener.onShareStart();
        });
    }

    /** The screen turned: capture at the new size. */
    public void onConfigChanged(int width, int height) {
        // The render size is set first, so the texture buffers and the frames reported after the
        // resize match the new width and height.
        mRender.setSize(width, height);
        if (mVirtualDisplay != null) {
            mVirtualDisplay.resize(width, height, mDensity);
        }
    }

    /**
     * The display that draws into the surface is released first, then the surface, then the
     * projection. The render cleanup is posted to its GL thread.
     */
    public void stop() {
        if (mVirtualDisplay != null) {
            mVirtualDisplay.release();
            mVirtualDisplay = null;
        }
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        if (mMediaProjection != null) {
            mMediaProjection.stop();
            mMediaProjection = null;
        }
        mRender.release();
        mListener = null;
    }
}
