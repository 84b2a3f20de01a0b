package com.alveren.emojilib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Text is counted as seen: an emoji of several code points is one character. */
@RunWith(RobolectricTestRunner.class)
public class EmojiReaderTest {

    @Test
    public void countsEmojiSequencesAsOneVisibleCharacter() {
        // a, thumbs up with skin tone, family (ZWJ sequence), flag, keycap 1, heart with emoji selector, b
        String text = "a\uD83D\uDC4D\uD83C\uDFFD\uD83D\uDC68\u200D\uD83D\uDC69\u200D\uD83D\uDC67"
                + "\uD83C\uDDE8\uD83C\uDDF3" + "1\uFE0F\u20E3" + "\u2764\uFE0F" + "b";
        assertEquals(7, EmojiReader.INSTANCE.getTextLength(text));
        boolean[] expected = {false, true, true, true, true, true, false};
        for (int i = 0; i < expected.length; i++) {
            assertEquals("index " + i, expected[i], EmojiReader.INSTANCE.isEmojiOfVisionIndex(text, i));
        }
        assertFalse(EmojiReader.INSTANCE.isEmojiOfVisionIndex(text, 7));
    }

    @Test
    public void plainDigitsAndTextSelectorAreNotEmoji() {
        assertEquals(3, EmojiReader.INSTANCE.getTextLength("12\u2764\uFE0E"));
        assertFalse(EmojiReader.INSTANCE.isEmojiOfVisionIndex("12\u2764\uFE0E", 2));
        assertTrue(EmojiReader.INSTANCE.isEmojiOfVisionIndex("\u2764", 0));
        assertEquals(0, EmojiReader.INSTANCE.getTextLength(""));
    }

    // Code points become UTF-16 text (supplementary ones as surrogate pairs), arrays joined in order;
    // a range outside the array is refused.
    @Test
    public void codePointArraysEncodeToText() {
        assertEquals("a\uD83D\uDC4D\uD83C\uDFFD", StringFactoryKtKt.encodeString(new int[]{'a', 0x1F44D, 0x1F3FD}));
        assertEquals("\u2764\uFE0F\uD83C\uDDE8\uD83C\uDDF3",
                StringFactoryKtKt.encodeString(Arrays.asList(new int[]{0x2764, 0xFE0F}, new int[]{0x1F1E8, 0x1F1F3})));
        assertEquals("", StringFactoryKtKt.encodeString(Collections.<int[]>emptyList()));
        try {
            StringFactory.INSTANCE.newStringFromCodePoints(new int[]{'a', 'b'}, 1, 2);
            throw new AssertionError("a range past the end was accepted");
        } catch (IndexOutOfBoundsException expected) {
        }
    }
}
