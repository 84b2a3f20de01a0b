// Stand-in for the iFlytek MSC speech SDK SpeechRecognizer: cloud speech recognition, which cannot
// run here. Calls return 0 (accepted) and no result ever comes; the listeners given are kept so a
// test can drive them, and parameters are kept as set.
package com.iflytek.cloud;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {

    final InitListener initListener;
    RecognizerListener recognizerListener;
    final Map<String, String> parameters = new HashMap<>();

    private SpeechRecognizer(InitListener initListener) {
        this.initListener = initListener;
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        return new SpeechRecognizer(listener);
    }

    public boolean setParameter(String key, String value) {
        parameters.put(key, value);
        return true;
    }

    public int startListening(RecognizerListener listener) {
        recognizerListener = listener;
        return 0;
    }

    public void stopListening() {
    }

    public int writeAudio(byte[] buffer, int offset, int length) {
        return 0;
    }
}
