/*
 * Thin Java front for the native audiospeeder library, loaded once when the class is initialized:
 * init hands sample rate and channel count to native code, setSpeed forwards the factor, and
 * changeSpeed passes bytes in and returns the native result.
 */
package com.alveren.ugsvlibrary.media.record.audio;

import java.nio.ByteBuffer;

/**
 * 音频变速处理
 */
public class SoundTouchAudioSpeeder {

    static {
        System.loadLibrary("audiospeeder");
    }

    private float speed = 1.0f;

    public SoundTouchAudioSpeeder() {
    }

    public void init(int sampleRate, int channelCount) {
        nativeInit(sampleRate, channelCount);
    }

    public void setSpeed(float speed) {
        //同步播放速度到原生
        final float adjust = speed;
        nativeSetSpeed(adjust);
    }

    public ByteBuffer changeSpeed(ByteBuffer buffer, int len) {
        // Only the buffer's backing heap array is passed, so a direct buffer makes array() throw,
        // and len counts from the array's start rather than from the buffer's position.
        return speed(buffer.array(), len);
    }

    /**
     * 初始化包括sample_rate及channels
     *
     * @param sampleRate 音频采样率
     * @param channels 音频通道数量
     */
    private native void nativeInit(int sampleRate, int channels);

    /**
     * 设置变化速率
     */
    private native void nativeSetSpeed(float speed);

    /**
     * 获取变速后的音频数据，参数为变速前的音频数据及长度
     */
    private native ByteBuffer speed(byte[] buffer, int len);

}
