/*
 * Helpers for text that goes into logs: they turn bytes into hex, mask or hash keys and file names
 * outside debug mode, and check for blank strings.
 */
package com.fenlelia.androidcommonutils;

import android.text.TextUtils;

public class CodeUtil{
    private static final char[] HEX_CHARS = "0123456789abcdef".toCharArray();

    /**
     * Writes two lowercase digits per byte, high nibble first. For example, byte -1 masks to 255
     * and gives "ff".
     */
    public static String convertToHex(byte[] digest){
        char[] chars = new char[digest.length * 2];
        for (int i = 0;i < digest.length;i++){
            int b = digest[i] & 0xff;
            chars[i * 2] = HEX_CHARS[b >>> 4];
            chars[i * 2 + 1] = HEX_CHARS[b & 0xf];
        }

        return new String(chars);
    }

    /**
     * 安全地打印日志
     */
    public static String getLogKey(String key){
        if (key == null || key.length() == 0){
            return "";
        }

        //debug模式，全部打印
        if (ApplicationUtils.isDebugMode()){
            return key;
        }

        //非debug模式只替换中间
        int length = key.length() / 3;
        return key.substring(0,length) + "*" + key.length() + "*" + key.substring(key.length() - length);
    }

    public static String getLogFilePath(String filePath){
        if (TextUtils.isEmpty(filePath)){
            return "";
        }
        if (ApplicationUtils.isDebugMode()){
            return filePath;
        }
        // Only the name after the last '/' is hashed. A path with no '/', or one ending in '/',
        // gives "".
        int index = filePath.lastIndexOf('/');
        if (index == -1 || index == filePath.length() - 1){
            return "";
        }

        String fileName = filePath.substring(index + 1);
        fileName = MD5Utils.getStringMD5(fileName);
        return filePath.substring(0,index + 1) + fileName;
    }

    /**
     * 打印log,用于输出关键的字符串，非debug情况下输出md5值
     */
    public static String getLogStringMD5(String text){
        if (ApplicationUtils.isDebugMode()){
            return text;
        }
        return MD5Utils.getStringMD5(text);
    }

    public static boolean isAllSpaceOrEnter(String str){
        if (str == null || str.isEmpty()){
            return true;
        }
        for (int i = 0;i < str.length();i++){
            // Only ' ', '\n' and the char with code 12288 count as blank, so a tab or '\r' returns
            // false.
            if (str.charAt(i) != ' ' && str.charAt(i) != 12288 && str.charAt(i) != '\n'){
                return false;
            }
        }
        return true;
    }
}
