/*
 * Records a statistics event, then opens the new-friend page and returns the success message; the
 * request JSON is not read.
 */
package com.alveren.module.message.jsapi.jump;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.modimbase.InfoManager;
import com.alveren.module.message.R;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.google.gson.JsonObject;

/**
 * 到IM新的好友页面
 */
class JumpNewFriend implements JumpStrategy {
    @Override
    public String jump(JsonObject object) {

        //添加统计
        InfoManager.getInstance().track("C_NewFriend", "C_新的好友");

        ARouter.getInstance()
                .build("/app/NewFriendActivity")
                .navigation();
        return ApplicationUtils.getResources().getString(R.string.jump_success);
    }
}
