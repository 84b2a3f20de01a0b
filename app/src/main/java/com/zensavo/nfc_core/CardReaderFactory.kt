/*
 * Builds a CardReader for an activity, choosing the implementation by the running device's SDK
 * level.
 */
package com.zensavo.nfc_core

import android.app.Activity
import android.os.Build

object CardReaderFactory {

    /**
     * 根据不同的Android版本生成不同的实现读卡方式
     */
    fun productCardReader(activity: Activity):CardReader =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Taken on API 19 and above.
            KikKatCardReader(activity);
        } else {
            JellyBeanCardReader(activity);
        }
}
