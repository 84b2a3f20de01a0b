package com.zensavo.nfc_core

/**
 * Log output set by the user through Logger.setUserPrinter.
 */
interface Printer {
    fun println(tag: String, message: String)

    fun println(tag: String, message: String, exception: Exception)
}
