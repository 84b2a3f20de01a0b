/*
 * Prepares an empty target file for a download and throws IOException whenever a step does not
 * succeed, instead of returning false.
 */
package com.cm.android.cmcore.net.util;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;

public class FileUtil {
    public static final String DEFAULT_FILENAME = "download.tmp";

    /**
     * Creates (or recreates, empty) fileName in fileDir, making the directories as needed. An empty
     * fileDir means the public Download directory.
     */
    public static File createDownloadFile(String fileDir, String fileName) throws IOException {
        File dir = TextUtils.isEmpty(fileDir)
                ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) : new File(fileDir);
        // exists() is checked first because mkdirs returns false for a directory that is already
        // there.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // An empty name falls back to download.tmp, so two such downloads into one directory share
        // the same file.
        File file = new File(dir, TextUtils.isEmpty(fileName) ? DEFAULT_FILENAME : fileName);
        // An old file is deleted first so that createNewFile can succeed and the result starts
        // empty.
        if (file.exists() && !file.delete()) {
            throw new IOException("cannot replace " + file);
        }
        if (!file.createNewFile()) {
            throw new IOException("cannot create " + file);
        }
        return file;
    }
}
