/*
 * Copies a bundled PDF asset to a file, then starts an activity to show it using an intent built
 * from that file's path and the PDF MIME type.
 */
package com.alveren.module.login.ui

import android.content.res.AssetManager
import com.alveren.module.login.context
import com.alveren.module.login.utils.ShowPrivacyUtils
import com.fenlelia.androidcommonutils.LogUtil
import java.io.IOException

/**
 * 打开隐私pdf具柄
 */
object OpenPrivacyPdf:() -> Unit {
    override fun invoke() {
        // With no context this stays null, so the asset is never opened.
        val mAssetManager: AssetManager? =
            context?.getAssets()
        try {
            val file = ShowPrivacyUtils.inputStreamToFile(
                mAssetManager?.open("千帆随行隐私权政策.pdf"),
                "千帆随行隐私权政策.pdf"
            )
            // Launching is skipped when context is null; only IOException is caught below.
            context?.startActivity(
                ShowPrivacyUtils.getIntent(
                    file.absolutePath,
                    "application/pdf"
                )
            )
        } catch (e: IOException) {
            LogUtil.e("", e)
        }
    }

}
