/*
 * Holds static emoji tables. A static initializer fills the common list once, when the class
 * loads, with one string per emoji code point in display order.
 */
package com.alveren.module.message.chat;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class EmotionUtils {
    public static LinkedHashMap<String, Integer> EMPTY_GIF_MAP = new LinkedHashMap<String, Integer>();
    public static ArrayList<String> EMOTION_COMMON_MAP = new ArrayList<String>();
    public static LinkedHashMap<String, Integer> EMOTION_STATIC_MAP = new LinkedHashMap<String, Integer>();

    static {

        // Emoji code points U+1F601..U+1F64E, followed by thumbs up and OK hand
        int start = Integer.parseInt("1F601", 16);
        int end = Integer.parseInt("1F64f", 16);
        // The end bound is exclusive, so this loop adds 0x1F64F − 0x1F601 = 78 emoji. With the two
        // added below, the list holds 80 entries, each a two-char surrogate pair built by
        // Character.toChars.
        for (; start < end; start++) {
            EMOTION_COMMON_MAP.add(new String(Character.toChars(start)));
        }
        EMOTION_COMMON_MAP.add(new String(Character.toChars(Integer.parseInt("1F44D", 16))));
        EMOTION_COMMON_MAP.add(new String(Character.toChars(Integer.parseInt("1F44C", 16))));
    }
}
