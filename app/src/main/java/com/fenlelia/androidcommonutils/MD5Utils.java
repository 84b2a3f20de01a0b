/*
 * Computes MD5 digests of strings and files and renders them as lowercase hex. getStringMD5 hashes
 * the string bytes and returns a 16-character slice of the hex. getFileMD5 streams the file in
 * 1024-byte chunks and returns the full 32 characters through bytesToHexString. Bad input yields
 * "" or null depending on the path taken.
 */
package com.fenlelia.androidcommonutils;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;

/**
 * MD5编码工具类<br>
 */
public class MD5Utils {

    /**
     * Returns "" for null or empty input and on any exception. Otherwise it returns 16 hex
     * characters. The bytes come from the platform default charset.
     */
    public static String getStringMD5(String val) {
        if (TextUtils.isEmpty(val)) {
            return "";
        }
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(val.getBytes());
            byte[] digest = md5.digest();
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < digest.length; i++) {
                int value = digest[i];
                // Maps a signed byte to 0..255; for example -1 becomes 255, which prints as "ff".
                if (value < 0) {
                    value += 256;
                }
                // Pads to two digits; for example 10 gives "a", which becomes "0a".
                if (value < 16) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(value));
            }
            // Keeps hex characters 8 through 23 of the 32, which are digest bytes 4 through 11.
            return sb.toString().substring(8, 24);
        } catch (Exception e) {
            LogUtil.e("", e);
            return "";
        }
    }



    /**
     * Returns "" for an empty or missing path. Otherwise the File overload may still return null.
     */
    public static String getFileMD5(String filePath) {
        if (TextUtils.isEmpty(filePath) || !new File(filePath).exists()) {
            return "";
        }
        return getFileMD5(new File(filePath));
    }

    public static String getFileMD5(File file) {
        // Returns null for a directory or a non-regular file.
        if (!file.isFile()) {
            return null;
        }
        MessageDigest digest = null;
        FileInputStream in = null;
        byte buffer[] = new byte[1024];
        int len;
        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            // The last read may fill less than 1024 bytes, so only len bytes are fed to the
            // digest.
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // digest() resets the digest, so it is read only once
        byte[] result = digest.digest();
        if (result == null || result.length == 0) {
            return "";
        }

        return bytesToHexString(result);
    }

    /**
     * 将字节数组转换为16进制字符串
     * @param src byte[] data
     * @return hex string
     */
    public static String bytesToHexString(byte[] src){
        StringBuilder stringBuilder = new StringBuilder("");
        if(src == null || src.length <= 0){
            return null;
        }
        for (int i = 0; i < src.length; i++) {
            // Masking with 0xFF keeps the value in 0..255; for example byte 0x9C gives 156, which
            // prints as "9c".
            int v = src[i] & 0xFF;
            String hv = Integer.toHexString(v);
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }
}
