/*
 * Turns text into a square QR bitmap, then lays a logo over its centre. encodeAsBitmap gives a
 * black-on-white bitmap, or null when the text cannot be encoded. addLogo takes that bitmap,
 * passes a null straight through, and returns a new copy with the logo drawn on it.
 */
package com.alveren.coco.meetinglib.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * The meeting's QR code: the text drawn black on white, with the app logo in the middle.
 */
public class QrCodeUtils {
    /**
     * Side in pixels of both the requested matrix and the bitmap; the pixel array is indexed y *
     * SIZE + x.
     */
    private static final int SIZE = 500;

    public static Bitmap encodeAsBitmap(String content) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // High correction keeps the code readable under the logo.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // A quiet zone of one module, narrower than the writer's default of four, so more of the
        // bitmap goes to the code.
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            // Empty content makes the writer throw IllegalArgumentException, which the catch below
            // turns into null.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE, hints);
            int[] pixels = new int[SIZE * SIZE];
            for (int y = 0; y < SIZE; y++) {
                for (int x = 0; x < SIZE; x++) {
                    // matrix.get takes column then row, while the array is filled row by row.
                    pixels[y * SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, SIZE, 0, 0, SIZE, SIZE);
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }

    /** Draws the logo over the middle fifth of the code. */
    public static Bitmap addLogo(Bitmap qrCode, Bitmap logo) {
        if (qrCode == null || logo == null) {
            return qrCode;
        }
        // Drawing happens on a mutable copy, because Canvas needs a mutable bitmap and the
        // caller's bitmap stays untouched.
        Bitmap result = qrCode.copy(Bitmap.Config.ARGB_8888, true);
        // A 500px code gives side 100 and left and top 200, so the logo is stretched into the
        // square from 200 to 300 on both axes.
        int side = result.getWidth() / 5;
        int left = (result.getWidth() - side) / 2;
        int top = (result.getHeight() - side) / 2;
        new Canvas(result).drawBitmap(logo, null, new Rect(left, top, left + side, top + side), null);
        return result;
    }
}
