package com.alveren.ugsvlibrary.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;

import com.alveren.ugsvlibrary.camera.webrtc.CapturerObserver;
import com.alveren.ugsvlibrary.camera.webrtc.Size;
import com.alveren.ugsvlibrary.camera.webrtc.SurfaceViewRenderer;
import com.alveren.ugsvlibrary.camera.webrtc.VideoFrame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Drives VideoCamera on Robolectric's fake cameras. Two cameras are registered, a preview is
 * started with an observer that logs events, then a recording and a snapshot are started and one
 * preview frame is pushed through the shadow camera. Recording then stops, the camera switches and
 * everything is released. The preview size is not chosen by the test; it is parsed from the
 * observer's first event and used both for the frame's length and for checking the video's
 * dimensions. Virtual time moves 2 s during the recording, which getTotalRecordTime then reports.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoCameraTest {

    /**
     * ShadowCamera reports registered cameras through Camera.getNumberOfCameras and getCameraInfo,
     * so these are the only cameras the capturer can find.
     */
    private static void addCamera(int id, int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        ShadowCamera.addCameraInfo(id, info);
    }

    /**
     * Reaches through the videoCapturer field and then that object's camera field to get the
     * android.hardware.Camera in use, so a frame can be fed to its preview callback. Renaming
     * either field breaks this at run time, not at compile time.
     */
    private static Camera openCamera(VideoCamera videoCamera) throws Exception {
        Field capturer = VideoCamera.class.getDeclaredField("videoCapturer");
        capturer.setAccessible(true);
        Object value = capturer.get(videoCamera);
        Field camera = value.getClass().getDeclaredField("camera");
        camera.setAccessible(true);
        return (Camera) camera.get(value);
    }

    @Test
    public void previewRecordSnapshotAndSwitch() throws Exception {
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT);
        Application app = RuntimeEnvironment.getApplication();
        List<String> events = new ArrayList<>();
        VideoCamera videoCamera = new VideoCamera();
        videoCamera.init(app, false);
        videoCamera.startPreview(new VideoCamera.PreviewParam(), new SurfaceViewRenderer(app), new CapturerObserver() {
            @Override
            public void onCapturerStarted(boolean success, Size size, CameraCharacteristics characteristics) {
                events.add("started " + success + " " + size);
            }

            @Override
            public void onCapturerStopped() {
                events.add("stopped");
            }

            @Override
            public void onFrameCaptured(VideoFrame frame) {
                events.add("frame");
            }
        });
        assertTrue(events.get(0).startsWith("started true "));
        // The event reads "started true WxH". For a size printed as 640x480, the split gives w =
        // 640 and h = 480.
        String[] wh = events.get(0).substring("started true ".length()).split("x");
        int w = Integer.parseInt(wh[0]);
        int h = Integer.parseInt(wh[1]);

        List<Video> videos = new ArrayList<>();
        File dir = app.getCacheDir();
        // The minimum is 3000 ms and the maximum 10000 ms. The recording lasts 2000 ms of virtual
        // time, so it stays under the minimum and never reaches the maximum.
        videoCamera.startRecord(new VideoCamera.RecordParam().setRecordFile(dir + "/part1.mp4")
                .setMinRecordTime(3000).setMaxRecordTime(10000), new CameraRecorder.OnRecordListener() {
            @Override
            public void onRecordTimeUpdate(long recordTime) {
            }

            @Override
            public void onRecordTimeMax() {
                events.add("max");
            }

            @Override
            public void onRecordVideoFail() {
                events.add("fail");
            }

            @Override
            public void onRecordVideoSuccess(Video video) {
                videos.add(video);
            }
        });
        assertTrue(videoCamera.isRecording());

        File snapshot = new File(dir, "shot.jpg");
        List<String> shots = new ArrayList<>();
        // The listener records ok or the failure text, so a failure shows its reason in the
        // assertion.
        videoCamera.getSnapShot(snapshot.getPath(), new VideoCamera.SnapShotListener() {
            @Override
            public void onSuccess() {
                shots.add("ok");
            }

            @Override
            public void onFail(String msg) {
                shots.add(msg);
            }
        });
        // The clock moves before the frame and before stopRecord, so the recording measures 2000
        // ms.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        // w*h*3/2 bytes is one NV21 frame, the old Camera API's default preview format; 640x480
        // gives 460800 bytes.
        shadowOf(openCamera(videoCamera)).invokePreviewCallback(new byte[w * h * 3 / 2]);
        // The snapshot result may be posted later, so each round sleeps and drains the main
        // looper, at most 100 rounds of 20 ms.
        for (int i = 0; i < 100 && shots.isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("[ok]", shots.toString());
        assertTrue(snapshot.length() > 0);
        // 2000 ms is under the 3000 ms minimum.
        assertTrue(videoCamera.lessThanMinTime());

        videoCamera.stopRecord();
        // The record size follows the camera's picture, smaller side first.
        assertEquals(Math.min(w, h), videos.get(0).videoWidth);
        assertEquals(Math.max(w, h), videos.get(0).videoHeight);
        assertEquals(2000, videoCamera.getTotalRecordTime());
        // The first delete removes the recording; a second finds nothing and returns false.
        assertTrue(videoCamera.deleteVideo());
        assertFalse(videoCamera.deleteVideo());

        // The recording starts on back camera 0 and switchCamera moves to the other registered
        // camera, so the last opened id is 1.
        videoCamera.switchCamera();
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        videoCamera.stopPreview();
        videoCamera.release();
        assertTrue(events.contains("frame"));
        // Stopping and releasing ends capture, so the observer's last event is stopped.
        assertEquals("stopped", events.get(events.size() - 1));
    }
}
