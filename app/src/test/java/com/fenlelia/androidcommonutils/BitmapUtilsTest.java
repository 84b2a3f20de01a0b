/*
 * Exercises the bitmap helpers on real pixels, since native graphics mode makes encoding and
 * decoding actually happen. A generated picture goes through Base64 and back, is saved as a PNG
 * and measured from the file, and is shrunk to fit a box and a byte limit. A tiny GIF is handed to
 * the gallery save.
 */
package com.fenlelia.androidcommonutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Bitmaps through Base64, saved to files and the gallery, and compressed (ImageUtils). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapUtilsTest {

    /**
     * Fills each pixel from its coordinates so the image is not flat; pixel (10, 20) gets rgb(70,
     * 4, 200), because 20 × 13 = 260 wraps to 4.
     */
    private static Bitmap picture(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                bitmap.setPixel(x, y, Color.rgb(x * 7 % 256, y * 13 % 256, (x * y) % 256));
            }
        }
        return bitmap;
    }

    @Test
    public void base64RoundTripAndSavedSize() {
        Context context = RuntimeEnvironment.getApplication();
        Bitmap bitmap = picture(40, 30);

        // Encodes to a Base64 string and decodes it again; the size survives the round trip.
        Bitmap back = BitmapUtils.base64ToBitmap(BitmapUtils.Bitmap2StrByBase64(bitmap));
        assertNotNull(back);
        assertEquals(40, back.getWidth());
        assertEquals(30, back.getHeight());

        String path = new File(context.getCacheDir(), "pics/a.png").getAbsolutePath();
        assertTrue(BitmapUtils.saveBitmap2AbsolutePath(path, bitmap));
        // Measures from the saved file, not from the bitmap in memory.
        BitmapUtils.Size size = BitmapUtils.getImgSize(path);
        assertEquals(40, size.width);
        assertEquals(30, size.height);
        assertTrue(ImageUtils.isSmallPng(new File(path)));
        assertFalse(ImageUtils.isGif(path));
    }

    @Test
    public void compressFitsTheBoxAndTheByteLimit() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String src = new File(context.getCacheDir(), "pics/big.png").getAbsolutePath();
        assertTrue(BitmapUtils.saveBitmap2AbsolutePath(src, picture(1600, 1200)));
        String out = new File(context.getCacheDir(), "pics/small.jpg").getAbsolutePath();

        // Fits the 1600 × 1200 picture into a 640 × 480 box and 60 × 1024 = 61440 bytes, writing
        // it to the out path.
        File result = ImageUtils.compressImage(src, 640, 480, 60 * 1024L, out);

        assertNotNull(result);
        assertTrue(result.length() <= 60 * 1024L);
        BitmapUtils.Size size = BitmapUtils.getImgSize(result.getAbsolutePath());
        assertTrue(size.width <= 640 && size.height <= 480);
        // A width floor of 320, half the box, rules out shrinking far beyond what the box needs;
        // source and box are both 4:3.
        assertTrue(size.width >= 320);
    }

    // From Android 10 on the gallery files a saved GIF under Pictures/demoapp, and the path given back is that file.
    @Test
    public void savedGifPathIsWhereTheGalleryPutsIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File gif = new File(context.getCacheDir(), "pics/a.gif");
        gif.getParentFile().mkdirs();
        // The file holds only the six header bytes GIF89a.
        Files.write(gif.toPath(), "GIF89a".getBytes(StandardCharsets.US_ASCII));

        // A cache folder is passed as the target, yet the returned path is checked against the
        // gallery folder.
        String path = BitmapUtils.saveGif2Gallery(context, gif.getPath(), new File(context.getCacheDir(), "gallery").getPath());

        assertEquals(new File(Environment.getExternalStorageDirectory(), "Pictures/demoapp"), new File(path).getParentFile());
    }
}
