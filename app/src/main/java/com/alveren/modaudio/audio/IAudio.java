package com.alveren.modaudio.audio;

/**
 * description 音频接口类
 */

public interface IAudio {

    /**
     * 开始播放
     *
     * @param audioListener 播放状态监听
     */
    int startPlay(String fileName, IAudioListener audioListener, boolean isSpeak);

    /**
     * 停止播放
     */
    int stopPlay();

    /**
     * 开始录音
     *
     * @param audioListener 录音状态监听
     */
    int startRecord(String fileName, IAudioListener audioListener);

    /**
     * 停止录音
     */
    int stopRecord();

    /**
     * May return null. AudioProxy does so when no strategy is set.
     */
    String getPlayFileName();
    String getRecordFileName();

    /**
     * AudioProxy returns 0, which is AudioStatus.AUDIO_IDLE, when no strategy is set.
     */
    int getAudioStatus();

    /**
     * 设置录音状态监听
     * @param audioListener 录音状态监听
     */
    void setAudioRecordListener(IAudioListener audioListener);

    /**
     * 设置播放状态监听
     * @param audioListener 播放状态监听
     */
    void setAudioPlayListener(IAudioListener audioListener);
}
