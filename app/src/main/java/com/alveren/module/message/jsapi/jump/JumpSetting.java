/*
 * Opens the launcher's MainActivity with openDrawerToSetting set, logs the request but otherwise
 * ignores it, and returns the success message.
 */
package com.alveren.module.message.jsapi.jump;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.module.message.R;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.google.gson.JsonObject;

/**
 * 到设置页面
 */
class JumpSetting  implements JumpStrategy {

    private static final String TAG = "JumpSetting";


    /***
     * 跳转到首页并打开侧边栏的设置页
     */
    @Override
    public String jump(JsonObject param) {
        // String concatenation prints null for a missing parameter, so this log line cannot throw.
        LogUtil.d(TAG,"jump() param="+param);
        jumpMainActivityForSettingActivity();
        return ApplicationUtils.getResources().getString(R.string.jump_success);
    }

    private void jumpMainActivityForSettingActivity(){
        ARouter.getInstance()
                .build("/launcher/MainActivity")
                .withBoolean("openDrawerToSetting", true)
                .navigation();


    }
}
