/*
 * Single-method callback receiving an integer event code and a text string.
 */
package com.alveren.modaudio.audio;

public interface IAudioListener {
    void onEvent(int eventCode, String text);
}
