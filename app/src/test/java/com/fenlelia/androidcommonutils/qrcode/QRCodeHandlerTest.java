/*
 * Builds QR-code PNGs with ZXing, sends them as Base64 inside a JSON request to
 * WZScanner.recognizeQRCodeImage, and checks the "code" and "QRCode" fields of the reply. A
 * readable code gives "0" and the encoded text; a blank picture or a string that is not an image
 * gives "1". NATIVE graphics mode is needed so that setPixel and compress work on real pixels.
 */
package com.fenlelia.androidcommonutils.qrcode;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Base64;

import com.alveren.service.message.cmimlib.hybee.WZScanner;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;

/** Light apps read a QR code from a picture through the WZScanner bridge (QRCodeHandler, QRCodeParseUtils). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QRCodeHandlerTest {

    /**
     * Paints each module of a 240×240 ZXing matrix black or white into a bitmap, encodes it as
     * lossless PNG (the quality 100 has no effect for PNG), and returns Base64 without line
     * breaks.
     */
    private static String pngBase64(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    @Test
    public void bridgeReadsTheCodeInAPicture() throws Exception {
        // This request sends the picture as a data URI, with the "data:image/png;base64," prefix
        // in front of the Base64.
        String request = new JSONObject().put("bitmap", "data:image/png;base64," + pngBase64("https://example.com/app?id=7")).toString();
        JSONObject result = new WZScanner().recognizeQRCodeImage(request);
        // "0" means a code was found, and the text must come back unchanged, query string
        // included.
        assertEquals("0", result.getString("code"));
        assertEquals("https://example.com/app?id=7", result.getString("QRCode"));
    }

    @Test
    public void aPictureWithoutACodeOrNoPictureFails() throws Exception {
        Bitmap blank = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        blank.compress(Bitmap.CompressFormat.PNG, 100, out);
        // This one sends bare Base64 with no data URI prefix; the all-white 50×50 picture holds no
        // code either way.
        String blankRequest = new JSONObject().put("bitmap", Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)).toString();
        assertEquals("1", new WZScanner().recognizeQRCodeImage(blankRequest).getString("code"));
        // A value that does not decode to an image also fails with "1" rather than throwing.
        assertEquals("1", new WZScanner().recognizeQRCodeImage(new JSONObject().put("bitmap", "not a picture").toString()).getString("code"));
    }
}
