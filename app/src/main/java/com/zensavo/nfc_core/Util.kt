package com.zensavo.nfc_core

import android.content.Context
import android.nfc.NfcAdapter

object Util {

    /**
     * 设备是否有NFC芯片
     */
    fun isNfcExits(context: Context): Boolean = NfcAdapter.getDefaultAdapter(context) != null

    /**
     * 设备有NFC芯片且系统NFC开关已打开
     */
    fun isNfcEnable(context: Context): Boolean = NfcAdapter.getDefaultAdapter(context)?.isEnabled == true
}
