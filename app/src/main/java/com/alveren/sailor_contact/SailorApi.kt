/*
 * Declares Retrofit suspend endpoints that read crew contact info and details and post icon
 * changes, each reply wrapped in SailorBaseRes.
 */
package com.alveren.sailor_contact

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SailorApi {
    /**
     * Each query key defaults to an empty string, so callers pass only the identifiers they have.
     */
    @GET("/crew-uc/contact/crewInfo")
    suspend fun getContacts(@Query("psId") psId: String = "",
                            @Query("uid") uid: String = "",
                            @Query("workId") workId: String = "",
    ): SailorBaseRes<SailorDetail>

    @GET("/crew-uc/contact/detail")
    suspend fun getContactDetails(@Query("psId") psId: String = "",
                            @Query("uid") uid: String = "",
                            @Query("workId") workId: String = "",
    ): SailorBaseRes<SailorDetail1>

    /**
     * Takes a prebuilt RequestBody, so the caller sets its content type; reply data is untyped.
     */
    @POST("/crew-uc/contact/modifyIcon")
    suspend fun modifyIcon(@Body body: RequestBody): SailorBaseRes<Any>
}
