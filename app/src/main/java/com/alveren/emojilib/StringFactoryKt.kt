/*
 * Kotlin helpers that turn one or several code-point arrays into a String through StringFactory.
 */
package com.alveren.emojilib

internal fun String(codePoints: IntArray, offset: Int, length: Int): String = StringFactory.newStringFromCodePoints(codePoints, offset, length)


/**
 * Joins each array's string with no separator.
 */
fun List<IntArray>.encodeString() = joinToString(separator = "", transform = IntArray::encodeString)

fun IntArray.encodeString() = String(this, 0, size)
