package com.zensavo.nfc_core

import android.app.Activity
import android.nfc.NfcAdapter
import android.nfc.Tag

/**
 * 读卡方式的基类：开启前检查NFC是否存在、是否打开，结果与读到的卡交给 CardReaderHandler
 */
abstract class CardReader(protected val mActivity: Activity) {
    var cardReaderHandler: CardReaderHandler? = null

    /**
     * false 时读卡不发出系统提示音
     */
    var enableSound = true

    /**
     * The last card read, or null when none is connected.
     */
    var tag: Tag? = null
        protected set

    protected val mNfcAdapter: NfcAdapter? = NfcAdapter.getDefaultAdapter(mActivity)

    /**
     * Only called while the activity is resumed, as the NFC adapter requires.
     */
    fun enableCardReader() {
        val adapter = mNfcAdapter
        when {
            adapter == null -> cardReaderHandler?.onNfcNotExit()
            !adapter.isEnabled -> cardReaderHandler?.onNfcNotEnable()
            else -> enable(adapter)
        }
    }

    fun disableCardReader() {
        mNfcAdapter?.let { disable(it) }
        if (tag != null) {
            tag = null
            cardReaderHandler?.onCardConnected(false)
        }
    }

    protected fun onCardRead(tag: Tag?) {
        this.tag = tag
        Logger.get().println("CardReader", "card discovered: ${tag != null}")
        cardReaderHandler?.onCardConnected(tag != null)
    }

    protected abstract fun enable(adapter: NfcAdapter)

    protected abstract fun disable(adapter: NfcAdapter)
}
