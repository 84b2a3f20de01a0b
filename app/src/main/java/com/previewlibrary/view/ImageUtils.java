/*
 * Helpers for preview pictures: a GIF test, a case-insensitive suffix test, and two ways of saving
 * to the gallery. A bitmap is saved through FileUtilQ; a GIF file is copied byte for byte into a
 * new MediaStore entry under Pictures/cmft. Both save paths end by posting a success or failure
 * toast on the main thread.
 */
package com.previewlibrary.view;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import com.fenlelia.androidcommonutils.FileUtilQ;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ThreadPollUtils;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.previewlibrary.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * Saving preview pictures into the gallery (Pictures/cmft), with a toast telling the outcome.
 */
public class ImageUtils {
    private static final String[] IMAGE_SUFFIXES = {".jpg", ".jpeg", ".png", ".gif", ".webp", ".bmp", ".heic"};

    /**
     * True when the file starts with the GIF signature.
     */
    public static boolean isGif(String path) {
        return com.fenlelia.androidcommonutils.ImageUtils.isGif(path);
    }

    /**
     * True when the path ends with a picture file suffix, e.g. "a/b.JPG".
     */
    public static boolean containsImageSuffix(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        // Locale.ROOT keeps lowercasing independent of the device language, so "B.JPG" becomes
        // "b.jpg" and matches ".jpg".
        String lower = path.toLowerCase(Locale.ROOT);
        for (String suffix : IMAGE_SUFFIXES) {
            if (lower.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }

    public static void AndroidQSaveToGallery(Context context, Bitmap bitmap) {
        AndroidQSaveToGallery(context, bitmap, null);
    }

    /**
     * existFilePath, when given, is the file the bitmap was read from (a small PNG stays PNG).
     */
    public static void AndroidQSaveToGallery(Context context, Bitmap bitmap, String existFilePath) {
        // The && short-circuits, so a null context or bitmap counts as a failure without calling
        // the saver. The file name uses the current time in milliseconds.
        boolean saved = context != null && bitmap != null
                && FileUtilQ.saveImageWithAndroidQ(context, bitmap, "IMG_" + System.currentTimeMillis() + ".jpg", existFilePath);
        toastResult(context, saved);
    }

    /**
     * Copies the GIF file as it is, so the animation is kept.
     */
    public static void saveGifToGallery(Context context, String filePath) {
        boolean saved = false;
        // Only an existing regular file is copied; anything else goes straight to the failure
        // toast.
        if (context != null && !TextUtils.isEmpty(filePath) && new File(filePath).isFile()) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".gif");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/gif");
            // The RELATIVE_PATH column exists from Android Q (API 29) onward and places the entry
            // under Pictures/cmft.
            values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/cmft");
            ContentResolver resolver = context.getContentResolver();
            // Inserts an empty gallery entry first; a null Uri means nothing was created and
            // nothing needs deleting.
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                // Both streams are closed by try-with-resources, including when the copy throws.
                try (InputStream in = new FileInputStream(filePath); OutputStream out = resolver.openOutputStream(uri)) {
                    if (out != null) {
                        byte[] buffer = new byte[8192];
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                        }
                        // Set only after the whole file has been copied.
                        saved = true;
                    }
                } catch (Exception e) {
                    LogUtil.e("saveGifToGallery", e);
                }
                // Removes the empty or partly written entry so no broken picture remains in the
                // gallery.
                if (!saved) {
                    resolver.delete(uri, null, null);
                }
            }
        }
        toastResult(context, saved);
    }

    private static void toastResult(final Context context, final boolean saved) {
        if (context == null) {
            return;
        }
        // Posted to the main thread, so callers on a worker thread can also report the result.
        ThreadPollUtils.executeOnMainThread(() -> ToastUtil.show(context,
                context.getString(saved ? R.string.saved_success : R.string.saved_failed), Toast.LENGTH_SHORT));
    }
}
