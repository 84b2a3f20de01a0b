/*
 * Process-wide preview helper that obtains the shared RtcManager when startPreview runs, builds a
 * TextureView and binds it as the local video canvas with hidden render mode. Its
 * setVirtualBackground and setupLocalVideo do nothing until startPreview has stored the manager,
 * and stopPreview leaves the channel and drops the manager only when no meeting is in progress.
 */
package com.alveren.coco.meetinglib.presenter;

import android.content.Context;
import android.view.TextureView;

import com.alveren.coco.meetinglib.CMeetingSdk;

import io.agora.rtc.Constants;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

public class VideoPreview {

    private static final String TAG = "Preview";

    private RtcManager mAvEngine;

    private VideoPreview() {

    }

    public static VideoPreview getInstance() {
        return VideoPreview.Single.INSTANCE;
    }

    /**
     * 开启本地预览图像
     */
    public TextureView startPreview(Context activity, final int uid) {

        // Must run before the other methods, which check this field for null.
        mAvEngine = RtcManager.getInstance();

        TextureView txvLocal = RtcEngine.CreateTextureView(activity);

        setupLocalVideo(txvLocal, uid);
        return txvLocal;

    }


    /**
     * 虚拟背景 预览设置
     */
    public void setVirtualBackground(boolean enable, int type, int color, String path) {
        if (mAvEngine != null) {
            mAvEngine.setVirtualBackground(enable, type, color, path);
        }
    }

    /**
     * 仅本地视频
     */
    public void setupLocalVideo(TextureView local, int uid) {
        if (mAvEngine != null) {
            mAvEngine.setupLocalVideo(new VideoCanvas(local, Constants.RENDER_MODE_HIDDEN, uid));
        }
    }


    /**
     * 释放预览，不在会议中时离开频道
     */
    public void stopPreview() {
        // Inside a meeting nothing changes, so the manager stays set and later calls still reach
        // it.
        if (!CMeetingSdk.getInstance().isInMeeting()) {
            if (mAvEngine != null) {
                mAvEngine.leaveChannel();
                mAvEngine = null;
            }
        }
    }

    /**
     * Holder class; the JVM creates INSTANCE on first use of getInstance.
     */
    private static class Single {
        private final static VideoPreview INSTANCE = new VideoPreview();
    }
}
