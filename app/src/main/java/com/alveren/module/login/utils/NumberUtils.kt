@file:JvmName("NumberUtils")

package com.alveren.module.login.utils

private val NUMBER = Regex("\\d+")

/**
 * The first run of digits in str, e.g. "123456" for "验证码123456已发送"; null when it has none.
 */
fun getNumberFromString(str: String): String? = NUMBER.find(str)?.value
