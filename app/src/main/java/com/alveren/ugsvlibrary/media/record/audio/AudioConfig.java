/*
 * Fixed audio capture settings: mono input at 44100 Hz with one channel, two PCM format codes and
 * a frame count.
 */
package com.alveren.ugsvlibrary.media.record.audio;

import android.media.AudioFormat;

public class AudioConfig {

    public static final int CHANNEL_MODE = AudioFormat.CHANNEL_IN_MONO;
    public static final int SAMPLE_RATE = 44100;
    public static final int CHANNEL_COUNT = 1;
    public static final int PCM_16BIT = 2;
    public static final int PCM_8BIT = 3;
    public static final int FRAME_COUNT = 441;
}
