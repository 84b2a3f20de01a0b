/*
 * Holds one searchable string together with the pinyin units PinyinUtil.parse builds from it and a
 * buffer for the text that last matched. The list and the buffer are created once and the getters
 * hand out those same objects for callers to fill and clear.
 */
package com.veldelia.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索单位：原文、它拆成的拼音单位，以及最近一次匹配上的原文
 */
public class PinyinSearchUnit {
    private String mBaseData;
    private final List<PinyinUnit> mPinyinUnits = new ArrayList<>();
    private final StringBuffer mMatchKeyword = new StringBuffer();

    public String getBaseData() {
        return mBaseData;
    }

    public void setBaseData(String baseData) {
        mBaseData = baseData;
    }

    /**
     * Filled by PinyinUtil.parse.
     */
    public List<PinyinUnit> getPinyinUnits() {
        return mPinyinUnits;
    }

    public StringBuffer getMatchKeyword() {
        return mMatchKeyword;
    }
}
