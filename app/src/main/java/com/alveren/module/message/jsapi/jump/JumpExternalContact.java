/*
 * Tracks a statistics event and opens the contact second-level page with ContactSecondKey 0 and a
 * slide transition, returning the success message.
 */
package com.alveren.module.message.jsapi.jump;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.modimbase.InfoManager;
import com.alveren.module.message.R;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.google.gson.JsonObject;

/***
 * 到外部联系人页
 */
class JumpExternalContact implements JumpStrategy {
    @Override
    public String jump(JsonObject object) {

        //添加统计
        InfoManager.getInstance().track("C_ExternalContact", "C_外部联系人");
        ARouter.getInstance()
                .build("/app/ContactSecondActivity")
                .withInt("ContactSecondKey", 0)
                .withTransition(R.anim.slide_right_in, R.anim.slide_left_out)
                .navigation();
        return ApplicationUtils.getResources().getString(R.string.jump_success);
    }
}
