package com.alveren.waltz.core.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.alveren.waltz.core.Waltz;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Files of the light-app container: local packages, captured photos and shared images.
 */
public class FileUtil {

    /** True when path names an existing file; a "file://" prefix is allowed. */
    public static boolean fileIsExists(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        if (path.startsWith("file://")) {
            path = path.substring("file://".length());
        }
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        int fragment = path.indexOf('#');
        if (fragment >= 0) {
            path = path.substring(0, fragment);
        }
        return new File(path).exists();
    }

    /** The text of the file at path (UTF-8), or null when it cannot be read. */
    public static String getFileContentJson(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /** Whether path lies inside the app's files folder, where the light apps and their plugins are unpacked. */
    public static boolean isInsideFilesDir(String path) {
        try {
            String dir = Waltz.getSingleton().getAppContext().getFilesDir().getCanonicalPath() + File.separator;
            return new File(path).getCanonicalPath().startsWith(dir);
        } catch (IOException e) {
            return false;
        }
    }

    /** The app's external files folder (internal when there is none), ending with a separator. */
    public static String getAppExtendDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }

    /** A new, not yet existing file in the pictures folder for a camera shot. */
    public static File createImageFile(Context context) {
        File dir = new File(getAppExtendDir(context), "Pictures");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        return new File(dir, "IMG_" + stamp + ".jpg");
    }

    /**
     * Writes the decoded image to a new file in the app's cache folder and returns its path, or
     * null when the data is not base64.
     */
    public static String saveBase64ImgToFile(String base64) {
        if (TextUtils.isEmpty(base64)) {
            return null;
        }
        byte[] bytes;
        try {
            bytes = Base64.decode(base64, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return null;
        }
        File dir = new File(Waltz.getSingleton().getAppContext().getCacheDir(), "share");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        } catch (IOException e) {
            return null;
        }
        return file.getAbsolutePath();
    }
}
