/*
 * Decoding runs in two phases. read() copies the whole stream into data, and decode() walks the
 * GIF blocks with the pos cursor, drawing each image onto one persistent ARGB canvas and
 * snapshotting it into frames, with its delay at the same index in delays. Graphics-control
 * settings apply only to the next image. After read(), playback uses only frames, delays and
 * current; nextBitmap() advances first, so nextDelay() called afterwards gives the time of the
 * frame just returned.
 */
package com.alveren.module.message.chat;

import android.graphics.Bitmap;

import com.fenlelia.androidcommonutils.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Decodes an animated GIF (emoji pictures of GifTextView) into its frames: read() decodes every
 * frame onto the full picture (transparency and "restore to background" honoured), then
 * getImage() is frame 0 and nextBitmap() / nextDelay() step through the rest.
 */
public class GifOpenHelper {
    /**
     * This is the GIF dictionary limit: codes are at most 12 bits wide, which gives 4096 entries.
     */
    private static final int MAX_CODES = 4096;

    private final List<Bitmap> frames = new ArrayList<>();
    private final List<Integer> delays = new ArrayList<>();
    /**
     * Index of the frame last returned; it is 0 after read(), matching getImage().
     */
    private int current = 0;

    private byte[] data;
    /**
     * Running past the end of data throws an index exception, which read() catches, so a truncated
     * file keeps the frames finished before the cut.
     */
    private int pos;
    private int width;
    private int height;

    /** Decodes the whole stream and closes it; a broken stream keeps the frames decoded so far. */
    public void read(InputStream in) {
        // Cleared so a second read() does not append to the previous picture.
        frames.clear();
        delays.clear();
        current = 0;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            data = out.toByteArray();
            decode();
        } catch (IOException | RuntimeException e) {
            LogUtil.e("GifOpenHelper", e);
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
                // nothing more to read
            }
            data = null;
        }
    }

    public int getFrameCount() {
        return frames.size();
    }

    /** The first frame, or null when nothing was decoded. */
    public Bitmap getImage() {
        return frames.isEmpty() ? null : frames.get(0);
    }

    /** Moves to the next frame (wrapping to the first) and returns it. */
    public Bitmap nextBitmap() {
        if (frames.isEmpty()) {
            return null;
        }
        // With 3 frames and current at 2, the next frame is frame 0.
        current = (current + 1) % frames.size();
        return frames.get(current);
    }

    /** Display time of the current frame in ms (100 when the file gives none). */
    public int nextDelay() {
        if (delays.isEmpty()) {
            return 100;
        }
        int delay = delays.get(current);
        return delay > 0 ? delay : 100;
    }

    private int u8() {
        return data[pos++] & 0xff;
    }

    private int u16() {
        return u8() | (u8() << 8);
    }

    private int[] colorTable(int size) {
        int[] table = new int[size];
        for (int i = 0; i < size; i++) {
            table[i] = 0xff000000 | (u8() << 16) | (u8() << 8) | u8();
        }
        return table;
    }

    private byte[] subBlocks() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int size;
        // A chain of length-prefixed blocks, ended by a zero length byte.
        while ((size = u8()) > 0) {
            out.write(data, pos, size);
            pos += size;
        }
        return out.toByteArray();
    }

    private void decode() {
        // The 13 bytes are the 6-byte signature plus the 7-byte screen descriptor; the version
        // digits are not checked.
        if (data.length < 13 || data[0] != 'G' || data[1] != 'I' || data[2] != 'F') {
            return;
        }
        pos = 6;
        width = u16();
        height = u16();
        int packed = u8();
        int background = u8();
        u8(); // pixel aspect ratio
        // The low 3 bits N give 2^(N+1) entries: N = 7 gives 2 << 7 = 256.
        int[] globalTable = (packed & 0x80) != 0 ? colorTable(2 << (packed & 7)) : null;
        // Persists across frames, so each image is drawn over what earlier images left.
        int[] canvas = new int[width * height];
        int delay = 0;
        int transparent = -1;
        int disposal = 0;
        while (pos < data.length) {
            // 0x3B ends the file, 0x21 starts an extension and 0x2C starts an image; any other
            // byte stops decoding with the frames so far.
            int block = u8();
            if (block == 0x3B) {
                break;
            } else if (block == 0x21) {
                int label = u8();
                byte[] ext = subBlocks();
                if (label == 0xF9 && ext.length >= 4) {
                    // Disposal is bits 2-4 of the packed byte. The delay is in hundredths of a
                    // second, so 5 becomes 50 ms. Bit 0 enables the transparent index in ext[3].
                    disposal = (ext[0] >> 2) & 7;
                    delay = ((ext[1] & 0xff) | ((ext[2] & 0xff) << 8)) * 10;
                    transparent = (ext[0] & 1) != 0 ? ext[3] & 0xff : -1;
                }
            } else if (block == 0x2C) {
                int ix = u16();
                int iy = u16();
                int iw = u16();
                int ih = u16();
                int imagePacked = u8();
                int[] table = (imagePacked & 0x80) != 0 ? colorTable(2 << (imagePacked & 7)) : globalTable;
                boolean interlaced = (imagePacked & 0x40) != 0;
                int minCodeSize = u8();
                byte[] pixels = lzw(subBlocks(), minCodeSize, iw * ih);
                // Disposal 3 restores the canvas to its state before this image, so the canvas is
                // copied before drawing.
                int[] before = disposal == 3 ? canvas.clone() : null;
                draw(canvas, pixels, table, ix, iy, iw, ih, interlaced, transparent);
                // createBitmap copies the pixels, so later changes to canvas leave this frame as
                // it is.
                frames.add(Bitmap.createBitmap(canvas, width, height, Bitmap.Config.ARGB_8888));
                delays.add(delay);
                if (disposal == 2) {
                    // Disposal 2 clears the image's rectangle to the background colour. It uses
                    // transparent 0 instead when there is no table, the index is out of range or
                    // it is the transparent index. The loops clip to the screen.
                    int clear = table != null && background < table.length && transparent != background ? table[background] : 0;
                    for (int y = iy; y < Math.min(height, iy + ih); y++) {
                        for (int x = ix; x < Math.min(width, ix + iw); x++) {
                            canvas[y * width + x] = clear;
                        }
                    }
                } else if (before != null) {
                    canvas = before;
                }
                // The next image starts without control settings unless another 0xF9 extension
                // comes before it.
                delay = 0;
                transparent = -1;
                disposal = 0;
            } else {
                break;
            }
        }
    }

    private void draw(int[] canvas, byte[] pixels, int[] table, int ix, int iy, int iw, int ih, boolean interlaced, int transparent) {
        // With no colour table nothing is drawn, but decode() still adds the unchanged canvas as a
        // frame.
        if (table == null) {
            return;
        }
        int pass = 0;
        int step = interlaced ? 8 : 1;
        int row = 0;
        for (int i = 0; i < ih; i++) {
            int line = i;
            // Interlaced rows arrive in four passes. For ih = 10 the lines are 0, 8, 4, 2, 6, 1,
            // 3, 5, 7, 9, while pixels is still read in arrival order through i.
            if (interlaced) {
                if (row >= ih) {
                    pass++;
                    row = pass == 1 ? 4 : pass == 2 ? 2 : 1;
                    step = pass == 1 ? 8 : pass == 2 ? 4 : 2;
                }
                line = row;
                row += step;
            }
            int y = iy + line;
            if (y >= height) {
                continue;
            }
            for (int x = 0; x < iw; x++) {
                int index = pixels[i * iw + x] & 0xff;
                // Transparent, out-of-table and off-screen pixels leave the canvas as it was.
                if (index == transparent || index >= table.length || ix + x >= width) {
                    continue;
                }
                canvas[y * width + ix + x] = table[index];
            }
        }
    }

    /** The LZW-coded image data as colour indices, count of them (padded with 0 when short). */
    private static byte[] lzw(byte[] in, int minCodeSize, int count) {
        // Zero-filled, so when the data ends early the rest of the image is index 0.
        byte[] out = new byte[count];
        // For minCodeSize 2, clear is 4, end is 5 and the first new entry is 6, read with 3-bit
        // codes.
        int clear = 1 << minCodeSize;
        int end = clear + 1;
        // Each entry is a prefix code plus a final byte; stack collects a string's bytes
        // last-first while walking the chain.
        short[] prefix = new short[MAX_CODES];
        byte[] suffix = new byte[MAX_CODES];
        byte[] stack = new byte[MAX_CODES + 1];
        for (int i = 0; i < clear; i++) {
            suffix[i] = (byte) i;
        }
        int codeSize = minCodeSize + 1;
        int available = clear + 2;
        int old = -1;
        int first = 0;
        int bits = 0;
        int datum = 0;
        int outPos = 0;
        int inPos = 0;
        while (outPos < count) {
            while (bits < codeSize) {
                if (inPos >= in.length) {
                    return out;
                }
                datum |= (in[inPos++] & 0xff) << bits;
                bits += 8;
            }
            int code = datum & ((1 << codeSize) - 1);
            datum >>= codeSize;
            bits -= codeSize;
            if (code == clear) {
                codeSize = minCodeSize + 1;
                available = clear + 2;
                old = -1;
                continue;
            }
            if (code == end) {
                break;
            }
            if (old == -1) {
                out[outPos++] = suffix[code];
                old = code;
                first = code;
                continue;
            }
            int inCode = code;
            int top = 0;
            // A code not yet in the table stands for the previous string plus that string's own
            // first byte.
            if (code >= available) {
                stack[top++] = (byte) first;
                code = old;
            }
            while (code >= clear) {
                stack[top++] = suffix[code];
                code = prefix[code];
            }
            first = suffix[code] & 0xff;
            stack[top++] = (byte) first;
            if (available < MAX_CODES) {
                prefix[available] = (short) old;
                suffix[available] = (byte) first;
                available++;
                // The code width grows when the next free code needs another bit: at codeSize 3,
                // reaching 8 moves to 4 bits, up to a limit of 12.
                if ((available & ((1 << codeSize) - 1)) == 0 && available < MAX_CODES) {
                    codeSize++;
                }
            }
            old = inCode;
            while (top > 0 && outPos < count) {
                out[outPos++] = stack[--top];
            }
        }
        return out;
    }
}
