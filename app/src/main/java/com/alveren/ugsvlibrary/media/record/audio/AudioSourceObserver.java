/*
 * Callback that receives audio data one ByteBuffer at a time.
 */
package com.alveren.ugsvlibrary.media.record.audio;

import java.nio.ByteBuffer;

public interface AudioSourceObserver {
    void onAudio(ByteBuffer buffer);
}
