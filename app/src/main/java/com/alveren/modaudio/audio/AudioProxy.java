/*
 * Lazily builds a single process-wide instance that implements IAudio by forwarding each call to a
 * strategy object held in mAudioStrategy. The constructor always asks for the iFlytek strategy, so
 * the delegate is an IFlyAudioBridge built from the Context passed to the first getInstance call;
 * later Contexts are ignored. When the delegate is null, methods return 0 or null, or do nothing.
 */
package com.alveren.modaudio.audio;

import android.content.Context;
import android.text.TextUtils;

import com.alveren.modaudio.audio.iflyaudio.IFlyAudioBridge;

public class AudioProxy implements IAudio {

    public static final String OPUS_STRATEGY = "opus";
    public static final String IFLY_STRATEGY = "iflytek";
    private IAudio mAudioStrategy;
    /**
     * volatile is needed for the double-checked locking so other threads see a fully constructed
     * instance.
     */
    private volatile static AudioProxy INSTANCE;

    public static AudioProxy getInstance(Context context){
        // The outer check skips locking once the instance exists; the inner check at 176 stops two
        // racing threads from each creating one.
        if (INSTANCE == null){
            synchronized (AudioProxy.class) {
                if (INSTANCE == null){
                    INSTANCE = new AudioProxy(context);
                }
            }
        }
        return INSTANCE;
    }

    private AudioProxy(Context context) {
        initAudio(AudioProxy.IFLY_STRATEGY, context);
    }

    /**
     * "iflytek" and any unknown strategy both create an IFlyAudioBridge; "opus" leaves
     * mAudioStrategy null, turning every method into a fallback.
     */
    private void initAudio(String strategy, Context context) {
        if (TextUtils.equals(strategy, IFLY_STRATEGY)) {
            mAudioStrategy = new IFlyAudioBridge(context);
        } else if (TextUtils.equals(strategy, OPUS_STRATEGY)){
            // the opus strategy sets no audio implementation
        } else {
            mAudioStrategy = new IFlyAudioBridge(context);
        }
    }

    /**
     * 开始播放
     *
     * @param audioListener 播放状态监听
     */
    @Override
    public int startPlay(String fileName, IAudioListener audioListener, boolean isSpeak) {
        if (mAudioStrategy != null) return mAudioStrategy.startPlay(fileName, audioListener, isSpeak);
        return 0;
    }

    /**
     * 停止播放
     */
    @Override
    public int stopPlay() {
        // The delegate's result is discarded, so this always reports 0.
        if (mAudioStrategy != null) mAudioStrategy.stopPlay();
        return 0;
    }

    /**
     * 开始录音
     *
     * @param audioListener 录音状态监听
     */
    @Override
    public int startRecord(String fileName, IAudioListener audioListener) {
        if (mAudioStrategy != null) return mAudioStrategy.startRecord(fileName, audioListener);
        return 0;
    }

    /**
     * 停止录音
     */
    @Override
    public int stopRecord() {
        if (mAudioStrategy != null) return mAudioStrategy.stopRecord();
        return 0;
    }

    @Override
    public String getPlayFileName() {
        if (mAudioStrategy != null) return mAudioStrategy.getPlayFileName();
        // null when no strategy is set.
        return null;
    }

    @Override
    public String getRecordFileName() {
        if (mAudioStrategy != null) return mAudioStrategy.getRecordFileName();
        return null;
    }

    @Override
    public int getAudioStatus() {
        if (mAudioStrategy != null) return mAudioStrategy.getAudioStatus();
        return 0;
    }

    /**
     * 设置录音监听
     *
     * @param audioListener 录音监听
     */
    @Override
    public void setAudioRecordListener(IAudioListener audioListener) {
        if (mAudioStrategy != null) mAudioStrategy.setAudioRecordListener(audioListener);
    }

    /**
     * 设置播放监听
     *
     * @param audioListener 播放监听
     */
    @Override
    public void setAudioPlayListener(IAudioListener audioListener) {
        if (mAudioStrategy != null) mAudioStrategy.setAudioPlayListener(audioListener);
    }
}
