/*
 * Both methods digest with MD5, and the whole-file overload is just a range from offset 0 over
 * file.length().
 */
package com.alveren.ugsvlibrary.utils;

import com.alveren.loglibrary.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a whole file or of a byte range of it, as 32 lower-case hex digits; null when the file
 * cannot be read.
 */
public class FileUtils {
    private static final String TAG = "FileUtils";

    public static String getFileMD5s(File file) {
        if (file == null) {
            return null;
        }
        // A missing file has length 0 here but then fails the isFile check below, which returns
        // null.
        return getFileMD5s(file, 0, file.length());
    }

    public static String getFileMD5s(File file, long offset, long length) {
        if (file == null || !file.isFile()) {
            return null;
        }
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // Reading from a random-access file lets a part be hashed by seeking to its offset,
            // without reading the bytes before it.
            in.seek(offset);
            byte[] buffer = new byte[8192];
            long left = length;
            while (left > 0) {
                // The cast is within int range because the count is capped at the 8192-byte
                // buffer.
                int read = in.read(buffer, 0, (int) Math.min(buffer.length, left));
                if (read < 0) {
                    // Reading stops at end of file, so a range running past the end hashes only
                    // the bytes that exist, and a length of 0 gives the digest of empty input.
                    break;
                }
                digest.update(buffer, 0, read);
                left -= read;
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                // A byte argument is formatted as unsigned, so -1 gives "ff" and each of the 16
                // bytes adds exactly two digits.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            Log.e(TAG, "getFileMD5s() " + file, e);
            return null;
        }
    }
}
