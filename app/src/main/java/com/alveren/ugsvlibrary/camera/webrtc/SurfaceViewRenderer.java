package com.alveren.ugsvlibrary.camera.webrtc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.List;

/**
 * Preview view of the camera. Plain stand-in for the capture stack's GL renderer: it shows
 * nothing itself, but hands frames to frame listeners as bitmaps (scaled, mirrored when set),
 * each listener once.
 */
public class SurfaceViewRenderer extends SurfaceView {
    private boolean mirror;
    private final List<Object[]> frameListeners = new ArrayList<>();
    private OnGestureListener onGestureListener;
    private GestureDetector gestureDetector;
    /** Distance between the first two fingers at the last move, -1 while fewer are down. */
    private float lastPinchDistance = -1;

    /**
     * Taps and pinches on the preview: a single tap (focus), a double tap, and the change in
     * pixels of the distance between two fingers (zoom).
     */
    public interface OnGestureListener {
        void onSingleClick(float x, float y);

        void onDoubleClick();

        void onScaleDiff(float diff);
    }

    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Frames come as bytes (see EglBase), so there is no context to bind; rendererEvents is not
     * reported to (callers pass null).
     */
    public void init(EglBase.Context sharedContext, Object rendererEvents) {
        synchronized (frameListeners) {
            frameListeners.clear();
        }
    }

    /**
     * Drops the pending frame listeners; no frame is handed out after this.
     */
    public void release() {
        synchronized (frameListeners) {
            frameListeners.clear();
        }
    }

    public void setonGestureListener(OnGestureListener listener) {
        onGestureListener = listener;
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (onGestureListener != null) {
                    onGestureListener.onSingleClick(e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (onGestureListener != null) {
                    onGestureListener.onDoubleClick();
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (onGestureListener == null) {
            return super.onTouchEvent(event);
        }
        if (event.getPointerCount() >= 2) {
            float dx = event.getX(0) - event.getX(1);
            float dy = event.getY(0) - event.getY(1);
            float distance = (float) Math.sqrt(dx * dx + dy * dy);
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE && lastPinchDistance >= 0) {
                onGestureListener.onScaleDiff(distance - lastPinchDistance);
            }
            lastPinchDistance = distance;
            return true;
        }
        lastPinchDistance = -1;
        return gestureDetector.onTouchEvent(event);
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public void addFrameListener(EglRenderer.FrameListener listener, float scale) {
        synchronized (frameListeners) {
            frameListeners.add(new Object[]{listener, scale});
        }
    }

    public void onFrame(VideoFrame frame) {
        List<Object[]> listeners;
        synchronized (frameListeners) {
            if (frameListeners.isEmpty()) {
                return;
            }
            listeners = new ArrayList<>(frameListeners);
            frameListeners.clear();
        }
        Bitmap bitmap = toBitmap(frame);
        for (Object[] entry : listeners) {
            Bitmap out = bitmap;
            float scale = (Float) entry[1];
            if (bitmap != null && (scale != 1f || mirror)) {
                Matrix matrix = new Matrix();
                matrix.postScale(mirror ? -scale : scale, scale);
                out = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            ((EglRenderer.FrameListener) entry[0]).onFrame(out);
        }
    }

    /** NV21 (full-size Y plane, then interleaved V/U at half size) to ARGB. */
    private static Bitmap toBitmap(VideoFrame frame) {
        int w = frame.width;
        int h = frame.height;
        if (frame.data.length < w * h * 3 / 2) {
            return null;
        }
        int[] argb = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int luma = frame.data[y * w + x] & 0xff;
                int uv = w * h + (y / 2) * w + (x & ~1);
                int v = (frame.data[uv] & 0xff) - 128;
                int u = (frame.data[uv + 1] & 0xff) - 128;
                int r = clamp(luma + 1.402f * v);
                int g = clamp(luma - 0.344f * u - 0.714f * v);
                int b = clamp(luma + 1.772f * u);
                argb[y * w + x] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
        return Bitmap.createBitmap(argb, w, h, Bitmap.Config.ARGB_8888);
    }

    private static int clamp(float value) {
        return Math.max(0, Math.min(255, Math.round(value)));
    }
}
