package com.alveren.emojilib

/**
 * Reads text the way the eye sees it: one emoji made of several code points (surrogate pairs,
 * variation selectors, skin tones, ZWJ sequences, flags, keycaps, tags) counts as one character.
 */
object EmojiReader {

    /**
     * Number of characters as seen on screen.
     */
    fun getTextLength(text: CharSequence): Int = analyzeText(text).size

    /**
     * Whether the character at the visual index is an emoji; an index past the end is not.
     */
    fun isEmojiOfVisionIndex(text: CharSequence, index: Int): Boolean =
        analyzeText(text).getOrNull(index) ?: false

    /**
     * One entry a visual character: whether it is an emoji.
     */
    private fun analyzeText(text: CharSequence): List<Boolean> {
        val codePoints = text.codePoints().toArray()
        val nodes = ArrayList<Boolean>()
        var i = 0
        while (i < codePoints.size) {
            val first = codePoints[i++]
            var emoji = isEmojiBase(first)
            if (isRegionalIndicator(first) && i < codePoints.size && isRegionalIndicator(codePoints[i])) {
                // Two regional indicators make one flag.
                i++
            }
            while (i < codePoints.size) {
                val cp = codePoints[i]
                if (cp == 0xFE0F || cp == 0xFE0E || cp == 0x20E3 || isSkinTone(cp) || cp in 0xE0020..0xE007F) {
                    // Presentation selectors, keycap, skin tone and tag marks join the character
                    // before; the emoji selector or a keycap makes a plain symbol or digit an emoji.
                    if (cp == 0xFE0F || cp == 0x20E3) emoji = true
                    if (cp == 0xFE0E) emoji = false
                    i++
                } else if (cp == 0x200D && i + 1 < codePoints.size) {
                    // A zero width joiner glues the next code point into the same emoji.
                    i += 2
                    emoji = true
                } else {
                    break
                }
            }
            nodes.add(emoji)
        }
        return nodes
    }

    private fun isRegionalIndicator(cp: Int) = cp in 0x1F1E6..0x1F1FF

    private fun isSkinTone(cp: Int) = cp in 0x1F3FB..0x1F3FF

    private fun isEmojiBase(cp: Int) = cp in 0x1F000..0x1FAFF || cp in 0x2600..0x27BF ||
            cp in 0x2300..0x23FF || cp in 0x2B00..0x2BFF || cp in 0x2190..0x21FF ||
            cp == 0x00A9 || cp == 0x00AE || cp == 0x203C || cp == 0x2049 || cp == 0x2122 ||
            cp == 0x2139 || cp == 0x3030 || cp == 0x303D || cp == 0x3297 || cp == 0x3299
}
