/*
 * Ignores the request and opens the launcher's MainActivity with openDrawer set, then returns the
 * success message.
 */
package com.alveren.module.message.jsapi.jump;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.module.message.R;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.google.gson.JsonObject;

public class JumpMineCenter implements JumpStrategy {
    @Override
    public String jump(JsonObject object) {
        // The navigation result is not checked; the success message is returned regardless.
        jumpMainActivityForDrawer();
        return ApplicationUtils.getResources().getString(R.string.jump_success);
    }

    private void jumpMainActivityForDrawer() {
        ARouter.getInstance()
                .build("/launcher/MainActivity")
                .withBoolean("openDrawer", true)
                .navigation();
    }

}
