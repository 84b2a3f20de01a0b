/*
 * Hashes the UTF-8 bytes of the input with MessageDigest and hex-encodes the 16-byte digest.
 */
package com.alveren.waltz.core.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a string as 32 lower-case hex digits (file-name keys, the login password hash).
 */
public class MD5Util {

    public static String md5Password(String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : bytes) {
                // b & 0xff removes sign extension, so byte -1 prints as ff, and %02x pads 0x0a to
                // 0a, which keeps the result at 32 characters.
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            // An empty string, never a valid digest, signals that MD5 is unavailable.
            return "";
        }
    }
}
