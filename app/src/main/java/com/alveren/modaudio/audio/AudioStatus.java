/*
 * Holds integer constants: three audio states (idle 0, playing 1, recording 2) and, nested, four
 * event codes 17 to 20.
 */
package com.alveren.modaudio.audio;

public class AudioStatus {

    public static final int AUDIO_IDLE = 0;
    public static final int AUDIO_PLAYING = 1;
    public static final int AUDIO_RECORDING = 2;

    public static class EventCode {
        public static final int AUDIO_START = 17;
        public static final int AUDIO_RUNNING = 18;
        public static final int AUDIO_ERROR = 19;
        public static final int AUDIO_END = 20;
    }

}
