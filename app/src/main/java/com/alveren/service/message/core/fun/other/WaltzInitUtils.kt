package com.alveren.service.message.core.`fun`.other

import android.app.Application
import com.alveren.service.message.cmimlib.Constant
import com.alveren.service.message.cmimlib.DebugMgr
import com.alveren.service.message.core.`fun`.config.ConfigMgr
import com.alveren.waltz.core.Waltz
import com.alveren.waltz.core.WaltzConfig

/**
 * Starts the light-app runtime for this host: its server is the IM host (the /lappst paths live
 * there), the NUC service signs light apps in, and companyCode is the host's company. The host's key on the
 * host platform (its config, logs and feedback name it) is the app's, "coco".
 */
fun init(application: Application, companyCode: String?) {
    val config = WaltzConfig()
        .setCompanyCode(companyCode)
        .setHostPlatformKey("coco")
        .setWaltzBaseUrl(Constant.WEB_FILE)
        .setNucUrl(Constant.WEB_NUC)
        .setServerType(ConfigMgr.getInstance().curType.name)
        .setOpenLog(DebugMgr.isDebugMode())
    Waltz.getSingleton().init(application, config)
}
