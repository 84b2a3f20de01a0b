/*
 * Records, converts, reads and plays voice clips. Recording goes through startRecording, any
 * number of writeFrame calls, then stopRecording, and encode runs that same sequence over a whole
 * PCM file. Opening a file with readPackets splits it into audio packets for decode, play and
 * openOpusFile. After openOpusFile, readOpusFile, seekOpusFile and the getters share the cursor
 * fields nextPacket, finished, size and pcmOffset. play decodes on a thread of its own, and a
 * per-call token means only the latest call controls the playing flag.
 */
package com.alveren.modaudio;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import io.github.jaredmdobson.concentus.OpusApplication;
import io.github.jaredmdobson.concentus.OpusDecoder;
import io.github.jaredmdobson.concentus.OpusEncoder;
import io.github.jaredmdobson.concentus.OpusException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Voice messages as Ogg Opus files: PCM (16-bit little-endian, 16 kHz mono) is encoded in 20 ms
 * frames, one packet per Ogg page. The int methods return 1 on success and 0 on failure.
 * The codec is the pure-Java Concentus; recording is fed by writeFrame, playing goes to an AudioTrack.
 */
public class OpusTool {
    static final int SAMPLE_RATE = 16000;
    static final int CHANNELS = 1;
    /**
     * 16000 / 50 = 320 samples, which is 20 ms or 640 bytes of PCM per frame.
     */
    static final int FRAME_SAMPLES = SAMPLE_RATE / 50;
    /**
     * This stream serial number is written into every page header.
     */
    private static final int SERIAL = 0x636f636f;

    // recording
    private OggWriter writer;
    private OpusEncoder encoder;
    /**
     * Holds bytes from writeFrame that do not yet make a whole 640-byte frame; flushFrames encodes
     * what it can and keeps the rest here.
     */
    private final ByteArrayOutputStream pending = new ByteArrayOutputStream();

    // reading
    private List<byte[]> packets;
    /**
     * This is the channel byte from the OpusHead read by the most recent readPackets call,
     * whichever method made it; decoding always uses CHANNELS.
     */
    private int channelCount;
    private int nextPacket;
    private OpusDecoder decoder;
    /**
     * Becomes 1 once the last packet has been read or when no file is open.
     */
    private int finished;
    private int size;
    private long pcmOffset;

    // playing
    private volatile boolean playing;
    /**
     * Each playback thread compares this with its own token, so a newer play call makes the older
     * thread stop at its next packet.
     */
    private volatile Object playToken;
    /**
     * The playback thread writes this and getCurrentPosition reads it from other threads.
     */
    private volatile long playedSamples;
    private long playTotalSamples;

    public String nativeGetString() {
        return "opus (concentus 1.0.2)";
    }

    /** src: raw PCM file; dest: Ogg Opus file. */
    public int encode(String src, String dest, String extra) {
        try {
            byte[] pcm = Files.readAllBytes(new File(src).toPath());
            // The whole file goes through a single writeFrame call, and finishRecording then pads
            // the tail and sets the end-of-stream flag; on failure the partial output file is
            // closed and kept.
            if (startRecording(dest) == 0) {
                return 0;
            }
            if (writeFrame(ByteBuffer.wrap(pcm), pcm.length) == 0) {
                closeWriter();
                return 0;
            }
            return finishRecording() ? 1 : 0;
        } catch (IOException e) {
            return 0;
        }
    }

    /** src: Ogg Opus file; dest: raw PCM file. */
    public int decode(String src, String dest, String extra) {
        try {
            List<byte[]> list = readPackets(new File(src));
            if (list == null) {
                return 0;
            }
            OpusDecoder dec = new OpusDecoder(SAMPLE_RATE, CHANNELS);
            try (OutputStream out = new FileOutputStream(dest)) {
                for (byte[] packet : list) {
                    // Decoded samples are written back to back, so the output is raw PCM with no
                    // header.
                    out.write(decodePacket(dec, packet));
                }
            }
            return 1;
        } catch (IOException | OpusException e) {
            return 0;
        }
    }

    public int startRecording(String file) {
        try {
            // An unfinished earlier recording is closed first, without its held last packet,
            // without its pending bytes, and without an end-of-stream page.
            closeWriter();
            encoder = new OpusEncoder(SAMPLE_RATE, CHANNELS, OpusApplication.OPUS_APPLICATION_VOIP);
            writer = new OggWriter(new FileOutputStream(file));
            // Both header packets sit on their own pages with granule 0, and the first page gets
            // the beginning-of-stream flag; the eight zero bytes after the OpusTags magic give a
            // vendor length and a comment count of 0.
            writer.writePacket(opusHead(), 0, false);
            writer.writePacket("OpusTags\0\0\0\0\0\0\0\0".getBytes(StandardCharsets.US_ASCII), 0, false);
            pending.reset();
            return 1;
        } catch (IOException | OpusException e) {
            closeWriter();
            writer = null;
            return 0;
        }
    }

    /** Encodes len bytes of PCM from data; a part frame waits for the next call or stopRecording. */
    public int writeFrame(ByteBuffer data, int len) {
        // Before startRecording or after a stop, nothing is buffered and 0 is returned.
        if (writer == null) {
            return 0;
        }
        byte[] bytes = new byte[len];
        // duplicate reads from the caller's current position without moving it; if len is larger
        // than the bytes remaining, get throws.
        data.duplicate().get(bytes, 0, len);
        pending.write(bytes, 0, len);
        try {
            // Only whole frames are encoded here: with 1000 bytes pending, one 640-byte frame is
            // encoded and 360 bytes are kept.
            flushFrames(false);
            return 1;
        } catch (IOException | OpusException e) {
            return 0;
        }
    }

    /** The last part frame is padded with silence. */
    public void stopRecording() {
        if (writer == null) {
            return;
        }
        finishRecording();
    }

    private boolean finishRecording() {
        boolean ok;
        try {
            flushFrames(true);
            ok = true;
        } catch (IOException | OpusException e) {
            ok = false;
        }
        // Closing is tried even when flushing failed, and the result is true only if both steps
        // succeed.
        return closeWriter() && ok;
    }

    private boolean closeWriter() {
        if (writer == null) {
            return true;
        }
        try {
            writer.close();
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            // writer is cleared even if close fails, so a second stopRecording does nothing.
            writer = null;
        }
    }

    public int play(String file) {
        final List<byte[]> list;
        try {
            // Packets are read on the caller's thread; only decoding and output happen on the new
            // thread.
            list = readPackets(new File(file));
        } catch (IOException e) {
            return 0;
        }
        if (list == null) {
            return 0;
        }
        final Object token = new Object();
        // The thread's finally block takes the same lock, so an older thread cannot clear playing
        // after a newer play call has set it.
        synchronized (this) {
            playToken = token;
            playedSamples = 0;
            // This assumes 320 samples per packet: 150 packets give 48000 samples, and
            // getTotalDuration then reports 3000 ms.
            playTotalSamples = (long) list.size() * FRAME_SAMPLES;
            playing = true;
        }
        new Thread(() -> {
            // The buffer is 320 samples × 2 bytes × 4 = 2560 bytes, which holds four 20 ms frames.
            AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, FRAME_SAMPLES * 2 * 4, AudioTrack.MODE_STREAM);
            try {
                OpusDecoder dec = new OpusDecoder(SAMPLE_RATE, CHANNELS);
                track.play();
                for (byte[] packet : list) {
                    // Checked before each packet, so stopPlaying or a newer play call ends the
                    // loop at the next packet.
                    if (!playing || playToken != token) {
                        break;
                    }
                    byte[] pcm = decodePacket(dec, packet);
                    track.write(pcm, 0, pcm.length);
                    playedSamples += pcm.length / 2;
                }
            } catch (OpusException ignored) {
            } finally {
                // A decode error ends playback the same way a stop does, and the track is stopped
                // and released in every case.
                track.stop();
                track.release();
                synchronized (OpusTool.this) {
                    if (playToken == token) {
                        playing = false;
                    }
                }
            }
        }).start();
        // A return of 1 means the thread has started, not that any audio has played.
        return 1;
    }

    public void stopPlaying() {
        playing = false;
    }

    public int isOpusFile(String path) {
        try (InputStream in = new FileInputStream(path)) {
            byte[] head = new byte[36];
            int read = in.read(head);
            // In a file from OggWriter the first page has 27 header bytes plus one lacing byte, so
            // OpusHead starts at offset 28; a file shorter than 36 bytes gives 0.
            return read == 36 && new String(head, 0, 4, StandardCharsets.US_ASCII).equals("OggS")
                    && new String(head, 28, 8, StandardCharsets.US_ASCII).equals("OpusHead") ? 1 : 0;
        } catch (IOException e) {
            return 0;
        }
    }

    public int openOpusFile(String path) {
        try {
            // Every audio packet of the open file is held in memory.
            packets = readPackets(new File(path));
            if (packets == null) {
                return 0;
            }
            decoder = new OpusDecoder(SAMPLE_RATE, CHANNELS);
        } catch (IOException | OpusException e) {
            packets = null;
            return 0;
        }
        nextPacket = 0;
        finished = 0;
        size = 0;
        pcmOffset = 0;
        return 1;
    }

    /** position: 0 (start) to 1 (end). */
    public int seekOpusFile(float position) {
        if (packets == null || position < 0 || position > 1) {
            return 0;
        }
        // With 100 packets, position 0.25 lands on packet 25 with pcmOffset 8000 samples, which is
        // 500 ms; position 1 lands at the end and sets finished.
        nextPacket = Math.min(packets.size(), Math.round(position * packets.size()));
        pcmOffset = (long) nextPacket * FRAME_SAMPLES;
        finished = nextPacket >= packets.size() ? 1 : 0;
        // Clearing the decoder's history means the first frame after the jump does not continue
        // from the previous position.
        decoder.resetState();
        return 1;
    }

    public void closeOpusFile() {
        packets = null;
        decoder = null;
    }

    /** Fills buffer with whole decoded frames, up to capacity bytes; getSize tells how many. */
    public void readOpusFile(ByteBuffer buffer, int capacity) {
        size = 0;
        if (packets == null) {
            finished = 1;
            return;
        }
        // clear sets the position to 0 and the limit to the buffer's capacity; afterwards the
        // position equals size.
        buffer.clear();
        try {
            // Reading stops before a frame that would not fit whole: a capacity of 2000 takes
            // three frames for 1920 bytes, and a capacity below 640 reads nothing.
            while (nextPacket < packets.size() && size + FRAME_SAMPLES * 2 <= capacity) {
                byte[] pcm = decodePacket(decoder, packets.get(nextPacket++));
                buffer.put(pcm);
                size += pcm.length;
                pcmOffset += pcm.length / 2;
            }
        } catch (OpusException e) {
            // A bad packet moves the cursor to the end, so this read reports finished 1.
            nextPacket = packets.size();
        }
        finished = nextPacket >= packets.size() ? 1 : 0;
    }

    public int getFinished() {
        return finished;
    }

    public int getSize() {
        return size;
    }

    public int getChannelCount() {
        return channelCount;
    }

    /** In samples from the start of the open file. */
    public long getPcmOffset() {
        return pcmOffset;
    }

    public long getTotalPcmDuration() {
        return packets == null ? 0 : (long) packets.size() * FRAME_SAMPLES;
    }

    /** Of the file being played, in ms. */
    public long getCurrentPosition() {
        // Converts samples to milliseconds: 8000 samples played gives 500 ms.
        return playedSamples * 1000 / SAMPLE_RATE;
    }

    public long getTotalDuration() {
        return playTotalSamples * 1000 / SAMPLE_RATE;
    }

    private void flushFrames(boolean last) throws IOException, OpusException {
        byte[] all = pending.toByteArray();
        int frameBytes = FRAME_SAMPLES * 2;
        int offset = 0;
        // Capping each packet at 1500 bytes keeps every page to at most six lacing values.
        byte[] out = new byte[1500];
        short[] frame = new short[FRAME_SAMPLES];
        // Encodes every whole frame and, when last is set, the remainder zero-padded to a full
        // frame: 1500 pending bytes give two frames and keep 220, or with last set a third frame
        // of 110 samples plus 210 zeros.
        while (all.length - offset >= frameBytes || (last && all.length - offset > 0)) {
            int n = Math.min(frameBytes, all.length - offset);
            java.util.Arrays.fill(frame, (short) 0);
            ByteBuffer.wrap(all, offset, n).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(frame, 0, n / 2);
            offset += n;
            int len = encoder.encode(frame, 0, FRAME_SAMPLES, out, 0, out.length);
            // Ogg Opus granule positions count 48 kHz samples, so each packet adds 320 × 3 = 960.
            writer.writeAudio(java.util.Arrays.copyOf(out, len), FRAME_SAMPLES * (48000 / SAMPLE_RATE));
        }
        pending.reset();
        // Bytes not yet encoded go back into pending for the next call.
        pending.write(all, offset, all.length - offset);
        if (last) {
            writer.finish();
        }
    }

    private static byte[] decodePacket(OpusDecoder dec, byte[] packet) throws OpusException {
        // 1920 samples is 120 ms at 16 kHz, the longest Opus frame, so any packet fits; only the
        // decoded count is copied out.
        short[] pcm = new short[FRAME_SAMPLES * 6];
        int samples = dec.decode(packet, 0, packet.length, pcm, 0, pcm.length, false);
        ByteBuffer out = ByteBuffer.allocate(samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        out.asShortBuffer().put(pcm, 0, samples);
        return out.array();
    }

    private static byte[] opusHead() {
        ByteBuffer head = ByteBuffer.allocate(19).order(ByteOrder.LITTLE_ENDIAN);
        head.put("OpusHead".getBytes(StandardCharsets.US_ASCII));
        // The 19 bytes hold the magic, version 1, the channel count, a pre-skip of 0, an input
        // rate of 16000, an output gain of 0 and channel mapping family 0.
        head.put((byte) 1).put((byte) CHANNELS).putShort((short) 0).putInt(SAMPLE_RATE).putShort((short) 0).put((byte) 0);
        return head.array();
    }

    /** The audio packets of an Ogg Opus file, or null when it is not one; sets channelCount. */
    private List<byte[]> readPackets(File file) throws IOException {
        byte[] data = Files.readAllBytes(file.toPath());
        List<byte[]> list = new ArrayList<>();
        ByteArrayOutputStream packet = new ByteArrayOutputStream();
        int pos = 0;
        // Trailing bytes too short to hold a page header are ignored.
        while (pos + 27 <= data.length) {
            if (!new String(data, pos, 4, StandardCharsets.US_ASCII).equals("OggS")) {
                return null;
            }
            // Byte 26 of a page header is the segment count; the lacing table starts at byte 27
            // and the body follows it.
            int segments = data[pos + 26] & 0xff;
            int body = pos + 27 + segments;
            if (body > data.length) {
                return null;
            }
            for (int i = 0; i < segments; i++) {
                int lace = data[pos + 27 + i] & 0xff;
                if (body + lace > data.length) {
                    return null;
                }
                packet.write(data, body, lace);
                body += lace;
                // A lacing value of 255 continues the packet, possibly onto the next page, which
                // is why packet carries over between pages; any smaller value ends the packet.
                if (lace < 255) {
                    list.add(packet.toByteArray());
                    packet.reset();
                }
            }
            pos = body;
        }
        // Dropping the first two packets, head and tags, leaves only audio packets.
        if (list.size() < 2 || !new String(list.get(0), 0, 8, StandardCharsets.US_ASCII).equals("OpusHead")) {
            return null;
        }
        // Byte 9 of OpusHead holds the channel count.
        channelCount = list.get(0)[9];
        return new ArrayList<>(list.subList(2, list.size()));
    }

    /** Ogg pages of one packet each; the audio packet before the end is held back for the end-of-stream flag. */
    private static final class OggWriter {
        private final OutputStream out;
        /**
         * Page sequence number; page 0 is the one that gets the beginning-of-stream flag.
         */
        private int sequence;
        private long granule;
        private byte[] held;

        OggWriter(OutputStream out) {
            this.out = out;
        }

        void writeAudio(byte[] packet, int samples48k) throws IOException {
            if (held != null) {
                writePacket(held, granule, false);
            }
            held = packet;
            // Trace: p1 adds 960 and is held; p2 writes p1 with granule 960 and is held at 1920;
            // finish then writes p2 with 1920 and the end-of-stream flag.
            granule += samples48k;
        }

        void finish() throws IOException {
            if (held != null) {
                writePacket(held, granule, true);
                held = null;
            }
        }

        void close() throws IOException {
            out.close();
        }

        void writePacket(byte[] packet, long granulePos, boolean last) throws IOException {
            // 600 bytes give lacing values 255, 255, 90, and 510 bytes give 255, 255, 0, so a
            // packet always ends on a value below 255.
            int laces = packet.length / 255 + 1;
            ByteBuffer page = ByteBuffer.allocate(27 + laces + packet.length).order(ByteOrder.LITTLE_ENDIAN);
            page.put("OggS".getBytes(StandardCharsets.US_ASCII)).put((byte) 0);
            // 0x02 marks the beginning of the stream and 0x04 marks its end.
            page.put((byte) ((sequence == 0 ? 0x02 : 0) | (last ? 0x04 : 0)));
            // The checksum field is written as 0 and filled in after the whole page is built,
            // because the checksum is computed over the page with that field zeroed.
            page.putLong(granulePos).putInt(SERIAL).putInt(sequence++).putInt(0).put((byte) laces);
            for (int i = 0; i < laces - 1; i++) {
                page.put((byte) 255);
            }
            page.put((byte) (packet.length % 255));
            page.put(packet);
            byte[] bytes = page.array();
            ByteBuffer.wrap(bytes, 22, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(crc(bytes));
            out.write(bytes);
        }

        private static int crc(byte[] bytes) {
            // This is a non-reflected CRC-32 that starts at 0 and has no final XOR, the form used
            // for Ogg page checksums.
            int crc = 0;
            for (byte b : bytes) {
                crc ^= (b & 0xff) << 24;
                for (int i = 0; i < 8; i++) {
                    crc = (crc & 0x80000000) != 0 ? (crc << 1) ^ 0x04c11db7 : crc << 1;
                }
            }
            return crc;
        }
    }
}
