package com.fenlelia.androidcommonutils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageUtils {

    /**
     * A PNG at most this size is kept as PNG when saved.
     */
    private static final long SMALL_PNG_MAX_SIZE = 200 * 1024;

    /**
     * True when the file starts with the GIF signature "GIF8".
     */
    public static boolean isGif(String path) {
        byte[] head = readHead(path, 4);
        return head != null && head[0] == 'G' && head[1] == 'I' && head[2] == 'F' && head[3] == '8';
    }

    /**
     * True for a PNG file (by its signature) of at most 200 KB.
     */
    public static boolean isSmallPng(File file) {
        if (file == null || !file.isFile() || file.length() > SMALL_PNG_MAX_SIZE) {
            return false;
        }
        byte[] head = readHead(file.getAbsolutePath(), 8);
        return head != null && (head[0] & 0xFF) == 0x89 && head[1] == 'P' && head[2] == 'N' && head[3] == 'G';
    }

    /**
     * True when the EXIF orientation turns the picture by 90 or 270 degrees, so the stored width
     * and height are swapped on screen.
     */
    public static boolean isWHReversed(String path) {
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            return false;
        }
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            return orientation == ExifInterface.ORIENTATION_ROTATE_90
                    || orientation == ExifInterface.ORIENTATION_ROTATE_270
                    || orientation == ExifInterface.ORIENTATION_TRANSPOSE
                    || orientation == ExifInterface.ORIENTATION_TRANSVERSE;
        } catch (IOException e) {
            LogUtil.e("isWHReversed", e);
            return false;
        }
    }

    /**
     * Decodes the picture at path scaled down to fit maxWidth x maxHeight (either way round), turned
     * upright by its EXIF angle, and saves it as JPEG at outPath, lowering the quality until it is
     * at most maxSize bytes.
     *
     * @return the written file, or null when the picture cannot be decoded
     */
    public static File compressImage(String path, int maxWidth, int maxHeight, long maxSize, String outPath) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int longSide = Math.max(maxWidth, maxHeight);
        int shortSide = Math.min(maxWidth, maxHeight);
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= longSide
                && Math.min(options.outWidth, options.outHeight) / (sampleSize * 2) >= shortSide) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        float degree = BitmapUtils.readPictureDegree(path);
        if (degree != 0) {
            android.graphics.Matrix matrix = new android.graphics.Matrix();
            matrix.postRotate(degree);
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (rotated != bitmap) {
                bitmap.recycle();
                bitmap = rotated;
            }
        }
        return compressImage(bitmap, maxWidth, maxHeight, maxSize, outPath);
    }

    /**
     * Scales bitmap down to fit maxWidth x maxHeight (either way round) and saves it as JPEG at
     * outPath, lowering the quality step by step until it is at most maxSize bytes (or the
     * lowest quality is reached).
     */
    public static File compressImage(Bitmap bitmap, int maxWidth, int maxHeight, long maxSize, String outPath) throws IOException {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int longSide = Math.max(maxWidth, maxHeight);
        int shortSide = Math.min(maxWidth, maxHeight);
        float scale = Math.min(1f, Math.min((float) longSide / Math.max(width, height),
                (float) shortSide / Math.min(width, height)));
        Bitmap scaled = bitmap;
        if (scale < 1f) {
            scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * scale)),
                    Math.max(1, Math.round(height * scale)), true);
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        int quality = 90;
        scaled.compress(Bitmap.CompressFormat.JPEG, quality, bos);
        while (bos.size() > maxSize && quality > 10) {
            quality -= 10;
            bos.reset();
            scaled.compress(Bitmap.CompressFormat.JPEG, quality, bos);
        }
        File outFile = new File(outPath);
        File parent = outFile.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(outFile);
            bos.writeTo(fos);
            fos.flush();
        } finally {
            IoUtils.closeIO(fos);
        }
        return outFile;
    }

    private static byte[] readHead(String path, int length) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(path);
            byte[] head = new byte[length];
            return in.read(head) == length ? head : null;
        } catch (IOException e) {
            return null;
        } finally {
            IoUtils.closeIO(in);
        }
    }
}
