/*
 * Splits a search unit's text, in text order, into PinyinUnit entries, using pinyin4j for each
 * character's readings. A character with readings becomes its own unit with one base unit per
 * distinct reading. Consecutive characters without readings are gathered into one run unit,
 * flushed whenever a character with readings arrives and once more at the end. Each unit records
 * its start index in the text so a match can be mapped back to it.
 */
package com.veldelia.util;

import com.veldelia.model.PinyinBaseUnit;
import com.veldelia.model.PinyinSearchUnit;
import com.veldelia.model.PinyinUnit;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

/**
 * 把搜索单位的原文拆成拼音单位，供QwertyUtil匹配
 */
public class PinyinUtil {

    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        // Lower case and no tone marks, with v standing for ü, so readings compare directly with
        // letters typed on a keyboard.
        FORMAT.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    /**
     * Each Chinese character becomes a pinyin unit with one base unit per distinct reading (lower
     * case, no tone); each run of other characters becomes one unit whose "pinyin" is the run in
     * lower case. Units parsed before are replaced.
     */
    public static void parse(PinyinSearchUnit pinyinSearchUnit) {
        if (null == pinyinSearchUnit) {
            return;
        }
        // Cleared before the empty check, so an empty or null text leaves no units behind instead
        // of the ones from the previous parse.
        pinyinSearchUnit.getPinyinUnits().clear();
        String baseData = pinyinSearchUnit.getBaseData();
        if (CommonUtil.isEmpty(baseData)) {
            return;
        }
        StringBuilder run = new StringBuilder();
        int runStart = 0;
        for (int i = 0; i < baseData.length(); i++) {
            char c = baseData.charAt(i);
            String[] readings = readings(c);
            if (readings == null) {
                if (run.length() == 0) {
                    // runStart only moves when a new run opens, so it keeps the index of the run's
                    // first character; for "ab中" the run "ab" starts at 0 and 中 becomes a unit at
                    // 2.
                    runStart = i;
                }
                run.append(c);
                continue;
            }
            // The pending run is flushed before the character's own unit so the units stay in text
            // order.
            addRun(pinyinSearchUnit, run, runStart);
            PinyinUnit unit = new PinyinUnit(true, i);
            for (String reading : readings) {
                unit.getPinyinBaseUnitIndex().add(new PinyinBaseUnit(String.valueOf(c), reading));
            }
            pinyinSearchUnit.getPinyinUnits().add(unit);
        }
        // Flushes a run that reaches the end of the text.
        addRun(pinyinSearchUnit, run, runStart);
    }

    private static void addRun(PinyinSearchUnit pinyinSearchUnit, StringBuilder run, int runStart) {
        if (run.length() == 0) {
            return;
        }
        PinyinUnit unit = new PinyinUnit(false, runStart);
        unit.getPinyinBaseUnitIndex().add(new PinyinBaseUnit(run.toString(), run.toString().toLowerCase(Locale.ROOT)));
        pinyinSearchUnit.getPinyinUnits().add(unit);
        // Emptied so the next run starts fresh; the caller resets runStart on that run's first
        // character.
        run.setLength(0);
    }

    private static String[] readings(char c) {
        String[] all;
        try {
            all = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            // A format error is treated like having no reading, so the character joins a run.
            return null;
        }
        if (all == null || all.length == 0) {
            return null;
        }
        // With tones removed, readings that differed only by tone become equal; the LinkedHashSet
        // drops the repeats and keeps first-seen order.
        Set<String> distinct = new LinkedHashSet<>(Arrays.asList(all));
        return distinct.toArray(new String[0]);
    }
}
