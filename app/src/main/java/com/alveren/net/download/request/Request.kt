package com.alveren.net.download.request

import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Fetches the file at url with the given headers; the body is read as it streams in.
 */
interface Request {
    suspend fun get(url: String, header: Map<String, String>): Response<ResponseBody>
}
