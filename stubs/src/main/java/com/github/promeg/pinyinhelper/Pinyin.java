// Stand-in for TinyPinyin's Pinyin: only the Chinese-character test the app calls.
package com.github.promeg.pinyinhelper;

public final class Pinyin {

    private Pinyin() {
    }

    /**
     * True for a character in the CJK Unified Ideographs block (U+4E00 to U+9FFF).
     */
    public static boolean isChinese(char c) {
        return c >= '\u4E00' && c <= '\u9FFF';
    }
}
