/*
 * Registers with RtcManager for remote audio and video stats and only logs each sample: uid and
 * loss for video, and loss, quality, delay, bitrate and freeze figures for audio.
 */
package com.alveren.coco.meetinglib.view;

import android.app.Activity;
import android.util.Log;

import com.alveren.coco.meetinglib.presenter.RtcManager;
import com.alveren.coco.meetinglib.third.agora.IMeetingRemoteStatsListener;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * 其他人网络质量统计helper
 */
public class MeetingRemoteStatisticsViewHelper implements IMeetingRemoteStatsListener {

    public MeetingRemoteStatisticsViewHelper(Activity activity) {
        // Registration lasts until onDestroy removes this same instance.
        RtcManager.getInstance().addRtcEventHandler(this);
    }

    public void onDestroy() {
        RtcManager.getInstance().removeRtcEventHandler(this);
    }

    @Override
    public void onRemoteVideoStats(IRtcEngineEventHandler.RemoteVideoStats stats) {
        Log.e(TAG,"onRemoteVideoStats uid = " + stats.uid + " loss = " + stats.packetLossRate);
    }
    final static String TAG = MeetingRemoteStatisticsViewHelper.class.getSimpleName();

    @Override
    public void onRemoteAudioStats(IRtcEngineEventHandler.RemoteAudioStats stats) {
        Log.e(TAG,"onRemoteAudioStats uid = " + stats.uid + "\n loss = " + stats.audioLossRate + "\n quality = " + stats.quality + " \n networkTransportDelay = " + stats.networkTransportDelay + "\n receivedBitrate = " + stats.receivedBitrate + " \ntotalFrozenTime = " + stats.totalFrozenTime + "\nfrozenRate = " + stats.frozenRate);
    }


    void onRemoteUserNetStatus(int uid,int lossRate){

    }

}
