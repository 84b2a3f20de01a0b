package com.alveren.module.login.areacode

import retrofit2.http.GET
import retrofit2.http.Path

interface AreaApi {
  /**
   * Relative to AREA_BASE_URL (AreaApiKt), which the app's server setting can point elsewhere.
   */
  @GET("crew-api/resumeDict/getPhoneArea/{cnOrEn}")
  suspend fun getAreaCode(@Path("cnOrEn") language: String): AreaRes
}
