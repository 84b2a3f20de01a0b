/*
 * Runs screen sharing as a singleton on an Agora RtcEngine. startShare stores the context, channel
 * and listener, creates the engine if needed, sets it up as a broadcaster with the screen encoder
 * settings and optional encryption, joins the channel and starts ScreenCaptureAg. Captured GL
 * texture frames are pushed into the IVideoFrameConsumer held by a ScreenCaptureSource. A
 * configuration-change receiver resizes the capture when the screen rotates. When capture reports
 * onShareStop, the listener is told and the engine is destroyed, so the next startShare builds a
 * new one.
 */
package com.alveren.coco.meetinglib.screenshare;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Toast;

import com.alveren.coco.meetinglib.R;
import com.alveren.coco.meetinglib.ToastUtils;
import com.alveren.coco.meetinglib.av.VideoStreamConfig;
import com.alveren.coco.meetinglib.util.FileUtil;
import com.alveren.coco.meetinglib.util.MathUtil;
import com.alveren.coco.meetinglib.util.ScreenUtils;
import com.alveren.coco.meetinglib.view.widget.MeetingToast;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.RtcEngineConfig;
import io.agora.rtc.internal.EncryptionConfig;
import io.agora.rtc.mediaio.IVideoFrameConsumer;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ScreenShare {

    private static final String TAG = "ScreenShare";

    private RtcEngine mRtcEngine;

    private ScreenCaptureAg mScreenCapture;

    private ScreenCaptureSource mScreenCaptureSource;

    private ScreenShareListener mScreenShareListener;

    private ConfigurationChangedRec mReceiver;

    private Context mContext;

    private String mChannel;

    private ScreenShare() {
    }


    /**
     * Holder idiom: the instance is built the first time getInstance touches SingleClass, and JVM
     * class initialization ensures it is built only once.
     */
    private static class SingleClass {
        private static ScreenShare mInstance = new ScreenShare();
    }

    public static ScreenShare getInstance() {
        return ScreenShare.SingleClass.mInstance;
    }

    /**
     * Order matters here. mContext and mChannel must be set before rtcEngine, because
     * getRtcEngineConfig reads both. The listener must be set before it too, so an engine creation
     * failure can call onStop.
     */
    public void startShare(Context context, boolean audioMute, String mChannel, String mEncryptMode, String mEncryptKey,String appServerType,ScreenShareListener mScreenShareListener) {
        mContext = context.getApplicationContext();
        this.mChannel = mChannel;
        this.mScreenShareListener = mScreenShareListener;
        if (mRtcEngine == null) {
            rtcEngine(context,appServerType);
        }
        startScreenShare(context, audioMute, mEncryptMode, mEncryptKey);

        // Drops the receiver from an earlier startShare so repeated starts never leave two
        // receivers registered.
        if (mReceiver != null) {
            mContext.unregisterReceiver(mReceiver);
        }
        mReceiver = new ConfigurationChangedRec();
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_CONFIGURATION_CHANGED);
        mContext.registerReceiver(mReceiver, intentFilter);
    }

    /**
     * Stops capture and the rotation receiver only; the engine is released later in the
     * onShareStop callback given to mScreenCapture.start. The null check keeps a second stopShare
     * from unregistering twice.
     */
    public void stopShare() {
        if (mScreenCapture != null) {
            mScreenCapture.stop();
        }

        if (mReceiver != null) {
            mContext.unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }

    /**
     * If engine creation failed, mRtcEngine is null and nothing is configured or joined.
     */
    private void startScreenShare(Context context, boolean audioMute, String mEncryptMode, String mEncryptKey) {
        if (mRtcEngine == null) {
            return;
        }
        mRtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
        mRtcEngine.setClientRole(Constants.CLIENT_ROLE_BROADCASTER);
        mRtcEngine.disableAudio();

        VideoStreamConfig agStreamConfig = VideoStreamConfig.getScreenShareStreamConfig();
        VideoEncoderConfiguration config = new VideoEncoderConfiguration(agStreamConfig.videoDimensions,agStreamConfig.frameRate, agStreamConfig.bitrate,
                agStreamConfig.orientationMode);
        mRtcEngine.setVideoEncoderConfiguration(config);
        Log.e(TAG,"mode = "+ mEncryptMode + "  hasKey = "  + !TextUtils.isEmpty(mEncryptKey));
        // Encryption is turned on only for a non-empty key; valueOf throws if mEncryptMode is null
        // or not the exact name of an EncryptionMode constant.
        if (!TextUtils.isEmpty(mEncryptKey)) {
            EncryptionConfig eConfig = new EncryptionConfig();
            eConfig.encryptionKey = mEncryptKey;
            eConfig.encryptionMode = EncryptionConfig.EncryptionMode.valueOf(mEncryptMode);
            mRtcEngine.enableEncryption(true, eConfig);
        }

        // The capture object and its renderer are built once and reused until release nulls
        // mScreenCapture. density stays 1 when no WindowManager is available.
        if (mScreenCapture == null) {
            GLRender render = new GLRender();
            int density = 1;
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (wm != null) {
                Display display = wm.getDefaultDisplay();
                DisplayMetrics metrics = new DisplayMetrics();
                display.getMetrics(metrics);
                density = metrics.densityDpi;
            }
            mScreenCapture = new ScreenCaptureAg(context, render, density);
            int[] size = getVideoSize(context);
            render.init(size[0], size[1]);
        }

        // Joins with a null token and a fixed uid. A negative result shows a toast and returns
        // before capture starts or a video source is set.
        int ret = mRtcEngine.joinChannel(null, mChannel, "CMeetingShare", 999999999);
        if (ret < 0) {
            ToastUtils.showToast(context, "\u5171\u4eab\u5931\u8d25,\u8bf7\u7a0d\u540e\u91cd\u8bd5");
            return;
        }
        mScreenCaptureSource = new ScreenCaptureSource();

        // Starting capture goes through a listener whose callbacks drive the rest of the share
        // lifecycle.
        mScreenCapture.start(new ScreenCaptureAg.OnFrameListener() {
            @Override
            public void onShareStart() {
                // The capture source is set again once sharing has started.
                if (mRtcEngine != null) {
                    mRtcEngine.setVideoSource(mScreenCaptureSource);
                }
                if (mScreenShareListener != null) {
                    mScreenShareListener.onStart();
                }
                Log.w(TAG,"onShareStart");
            }

            @Override
            public void onFormatChanged(Object format) {

            }

            @Override
            public synchronized void onFrameAvailable(ImgTexFrame frame) {
                if (mRtcEngine == null) {
                    return;
                }
                try {
                    IVideoFrameConsumer consumer = mScreenCaptureSource.getConsumer();
                    if (consumer != null) {
                        consumer.consumeTextureFrame(frame.mTextureId, 0x0B, frame.mFormat.mWidth, frame.mFormat.mHeight, 0, frame.pts, frame.mTexMatrix);
                    } else {
                        Log.w(TAG,"onFrameAvailable consumer == null");
                        if(mScreenShareListener != null){
                            MeetingToast.showToast("\u5171\u4eab\u51fa\u73b0\u9519\u8bef,\u8bf7\u7a0d\u540e\u518d\u8bd5", Toast.LENGTH_SHORT);
                            mScreenShareListener.onStop();
                        }
                    }
                }catch (Throwable e){
                    Log.w(TAG,"onFrameAvailable " + e.getMessage());
                    if(mScreenShareListener != null){
                        MeetingToast.showToast("\u5171\u4eab\u51fa\u73b0\u9519\u8bef,\u8bf7\u7a0d\u540e\u518d\u8bd5", Toast.LENGTH_SHORT);
                        mScreenShareListener.onStop();
                    }
                }

            }

            @Override
            public void onShareStop() {
                if (mScreenShareListener != null) {
                    mScreenShareListener.onStop();
                }
                release();
            }
        });
        // This runs right after capture is started, so the source is already attached before
        // onShareStart sets it again.
        mRtcEngine.setVideoSource(mScreenCaptureSource);
        mRtcEngine.enableVideo();
    }

    /**
     * Resizes the raw screen so it matches the aspect ratio of 720x1280 (portrait) or 1280x720
     * (landscape) while keeping the side that fits. For a portrait 1080x2400 screen, ratioWidth is
     * 1080/720 = 1.5 and ratioHeight is about 1.88. Width is the smaller ratio, so the height
     * becomes 1080 * 1.77778 = 1920, giving 1080x1920. Equal ratios leave the screen size as it
     * is.
     */
    private int[] getVideoSize(Context context) {
        int[] size = new int[2];
        boolean portrait = currentScreenOrientation();
        int expectWidth = portrait ? 720 : 1280;
        int expectHeight = portrait ? 1280 : 720;

        int screenWidth = ScreenUtils.getRawScreenSize(context)[0];
        int screenHeight = ScreenUtils.getRawScreenSize(context)[1];

        double ratioWidth = MathUtil.div(screenWidth, expectWidth, 2);
        double ratioHeight = MathUtil.div(screenHeight, expectHeight, 2);

        if (ratioWidth < ratioHeight) {
            //填充宽度
            screenHeight = (int) (screenWidth * MathUtil.div(expectHeight, expectWidth, 5));
        } else if (ratioHeight < ratioWidth) {
            //填充高度
            screenWidth = (int) (screenHeight * MathUtil.div(expectWidth, expectHeight, 5));
        }
        size[0] = screenWidth;
        size[1] = screenHeight;

        return size;
    }

    /**
     * Reads mContext, so startShare must already have run; the receiver calls this as well.
     */
    private boolean currentScreenOrientation() {
        //竖屏版为true,横屏版为false
        Configuration configuration = mContext.getResources().getConfiguration();
        return configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Clearing mScreenCapture and mRtcEngine makes the next startShare build a new capture and a
     * new engine. RtcEngine.destroy is static and tears down the shared engine.
     */
    private void release() {
        mScreenCapture = null;
        mScreenShareListener = null;
        if (mRtcEngine != null) {
            mRtcEngine.leaveChannel();
            RtcEngine.destroy();
            mRtcEngine = null;
        }
    }


    /**
     * The "prod" server type selects the release app id; any other value, including null, selects
     * the dev id. On failure mRtcEngine stays null, and the listener gets onStop if it is set.
     */
    private void rtcEngine(Context context,String  appServerType) {
        String mAppId = "";
        if ("prod".equals(appServerType)) {
            mAppId = context.getString(R.string.agora_app_release_id);
        } else {
            mAppId = context.getString(R.string.agora_app_dev_id);
        }
        try {
            mRtcEngine = RtcEngine.create(getRtcEngineConfig(mAppId));
        } catch (Exception e) {
            if (mScreenShareListener != null) {
                MeetingToast.showToast("\u5171\u4eab\u51fa\u73b0\u9519\u8bef", Toast.LENGTH_SHORT);
                mScreenShareListener.onStop();
            }
            Log.d(TAG, e.getMessage() + " ");
        }
    }


    /**
     * The log file name is built from the channel, or from a timestamp when the channel is empty.
     * For channel "abc" it is logDir/agora-abc-share.log. The file size is set to 1024 and the log
     * level to info.
     */
    private RtcEngineConfig getRtcEngineConfig(String mAppId) {
        RtcEngineConfig config = new RtcEngineConfig();
        RtcEngineConfig.LogConfig logConfig = new RtcEngineConfig.LogConfig();
        String meetingLogFileName = mChannel;
        if (TextUtils.isEmpty(meetingLogFileName)) {
            SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
            meetingLogFileName = simple.format(new Date());
        }
        String fileName = FileUtil.getLogDir(mContext) + "/" + "agora" + "-" + meetingLogFileName + "-share.log";
        logConfig.filePath = fileName;
        logConfig.fileSize = 1024;
        logConfig.level = Constants.LOG_FILTER_INFO;

        config.mLogConfig = logConfig;
        config.mEventHandler = new IRtcEngineEventHandler() {
            @Override
            public void onWarning(int warn) {
                Log.d(TAG, "onWarning " + warn);
            }

            @Override
            public void onError(int err) {
                Log.d(TAG, "onError " + err);
            }

            @Override
            public void onConnectionStateChanged(int state, int reason) {
            }

            @Override
            public void onRequestToken() {
            }

            @Override
            public void onTokenPrivilegeWillExpire(String token) {
            }

            @Override
            public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
                Log.d(TAG, "onJoinChannelSuccess channel " +
                        channel + " uid " + uid + " elapsed " + elapsed);
                // A local copy is taken so a concurrent release cannot null the engine between the
                // check and the mute calls. All remote audio and video are muted because this
                // client only sends.
                RtcEngine engine = mRtcEngine;
                if (engine == null) {
                    return;
                }
                int muteAudio = engine.muteAllRemoteAudioStreams(true);
                int muteVideo = engine.muteAllRemoteVideoStreams(true);
                Log.d(TAG, "startScreenShare: muteAllAudio = " + muteAudio + "  muteAllVideo = " + muteVideo);
            }

            @Override
            public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
                Log.d(TAG, " onFirstRemoteVideoDecoded " + uid + " " + width);
            }

            @Override
            public void onRtcStats(RtcStats rtcStats) {
                // Every stats report is forwarded so the caller can show bitrate while the
                // listener is set.
                if (mScreenShareListener !=null){
                    mScreenShareListener.shareClientBitRate(rtcStats);
                }
            }
        };
        config.mContext = mContext;
        config.mAppId = mAppId;
        return config;
    }

    /**
     * On a configuration change this computes the video size again for the new orientation and
     * passes it to capture. It does this only while a capture exists; the rotation value is only
     * logged.
     */
    class ConfigurationChangedRec extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_CONFIGURATION_CHANGED.equals(action)) {
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                if (wm != null) {
                    Display display = wm.getDefaultDisplay();
                    int rotation = display.getRotation();
                    Log.e(TAG, "ConfigurationChangedRec::onReceive " + rotation);
                    if (mScreenCapture != null) {
                        int[] videoSize = getVideoSize(context);
                        mScreenCapture.onConfigChanged(videoSize[0], videoSize[1]);
                    }
                }
            }
        }
    }
}
