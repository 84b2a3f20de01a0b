package com.imaging.edit.core.util;

/** Helpers for decoding pictures to edit. */
public class IMGUtils {
    private IMGUtils() {
    }

    /**
     * BitmapFactory only honours powers of two: the largest power of two not above rawSampleSize
     * (at least 1).
     */
    public static int inSampleSize(int rawSampleSize) {
        int size = 1;
        while (size * 2 <= rawSampleSize) {
            size *= 2;
        }
        return size;
    }
}
