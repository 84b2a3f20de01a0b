package com.alveren.module.login.areacode

import retrofit2.http.GET
import retrofit2.http.Path

interface AreaApi {
  /**
   * The full URL here takes precedence over the Retrofit base URL.
   */
  @GET("https://api.service.example/crew-api/resumeDict/getPhoneArea/{cnOrEn}")
  suspend fun getAreaCode(@Path("cnOrEn") language: String): AreaRes
}
