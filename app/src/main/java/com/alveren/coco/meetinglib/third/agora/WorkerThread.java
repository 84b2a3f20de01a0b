/*
 * Wraps the RTC engine in a dedicated looper thread so that engine calls run one after another.
 * run() prepares the looper, creates the engine with MyEngineEventHandler's callback object, marks
 * the thread ready and then loops. Callers start the thread and block in waitForReady before using
 * getRtcEngine. Each public engine operation goes through run(Runnable), which posts to the
 * looper, and its task calls ensureRtcEngineReady first. The encryption settings are read when
 * joinChannel's task runs, not when it is queued, and EngineConfig holds the joined channel and
 * uid until leaveChannel resets it.
 */
package com.alveren.coco.meetinglib.third.agora;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.TextureView;

import com.alveren.coco.meetinglib.CMeetingSdk;
import com.alveren.coco.meetinglib.R;
import com.alveren.coco.meetinglib.av.VideoStreamConfig;

import io.agora.rtc.Constants;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.internal.EncryptionConfig;
import io.agora.rtc.video.BeautyOptions;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

/**
 * Owns the Agora RTC engine: creates it on its own looper thread (start, then waitForReady), and
 * runs joins, previews and settings on it. The encryption of the meeting being joined is kept here
 * and applied at each join; screen sharing reads it too.
 */
public class WorkerThread extends Thread {
    private static final String TAG = "WorkerThread";

    private final Context mContext;
    private final MyEngineEventHandler mEngineEventHandler = new MyEngineEventHandler();
    private final EngineConfig mEngineConfig = new EngineConfig();
    private final Object readyLock = new Object();
    /**
     * The flag is volatile and set under readyLock, so waitForReady sees the change from another
     * thread.
     */
    private volatile boolean mReady;
    /**
     * The handler is assigned on this thread inside run(); while it is still null, tasks run on
     * the caller's thread instead of being posted.
     */
    private Handler mWorkerHandler;
    private RtcEngine mRtcEngine;
    /**
     * These fields are never null, because setEncryptedInfo turns null into an empty string; an
     * empty mode or key means no encryption.
     */
    private String mEncryptionMode = "";
    private String mEncryptionKey = "";

    public WorkerThread(Context context) {
        super(TAG);
        // Keeping the application context means the engine and the string lookups do not hold on
        // to an Activity.
        this.mContext = context.getApplicationContext();
    }

    @Override
    public void run() {
        Looper.prepare();
        mWorkerHandler = new Handler(Looper.myLooper());
        // The engine is created before mReady is set, so if creation succeeds, getRtcEngine is
        // non-null once waitForReady returns.
        ensureRtcEngineReady();
        synchronized (readyLock) {
            mReady = true;
            readyLock.notifyAll();
        }
        Looper.loop();
    }

    /** Blocks until the engine has been created on this thread. */
    public void waitForReady() {
        synchronized (readyLock) {
            while (!mReady) {
                try {
                    // The timed wait re-checks the flag every 50 ms. On interrupt, the interrupt
                    // flag is restored and the method returns, even though the engine may not be
                    // ready.
                    readyLock.wait(50);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    /** Runs on the worker thread (now if already on it). */
    private void run(Runnable task) {
        // Calls made on this thread run inline, keeping their order relative to the task already
        // running. Calls made before the looper exists also run inline.
        if (Thread.currentThread() == this || mWorkerHandler == null) {
            task.run();
        } else {
            mWorkerHandler.post(task);
        }
    }

    private RtcEngine ensureRtcEngineReady() {
        if (mRtcEngine == null) {
            // Which app id string resource is used depends on whether the SDK runs as a release
            // build.
            String appId = mContext.getString(CMeetingSdk.isRelease() ? R.string.agora_app_release_id : R.string.agora_app_dev_id);
            try {
                mRtcEngine = RtcEngine.create(mContext, appId, mEngineEventHandler.mRtcEventHandler);
            } catch (Exception e) {
                Log.e(TAG, "RtcEngine.create failed", e);
                // The error is rethrown unchecked; on this thread, that ends run() before the
                // looper starts.
                throw new RuntimeException("RtcEngine.create failed: " + e.getMessage(), e);
            }
            mRtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_COMMUNICATION);
            mRtcEngine.enableVideo();
            // Volume is reported every 500 ms with smoothing 3 and without local voice detection;
            // the reports arrive as EVENT_TYPE_ON_SPEAKER_STATS extras.
            mRtcEngine.enableAudioVolumeIndication(500, 3, false);
            // mRtcEngine is already assigned at this point, so the nested ensureRtcEngineReady
            // inside configVideoStream returns it instead of creating a second engine.
            configVideoStream(VideoStreamConfig.getCommonConfig());
        }
        return mRtcEngine;
    }

    public RtcEngine getRtcEngine() {
        return mRtcEngine;
    }

    public MyEngineEventHandler eventHandler() {
        return mEngineEventHandler;
    }

    public EngineConfig getEngineConfig() {
        return mEngineConfig;
    }

    /** Mode is an EncryptionConfig.EncryptionMode name (EEncryptedMode); empty mode and key: not encrypted. */
    public void setEncryptedInfo(String mode, String key) {
        mEncryptionMode = mode == null ? "" : mode;
        mEncryptionKey = key == null ? "" : key;
    }

    public Pair<String, String> getEncryptedInfo() {
        return new Pair<>(mEncryptionMode, mEncryptionKey);
    }

    public boolean isEncrypt() {
        return !TextUtils.isEmpty(mEncryptionMode) && !TextUtils.isEmpty(mEncryptionKey);
    }

    public void joinChannel(final String channel, final int uid, final boolean videoMuted) {
        run(() -> {
            RtcEngine engine = ensureRtcEngineReady();
            EncryptionConfig config = new EncryptionConfig();
            if (isEncrypt()) {
                config.encryptionKey = mEncryptionKey;
                // valueOf needs the exact name of an enum constant; any other text throws
                // IllegalArgumentException inside the task.
                config.encryptionMode = EncryptionConfig.EncryptionMode.valueOf(mEncryptionMode);
            }
            // This is called on every join, even with false, so encryption left on from an earlier
            // meeting is switched off.
            engine.enableEncryption(isEncrypt(), config);
            engine.enableLocalVideo(!videoMuted);
            // Capture and sending both follow videoMuted, so a muted join neither opens the camera
            // nor publishes video.
            engine.muteLocalVideoStream(videoMuted);
            engine.joinChannel(null, channel, "", uid);
            // The channel and uid are stored as soon as the join is requested; success is reported
            // later through onJoinChannelSuccess.
            mEngineConfig.mChannel = channel;
            mEngineConfig.mUid = uid;
        });
    }

    public void leaveChannel(final String channel) {
        run(() -> {
            if (mRtcEngine != null) {
                mRtcEngine.leaveChannel();
                // Camera capture is switched off on leave; the next joinChannel turns it back on
                // unless video is muted.
                mRtcEngine.enableLocalVideo(false);
            }
            mEngineConfig.reset();
        });
    }

    /** Starts or stops the local camera preview into view (the local user is uid 0 for the engine). */
    public void preview(final boolean start, final TextureView view, final int uid) {
        run(() -> {
            RtcEngine engine = ensureRtcEngineReady();
            if (start) {
                engine.setupLocalVideo(new VideoCanvas(view, VideoCanvas.RENDER_MODE_HIDDEN, uid));
                engine.startPreview();
            } else {
                engine.stopPreview();
            }
        });
    }

    /** The front camera, capturing for performance. */
    public void configEngineCamera() {
        run(() -> ensureRtcEngineReady().setCameraCapturerConfiguration(new io.agora.rtc.video.CameraCapturerConfiguration(
                io.agora.rtc.video.CameraCapturerConfiguration.CAPTURER_OUTPUT_PREFERENCE.CAPTURER_OUTPUT_PREFERENCE_PERFORMANCE,
                io.agora.rtc.video.CameraCapturerConfiguration.CAMERA_DIRECTION.CAMERA_FRONT)));
    }

    public void configVideoStream(final VideoStreamConfig config) {
        run(() -> {
            RtcEngine engine = ensureRtcEngineReady();
            engine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(config.videoDimensions,
                    config.frameRate, config.bitrate, config.orientationMode));
            engine.enableDualStreamMode(config.enableDualStreamMode);
            if (config.enableSmallStreamConfig && config.smallStreamConfig != null) {
                engine.setParameters(config.smallStreamConfig);
            }
        });
    }

    public void setRemoteRenderMode(final int uid, final int renderMode, final int mirrorMode) {
        run(() -> ensureRtcEngineReady().setRemoteRenderMode(uid, renderMode, mirrorMode));
    }

    public void muteRemoteVideo(final int uid, final boolean muted) {
        run(() -> ensureRtcEngineReady().muteRemoteVideoStream(uid, muted));
    }

    /** Beauty effect on the local video. */
    public void enablePreProcessor() {
        run(() -> ensureRtcEngineReady().setBeautyEffectOptions(true, new BeautyOptions()));
    }

    public void disablePreProcessor() {
        run(() -> ensureRtcEngineReady().setBeautyEffectOptions(false, new BeautyOptions()));
    }

    /**
     * Virtual background through the engine's JSON parameters: type 1 a colour, type 2 the picture at
     * imgPath.
     */
    public void setVirtualBackground(final boolean enable, final int type, final int color, final String imgPath) {
        // The string is built on the caller's thread. %b writes true or false, and a null path
        // becomes an empty source string.
        final String params = String.format("{\"che.video.virtual_background\":{\"enable\":%b,\"type\":%d,\"color\":%d,\"source\":\"%s\"}}",
                enable, type, color, imgPath == null ? "" : imgPath);
        run(() -> ensureRtcEngineReady().setParameters(params));
    }
}
