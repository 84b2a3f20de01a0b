/*
 * Lifecycle contract for an audio producer that pushes buffers to the observer passed to init.
 */
package com.alveren.ugsvlibrary.media.record.audio;

public interface AudioSource {
    void init(AudioSourceObserver audioSourceObserver);

    void start();

    void stop();

    void release();

    void setSpeed(float speed);
}
