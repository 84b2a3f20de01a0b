@file:JvmName("AreaApiKt")

package com.alveren.module.login.areacode

import com.alveren.net.NetResult
import com.alveren.net.net
import com.alveren.net.retrofit

/**
 * The area-code API's host (with a trailing slash); the Application's server setting replaces it.
 */
var AREA_BASE_URL = "https://api.service.example/"

suspend fun getAreaCode(language: String): AreaRes {
  val baseUrl = AREA_BASE_URL

  // A Failure becomes an unsuccessful AreaRes with an empty list, so callers always get a result.
  return when(val res =  net {
    retrofit(baseUrl).create(AreaApi::class.java).getAreaCode(language)
  }) {
    is NetResult.Success -> res.data
    is NetResult.Failure -> AreaRes(res.code, listOf(), res.message ?: "请求失败", false)
  }
}
