package com.fenlelia.androidcommonutils.qrcode;

import android.graphics.Bitmap;

import com.fenlelia.androidcommonutils.LogUtil;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.lang.ref.WeakReference;
import java.util.EnumMap;
import java.util.Map;

public class QRCodeParseUtils {

    private static final Map<DecodeHintType, Object> HINTS = new EnumMap<>(DecodeHintType.class);

    static {
        HINTS.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        HINTS.put(DecodeHintType.CHARACTER_SET, "UTF-8");
    }

    /**
     * The same for a picture that a caller holds weakly; null once it has been collected.
     */
    public static String syncDecodeQRCode(WeakReference<Bitmap> bitmap) {
        return syncDecodeQRCode(bitmap == null ? null : bitmap.get());
    }

    /**
     * Decodes a QR code in the picture on the calling thread (it takes time: call it off the UI
     * thread). Returns null when there is no bitmap or no readable code.
     */
    public static String syncDecodeQRCode(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        try {
            Result result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)), HINTS);
            return result.getText();
        } catch (Exception e) {
            // A second try with the global binarizer reads some codes the hybrid one misses.
            try {
                Result result = new QRCodeReader().decode(new BinaryBitmap(new GlobalHistogramBinarizer(source)), HINTS);
                return result.getText();
            } catch (Exception e2) {
                LogUtil.d("syncDecodeQRCode: ", e2.toString());
                return null;
            }
        }
    }
}
