/*
 * Each test builds its own converter, writes a value with convertToDatabaseValue, reads it back
 * with convertToEntityProperty and compares the result with the input. No state is shared between
 * tests, so they may run in any order.
 */
package com.alveren.service.message.cmimlib.orm.objectBox.convert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alveren.service.message.core.model.ChatUserType;
import com.alveren.service.message.core.model.EmotionGroupConfig;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * The store keeps a session's @-list, its kind and the emoji groups as column values through these
 * converters; what goes in must come back the way the session and the emoji panel read it.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionColumnConvertersTest {

    // Store column converters
    @Test
    public void atListKeepsOrderAndAnEmptyListIsStoredAsNoValue() {
        // The ids are deliberately unsorted (12, 5, 40), and LinkedList equality compares element
        // by element. An equal list after the round trip therefore shows the order was kept, not
        // re-sorted.
        ChatAtListConverter converter = new ChatAtListConverter();
        LinkedList<Long> atList = new LinkedList<>(Arrays.asList(12L, 5L, 40L));

        assertEquals(atList, converter.convertToEntityProperty(converter.convertToDatabaseValue(atList)));

        // Empty and null are handled asymmetrically. An empty list is written as null, but reading
        // null gives an empty list rather than null, so readers need no null check.
        assertNull(converter.convertToDatabaseValue(new LinkedList<Long>()));
        assertTrue(converter.convertToEntityProperty(null).isEmpty());
    }

    // Store column converters
    @Test
    public void sessionKindMapsByCodeAndAnUnknownCodeReadsAsNone() {
        ChatUserTypeConverter converter = new ChatUserTypeConverter();

        // These lines pin the stored codes: 1 for TOGROUP and 3 for TOSERVICEACCOUNT. A code with
        // no kind, 99 here, reads as null rather than throwing, and a null kind is written as
        // null.
        assertEquals(Integer.valueOf(1), converter.convertToDatabaseValue(ChatUserType.TOGROUP));
        assertEquals(ChatUserType.TOSERVICEACCOUNT, converter.convertToEntityProperty(3));
        assertNull(converter.convertToEntityProperty(99));
        assertNull(converter.convertToDatabaseValue(null));
    }

    // The emoji groups column
    @Test
    public void emojiGroupsFromTheServerSurviveTheColumn() {
        // The reply is parsed with Gson just as a server answer would be, so the converter gets
        // the body list in its real shape. The names hold a non-ASCII character and angle
        // brackets, and one URL has a query with an ampersand, so any escaping the column form
        // applies must be undone on read.
        String reply = "{\"code\":\"0\",\"message\":\"ok\",\"body\":[{\"emojiList\":["
                + "{\"name\":\"笑\",\"url\":\"https://cdn.example/e/1.png\"},"
                + "{\"name\":\"<ok>\",\"url\":\"https://cdn.example/e/2.png?a=1&b=2\"}]}]}";
        EmotionGroupConfig config = new Gson().fromJson(reply, EmotionGroupConfig.class);
        EmotionGroupBeanConverter converter = new EmotionGroupBeanConverter();

        List<EmotionGroupConfig.EmotionGroupBean> groups =
                converter.convertToEntityProperty(converter.convertToDatabaseValue(config.getBody()));

        // Only the first group is read because the reply holds exactly one.
        List<EmotionGroupConfig.EmotionGroupBean.EmojiListBean> emojis = groups.get(0).getEmojiList();
        assertEquals(2, emojis.size());
        assertEquals("笑", emojis.get(0).getName());
        assertEquals("<ok>", emojis.get(1).getName());
        assertEquals("https://cdn.example/e/2.png?a=1&b=2", emojis.get(1).getUrl());
        assertTrue(converter.convertToEntityProperty(null).isEmpty());
    }
}
