/*
 * Returns empty for 86, +86 or 0086; other codes pass unchanged.
 */
@file:JvmName("AreaCodeUtilsKt")

package com.alveren.module.login.areacode

internal fun handleAreaCode(areaCode: String): String {
  return if (areaCode == "86" || areaCode == "+86" || areaCode == "0086") "" else areaCode
}
