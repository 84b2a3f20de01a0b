/*
 * Looks up sailor contact records from a remote service and reports each outcome through success
 * and failed callbacks, or returns it directly. init chooses the base address, and a SailorApi
 * instance is built lazily from that address. getWorkId and crewInfo call the api themselves.
 * getDetails and modifyIcon hand the work to a shared SailorContactRepository. init has to run
 * before the first api request for the chosen address to take effect.
 */
package com.alveren.sailor_contact

import com.alveren.net.NetResult
import com.alveren.net.executeReqWithFlow
import com.alveren.net.net
import com.alveren.net.retrofit
import java.io.File

object SailorContact {

    var SIT_SAILOR_CONTACT_URL = "https://contact-sit.example" //测试地址
    var PROD_SAILOR_CONTACT_URL = "https://contact-prod.example" //生产地址
    /**
     * Starts as the production address, so a request made without a prior init goes to production.
     */
    var sailorContactUrl = "https://contact-prod.example"

    fun init(serverType: String) {

        // Any value other than "prod", including unrecognised ones, selects the test address.
        sailorContactUrl = when (serverType) {
            "prod" -> {
                PROD_SAILOR_CONTACT_URL
            }

            "sit" -> {
                SIT_SAILOR_CONTACT_URL
            }

            else -> {
                SIT_SAILOR_CONTACT_URL
            }
        }
    }

    /**
     * Built from sailorContactUrl the first time it is read and kept afterwards, so an init call
     * after the first request does not change the address used.
     */
    private val api by lazy { retrofit(sailorContactUrl).create(SailorApi::class.java) }

    private val sailorRepository by lazy { SailorContactRepository() }

    /**
     * psId、uid、workId 任选其一或全部都传
     */
    suspend fun getWorkId(
        psId: String = "",
        uid: String = "",
        workId: String = "",
        success: (workId: String) -> Unit,
        failed: (code: Int, msg: String) -> Unit = { _, _ -> }
    ) {
        when (val result = net {
            api.getContacts(
                psId = psId,
                uid = uid,
                workId = workId
            )
        }) {
            is NetResult.Success -> {
                // A response whose inner data is null counts as a failure with code 999 and the
                // response message, so success only receives a crewWorkId from a present record.
                val data = result.data.data
                if (data == null) {
                    failed(999, result.data.message)
                } else {
                    success(data.crewWorkId)
                }
            }

            is NetResult.Failure -> {
                // A missing failure message is passed on as an empty string, so failed always gets
                // non-null text.
                failed(result.code, result.message ?: "")
            }
        }

    }

    /**
     * psId、uid、workId 任选其一或全部都传
     */
    suspend fun crewInfo(
        psId: String = "",
        uid: String = "",
        workId: String = "",
        success: (crewInfo: SailorDetail) -> Unit,
        failed: (code: Int, msg: String) -> Unit = { _, _ -> }
    ) {

        // Sends the same getContacts request as getWorkId, but passes the whole record to success
        // instead of only its work id.
        executeReqWithFlow({
            api.getContacts(
                psId = psId,
                uid = uid,
                workId = workId
            )
        },
            success = {
                val data = it.data
                if (data == null) {
                    failed(999, it.message)
                } else {
                    success(data)
                }
            },
            failed = { code, msg ->
                failed(code, msg)
            })

    }

    /**
     * psId、uid、workId 任选其一或全部都传
     */
    suspend fun getDetails(
        psId: String = "",
        uid: String = "",
        workId: String = "",
        success: (crewInfo: SailorDetail1) -> Unit,
        failed: (code: Int, msg: String) -> Unit = { _, _ -> }
    ) {
        // Results arrive as SailorDetail1, a different type from the SailorDetail that crewInfo
        // returns.
        sailorRepository.getDetails(psId, uid, workId, success, failed)
    }

    /**
     * 更新用户头像
     */
    suspend fun modifyIcon(
        uid: String, file: File
    ): NetResult<SailorBaseRes<Any>> {
        // Returns the NetResult to the caller instead of using callbacks.
        return sailorRepository.modifyIcon(uid, file)
    }
}
