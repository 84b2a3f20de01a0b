/*
 * Opens the camera whose index is the device name and sets its preview to the supported size
 * nearest in area to the request. Every NV21 preview buffer then goes to the observer as a
 * VideoFrame stamped with elapsed realtime. initialize has to run before startCapture, because
 * start and stop are reported to the observer set there. switchCamera releases the open camera
 * and, if one was running, restarts capture on the first device facing the other way with the
 * stored request. Zoom and focus act only while a camera is open, and release is the shared
 * teardown for stop, switch, dispose and a failed start.
 */
package com.alveren.ugsvlibrary.camera.webrtc;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.SystemClock;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Captures NV21 preview frames from one legacy camera at the supported size closest to the one
 * asked for. Plain stand-in for the capture stack's capturer: no texture path, no camera thread.
 */
@SuppressWarnings("deprecation")
class Camera1Capturer implements CameraVideoCapturer {
    private final CameraEnumerator enumerator;
    private String deviceName;
    private CapturerObserver observer;
    private Camera camera;
    private SurfaceTexture previewTexture;
    /**
     * Size the camera actually runs at, which the frame callback reads for every frame; null until
     * a start succeeds.
     */
    private Size size;
    /**
     * The requested width, height and frame rate are kept so switchCamera can restart capture with
     * the same request.
     */
    private int width;
    private int height;
    private int framerate;

    Camera1Capturer(CameraEnumerator enumerator, String deviceName) {
        this.enumerator = enumerator;
        this.deviceName = deviceName;
    }

    @Override
    public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context context, CapturerObserver observer) {
        this.observer = observer;
    }

    @Override
    public void startCapture(int width, int height, int framerate) {
        this.width = width;
        this.height = height;
        this.framerate = framerate;
        try {
            // Device names are legacy camera indexes, so a name that is not a number throws here
            // and takes the failure path below.
            camera = Camera.open(Integer.parseInt(deviceName));
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size best = closest(parameters.getSupportedPreviewSizes(), width, height);
            if (best != null) {
                parameters.setPreviewSize(best.width, best.height);
            }
            parameters.setPreviewFormat(ImageFormat.NV21);
            camera.setParameters(parameters);
            // The size is read back after setParameters because the camera may not apply the
            // requested one; if it reports none, the request is used instead.
            Camera.Size used = camera.getParameters().getPreviewSize();
            size = used == null ? new Size(width, height) : new Size(used.width, used.height);
            // The preview needs a texture target before startPreview, even though frames are taken
            // from the callback and not from the texture.
            previewTexture = new SurfaceTexture(0);
            camera.setPreviewTexture(previewTexture);
            camera.setPreviewCallback((data, cam) -> {
                if (observer != null && data != null) {
                    observer.onFrameCaptured(new VideoFrame(data, size.width, size.height,
                            SystemClock.elapsedRealtimeNanos()));
                }
            });
            camera.startPreview();
            // Reports the size read back from the camera, which may differ from the size
            // requested.
            observer.onCapturerStarted(true, size, null);
        } catch (RuntimeException | IOException e) {
            // Frees whatever was opened before the failure, so a later start or switch begins from
            // a closed camera.
            release();
            observer.onCapturerStarted(false, null, null);
        }
    }

    @Override
    public void stopCapture() throws InterruptedException {
        // A second stop, or a stop before any start, does nothing and does not notify the
        // observer.
        if (camera != null) {
            release();
            observer.onCapturerStopped();
        }
    }

    @Override
    public Size getPictureSize() {
        return size;
    }

    @Override
    public void switchCamera(CameraSwitchHandler handler) {
        String[] names = enumerator.getDeviceNames();
        if (names.length < 2) {
            handler.onCameraSwitchError("No camera to switch to");
            return;
        }
        // The target is the opposite facing of the current device, so a front camera switches to
        // the first back camera in name order.
        boolean front = !enumerator.isFrontFacing(deviceName);
        for (String name : names) {
            if (enumerator.isFrontFacing(name) == front) {
                // Taken before release clears the camera, so a stopped capturer only changes its
                // device and does not start.
                boolean running = camera != null;
                release();
                deviceName = name;
                if (running) {
                    startCapture(width, height, framerate);
                }
                handler.onCameraSwitchDone(front);
                return;
            }
        }
        handler.onCameraSwitchError("No " + (front ? "front" : "back") + " camera");
    }

    @Override
    public void setZoom(int percent) {
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            if (parameters.isZoomSupported()) {
                int clamped = Math.max(0, Math.min(100, percent));
                // Maps the percent onto the camera's zoom steps with integer division, after
                // clamping to 0..100. For example, maxZoom 30 at 50% gives 15, 150% is clamped to
                // give 30, and 3% gives 90/100 = 0.
                parameters.setZoom(parameters.getMaxZoom() * clamped / 100);
                camera.setParameters(parameters);
            }
        } catch (RuntimeException e) {
            // the camera refused the parameters: keep the current zoom
        }
    }

    @Override
    public void focus(Rect area) {
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            // Weight 1000 is the top of the area weight range; the same single area serves for
            // focus and metering when the camera supports either.
            List<Camera.Area> areas = Collections.singletonList(new Camera.Area(area, 1000));
            if (parameters.getMaxNumFocusAreas() > 0) {
                parameters.setFocusAreas(areas);
            }
            if (parameters.getMaxNumMeteringAreas() > 0) {
                parameters.setMeteringAreas(areas);
            }
            List<String> modes = parameters.getSupportedFocusModes();
            if (modes != null && modes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            }
            camera.setParameters(parameters);
            // Starts a single autofocus pass with no callback, so completion is not reported.
            camera.autoFocus(null);
        } catch (RuntimeException e) {
            // focusing is best effort: the preview goes on as it is
        }
    }

    @Override
    public void dispose() {
        release();
    }

    private void release() {
        if (camera != null) {
            // The callback is removed before the preview stops, so no frame reaches the observer
            // while the camera is being torn down.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        if (previewTexture != null) {
            previewTexture.release();
            previewTexture = null;
        }
    }

    private static Camera.Size closest(List<Camera.Size> sizes, int width, int height) {
        Camera.Size best = null;
        if (sizes == null) {
            return null;
        }
        for (Camera.Size s : sizes) {
            // Picks by difference in pixel count, and ties keep the earlier size. For example, a
            // 1280x720 request (921600) against 1920x1080, 1280x960 and 960x540 gives differences
            // of 1152000, 307200 and 403200, so 1280x960 wins.
            if (best == null || Math.abs(s.width * s.height - width * height) < Math.abs(best.width * best.height - width * height)) {
                best = s;
            }
        }
        return best;
    }
}
