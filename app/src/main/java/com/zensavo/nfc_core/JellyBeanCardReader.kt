package com.zensavo.nfc_core

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.nfc.NfcAdapter

/**
 * Android 4.4 以下：foreground dispatch，卡片以 Intent 回到 Activity 的 onNewIntent
 */
class JellyBeanCardReader(activity: Activity) : CardReader(activity) {

    override fun enable(adapter: NfcAdapter) {
        val intent = Intent(mActivity, mActivity.javaClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        val pendingIntent = PendingIntent.getActivity(mActivity, 0, intent, PendingIntent.FLAG_MUTABLE)
        adapter.enableForegroundDispatch(mActivity, pendingIntent, null, null)
    }

    override fun disable(adapter: NfcAdapter) {
        adapter.disableForegroundDispatch(mActivity)
    }
}
