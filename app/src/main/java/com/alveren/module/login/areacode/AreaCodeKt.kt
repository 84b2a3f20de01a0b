/*
 * Fetches area-code groups for a language and caches each successful result as JSON in an MMKV
 * store, keyed by language code. getAreaCodeFromLocal reads that cache back, and
 * filterDataWithKeyWord narrows the groups by keyword.
 */
@file:JvmName("AreaCodeKt")

package com.alveren.module.login.areacode

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

val areaMMkv: MMKV? by lazy { MMKV.mmkvWithID("areaCode") }

suspend fun getAreaCode(areaLanguage: AreaLanguage): List<Group> {
  val lanuage = areaLanguage.value
  val res = getAreaCode(lanuage)
  return if (res.success) {
    saveAreaCodeToLocal(lanuage, res.data)
    res.data
  } else {
    listOf()
  }
}

fun getAreaCodeFromLocal(language: String): List<Group> {
  val mmkv = areaMMkv
  // A missing key gives an empty string and a missing store gives null; Gson returns null for
  // both, so the method returns an empty list.
  val data = mmkv?.getString(language, "")
  val typeToken = object : TypeToken<List<Group>>() {}.type
  val list: List<Group>? = Gson().fromJson(data, typeToken)
  return list ?: listOf()
}

fun saveAreaCodeToLocal(language: String, data: List<Group>) {
  areaMMkv?.putString(language, Gson().toJson(data))
}

fun filterDataWithKeyWord(origin: List<Group>, keyword: String): List<Group> {
  if (keyword.isBlank()) return origin
  // Groups with no matching area are dropped, and kept groups hold only the matching areas,
  // compared case-insensitively on value or key.
  val list = origin.mapNotNull {
    val filteredListWithKeyWord = it.area.filter { area ->
      area.value.contains(keyword, ignoreCase = true) || area.key.contains(keyword, ignoreCase = true)
    }
    if (filteredListWithKeyWord.isEmpty()) {
      null
    } else {
      Group(filteredListWithKeyWord, it.group)
    }
  }
  return list
}
