/*
 * Opens the scanner by routing to EmptyActivity with module WZScanner, native_handle true and an
 * empty option, then returns the success message; the request JSON is ignored.
 */
package com.alveren.module.message.jsapi.jump;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.module.message.R;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.google.gson.JsonObject;

/**
 * 打开扫一扫页
 */
class JumpCocoScanner implements JumpStrategy {
    @Override
    public String jump(JsonObject object) {

        ARouter.getInstance().build("/app/EmptyActivity")
                .withString("module", "WZScanner")
                .withBoolean("native_handle",true)
                .withString("option", "")
                .navigation();

        return ApplicationUtils.getResources().getString(R.string.jump_success);
    }
}
