/*
 * Wraps any object with the text used to find it by a typed keyword, matching case-insensitively
 * by substring and by pinyin. The first constructor pairs a main text with one secondary string
 * and serves match(); the second pairs it with a list of member names and also enables
 * matchMembers(). Both constructors parse the main text into a PinyinSearchUnit once, and match()
 * later queries it. Each match call resets its result buffer, so read the matched fragment from
 * mMatchKeyword or from the returned string right after a call.
 */
package com.alveren.module.message.model;

import android.text.TextUtils;

import com.fenlelia.androidcommonutils.HanziToPinyin;
import com.veldelia.model.PinyinSearchUnit;
import com.veldelia.util.PinyinUtil;
import com.veldelia.util.QwertyUtil;
import com.github.promeg.pinyinhelper.Pinyin;

import java.util.ArrayList;
import java.util.List;


public class SearchUnit<T> {

    /**
     * Main text, matched directly and by pinyin
     */
    String mBaseData;

    /**
     * Secondary text, matched as a plain substring
     */
    String mSubData;

    /**
     * group Members name Content
     */
    List<String> mSubDatas;

    public T data;

    /**
     * Pinyin index of mBaseData, built once in the constructor; changing mBaseData later does not
     * rebuild it.
     */
    PinyinSearchUnit mPinYinUnit;

    /**
     * Fragment of the main text found by the last match() call; empty after a failure or after a
     * secondary-text hit.
     */
    StringBuffer mMatchKeyword;

    /**
     * Created only by the list constructor; while it is null, matchMembers() returns null.
     */
    StringBuffer mSubDataMatchKeywords;

    public SearchUnit(String baseData, String subData, T data) {
        this.mBaseData = baseData;
        this.mSubData = subData;
        mPinYinUnit = new PinyinSearchUnit();
        mPinYinUnit.setBaseData(mBaseData);
        PinyinUtil.parse(mPinYinUnit);
        this.data = data;
        mMatchKeyword = new StringBuffer();

    }

    /**
     * @param baseData  Main text
     * @param subData   group Members name Content
     * @param data      the wrapped object
     */
    public SearchUnit(String baseData, List<String> subData, T data) {
        this.mBaseData = baseData;
        this.mSubDatas = subData;
        mPinYinUnit = new PinyinSearchUnit();
        mPinYinUnit.setBaseData(mBaseData);
        PinyinUtil.parse(mPinYinUnit);
        this.data = data;
        mMatchKeyword = new StringBuffer();
        mSubDataMatchKeywords = new StringBuffer();
    }


    /**
     * search for name
     */
    public boolean match(String matchKeyword) {
        // Cleared first so that a failed match or a secondary-text match never leaves the previous
        // keyword behind.
        mMatchKeyword = new StringBuffer();
        if (this.mBaseData == null || TextUtils.isEmpty(matchKeyword)) {
            return false;
        }
        matchKeyword = matchKeyword.trim();
        String word_lower = matchKeyword.toLowerCase();
        String base_lower = this.mBaseData.toLowerCase();
        // A direct hit keeps the original casing: base "ZhangSan" with keyword " san " trims to
        // "san", finds index 5 and records "San".
        int index = base_lower.indexOf(word_lower);
        if (index > -1) {
            mMatchKeyword.append(this.mBaseData.substring(index, index + word_lower.length()));
            return true;
        }
        // A secondary-text hit returns true without recording any match fragment.
        if (!TextUtils.isEmpty(this.mSubData)) {
            String sub_lower = this.mSubData.toLowerCase();
            if (sub_lower.indexOf(word_lower) > -1) {
                return true;
            }
        }

        // Pinyin matching runs last, with the trimmed keyword in its original case; on success
        // mMatchKeyword takes the buffer returned by the pinyin unit.
        boolean isMatch = QwertyUtil.match(mPinYinUnit, matchKeyword);
        if (isMatch) {
            this.mMatchKeyword = mPinYinUnit.getMatchKeyword();
            return true;
        }
        return false;
    }


    /**
     * search for groupMember
     */
    public String matchMembers(String matchKeyword) {
        if (null == mSubDataMatchKeywords) {
            return null;
        }
        // Reset on every call so that names from earlier searches do not accumulate.
        mSubDataMatchKeywords.delete(0, mSubDataMatchKeywords.length());
        if (mSubDatas != null && mSubDatas.size() > 0 && !TextUtils.isEmpty(matchKeyword)) {
            matchKeyword = matchKeyword.trim();
            String word_lower = matchKeyword.toLowerCase();
            for (int i = 0; i < mSubDatas.size(); i++) {
                if(TextUtils.isEmpty( mSubDatas.get(i))){
                    continue;
                }
                String sub_lower = mSubDatas.get(i).toLowerCase();
                int index = sub_lower.indexOf(word_lower);
                boolean isPinYin = false;
                // Pinyin forms are compared only when the keyword starts with a non-Chinese
                // character, and the keyword must equal one form exactly, not merely appear inside
                // it.
                if (!matchKeyword.isEmpty() && !Pinyin.isChinese(matchKeyword.trim().charAt(0))) {
                    List<String> names = getNamePinYin(mSubDatas.get(i));
                    isPinYin = names.contains(word_lower);
                }
                if (index > -1 || isPinYin) {
                    // Hits are joined with "、", e.g. members "Li Lei", "Han Mei", "Lei Feng" with
                    // keyword "lei" give "Li Lei、Lei Feng".
                    if (mSubDataMatchKeywords.length() <= 0) {
                        mSubDataMatchKeywords.append(mSubDatas.get(i));
                    } else {
                        mSubDataMatchKeywords.append("、" + mSubDatas.get(i));
                    }
                }
            }
            // No hits, an empty list or an empty keyword all give null rather than an empty
            // string.
            if (TextUtils.isEmpty(mSubDataMatchKeywords)) {
                return null;
            }
            return mSubDataMatchKeywords.toString();
        }
        return null;
    }


    /**
     * Builds every exact form a keyword may equal: the whole name's sort string, each character's
     * first pinyin and its initial, and then the joined initials. For a two-character name whose
     * characters give "zhang" and "san", the list gets "zhang", "z", "san", "s" and finally "zs".
     */
    public List<String> getNamePinYin(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        name = name.trim();
        List<String> pinYinNames = new ArrayList<>();
        pinYinNames.add(HanziToPinyin.getSortString(name).toLowerCase());
        String charPinyin;
        boolean isAllPY = true;
        StringBuilder cutePinyin = new StringBuilder();
        for (int i = 0; i < name.length(); i++) {
            // A blank character, or one without pinyin, drops the joined-initials form, but the
            // other forms are still added.
            if (!TextUtils.isEmpty(String.valueOf(name.charAt(i)).trim())) {
                charPinyin = HanziToPinyin.getFirstPinyin(String.valueOf(name.charAt(i))).toLowerCase();
                pinYinNames.add(charPinyin);
                if (!TextUtils.isEmpty(charPinyin.trim())) {
                    pinYinNames.add(String.valueOf(charPinyin.trim().charAt(0)));
                    cutePinyin.append(charPinyin.trim().charAt(0));
                } else {
                    isAllPY = false;
                }
            } else {
                isAllPY = false;
            }
        }
        if (isAllPY && !TextUtils.isEmpty(cutePinyin.toString())) {
            pinYinNames.add(cutePinyin.toString());
        }
        return pinYinNames;
    }

    @Override
    public String toString() {
        return "SearchUnit{" +
                "data=" + (this.data == null ? " data = null " : this.data.toString()) +
                ", mBaseData='" + mBaseData + '\'' +
                ", mSubData='" + mSubData + '\'' +
                ", mSubDatas='" + mSubDatas + '\'' +
                ", mMatchKeyword='" + mMatchKeyword + '\'' +
                ", mSubDataMatchKeywords='" + mSubDataMatchKeywords + '\'' +
                ", mPinYinUnit='" + mPinYinUnit + '\'' +
                '}';
    }
}
