/*
 * Checks the file transcriber singleton and its callback path when the speech engine cannot run.
 * getInstance keeps returning the first object, even when called with other keys, until release()
 * is called. After that a new object is built. The test starts a transcription, runs every live
 * looper, then feeds a result event for a task id, and expects the listener to have received
 * nothing.
 */
package com.alveren.service.nui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.os.Looper;

import com.alibaba.idst.nui.AsrResult;
import com.alibaba.idst.nui.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Audio-file transcription registers a task only when the engine starts it. */
@RunWith(RobolectricTestRunner.class)
public class NuiFileTranscriberTest {

    @Test
    public void anUnloadedEngineStartsNoTaskAndResultsForUnknownTasksAreDropped() {
        Application app = RuntimeEnvironment.getApplication();
        NuiFileTranscriber transcriber = NuiFileTranscriber.getInstance(app, "appKey", "akId", "akSecret");
        // While an instance exists the arguments are ignored, so this call with different keys
        // still returns the first object.
        assertSame(transcriber, NuiFileTranscriber.getInstance(app, "other", "other", "other"));
        final List<String> events = new ArrayList<>();
        NuiFileTranscriber.IFileTranscriberListener listener = new NuiFileTranscriber.IFileTranscriberListener() {
            @Override
            public void onFileTransEventStarted(String taskId) {
                events.add("started");
            }

            @Override
            public void onFileTransEventUploaded(String taskId) {
                events.add("uploaded");
            }

            @Override
            public void onFileTransEventResultSuccess(String taskId, String text) {
                events.add("result:" + text);
            }

            @Override
            public void onFileTransEventError(int code, String message) {
                events.add("error:" + code);
            }
        };

        transcriber.startTranscriber(app.getCacheDir() + "/voice.wav", listener);
        // Each live looper is idled so that any work startTranscriber posted to a handler has run
        // before the events are checked.
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if (looper.getThread().isAlive()) { // the looper of a thread that another test's code quit stays listed
                shadowOf(looper).idle();
            }
        }
        AsrResult result = new AsrResult();
        // A result in the flash_result format with two sentences, sent for a task id that was
        // never registered.
        result.asrResult = "{\"flash_result\":{\"sentences\":[{\"text\":\"ab\"},{\"text\":\"cd\"}]}}";
        transcriber.onFileTransEventCallback(Constants.NuiEvent.EVENT_FILE_TRANS_RESULT, 0, 1, result, "task-1");

        // The engine's library is not loaded, so no task was registered and nothing reached the listener.
        assertEquals(List.of(), events);

        transcriber.release();
        // After release() a fresh getInstance call builds a new object, so release also clears the
        // held instance.
        assertNotSame(transcriber, NuiFileTranscriber.getInstance(app, "appKey", "akId", "akSecret"));
    }
}
