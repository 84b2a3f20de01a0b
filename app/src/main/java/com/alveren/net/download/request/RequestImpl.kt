/*
 * Implements the download request with a Retrofit service that create builds on first use.
 * @Streaming lets the caller read the body as it arrives instead of having it loaded into memory
 * first.
 */
package com.alveren.net.download.request

import com.alveren.net.create
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Downloads through the NetModule client, so the gateway cookies and redirects apply.
 */
object RequestImpl : Request {

    private val api by lazy { create<DownloadApi>() }

    override suspend fun get(url: String, header: Map<String, String>): Response<ResponseBody> =
        api.get(url, header)

    interface DownloadApi {
        @Streaming
        @GET
        suspend fun get(@Url url: String, @HeaderMap header: Map<String, String>): Response<ResponseBody>
    }
}
