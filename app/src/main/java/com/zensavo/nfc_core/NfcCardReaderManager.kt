package com.zensavo.nfc_core

import android.app.Activity

/**
 * 读卡管理：随 Activity 生命周期开关读卡器，把NFC状态与读卡结果转给 CardOperatorListener
 */
class NfcCardReaderManager private constructor(builder: Builder) : CardReaderHandler {
    private val mCardReader: CardReader = CardReaderFactory.productCardReader(builder.mActivity)
    private var mCardOperatorListener: CardOperatorListener? = null

    init {
        mCardReader.enableSound = builder.mEnableSound
        mCardReader.cardReaderHandler = this
    }

    fun setOnCardOperatorListener(listener: CardOperatorListener?) {
        mCardOperatorListener = listener
    }

    /**
     * Reader mode may only run while the activity is resumed, so start and stop change nothing.
     */
    fun onStart() {
        Logger.get().println(TAG, "onStart")
    }

    fun onResume() {
        mCardReader.enableCardReader()
    }

    fun onPause() {
        mCardReader.disableCardReader()
    }

    fun onStop() {
        Logger.get().println(TAG, "onStop")
    }

    fun onDestroy() {
        mCardReader.disableCardReader()
        mCardOperatorListener = null
    }

    override fun onNfcNotExit() {
        onException(ExceptionConstant.NFC_NOT_EXIT)
    }

    override fun onNfcNotEnable() {
        onException(ExceptionConstant.NFC_NOT_ENABLE)
    }

    override fun onCardConnected(isConnected: Boolean) {
        mCardOperatorListener?.onCardConnected(isConnected, this)
    }

    private fun onException(code: Int) {
        Logger.get().println(TAG, "exception $code")
        mCardOperatorListener?.onException(code, ExceptionConstant.mNFCException[code])
    }

    class Builder(internal val mActivity: Activity) {
        internal var mEnableSound = true

        /**
         * 读卡时是否发出系统提示音，默认发出
         */
        fun enableSound(enable: Boolean = true): Builder {
            mEnableSound = enable
            return this
        }

        fun build(): NfcCardReaderManager = NfcCardReaderManager(this)
    }

    companion object {
        private const val TAG = "NfcCardReaderManager"
    }
}
