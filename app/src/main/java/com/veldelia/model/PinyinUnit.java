package com.veldelia.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个匹配单位：一个汉字（可有多个读音），或一段连续的非汉字字符（一个"拼音"即原文）
 */
public class PinyinUnit {
    /**
     * True for a Chinese character, false for a run of other characters.
     */
    private boolean mPinyin;
    /**
     * Index in the base data where this unit starts.
     */
    private int mStartPosition;
    private final List<PinyinBaseUnit> mPinyinBaseUnitIndex = new ArrayList<>();

    public PinyinUnit(boolean pinyin, int startPosition) {
        mPinyin = pinyin;
        mStartPosition = startPosition;
    }

    public boolean isPinyin() {
        return mPinyin;
    }

    public int getStartPosition() {
        return mStartPosition;
    }

    public List<PinyinBaseUnit> getPinyinBaseUnitIndex() {
        return mPinyinBaseUnitIndex;
    }
}
