/*
 * Chooses the Downloader for a response. Every call returns a new NormalDownloader, so its
 * per-download fields are never shared.
 */
package com.alveren.net.download

import com.alveren.net.download.utils.isSupportRange
import okhttp3.ResponseBody
import retrofit2.Response

object DefaultDispatcher : Dispatcher {
    override fun dispatch(response: Response<ResponseBody>): Downloader {
        return if (response.isSupportRange()){
            NormalDownloader()
        } else{
            NormalDownloader()
        }
    }

}
