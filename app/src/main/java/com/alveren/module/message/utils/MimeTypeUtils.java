package com.alveren.module.message.utils;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.Locale;

/**
 * File suffixes from paths and, for files saved without one, from their content.
 */
public class MimeTypeUtils {

    /**
     * The suffix without the dot, lower case: "/a/b/Clip.MP4" gives "mp4". A name without a dot
     * gets the suffix of the type its first bytes show (a PNG header gives "png"); "" when that is
     * unknown too or the file cannot be read.
     */
    public static String getFileSuffixFromFilePath(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return "";
        }
        String name = new File(filePath).getName();
        int dot = name.lastIndexOf('.');
        if (dot >= 0 && dot < name.length() - 1) {
            return name.substring(dot + 1).toLowerCase(Locale.ROOT);
        }
        String mimeType = guessMimeType(new File(filePath));
        if (mimeType == null) {
            return "";
        }
        String suffix = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        return suffix == null ? "" : suffix;
    }

    private static String guessMimeType(File file) {
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new BufferedInputStream(new FileInputStream(file))) {
            return URLConnection.guessContentTypeFromStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
