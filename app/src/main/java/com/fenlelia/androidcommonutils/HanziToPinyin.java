package com.fenlelia.androidcommonutils;

import android.text.TextUtils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Spells Chinese characters in pinyin (without tones, ü as v), for sorting and searching names.
 */
public class HanziToPinyin {

    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    /**
     * Every Chinese character replaced by its first reading in capitals, other characters kept:
     * "张三a" gives "ZHANGSANa". Empty for null or "".
     */
    public static String getFirstPinyin(String source) {
        if (TextUtils.isEmpty(source)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < source.length(); i++) {
            char c = source.charAt(i);
            String[] readings = readings(c);
            sb.append(readings != null && readings.length > 0 ? readings[0] : String.valueOf(c));
        }
        return sb.toString();
    }

    /**
     * The key names are sorted by: the pinyin spelling with latin letters in capitals, so "张三"
     * and "zhangsan" sort together.
     */
    public static String getSortString(String source) {
        return getFirstPinyin(source).toUpperCase();
    }

    /**
     * Index letter of a name: the first letter in capitals, or '#' when it is not a letter A-Z.
     */
    public static char getFirstChar(String source) {
        String pinyin = getSortString(source);
        if (pinyin.isEmpty()) {
            return '#';
        }
        char first = pinyin.charAt(0);
        return first >= 'A' && first <= 'Z' ? first : '#';
    }

    /**
     * All readings of c in capitals without tones; null when c is not a Chinese character.
     */
    private static String[] readings(char c) {
        try {
            return PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            return null;
        }
    }
}
