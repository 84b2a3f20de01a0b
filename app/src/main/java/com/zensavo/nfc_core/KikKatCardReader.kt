package com.zensavo.nfc_core

import android.app.Activity
import android.nfc.NfcAdapter
import android.nfc.Tag

/**
 * Android 4.4 及以上：reader mode，卡片通过 ReaderCallback 送达
 */
class KikKatCardReader(activity: Activity) : CardReader(activity), NfcAdapter.ReaderCallback {

    override fun enable(adapter: NfcAdapter) {
        var flags = NfcAdapter.FLAG_READER_NFC_A or NfcAdapter.FLAG_READER_NFC_B or
                NfcAdapter.FLAG_READER_NFC_F or NfcAdapter.FLAG_READER_NFC_V
        if (!enableSound) {
            flags = flags or NfcAdapter.FLAG_READER_NO_PLATFORM_SOUNDS
        }
        adapter.enableReaderMode(mActivity, this, flags, null)
    }

    override fun disable(adapter: NfcAdapter) {
        adapter.disableReaderMode(mActivity)
    }

    override fun onTagDiscovered(tag: Tag?) {
        onCardRead(tag)
    }
}
