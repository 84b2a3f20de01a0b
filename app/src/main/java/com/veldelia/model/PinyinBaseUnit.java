/*
 * Pairs a piece of original text with one of its pinyin readings. PinyinUnit holds a list of these
 * per unit, and QwertyUtil indexes them in that list. clone is public and shallow, which copies
 * both String references.
 */
package com.veldelia.model;

/**
 * 拼音基本单位，存储了拼音和对应汉字的关系，使得后期可以对汉字和拼音进行匹配
 */
public class PinyinBaseUnit implements Cloneable {
    private String mOriginalString;
    private String mPinyin;

    public PinyinBaseUnit() {
    }

    public PinyinBaseUnit(String string, String pinyin) {
        mOriginalString = string;
        mPinyin = pinyin;
    }

    public String getOriginalString() {
        return mOriginalString;
    }

    public void setOriginalString(String originalString) {
        mOriginalString = originalString;
    }

    public String getPinyin() {
        return mPinyin;
    }

    public void setPinyin(String pinyin) {
        mPinyin = pinyin;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
