/*
 * Reports card connection results with a possibly null reader manager, or an error code and
 * message.
 */
package com.zensavo.nfc_core

interface CardOperatorListener {
    fun onCardConnected(isConnected: Boolean, nfcCardReaderManager: NfcCardReaderManager?)
    fun onException(code: Int, message: String?)
}
