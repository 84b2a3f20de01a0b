/*
 * Drives the speech recognizer's callback methods directly, without the native engine, to check
 * what reaches the listener. The first test expects startRecord to fail. It then sends three
 * result events and one error event and checks their order in the listener. The second test
 * toggles the audio state and checks how many bytes the audio callback reports.
 */
package com.alveren.service.nui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.alibaba.idst.nui.AsrResult;
import com.alibaba.idst.nui.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Real-time speech-to-text hands the engine's results and errors to the caller's listener. */
@RunWith(RobolectricTestRunner.class)
public class NuiSpeechRecognizerTest {

    @Test
    public void engineResultsReachTheListenerWhileAnUnloadedEngineReportsNotReady() {
        Application app = RuntimeEnvironment.getApplication();
        NuiSpeechRecognizer recognizer = NuiSpeechRecognizer.getInstance(app, "appKey", "akId", "akSecret");
        final List<String> events = new ArrayList<>();
        NuiSpeechRecognizer.OnSpeechRecognizerListener listener = new NuiSpeechRecognizer.OnSpeechRecognizerListener() {
            @Override
            public void onRecognizerSuccess(String msg) {
                events.add("ok:" + msg);
            }

            @Override
            public void onRecognizerError(int errorCode, String msg) {
                events.add("error:" + errorCode);
            }
        };

        // The speech engine's native library is absent here, so initialisation fails and start says so.
        assertFalse(recognizer.startRecord(listener));

        AsrResult partial = new AsrResult();
        partial.asrResult = "{\"header\":{\"status\":20000000},\"payload\":{\"result\":\"hello wor\"}}";
        // Results still reach the listener passed to the failed startRecord, so that listener is
        // kept even when start returns false.
        recognizer.onNuiEventCallback(Constants.NuiEvent.EVENT_ASR_RESULT, 0, 0, null, partial);
        // A result with a header but no payload is passed on as an empty string rather than
        // dropped.
        AsrResult noPayload = new AsrResult();
        noPayload.asrResult = "{\"header\":{\"status\":20000000}}";
        recognizer.onNuiEventCallback(Constants.NuiEvent.EVENT_ASR_RESULT, 0, 0, null, noPayload);
        // Text that is not JSON is also delivered as an empty result, not reported as an error.
        AsrResult broken = new AsrResult();
        broken.asrResult = "not json";
        recognizer.onNuiEventCallback(Constants.NuiEvent.EVENT_ASR_RESULT, 0, 0, null, broken);
        // For an error event the code comes in the second argument, and the listener receives it
        // unchanged.
        recognizer.onNuiEventCallback(Constants.NuiEvent.EVENT_ASR_ERROR, 240068, 0, null, null);

        // Four events go in and four come out, in the order sent: the parsed partial text, two
        // empty results and the error code.
        assertEquals(List.of("ok:hello wor", "ok:", "ok:", "error:240068"), events);
    }

    @Test
    public void microphoneFeedsTheEngineUntilItIsClosed() {
        NuiSpeechRecognizer recognizer = NuiSpeechRecognizer.getInstance(RuntimeEnvironment.getApplication(), "appKey", "akId", "akSecret");
        // A buffer of exactly one frame, WAVE_FRAM_SIZE bytes long.
        byte[] frame = new byte[NuiSpeechRecognizer.WAVE_FRAM_SIZE];

        recognizer.onNuiAudioStateChanged(Constants.AudioState.STATE_OPEN);
        // While the audio state is open, the callback reports the whole requested length as
        // filled.
        assertEquals(frame.length, recognizer.onNuiNeedAudioData(frame, frame.length));
        recognizer.onNuiAudioStateChanged(Constants.AudioState.STATE_CLOSE);
        // Once the state is closed it returns -1 instead of a byte count.
        assertEquals(-1, recognizer.onNuiNeedAudioData(frame, frame.length));
    }
}
