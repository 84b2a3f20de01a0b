/*
 * Stores gateway tokens as strings in an MMKV instance with ID "net", keyed by the caller's key.
 */
package com.alveren.net

import android.text.TextUtils
import com.tencent.mmkv.MMKV

object NetTokenManager {

    private val mmkv = MMKV.mmkvWithID("net")

    fun getGatewayToken(key: String): String? {

        if (TextUtils.isEmpty(key)) {
            return ""
        }

        return mmkv?.getString(key, "")
    }

    fun setGatewayToken(key: String, value: String?) {
        // Empty values are ignored, so only clear() can remove a token.
        if (TextUtils.isEmpty(value) || TextUtils.isEmpty(key)) {
            return
        }
        mmkv?.putString(key, value)
    }

    fun clear() {
        mmkv?.clear()
    }
}
