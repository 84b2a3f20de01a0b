package com.veldelia.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alveren.module.message.model.SearchUnit;
import com.fenlelia.androidcommonutils.HanziToPinyin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Contact search matches names by pinyin, initials and mixed text. */
@RunWith(RobolectricTestRunner.class)
public class QwertyUtilTest {

    @Test
    public void searchUnitMatchesByPinyin() {
        SearchUnit<String> unit = new SearchUnit<>("张三丰", "R&D", "u1");
        assertTrue(unit.match("zsf"));
        assertEquals("张三丰", unit.toString().replaceAll(".*mMatchKeyword='([^']*)'.*", "$1"));
        assertTrue(new SearchUnit<>("张三丰", "", "u1").match("zhangsanf"));
        assertTrue(new SearchUnit<>("张三丰", "", "u1").match("sanfeng"));
        assertFalse(new SearchUnit<>("张三丰", "", "u1").match("zx"));
        // A character with two readings matches by either one.
        assertTrue(new SearchUnit<>("曾明", "", "u2").match("zengm"));
        assertTrue(new SearchUnit<>("曾明", "", "u2").match("cengm"));
        // Latin text around the characters is matched as it stands.
        assertTrue(new SearchUnit<>("Leo王", "", "u3").match("leow"));
    }

    @Test
    public void aLaterReadingIsTriedWhenAnEarlierOneLeadsNowhere() {
        // 大 reads da or dai; "daifu" fits only the second.
        assertTrue(new SearchUnit<>("大夫", "", "u4").match("daifu"));
    }

    @Test
    public void groupMembersMatchByFullPinyinOrInitials() {
        SearchUnit<String> group = new SearchUnit<>("项目组", Arrays.asList("李四", "王五"), "g1");
        assertEquals("李四", group.matchMembers("lisi"));
        assertEquals("王五", group.matchMembers("ww"));
        assertEquals('L', HanziToPinyin.getFirstChar("李四"));
        assertEquals('#', HanziToPinyin.getFirstChar("1号"));
    }
}
