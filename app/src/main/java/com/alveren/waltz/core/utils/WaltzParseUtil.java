/*
 * Converts a string of uppercase hex digit pairs into bytes and builds a String from them with the
 * platform default charset.
 */
package com.alveren.waltz.core.utils;

public class WaltzParseUtil {
    public static String hexStr2Str( String bytes ) {
        String bcd = "0123456789ABCDEF";
        char[] hexs = bytes.toCharArray();
        // An odd length drops the last digit. For example, "4142" gives the bytes 0x41 and 0x42.
        byte[] dest = new byte[ bytes.length() / 2 ];
        for ( int i = 0; i < dest.length; i++ ) {
            int h = bcd.indexOf( hexs[i * 2] ) << 4;
            int l = bcd.indexOf( hexs[i * 2 + 1] );
            int r = h + l;
            dest[i] = (byte) ( r & 0xFF );
        }
        return new String( dest );
    }
}
