/*
 * Wraps the shared Agora engine and worker thread for one meeting. joinChannel builds an RtcState
 * holding the channel, own user id and mute flags, and the mute methods change the engine first
 * and update that state only when the engine call succeeds. Unmuting audio or video is refused
 * while the current room session reports at least ConstantApp.MAX_ANCHOR_COUNT anchors, and
 * results reach callers through ResultListener. After leaveChannel drops the state, setVoiceMute
 * returns silently, the muteLocal methods return false, and isAudio and isVideo report off.
 * Virtual background, render colour and preprocessing calls are passed on to the worker, with
 * enableVirtualBackground caching the last requested switch.
 */
package com.alveren.coco.meetinglib.presenter;

import android.text.TextUtils;
import android.util.Log;
import android.view.TextureView;
import android.widget.Toast;

import com.alveren.coco.meetinglib.AgoraAVEngine;
import com.alveren.coco.meetinglib.ConstantApp;
import com.alveren.coco.meetinglib.ToastUtils;
import com.alveren.coco.meetinglib.bean.RtcState;
import com.alveren.coco.meetinglib.third.agora.AGEventHandler;
import com.alveren.coco.meetinglib.third.agora.WorkerThread;
import com.alveren.coco.meetinglib.util.AGORASp;

import io.agora.rtc.Constants;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

import javax.annotation.Nullable;

public class RtcManager {
    private final static String TAG = "RtcManager";

    /**
     * Lazily created by getInstance; all callers share this one manager and its rtcState.
     */
    private static RtcManager sInstance;

    /**
     * Null outside a channel; set by joinChannel, cleared by leaveChannel, and read by every mute
     * method as the sign that a channel is joined.
     */
    private RtcState rtcState;
    /**
     * Last value passed to enableVirtualBackground, starting false; direct setVirtualBackground
     * calls do not change it.
     */
    private boolean mCurrentVirtualBgEnable = false;

    /**
     * Static and public, so it is shared across the process and can be written directly as well as
     * through setState; nothing in this class reads it.
     */
    public static MeetState state;

    public enum MeetState {
        MAX_MEET,
        MINI_MEET,
        HIDE_MEET,
        QUIT_MEET
    }

    public void preview(boolean start, TextureView view, int uid) {
        worker().preview(start, view, uid);
    }

    public RtcState joinChannel(String channelName, final int myUserId, int anchorCount, boolean audioMuted, boolean videoMuted, RtcState.RtcType rtcType) {

        // A repeat join for the channel already held returns the existing state unchanged, without
        // touching the engine; any other channel name builds a fresh state.
        if ((rtcState != null) && (rtcState.channelName != null) && rtcState.channelName.equals(channelName)) {
            Log.e(TAG, "joinChannel() but already join");
            return rtcState;
        }

        // The state must exist before setVoiceMute below, since that method returns without acting
        // when rtcState is null.
        rtcState = new RtcState();
        rtcState.channelName = channelName;
        rtcState.myUserId = myUserId;

        rtcState.rtcType = rtcType;

        if (anchorCount < ConstantApp.MAX_ANCHOR_COUNT)//未达上限，按传入状态设置
        {
            rtcState.audioMuted = audioMuted;
            rtcState.videoMuted = videoMuted;
        } else                              //超过最大权限，则关闭
        {
            // The toast shows only when the caller asked for audio or video; with both flags
            // already true the forced mute is silent. Example: anchorCount equal to
            // MAX_ANCHOR_COUNT and audioMuted false gives the toast and both flags true.
            if (!videoMuted || !audioMuted) {
                ToastUtils.showToast("音视频权限已达上限，已关闭你的音视频状态", Toast.LENGTH_SHORT);
            }
            rtcState.audioMuted = true;
            rtcState.videoMuted = true;
        }

        worker().joinChannel(channelName, myUserId, videoMuted);

        // Applies the possibly forced flags to the engine; a failure only shows a toast, and the
        // state is returned either way.
        setVoiceMute(rtcState.audioMuted, new ResultListener() {
            @Override
            public void actionSuccess() {
            }

            @Override
            public void actionFail(String msg) {
                ToastUtils.showToast(msg, Toast.LENGTH_SHORT);
            }
        });
        setVideoMute(rtcState.videoMuted, new ResultListener() {
            @Override
            public void actionSuccess() {
            }

            @Override
            public void actionFail(String msg) {
                ToastUtils.showToast(msg, Toast.LENGTH_SHORT);
            }
        });

        return rtcState;

    }

    /**
     * 更改自己的语音,需要回调权限设置
     */
    public void setVoiceMute(boolean isMute, @Nullable ResultListener resultListener) {
        Log.d(TAG, "setVoiceMute() isMute=" + isMute);

        // Without a joined channel it returns silently and the listener gets no call.
        if (rtcState == null) {
            Log.e(TAG, "setVoiceMute() but rtcState=" + rtcState);
            return;
        }

        // Unmuting is refused when the current room session counts ConstantApp.MAX_ANCHOR_COUNT or
        // more anchors; the host, matched by user id from AGORASp, gets a message asking to mute
        // others first. Muting skips this check.
        if (!isMute && RoomSession.getCurrentRoomSession() != null && RoomSession.getCurrentRoomSession().getAnchorCount() >= ConstantApp.MAX_ANCHOR_COUNT) {
            if (rtcState.myUserId == AGORASp.getHostUserId()) {
                if (resultListener != null) {
                    resultListener.actionFail("音视频权限已达上限,请关闭其他人的音视频状态，才能开启音视频");
                }
            } else {
                if (resultListener != null) {
                    resultListener.actionFail("音视频权限已达上限");
                }
            }
            return;
        }

        // Success or failure here follows the engine's return code through muteLocalAudioStream.
        if (muteLocalAudioStream(isMute)) {
            if (resultListener != null) {
                resultListener.actionSuccess();
            }
        } else {
            if (resultListener != null) {
                resultListener.actionFail("系统异常，已重置您的音视频状态");
            }
        }


    }

    public boolean muteLocalAudioStream(boolean audioMuted) {
        Log.d(TAG, "muteLocalAudioStream()audioMuted= " + audioMuted);

        if (rtcState == null) {
            return false;
        }

        // The engine reports failure with a negative code; rtcState.audioMuted changes only on
        // success so it mirrors what the engine accepted.
        if (rtcEngine().muteLocalAudioStream(audioMuted) < 0) {
            Log.d(TAG, "changeLocalMic()fail");
            return false;
        } else {
            rtcState.audioMuted = audioMuted;
            Log.d(TAG, "rtcState.audioMuted=" + rtcState.audioMuted);
            return true;
        }
    }

    public void setVideoMute(boolean videoMuted, ResultListener resultListener) {
        // Unlike setVoiceMute there is no early null check: with no state the limit case still
        // reaches the non-host message, and otherwise muteLocalVideoStream returns false and the
        // listener gets the failure message.
        RoomSession mRoomSession = RoomSession.getCurrentRoomSession();
        if (!videoMuted && mRoomSession != null && mRoomSession.getAnchorCount() >= ConstantApp.MAX_ANCHOR_COUNT) {
            if (rtcState != null && rtcState.myUserId == AGORASp.getHostUserId()) {
                if (resultListener != null) {
                    resultListener.actionFail("音视频权限已达上限,请关闭其他人的音视频状态，才能开启音视频");
                }
            } else {
                if (resultListener != null) {
                    resultListener.actionFail("音视频权限已达上限");
                }
            }
        } else {
            if (muteLocalVideoStream(videoMuted)) {
                // The extra setup runs only after video has been switched on successfully, never
                // on mute.
                if (!videoMuted) {
                    //开启视频时，设置渲染背景色并启用预处理
                    RtcManager.getInstance().setRenderBackgroundColor(0);
                    enablePreProcessor();
                }
                if (resultListener != null) {
                    resultListener.actionSuccess();
                }
            } else {
                if (resultListener != null) {
                    resultListener.actionFail("系统异常，已重置您的音视频状态");
                }
            }
        }

    }

    public RtcState getRtcState() {
        return rtcState;
    }

    public boolean muteLocalVideoStream(boolean mute) {
        Log.d(TAG, "muteLocalVideoStream() mute=" + mute);

        if (rtcState == null) {
            return false;
        }

        // The camera is configured on every call, before either branch.
        worker().configEngineCamera();
        RtcEngine rtcEngine = rtcEngine();

        // Turning video on needs two engine calls, unmuting the stream and enabling capture, and
        // both must succeed.
        if (!mute) {
            // enable local video
            int muteResult = rtcEngine.muteLocalVideoStream(false);
            int enableResult = rtcEngine.enableLocalVideo(true);

            if ((muteResult < 0) || (enableResult < 0)) // 若没有完全生效
            {
                // Undo whichever call succeeded so the engine is not left half on; e.g. unmute
                // returns 0 but enable returns -1, so the stream is muted again and false is
                // returned with rtcState.videoMuted unchanged.
                if (enableResult >= 0) {
                    rtcEngine.enableLocalVideo(false);
                }
                if (muteResult >= 0) {
                    rtcEngine.muteLocalVideoStream(true);
                }

                Log.e(TAG, "muteLocalVideoStream() fail muted=" + mute);
                return false;
            } else    // 已启动 本地视频
            {
                Log.w(TAG, "muteLocalVideoStream(false) = " + muteResult + " enableLocalVideo(true) = " + enableResult);
            }
        } else {
            // disable local video
            int muteResult = rtcEngine.muteLocalVideoStream(true);
            int enableResult = rtcEngine.enableLocalVideo(false);

            // Same rollback in reverse: a half-applied mute is undone so capture and stream stay
            // in step.
            if ((muteResult < 0) || (enableResult < 0)) {
                if (enableResult >= 0) {
                    rtcEngine.enableLocalVideo(true);
                }
                if (muteResult >= 0) {
                    rtcEngine.muteLocalVideoStream(false);
                }

                return false;
            } else {
                Log.w(TAG, "muteLocalVideoStream(true) = " + muteResult + " enableLocalVideo(false) = " + enableResult);
            }
        }

        // Reached only when both engine calls succeeded.
        rtcState.videoMuted = mute;

        return true;
    }

    //开启音频调试录制
    public void configAgoraPcm() {
        String param = "{\"che.audio.start_debug_recording\":\"NoName\"}";
        // The JSON parameter string goes straight to the engine and its result is not checked.
        rtcEngine().setParameters(param);
    }

    /**
     * 释放资源，警惕使用
     */
    public void leaveChannel() {
        // Only acts while a channel is held; leaving, calling clearHandler on the worker's event
        // handler and nulling the state let a later joinChannel for the same name join again
        // instead of returning the old state.
        if ((rtcState != null) && (rtcState.channelName != null)) {
            worker().leaveChannel(rtcState.channelName);
            worker().eventHandler().clearHandler();
            rtcState = null;
        }
    }

    /**
     * Both helpers fetch the engine from AgoraAVEngine on each call, so nothing is cached here.
     */
    private RtcEngine rtcEngine() {
        return AgoraAVEngine.getWorkerThread().getRtcEngine();
    }

    private WorkerThread worker() {
        return AgoraAVEngine.getWorkerThread();
    }

    /**
     * Handlers are registered on the worker's shared event handler, the same object leaveChannel
     * calls clearHandler on.
     */
    public void addRtcEventHandler(AGEventHandler handler) {
        AgoraAVEngine.getWorkerThread().eventHandler().addEventHandler(handler);
    }


    public void removeRtcEventHandler(AGEventHandler handler) {
        AgoraAVEngine.getWorkerThread().eventHandler().removeEventHandler(handler);
    }


    /**
     * Double-checked creation under the class lock, so the lock is taken only while sInstance is
     * still null.
     */
    public static RtcManager getInstance() {
        if (sInstance == null) {
            synchronized (RtcManager.class) {
                if (sInstance == null) {
                    sInstance = new RtcManager();
                }
            }
        }
        return sInstance;
    }

    //=============================================允许其他类访问的类方法================================================

    public boolean isAudio() {
        // Both queries report off whenever no channel is joined, whatever the engine's state.
        if (rtcState == null) {
            return false;
        }
        return !rtcState.audioMuted;
    }

    public boolean isVideo() {
        if (rtcState == null) {
            return false;
        }
        return !rtcState.videoMuted;
    }

    /**
     * 当前音视频是否连接正常
     */
    public boolean isRtcConnected() {
        // Reads the live engine state rather than rtcState, so it can differ from isAudio and
        // isVideo.
        return rtcEngine().getConnectionState() == Constants.CONNECTION_STATE_CONNECTED;
    }

    /**
     * * 切换 摄像头
     */
    public void switchCamera() {
        rtcEngine().switchCamera();
    }

    public boolean isSpeakerphoneEnabled() {
        boolean isSpeakerphoneEnabled = rtcEngine().isSpeakerphoneEnabled();
        Log.d(TAG, "switch speaker() isSpeakerphoneEnabled()" + isSpeakerphoneEnabled);
        return isSpeakerphoneEnabled;
    }

    /**
     * 扬声器
     */
    public int setEnableSpeakerphone(boolean enable) {
        int result = rtcEngine().setEnableSpeakerphone(enable);
        // The log reads the speaker state back after the change; the returned value is the
        // engine's result code.
        Log.d(TAG, "switch speaker() setEnableSpeakerphone() enable=" + enable + "result=" + result + "noe speaker" + isSpeakerphoneEnabled());
        return result;
    }

    public void setupRemoteVideo(VideoCanvas remote) {
        rtcEngine().setupRemoteVideo(remote);
    }

    public void setupLocalVideo(VideoCanvas local) {
        // Video and local capture are switched on before the canvas is bound; the render mode is
        // then set to fit with mirroring off, after whatever mode the canvas carries, and preview
        // starts.
        rtcEngine().enableVideo();
        rtcEngine().enableLocalVideo(true);

        rtcEngine().setupLocalVideo(local);
        rtcEngine().setLocalRenderMode(Constants.RENDER_MODE_FIT, Constants.VIDEO_MIRROR_MODE_DISABLED);
        rtcEngine().startPreview();
    }


    public void setupLocalVideoAndEnableVrBg(VideoCanvas local, boolean vrBg) {
        setupLocalVideo(local);
        // Goes through the cached flag in enableVirtualBackground, so this step may do nothing.
        enableVirtualBackground(vrBg);
    }

    public void setRemoteVideoStreamType(int uid, int remoteVideoStreamType) {
        rtcEngine().setRemoteVideoStreamType(uid, remoteVideoStreamType);
    }

    public void setRemoteRenderMode(int uid, int renderMode, int videoMirrorMode) {
        worker().setRemoteRenderMode(uid, renderMode, videoMirrorMode);
    }

    //====================虚拟背景====================
    public final void enablePreProcessor() {
        worker().enablePreProcessor();
    }

    public final void disablePreProcessor() {
        worker().disablePreProcessor();
    }

    public static MeetState getState() {
        return state;
    }

    public static void setState(MeetState state) {
        RtcManager.state = state;
    }


    public void setRenderBackgroundColor(int uid) {
        // The uid is formatted into a JSON parameter with a fixed colour of r 28, g 42, b 54; for
        // uid 5 the uid field reads 5.
        String params = String.format(
                "{\"che.video.render_background_color\":{\"uid\":%d,\"r\":28,\"g\":42,\"b\":54}}",
                uid);
        Log.d(TAG, "setRenderBackgroundColor() param=" + params);
        rtcEngine().setParameters(params);
    }

    /**
     * Calls straight to the worker and bypasses mCurrentVirtualBgEnable, so a later
     * enableVirtualBackground may skip a change it takes as already made.
     */
    public final void setVirtualBackground(boolean enable, int type, int color, String imgPath) {
        worker().setVirtualBackground(enable, type, color, imgPath);
    }

    //有已保存的背景图时使用图片背景(type 2)，否则关闭虚拟背景
    public final void enableVirtualBackground(boolean enabled) {
        // Repeated calls with the same value do nothing; the flag records the request, so enabling
        // with no saved image still stores true and a second enable is skipped even if an image is
        // saved in between.
        if (mCurrentVirtualBgEnable == enabled) return;

        if (enabled) {
            String currentVirtualBg = AGORASp.getCurrentVirtualBg();
            boolean hasUrl = false;
            int virtualBgType;
            // Example: a saved path gives setVirtualBackground(true, 2, 0, path); an empty one
            // gives (false, 1, 0, empty) and the background stays off.
            if (!TextUtils.isEmpty(currentVirtualBg)) {
                hasUrl = true;
                virtualBgType = 2;
            } else {
                virtualBgType = 1;
            }
            setVirtualBackground(hasUrl, virtualBgType, 0, currentVirtualBg);
        } else {
            setVirtualBackground(false, 1, 0, "");
        }

        mCurrentVirtualBgEnable = enabled;
    }
}
