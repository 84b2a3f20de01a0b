/*
 * Feeds two raw audio buffers to the AacRecorder singleton and reads back the file it writes. The
 * file's length is polled before stopping, since writing may lag behind the onAudio calls. The
 * test then checks that each buffer is written after its own 7-byte header, checks the first
 * header's bytes and the progress events, and finally checks that an empty path is reported
 * through onError.
 */
package com.alveren.ugsvlibrary.media.record;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AacRecorderTest {

    @Test
    public void fedFramesAreWrittenAsAdtsFramesWithProgress() throws Exception {
        // Synchronized because callbacks may come from the recorder's own thread while the test
        // thread reads the list.
        List<String> events = Collections.synchronizedList(new ArrayList<>());
        AacRecorder.TaskListener listener = new AacRecorder.TaskListener() {
            @Override
            public void onStart() {
                events.add("start");
            }

            @Override
            public void onError(String msg) {
                events.add("error " + msg);
            }

            @Override
            public void onProgress(long progress) {
                events.add("progress " + progress);
            }

            @Override
            public void onFinish() {
                events.add("finish");
            }
        };
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        AacRecorder recorder = AacRecorder.getInstance();
        recorder.startRecord(dir.getPath(), "voice.aac", listener);
        byte[] frame = new byte[100];
        // A marker at the first payload byte, expected right after the first 7-byte header.
        frame[0] = 42;
        recorder.onAudio(frame);
        // At 88200 bytes per second, 8820 bytes is a tenth of a second. Progress is cumulative:
        // 100 bytes give 100*10000/88200 = 11.3, reported as 11, and 8920 bytes in all give
        // 1011.3, reported as 1011.
        recorder.onAudio(new byte[8820]);
        File file = new File(dir, "voice.aac");
        // The full file is two 7-byte headers plus 8920 payload bytes, 8934 in all. After 200
        // rounds of 10 ms the loop gives up and lets the length assertion report the shortfall.
        for (int i = 0; i < 200 && file.length() < 2 * 7 + 8920; i++) {
            Thread.sleep(10);
        }
        recorder.stopRecord();
        assertFalse(recorder.isRecording());

        byte[] bytes = Files.readAllBytes(file.toPath());
        assertEquals(7 + 100 + 7 + 8820, bytes.length);
        // A 100-byte payload makes a 107-byte frame, stored across header bytes 3 to 5.
        assertArrayEquals(new byte[]{(byte) 0xff, (byte) 0xf9, 0x50, 64, 13, 127, (byte) 0xfc, 42},
                java.util.Arrays.copyOf(bytes, 8));
        // Counted as 44.1 kHz 16-bit mono, where one second (88200 bytes) reports 10000.
        assertEquals("[start, progress 11, progress 1011, finish]", events.toString());

        // An empty path is refused at start, and the error is the last recorded event.
        recorder.startRecord("", "voice.aac", listener);
        assertEquals("error filePath or fileName can not be empty", events.get(events.size() - 1));
    }
}
