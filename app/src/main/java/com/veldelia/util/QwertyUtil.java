/*
 * Matches a full-keyboard query against a name and its pinyin breakdown. match first tries a plain
 * case-insensitive substring search of the base data, and only then calls findPinyinUnits from
 * each unit in turn. findPinyinUnits walks the units left to right by recursion. It consumes the
 * front of a shared criteria buffer and appends the matched original characters to the shared
 * matchKeyword buffer. Each branch that consumes text puts it back before trying another reading
 * or split.
 */
package com.veldelia.util;

import com.veldelia.model.PinyinBaseUnit;
import com.veldelia.model.PinyinSearchUnit;
import com.veldelia.model.PinyinUnit;

import java.util.List;

/**
 * 全键盘拼音搜索匹配工具类
 */
public class QwertyUtil {

    /**
     * 先在源字符串中直接查找关键字，找不到时再从每个拼音单位起按拼音匹配，
     * 匹配上的原文写入matchKeyword
     */
    public static boolean match(PinyinSearchUnit pinyinSearchUnit, String criteria) {
        if (null == pinyinSearchUnit || null == criteria ||
                null == pinyinSearchUnit.getBaseData() || null == pinyinSearchUnit.getMatchKeyword()) {
            return false;
        }

        // The previous result is cleared even when this call fails, so a failed match leaves
        // matchKeyword empty.
        pinyinSearchUnit.getMatchKeyword().delete(0, pinyinSearchUnit.getMatchKeyword().length());
        criteria = criteria.toLowerCase();
        String baseData = pinyinSearchUnit.getBaseData().toLowerCase();
        int keywordIndex = baseData.indexOf(criteria);
        if (keywordIndex > -1) {
            pinyinSearchUnit.getMatchKeyword().append(
                    pinyinSearchUnit.getBaseData().substring(keywordIndex, keywordIndex + criteria.length()));
            return true;
        }

        // Starting at each unit lets a query begin mid-name, for example matching only the given
        // name.
        final int pinyinLength = pinyinSearchUnit.getPinyinUnits().size();
        int i;
        StringBuffer criteriaStringBuffer = new StringBuffer();
        for (i = 0; i < pinyinLength; i++) {
            // Each start position begins from the full query and an empty result.
            pinyinSearchUnit.getMatchKeyword().delete(0, pinyinSearchUnit.getMatchKeyword().length());
            criteriaStringBuffer.delete(0, criteriaStringBuffer.length());
            criteriaStringBuffer.append(criteria);
            if (true == findPinyinUnits(pinyinSearchUnit.getPinyinUnits(), i, 0,
                    pinyinSearchUnit.getBaseData(), criteriaStringBuffer, pinyinSearchUnit.getMatchKeyword())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 递归匹配：当前单位匹配上一部分关键字后，剩余关键字从下一个单位的第0个拼音继续匹配；
     * 匹配失败时恢复criteria和matchKeyword，再尝试当前单位的下一个拼音
     *
     * @param pinyinUnitList
     * @param pinyinUnitIndex 所匹配的单位的索引
     * @param baseUnitIndex   该单位中所匹配的拼音基本单位的索引
     * @param baseData        基本的匹配数据
     * @param criteria        尚未匹配的关键字
     * @param matchKeyword    最终真正匹配上的关键字
     */
    private static boolean findPinyinUnits(List<PinyinUnit> pinyinUnitList,
                                           final int pinyinUnitIndex,
                                           final int baseUnitIndex,
                                           final String baseData,
                                           StringBuffer criteria,
                                           StringBuffer matchKeyword) {
        if (null == pinyinUnitList || null == baseData || null == criteria || null == matchKeyword) {
            return false;
        }

        String keyword = criteria.toString();

        // The whole query has been consumed, which means success.
        if (keyword.length() <= 0) {
            return true;
        }

        // 数组越界
        if (pinyinUnitIndex >= pinyinUnitList.size()) {
            return false;
        }

        PinyinUnit pinyinUnit = pinyinUnitList.get(pinyinUnitIndex);
        //索引越界
        if (baseUnitIndex >= pinyinUnit.getPinyinBaseUnitIndex().size()) {
            return false;
        }

        PinyinBaseUnit pinyinBaseUnit = pinyinUnit.getPinyinBaseUnitIndex().get(baseUnitIndex);
        // Pinyin unit (one character): it can match by initial letter, by the query being a prefix
        // of the reading, or by the reading being a prefix of the query.
        if (pinyinUnit.isPinyin()) {//是拼音时的匹配操作
            // Example: reading "zhang" and query "zs" consume 'z', add the character at the unit's
            // start, and then try "s" on the next unit.
            if (keyword.startsWith(String.valueOf(pinyinBaseUnit.getPinyin().charAt(0)))) {//首字母匹配
                criteria.delete(0, 1);
                matchKeyword.append(baseData.charAt(pinyinUnit.getStartPosition()));
                if (true == findPinyinUnits(pinyinUnitList, pinyinUnitIndex + 1, 0, baseData, criteria, matchKeyword)) {
                    return true;
                }
                // Undo the initial-letter attempt before trying the full reading.
                criteria.insert(0, pinyinBaseUnit.getPinyin().charAt(0));
                matchKeyword.deleteCharAt(matchKeyword.length() - 1);
            }
            // Example: query "zha" against "zhang" ends the match here, since the rest of the
            // query fits inside this reading.
            if (pinyinBaseUnit.getPinyin().startsWith(keyword)) {//keyword短的情况直接结束
                matchKeyword.append(baseData.charAt(pinyinUnit.getStartPosition()));
                criteria.delete(0, criteria.length());
                return true;
            } else if (keyword.startsWith(pinyinBaseUnit.getPinyin())) {//keyword长的情况需要尝试
                criteria.delete(0, pinyinBaseUnit.getPinyin().length());
                matchKeyword.append(baseData.charAt(pinyinUnit.getStartPosition()));
                if (true == findPinyinUnits(pinyinUnitList, pinyinUnitIndex + 1, 0, baseData, criteria, matchKeyword)) {
                    return true;
                }
                criteria.insert(0, pinyinBaseUnit.getPinyin());
                matchKeyword.deleteCharAt(matchKeyword.length() - 1);
                if (true == findPinyinUnits(pinyinUnitList, pinyinUnitIndex, baseUnitIndex + 1, baseData, criteria, matchKeyword)) {
                    return true;
                }
            } else {
                //当前拼音不匹配，尝试该单位的下一个拼音
                if (true == findPinyinUnits(pinyinUnitList, pinyinUnitIndex, baseUnitIndex + 1, baseData, criteria, matchKeyword)) {
                    // Other readings of the unit are tried when no prefix test led to a match.
                    return true;
                }
            }
        } else {//不是拼音的情况，首先要把整个单位块完全匹配才可以继续匹配
            // Non-pinyin unit: matched characters are copied from baseData at the same offsets as
            // in the pinyin text, so both are taken to have the same length.
            if (pinyinBaseUnit.getPinyin().startsWith(keyword)) {//keyword包括于当前单位中
                matchKeyword.append(baseData.substring(
                        pinyinUnit.getStartPosition(), pinyinUnit.getStartPosition() + keyword.length()));
                criteria.delete(0, criteria.length());
                return true;
            } else if (keyword.startsWith(pinyinBaseUnit.getPinyin())) {
                criteria.delete(0, pinyinBaseUnit.getPinyin().length());
                matchKeyword.append(baseData.substring(
                        pinyinUnit.getStartPosition(), pinyinUnit.getStartPosition() + pinyinBaseUnit.getPinyin().length()));
                if (true == findPinyinUnits(pinyinUnitList, pinyinUnitIndex + 1, 0, baseData, criteria, matchKeyword)) {
                    return true;
                }
                criteria.insert(0, pinyinBaseUnit.getPinyin());
                // Removes exactly the characters appended above.
                matchKeyword.delete(matchKeyword.length() - pinyinBaseUnit.getPinyin().length(), matchKeyword.length());
            } else {//部分匹配
                // A match may start inside this unit only when nothing has been matched yet, that
                // is, when this is the first unit of the attempt.
                if (matchKeyword.length() <= 0) {
                    if (pinyinBaseUnit.getPinyin().contains(keyword)) {//有可能就包含在当前单位里面
                        // Example: unit text "abc123" and query "c12" give offset 2, so baseData
                        // from start+2 to start+5 is taken.
                        int offset = pinyinBaseUnit.getPinyin().indexOf(keyword);
                        matchKeyword.append(baseData.substring(
                                offset + pinyinUnit.getStartPosition(),
                                pinyinUnit.getStartPosition() + offset + keyword.length()));
                        criteria.delete(0, criteria.length());
                        return true;
                    }
                    int i;
                    final int pinyinLength = pinyinBaseUnit.getPinyin().length();
                    // Tries each suffix of the unit as the start of the query; for example, with
                    // "abc" and query "bcx", i=1 consumes "bc" and passes "x" on.
                    for (i = 0; i < pinyinLength; ++i) {
                        String pinyin = pinyinBaseUnit.getPinyin().substring(i);
                        if (keyword.startsWith(pinyin)) {
                            criteria.delete(0, pinyin.length());
                            matchKeyword.append(baseData.substring(
                                    i + pinyinUnit.getStartPosition(),
                                    pinyinUnit.getStartPosition() + i + pinyin.length()));
                            if (true == findPinyinUnits(pinyinUnitList, pinyinUnitIndex + 1, 0, baseData, criteria, matchKeyword)) {
                                return true;
                            }
                            criteria.insert(0, pinyinBaseUnit.getPinyin().substring(i));
                            matchKeyword.delete(matchKeyword.length() - pinyin.length(), matchKeyword.length());
                        }
                    }
                    // No suffix led to a full match, so the next reading of this unit is tried.
                    if (true == findPinyinUnits(pinyinUnitList, pinyinUnitIndex, baseUnitIndex + 1, baseData, criteria, matchKeyword)) {
                        return true;
                    }
                } else {
                    // Once earlier units have matched, a non-pinyin unit must match from its
                    // start, so only its other readings remain.
                    if (true == findPinyinUnits(pinyinUnitList, pinyinUnitIndex, baseUnitIndex + 1, baseData, criteria, matchKeyword)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
