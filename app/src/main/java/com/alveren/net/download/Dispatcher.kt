/*
 * Picks the Downloader that will handle a server response.
 */
package com.alveren.net.download

import okhttp3.ResponseBody
import retrofit2.Response

/**
 * 下载策略
 */
interface Dispatcher {
    fun dispatch(response: Response<ResponseBody>): Downloader
}
