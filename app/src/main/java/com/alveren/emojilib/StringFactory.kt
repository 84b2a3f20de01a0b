/*
 * Builds a String from a slice of Unicode code points, expanding each one into its UTF-16 chars.
 */
package com.alveren.emojilib

import java.util.Objects

internal object StringFactory {
    fun newStringFromCodePoints(codePoints: IntArray, offset: Int, count: Int): String {
        Objects.requireNonNull(codePoints, "codePoints == null")
        // (offset or count) is negative when either value is negative, so one comparison rejects
        // both.
        if (offset or count < 0 || count > codePoints.size - offset) {
            throw IndexOutOfBoundsException()
        }
        val chars = CharArray(count * 2)
        var outIndex = 0
        var i = offset
        val end = offset + count
        while (i < end) {
            outIndex += Character.toChars(codePoints[i], chars, outIndex)
            i++
        }

        return String(chars, 0, outIndex)
    }
}
