/*
 * Opens the my-company page without reading the request and returns the success message, whatever
 * the navigation outcome.
 */
package com.alveren.module.message.jsapi.jump;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.module.message.R;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.google.gson.JsonObject;

/***
 * 到我的企业页面
 */
class JumpMyCompany implements JumpStrategy {


    @Override
    public String jump(JsonObject object) {


        ARouter.getInstance()
                .build("/app/MyCompanyActivity")
                .navigation();
        return ApplicationUtils.getResources().getString(R.string.jump_success);
    }
}
