/*
 * Callbacks reporting missing or disabled NFC and card connection state.
 */
package com.zensavo.nfc_core

interface CardReaderHandler {
    fun onNfcNotExit()

    fun onNfcNotEnable()

    fun onCardConnected(isConnected:Boolean)
}
