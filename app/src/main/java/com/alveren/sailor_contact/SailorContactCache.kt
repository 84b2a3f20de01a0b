/*
 * Caches sailor details in an MMKV store. Each record's JSON is kept under its uid, and index
 * entries map its psId and workId to that uid.
 */
package com.alveren.sailor_contact

import com.alveren.contact.getGson
import com.alveren.contact.json
import com.tencent.mmkv.MMKV

object SailorContactCache {

    private val mmkv = MMKV.mmkvWithID("SailorContact")
    fun saveDetails(value: SailorDetail1) {
        mmkv?.putString(value.uid, value.json())
        mmkv?.putString(value.psId, value.uid)
        mmkv?.putString(value.workId, value.uid)
    }

    fun getUid(
        psId: String? = null,
        workId: String = ""
    ): String? {
        // A non-null psId is used as the key even when empty; workId is used only when psId is
        // null.
        return mmkv?.getString(psId ?: workId, "")
    }

    fun getDetails(
        psId: String = "",
        uid: String = "",
        workId: String = ""
    ): SailorDetail1? {
        return try {
            getGson().fromJson(
                when {
                    uid.isNotEmpty() -> mmkv?.getString(uid, "")
                    // After saving uid u1 with psId p1, getDetails(psId = "p1") reads key p1 to
                    // get u1, then reads u1 for the JSON.
                    psId.isNotEmpty() -> mmkv?.getString(getUid(psId, ""), "")
                    else -> mmkv?.getString(getUid(workId = workId), "")
                }, SailorDetail1::class.java
            )
        } catch (e: Exception) {
            // Any exception while reading or parsing the cached JSON returns null.
            null
        }
    }


}
