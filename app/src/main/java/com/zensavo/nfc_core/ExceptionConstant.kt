/*
 * Maps NFC error codes to English messages that mNFCException looks up by code.
 */
package com.zensavo.nfc_core

import android.util.SparseArray

object ExceptionConstant {
    const val NFC_NOT_EXIT = 0
    const val NFC_NOT_ENABLE = 1

    internal val mNFCException = SparseArray<String>().apply {
        put(NFC_NOT_EXIT, "do not support nfc")
        put(NFC_NOT_ENABLE, "do not open nfc")
    }
}
