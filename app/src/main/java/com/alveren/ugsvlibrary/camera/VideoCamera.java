/*
 * Drives a camera preview and segmented video recording that share one EGL context. The
 * constructor creates that context; init builds the capture helper, focus manager and recorder on
 * it, and must run before startPreview, whose callback uses the focus manager. startPreview
 * creates the capturer on first use and sends each captured frame to the recorder, then the
 * preview renderer, then the caller's observer. Recording, zoom, focus, camera switching and
 * snapshots delegate to the capturer, recorder or renderer and do nothing, or return false or
 * zero, while the needed one is null. release disposes the capturer and helper.
 */
package com.alveren.ugsvlibrary.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraCharacteristics;

import com.alveren.loglibrary.Log;
import com.alveren.ugsvlibrary.camera.webrtc.Camera1Enumerator;
import com.alveren.ugsvlibrary.camera.webrtc.Camera2Enumerator;
import com.alveren.ugsvlibrary.camera.webrtc.CameraEnumerator;
import com.alveren.ugsvlibrary.camera.webrtc.CameraVideoCapturer;
import com.alveren.ugsvlibrary.camera.webrtc.CapturerObserver;
import com.alveren.ugsvlibrary.camera.webrtc.EglBase;
import com.alveren.ugsvlibrary.camera.webrtc.EglRenderer;
import com.alveren.ugsvlibrary.camera.webrtc.Size;
import com.alveren.ugsvlibrary.camera.webrtc.SurfaceTextureHelper;
import com.alveren.ugsvlibrary.camera.webrtc.SurfaceViewRenderer;
import com.alveren.ugsvlibrary.camera.webrtc.VideoFrame;
import com.alveren.ugsvlibrary.filters.glfilter.color.bean.DynamicColor;
import com.alveren.ugsvlibrary.utils.BitmapUtils;
import com.alveren.ugsvlibrary.utils.ThreadUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public class VideoCamera {
    private static final String TAG = "VideoCamera";
    /**
     * Created once in the constructor and given to both the capture helper and the recorder, so
     * frames from the capture thread can be used by the recorder in the same GL context.
     */
    private final EglBase eglBase;
    private SurfaceTextureHelper surfaceTextureHelper;
    private CameraVideoCapturer videoCapturer;
    private SurfaceViewRenderer surfaceViewRenderer;
    private Context context;
    private CameraRecorder cameraRecorder;
    private FocusManager focusManager;
    private PreviewParam previewParam;
    /**
     * Written by startPreview on the caller's thread and read by the capturer callback on the
     * capture thread, hence volatile; the callback copies it to a local so the null check and the
     * call see the same value.
     */
    private volatile CapturerObserver capturerObserver;

    public VideoCamera() {
        eglBase = EglBase.create();
    }

    /**
     * Keeps only the application context, so this object does not hold on to an Activity; calling
     * init twice builds a new helper and recorder and drops the old ones without disposing them.
     */
    public void init(Context context, boolean isFront) {
        this.context = context.getApplicationContext();
        // "CaptureThread" names the thread that the helper runs camera frame callbacks on.
        surfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread", eglBase.getEglBaseContext());
        surfaceTextureHelper.init(context, isFront);
        focusManager = new FocusManager();
        cameraRecorder = new CameraRecorder();
        cameraRecorder.init(eglBase);
    }

    public EglBase getEglBase() {
        return eglBase;
    }

    /**
     * 预览
     *
     * @param previewParam
     * @param surfaceViewRenderer
     * @param observer
     */
    public void startPreview(PreviewParam previewParam, SurfaceViewRenderer surfaceViewRenderer, CapturerObserver observer) {
        this.previewParam = previewParam;
        this.surfaceViewRenderer = surfaceViewRenderer;
        this.capturerObserver = observer;
        // Mirroring is reapplied on every call, so a changed isMirror takes effect even when the
        // capturer is reused.
        surfaceViewRenderer.setMirror(previewParam.isMirror);
        // The capturer is created and initialized only on the first call. Later calls reuse it, so
        // a changed isFront has no effect here (use switchCamera). The callback reads the current
        // observer and renderer, so those passed in later calls take effect.
        if (videoCapturer == null) {
            videoCapturer = createVideoCapturer(previewParam.isFront);
            videoCapturer.initialize(surfaceTextureHelper, context, new CapturerObserver() {
                @Override
                public void onCapturerStarted(boolean success, Size size, CameraCharacteristics cameraCharacteristics) {
                    // The focus manager needs the started preview size and camera characteristics
                    // to map later tap coordinates; when size is null the previous mapping stays
                    // in place.
                    if (size != null) {
                        focusManager.onPreviewChanged(size.width, size.height, cameraCharacteristics);
                    }
                    CapturerObserver current = capturerObserver;
                    if (current != null) {
                        current.onCapturerStarted(success, size, cameraCharacteristics);
                    }
                }

                @Override
                public void onCapturerStopped() {
                    CapturerObserver current = capturerObserver;
                    if (current != null) {
                        current.onCapturerStopped();
                    }
                }

                @Override
                public void onFrameCaptured(VideoFrame frame) {
                    // Frames go to the recorder first, then to the on-screen renderer, then to the
                    // caller; the recorder and renderer are read when each frame arrives, so a
                    // renderer set by a later startPreview is used.
                    if (cameraRecorder != null) {
                        cameraRecorder.onVideoFrame(frame);
                    }
                    SurfaceViewRenderer renderer = VideoCamera.this.surfaceViewRenderer;
                    if (renderer != null) {
                        renderer.onFrame(frame);
                    }
                    CapturerObserver current = capturerObserver;
                    if (current != null) {
                        current.onFrameCaptured(frame);
                    }
                }
            });
        }
        // Runs on every call, so startPreview after stopPreview restarts capture with the current
        // size and frame rate.
        videoCapturer.startCapture(previewParam.previewWidth, previewParam.previewHeight, previewParam.previewFps);
    }

    /**
     * 关闭预览，资源并未释放
     */
    public void stopPreview() {
        // The capturer is kept, not disposed, so startPreview can restart it; an interrupted stop
        // is only logged.
        if (videoCapturer != null) {
            try {
                videoCapturer.stopCapture();
            } catch (InterruptedException e) {
                e.printStackTrace();
                Log.e(TAG, "stopPreview() fail", e);
            }
        }
    }

    public void changeDynamicFilter(DynamicColor dynamicColor) {
        if (surfaceTextureHelper != null) {
            surfaceTextureHelper.changeDynamicFilter(dynamicColor);
        }
    }

    /**
     * 修改录制速度
     *
     * @param speed
     */
    public void changeRecordSpeed(float speed) {
        if (cameraRecorder != null) {
            cameraRecorder.setRecordSpeed(speed);
        }
    }

    /**
     * 开始录制
     */
    public void startRecord(RecordParam recordParam, CameraRecorder.OnRecordListener onRecordListener) {
        // Does nothing if init was never called, since the recorder is created there.
        if (cameraRecorder != null) {
            int recordWidth = recordParam.recordWidth;
            int recordHeight = recordParam.recordHeight;
            // When the capturer reports a picture size, the size in recordParam is ignored; for
            // example 1920x1080 gives recordWidth = min = 1080 and recordHeight = max = 1920, the
            // same for a 1080x1920 report.
            if (videoCapturer != null && videoCapturer.getPictureSize() != null) {
                // use the capturer's actual picture size, portrait oriented
                recordWidth = Math.min(videoCapturer.getPictureSize().width, videoCapturer.getPictureSize().height);
                recordHeight = Math.max(videoCapturer.getPictureSize().width, videoCapturer.getPictureSize().height);
            }
            android.util.Log.d("startRecord", "startRecord() width = " + recordWidth + ",height = " + recordHeight);
            // Listener and time limits are handed over before startRecord so they are in place
            // when this segment starts.
            cameraRecorder.setOnRecordListener(onRecordListener);
            cameraRecorder.setMinRecordTimeMills(recordParam.minRecordTime);
            cameraRecorder.setMaxRecordTimeMills(recordParam.maxRecordTime);
            cameraRecorder.startRecord(recordParam.videoFile, recordWidth, recordHeight, recordParam.bitrate,
                    recordParam.rotation);
        }
    }

    /**
     * 结束录制
     */
    public void stopRecord() {
        if (cameraRecorder != null) {
            cameraRecorder.stopRecord();
        }
    }

    /**
     * 拼接录制视频
     */
    public void finishRecord(String combineFile) {
        // Joins the segments recorded so far into combineFile; nothing happens without a recorder.
        if (cameraRecorder != null) {
            cameraRecorder.combineAllVideo(combineFile);
        }
    }

    /**
     * 删除录制视频
     */
    public boolean deleteVideo() {
        // Returns false when there is no recorder, otherwise the recorder's result.
        if (cameraRecorder != null) {
            return cameraRecorder.deleteVideo();
        }
        return false;
    }

    public void deleteAllVideo() {
        if (cameraRecorder != null) {
            cameraRecorder.deleteAllVideo();
        }
    }

    /**
     * 录制时常
     */
    public long getTotalRecordTime() {
        // Returns 0 when no recorder exists yet.
        if (cameraRecorder != null) {
            return cameraRecorder.getTotalRecordTime();
        }
        return 0;
    }

    /**
     * 切换摄像头
     *
     */
    public void switchCamera() {
        // Does nothing before the first startPreview, since the capturer does not exist until
        // then.
        if (videoCapturer != null) {
            videoCapturer.switchCamera(new CameraVideoCapturer.CameraSwitchHandler() {
                @Override
                public void onCameraSwitchDone(boolean isFrontCamera) {
                    // Keeps previewParam in step with the new camera and ties mirroring to facing,
                    // so a front camera is mirrored and a back camera is not, overriding the
                    // caller's isMirror.
                    if (previewParam != null) {
                        previewParam.isFront = isFrontCamera;
                        previewParam.isMirror = isFrontCamera;
                    }
                    if (surfaceViewRenderer != null) {
                        surfaceViewRenderer.setMirror(isFrontCamera);
                    }
                }

                @Override
                public void onCameraSwitchError(String errorDescription) {

                }
            });
        }
    }

    /**
     * 点击对焦，x、y 为预览视图上的坐标
     */
    public void focus(float x, float y) {
        // Needs both the capturer and the renderer, because the tap point is scaled against the
        // renderer's current width and height by the focus manager.
        if (videoCapturer != null && surfaceViewRenderer != null) {
            videoCapturer.focus(focusManager.focusArea(x, y, surfaceViewRenderer.getWidth(), surfaceViewRenderer.getHeight()));
        }
    }

    /**
     * 缩放，zoom 为 0 到 100
     */
    public void setCameraZoom(int zoom) {
        if (videoCapturer != null) {
            // The value is passed through unchanged to the capturer.
            videoCapturer.setZoom(zoom);
        }
    }

    /**
     * 释放相机设备，适合activity onDestroy调用
     */
    public void release() {
        // Only the capturer and helper are disposed; the recorder and the EGL context are left as
        // they are.
        if (videoCapturer != null) {
            videoCapturer.dispose();
        }
        if (surfaceTextureHelper != null) {
            surfaceTextureHelper.dispose();
        }
    }

    /**
     * 是否小于最小录制时间
     *
     * @return
     */
    public boolean lessThanMinTime() {
        if (cameraRecorder != null) {
            return cameraRecorder.lessThanMinTime();
        }
        return false;
    }

    /**
     * 是否到达最大录制时间
     *
     * @return
     */
    public boolean recordTimeMax() {
        if (cameraRecorder != null) {
            return cameraRecorder.recordTimeMax();
        }
        return false;
    }

    /**
     * 正在录制
     *
     * @return
     */
    public boolean isRecording() {
        if (cameraRecorder != null) {
            return cameraRecorder.isRecording();
        }
        return false;
    }

    /**
     * Both callbacks are delivered on the main thread by getSnapShot.
     */
    public interface SnapShotListener {
        void onSuccess();

        void onFail(String msg);
    }

    /**
     * Takes the next rendered frame at full scale, saves it on a pooled thread and reports on the
     * main thread.
     */
    public void getSnapShot(final String file, final SnapShotListener listener) {
        if (surfaceViewRenderer != null) {
            // Set by the first non-null bitmap so only one frame is saved even if the renderer
            // calls back again.
            final AtomicBoolean flag = new AtomicBoolean(false);
            surfaceViewRenderer.addFrameListener(new EglRenderer.FrameListener() {
                @Override
                public void onFrame(final Bitmap frame) {
                    if (flag.get()) {
                        return;
                    }
                    // A null bitmap is skipped without setting the flag, so a later frame can
                    // still be saved.
                    if (frame == null) {
                        return;
                    }
                    flag.set(true);
                    // The bitmap is written off the render thread so file I/O does not stall frame
                    // delivery.
                    ThreadUtils.executeOnCacheThreadPool(new Runnable() {
                        @Override
                        public void run() {
                            if (BitmapUtils.saveBitmap(frame, file)) {
                                ThreadUtils.executeOnMainThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (listener != null) {
                                            listener.onSuccess();
                                        }
                                    }
                                });
                            } else {
                                ThreadUtils.executeOnMainThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (listener != null) {
                                            listener.onFail("sava bitmap error");
                                        }
                                    }
                                });
                            }
                        }
                    });
                }
            }, 1f);
        } else {
            // The failure is posted to the main thread too, so listeners get every result on the
            // same thread.
            ThreadUtils.executeOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onFail("surfaceViewRenderer null");
                    }
                }
            });
        }
    }

    /**
     * Returns false in every case, so createVideoCapturer takes the camera1 branch.
     */
    private boolean useCamera2() {
        return false;
    }

    /**
     * 创建CameraVideoCapturer
     *
     * @param isFront true前置摄像头，false后置摄像头
     * @return CameraVideoCapturer
     */
    private CameraVideoCapturer createVideoCapturer(boolean isFront) {
        // Returns null when the enumerator yields no camera whose capturer could be created, after
        // logging the failure.
        CameraVideoCapturer videoCapturer = null;
        if (useCamera2()) {
            Log.d(TAG, "Creating capturer using camera2 API.");
            videoCapturer = createCameraCapturer(new Camera2Enumerator(context), isFront);
        } else {
            Log.d(TAG, "Creating capturer using camera1 API.");
            videoCapturer = createCameraCapturer(new Camera1Enumerator(true), isFront);
        }
        if (videoCapturer == null) {
            Log.e(TAG, "Failed to open camera");
            return videoCapturer;
        }
        return videoCapturer;
    }

    /**
     * Searches in two passes: first cameras whose facing matches isFront, then the others; the
     * first non-null capturer wins. For isFront = true on a device with only a back camera, the
     * first pass finds nothing and the second returns the back camera. Returns null when no device
     * name yields a capturer.
     */
    private CameraVideoCapturer createCameraCapturer(CameraEnumerator enumerator, boolean isFront) {
        final String[] deviceNames = enumerator.getDeviceNames();
        Log.d(TAG, "Looking for  cameras. isFront=" + isFront);
        // First, try a camera facing the requested side
        for (String deviceName : deviceNames) {
            if (enumerator.isFrontFacing(deviceName) == isFront) {
                Log.d(TAG, "Creating other camera capturer.");
                // A device whose createCapturer returns null is skipped and the search goes on
                // with the next name.
                CameraVideoCapturer videoCapturer = enumerator.createCapturer(deviceName, null);
                if (videoCapturer != null) {
                    return videoCapturer;
                }
            }
        }
        // None found, fall back to a camera facing the other side
        Log.d(TAG, "Looking for front facing cameras.");
        for (String deviceName : deviceNames) {
            if (enumerator.isFrontFacing(deviceName) != isFront) {
                Log.d(TAG, "Creating front facing camera capturer.");
                CameraVideoCapturer videoCapturer = enumerator.createCapturer(deviceName, null);
                if (videoCapturer != null) {
                    return videoCapturer;
                }
            }
        }
        return null;
    }

    /**
     * 相机预览参数
     */
    public static class PreviewParam {
        /**
         * The fields are private but read directly by VideoCamera, which Java allows for a nested
         * class.
         */
        private int previewWidth;
        private int previewHeight;
        private int previewFps;
        private boolean isFront;
        private boolean isMirror;

        /**
         * Defaults are 1280x720 at 25 fps with the back camera and no mirroring; each setter
         * returns this so calls can be chained.
         */
        public PreviewParam() {
            setPreviewWidth(1280)
                    .setPreviewHeight(720)
                    .setPreviewFps(25)
                    .setIsFront(false)
                    .setIsMirror(false);
        }

        /**
         * 预览宽
         *
         * @param previewWidth
         * @return
         */
        public PreviewParam setPreviewWidth(int previewWidth) {
            this.previewWidth = previewWidth;
            return this;
        }

        /**
         * 预览高
         *
         * @param previewHeight
         * @return
         */
        public PreviewParam setPreviewHeight(int previewHeight) {
            this.previewHeight = previewHeight;
            return this;
        }

        /**
         * 预览帧率
         *
         * @param previewFps
         * @return
         */
        public PreviewParam setPreviewFps(int previewFps) {
            this.previewFps = previewFps;
            return this;
        }

        /**
         * 是否使用前置摄像头
         *
         * @param isFront
         * @return
         */
        public PreviewParam setIsFront(boolean isFront) {
            this.isFront = isFront;
            return this;
        }

        /**
         * 是否需要镜像
         *
         * @param isMirror
         * @return
         */
        public PreviewParam setIsMirror(boolean isMirror) {
            this.isMirror = isMirror;
            return this;
        }
    }

    /**
     * 录制参数
     */
    public static class RecordParam {

        private String videoFile;
        private int recordWidth;
        private int recordHeight;
        private int recordFps;
        private int bitrate;
        private long minRecordTime;
        private long maxRecordTime;
        private int rotation;

        /**
         * Defaults are 1280x720 at 25 fps and a bitrate of 4000 * 1000 * 12 / 8 = 6,000,000; the
         * file stays null and the time limits and rotation stay 0 until set.
         */
        public RecordParam() {
            setRecordWidth(1280)
                    .setRecordHeight(720)
                    .setRecordFps(25)
                    .setBitrate(4000 * 1000 * 12 / 8);
        }

        /**
         * 录制保存的文件
         *
         * @param videoFile
         * @return
         */
        public RecordParam setRecordFile(String videoFile) {
            this.videoFile = videoFile;
            return this;
        }

        /**
         * 录制的宽度
         *
         * @param recordWidth
         * @return
         */
        public RecordParam setRecordWidth(int recordWidth) {
            this.recordWidth = recordWidth;
            return this;
        }

        /**
         * 录制的高度
         *
         * @param recordHeight
         * @return
         */
        public RecordParam setRecordHeight(int recordHeight) {
            this.recordHeight = recordHeight;
            return this;
        }

        /**
         * 录制的帧率
         *
         * @param recordFps
         * @return
         */
        public RecordParam setRecordFps(int recordFps) {
            this.recordFps = recordFps;
            return this;
        }

        /**
         * 视频比特率
         *
         * @param bitrate
         * @return
         */
        public RecordParam setBitrate(int bitrate) {
            this.bitrate = bitrate;
            return this;
        }

        /**
         * 录制最短时间
         *
         * @param minRecordTime
         * @return
         */
        public RecordParam setMinRecordTime(long minRecordTime) {
            this.minRecordTime = minRecordTime;
            return this;
        }

        /**
         * 录制最长时间
         *
         * @param maxRecordTime
         * @return
         */
        public RecordParam setMaxRecordTime(long maxRecordTime) {
            this.maxRecordTime = maxRecordTime;
            return this;
        }

        /**
         * 录制视频方向
         *
         * @param rotation
         * @return
         */
        public RecordParam setRotation(int rotation) {
            this.rotation = rotation;
            return this;
        }
    }
}
