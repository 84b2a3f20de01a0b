/*
 * Fetches sailor contact details and uploads a new icon through a lazily created Retrofit API.
 * getDetails checks SailorContactCache first and calls the network only on a miss, caching
 * successful data before reporting it; modifyIcon sends a multipart form and returns a NetResult.
 */
package com.alveren.sailor_contact

import com.alveren.net.NetResult
import com.alveren.net.executeReqWithFlow
import com.alveren.net.net
import com.alveren.net.retrofit
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class SailorContactRepository {
    /**
     * Created on first use, so sailorContactUrl is read then.
     */
    private val api: SailorApi by lazy { retrofit(SailorContact.sailorContactUrl).create(SailorApi::class.java) }


    suspend fun getDetails(
        psId: String = "", uid: String = "", workId: String = "",
        success: (SailorDetail1) -> Unit,
        failed: (Int, String) -> Unit = { _, _ -> })
    {
        // 有缓存显示缓存,没有缓存访问网络
        SailorContactCache.getDetails(psId, uid, workId)?.let {
            // A cache hit returns here without any network request; this call never refreshes
            // cached details.
            success.invoke(it)
            return
        }
        // On a cache miss, a failed response or one with null data reports code 999 with the
        // server message; caching successful data before calling success means later calls with
        // the same ids are served from the cache.
        executeReqWithFlow(
            { api.getContactDetails(psId = psId, uid = uid, workId = workId) },
            success = { if (it.success()) it.data?.let { data ->
                saveUserDetails(data)
                success.invoke(data) }
                ?: failed.invoke(999, it.message) else failed.invoke(999, it.message)
            },
            failed
        )
    }

    private fun saveUserDetails(data: SailorDetail1) {
        SailorContactCache.saveDetails(data)
    }


    // 修改头像
    suspend fun modifyIcon(uid: String, file: File): NetResult<SailorBaseRes<Any>> {
        return net {
            val requestBody = RequestBody.create(MediaType.parse("image/*"), file)
            val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("iconFile", file.name, requestBody)
                .addFormDataPart("uid", uid).build()
            api.modifyIcon(body)
        }
    }


}
