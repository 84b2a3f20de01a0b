/*
 * Runs OpusToolImpl end to end on temp files. A one-second tone is written as raw little-endian
 * PCM, encoded to Ogg Opus, checked, decoded back and compared by level, then read again through
 * the streaming calls. Those calls share state: openOpusFile comes first, each readOpusFile fills
 * a direct buffer, and the getters then report that read's byte count, its PCM offset and the end
 * flag, until closeOpusFile. Recording runs startRecording, writeFrame, stopRecording. The tests
 * expect 1 on success and 0 when a file or call is refused.
 */
package com.alveren.modaudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;

/**
 * libopustool is absent on the JVM; with the package instrumented its loading does nothing, and
 * the codec work is done by OpusTool in Java.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.alveren.modaudio")
public class OpusToolImplTest {

    /**
     * Takes the root mean square of 16-bit samples between byte offsets from and to, stepping two
     * bytes per sample. The divisor (to - from) / 2 is therefore a sample count: bytes 8000 to
     * 24000 give 8000 samples.
     */
    private static double rms(byte[] pcm, int from, int to) {
        ByteBuffer buffer = ByteBuffer.wrap(pcm).order(ByteOrder.LITTLE_ENDIAN);
        double sum = 0;
        for (int i = from; i < to; i += 2) {
            double s = buffer.getShort(i);
            sum += s * s;
        }
        return Math.sqrt(sum / ((to - from) / 2));
    }

    @Test
    public void voiceRoundTripsThroughAnOggOpusFile() throws Exception {
        // One second of a 440 Hz tone, 16 kHz mono.
        ByteBuffer tone = ByteBuffer.allocate(32000).order(ByteOrder.LITTLE_ENDIAN);
        // 16000 samples at 16 kHz make one second, and two bytes each fill the 32000-byte buffer
        // exactly. The amplitude of 8000 stays inside the short range.
        for (int i = 0; i < 16000; i++) {
            tone.putShort((short) (8000 * Math.sin(2 * Math.PI * 440 * i / 16000)));
        }
        File pcm = File.createTempFile("voice", ".pcm");
        File opus = File.createTempFile("voice", ".opus");
        File back = File.createTempFile("voice", ".out.pcm");
        Files.write(pcm.toPath(), tone.array());
        OpusToolImpl tool = new OpusToolImpl();

        assertEquals(1, tool.encode(pcm.getPath(), opus.getPath(), ""));
        // The Opus file must be under a quarter of the 32000-byte PCM, that is under 8000 bytes.
        assertTrue(opus.length() < pcm.length() / 4);
        assertEquals(1, tool.isOpusFile(opus.getPath()));
        assertEquals(1, tool.decode(opus.getPath(), back.getPath(), ""));
        byte[] decoded = Files.readAllBytes(back.toPath());
        // The decoded output must be exactly the input length: 32000 bytes, or 16000 samples.
        assertEquals(32000, decoded.length);
        // Only levels are compared, because lossy coding does not keep samples one for one. The
        // middle half second (samples 4000 to 12000) is used, away from both ends, and the level
        // must stay within 30%.
        double ratio = rms(decoded, 8000, 24000) / rms(tone.array(), 8000, 24000);
        assertTrue("level kept: " + ratio, ratio > 0.7 && ratio < 1.3);

        assertEquals(1, tool.openOpusFile(opus.getPath()));
        assertEquals(1, tool.getChannelCount());
        // The duration is counted in samples: 16000 for one second at 16 kHz.
        assertEquals(16000, tool.getTotalPcmDuration());
        ByteBuffer buffer = ByteBuffer.allocateDirect(6400);
        // 6400 bytes are 3200 samples, or 200 ms. getSize reports bytes, while getPcmOffset
        // reports samples, so it gives 3200.
        tool.readOpusFile(buffer, 6400);
        assertEquals(6400, tool.getSize());
        assertEquals(3200, tool.getPcmOffset());
        // The seek argument is a fraction of the whole file: 0.5 × 16000 = 8000 samples.
        assertEquals(1, tool.seekOpusFile(0.5f));
        assertEquals(8000, tool.getPcmOffset());
        int total = 0;
        // From sample 8000 the remaining 8000 samples are 16000 bytes, and that is the total the
        // loop must sum.
        while (tool.getFinished() == 0) {
            tool.readOpusFile(buffer, 6400);
            total += tool.getSize();
        }
        assertEquals(16000, total);
        tool.closeOpusFile();
    }

    @Test
    public void recordingFromFramesAndFilesThatAreNotOpus() throws Exception {
        OpusToolImpl tool = new OpusToolImpl();
        File rec = File.createTempFile("rec", ".opus");
        assertEquals(1, tool.startRecording(rec.getPath()));
        // 50 ms fed in uneven pieces: two whole 20 ms frames, the rest padded to a third.
        ByteBuffer piece = ByteBuffer.allocateDirect(700);
        // The zero-filled direct buffers are silence. 700 + 900 bytes are 800 samples (50 ms), and
        // a 20 ms frame is 320 samples, or 640 bytes.
        assertEquals(1, tool.writeFrame(piece, 700));
        assertEquals(1, tool.writeFrame(ByteBuffer.allocateDirect(900), 900));
        tool.stopRecording();
        assertEquals(1, tool.openOpusFile(rec.getPath()));
        // Two whole frames plus the padded third give 3 × 320 = 960 samples.
        assertEquals(960, tool.getTotalPcmDuration());

        File text = File.createTempFile("note", ".txt");
        Files.write(text.toPath(), "not a voice message at all, just text".getBytes("UTF-8"));
        assertEquals(0, tool.isOpusFile(text.getPath()));
        assertEquals(0, tool.openOpusFile(text.getPath()));
        // After stopRecording no recording is open, so writeFrame returns 0.
        assertEquals(0, tool.writeFrame(piece, 10));
    }

    @Test
    public void aVoiceFileCutShortIsRefusedWithoutACrash() throws Exception {
        ByteBuffer tone = ByteBuffer.allocate(32000).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < 16000; i++) {
            tone.putShort((short) (8000 * Math.sin(2 * Math.PI * 440 * i / 16000)));
        }
        File pcm = File.createTempFile("voice", ".pcm");
        File opus = File.createTempFile("voice", ".opus");
        File cut = File.createTempFile("cut", ".opus");
        File back = File.createTempFile("cut", ".out.pcm");
        Files.write(pcm.toPath(), tone.array());
        OpusToolImpl tool = new OpusToolImpl();
        assertEquals(1, tool.encode(pcm.getPath(), opus.getPath(), ""));
        // A download that stopped 10 bytes before the end.
        byte[] whole = Files.readAllBytes(opus.toPath());
        // Dropping the last 10 bytes leaves a file that starts like a valid one but is incomplete.
        Files.write(cut.toPath(), java.util.Arrays.copyOf(whole, whole.length - 10));

        // Both decoding and opening the cut file must return 0 rather than throw.
        assertEquals(0, tool.decode(cut.getPath(), back.getPath(), ""));
        assertEquals(0, tool.openOpusFile(cut.getPath()));
    }
}
