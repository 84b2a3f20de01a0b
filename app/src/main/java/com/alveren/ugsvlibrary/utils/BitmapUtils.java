package com.alveren.ugsvlibrary.utils;

import android.graphics.Bitmap;

import com.alveren.loglibrary.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {
    private static final String TAG = "BitmapUtils";

    /**
     * Saves the bitmap as JPEG (PNG when the path ends in .png); false when it cannot be written.
     */
    public static boolean saveBitmap(Bitmap bitmap, String path) {
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        Bitmap.CompressFormat format = path.toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, 95, out);
        } catch (IOException e) {
            Log.e(TAG, "saveBitmap() " + path, e);
            return false;
        }
    }
}
