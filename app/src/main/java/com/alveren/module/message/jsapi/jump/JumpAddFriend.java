/*
 * Records a statistics event, then opens the contact search page with searchType 6 and returns the
 * localized success message; the request JSON is not read.
 */
package com.alveren.module.message.jsapi.jump;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.modimbase.InfoManager;
import com.alveren.module.message.R;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.google.gson.JsonObject;

/**
 * 到添加好友搜索页
 */
class JumpAddFriend implements JumpStrategy {
    @Override
    public String jump(JsonObject object) {

        //添加统计
        InfoManager.getInstance().track("C_AddFriend", "C_加号添加好友");
        // The result of navigation() is not checked, so the success text is returned in every
        // case.
        ARouter.getInstance()
                .build("/app/ContactSearchActivity")
                .withInt("searchType", 6)
                .navigation();
        return ApplicationUtils.getResources().getString(R.string.jump_success);
    }
}
